package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IComponent;
import com.zenrilor.bnr.module.IModuleIdentification;
import com.zenrilor.bnr.module.ModuleIdentification;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is a wrapper for {@link com.zenrilor.bnr.module.IModuleIdentification IModuleIdentification}
 *
 */
public class ModuleIdentificationAdapter extends Structure {
	private static Logger log = Logger.getLogger(ModuleIdentificationAdapter.class);

	/**
	 * static structure byref
	 */
	public static class ByReference extends ModuleIdentificationAdapter	implements Structure.ByReference {}

	/**
	 * Module name; String.
	 */
	public byte[] Name;

	/**
	 * Short description of the module 
	 */
	public byte[] Description;

	/**
	 * Free data field.
	 */
	public byte[] UserData;

	/**
	 * unsigned int size;
	 */
	public int size;

	/**
	 * Component components[20];
	 */
	public ComponentAdapter components[];

	/**
	 * Constructor
	 */
	public ModuleIdentificationAdapter(){
		super();
		// These are the fixed native lengths: 20, 50 and 255 bytes, then the count and a 20-entry
		// component table. They must match the C layout.
		Name = new byte[20];
		Description = new byte[50];
		UserData = new byte[255];
		size = 20;
		components = new ComponentAdapter[20];
	}

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		return Arrays.asList("Name", "Description", "UserData", "size", "components");
	}

	/**
	 * This method gets an IModuleIdentification object
	 * @param moduleId the ID of the module
	 * @return IModuleIdentification object
	 * @see com.zenrilor.bnr.module.IModuleIdentification IModuleIdentification
	 * @throws BnrApiException
	 */
	public IModuleIdentification serialize(int moduleId) throws BnrApiException	{
		IModuleIdentification identification = null;
		try	{
			List<IComponent> compList = new ArrayList<IComponent>();

			// size is read from native memory. A value above 20, or a null entry, ends in code 4.
			for (int i = 0; i < size; i++){
				ComponentAdapter ca= components[i];
				IComponent comp = ca.serialize();
				if (Helpers.isParameterNotNull(comp))
					compList.add(comp);				
			}
			// Bytes are decoded with the platform default charset. trim() drops NUL padding as
			// well as spaces, because it removes every char up to U+0020. For example, "AB"
			// followed by 18 NULs becomes "AB".
			identification = new ModuleIdentification(
					(new String(Name)).trim(), (new String(Description)).trim(), 
					(new String(UserData)).trim(), compList);			
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return identification;
	}
}
