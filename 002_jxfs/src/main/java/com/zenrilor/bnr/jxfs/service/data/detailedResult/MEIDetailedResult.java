/*
 * Holds the full recognition report for one tested bill way and renders it as text in one of two
 * layouts. In the old layout the caller supplies four fixed test results and the algorithm count
 * is zero. In the new layout the caller supplies a count and a Vector of MEIAlgoDetailedResult
 * entries, and the fixed-test fields receive default instances. isOldFormat picks the layout from
 * the count alone. Both getAlgorithmsDetailsAsString and toString branch on it, casting each
 * new-layout entry to the subclass named by its AlgoTypeEnum tag.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import com.zenrilor.bnr.jxfs.service.data.MEICashType;

import java.io.Serializable;
import java.util.Vector;

/**
 * Implements data structure for details of the execution of each algorithm on a
 * bill way
 */
public class MEIDetailedResult implements Serializable {

	/**
	 * Deserialization rejects a stream whose stored UID differs, so changing this value breaks
	 * reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 2106310366562825464L;

	/**
	 * toString dereferences this and its cash type before anything else, so both must be non-null
	 * before printing.
	 */
	private MEITestedBillWay testedBillWayInfo;
	
	/**
	 * Must be non-null for toString, which prints its leading value on the line after the bill way
	 * fields.
	 */
	private MEIEdgePos leadingEdgePos;
	
	/**
	 * In the old layout these four fixed-test results come from the caller; the new-layout
	 * constructor replaces them with default instances.
	 */
	private MEISizeDenoTestDetailedResult sizeDenoTestRes;
	
	private MEIDenoTestDetailedResult denoTestRes;
	
	private MEICloudsValTestDetailedResult cloudsValTestRes;
	
	private MEITranspSupTestDetailedResult transpSupTestRes;
	
	private BillRecognitionStatusEnum status;
	
	/**
	 * Zero selects the old layout; any other value selects the new one, so a negative count
	 * selects the new layout but prints no entries.
	 */
	private int nrOfAlgorithms = 0;
	
	/**
	 * Caps the entries printed by getAlgorithmsDetailsAsString only: with a count of 25, entries 1
	 * to 20 appear there, while toString prints all 25.
	 */
	public static final int MAX_NR_OF_RECOGNITION_ALGO_PER_BILL_WAY = 20;
	
	/**
	 * Size of the algorithm details for the new format without zone parts
	 */
	public static final int MAX_SIZE_FOR_ALGO_DETAILS_WITHOUT_ZONE_PARTS = 50;
	
	/**
	 * Size of the algorithm details for the new format with zone parts
	 */
	public static final int MAX_SIZE_FOR_ALGO_DETAILS_WITH_ZONE_PARTS = 62;
	
	/**
	 * Each entry's getType tag must match its runtime subclass, since both string builders cast on
	 * the tag; null in the old layout.
	 */
	private Vector<MEIAlgoDetailedResult> algorithmsDetails = null;

	/** 
	 * Constructor (old format)
	 * @param testedBillWayInfo
	 * @param leadingEdgePos
	 * @param sizeDenoTestRes
	 * @param denoTestRes
	 * @param cloudsValTestRes
	 * @param transpSupTestRes
	 * @param status
	 */
	public MEIDetailedResult(MEITestedBillWay testedBillWayInfo,
								MEIEdgePos leadingEdgePos,
								MEISizeDenoTestDetailedResult sizeDenoTestRes,
								MEIDenoTestDetailedResult denoTestRes,
								MEICloudsValTestDetailedResult cloudsValTestRes,
								MEITranspSupTestDetailedResult transpSupTestRes,
								BillRecognitionStatusEnum status)
	{
		this.testedBillWayInfo = testedBillWayInfo;
		this.leadingEdgePos = leadingEdgePos;
		this.status = status;
		// Count 0 together with a null vector marks the old layout, though isOldFormat reads only
		// the count.
		this.nrOfAlgorithms = 0;
		this.algorithmsDetails = null;
		this.sizeDenoTestRes = sizeDenoTestRes;
		this.denoTestRes = denoTestRes;
		this.cloudsValTestRes = cloudsValTestRes;
		this.transpSupTestRes = transpSupTestRes;
	}
	
	/**
	 * Constructor
	 * @param testedBillWayInfo
	 * @param leadingEdgePos
	 * @param status
	 * @param nrOfAlgorithms
	 * @param algoDetails
	 */
  public MEIDetailedResult(MEITestedBillWay testedBillWayInfo,
			                     MEIEdgePos leadingEdgePos,
			                     BillRecognitionStatusEnum status,
			                     int nrOfAlgorithms,
                           Vector<MEIAlgoDetailedResult> algoDetails)
	{
		this.testedBillWayInfo = testedBillWayInfo;
		this.leadingEdgePos = leadingEdgePos;
		this.status = status;
		// A count of 0 here still makes isOldFormat true, so the string builders ignore
		// algoDetails and print the default fixed-test values set below.
		this.nrOfAlgorithms = nrOfAlgorithms;
		this.algorithmsDetails = algoDetails;
		// Defaults keep the fixed-test getters non-null in this layout: zero sizes with an UNKNOWN
		// result, a failed denomination test and UNKNOWN validity.
		this.sizeDenoTestRes = new MEISizeDenoTestDetailedResult();
		this.denoTestRes = new MEIDenoTestDetailedResult();
		this.cloudsValTestRes = new MEICloudsValTestDetailedResult();
		this.transpSupTestRes = new MEITranspSupTestDetailedResult();
	}
	
	/**
	 * @return Returns the cloudsValTestRes.
	 */
	public MEICloudsValTestDetailedResult getCloudsValTestRes() {
		return cloudsValTestRes;
	}

	/**
	 * @return Returns the denoTestRes.
	 */
	public MEIDenoTestDetailedResult getDenoTestRes() {
		return denoTestRes;
	}

	/**
	 * @return Returns the leadingEdgePos.
	 */
	public MEIEdgePos getLeadingEdgePos() {
		return leadingEdgePos;
	}

	/**
	 * @return Returns the sizeDenoTestRes.
	 */
	public MEISizeDenoTestDetailedResult getSizeDenoTestRes() {
		return sizeDenoTestRes;
	}

	/**
	 * @return Returns the status.
	 */
	public BillRecognitionStatusEnum getStatus() {
		return status;
	}

	/**
	 * @return Returns the testedBillWayInfo.
	 */
	public MEITestedBillWay getTestedBillWayInfo() {
		return testedBillWayInfo;
	}

	/**
	 * @return Returns the transpSupTestRes.
	 */
	public MEITranspSupTestDetailedResult getTranspSupTestRes() {
		return transpSupTestRes;
	}
	
	/**
	 * @return Returns the number of detailed algorithms results
	 */
	public int getNrOfAlgorithms() {
		return nrOfAlgorithms;
	}
	
	/**
	 * @return the details in a vector
	 */
	public Vector<MEIAlgoDetailedResult> getAlgorithmsDetails() {
		// Returns the stored Vector itself, or null for an object built with the old-layout
		// constructor.
		return algorithmsDetails;
	}
	
	/**
	 * Renders the same test data as toString on a single line, without the bill way header,
	 * leading edge and status; new-layout entries each end with two spaces.
	 */
	public String getAlgorithmsDetailsAsString() {
		StringBuffer sb = new StringBuffer();
		if (isOldFormat()) {
			sb.append("L="+getSizeDenoTestRes().getLength());
			sb.append( " ["+getSizeDenoTestRes().getMinLength()+"; "+
			getSizeDenoTestRes().getMaxLength()+"]");
			sb.append(" W= "+getSizeDenoTestRes().getWidth());
			sb.append(" ["+getSizeDenoTestRes().getMinWidth()+"; "+
			getSizeDenoTestRes().getMaxWidth()+"]");
			sb.append(" "+getSizeDenoTestRes().getResult());
			
			// Each denomination attribute prints as its distance followed by its limits, e.g. a
			// distance of 1.5 with limits 0.0 and 2.0 gives " 1.5 [ 0.0 2.0 ]".
			for (MEIDenoTestAttributeResult attr : getDenoTestRes().getAttributes()) {
				sb.append(" "+attr.getDist());
				sb.append(" [");
				for (float f : attr.getLim()) {
					sb.append(" "+f);
				}
				sb.append(" ]");
			}
			sb.append("  "+(getDenoTestRes().isSuccess() ? "OK" : "NOK"));
			
			// The two-by-two limit array is flattened row by row into a single bracket, e.g. [ a b
			// c d ] with row 0 first.
			for (MEICloudsValTestVectorResult vect : getCloudsValTestRes().getVectors()) {
				sb.append(" "+vect.getDist());
				sb.append(" [");
				for (float[] f : vect.getLim()) {
					for (float f1 : f) {
						sb.append(" "+f1);
					}
				}
				sb.append(" ]");
			}
			sb.append("  "+getCloudsValTestRes().getValidityLevel());
			
			for (MEITranspSupTestVectorResult vect : getTranspSupTestRes().getVectors()) {
				sb.append(" "+vect.getDist());
				sb.append(" [");
				for (float f : vect.getLim()) {
					sb.append(" "+f);
				}
				sb.append(" ]");
			}
			sb.append(" "+(getTranspSupTestRes().isSuccess() ? "OK" : "NOK"));
		} else {
			// Stops at whichever is smaller, nrOfAlgorithms or 20; the Vector must hold at least
			// that many entries or get throws ArrayIndexOutOfBoundsException.
			for (int i = 0; (i < nrOfAlgorithms) && (i < MAX_NR_OF_RECOGNITION_ALGO_PER_BILL_WAY); i++) {
				// The case chosen here decides the cast below, so a tag that disagrees with the
				// entry's class throws ClassCastException.
				switch (algorithmsDetails.get(i).getType()) {
					case ZONE_PARTS:
						MEIZonePartsMahalAlgoDetailedResult algoZp =
							(MEIZonePartsMahalAlgoDetailedResult)algorithmsDetails.get(i);
						// Concatenation runs left to right, so i+1 is added as integers before
						// joining the text: i = 0 gives "1.ZonePartsMahal: [".
						sb.append(i+1+".ZonePartsMahal: [");
						// Prints exactly ten part distances with a comma after all but the last,
						// so getPartsDist must have at least ten elements.
						for (int j = 0; j < IDetailedResultConsts.MAX_NR_OF_ZONE_PARTS; j++) {
							sb.append(" "+algoZp.getPartsDist()[j]);
							if (j < (IDetailedResultConsts.MAX_NR_OF_ZONE_PARTS-1)) {
								sb.append(",");
							}
						}
						sb.append("]"+ algoZp.getDist() +" ");
						// The two limit rows print as two ranges, row 0 first, e.g. [1.0; 2.0]
						// [3.0; 4.0].
						sb.append("["+ algoZp.getLim()[0][0] + "; ");
						sb.append(algoZp.getLim()[0][1] + "] ");
						
						sb.append("["+ algoZp.getLim()[1][0] + "; ");
						sb.append(algoZp.getLim()[1][1] + "] ");
						
						sb.append(algoZp.getGlobalResult());
						sb.append("  ");
						break;
					case ZONES_MAHAL:
						MEIZonesMahalAlgoDetailedResult algoZ =
							(MEIZonesMahalAlgoDetailedResult)algorithmsDetails.get(i);
						sb.append(i+1+".ZonesMahal: ");
						sb.append(algoZ.getDist() +" ");
						sb.append("["+ algoZ.getLim()[0][0] + "; ");
						sb.append(algoZ.getLim()[0][1] + "] ");
						
						sb.append("["+ algoZ.getLim()[1][0] + "; ");
						sb.append(algoZ.getLim()[1][1] + "] ");
						
						sb.append(algoZ.getGlobalResult());
						sb.append("  ");
						break;
					case TWO_SETS_DIST_SUM:
						MEITwoSetsDistSumDetailedResult algo2 =
							(MEITwoSetsDistSumDetailedResult)algorithmsDetails.get(i);
						sb.append(i+1+".TwoSetsDistSum: ");
						// Four attributes are read by index, each needing two limits, so shorter
						// arrays throw ArrayIndexOutOfBoundsException.
						for (int j = 0; j < IDetailedResultConsts.NR_OF_DENO_TESTS; j++) {
							sb.append(algo2.getAttributes()[j].getDist());
							sb.append(" ["+
									algo2.getAttributes()[j].getLim()[0] + "; ");
							sb.append(algo2.getAttributes()[j].getLim()[1] + "] ");
						}
						sb.append(algo2.getGlobalResult());
						sb.append("  ");
						break;
					case SIZE_CHECK:
						MEISizeCheckAlgoDetailedResult algo =
							(MEISizeCheckAlgoDetailedResult)algorithmsDetails.get(i);
						sb.append(i+1+".SizeCheck: ");
						sb.append("L="+algo.getLength());
						sb.append( " ["+algo.getMinLength()+"; "+
										algo.getMaxLength()+"]");
						sb.append(" W="+algo.getWidth());
						sb.append(" ["+algo.getMinWidth()+"; "+
										algo.getMaxWidth()+"]");
						sb.append(" "+algo.getResult());
						sb.append(" "+algo.getGlobalResult());
						sb.append("  ");
						break;
					case UNKNOWN:
					// Unrecognised tags leave a marker here with no trailing separator, whereas
					// toString skips them silently.
					default:
						sb.append("- UNKNOWN ALGO -");
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * The count alone decides: an object built with the new-layout constructor and a count of 0
	 * reports old even if its Vector holds entries.
	 */
	public boolean isOldFormat() {
		return nrOfAlgorithms == 0;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		
		// Builds a multi-line report with each value on its own line: cash type description,
		// series, way, security level, phase, leading edge and status, then the layout-specific
		// test details.
		StringBuffer sb = new StringBuffer();
		
		//Bill way
		MEICashType cashType = getTestedBillWayInfo().getCashType();
		
		sb.append(cashType.getCashTypeDescription());
		sb.append("\n "+getTestedBillWayInfo().getBillSerie());
		sb.append("\n "+getTestedBillWayInfo().getWay());
		sb.append("\n "+getTestedBillWayInfo().getSecurityLevel());
		sb.append("\n "+getTestedBillWayInfo().getPhaseNr());
		
		//Leading edge position
		sb.append("\n "+getLeadingEdgePos().getLeading());
		
		//Status
		sb.append("\n "+getStatus()+"\n ");
		
		// Old-layout sections follow a fixed order, size, denomination attributes, clouds vectors,
		// then transparency vectors, each value starting a new line with a space.
		if (isOldFormat()) {
			//Algo0
			sb.append("L="+getSizeDenoTestRes().getLength());
			sb.append( " ["+getSizeDenoTestRes().getMinLength()+"; "+
				getSizeDenoTestRes().getMaxLength()+"]");
			
			sb.append("\nW= "+getSizeDenoTestRes().getWidth());
			sb.append(" ["+getSizeDenoTestRes().getMinWidth()+"; "+
				getSizeDenoTestRes().getMaxWidth()+"]");
			
			sb.append("\n "+getSizeDenoTestRes().getResult());
			
			//Algo1
			for (MEIDenoTestAttributeResult attr : getDenoTestRes().getAttributes()) {
				sb.append("\n "+attr.getDist());
				sb.append(" [");
				for (float f : attr.getLim()) {
					sb.append(" "+f);
				}
				sb.append(" ]");
			}
			sb.append("\n "+(getDenoTestRes().isSuccess() ? "OK" : "NOK"));
			
			//Algo2
			for (MEICloudsValTestVectorResult vect : getCloudsValTestRes().getVectors()) {
				sb.append("\n "+vect.getDist());
				sb.append(" [");
				// Same row-by-row flattening as the single-line form, so row 0's two limits print
				// before row 1's.
				for (float[] f : vect.getLim()) {
					for (float f1 : f) {
						sb.append(" "+f1);
					}
				}
				sb.append(" ]");
			}
			sb.append("\n "+getCloudsValTestRes().getValidityLevel());
			
			//Algo3
			for (MEITranspSupTestVectorResult vect : getTranspSupTestRes().getVectors()) {
				sb.append("\n "+vect.getDist());
				sb.append(" [");
				for (float f : vect.getLim()) {
					sb.append(" "+f);
				}
				sb.append(" ]");
			}
			sb.append("\n "+(getTranspSupTestRes().isSuccess() ? "OK" : "NOK"));
		} else {
			// Unlike getAlgorithmsDetailsAsString, no cap of 20 applies here, so the Vector must
			// hold all nrOfAlgorithms entries.
			for (int i = 0; i < nrOfAlgorithms; i++) {
				switch (algorithmsDetails.get(i).getType()) {
					case ZONE_PARTS:
						MEIZonePartsMahalAlgoDetailedResult algoZp =
							(MEIZonePartsMahalAlgoDetailedResult)algorithmsDetails.get(i);
						// Parenthesised so the index is added before concatenation; without it, i
						// = 0 would print "01." instead of "1.".
						sb.append("\n "+(i+1)+".ZonePartsMahal: [");
						for (int j = 0; j < IDetailedResultConsts.MAX_NR_OF_ZONE_PARTS; j++) {
							sb.append(" "+algoZp.getPartsDist()[j]);
							if (j < (IDetailedResultConsts.MAX_NR_OF_ZONE_PARTS-1)) {
								sb.append(",");
							}
						}
						sb.append("]  "+algoZp.getDist());
						sb.append("  ["+algoZp.getLim()[0][0] + "; ");
						sb.append(algoZp.getLim()[0][1] + "] ");
						sb.append("["+algoZp.getLim()[1][0] + "; ");
						sb.append(algoZp.getLim()[1][1] + "] ");
						// Each algorithm's global result goes on its own line after that
						// algorithm's values.
						sb.append("\n "+algoZp.getGlobalResult());
						break;
					case ZONES_MAHAL:
						MEIZonesMahalAlgoDetailedResult algoZ =
							(MEIZonesMahalAlgoDetailedResult)algorithmsDetails.get(i);
						sb.append("\n "+(i+1)+". ZonesMahal: ");
						sb.append(algoZ.getDist() +" ");
						sb.append("["+algoZ.getLim()[0][0] + "; ");
						sb.append(algoZ.getLim()[0][1] + "] ");
						sb.append("["+algoZ.getLim()[1][0] + "; ");
						sb.append(algoZ.getLim()[1][1] + "] ");
						sb.append("\n "+algoZ.getGlobalResult());
						break;
					case TWO_SETS_DIST_SUM:
						MEITwoSetsDistSumDetailedResult algo2 =
							(MEITwoSetsDistSumDetailedResult)algorithmsDetails.get(i);
						sb.append("\n "+(i+1)+". TwoSetsDistSum: ");
						for (int j = 0; j < IDetailedResultConsts.NR_OF_DENO_TESTS; j++) {
							sb.append(algo2.getAttributes()[j].getDist());
							sb.append(" ["+algo2.getAttributes()[j].getLim()[0] + "; ");
							sb.append(algo2.getAttributes()[j].getLim()[1] + "] ");
						}
						sb.append("\n "+algo2.getGlobalResult());
						break;
					case SIZE_CHECK:
						MEISizeCheckAlgoDetailedResult algo =
							(MEISizeCheckAlgoDetailedResult)algorithmsDetails.get(i);
						sb.append("\n "+(i+1)+". SizeCheck:");
						sb.append(" L="+algo.getLength());
						sb.append(" ["+algo.getMinLength()+"; "+algo.getMaxLength()+"]");
						sb.append(" W="+algo.getWidth());
						sb.append(" ["+algo.getMinWidth()+"; "+algo.getMaxWidth()+"]");
						sb.append(" "+algo.getResult());
						sb.append("\n "+algo.getGlobalResult());
						break;
					// UNKNOWN and unrecognised tags add nothing to this report.
					case UNKNOWN:
					default:
						break;
				}
			}
		}
		
		return sb.toString();
	}

}
