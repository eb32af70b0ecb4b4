/*
 * Serializable JxfsType holding a list of integer event codes; it keeps the caller's list by
 * reference, so later changes to it show through getEventsList.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

import java.util.ArrayList;

public class DirectIOEnableStatusEventsParameters extends JxfsType {

	private static final long	serialVersionUID	= 1L;
	private ArrayList<Integer> list = null;
	
	public DirectIOEnableStatusEventsParameters(ArrayList<Integer> list){
		this.list = list;
	}

	public ArrayList<Integer> getEventsList(){
		return (this.list);
	}
}
