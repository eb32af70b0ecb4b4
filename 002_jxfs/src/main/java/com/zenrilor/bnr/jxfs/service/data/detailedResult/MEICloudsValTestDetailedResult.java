package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements data structure for details of the execution of the clouds validity
 * test
 */
public class MEICloudsValTestDetailedResult implements Serializable {

	private static final long serialVersionUID = 7691064419203674598L;

	/**
	 * The initializer size is overwritten by both constructors; the first one keeps the caller's
	 * array as passed, whatever its length.
	 */
	private MEICloudsValTestVectorResult[] vectors = new MEICloudsValTestVectorResult[IDetailedResultConsts.NR_OF_CLOUDS_TESTS];
	
	private ValidityLevelEnum validityLevel;
	
	public MEICloudsValTestDetailedResult(MEICloudsValTestVectorResult[] vectors, ValidityLevelEnum validityLevel)
	{
		this.vectors = vectors;
		this.validityLevel = validityLevel;
	}
	
	/**
	 * Default constructor. There is no clouds validity test.
	 */
	public MEICloudsValTestDetailedResult() {
		
		MEICloudsValTestVectorResult vector = new MEICloudsValTestVectorResult();
		// Both slots hold the same all-zero instance, so changing one slot's limits through getLim
		// also changes the other.
		vectors = new MEICloudsValTestVectorResult[] {vector, vector};
		validityLevel = ValidityLevelEnum.UNKNOWN;
	}

	public ValidityLevelEnum getValidityLevel() {
		return validityLevel;
	}

	public MEICloudsValTestVectorResult[] getVectors() {
		return vectors;
	}
	
	
	
}
