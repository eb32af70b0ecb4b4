/*
 * Builds an MEIRegulationValues snapshot from a module's IModuleRegulation data, choosing which
 * parts to convert by the module id. The public entry point dispatches on the id: barcode reader
 * modules pass their BCR sensor list through unconverted, main modules convert regulated sensors,
 * recognition sensors and the full recognition calibration set, and any other module converts only
 * regulated sensors. Each private helper copies one interface list into a Vector of MEI objects in
 * source order, or flattens a table into an int array; none of them holds state. Any exception
 * raised along the way is logged and makes the whole result null.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEICalibrationTarget;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIDsrFactor;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIDualSpotMeasure;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIOffsetAdderSetPoints;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRecognitionCalibrationValues;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRecognitionSensorCalibrationValues;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRegulatedSensorCalibrationValues;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRegulationValues;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIResidualOffset;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIScaleFactor;
import com.zenrilor.bnr.module.IBcrSensorCalibrationValue;
import com.zenrilor.bnr.module.ICalibrationTarget;
import com.zenrilor.bnr.module.IDsrFactor;
import com.zenrilor.bnr.module.IDualSpotMeasure;
import com.zenrilor.bnr.module.IModuleRegulation;
import com.zenrilor.bnr.module.IOffsetAdderSetPoints;
import com.zenrilor.bnr.module.IPulseWidthSetPoint;
import com.zenrilor.bnr.module.IRecognitionCalibrationValues;
import com.zenrilor.bnr.module.IRecognitionSensorCalibrationValue;
import com.zenrilor.bnr.module.IRegulatedSensorCalibrationValue;
import com.zenrilor.bnr.module.IResidualOffset;
import com.zenrilor.bnr.module.IScaleFactor;

import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModuleRegulationConverter 
{
	private static Logger log = Logger.getLogger(ModuleRegulationConverter.class);

	/**
	 * Copies each regulated sensor value in order; gain is not a constructor argument, so it is
	 * set after construction. An empty list gives an empty Vector, and a null list throws
	 * NullPointerException up to the caller.
	 */
	private static Vector<MEIRegulatedSensorCalibrationValues> convertRegulatedSensorCalibrationList(List<IRegulatedSensorCalibrationValue> list)
	{
		Vector<MEIRegulatedSensorCalibrationValues> meiList = new Vector<MEIRegulatedSensorCalibrationValues>();
		for (int i = 0; i < list.size(); i++)
		{
			IRegulatedSensorCalibrationValue item = list.get(i);
			MEIRegulatedSensorCalibrationValues meiItem = new MEIRegulatedSensorCalibrationValues(item.getElementId(), item.getOffset(), item.getThreshold(), item.getValue());
			meiItem.setGain(item.getGain());
			meiList.add(meiItem);
		}
		return meiList;
	}
	
	/**
	 * Copies the element id, threshold and value table of each recognition sensor entry; the value
	 * table is passed on exactly as the getter returns it.
	 */
	private static Vector<MEIRecognitionSensorCalibrationValues> convertRecognitionSensorCalibrationValueList(List<IRecognitionSensorCalibrationValue> list)
	{
		Vector<MEIRecognitionSensorCalibrationValues> meiList = new Vector<MEIRecognitionSensorCalibrationValues>();
		for (int i = 0; i < list.size(); i++)
		{
			MEIRecognitionSensorCalibrationValues item = new MEIRecognitionSensorCalibrationValues(list.get(i).getElementId(), list.get(i).getThreshold(), list.get(i).getValueTable());
			meiList.add(item);
		}
		return meiList;
	}
	
	/**
	 * Assembles the main module's recognition calibration by converting each of its tables with
	 * the helpers below, then passing them all, plus the element id, to one constructor. The
	 * helpers run in the order written, so the first table that fails stops the rest and its
	 * exception reaches moduleRegulationToMeiRegulationValues.
	 */
	private static MEIRecognitionCalibrationValues convertRecognitionCalibrationValues(IRecognitionCalibrationValues recCalVals)
	{
		MEIRecognitionCalibrationValues meiData = null;
		
		Vector<MEIOffsetAdderSetPoints> offsetAdderSetPoints = null;
		
		int id = recCalVals.getElementId();
		offsetAdderSetPoints = convertOffsetAdderSetPoints(recCalVals.getOffsetAdderSetPointTable());
		int [][][] pulseWidthSetPointTable = convertPulseWidthSetPointTable(recCalVals.getPulseWidthSetPointTable());
		Vector<MEIResidualOffset> residualOffsets = convertResidualOffset(recCalVals.getResidualOffsets());
		Vector<MEIDsrFactor> dsrFactors = convertDsrFactor(recCalVals.getDsrFactorTable());
		Vector<MEIScaleFactor> scaleFactors = convertScaleFactor(recCalVals.getScaleFactorTable());
		Vector<MEICalibrationTarget> calibrationTargets = convertCalibrationTarget(recCalVals.getCalibrationTargetTable());
		Vector<MEIDualSpotMeasure> measures = convertDualSportMeasures(recCalVals.getMeasureTable());
		int [] currentSetPoints = convertCurrentSetPoints(recCalVals.getCurrentSetPointTable());
		meiData = new MEIRecognitionCalibrationValues(id, offsetAdderSetPoints, pulseWidthSetPointTable, residualOffsets, dsrFactors, scaleFactors, calibrationTargets, measures, currentSetPoints);
		return meiData;
	}
	
	/**
	 * Unboxes into an int array of the same length; a null entry in the list throws
	 * NullPointerException during unboxing.
	 */
	private static int[] convertCurrentSetPoints(List<Integer> currentSetPointTable)
	{
		int [] mei = new int[currentSetPointTable.size()];
		for (int i = 0; i < mei.length; i++)
		{
			mei[i] = currentSetPointTable.get(i);
		}
		return mei;
	}

	/**
	 * The MEI constructor takes R1, R2, Tb, Ta in that order, the same shape used by the
	 * calibration target, scale factor and DSR factor converters.
	 */
	private static Vector<MEIDualSpotMeasure> convertDualSportMeasures(List<IDualSpotMeasure> list)
	{
		Vector<MEIDualSpotMeasure> meiList = new Vector<MEIDualSpotMeasure>();
		for (int i = 0; i < list.size(); i++)
		{
			MEIDualSpotMeasure meiItem = new MEIDualSpotMeasure(list.get(i).getR1(), list.get(i).getR2(), list.get(i).getTb(), list.get(i).getTa());
			meiList.add(meiItem);
		}
		return meiList;
	}

	private static Vector<MEICalibrationTarget> convertCalibrationTarget(List<ICalibrationTarget> list)
	{
		Vector<MEICalibrationTarget> meiList = new Vector<MEICalibrationTarget>();
		for (int i = 0; i < list.size(); i++)
		{
			MEICalibrationTarget meiItem = new MEICalibrationTarget(list.get(i).getR1(), list.get(i).getR2(), list.get(i).getTb(), list.get(i).getTa());
			meiList.add(meiItem);
		}
		return meiList;
	}

	private static Vector<MEIScaleFactor> convertScaleFactor(List<IScaleFactor> list)
	{
		Vector<MEIScaleFactor> meiList = new Vector<MEIScaleFactor>();
		for (int i = 0; i < list.size(); i++)
		{
			MEIScaleFactor meiItem = new MEIScaleFactor(list.get(i).getR1(), list.get(i).getR2(), list.get(i).getTb(), list.get(i).getTa());
			meiList.add(meiItem);
		}
		return meiList;
	}

	private static Vector<MEIDsrFactor> convertDsrFactor(List<IDsrFactor> list)
	{
		Vector<MEIDsrFactor> meiList = new Vector<MEIDsrFactor>();
		for (int i = 0; i < list.size(); i++)
		{
			MEIDsrFactor meiItem = new MEIDsrFactor(list.get(i).getR1(), list.get(i).getR2(), list.get(i).getTb(), list.get(i).getTa());
			meiList.add(meiItem);
		}
		return meiList;
	}

	/**
	 * Unlike the four-field tables, residual offsets carry separate Tb values for high and low
	 * gain, so five values go to the constructor.
	 */
	private static Vector<MEIResidualOffset> convertResidualOffset(List<IResidualOffset> list)
	{
		Vector<MEIResidualOffset> meiList = new Vector<MEIResidualOffset>();
		for (int i = 0; i < list.size(); i++)
		{
			MEIResidualOffset meiItem = new MEIResidualOffset(list.get(i).getR1(), list.get(i).getR2(), list.get(i).getTbWithHighGain(), list.get(i).getTbWithLowGain(), list.get(i).getTa());
			meiList.add(meiItem);
		}
		return meiList;
	}

	/**
	 * Flattens the set points into [emitter][spot][index], where row 0 holds getSpot1() and row 1
	 * holds getSpot2() of the same emitter. The column count comes from the first emitter's spot1,
	 * so every emitter's arrays are read up to that length. For example, 3 emitters with 4-element
	 * spots give an int[3][2][4]. An empty list throws IndexOutOfBoundsException at list.get(0).
	 */
	private static int[][][] convertPulseWidthSetPointTable(List<IPulseWidthSetPoint> list)
	{
		int meiData[][][] = null;
		int lineNb = 2;// LED row
		int columnNb = list.get(0).getSpot1().length; // LED
		int spatialNb = list.size(); // Emitter nb
		
		meiData = new int[spatialNb][lineNb][columnNb];
		for (int emitter = 0; emitter < spatialNb; emitter++)
		{
			
			// A spot2 shorter than columnNb, or a later emitter with shorter arrays, throws
			// ArrayIndexOutOfBoundsException; longer arrays are cut to columnNb.
			for (int color = 0; color < columnNb; color++)
			{
				meiData[emitter][0][color] = list.get(emitter).getSpot1()[color];
				meiData[emitter][1][color] = list.get(emitter).getSpot2()[color];
			}
			
		}
		return meiData;
	}
	
	/**
	 * Keeps the high gain set point before the low gain one in each constructor call.
	 */
	private static Vector<MEIOffsetAdderSetPoints> convertOffsetAdderSetPoints(List<IOffsetAdderSetPoints> list)
	{
		Vector<MEIOffsetAdderSetPoints> meiList = new Vector<MEIOffsetAdderSetPoints>();
		for(int i=0;i<list.size();i++)
		{
			MEIOffsetAdderSetPoints item = new MEIOffsetAdderSetPoints(list.get(i).getSetPointForHighGain(), list.get(i).getSetPointForLowGain());
			meiList.add(item);
		}
		return meiList;
	}

	/**
	 * Returns null whenever any getter or conversion throws, because the result is assigned only
	 * after the chosen branch has finished. Fields that the chosen branch does not fill stay null
	 * in the constructed value.
	 */
	public static MEIRegulationValues moduleRegulationToMeiRegulationValues(int moduleId, IModuleRegulation values)
	{
		MEIRegulationValues meiRegulationValues = null;
		Vector<MEIRegulatedSensorCalibrationValues> vectorRegulationDetectorsValues = null;
		Vector<MEIRecognitionSensorCalibrationValues> vectorHibouDetectorsValues = null;
		MEIRecognitionCalibrationValues hibouValues = null;
		List<IBcrSensorCalibrationValue> bcrCalibrationValues = null;
		
		try
		{
			// The barcode reader test runs first, so an id that would also pass the main module
			// test takes this branch. The BCR list is handed over without conversion, and the
			// three converted parts stay null.
			if (Helpers.isBarcodeReaderModuleId(moduleId))
			{
				bcrCalibrationValues = values.getModuleRegulationValues().getRegulatedSensorCalibration().getBcrSensorsCalibration();
			}
			else if (Helpers.isMainModuleModuleId(moduleId))
			{
				// The main module keeps its regulated sensor data one level deeper, under
				// getMainModuleRegulationValues().getModuleRegulationValues().
				vectorRegulationDetectorsValues = convertRegulatedSensorCalibrationList(values.getMainModuleRegulationValues().getModuleRegulationValues().getRegulatedSensorCalibration().getRegulatedSensorsCalibration());

				List<IRecognitionSensorCalibrationValue> recognitionSensorCalibration = values.getMainModuleRegulationValues().getRecognitionSensorCalibration();
				vectorHibouDetectorsValues = convertRecognitionSensorCalibrationValueList(recognitionSensorCalibration);
				
				IRecognitionCalibrationValues recognitionCalibrationValues = values.getMainModuleRegulationValues().getRecognitionCalibrationValues();
				hibouValues = convertRecognitionCalibrationValues(recognitionCalibrationValues);				
			}
			else
			{
				// Any other module fills only the regulated sensor Vector; recognition data and
				// BCR values stay null.
				vectorRegulationDetectorsValues = convertRegulatedSensorCalibrationList(values.getModuleRegulationValues().getRegulatedSensorCalibration().getRegulatedSensorsCalibration());
			}
			meiRegulationValues = new MEIRegulationValues(vectorRegulationDetectorsValues, vectorHibouDetectorsValues, hibouValues, bcrCalibrationValues);
		}
		catch (NullPointerException e)
		{
			// Both handlers only log the message and fall through to return null.
			log.error(e.getMessage());
		}
		catch(Throwable e)
		{
			log.error(e.getMessage());
		}
		
		return meiRegulationValues;
	}
}
