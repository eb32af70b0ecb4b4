/*
 * Decodes one native bill transport log record, whose concrete shape depends on its entry type.
 * Every union member begins with the same header. serialize first reads the memory as that header,
 * switches on logEntryType, then re-reads the union as the matching member. For step entries it
 * also selects and reads the nested logtype union before building the report object. Each call
 * changes this union's active type, and the result can be null for an all-zero record.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;
import com.zenrilor.bnr.report.logEntry.SystemStateLogEntry;
import com.zenrilor.bnr.report.logEntry.destinationLogEntry.DestinationLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.AntiFishingFlapLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.BarcodeLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.BundlerDivSystemLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.BundlerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.CashboxLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.CommandResultLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.DetectorLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.DiverterLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.HibouLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.LoaderLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.MotorLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.PositionerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.PressurePlateLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.RecognitionLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.RecyclerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.SectionLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.SegmentExceptionLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.SequenceInterruptLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ShapeInfoLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.SpineInterfaceDiverterLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.StackerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.StartSequenceLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.StepLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.StepTriggerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.TapePositionLogEntry;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

public class BillTransportLogEntryAdapter extends Union
{
	public static class ByReference extends BillTransportLogEntryAdapter implements Structure.ByReference { }
	private static Logger log = Logger.getLogger(BillTransportLogEntryAdapter.class);
	
	/**
	 * Header view, used only to learn the entry type and common fields; it overlays the same
	 * memory as the other members.
	 */
	public BillTransportLogEntryBaseClassAdapter baseClass;
	/**
	 * Used for most types; its nested logtype union carries a per-device payload chosen by
	 * setType.
	 */
	public StepLogEntryAdapter stepLog;
	/**
	 * Active only for type 25.
	 */
	public DestinationLogEntryAdapter destinationLog;
	/**
	 * Active for types 19 to 21; decoding is delegated to its own serialize.
	 */
	public ApplicationLogEntryAdapter applicationLog;
	/**
	 * Active only for type 32.
	 */
	public SystemStateLogEntryAdapter systemLog;
	
	/**
	 * Returns null for an empty record. Any failure inside the try is logged and rethrown as
	 * BnrApiException code 4. That includes a BnrApiException from a nested serialize, which is
	 * logged again here.
	 */
	public IBillTransportLogEntry serialize() throws BnrApiException
	{
		IBillTransportLogEntry result = null;
		IBnrInternalObject bio = null;
		short logEntryType = -1;
		short stepCount = -1;
		long time = -1;
		// Only case 17 assigns this value; every other path leaves it unused.
		int stepTriggerId = -1;
		// Determine the derived struct from the base class
		//   This assumes that 'baseClass' is the first member of all
		//   structs that derive from it.
		setType(BillTransportLogEntryBaseClassAdapter.class);
		// read() copies native memory into the member chosen by setType. This call and the setType
		// before it sit outside the try, so their exceptions are not wrapped.
		read();

		try
		{
			logEntryType = baseClass.logEntryType;
			// Header values are copied into locals here and reused by every case, so later
			// re-reads of the union do not change them.
			bio = baseClass.object.serialize();
			stepCount = baseClass.stepCount;
			// time is a native int widened to long, so a negative value stays negative.
			time = baseClass.time;
			// The int form of logEntryType is passed to each entry constructor.
			int type = logEntryType;

			switch (logEntryType)
			{
			case 1:
				// Step entries follow one pattern. Switch the outer union to the step view and
				// read it, then switch the nested logtype union to the payload struct and read
				// that. Skipping either read leaves the fields without the record's native data.
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(BundlerLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new BundlerLogEntry( bio, type, stepCount, time,
						stepLog.logtype.bundler.functionalStatus,
						stepLog.logtype.bundler.errorCode);
				break;

			case 2:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(BundlerDivSystemLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new BundlerDivSystemLogEntry( bio, type, stepCount, time,
						stepLog.logtype.bundlerDivSystem.functionalStatus,
						stepLog.logtype.bundlerDivSystem.errorCode,
						stepLog.logtype.bundlerDivSystem.bundlerNPos);
				break;

			case 3:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(CashboxLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new CashboxLogEntry( bio, type, stepCount, time,
						stepLog.logtype.cashbox.errorCode);
				break;

			case 4:
			// Types 4, 8 and 30 share the section payload and all map to SectionLogEntry; the type
			// value passed in keeps them apart.
			case 8:
			case 30:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(SectionLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new SectionLogEntry( bio, type, stepCount, time,
						stepLog.logtype.currentSection.section,
						stepLog.logtype.currentSection.position);
				break;

			case 5:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(DetectorLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new DetectorLogEntry( bio, type, stepCount, time,
						stepLog.logtype.detector.functionalStatus,
						stepLog.logtype.detector.errorCode);
				break;

			case 6:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(DiverterLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new DiverterLogEntry( bio, type, stepCount, time,
						stepLog.logtype.diverter.functionalStatus,
						stepLog.logtype.diverter.errorCode);
				break;

			case 7:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(HibouLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new HibouLogEntry( bio, type, stepCount, time,
						stepLog.logtype.hibou.errorCode);
				break;

			case 9:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(MotorLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new MotorLogEntry( bio, type, stepCount, time,
						stepLog.logtype.motor.functionalStatus,
						stepLog.logtype.motor.errorCode);
				break;

			case 10:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(LoaderLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new LoaderLogEntry( bio, type, stepCount, time,
						stepLog.logtype.loader.functionalStatus,
						stepLog.logtype.loader.errorCode);
				break;

			case 11:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(PositionerLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new PositionerLogEntry( bio, type, stepCount, time,
						stepLog.logtype.positioner.functionalStatus,
						stepLog.logtype.positioner.errorCode);
				break;

			case 12:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(RecyclerLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new RecyclerLogEntry( bio, type, stepCount, time,
						stepLog.logtype.recycler.functionalStatus,
						stepLog.logtype.recycler.errorCode);
				break;

			case 13:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(StartSequenceLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new StartSequenceLogEntry( bio, type, stepCount, time,
						stepLog.logtype.startSequence.currentDateTime,
						stepLog.logtype.startSequence.command);
				break;

			case 15:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(StackerLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new StackerLogEntry( bio, type, stepCount, time,
						stepLog.logtype.stacker.functionalStatus,
						stepLog.logtype.stacker.errorCode);
				break;

			case 16:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(TapePositionLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new TapePositionLogEntry( bio, type, stepCount, time,
						stepLog.logtype.tapePosition.functionalStatus,
						stepLog.logtype.tapePosition.errorCode);
				break;

			case 17:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(StepTriggerLogEntryAdapter.class);
				stepLog.logtype.read();
				// The trigger id passes through Helpers.signedToUnsigned before it reaches the
				// entry.
				stepTriggerId = Helpers.signedToUnsigned(stepLog.logtype.stepTrigger.id);
				result = new StepTriggerLogEntry( bio, type, stepCount, time,
						stepTriggerId);
				break;

			case 14:
			// These types carry no payload: only the outer step view is read, and a plain
			// StepLogEntry is built.
			case 28:
			case 29:
			case 34:
			case 35:
			case 36:
				setType(StepLogEntryAdapter.class);
				read();
				result = new StepLogEntry( bio, type, stepCount, time);
				break;

			case 18:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(SegmentExceptionLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new SegmentExceptionLogEntry( bio, type, stepCount, time,
						stepLog.logtype.segmentException.exception);
				break;

			case 19:
			case 20:
			case 21:
				// Application entries are decoded by ApplicationLogEntryAdapter.serialize, which
				// returns null for an all-zero header. A BnrApiException from it is caught below
				// and rethrown.
				setType(ApplicationLogEntryAdapter.class);
				read();
				result = applicationLog.serialize();
				break;

			case 22:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(PressurePlateLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new PressurePlateLogEntry( bio, type, stepCount, time,
						stepLog.logtype.pressurePlate.functionalStatus,
						stepLog.logtype.pressurePlate.errorCode);
				break;

			case 23:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(AntiFishingFlapLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new AntiFishingFlapLogEntry( bio, type, stepCount, time,
						stepLog.logtype.antiFishingFlap.functionalStatus,
						stepLog.logtype.antiFishingFlap.errorCode);
				break;

			case 24:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(SequenceInterruptLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new SequenceInterruptLogEntry( bio, type, stepCount, time,
						stepLog.logtype.sequenceInterrupt.reason);
				break;

			case 25:
				// Destination data is its own union member rather than a step payload, so only the
				// outer view is switched.
				setType(DestinationLogEntryAdapter.class);
				read();
				result = new DestinationLogEntry( bio, type, stepCount, time,
						destinationLog.initialSection, destinationLog.initialPosition,
						destinationLog.finalSection, destinationLog.finalPosition);
				break;

			case 26:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(RecognitionLogEntryAdapter.class);
				stepLog.logtype.read();
				// The cash type is a nested struct decoded through its own serialize.
				result = new RecognitionLogEntry( bio, type, stepCount, time,
						stepLog.logtype.recognition.recognitionResult,
						stepLog.logtype.recognition.rejectionCode,
						stepLog.logtype.recognition.xfsCashType.serialize());
				break;

			case 27:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(CommandResultLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new CommandResultLogEntry( bio, type, stepCount, time,
						stepLog.logtype.commandResult.reason,
						stepLog.logtype.commandResult.rejectionCode);
				break;

			case 33:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(BarcodeLogEntryAdapter.class);
				stepLog.logtype.read();
				// The 25 bytes are decoded with the platform default charset and trimmed, which
				// strips NUL padding and spaces at both ends.
				result = new BarcodeLogEntry( bio, type, stepCount, time,
						stepLog.logtype.barcode.status,
						new String(stepLog.logtype.barcode.characters).trim());
				break;

			case 31:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(ShapeInfoLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new ShapeInfoLogEntry( bio, type, stepCount, time,
						stepLog.logtype.shapeInfo.transportabilityTestRegister,
						stepLog.logtype.shapeInfo.shapeDetailRegister);
				break;

			case 37:
				setType(StepLogEntryAdapter.class);
				read();
				stepLog.logtype.setType(SpineInterfaceDiverterLogEntryAdapter.class);
				stepLog.logtype.read();
				result = new SpineInterfaceDiverterLogEntry( bio, type, stepCount, time,
						stepLog.logtype.spineInterfaceDiverter.functionalStatus,
						stepLog.logtype.spineInterfaceDiverter.errorCode);
				break;

			case 32:
				// System state is its own union member, so no nested union is involved.
				setType(SystemStateLogEntryAdapter.class);
				read();
				result = new SystemStateLogEntry( bio, type, stepCount, time,
						systemLog.operationalState);
				break;

			default:
				// Reached for any type outside 1 to 37, since every value in that range has a
				// case. The test does not check type. For example, type 99 with object 0/0/0, step
				// 0 and time 0 returns null, while any non-zero field gives a plain StepLogEntry.
				if (bio.getInstanceId() == 0 && bio.getSubType() == 0 && bio.getSuperType() == 0 && stepCount == 0 && time == 0)
				{
					result = null;
				}
				else
				{
					result = new StepLogEntry( bio, type, stepCount, time);
				}
				break;

			}
			return result;
		}
		catch(NullPointerException ex)
		{
			// A null pointer is logged without a message, while other throwables add theirs; both
			// become BnrApiException code 4.
			log.error(Helpers.getClassData(ex) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable t)
		{
			log.error(Helpers.getClassData(t) + "Serialize." + " " + t.getMessage());
			throw new BnrApiException(4);
		}

		

	}
}
