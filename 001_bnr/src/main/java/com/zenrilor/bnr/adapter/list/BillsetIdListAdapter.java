/*
 * JNA structure for a list of up to 61 billset id entries, preceded by maxSize and size counters
 * in native order. serialize converts the first size entries through each element's own serialize
 * and gathers the results into a Java list.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.cashunit.BillsetIdInfoAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BillsetIdListAdapter extends Structure {

    private static Logger log = Logger.getLogger(BillsetIdListAdapter.class);

    public static class ByReference extends BillsetIdListAdapter implements Structure.ByReference {
    }

    public int maxSize = 61;
    public int size = 0;
    public BillsetIdInfoAdapter[] items = new BillsetIdInfoAdapter[61];

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize", "size", "items");
    }

    public List<IBillsetIdInfo> serialize() throws BnrApiException {
        List<IBillsetIdInfo> list = new ArrayList<>();
        try {
            // Entries that Helpers.isParameterNotNull rejects are skipped, so the list can be
            // shorter than size. A size above 61, or a null slot, throws and becomes
            // BnrApiException(4).
            for (int i = 0; i < size; i++) {
                final IBillsetIdInfo item = items[i].serialize();
                if (Helpers.isParameterNotNull(item)) {
                    list.add(item);
                }
            }
            return list;
        } catch (NullPointerException e) {
            log.error(Helpers.getClassData(e) + "Serialize.");
            throw new BnrApiException(4);
        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
            throw new BnrApiException(4);
        }
    }
}
