/*
 * Read and write access to five bill routing options, one per bill class, plus isValid, which
 * BillRoutingTable makes true only when none of the five is null.
 */
package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.enums.BillRoutingOption;

public interface IBillRoutingTable {

  BillRoutingOption getForgery();
  BillRoutingOption getSuspect();
  BillRoutingOption getUnknown();
  BillRoutingOption getValid();
  BillRoutingOption getValidUnfit();
  boolean isValid();
  void setForgery(BillRoutingOption forgery);
  void setSuspect(BillRoutingOption suspect);
  void setUnknown(BillRoutingOption unknown);
  void setValid(BillRoutingOption valid);
  void setValidUnfit(BillRoutingOption validUnfit);
}
