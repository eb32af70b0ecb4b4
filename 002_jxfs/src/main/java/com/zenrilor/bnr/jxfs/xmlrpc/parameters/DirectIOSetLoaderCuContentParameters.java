/*
 * Serializable JxfsType that names a cash unit by pcuName and carries an integer value for its
 * content; both are fixed at construction.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOSetLoaderCuContentParameters extends JxfsType {

	private static final long serialVersionUID = -5089339075577406268L;
	private String pcuName;
	private int value;

	public DirectIOSetLoaderCuContentParameters(String pcuName, int value){
		this.pcuName = pcuName;
		this.value = value;
	}

	public String getPcuName(){
		return pcuName;
	}

	public int getValue(){
		return value;
	}
}
