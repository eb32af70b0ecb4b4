package com.zenrilor.bnr.module;

/**
 * The module measures.
 *
 */
public class ModuleMeasures implements IModuleMeasures {
	
	/**
	 * Both arrays are stored and returned without copying, so writing into a returned array
	 * changes this object. Their bytes are not interpreted here.
	 */
	private byte[] mmMeasures;	
	private byte[] bcrMeasures;

	/**
	 * Instantiates a new module measures.
	 *
	 * @param mmMeasures the main module measures
	 * @param bcrMeasures the barcode reader measures
	 */
	public ModuleMeasures(byte[] mmMeasures, byte[] bcrMeasures) {
		this.mmMeasures = mmMeasures;
		this.bcrMeasures = bcrMeasures;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleMeasures#getBarcodeReaderMeasures()
	 */
	@Override
	public byte[] getBarcodeReaderMeasures() {		
		return bcrMeasures;
	}
	

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleMeasures#getMainModuleMeasures()
	 */
	@Override
	public byte[] getMainModuleMeasures() {		
		return mmMeasures;
	}
}
