/*
 * Maps the full recognition calibration block read from native memory into a
 * RecognitionCalibrationValues object. The fields are laid out inline in getFieldOrder order: an
 * element id followed by fixed-size tables of nested structures and ints. serialize calls one
 * private helper per table, and each helper walks its array, calls the element's own serialize and
 * collects the results into an ArrayList in index order. An exception in a helper is logged with
 * the helper's name and turned into BnrApiException code 4, which the outer catch logs again and
 * wraps into a new code 4.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.ICalibrationTarget;
import com.zenrilor.bnr.module.IDsrFactor;
import com.zenrilor.bnr.module.IDualSpotMeasure;
import com.zenrilor.bnr.module.IOffsetAdderSetPoints;
import com.zenrilor.bnr.module.IPulseWidthSetPoint;
import com.zenrilor.bnr.module.IRecognitionCalibrationValues;
import com.zenrilor.bnr.module.IResidualOffset;
import com.zenrilor.bnr.module.IScaleFactor;
import com.zenrilor.bnr.module.RecognitionCalibrationValues;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>Adapter of {@link IRecognitionCalibrationValues}</p>
 * */
public class RecognitionCalibrationValuesAdapter extends Structure {
	
	public static class ByReference extends RecognitionCalibrationValuesAdapter implements Structure.ByReference { }
	
	private static Logger log = Logger.getLogger(RecognitionCalibrationValuesAdapter.class);
	
	public int elementId;
	/**
	 * Holds 24 offset-adder entries inline. Each element's serialize is called, so every slot must
	 * hold an instance or serialization fails with code 4.
	 */
	public OffsetAdderSetPointsAdapter[] offsetAdderSetPointTable = new OffsetAdderSetPointsAdapter[24];
	/**
	 * Holds six pulse-width entries, each with two six-int arrays.
	 */
	public PulseWidthSetPointAdapter[] pulseWidthSetPointTable=new PulseWidthSetPointAdapter[6];
	/**
	 * Seven ints, which serializeCurrentSetPointTable copies as they are.
	 */
	public int[] currentSetPointTable=new int[7];
	/**
	 * This table and the four below hold 12 entries each, so each of their helpers returns a list
	 * of 12 items.
	 */
	public ResidualOffsetAdapter[] residualOffsets=new ResidualOffsetAdapter[12];
	public DsrFactorAdapter[] dsrFactorTable=new DsrFactorAdapter[12];
	public ScaleFactorAdapter[] scaleFactorTable=new ScaleFactorAdapter[12];
	public CalibrationTargetAdapter[] calibrationTargetTable = new CalibrationTargetAdapter[12];
	public DualSpotMeasureAdapter[] measureTable=new DualSpotMeasureAdapter[12];
	
	
	@Override
	protected List<?> getFieldOrder() {
		// This order defines the native layout, so changing it or a table length shifts the offset
		// of every later field.
		return Arrays.asList(new String[] {
					
				"elementId", 
				"offsetAdderSetPointTable",
				"pulseWidthSetPointTable",
				"currentSetPointTable",
				"residualOffsets",
				"dsrFactorTable",
				"scaleFactorTable",
				"calibrationTargetTable",
				"measureTable"
				
		});		
	}
	
	/**
	 * <p>Serialize of this adapter  corresponding in {@link IRecognitionCalibrationValues}</p>
	 * @param moduleId specified the corresponding recognition module
	 * @return  {@link IRecognitionCalibrationValues}
	 * @throws BnrApiException Serialize
	 * */
	public IRecognitionCalibrationValues serialize(int moduleId) throws BnrApiException{
		IRecognitionCalibrationValues item=null;
		try{
			// Java evaluates the helper calls left to right, so an exception in the offset-adder
			// table stops before later tables are read. The helper has already logged it, and the
			// catch below logs it again before rethrowing code 4.
			item = new RecognitionCalibrationValues(	
										elementId,
										serializeOffsetAdderSetPoints(),
										serializePulseWidthSetPoint(),
										serializeCurrentSetPointTable(),
										serializeResidualOffset(),
										serializeDsrFactor(),
										serializeScaleFactor(),
										serializeCalibrationTarget(),
										serializeDualSpotMeasure());
	
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Serialize." + ne.getMessage());
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Serialize." + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return item;
	}
	
	/**
	 * <p>Serialize calibration targets.<p>
	 * @return list of {@link ICalibrationTarget}
	 * @throws BnrApiException
	 * */
	private List<ICalibrationTarget> serializeCalibrationTarget() throws BnrApiException {
		List<ICalibrationTarget> list = null;
		try {
			list = new ArrayList<ICalibrationTarget>();
			
			// Adds one target per table slot, in index order; a null slot throws
			// NullPointerException, which is reported as code 4.
			for(int i = 0; i < calibrationTargetTable.length; i++) {
				list.add(calibrationTargetTable[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializeCalibrationTarget ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializeCalibrationTarget " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * Boxes each of the seven ints into an Integer list, keeping index order; no element can be
	 * null because the source array is primitive.
	 */
	private List<Integer> serializeCurrentSetPointTable() throws BnrApiException  {
		List<Integer> list = null;
		try {
			list = new ArrayList<Integer>();
			
			for(int i = 0; i < currentSetPointTable.length; i++) {
				list.add(currentSetPointTable[i]);
			}
		}catch (NullPointerException ne) {
				log.error(Helpers.getClassData(ne) + " serializeCurrentSetPointTable ");
				throw new BnrApiException(4);
			}catch (Throwable t) {
				log.error(Helpers.getClassData(t) + " serializeCurrentSetPointTable " + t.getMessage());
				throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * Builds one IDsrFactor per dsrFactorTable slot (12) by calling each adapter's serialize.
	 */
	private List<IDsrFactor> serializeDsrFactor() throws BnrApiException {
		List<IDsrFactor> list = null;
		try {
			list = new ArrayList<IDsrFactor>();
			
			for(int i = 0; i < dsrFactorTable.length; i++) {
				list.add(dsrFactorTable[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializeDsrFactor ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializeDsrFactor " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * <p>Serialize Dual spot measure .<p>
	 * @return list of {@link IDualSpotMeasure}
	 * @throws BnrApiException
	 * */
	private List<IDualSpotMeasure> serializeDualSpotMeasure() throws BnrApiException {
		List<IDualSpotMeasure> list = null;
		try {
			list = new ArrayList<IDualSpotMeasure>();
			
			// Both arrays are declared with 12 slots, so this walks measureTable indexes 0 to 11.
			for(int i = 0; i < calibrationTargetTable.length; i++) {
				list.add(measureTable[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializeDualSpotMeasure ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializeDualSpotMeasure " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * <p>Serialize setpoints fronm the offset adder.<p>
	 * @return list of {@link IOffsetAdderSetPoints}
	 * @throws BnrApiException
	 * */
	private List<IOffsetAdderSetPoints> serializeOffsetAdderSetPoints() throws BnrApiException {
		List<IOffsetAdderSetPoints> list = null;
		try {		
			list = new ArrayList<IOffsetAdderSetPoints>();
			
			for(int i = 0; i < offsetAdderSetPointTable.length; i++) {
				// Walks all 24 entries. Each inner serialize may throw BnrApiException, which
				// lands in the Throwable branch and is rethrown as a fresh code 4.
				list.add(offsetAdderSetPointTable[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializeOffsetAdderSetPoints ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializeOffsetAdderSetPoints " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * <p>Serialize setpoints for pulse width.<p>
	 * @return list of {@link IPulseWidthSetPoint}
	 * @throws BnrApiException
	 * */
	private List<IPulseWidthSetPoint> serializePulseWidthSetPoint() throws BnrApiException {
		List<IPulseWidthSetPoint> list = null;
		try {
			list = new ArrayList<IPulseWidthSetPoint>();
			
			for(int i = 0; i < pulseWidthSetPointTable.length; i++) {
				// Each element copies its own arrays, so the returned list does not share int[]
				// storage with the adapters.
				list.add(pulseWidthSetPointTable[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializePulseWidthSetPoint ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializePulseWidthSetPoint " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * <p>Serialize setpoints for residual offset.<p>
	 * @return list of {@link IResidualOffset}
	 * @throws BnrApiException
	 * */
	private List<IResidualOffset> serializeResidualOffset() throws BnrApiException {
		List<IResidualOffset> list = null;
		try {
			list = new ArrayList<IResidualOffset>();
			
			
			for(int i = 0; i < residualOffsets.length; i++) {
				// Unlike the pulse-width path, ResidualOffsetAdapter passes its arrays straight to
				// the constructor, so this path makes no copy in the adapter.
				list.add(residualOffsets[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializeResidualOffset ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializeResidualOffset " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	/**
	 * <p>Serialize setpoints for Scale factor.<p>
	 * @return list of {@link IScaleFactor}
	 * @throws BnrApiException
	 * */
	private List<IScaleFactor> serializeScaleFactor() throws BnrApiException {
		List<IScaleFactor> list = null;
		list = new ArrayList<IScaleFactor>();
		try {	
			// The bound is taken from dsrFactorTable (12), which matches the 12 slots of
			// scaleFactorTable. ScaleFactorAdapter.serialize declares no checked exception, so
			// only runtime failures reach these catches.
			for(int i = 0; i < dsrFactorTable.length; i++) {
				list.add(scaleFactorTable[i].serialize());
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + " serializeScaleFactor ");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + " serializeScaleFactor " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}

	
}
