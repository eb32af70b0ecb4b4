package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements details of the execution of algorithm on a bill way
 */
public class MEIAlgoDetailedResult implements Serializable {

	private static final long serialVersionUID = 7423557022709891635L;

	/**
	 * Must match the concrete subclass, since MEIDetailedResult casts by this value and a mismatch
	 * throws ClassCastException.
	 */
	private AlgoTypeEnum type;
	
	/**
	 * Global result of the algorithm
	 */
	private AlgoDetailedResultEnum globalResult;
	
	public MEIAlgoDetailedResult(AlgoTypeEnum type,
									AlgoDetailedResultEnum globalResult)
	{
		this.type = type;
		this.globalResult = globalResult;
	}
	
	public AlgoTypeEnum getType() {
		return type;
	}
	
	/**
	 * @return Returns the global result.
	 */
	public AlgoDetailedResultEnum getGlobalResult() {
		return globalResult;
	}
	
}
