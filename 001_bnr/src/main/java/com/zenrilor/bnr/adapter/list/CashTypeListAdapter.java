/*
 * JNA structure for a list of 14 cash type entries behind a one-byte size field. The constructor
 * fills every slot with a new CashTypeAdapter, so the array has no nulls before marshalling.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashTypeListAdapter extends Structure {

    public static class ByReference extends CashTypeListAdapter implements Structure.ByReference {
    }

    public byte size = 14;
    public CashTypeAdapter[] items = new CashTypeAdapter[14];

    protected List<?> getFieldOrder() {
        return Arrays.asList("size", "items");
    }

    public CashTypeListAdapter() {
        for (int i = 0; i < 14; i++) {
            items[i] = new CashTypeAdapter();
        }
    }
}
