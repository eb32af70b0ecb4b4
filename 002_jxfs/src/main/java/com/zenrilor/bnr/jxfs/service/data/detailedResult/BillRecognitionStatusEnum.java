/*
 * Overall recognition status stored in MEIDetailedResult and printed by its toString.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public enum BillRecognitionStatusEnum {
	
	UNKNOWN,
	NOT_DENOMINATED,
	NOT_VALIDATED,
	SUPERIMPOSED,
	UNFIT,
	RECOGNIZED
	;
	
}
