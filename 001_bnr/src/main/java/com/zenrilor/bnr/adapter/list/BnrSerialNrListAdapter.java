/*
 * JNA structure holding a maxSize of 256, a size count and one raw 3328-byte items block, which
 * this class leaves undecoded.
 */
package com.zenrilor.bnr.adapter.list;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BnrSerialNrListAdapter extends Structure {

    public static class ByReference extends BnrSerialNrListAdapter implements Structure.ByReference {
    }

    public int maxSize = 256;
    public int size = 0;
    public byte[] items = new byte[3328];

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize", "size", "items");
    }
}
