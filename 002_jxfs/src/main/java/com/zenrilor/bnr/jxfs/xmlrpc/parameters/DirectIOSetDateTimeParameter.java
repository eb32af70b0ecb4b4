/*
 * Serializable JxfsType holding a Date by reference; Date is mutable, so changes the caller makes
 * show through getDate.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

import java.util.Date;

public class DirectIOSetDateTimeParameter extends JxfsType {

	private static final long serialVersionUID = -8449070358039960609L;
	private Date date;
	
	public DirectIOSetDateTimeParameter(Date date){
		this.date = date;
	}

	public Date getDate(){
		return date;
	}
}
