/*
 * Serializable JxfsType wrapping a raw byte array for a direct I/O data call; the array reference
 * is kept and returned without a copy.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOAddDenominationParameters extends JxfsType implements IDirectIODataParameter {

	private static final long serialVersionUID = 3782227157828202541L;
	private byte[]	data;
	
	public DirectIOAddDenominationParameters(byte[] data){
		this.data = data;
	}

	public byte[] getData(){
		return (this.data);
	}
}
