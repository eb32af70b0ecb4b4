/*
 * Tag that MEIDetailedResult switches on to pick each entry's subclass.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public enum AlgoTypeEnum {
	
	UNKNOWN,
	SIZE_CHECK,
	TWO_SETS_DIST_SUM,
	ZONES_MAHAL,
	ZONE_PARTS;
	
}
