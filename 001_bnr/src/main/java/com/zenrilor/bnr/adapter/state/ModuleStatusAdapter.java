/*
 * Decodes one native module-status record whose layout depends on the kind of module. The union is
 * first read through ModuleStatusBaseClassAdapter to get the module id and operational status.
 * Helpers then decides which module kind the id belongs to, and the matching adapter becomes the
 * active member and is read again. That adapter's serialize is called with the id and status. An
 * id matching no kind gives null, and every failure is logged and rethrown as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

public class ModuleStatusAdapter extends Union 
{
	private     static Logger log = Logger.getLogger(ModuleStatusAdapter.class);            
	
	/**
	 * Holds only the two leading ints, id and operationalStatus, which are read before the full
	 * layout is chosen.
	 */
	public ModuleStatusBaseClassAdapter baseClass;
	public MainModuleStatusAdapter 		mainModuleStatus;
	public BundlerStatusAdapter 		bundlerStatus;
	public RecyclerStatusAdapter 		recyclerStatus;
	public CashboxStatusAdapter 		cashboxStatus;
	public SpineStatusAdapter 			spineStatus;
	public LoaderStatusAdapter 			loaderStatus;
	public BarcodeReaderStatusAdapter	barcodeReaderStatus;
	
    public ModuleStatusAdapter()
    {
        super();
    }
    
	public static class ByReference extends ModuleStatusAdapter implements Structure.ByReference{};

    
	public IModuleStatus serialize() throws BnrApiException
	{
		IModuleStatus	 	imso  	= null;
		int					id 		= -1;
		int					os 		= -1;
		
		
		try
		{
	    	// The id is needed to choose the full layout, so the small base layout is read first.
	    	// The second read then refills the chosen member from the same memory.
	    	setType(ModuleStatusBaseClassAdapter.class);
	        read();
	        id = baseClass.id;
	        os = baseClass.operationalStatus;
	        
	        // The checks run in this order and the first match wins. An id accepted by two
	        // predicates would be decoded by the earlier one.
	        if(Helpers.isBundlerModuleId(id))
	        {
	        	setType(BundlerStatusAdapter.class);
	        	read();
	        	imso = bundlerStatus.serialize(id,os);
	        }
			else if(Helpers.isCashboxModuleId(id))
			{
				setType(CashboxStatusAdapter.class);
	        	read();
	        	imso = cashboxStatus.serialize(id,os);
	        }
			else if(Helpers.isLoaderModuleId(id))
			{
				setType(LoaderStatusAdapter.class);
	        	read();
	        	imso = loaderStatus.serialize(id,os);
	        }
			else if(Helpers.isMainModuleModuleId(id))
			{
				setType(MainModuleStatusAdapter.class);
	        	read();
	        	imso = mainModuleStatus.serialize(id,os);
	        }
			else if(Helpers.isRecyclerModuleId(id))
			{
				setType(RecyclerStatusAdapter.class);
	        	read();
	        	imso = recyclerStatus.serialize(id,os);
	        }
			else if(Helpers.isSpineModuleId(id))
			{
				setType(SpineStatusAdapter.class);
	        	read();
	        	imso = spineStatus.serialize(id,os);
	        }
			else if(Helpers.isBarcodeReaderModuleId(id))
			{
				setType(BarcodeReaderStatusAdapter.class);
	        	read();
	        	imso = barcodeReaderStatus.serialize(id,os);
	        }
		}
		catch(NullPointerException  e)
		{
			log.error(Helpers.getClassData(e)+ "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable e) 
		{
			log.error(Helpers.getClassData(e)+ "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		} 
		// Null when the id matches none of the module checks.
		return imso;
    }

}
