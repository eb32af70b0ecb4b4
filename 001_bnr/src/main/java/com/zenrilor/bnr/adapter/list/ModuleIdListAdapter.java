/*
 * JNA structure mirroring a native list laid out as an int count followed by 16 inline module
 * entries, which serialize turns into a Java list of IModule. The Pointer constructor maps the
 * structure onto existing native memory and reads it at once, so the fields hold that memory's
 * contents as soon as it returns. serialize then converts the first size entries one by one.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.module.ModulesAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModule;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class ModuleIdListAdapter extends Structure {


	private static Logger log = Logger.getLogger(ModuleIdListAdapter.class);

	public static class ByReference extends ModuleIdListAdapter implements Structure.ByReference {

        public ByReference(Pointer p) {
            super(p);
        }

		public ByReference() {
		}
	}


	public int size;

	public ModulesAdapter[] modules;
	
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[]{"size", "modules"});
    }
    
    
    public ModuleIdListAdapter(Pointer p) {
		this();
		// useMemory must come before read so the fields are filled from the native block and not
		// from the memory the default constructor allocated.
		this.useMemory(p);
		this.read();
	}
    
  
	public ModuleIdListAdapter() {
		super(); 
		this.size=0;
		modules = new ModulesAdapter[16];	
	}
	
	public List<IModule> serialize() throws BnrApiException{
		List<IModule> list = new ArrayList<IModule>();
		try{
			// Any failure in the loop, such as a count above 16 running past the array, is logged
			// and rethrown as BnrApiException code 4.
			for (int i = 0; i < this.size; i++) {
				ModulesAdapter m = modules[i];
				IModule module = m.serialize();
				// Entries that serialize to null are dropped, so the list can be shorter than
				// size.
				if (module != null)
					list.add(module);
			}
			return list;
		}catch(NullPointerException e){
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		}catch(Throwable e){
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
	}
}
