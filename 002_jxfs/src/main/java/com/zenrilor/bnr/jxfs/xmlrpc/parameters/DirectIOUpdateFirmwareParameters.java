/*
 * Pairs a module id with a byte array in a JxfsType, exposing each through its own direct-IO
 * parameter interface.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOUpdateFirmwareParameters extends JxfsType implements
		IDirectIOModuleIdParameter, IDirectIODataParameter {

	private static final long serialVersionUID = 8048624105690252414L;
	private int moduleId;
	private byte[] data;

	public DirectIOUpdateFirmwareParameters(int moduleId, byte[] data) {
		this.moduleId = moduleId;
		// The array is kept by reference, so later writes to it show in getData.
		this.data = data;
	}

	@Override
	public byte[] getData() {
		return data;
	}

	@Override
	public int getModuleId() {
		return moduleId;
	}

}
