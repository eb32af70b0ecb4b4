/*
 * Array sizes shared by the result structures; both MEIDetailedResult string builders index up to
 * NR_OF_DENO_TESTS and MAX_NR_OF_ZONE_PARTS.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public interface IDetailedResultConsts {

	public static final int NR_OF_DENO_TESTS = 4;
	
	public static final int NR_OF_CLOUDS_TESTS = 2;
	
	public static final int NR_OF_TRANSP_TESTS = 1;
	
	public static final int NR_OF_VALIDITY_LIMITS = 2;
	
	public static final int NR_OF_SECURITY_LEVELS = 2;
	
	public static final int MAX_NR_OF_ZONE_PARTS = 10;
	
}
