/*
 * Module subtype that only forwards its module id to the Module constructor.
 */
package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.module.Module;

public class BarcodeReader extends Module implements IBarcodeReader
{
  public BarcodeReader(int moduleId)
  {
    super(moduleId);
  }
}
