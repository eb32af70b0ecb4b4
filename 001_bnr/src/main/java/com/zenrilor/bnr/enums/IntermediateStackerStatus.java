/*
 * Codes the stacker content states as EMPTY 6185, NOT_EMPTY 6186 and UNKNOWN 6187; getCode returns
 * the stored value and getByCode maps a code back to its state.
 */
package com.zenrilor.bnr.enums;

public enum IntermediateStackerStatus implements IEnumConverter<DeviceStatus> {
	EMPTY(6185),
	NOT_EMPTY(6186),
	UNKNOWN(6187);

	static private ReverseEnumMap<IntermediateStackerStatus> map = new ReverseEnumMap<>(IntermediateStackerStatus.class);
    private final int value;

    IntermediateStackerStatus(int value) {
        this.value = value;
    }
    
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static IntermediateStackerStatus getByCode(int val) {
		return map.get(val);
	}
}
