package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.enums.BnrType;
import com.zenrilor.bnr.enums.CashboxCapacity;
import com.zenrilor.bnr.enums.CashboxType;
import com.zenrilor.bnr.enums.SmartSpineActivation;

/**
 * Type of data read from the System configuration.
 */
public interface ISystemConfiguration
{
	/**
	 * @return true if the Barcode is enabled.
	 */
	public boolean getBarcodeReaderEnabled();

	/**
	 * @return the BNR type.
	 */
	public BnrType getBnrType();

	/**
	 * @return the capacity of the cashbox slot.
	 */
	public CashboxCapacity getCashboxSlotCapacity();

	/**
	 * @return the type of the cashbox slot.
	 */
	public CashboxType getCashboxSlotType();

	/**
	 * @return the current smart spine activation configuration
	 */
	public SmartSpineActivation getSmartSpineActivation();

	/**
	 * Sets the barcode feature enabled.
	 * 
	 * @param barcodeReaderEnabled
	 *            request
	 */
	public void setBarcodeReaderEnabled(boolean barcodeReaderEnabled);

	/**
	 * Sets the smart spine activation
	 */
	public void setSmartSpineActivation(SmartSpineActivation activationRequested);
}
