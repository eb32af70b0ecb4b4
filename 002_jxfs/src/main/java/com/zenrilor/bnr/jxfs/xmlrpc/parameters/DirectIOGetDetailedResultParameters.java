/*
 * Serializable JxfsType grouping a cash type, bill series, bill way, security level and record id
 * for a detailed-result query, all set once in the constructor.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;

public class DirectIOGetDetailedResultParameters extends JxfsType {

	private static final long serialVersionUID = -3998718115576606248L;
	private MEICashType cashType;
	private int billWay;
	private int secutiryLevel;
	private char billSerie;
	private int recId;
	
	/**
	 * The argument order differs from the field order: billSerie comes second, before billWay.
	 */
	public DirectIOGetDetailedResultParameters(MEICashType cashType, char billSerie, int billWay, int secutiryLevel, int recId){
		this.cashType = cashType;
		this.billSerie = billSerie;
		this.billWay = billWay;
		this.secutiryLevel = secutiryLevel;
		this.recId = recId;
	}

	public char getBillSerie(){
		return billSerie;
	}
	
	public int getBillWay(){
		return billWay;
	}
	
	public MEICashType getCashType(){
		return cashType;
	}
	
	public int getSecutiryLevel(){
		return secutiryLevel;
	}

	public int getRecId(){
		return recId;
	}
}
