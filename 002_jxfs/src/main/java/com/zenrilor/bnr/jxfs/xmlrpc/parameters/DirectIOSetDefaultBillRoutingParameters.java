/*
 * Serializable JxfsType wrapping one MEIBillRoutingOption for a set-default-bill-routing call, set
 * at construction and only read afterwards.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;

public class DirectIOSetDefaultBillRoutingParameters extends JxfsType {

	private static final long serialVersionUID = -9146350456840329055L;
	private MEIBillRoutingOption billRouting;
	
	public DirectIOSetDefaultBillRoutingParameters(MEIBillRoutingOption billRouting){
		this.billRouting = billRouting;
	}

	public MEIBillRoutingOption getBillRouting(){
		return billRouting;
	}
}
