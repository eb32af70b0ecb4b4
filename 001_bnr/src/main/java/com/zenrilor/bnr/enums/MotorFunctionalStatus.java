/*
 * Encodes whether the motor is stopped, running or unknown as integer codes, and turns codes back
 * into constants through a static map created when the class initializes.
 */
package com.zenrilor.bnr.enums;

public enum MotorFunctionalStatus implements IEnumConverter<MotorFunctionalStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Motor stopped
     */
    STOPPED(1),

    /**
     * Motor running
     */
    RUNNING(2);

    private static ReverseEnumMap<MotorFunctionalStatus> map = new
            ReverseEnumMap<MotorFunctionalStatus>(MotorFunctionalStatus.class);

    private final int value;

    private MotorFunctionalStatus(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static MotorFunctionalStatus getByCode(int val) {
        return map.get(val);
    }
};
