/*
 * Holds three fixed integer codes, two in the 3000 block and one at 3100.
 */
package com.zenrilor.bnr.jxfs.service;

public interface IMEIStatusConsts
{
  public final static int BNRXFS_I_CDR_SUB_CASHIN = 3000;
  public final static int BNRXFS_I_CDR_BCC_INSERTED = 3001;
  public final static int BNRXFS_S_CDR_MAINTENANCE_STATUS_CHANGED = 3100;
}
