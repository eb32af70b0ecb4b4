/*
 * Lets callers read a byte array from any parameter object implementing it.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

public interface IDirectIODataParameter {
	public byte[] getData();
}
