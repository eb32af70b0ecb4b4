/*
 * Turns one native exchange-history union into a Java history object picked by module id.
 * serialize asks Helpers whether the id is a cashbox, loader or recycler module. It selects the
 * matching union member with setType and reads native memory into it. It then copies that member's
 * counters into the matching module's ExchangeHistory. Ids in none of the three groups get a plain
 * history of zero counts.
 */
package com.zenrilor.bnr.adapter.history.exchange;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.BillCassetteExchangeHistory;
import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;
import com.zenrilor.bnr.module.cashbox.ExchangeHistory;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

/**
 * Represents a union of the module-specific exchange histories.
 */
public class BillCassetteExchangeHistoryAdapter extends Union {
  
	private static Logger log = Logger.getLogger(BillCassetteExchangeHistoryAdapter.class);
	
  public static class ByReference extends BillCassetteExchangeHistoryAdapter implements Structure.ByReference { }

  /**
   * The three members overlay the same native memory, so only the member that matches the module
   * id holds meaningful counters.
   */
  public CashboxExchangeHistoryAdapter cashboxExchangeHistory;
  public LoaderExchangeHistoryAdapter loaderExchangeHistory;
  public RecyclerExchangeHistoryAdapter recyclerExchangeHistory;

  /**
   * Creates new type of bill cassette exchange history depending on module id.
   * 
   * @param moduleId id of the module
   * 
   * @return bill cassette exchange history
   * 
   * @throws BnrApiException if serialization failed
   */
  public IBillCassetteExchangeHistory serialize(int moduleId) throws BnrApiException {
  	BillCassetteExchangeHistory billCassetteExchangeHistory = null;
  	
    try {
      if (Helpers.isCashboxModuleId(moduleId)) {
        // setType makes the cashbox member the active one, then read copies native memory into it;
        // each branch repeats this two-step order before touching the member's fields.
        setType(CashboxExchangeHistoryAdapter.class);
        read();
        billCassetteExchangeHistory = new ExchangeHistory(
            this.cashboxExchangeHistory.moduleRemovalCount,
            this.cashboxExchangeHistory.moduleChangedCount,
            this.cashboxExchangeHistory.levelChangeCount,
            this.cashboxExchangeHistory.moduleFullCount);
      } else if (Helpers.isLoaderModuleId(moduleId)) {
        setType(LoaderExchangeHistoryAdapter.class);
        read();
        billCassetteExchangeHistory = new com.zenrilor.bnr.module.loader.ExchangeHistory(
            this.loaderExchangeHistory.moduleRemovalCount,
            this.loaderExchangeHistory.moduleChangedCount,
            this.loaderExchangeHistory.levelChangeCount,
            this.loaderExchangeHistory.moduleEmptyCount,
            this.loaderExchangeHistory.wrongBillsCount,
            this.loaderExchangeHistory.billNotValidCount);
      } else if (Helpers.isRecyclerModuleId(moduleId)) {
        setType(RecyclerExchangeHistoryAdapter.class);
        read();
        billCassetteExchangeHistory = new com.zenrilor.bnr.module.recycler.ExchangeHistory(
            this.recyclerExchangeHistory.moduleRemovalCount,
            this.recyclerExchangeHistory.moduleChangedCount,
            this.recyclerExchangeHistory.levelChangeCount);
      } else {
      	// A module id matching none of the three groups yields a base history built from three
      	// zero counts rather than an error.
      	billCassetteExchangeHistory = new BillCassetteExchangeHistory((short)0,(short)0,(short)0);
      }
    } catch (NullPointerException e) {
    	log.error(Helpers.getClassData(e) + "Serialize.");
      throw new BnrApiException(4);
    } catch (Throwable e) {
    	log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
      throw new BnrApiException(4);
    }
    
    return billCassetteExchangeHistory;
  }
}
