package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.adapter.version.FullVersionAdapter;
import com.zenrilor.bnr.adapter.version.VersionRequirementAdapter;
import com.zenrilor.bnr.configuration.IFullVersion;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.Component;
import com.zenrilor.bnr.module.IComponent;
import com.zenrilor.bnr.module.IVersionRequirement;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * ComponentAdapter
 * This structure is a wrapper for {@link com.zenrilor.bnr.module.IComponent IComponent}
 */
public class ComponentAdapter extends Structure {
	private static Logger log = Logger.getLogger(ComponentAdapter.class);

	/**
	* static structure byref
	*/
	public static class ByReference extends ComponentAdapter
												 implements Structure.ByReference{}

	/** 
	* unsigned int id; 
	*  Component ID 
	*/ 
	public int id = 0;
	 	
	/**
	* Component Revision 
	*/
	public FullVersionAdapter version = null;
	 	
	/**
	 * unsigned int status;  
	* Component status. 
	*/
	public int status = 0;
	 		
	/**
	* unsigned int size; 
	* Size of requirements table. 
	*/
	public int size = 20;
	 	
	/**
	 * VersionRequirement requirements[20]; 
	* Table of version requirements. 
	*/
	public VersionRequirementAdapter requirements[] = null;

	/**
	* Constructor
	*/
	public ComponentAdapter()
	{
		super();
		version = new FullVersionAdapter();
		// Length 20 fixes the native table size and must match the C declaration of requirements.
		requirements = new VersionRequirementAdapter[20];		
	}

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		// This must follow the C member order. version is embedded by value, so its size shifts
		// the offsets of status, size and requirements.
		return Arrays.asList("id", "version", "status", "size", "requirements");
	}


	/**
	 * This method gets an IComponent object
	 * @return IComponent object
	 * @see com.zenrilor.bnr.module.IComponent IComponent
	 * @throws BnrApiException
	 */
	public IComponent serialize() throws BnrApiException	{	
		List<IVersionRequirement> vr_list = new ArrayList<IVersionRequirement>();
		IComponent comp = null;
		try {
			// Only the first size entries are converted, with size as written by the native side.
			// The default of 20 covers the whole table. A count above 20 or a null entry ends in
			// code 4.
			for (int i=0; i<this.size; i++)	{
				IVersionRequirement vr = requirements[i].serialize();				
				vr_list.add(vr);
			}
			// The version is serialized after the requirements. A failure in either one aborts the
			// whole component.
			IFullVersion fullVersion = this.version.serialize();
			comp = new Component(this.id, fullVersion, this.status, vr_list);	
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return comp;
	}
}
