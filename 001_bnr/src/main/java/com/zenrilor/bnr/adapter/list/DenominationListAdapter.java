/*
 * Converts denomination lists in both directions between native memory and Java. serialize turns
 * the first size DenominationInfoAdapter entries into a Java list. unserialize builds a new
 * by-reference structure from a Java list so that it can be passed to native code. Both methods
 * wrap every failure in BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.cashunit.DenominationInfoAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class DenominationListAdapter extends Structure {

    private static Logger log = Logger.getLogger(DenominationListAdapter.class);

    public static class ByReference extends DenominationListAdapter implements Structure.ByReference {
    }

    public int maxSize = 61;
    public int size = 0;
    public DenominationInfoAdapter[] items = new DenominationInfoAdapter[61];

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize",
                "size",
                "items");
    }

    public List<IDenominationInfo> serialize() throws BnrApiException {
        List<IDenominationInfo> result = new ArrayList<>();
        try {
            // Every result is added, including null; BillsetIdListAdapter filters, this does not.
            // A size above 61 or a null slot ends in BnrApiException(4).
            for (int i = 0; i < size; i++) {
                IDenominationInfo denInfo = items[i].serialize();
                result.add(denInfo);
            }
        } catch (NullPointerException e) {
            log.error(Helpers.getClassData(e) + "Serialize.");
            throw new BnrApiException(4);
        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
            throw new BnrApiException(4);
        }
        return result;
    }

    public static DenominationListAdapter.ByReference unserialize(List<IDenominationInfo> listOfDenominations) throws BnrApiException {
        DenominationListAdapter.ByReference dla = new DenominationListAdapter.ByReference();
        try {
            // size follows the list length, while maxSize is always set to 20, whatever the
            // 61-slot array holds. For example, three denominations give size 3, items[0..2]
            // filled and items[3..60] left null. A list longer than 61, or a null list, ends in
            // BnrApiException(4).
            dla.size = listOfDenominations.size();
            dla.maxSize = 20;
            for (int i = 0; i < listOfDenominations.size(); i++) {
                IDenominationInfo di = listOfDenominations.get(i);
                DenominationInfoAdapter dia = new DenominationInfoAdapter();
                dia.unserialize(di);
                dla.items[i] = dia;
            }
        } catch (NullPointerException e) {
            log.error(Helpers.getClassData(e) + "Unserialize.");
            throw new BnrApiException(4);
        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
            throw new BnrApiException(4);
        }
        return dla;
    }
}
