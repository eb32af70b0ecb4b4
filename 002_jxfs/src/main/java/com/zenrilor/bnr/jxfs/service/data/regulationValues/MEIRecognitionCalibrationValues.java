package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class contain the recognition data (Zebulon calibration data) for each detectors.
 *
 */
public class MEIRecognitionCalibrationValues extends AbstractValues implements Serializable{

	/** Generated UID */
	private static final long serialVersionUID = 691432797763139550L;

	/** Zebulon id, 0 if not HIBOU */
	private int id;

	/** Vector of offset resistor set point value */
	private Vector<MEIOffsetAdderSetPoints> offsetAdderSetPoints;
	
	/** set of pulse width set points value */
	private int[][][] pulseWidthSetPoints;

	/** Residual offset */
	private Vector<MEIResidualOffset> residualOffsets;

	/** Dsr factor */
	private Vector<MEIDsrFactor> dsrFactors;

	/** Vector of scale factor */
	private Vector<MEIScaleFactor> scaleFactors;

	/** Vector of dual spot measures */
	private Vector<MEIDualSpotMeasure> measures;

	/** Vector of target calibrations */
	private Vector<MEICalibrationTarget> calibrationTarget;

	/** Current set point value */
	private int[] currentSetPoints;


	/**
	 * Creates a instance of this class.
	 * @param id Zebulon id
	 * @param offsetAdderSetPoints vector of offset resistor set point
	 * @param pulseWidthSetPoints set of pulse width set points value
	 * @param residualOffsets vector containing the residual offset of each detector
	 * @param dsrFactors vector containing the DSR factor of each detector
	 * @param scaleFactors vector containing the scale factors of each detector
	 * @param calibrationTarget vector containing the calibration target of each detector
	 * @param measures vector containing the dual spot measures of each detector
	 * @param currentSetPoints current set point value
	 */
	public MEIRecognitionCalibrationValues( final int id,
			final Vector<MEIOffsetAdderSetPoints> offsetAdderSetPoints,
			final int[][][] pulseWidthSetPoints,
			final Vector<MEIResidualOffset> residualOffsets,
			final Vector<MEIDsrFactor> dsrFactors,
			final Vector<MEIScaleFactor> scaleFactors,
			final Vector<MEICalibrationTarget> calibrationTarget,
			final Vector<MEIDualSpotMeasure> measures,
			final int[] currentSetPoints
	){
		// The id doubles as a mode flag. 0 means no HIBOU, and MEIRegulationValues reads bit 0x100
		// for full mode and bit 0x200 for UV mode. Every argument, including the vectors and the
		// three-level pulse width array, is stored by reference without copying or null checks.
		this.id = id;
		this.offsetAdderSetPoints = offsetAdderSetPoints;
		this.pulseWidthSetPoints = pulseWidthSetPoints;
		this.residualOffsets = residualOffsets;
		this.dsrFactors = dsrFactors;
		this.scaleFactors = scaleFactors;
		this.calibrationTarget = calibrationTarget;
		this.measures = measures;
		this.currentSetPoints = currentSetPoints;
	}


	/**
	 * Returns a vector containing the Calibration targets information.
	 * @return the vector containing the Calibration targets information
	 */
	public Vector<MEICalibrationTarget> getCalibrationTarget(){
		// The returned vectors are the live instances held here, so adding or removing elements
		// through any getter changes this object. Each Vector call is synchronized, but iterating
		// while another thread edits the vector still needs external locking.
		return this.calibrationTarget;
	}

	/**
	 * Returns the current set point value.
	 * @return the current set point value
	 */
	public int[] getCurrentSetPoints() {
		return this.currentSetPoints;
	}


	/**
	 * Returns a vector containing the DSR factor information.
	 * @return the vector containing the DSR factor information
	 */
	public Vector<MEIDsrFactor> getDsrFactors(){
		return this.dsrFactors;
	}


	/**
	 * Returns the Zebulon id.
	 * @return the Zebulon id
	 */
	public int getId() {
		return this.id;
	}


	/**
	 * Returns a vector containing the dual spot measures information.
	 * @return the vector containing the dual spot measures information
	 */
	public Vector<MEIDualSpotMeasure> getMeasures(){
		return this.measures;
	}


	/**
	 * Returns a vector containing the offset adder set points, needed to set the low gain and high gain
	 * resistor set point.
	 * @return the vector containing the offset adder set points
	 */
	public Vector<MEIOffsetAdderSetPoints> getOffsetAdderSetPoints(){
		return this.offsetAdderSetPoints;
	}


	/**
	 * Returns the set of pulse width set points value.
	 * @return the set of pulse width set points value
	 */
	public int[][][] getPulseWidthSetPoints() {
		// No shape is enforced on the pulse width array. Its three dimensions may be jagged or
		// hold null rows, so take index bounds from each sub-array.
		return this.pulseWidthSetPoints;
	}


	/**
	 * Returns a vector containing the residual offset information.
	 * @return the vector containing the residual offset information
	 */
	public Vector<MEIResidualOffset> getResidualOffsets(){
		return this.residualOffsets;
	}


	/**
	 * Returns a vector containing the scale factors information.
	 * @return the vector containing the scale factors information
	 */
	public Vector<MEIScaleFactor> getScaleFactors(){
		return this.scaleFactors;
	}

}
