package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements data structure for details of the execution of a denomination test
 */
public class MEIDenoTestDetailedResult implements Serializable {

	private static final long serialVersionUID = 8517709141685451745L;
	
	/**
	 * Details for attributes
	 */
	private MEIDenoTestAttributeResult[] attributes = new MEIDenoTestAttributeResult[IDetailedResultConsts.NR_OF_DENO_TESTS];
	
	/**
	 * Global result
	 */
	private boolean success;
	
	/**
	 * Old-format printing iterates every entry and calls its getters, so the array must not
	 * contain null elements.
	 */
	public MEIDenoTestDetailedResult(MEIDenoTestAttributeResult[] attributes, boolean success)
	{
		this.attributes = attributes;
		this.success = success;
	}
	
	/**
	 * Default constructor. The test is not successful.
	 */
	public MEIDenoTestDetailedResult() {
		
		MEIDenoTestAttributeResult attribute = new MEIDenoTestAttributeResult();
		// Four literal slots match NR_OF_DENO_TESTS and must be changed if that constant changes;
		// all four share one zero attribute.
		attributes = new MEIDenoTestAttributeResult[] {attribute, attribute, attribute, attribute};
		success = false;
	}

	/**
	 * @return Returns the attributes.
	 */
	public MEIDenoTestAttributeResult[] getAttributes() {
		return attributes;
	}

	/**
	 * @return Returns the success.
	 */
	public boolean isSuccess() {
		return success;
	}

}
