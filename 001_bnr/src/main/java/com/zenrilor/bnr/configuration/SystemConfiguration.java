package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.enums.BnrType;
import com.zenrilor.bnr.enums.CashboxCapacity;
import com.zenrilor.bnr.enums.CashboxType;
import com.zenrilor.bnr.enums.SmartSpineActivation;

/**
 * Type of data read from the System configuration.
 */
public class SystemConfiguration implements ISystemConfiguration
{
	/**
	 * Internal. Constructor called by configuration.
	 * 
	 * @param bnrType
	 *            the BNR type.
	 * @param cashboxSlotCapacity
	 *            the cashbox capacity.
	 * @param cashboxSlotType
	 *            the cashbox type.
	 * @param barcodeReaderEnabled
	 *            is barcode enabled.
	 * @param smartSpineActivation
	 *            the smart spine activation.
	 */
	public SystemConfiguration(BnrType bnrType, CashboxCapacity cashboxSlotCapacity, CashboxType cashboxSlotType, boolean barcodeReaderEnabled, SmartSpineActivation smartSpineActivation)
	{
		// bnrType and the two cashbox values are set only here. Only the barcode flag and smart
		// spine activation have setters.
		this.bnrType = bnrType;
		this.cashboxSlotCapacity = cashboxSlotCapacity;
		this.cashboxSlotType = cashboxSlotType;
		this.barcodeReaderEnabled = barcodeReaderEnabled;
		this.smartSpineActivation = smartSpineActivation;
	}

	/** {@inheritDoc} */
	public boolean getBarcodeReaderEnabled()
	{
		return barcodeReaderEnabled;
	}

	/** {@inheritDoc} */
	public BnrType getBnrType()
	{
		return bnrType;
	}

	/** {@inheritDoc} */
	public CashboxCapacity getCashboxSlotCapacity()
	{
		return cashboxSlotCapacity;
	}

	/** {@inheritDoc} */
	public CashboxType getCashboxSlotType()
	{
		return cashboxSlotType;
	}

	/** {@inheritDoc} */
	public void setBarcodeReaderEnabled(boolean enableBcReader)
	{
		// This updates only the local field. The parameter name differs from the interface's, but
		// the value has the same meaning.
		barcodeReaderEnabled = enableBcReader;
	}

	/** {@inheritDoc} */
	public SmartSpineActivation getSmartSpineActivation()
	{
		return smartSpineActivation;
	}

	/** {@inheritDoc} */
	public void setSmartSpineActivation(SmartSpineActivation smartSpineActivation)
	{
		// There is no null check, so passing null makes getSmartSpineActivation return null.
		this.smartSpineActivation = smartSpineActivation;
	}

	private boolean barcodeReaderEnabled;

	private BnrType bnrType;

	private CashboxCapacity cashboxSlotCapacity;

	private CashboxType cashboxSlotType;

	private SmartSpineActivation smartSpineActivation;
}
