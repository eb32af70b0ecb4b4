/*
 * Twenty-five short counters named for the section where an incident starts. There are five named
 * sections (positioner, recognition system, bottom transport, bundler and spine), plus modules 0
 * to 9 and interfaces 0 to 9. It repeats the four counters of IMainModuleSectionCounters without
 * extending that interface.
 */
package com.zenrilor.bnr.history;

public interface IIncidentStartSectionCounters {
	
	short getBottomTransportCount();
	
	short getBundlerCount();
	
	short getInterface0Count();
	
	short getInterface1Count();
	
	short getInterface2Count();
	
	short getInterface3Count();
	
	short getInterface4Count();
	
	short getInterface5Count();
	
	short getInterface6Count();
	
	short getInterface7Count();
	
	short getInterface8Count();
	
	short getInterface9Count();
	
	short getModule0Count();
	
	short getModule1Count();
	
	short getModule2Count();
	
	short getModule3Count();
	
	short getModule4Count();
	
	short getModule5Count();
	
	short getModule6Count();
	
	short getModule7Count();
	
	short getModule8Count();
	
	short getModule9Count();
	
	short getPositionerCount();
	
	short getRecognitionSystemCount();
	
	short getSpineCount();
}
