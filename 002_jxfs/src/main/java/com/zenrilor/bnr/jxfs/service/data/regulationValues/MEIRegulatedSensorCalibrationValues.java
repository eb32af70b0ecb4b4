package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import com.zenrilor.bnr.jxfs.device.IIdentification;

import java.io.Serializable;

/**
 * This class represent the information relate to a detector at the output of the mux.
 * 
 *
 */
public class MEIRegulatedSensorCalibrationValues implements Serializable{

	/** Generated UID */
	private static final long serialVersionUID = 3214341569196869183L;

	/** Gain to apply, -1 if not defined */
	private int gain = -1;

	/** Detector Id */
	private int id;

	/** Offset */
	private int offset;

	/** Threshold */
	private int threshold;

	/** Value of the detector */
	private int value;


	/**
	 * Creates a instance of this class.
	 * @param id : id of the detector where the information should be applied
	 * @param offset : offset to apply on the detector
	 * @param threshold : threshold to apply on the detector
	 * @param value : current value of the detector
	 */
	public MEIRegulatedSensorCalibrationValues( final int id, final int offset, final int threshold, final int value) {
		// Gain is not a constructor argument. It stays at -1, meaning undefined, until setGain is
		// called.
		this.id = id;
		this.offset = offset;
		this.threshold = threshold;
		this.value = value;
	}

	/**
	 * Returns the Gain.
	 * @return the gain
	 */
	public int getGain() {
		return this.gain;
	}

	/**
	 * Returns the id.
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * Returns the description of the id.
	 * @return the id description
	 */
	public String getIdDescription() {
		StringBuffer sb = new StringBuffer();
		// An unknown id yields only the number with a leading space, for example " (12)". A known
		// id yields "NAME (12)".
		IIdentification.DetectorIdentificationEnum value = IIdentification.DetectorIdentificationEnum.getById(this.id);
		if (value != null) {
			sb.append(value.name());
		}
		sb.append(" ("+this.id+")");
		return sb.toString();
	}


	/**
	 * Returns the offset.
	 * @return the offset
	 */
	public int getOffset() {
		return this.offset;
	}



	/**
	 * Return the threshold.
	 * @return the threshold
	 */
	public int getThreshold() {
		return this.threshold;
	}


	/**
	 * Returns the detector value.
	 * @return the detector value
	 */
	public int getValue() {
		return this.value;
	}


	/**
	 * Returns true if a Gain is defined.
	 * @return true if a Gain is defined, otherwise false
	 */
	public boolean hasGain() {
		// -1 is the only sentinel. setGain(-1) clears the gain, while any other value, including 0
		// or a negative, counts as defined.
		return this.gain != -1;
	}

	/**
	 * Set the Gain.
	 * @param gain to set
	 */
	public void setGain( final int gain) {
		this.gain = gain;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEIRegulatedSensorCalibrationValues:\n");
		sb.append(" -id: "+id);
		sb.append(" -threshold: "+threshold);
		sb.append(" -offset: "+offset);
		sb.append(" -value: "+value);
		// Gain is printed only when defined, so value is the last field for instances that never
		// received setGain.
		if (hasGain()) {
			sb.append(" -gain: "+gain);
		}
		return sb.toString();
	}
}
