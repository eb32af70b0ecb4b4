/*
 * Stores 25 short counters for the section where an incident started and returns each one through
 * IIncidentStartSectionCounters. The five named sections come first, then ten numbered module
 * counters and ten numbered interface counters. The constructor assigns every value once, and no
 * getter converts or checks it.
 */
package com.zenrilor.bnr.history;

public class IncidentStartSectionCounters implements IIncidentStartSectionCounters {
	
	/**
	 * Fields are declared alphabetically, which is not the constructor's parameter order. A field
	 * added here also needs a parameter, an assignment and a getter.
	 */
	private short bottomTransportCount;
	
	private short bundlerCount;
	
	/**
	 * Each counter, like any short, holds -32768 to 32767; the class does not clamp or validate
	 * values.
	 */
	private short interface0Count;
	
	private short interface1Count;
	
	private short interface2Count;
	
	private short interface3Count;
	
	private short interface4Count;
	
	private short interface5Count;
	
	private short interface6Count;
	
	private short interface7Count;
	
	private short interface8Count;
	
	private short interface9Count;
	
	private short module0Count;
	
	private short module1Count;
	
	private short module2Count;
	
	private short module3Count;
	
	private short module4Count;
	
	private short module5Count;
	
	private short module6Count;
	
	private short module7Count;
	
	private short module8Count;
	
	private short module9Count;
	
	private short positionerCount;
	
	private short recognitionSystemCount;
	
	private short spineCount;
	
	/**
	 * Takes twenty-five positional short arguments: positioner, recognition system, bottom
	 * transport, bundler, spine, then module0 to module9, then interface0 to interface9. Every
	 * parameter is a short, so a shifted argument compiles silently and callers must keep this
	 * exact order; for example, the sixth argument becomes module0Count.
	 */
	public IncidentStartSectionCounters(short positionerCount,
	                                    short recognitionSystemCount,
	                                    short bottomTransportCount,
	                                    short bundlerCount,
	                                    short spineCount,
	                                    // @formatter:off
										short module0Count,
	                                    short module1Count,
	                                    short module2Count,
	                                    short module3Count,
	                                    short module4Count,
	                                    short module5Count,
	                                    short module6Count,
	                                    short module7Count,
	                                    short module8Count,
	                                    short module9Count,
	                                    short interface0Count,
	                                    short interface1Count,
	                                    short interface2Count,
	                                    short interface3Count,
	                                    short interface4Count,
	                                    short interface5Count,
	                                    short interface6Count,
	                                    short interface7Count,
	                                    short interface8Count,
	                                    short interface9Count) {
		// Assignments run in parameter order, so each one can be checked against the signature
		// line by line.
		this.positionerCount = positionerCount;
		this.recognitionSystemCount = recognitionSystemCount;
		this.bottomTransportCount = bottomTransportCount;
		this.bundlerCount = bundlerCount;
		this.spineCount = spineCount;
		// The module block fills module0Count through module9Count from arguments six to fifteen.
		this.module0Count = module0Count;
		this.module1Count = module1Count;
		this.module2Count = module2Count;
		this.module3Count = module3Count;
		this.module4Count = module4Count;
		this.module5Count = module5Count;
		this.module6Count = module6Count;
		this.module7Count = module7Count;
		this.module8Count = module8Count;
		this.module9Count = module9Count;
		// Interface counters take arguments sixteen to twenty-five, the last ten of the signature.
		this.interface0Count = interface0Count;
		this.interface1Count = interface1Count;
		this.interface2Count = interface2Count;
		this.interface3Count = interface3Count;
		this.interface4Count = interface4Count;
		this.interface5Count = interface5Count;
		this.interface6Count = interface6Count;
		this.interface7Count = interface7Count;
		this.interface8Count = interface8Count;
		this.interface9Count = interface9Count;
	}
	
	// @formatter:on
	
	@Override
	public short getBottomTransportCount() {
		// Getters return the stored shorts unchanged, in the same alphabetical order as the
		// fields, and none has side effects.
		return bottomTransportCount;
	}
	
	@Override
	public short getBundlerCount() {
		return bundlerCount;
	}
	
	@Override
	public short getInterface0Count() {
		// getInterface0Count through getInterface9Count each return the argument at position 16
		// plus the index; for example, interface3 comes from argument 19.
		return interface0Count;
	}
	
	@Override
	public short getInterface1Count() {
		return interface1Count;
	}
	
	@Override
	public short getInterface2Count() {
		return interface2Count;
	}
	
	@Override
	public short getInterface3Count() {
		return interface3Count;
	}
	
	@Override
	public short getInterface4Count() {
		return interface4Count;
	}
	
	@Override
	public short getInterface5Count() {
		return interface5Count;
	}
	
	@Override
	public short getInterface6Count() {
		return interface6Count;
	}
	
	@Override
	public short getInterface7Count() {
		return interface7Count;
	}
	
	@Override
	public short getInterface8Count() {
		return interface8Count;
	}
	
	@Override
	public short getInterface9Count() {
		return interface9Count;
	}
	
	@Override
	public short getModule0Count() {
		// Module getters follow the same pattern: moduleN comes from argument 6 plus N, so module9
		// reads argument 15.
		return module0Count;
	}
	
	@Override
	public short getModule1Count() {
		return module1Count;
	}
	
	@Override
	public short getModule2Count() {
		return module2Count;
	}
	
	@Override
	public short getModule3Count() {
		return module3Count;
	}
	
	@Override
	public short getModule4Count() {
		return module4Count;
	}
	
	@Override
	public short getModule5Count() {
		return module5Count;
	}
	
	@Override
	public short getModule6Count() {
		return module6Count;
	}
	
	@Override
	public short getModule7Count() {
		return module7Count;
	}
	
	@Override
	public short getModule8Count() {
		return module8Count;
	}
	
	@Override
	public short getModule9Count() {
		return module9Count;
	}
	
	@Override
	public short getPositionerCount() {
		// Positioner, recognition system and spine come from constructor arguments 1, 2 and 5;
		// bottom transport and bundler are arguments 3 and 4.
		return positionerCount;
	}
	
	@Override
	public short getRecognitionSystemCount() {
		return recognitionSystemCount;
	}
	
	@Override
	public short getSpineCount() {
		return spineCount;
	}
}
