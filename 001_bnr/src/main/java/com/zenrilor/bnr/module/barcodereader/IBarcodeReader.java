package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.module.IModule;

/***********************************************************************
 * The interface provides methods to control and query all status dependencies
 * for the Barcode Reader.
 **********************************************************************/
public interface IBarcodeReader extends IModule
{
}
