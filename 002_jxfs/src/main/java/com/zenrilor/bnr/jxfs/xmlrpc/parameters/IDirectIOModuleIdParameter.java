/*
 * Lets callers read an integer module id from any parameter object implementing it.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

public interface IDirectIOModuleIdParameter {
	public int getModuleId();
}
