/*
 * Serializable JxfsType carrying one integer log category for a get-log call.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOGetLogParameters extends JxfsType {
	private static final long serialVersionUID = 1L;
	private int category;

	public DirectIOGetLogParameters(int category){
		this.category = category;
	}

	public int getCategory(){
		return category;
	}
}
