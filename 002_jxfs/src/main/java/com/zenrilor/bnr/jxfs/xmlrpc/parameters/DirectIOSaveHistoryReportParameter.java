/*
 * Serializable JxfsType carrying a reason string for a save-history-report call; the string is
 * stored without any check.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOSaveHistoryReportParameter extends JxfsType {

	private static final long serialVersionUID = -6918061273054939095L;
	private String reportReason;
	
	public DirectIOSaveHistoryReportParameter(String reason){
		reportReason = reason;
	}

	public String getReportReason(){
		return reportReason;
	}
}
