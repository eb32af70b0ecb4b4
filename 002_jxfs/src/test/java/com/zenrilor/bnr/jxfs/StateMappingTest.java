/*
 * Checks that each state enum of the device state package lines up, by position, with the device
 * codes of the API enum or constant class paired with it in PAIRS. The single test walks every
 * pair, reads each device code either through IEnumConverter.getCode or from a public field's int
 * value, and asserts that the state constant at that index has the same name. A missing, reordered
 * or misspelt state constant fails with the state enum's class name as the message, and a code
 * past the end of the state enum fails with an ArrayIndexOutOfBoundsException. A code added to an
 * API type therefore needs a same-named state constant at the code's position.
 */
package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;

import com.zenrilor.bnr.consts.ResetReasonType;
import com.zenrilor.bnr.enums.BundlerDivSystemErrorCode;
import com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus;
import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.enums.DiverterErrorCode;
import com.zenrilor.bnr.enums.DiverterFunctionalStatus;
import com.zenrilor.bnr.enums.FlapErrorCode;
import com.zenrilor.bnr.enums.FlapFunctionalStatus;
import com.zenrilor.bnr.enums.IEnumConverter;
import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.MotorErrorCode;
import com.zenrilor.bnr.enums.MotorFunctionalStatus;
import com.zenrilor.bnr.enums.PositionerErrorCode;
import com.zenrilor.bnr.enums.PositionerFunctionalStatus;
import com.zenrilor.bnr.enums.PressurePlateErrorCode;
import com.zenrilor.bnr.enums.PressurePlateFunctionalStatus;
import com.zenrilor.bnr.enums.RecognitionSensorErrorCode;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.enums.SensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;
import com.zenrilor.bnr.enums.SpineInterfaceDiverterErrorCode;
import com.zenrilor.bnr.enums.SpineInterfaceDiverterFunctionalStatus;
import com.zenrilor.bnr.enums.StackerErrorCode;
import com.zenrilor.bnr.enums.StackerFunctionalStatus;
import com.zenrilor.bnr.enums.SystemOperationalStatus;
import com.zenrilor.bnr.enums.TapePositionErrorCode;
import com.zenrilor.bnr.enums.TapePositionFunctionalStatus;
import com.zenrilor.bnr.jxfs.device.state.IAntiFishingFlapState;
import com.zenrilor.bnr.jxfs.device.state.IBarcodeReaderState;
import com.zenrilor.bnr.jxfs.device.state.IBundlerDivSystemState;
import com.zenrilor.bnr.jxfs.device.state.IBundlerState;
import com.zenrilor.bnr.jxfs.device.state.IDetectorState;
import com.zenrilor.bnr.jxfs.device.state.IDiverterState;
import com.zenrilor.bnr.jxfs.device.state.ILoaderState;
import com.zenrilor.bnr.jxfs.device.state.IModuleState;
import com.zenrilor.bnr.jxfs.device.state.IMotorState;
import com.zenrilor.bnr.jxfs.device.state.IPositionnerState;
import com.zenrilor.bnr.jxfs.device.state.IPressurePlateState;
import com.zenrilor.bnr.jxfs.device.state.IRecognitionSensorState;
import com.zenrilor.bnr.jxfs.device.state.IRecyclerState;
import com.zenrilor.bnr.jxfs.device.state.IResetReasonTypeState;
import com.zenrilor.bnr.jxfs.device.state.ISpineInterfaceDiverterState;
import com.zenrilor.bnr.jxfs.device.state.IStackerState;
import com.zenrilor.bnr.jxfs.device.state.ISystemState;
import com.zenrilor.bnr.jxfs.device.state.ITapePositionState;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The state enums of {@code jxfs.device.state}: the log entries of the log and of the bill transport reports turn the
 * device codes that {@code LogEntryConverter} reads from the API into descriptions with {@code values()[code]}.
 */
public class StateMappingTest {

	/** Each state enum paired with the API enum, or constant class, whose device codes it is indexed with. */
	private static final Class<?>[][] PAIRS = {
			{ IAntiFishingFlapState.AntiFishingFlapErrorCodeEnum.class, FlapErrorCode.class },
			{ IAntiFishingFlapState.AntiFishingFlapFunctionalStateEnum.class, FlapFunctionalStatus.class },
			{ IBarcodeReaderState.BarcodeReaderErrorCode.class, ModuleErrorCode.class },
			{ IBundlerDivSystemState.BundlerDivSystemErrorCodeEnum.class, BundlerDivSystemErrorCode.class },
			{ IBundlerDivSystemState.BundlerDivSystemFunctionalStateEnum.class, BundlerDivSystemFunctionalStatus.class },
			{ IBundlerState.BundlerErrorCode.class, BundlerErrorCode.class },
			{ IBundlerState.BundlerFunctionalStateEnum.class, BundlerFunctionalStatus.class },
			{ IDetectorState.DetectorErrorCodeEnum.class, SensorErrorCode.class },
			{ IDetectorState.DetectorFunctionalStateEnum.class, SensorFunctionalStatus.class },
			{ IDiverterState.DiverterErrorCodeEnum.class, DiverterErrorCode.class },
			{ IDiverterState.DiverterFunctionalStateEnum.class, DiverterFunctionalStatus.class },
			{ ILoaderState.LoaderFunctionalStateEnum.class, LoaderFunctionalStatus.class },
			{ IModuleState.ModuleErrorCode.class, ModuleErrorCode.class },
			{ IMotorState.MotorErrorCodeEnum.class, MotorErrorCode.class },
			{ IMotorState.MotorFunctionalStateEnum.class, MotorFunctionalStatus.class },
			{ IPositionnerState.PositionnerErrorCodeEnum.class, PositionerErrorCode.class },
			{ IPositionnerState.PositionnerFunctionalStateEnum.class, PositionerFunctionalStatus.class },
			{ IPressurePlateState.PressurePlateErrorCodeEnum.class, PressurePlateErrorCode.class },
			{ IPressurePlateState.PressurePlateFunctionalStateEnum.class, PressurePlateFunctionalStatus.class },
			{ IRecognitionSensorState.RecognitionSensorErrorCodeEnum.class, RecognitionSensorErrorCode.class },
			{ IRecyclerState.RecyclerFunctionalStateEnum.class, RecyclerFunctionalStatus.class },
			{ IResetReasonTypeState.ResetReasonTypeEnum.class, ResetReasonType.class },
			{ ISpineInterfaceDiverterState.SpineInterfaceDiverterErrorCodeEnum.class, SpineInterfaceDiverterErrorCode.class },
			{ ISpineInterfaceDiverterState.SpineInterfaceDiverterFunctionalStateEnum.class,
					SpineInterfaceDiverterFunctionalStatus.class },
			{ IStackerState.StackerErrorCodeEnum.class, StackerErrorCode.class },
			{ IStackerState.StackerFunctionalStateEnum.class, StackerFunctionalStatus.class },
			{ ISystemState.SystemOperationalState.class, SystemOperationalStatus.class },
			{ ITapePositionState.TapePositionErrorCodeEnum.class, TapePositionErrorCode.class },
			{ ITapePositionState.TapePositionFunctionalStateEnum.class, TapePositionFunctionalStatus.class },
	};

	/**
	 * For every device code of the API, {@code values()[code]} of the state enum is the constant of the same name.
	 */
	@Test
	public void indexesEachDeviceCodeToItsConstant() throws Exception {
		// Each pair is checked on its own, state enum first and API type second, so the order of
		// PAIRS does not matter.
		for (Class<?>[] pair : PAIRS) {
			// getEnumConstants returns the constants in declaration order, so states[i] is the
			// constant whose ordinal is i, the same one values()[i] gives the log converters.
			Enum<?>[] states = (Enum<?>[]) pair[0].getEnumConstants();
			// ResetReasonType is a constant class rather than an enum, so its codes come from
			// fields; every other API type in PAIRS goes through the enum branch.
			if (pair[1].isEnum()) {
				for (Object code : pair[1].getEnumConstants()) {
					// The index is the device code, not the API constant's ordinal, so each API
					// enum must implement IEnumConverter. If an API enum's codes are 0, 1 and 5,
					// the state enum needs at least six constants, and the sixth must carry the
					// name of the code-5 constant.
					int value = ((IEnumConverter<?>) code).getCode();
					// The comparison is by name, so both types must spell each constant the same
					// way; the message names the state enum so a failure shows which pair broke.
					assertEquals(pair[0].getName(), ((Enum<?>) code).name(), states[value].name());
				}
			} else {
				// Every public field of the constant class counts as a code, and getInt(null)
				// needs each field to be static and readable as an int.
				for (Field code : pair[1].getFields()) {
					// A field whose value is 3 must share its name with the fourth state constant.
					assertEquals(pair[0].getName(), code.getName(), states[code.getInt(null)].name());
				}
			}
		}
	}
}
