package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter for ITransactionStatus
 * 
 *
 */
public class TransactionStatusAdapter extends Structure {

	public int currentTransaction;
	public int currentOperation;
	/**
	 * JNA maps a Java boolean to a native 32-bit int by default, so this field takes four bytes in
	 * the layout.
	 */
	public boolean cashAtBezel;

	/**
	 * By-reference variant of this structure
	 */
	public static class ByReference extends TransactionStatusAdapter implements
			Structure.ByReference {
	}

	/**
	 * @return the order in which fields must be serialized
	 */
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("currentTransaction", "currentOperation",
				"cashAtBezel");
	}
}
