package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsCashUnit;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.general.JxfsType;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOAddDenominationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOCalibrateWithCouponJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOConfigureCashUnitJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIODeleteDenominationJob;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOEmptyParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOEnableStatusEventsParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGenerateAuditReportParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGetDetailedResultParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGetLogParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetCashTypeParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetEmpParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetIdentificationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOResetCashboxCuContentParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSaveHistoryReportParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetCapabilitiesParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetDefaultBillRoutingParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetErrorCodeParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetLoaderCuContentParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetMaintenanceIntervalParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetRecognitionResultParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetSpecialConfigurationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetSystemConfigurationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.IDirectIODataParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.IDirectIOModuleIdParameter;
import java.util.Observer;

import org.apache.log4j.Logger;

public class BnrService extends AJxfsCashRecyclerService
        implements
        IJxfsATMService,
        IClientComm,
        IQueueResponse,
        IQProblemListener,
        IJobListener,    
        IJxfsCDRConst,        
        IDirectIOConsts,        
        Observer {

    /*****************************************************************************
     * 		 		GLOBAL VARIABLES                                             *
     *****************************************************************************/



	private BnrServiceContext context;
    private static final Logger log = Logger.getLogger(BnrService.class);



    /*****************************************************************************
     * 		 		IJxfsService Members                                         *
     *****************************************************************************/


    public void deregisterControl(int controlId) throws JxfsException {

		String method = "deregisterControl";

		if (isTraceActive(80)) {
			trace(80, "Entering operation deregisterControl()\n  Parameter control_id is: " + controlId);
		}

		synchronized (getSynchronizer()) {

			// remove all jobs from queue
			if (isTraceActive(83)) {
				trace(83, "Going to remove all queued jobs for control ID " + controlId
						+ "\n  by invoking deregisterControl()" 
						+ " of the QueueControl.");
			}
			getQueueControl().deregisterControl(controlId);
			if (isTraceActive(83)) {
				trace(83, "QueueControl.deregisterControl() returned.");
			}
		}
		if (isTraceActive(80)) {
			trace(80, "Leaving operation deregisterControl()");
		}
	}

    /*****************************************************************************
     * 		 		DIRECT I/O                                                   *
     *****************************************************************************/

    public int directIO(int command, JxfsType parameters, int controlId)
            throws JxfsException {
    	JxfsType localParameters = parameters;
        try {
            int retval;
            switch (command) {
				case 30001:
					retval = directIOGetModules(controlId);
					break;
				case 30003:
					retval = directIOModuleGetIdentification(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(), controlId);
					break;
				case 30004:
					retval = directIOUpdateFirmware(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(),
							((IDirectIODataParameter) localParameters).getData(), controlId);
					break;
				case 30005:
					retval = directIOGetBillMeasures(controlId);
					break;
				case 30006:
					retval = directIOModuleGetState(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(), controlId);
					break;
				case 30008:
					retval = directIOReboot(controlId);
					break;
				case 30009:
					retval = directIOAddDenomination(
							((IDirectIODataParameter) localParameters).getData(), controlId);
					break;
				case 30010:
					retval = directIODeleteDenomination((MEICashType) localParameters, controlId);
					break;
				case 30011:
					retval = directIOGetLog(((DirectIOGetLogParameters) localParameters).getCategory(), controlId);
					break;
				case 30012:
					retval = directIOGetStatus(controlId);
					break;
				case 30013:
					retval = directIOGetCapabilities(controlId);
					break;
				case 30014: 					
					retval = directIOCalibrateWithCoupon(controlId);
					break;
				case 30015:  
					retval = directIOEmpty(
							((DirectIOEmptyParameters) localParameters).getName(),
							((DirectIOEmptyParameters) localParameters).isFullEmpty(),
							controlId);					
					break;
				case 30016:
					retval = directIOModuleSetIdentification(
							((DirectIOModuleSetIdentificationParameters) localParameters).getModuleId(),
							((DirectIOModuleSetIdentificationParameters) localParameters).getUserData(),
							controlId);
					break;
				case 30017:
					retval = directIOModuleSetUnitId(
							((DirectIOModuleSetIdentificationParameters) localParameters).getModuleId(),
							((DirectIOModuleSetIdentificationParameters) localParameters).getUserData(),
							((DirectIOModuleSetIdentificationParameters) localParameters).getBuild(),
							controlId);					
					break;
				case 30018:
					retval = directIOGetBillAcceptanceHistory(controlId);
					break;
				case 30019:
					retval = directIOSetCapabilities(controlId, 
							((DirectIOSetCapabilitiesParameters) localParameters).getCapabilities());
					break;
				case 30020:
					retval = directIOGetDefaultBillRouting(controlId);
					break;
				case 30021:
					retval = directIOSetDefaultBillRouting(controlId, 
							((DirectIOSetDefaultBillRoutingParameters) localParameters).getBillRouting());
					break;
				case 30022:
					retval = directIOSelfTest(controlId);
					break;
				case 30023:
					retval = directIOGetSystemStatus(controlId);
					break;
				case 30024:
					retval = directIOGetBillDispenseHistory(controlId);
					break;
				case 30025:
					retval = directIOGetFailureHistory(controlId);
					break;
				case 30026:
					retval = directIOGetRestartHistory(controlId);
					break;
				case 30027:
					retval = directIOGetUseHistory(controlId);
					break;
				case 30028:
					retval = directIOModuleGetUseHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);
					break;
				case 30029:
					retval = directIOModuleGetFailureHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);					
					break;
				case 30030:
					retval = directIOModuleGetRestartHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);					
					break;
				case 30031:
					retval = directIOModuleGetBillCassetteExchangeHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);					
					break;
				case 30034:
					retval = directIOGetFirstBillTransportErrorReport(controlId);					
					break;
				case 30035:
					retval = directIOGetNextBillTransportErrorReport(controlId);					
					break;
				case 30036:
					retval = directIOGetFirstSimpleFailureErrorReport(controlId);					
					break;
				case 30037:
					retval = directIOGetNextSimpleFailureErrorReport(controlId);					
					break;
				case 30040:
					MEICashType cashType = (((DirectIOGetDetailedResultParameters) localParameters).getCashType());
					char billSerie = (((DirectIOGetDetailedResultParameters) localParameters).getBillSerie());
					int billWay = (((DirectIOGetDetailedResultParameters) localParameters).getBillWay());
					int securityLevel = (((DirectIOGetDetailedResultParameters) localParameters).getSecutiryLevel());
					int recId = (((DirectIOGetDetailedResultParameters) localParameters).getRecId());
					retval = directIOGetDetailedResult(cashType, billSerie, billWay, securityLevel, recId, controlId);										
					break;
				case 30041:
					retval = directIOModuleGetRegulationValues(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);										
					break;
				case 30042:
					retval = directIOModulePark(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);										
					break;
				case 30043:
					retval = directIOPark(controlId);										
					break;
				case 30044:
					retval = directIOConfigureCashUnit((JxfsCashUnit) localParameters, controlId);										
					break;
				case 30046:
					retval = directIOModuleGetCashType(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);										
					break;
				case 30045:
					JxfsCashType jxfsCashType = ((DirectIOModuleSetCashTypeParameters) localParameters).getCashType();
					retval = directIOModuleSetCashType(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							jxfsCashType, controlId);										
					break;
				case 30047:
					retval = directIOGetFirstBillTransportEventReport(controlId);										
					break;
				case 30048:
					retval = directIOGetNextBillTransportEventReport(controlId);										
					break;
				case 30049:
					retval = directIOGetSystemConfiguration(controlId);										
					break;
				case 30050:
					retval = directIOSetSystemConfiguration(controlId, 
							((DirectIOSetSystemConfigurationParameters) localParameters).getSystemConfiguration());										
					break;
				case 30051:
					retval = directIOGetTransactionStatus(controlId);										
					break;
				case 30052:
					retval = directIOModuleSetEmp(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							((DirectIOModuleSetEmpParameters) localParameters).getElementId(),
							((DirectIOModuleSetEmpParameters) localParameters).getCommandId(),
							((DirectIOModuleSetEmpParameters) localParameters).getParam1(),
							((DirectIOModuleSetEmpParameters) localParameters).getParam2(), controlId);										
					break;
				case 30053:
					retval = directIOGetMEICounters(controlId);										
					break;
				case 30054:
					retval = directIOSetRecognitionResult(controlId, 
							((DirectIOSetRecognitionResultParameters) localParameters).getRecognitionResult());										
					break;
				case 30055:
					retval = directIOGetSpecialConfiguration(controlId);										
					break;
				case 30056:
					retval = directIOSetSpecialConfiguration(controlId, 
							((DirectIOSetSpecialConfigurationParameters) localParameters).getSpecialConfiguration());										
					break;
				case 30057:
					retval = directIOEject(controlId);															
					break;
				case 30058:
					// handled directly by the hardware, no job is queued
					directIOCancelWaitingCashTaken(controlId);
					retval = 0;
					break;
				case 30059:
					retval = directIOModuleGetMeasures(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30060:
					retval = directIOEnableStatusEvents(
							((DirectIOEnableStatusEventsParameters)localParameters).getEventsList(), controlId);				
					break;
				case 30061:
					retval = directIOGetEnabledStatusEvents(controlId);									
					break;
				case 30062:
					retval = directIOGetMaintenanceInfo(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30063:
					retval = directIOMaintenanceDone(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30064:
					retval = directIOSetMaintenanceInterval(
							((DirectIOSetMaintenanceIntervalParameters) localParameters).getModuleId(), 
							((DirectIOSetMaintenanceIntervalParameters) localParameters).getInterval(), controlId);															
					break;
				case 30065:
					retval = directIOModuleRevertToBoot(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30066:
					retval = directIOGetFirmwarePackageVersion(controlId);															
					break;
				case 30067:
					retval = directIOSaveHistoryReport(
							((DirectIOSaveHistoryReportParameter) localParameters).getReportReason(),
							controlId);															
					break;
				case 30068:
					retval = directIOGetFirstHistoryReport(controlId);															
					break;
				case 30069:
					retval = directIOGetNextHistoryReport(controlId);															
					break; 
				case 30070:
					retval = directIOModuleGetStoredErrors(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(), controlId);															
					break;    
				case 30071:
					retval = directIOModuleSetStoredError(
							((DirectIOSetErrorCodeParameter) localParameters).getModuleId(), 
							((DirectIOSetErrorCodeParameter) localParameters).getErrorCode(), 
							controlId);															
					break;    
				case 30074:
					retval = directIOQueryBillsetIds(controlId);
					break;
				case 30075:
					retval = directIOGenerateAuditReport(
							 ((DirectIOGenerateAuditReportParameters) localParameters).getReportFileName(), 
							 ((DirectIOGenerateAuditReportParameters) localParameters).getHostApplicationVersion(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).getUserInformation(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).getAutomatInformation(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).isFullReportCreated(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).isReportCompressed(),
							controlId);															
					break;
				case 30076:
					retval = directIOResetCashboxCuContent(((DirectIOResetCashboxCuContentParameters) localParameters)
							.getResetDepositCounters(), controlId);
					break;   
				case 30077:
					retval = directIOSetLoaderCuContent(((DirectIOSetLoaderCuContentParameters) localParameters)
							.getPcuName(), ((DirectIOSetLoaderCuContentParameters) localParameters)
							.getValue(), controlId);
					break;   
				default:
					throw new JxfsException(1022);
            }
            return retval;
        }        
        catch (NullPointerException e) {
        	log.error(e.getMessage());
        	throw new JxfsException(1018, e.getMessage());
        } catch (ClassCastException e) {
        	log.error(e.getMessage());
        	throw new JxfsException(1018, e.getMessage());
        }
    }
    private int directIOAddDenomination(byte[] data, int controlId)
            throws JxfsException {
        int idID = 0;
        String method = "directIOAddDenomination";
        String jobName = "directIOAddDenominationJob";

        if (isTraceActive(80)) {
            trace(80, "entering method " + method + " for control: " +
                  controlId);
        }

        log.info(
                "The Direct IO Add Denomintaion action has been set in the queue");

        DirectIOAddDenominationJob job =
                new DirectIOAddDenominationJob(getOrigin(),
                                               context.hardware, this, controlId,
                                               new Object[]{data});

        if (isTraceActive(82)) {
            trace(82, "adding " + jobName + " to the queue control.");
        }
        idID = getQueueControl().addJob(job); //adding job to control queue


        entryDownloadingState();

        if (isTraceActive(82)) {
            trace(82, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
        }

        if (isTraceActive(80)) {
            trace(80, "leaving method " + method + " returning identificationID: " + idID);
        }
        return idID;
    }

    private int directIOCalibrateWithCoupon(int controlId) 
    	throws JxfsException {
        int idID = 0;
        String method = "directIOCalibrateWithCoupon";
        String jobName = "directIOCalibrateWithCouponJob";

        if (isTraceActive(80)) {
            trace(80, "entering method " + method + " for control: " +
                  controlId);
        }

        log.info(
                "The Direct IO directIOCalibrateWithCoupon action has been set in the queue");

        DirectIOCalibrateWithCouponJob job =
                new DirectIOCalibrateWithCouponJob(getOrigin(),
                                               context.hardware, this, controlId, null);

        if (isTraceActive(82)) {
            trace(82, "adding " + jobName + " to the queue control.");
        }
        idID = getQueueControl().addJob(job); //adding job to control queue

        entryOperatingState();

        if (isTraceActive(82)) {
            trace(82, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
        }

        if (isTraceActive(80)) {
            trace(80, "leaving method " + method + " returning identificationID: " + idID);
        }
        return idID;		
	}
	
	private void directIOCancelWaitingCashTaken  (int controlId) 
		throws JxfsException {
		String method = "directIOCancelWaitingCashTaken";

		if (isTraceActive(80)) {
			trace(80, "Entering operation " + method + "(" + controlId + ")");
		}

		if (!isControlRegistered(controlId)) {
			log(1001L, "The device control with controlId " + controlId
					+ " is not registered!", 
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		if (!isControlOpen(controlId)) {
			log(1002L, "The device control with controlId " + controlId
					+ " is not open!", 
					"Try open() first.");
			throw new JxfsException(1002);
		}

		if (isTraceActive(82)) {
			trace(82, "Going to call operation QueueControl.cancelWaitingCashTaken()");
		}
		context.hardware.directIOCancelWaitingCashTaken();			
	}

	
    private int directIOConfigureCashUnit(JxfsCashUnit cashUnit, int controlId) 
    	throws JxfsException {
        int idID = 0;
        String method = "directIOConfigureCashUnit";
        String jobName = "directIOConfigureCashUnitJob";

        if (isTraceActive(80)) {
            trace(80, "entering method " + method + " for control: " +
                  controlId);
        }

        log.info(
                "The Direct IO Configure Cash Unit action has been set in the queue");

        DirectIOConfigureCashUnitJob job =
                new DirectIOConfigureCashUnitJob(getOrigin(),
                                               context.hardware, this, controlId,
                                               new Object[]{cashUnit});

        if (isTraceActive(82)) {
            trace(82, "adding " + jobName + " to the queue control.");
        }
        idID = getQueueControl().addJob(job); //adding job to control queue

        if (isTraceActive(82)) {
            trace(82, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
        }

        if (isTraceActive(80)) {
            trace(80, "leaving method " + method + " returning identificationID: " + idID);
        }
        return idID;		
	}
	
	private int directIODeleteDenomination(MEICashType cashType, int controlId) 
    	throws JxfsException {
		int idID = 0;
		String method = "directIODeleteDenomination";
		String jobName = "directIODeleteDenominationJob";

		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " +
					controlId);
		}

		log.info(
				"The Direct IO DeleteDenomintaion action has been set in the queue");

		DirectIODeleteDenominationJob job =
			new DirectIODeleteDenominationJob(getOrigin(),
					context.hardware, this, controlId,
					new Object[]{cashType});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job); //adding job to control queue

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}

		return idID;
	}
}
