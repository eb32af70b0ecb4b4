/*
 * Serializable JxfsType that pairs a name with a fullEmpty flag for an empty call; both are set
 * once in the constructor and only read afterwards.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOEmptyParameters extends JxfsType {

	private static final long serialVersionUID = 2662617759571445696L;
	private String name;
	private boolean fullEmpty;

	public DirectIOEmptyParameters(String name, boolean fullEmpty){
		this.name = name;
		this.fullEmpty = fullEmpty;
	}

	public String getName(){
		return name;
	}
	
	public boolean isFullEmpty(){
		return fullEmpty;
	}
}
