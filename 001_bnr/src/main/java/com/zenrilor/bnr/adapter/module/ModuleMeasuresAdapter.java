package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleMeasures;
import com.zenrilor.bnr.module.ModuleMeasures;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

/**
 * This class is a wrapper for {@link com.zenrilor.bnr.module.IModuleMeasures IModuleMeasures}
 *
 */
public class ModuleMeasuresAdapter extends Union
{
	private static Logger log = Logger.getLogger(ModuleMeasuresAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends ModuleMeasuresAdapter implements Structure.ByReference {}
	/**
	 * mmMeasures
	 */
	public MainModuleMeasuresAdapter mmMeasures;
	/**
	 * bcrMeasures
	 */
	public BarcodeReaderMeasuresAdapter bcrMeasures;
	
	/**
	 * This method gets an IModuleMeasures object
	 * @param moduleId the ID of the module
	 * @return IModuleMeasures object
	 * @see com.zenrilor.bnr.module.IModuleMeasures IModuleMeasures
	 * @throws BnrApiException
	 */
	public IModuleMeasures serialize(int moduleId) throws BnrApiException {
		IModuleMeasures measures = null; 
		try	{
			// These defaults match the lengths the member serializers return. An id outside both
			// cases still yields zero-filled arrays of the usual sizes.
			byte[] mmData = new byte[42878];
			byte[] bcrData = new byte[14400];
			
			// the union member to read depends on the module type
			switch(moduleId) {
				case 917504: // main module
					// setType must come before read(). A JNA union reads only its active member,
					// so without it mmMeasures would stay unfilled.
					setType(MainModuleMeasuresAdapter.class);
					read();
					mmData = mmMeasures.serialize();
					break;
				case 919296: // barcode reader
					setType(BarcodeReaderMeasuresAdapter.class);
					read();
					bcrData = bcrMeasures.serialize();
					break;					
			}
			measures = new ModuleMeasures(mmData, bcrData);
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return measures;		
	}
}
