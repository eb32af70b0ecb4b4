package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import com.zenrilor.bnr.jxfs.device.IIdentification;

import java.io.Serializable;

/**
 * This class represent the HIBOU values of a detector.
 * 
 *
 */
public class MEIRecognitionSensorCalibrationValues  extends AbstractValues implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = 6533357875226775076L;

	/** Id of the detector */
	private int id;
	
	/** Threshold on the detector */
	private int threshold;
	
	/** Array of values */
	private int[]values;
	
	
	
	/** 
	 * Creates a instance of this class.
	 * @param id of the detector
	 * @param threshold HIBOU threshold
	 * @param values values of the hibou detection
	 */
	public MEIRecognitionSensorCalibrationValues( final int id, final int threshold, final int[]values){
		this.id = id;
		this.threshold = threshold;
		this.values = values;
	}


	/**
	 * Returns the id.
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}


	/**
	 * Returns the id description.
	 * @return the id description
	 */
	public String getIdDescription() {
		StringBuffer sb = new StringBuffer();
		// When getById yields null, the name is omitted and the result starts with a space. For
		// example, id 7 gives " (7)", while a known id gives "NAME (7)".
		IIdentification.DetectorIdentificationEnum value = IIdentification.DetectorIdentificationEnum.getById(this.id);
		if (value != null) {
			sb.append(value.name());
		}
		sb.append(" ("+this.id+")");
		return sb.toString();
	}

	
	/**
	 * Returns the threshold.
	 * @return the threshold
	 */
	public int getThreshold() {
		return this.threshold;
	}


	/**
	 * Returns the array containing the values for each level when in the image discrimination process in HIBOU
	 * @return the array containing the values for each level when in the image discrimination process in HIBOU
	 */
	public int[] getValues() {
		return this.values;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEIRecognitionSensorCalibrationValues:\n");
		// The fields follow the header on one line, separated only by the leading " -" of each
		// label. The values array is formatted by the inherited displayArray.
		sb.append(" -id: "+id);
		sb.append(" -threshold: "+threshold);
		sb.append(" -values: "); sb.append( displayArray(values));

		return sb.toString();
	}


	
}
