package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.BillRoutingOption;

/**
 * The BillRoutingTable class implements the interface
 * IBillRoutingTable and stores data about how bills
 * marked as acceptable, unfit, suspect, unknown or
 * forgery should be routed
 */

public class BillRoutingTable implements IBillRoutingTable {

    private BillRoutingOption valid;
    private BillRoutingOption validUnfit;
    private BillRoutingOption suspect;
    private BillRoutingOption forgery;
    private BillRoutingOption unknown;

    /**
     *
     * Creates default routing
     */
    public BillRoutingTable () {
	// Default bill routing table
	valid = BillRoutingOption.ESCROW;
	validUnfit = BillRoutingOption.ESCROW;
	suspect = BillRoutingOption.REFUND;
	forgery = BillRoutingOption.REFUND;
	unknown =BillRoutingOption.REFUND;
    }
    /**
    * Creates a new BillRoutingTable with provided parameters     
    * @param valid Routing action for valid (acceptable) bills
    * @param validUnfit Routing action for valid unfit bills
    * @param suspect Routing action for suspect bills
    * @param forgery Routing action for forgery bills
    * @param unknown Routing action for unknown bills
    */
    public BillRoutingTable (int valid, int validUnfit, int suspect, int forgery, int unknown) {
	// Each code is mapped on its own. isValid() then tells whether all five came back as non-null
	// options.
	this.valid = BillRoutingOption.getByCode(valid);
	this.validUnfit = BillRoutingOption.getByCode(validUnfit);
	this.suspect = BillRoutingOption.getByCode(suspect);
	this.forgery = BillRoutingOption.getByCode(forgery);
	this.unknown = BillRoutingOption.getByCode(unknown);
    }

   /**
    * Get the bill routing option for forgery bill
    * @return The forgery bill routing option
    */
    public BillRoutingOption getForgery() { return forgery; }
  
   /**
    * Get the bill routing option for suspect bill
    * @return The suspect bill routing option
    */
    public BillRoutingOption getSuspect() { return suspect; }

   /**
    * Get the bill routing option for unknown bill
    * @return The unknown bill routing option
    */
    public BillRoutingOption getUnknown() { return unknown; }

   /**
    * Get the bill routing option for valid bill
    * @return The valid bill routing option
    */
    public BillRoutingOption getValid() { return valid; }

    /**
    * Get the bill routing option for valid unfit
    * @return The valid unfit bill routing option
    */
    public BillRoutingOption getValidUnfit() { return validUnfit; }
  
    /**
    * Check if this configuration is valid
    * @return Is true if all the member variables are different than null
    */ 
    public boolean isValid() {
	// Only the table built this way can hold nulls. The setters refuse null, and the default table
	// sets all five.
	boolean result = valid != null &&
	    validUnfit != null && 
	    suspect != null &&
	    forgery != null &&
	    unknown != null;

	return result;
    }

    /**
     * @param forgery the forgery to set
     */
    public void setForgery(BillRoutingOption forgery) { 
	// A null argument is ignored and the old option is kept, so a table that is valid stays valid
	// through every setter.
	if (Helpers.isParameterNotNull(forgery)) {
	    this.forgery = forgery;
	}
    }

    /**
     * @param unknown the unknown to set
     */
    public void setUnknown(BillRoutingOption unknown) { 
	if (Helpers.isParameterNotNull(unknown)) {
	    this.unknown = unknown;
	}
    }

    /**
     * @param suspect the suspect to set
     */
    public void setSuspect(BillRoutingOption suspect) { 
	if (Helpers.isParameterNotNull(suspect)) {
	    this.suspect = suspect;
	}
    }

    /**
     * @param valid the valid to set
     */
    public void setValid(BillRoutingOption valid) { 
	if (Helpers.isParameterNotNull(valid)) {
	    this.valid = valid;
	}
    }

    /**
     * @param validUnfit the validUnfit to set
     */
    public void setValidUnfit(BillRoutingOption validUnfit) {
	if (Helpers.isParameterNotNull(validUnfit)) {
	    this.validUnfit = validUnfit;
	}
    }

    @Override
    public String toString() {
	StringBuilder sb = new StringBuilder();
	// A null option throws before its line is appended. So valid=ESCROW with validUnfit null gives
	// "- valid: ESCROW" followed directly by "Illegal values", with no newline between them.
	try {
	    sb.append("- valid: " + getValid().name());
	    sb.append("\n- validUnfit: " + getValidUnfit().name());
	    sb.append("\n- suspect: " + getSuspect().name());
	    sb.append("\n- forgery: " + getForgery().name());
	    sb.append("\n- unknown: " + getUnknown().name());
	} catch (NullPointerException ex) {
	    sb.append("Illegal values");
	}
	return sb.toString();
    }
}
