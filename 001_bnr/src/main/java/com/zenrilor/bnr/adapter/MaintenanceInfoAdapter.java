/*
 * Reads maintenance data that native code writes into a JNA structure and converts it into an
 * IMaintenanceInfo. serialize turns the status and each reason code into enums and copies each
 * sensor element into a MaintenanceSensor. It then combines these with the cycle counts and the
 * bundler slippage. Failures are logged and rethrown as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.MaintenanceReason;
import com.zenrilor.bnr.enums.MaintenanceStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IMaintenanceInfo;
import com.zenrilor.bnr.module.IMaintenanceSensor;
import com.zenrilor.bnr.module.MaintenanceInfo;
import com.zenrilor.bnr.module.MaintenanceSensor;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class MaintenanceInfoAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(MaintenanceInfoAdapter.class);
	 
	public static class ByReference extends MaintenanceInfoAdapter implements Structure.ByReference {}
	 
	public int maintenanceStatus = 0;
	public int cycleSinceLastMaintenance = 0;
	public int maintenanceInterval = 0;
	/**
	 * The size fields are read from native memory along with the arrays, and serialize loops up to
	 * them; a reported size of 4 makes index 3 throw ArrayIndexOutOfBoundsException, which becomes
	 * BnrApiException(4).
	 */
	public int sizeMaintenanceReasons = 3; 		
	public int[] maintenanceReasons = new int[3];

	public int sizeMaintenanceSensorStatus = 13; 		
	/**
	 * The 13-element array fixes the native layout size; serialize reads entries 0 to
	 * sizeMaintenanceSensorStatus - 1, and a null entry there ends in BnrApiException(4).
	 */
	public MaintenanceSensorAdapter[] maintenanceSensorStatus = new MaintenanceSensorAdapter[13]; 

	public short maintenanceBundlerSlippage = 0;
	
	public MaintenanceInfoAdapter() {};
	
	@Override
	protected List<?> getFieldOrder(){
		return Arrays.asList(		
				"maintenanceStatus",
				"cycleSinceLastMaintenance",
				"maintenanceInterval",
				"sizeMaintenanceReasons",
				"maintenanceReasons",
				"sizeMaintenanceSensorStatus",
				"maintenanceSensorStatus",
				"maintenanceBundlerSlippage");
	}
	
	public IMaintenanceInfo serialize() throws BnrApiException{
		
		IMaintenanceInfo maintenanceInfo = null;
		
		try{			
			
			List<MaintenanceReason> 	maintenanceReasonList = new ArrayList<>();
			
			// Reason codes are mapped in array order, so the list keeps the device's order, and
			// getByCode decides how an unknown code is handled.
			for (int i = 0; i < sizeMaintenanceReasons; i++) {
				
				maintenanceReasonList.add(MaintenanceReason.getByCode(this.maintenanceReasons[i]));
			}
			
			List<IMaintenanceSensor> 	maintenanceSensorList = new ArrayList<>();
					
			// Each sensor entry keeps its elementId and its one-byte estimation unchanged, so the
			// values stay in the same order as the array.
			for (int i = 0; i < sizeMaintenanceSensorStatus; i++) {
				
				maintenanceSensorList.add(new MaintenanceSensor(
						maintenanceSensorStatus[i].elementId, 
						maintenanceSensorStatus[i].sensorSignalEstimation));
			}			
			
			maintenanceInfo = new MaintenanceInfo(
					MaintenanceStatus.getByCode(maintenanceStatus), 
					cycleSinceLastMaintenance, 
					maintenanceInterval, 
					maintenanceReasonList, 
					maintenanceSensorList, 
					maintenanceBundlerSlippage);			
		}
		catch(NullPointerException e) {
			
			log.error(Helpers.getClassData(e) + "Serialize.");
			
			throw new BnrApiException(4);
		}
		catch(Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			
			throw new BnrApiException(4);		
		}
		
		return maintenanceInfo;
	}
}
