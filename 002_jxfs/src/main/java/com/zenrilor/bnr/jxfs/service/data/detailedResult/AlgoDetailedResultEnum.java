/*
 * Three possible verdicts of one algorithm, held as MEIAlgoDetailedResult's global result.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public enum AlgoDetailedResultEnum {
	
	ACCEPTED,
	SUSPECT,
	REJECTED;
	
}
