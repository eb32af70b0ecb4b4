/*
 * Pairs the counters of bills ending in each main-module section with the counters of where each
 * incident started, set at construction and returned unchanged by the getters; nothing is checked,
 * so a null argument comes back as null.
 */
package com.zenrilor.bnr.history;

/** Failed bill history per-section. */
public class PerSectionFailureHistory implements IPerSectionFailureHistory
{

   /**
    * Public and not final, so code holding the object can replace it after construction, and the
    * getter returns whatever is current.
    */
   public IMainModuleSectionCounters billsEndingInMMSection;
   public IIncidentStartSectionCounters incidentStartSection;

   /** Creates a new PerSectionFailureHistory object. */
   public PerSectionFailureHistory(IMainModuleSectionCounters billsEndingInMMSection, IIncidentStartSectionCounters incidentStartSection)
   {
      this.billsEndingInMMSection = billsEndingInMMSection;
      this.incidentStartSection = incidentStartSection;
   }

   @Override
   public IMainModuleSectionCounters getBillsEndingInMMSection()
   {
      return billsEndingInMMSection;
   }

   @Override
   public IIncidentStartSectionCounters getIncidentStartSection()
   {
      return incidentStartSection;
   }
}
