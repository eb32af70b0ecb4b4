/*
 * Mirrors a native block of an int size followed by 16 module history structures, and converts it
 * into a Java list. serialize walks the first size entries, lets each ModuleHistoryAdapter convert
 * itself, and keeps the results in array order.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.history.ModuleHistoryAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents array of module histories in JNA structure.
 */
public class ModuleHistoryListAdapter extends Structure {

    private static Logger log = Logger.getLogger(ModuleHistoryListAdapter.class);

    public static class ByReference extends ModuleHistoryListAdapter implements Structure.ByReference {
    }

    /**
     * With no maxSize field the structure starts directly with size, whose default of 16 covers
     * the whole array.
     */
    public int size = 16;
    public ModuleHistoryAdapter[] items = new ModuleHistoryAdapter[16];

    protected List<?> getFieldOrder() {
        return Arrays.asList("size", "items");
    }

    /**
     * Converts Bnr JNA implementation of a module history list into
     * an arraylist of module histories.
     *
     * @return list of module histories
     * @throws BnrApiException
     */
    public List<IModuleHistory> serialize() throws BnrApiException {
        List<IModuleHistory> mhList = new ArrayList<>();

        try {
            // Results are added without filtering. A null slot among the first size entries, or a
            // size above 16, throws inside the loop and surfaces as BnrApiException(4), and no
            // partial list is returned.
            for (int i = 0; i < size; i++) {
                ModuleHistoryAdapter item = items[i];
                IModuleHistory resItem = item.serialize();
                mhList.add(resItem);
            }
        } catch (NullPointerException e) {
            log.error(Helpers.getClassData(e) + "Serialize.");
            throw new BnrApiException(4);
        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
            throw new BnrApiException(4);
        }
        return mhList;
    }
}
