package com.zenrilor.bnr.jxfs.service.data.configuration;

/** Indicates the possible behaviours of the loader to set cash type.
 *
 */
public enum MEILoaderSetCashTypeEnum {
	/** This option indicates that in no case the loader will try to set the cash type.
	 *
	 */
	NO_SET_CASH_TYPE,
	/** This option indicates that the loader will set the cash type if it was not set before.
	 *
	 */
	SET_CASH_TYPE_IF_NOT_SET,
	/** This option indicates that the loader will always set the cash type.
	 *
	 */
	ALWAYS_SET_CASH_TYPE;
}
