/*
 * Carries the inputs of an audit-report request as a serializable JxfsType; the values are fixed
 * at construction, because the class exposes getters only.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.data.audit.AutomatInformation;
import com.zenrilor.bnr.jxfs.service.data.audit.UserInformation;

/**
 * Parameters for generating an audit report: report file name, host application version,
 * user and automat information, and full report / compression flags.
 */
public class DirectIOGenerateAuditReportParameters extends JxfsType {

	private static final long serialVersionUID = -9044256648788222671L;
	/**
	 * Both constructors assign every field, so these initializer values never reach a caller.
	 */
	private String reportFileName = "";
	private String hostApplicationVersion = "";
	private UserInformation userInformation	= null;
	private AutomatInformation	automatInformation = null;
	private boolean createFullReport = true;
	private boolean compressReport = true;

	/**
	 * This short form always asks for a full report and turns compression off, which differs from
	 * the initializer of compressReport.
	 */
	public DirectIOGenerateAuditReportParameters(String reportFileName , String hostApplicationVersion ,  UserInformation userInformation , 
					AutomatInformation  automatInformation  
	){
		this.reportFileName = reportFileName;
		this.hostApplicationVersion = hostApplicationVersion; 
		this.userInformation	= userInformation;
		this.automatInformation = automatInformation;
		this.createFullReport = true;
		this.compressReport = false;
	}
	/**
	 * Use this form to choose both flags; isFullReportCreated and isReportCompressed return them
	 * unchanged.
	 */
	public DirectIOGenerateAuditReportParameters(String reportFileName , String hostApplicationVersion ,  UserInformation userInformation , 
					AutomatInformation  automatInformation  , boolean createFullReport , boolean compressReport
	){
		this.reportFileName = reportFileName;
		this.hostApplicationVersion = hostApplicationVersion; 
		this.userInformation	= userInformation;
		this.automatInformation = automatInformation;
		this.createFullReport = createFullReport;
		this.compressReport = compressReport;
	}

	public AutomatInformation getAutomatInformation(){
		return (this.automatInformation);
	}

	public String getHostApplicationVersion(){
		return (this.hostApplicationVersion);
	}

	public String getReportFileName(){
		return (this.reportFileName);
	}

	public UserInformation getUserInformation(){
		return (this.userInformation);
	}
	public boolean isFullReportCreated(){
		return (this.createFullReport);
	}

	public boolean isReportCompressed(){
		return (this.compressReport);
	}
}
