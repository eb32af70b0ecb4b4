package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import com.zenrilor.bnr.module.IBcrSensorCalibrationValue;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * Regulation value
 * 
 *
 */
public class MEIRegulationValues implements Serializable{

	/** Generated UID */
	private static final long serialVersionUID = 4343638100219747101L;

	/** List of BcrSensorCalibration (only for recognition) */
    private List<IBcrSensorCalibrationValue> bcrCalibrationValues;

	/** Hibou values */
	private MEIRecognitionCalibrationValues recognitionCalibrationValues;

	/** vector of Hibou values for detectors */
	private Vector<MEIRecognitionSensorCalibrationValues> vctRecognitionSensorCalibrationValues;

	/** Vector of regulated sensor values */
	private Vector<MEIRegulatedSensorCalibrationValues> vctRegulatedSensorValues;

	/**
	 * This bit in the recognition id selects full HIBOU mode. When it is clear on a non-zero id,
	 * the mode is half.
	 */
	private static final int FULL_HIBOU_MASK = 0x100;

	/**
	 * This bit in the recognition id marks UV HIBOU. It is tested independently of
	 * FULL_HIBOU_MASK.
	 */
	private static final int UV_HIBOU_MASK = 0x200;
	
	
	/**
	 * Creates a instance of this class.
	 * @param regulationDetectorsValues : vector of regulation sensors calibration values
	 * @param hibouDetectorsValues : vector of hibou calibration values
	 * @param hibouValues : hibou calibration values
	 */
	public MEIRegulationValues( final Vector<MEIRegulatedSensorCalibrationValues> regulationDetectorsValues, 
			final Vector<MEIRecognitionSensorCalibrationValues> hibouDetectorsValues,
			final MEIRecognitionCalibrationValues hibouValues){
		
		this.vctRegulatedSensorValues = regulationDetectorsValues;
		this.vctRecognitionSensorCalibrationValues = hibouDetectorsValues;
		this.recognitionCalibrationValues = hibouValues;
	}

	
	/**
	 * Creates a instance of this class.
	 * @param regulationDetectorsValues : vector of regulation sensors calibration values
	 * @param hibouDetectorsValues : vector of hibou calibration values
	 * @param hibouValues : hibou calibration values
	 * @param bcrCalibrationValues : bcr calibration values
	 */
	public MEIRegulationValues( final Vector<MEIRegulatedSensorCalibrationValues> regulationDetectorsValues, 
				final Vector<MEIRecognitionSensorCalibrationValues> hibouDetectorsValues,
				final MEIRecognitionCalibrationValues hibouValues,
				final List<IBcrSensorCalibrationValue> bcrCalibrationValues){
		
		this(regulationDetectorsValues, hibouDetectorsValues, hibouValues);
		// bcrCalibrationValues stays null when the three-argument constructor is used, so
		// getBcrSensorCalibrationValues may return null.
		this.bcrCalibrationValues = bcrCalibrationValues;
	}

	/**
	 * Returns the list of BcrSensorCalibration (only for recognition) 
	 * @return the bcrCalibrationValues
	 */
	public List<IBcrSensorCalibrationValue> getBcrSensorCalibrationValues() {
		return this.bcrCalibrationValues;
	}


	/**
	 * Returns the recognition calibration values.
	 * @return the recognition calibration values
	 */
	public MEIRecognitionCalibrationValues getRecognitionCalibrationValues() {
		return this.recognitionCalibrationValues;
	}


	/**
	 * Returns recognition calibration values of all the detectors.
	 * @return recognition calibration values of all the detectors
	 */
	public Vector<MEIRecognitionSensorCalibrationValues>  getVectorRecognitionSensorCalibrationValues(){
		return this.vctRecognitionSensorCalibrationValues;
	}


	/**
	 * Returns regulation calibration values of all the detectors at the output of the mux.
	 * @return regulation calibration values of all the detectors at the output of the mux
	 */
	public Vector<MEIRegulatedSensorCalibrationValues> getVectorRegulatedSensorCalibrationValues() {
		return this.vctRegulatedSensorValues;
	}

	
	/**
	 * True if this support supports the HIBOU full mode.
	 * @return true if this supports the HIBOU Full Mode<br/>
	 */
	public boolean isFullHibou(){
		// Recognition calibration values must be set. If the constructor received null, this and
		// the other mode checks throw NullPointerException. For example, id 0x101 is full and id
		// 0x001 is half.
		boolean result = false;
		if( (getRecognitionCalibrationValues().getId() != 0) &&
			( (getRecognitionCalibrationValues().getId() & FULL_HIBOU_MASK) != 0) ){
			result = true;
		}
		return result;
	}
		
	
	/**
	 * True if this support supports the HIBOU half mode.
	 * @return true if this supports the HIBOU Half Mode<br/>
	 */
	public boolean isHalfHibou(){
		boolean result = false;
		// Half means any non-zero id without the full bit. So id 0x200 is both half and UV, and id
		// 0x300 is both full and UV.
		if( (getRecognitionCalibrationValues().getId() != 0) &&
			( (getRecognitionCalibrationValues().getId() & FULL_HIBOU_MASK) == 0) ){
			result = true;
		}
		return result;
	}

	/**
	 * True if this support supports the UV HIBOU full mode.
	 * @return true if this supports the UV HIBOU Full Mode<br/>
	 */
	public boolean isUVHibou(){
		boolean result = false;
		// UV does not exclude full or half mode. Only id 0 rules out all three.
		if( (getRecognitionCalibrationValues().getId() != 0) &&
			( (getRecognitionCalibrationValues().getId() & UV_HIBOU_MASK) != 0) ){
			result = true;
		}
		return result;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("MEIRegulationValues:\n");

		// Each section is skipped when its field is null. Regulated and recognition detector
		// entries each end with a newline, whereas the recognition values and BCR entries are
		// appended without one.
		if(vctRegulatedSensorValues != null){
			for( MEIRegulatedSensorCalibrationValues detectorsValues : vctRegulatedSensorValues){
				sb.append(detectorsValues.toString()+ "\n");
			}
		}
		
		if(vctRecognitionSensorCalibrationValues != null){
			for( MEIRecognitionSensorCalibrationValues detectorsValues : vctRecognitionSensorCalibrationValues){
				sb.append(detectorsValues.toString()+ "\n");
			}
		}


		if(recognitionCalibrationValues != null){
			sb.append(recognitionCalibrationValues.toString());
		}

		if(bcrCalibrationValues != null){
			for( IBcrSensorCalibrationValue detectorValue : bcrCalibrationValues){
				sb.append(detectorValue.toString());
			}
		}
		
		return sb.toString();
	}


}
