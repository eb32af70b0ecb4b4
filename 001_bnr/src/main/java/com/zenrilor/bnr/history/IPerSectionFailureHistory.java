/*
 * Joins the main module section counters with the incident start section counters.
 */
package com.zenrilor.bnr.history;

public interface IPerSectionFailureHistory {
	
	IMainModuleSectionCounters getBillsEndingInMMSection();
	
	IIncidentStartSectionCounters getIncidentStartSection();
}
