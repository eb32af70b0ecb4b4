/*
 * JNA union over the step payload types: every member starts at offset zero, and the union takes
 * the size of its largest member. Only one member holds meaningful bytes per entry, and this class
 * does not say which one. Callers select the member to decode with setType before read, as
 * LogEntriesAdapter does for its own union.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;
import com.sun.jna.Union;

public class StepLogEntryTypeAdapter extends Union {
	
	/**
	 * Every member below overlays the same native bytes, so writing or reading through the wrong
	 * one misreads the payload.
	 */
	public StartSequenceLogEntryAdapter startSequence;
	
	public SegmentExceptionLogEntryAdapter segmentException;

	public SectionLogEntryAdapter currentSection;

	public PositionerLogEntryAdapter positioner;

	public DetectorLogEntryAdapter detector;

	public MotorLogEntryAdapter motor;

	public BundlerDivSystemLogEntryAdapter bundlerDivSystem;

	public StackerLogEntryAdapter stacker;

	public TapePositionLogEntryAdapter tapePosition;

	public StepTriggerLogEntryAdapter stepTrigger;

	public HibouLogEntryAdapter hibou;

	public DiverterLogEntryAdapter diverter;

	public PressurePlateLogEntryAdapter pressurePlate;

	public AntiFishingFlapLogEntryAdapter antiFishingFlap;

	public LoaderLogEntryAdapter loader;

	public RecyclerLogEntryAdapter recycler;

	public BundlerLogEntryAdapter bundler;

	public RecognitionLogEntryAdapter recognition;

	public SequenceInterruptLogEntryAdapter sequenceInterrupt;

	public CommandResultLogEntryAdapter commandResult;

	public CashboxLogEntryAdapter cashbox;

	public ShapeInfoLogEntryAdapter shapeInfo;

	public BarcodeLogEntryAdapter barcode;

	public SpineInterfaceDiverterLogEntryAdapter spineInterfaceDiverter;
	
	public static class ByReference extends StepLogEntryTypeAdapter implements Structure.ByReference {
	}

}
