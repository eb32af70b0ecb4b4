/*
 * Holds device capabilities as a JNA structure and converts between it and ICapabilities.
 * serialize reads the flat fields, the nested EuroArt6CapabilityAdapter and the position list
 * adapter into a Capabilities, mapping int codes to enums through getByCode. unserialize does the
 * reverse, turning each enum back into its code and copying the position entries into a newly
 * built list adapter. Both log any exception and rethrow it as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter;

import com.zenrilor.bnr.adapter.list.PositionCapabilitiesListAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.Capabilities;
import com.zenrilor.bnr.configuration.EuroArt6Capability;
import com.zenrilor.bnr.configuration.ICapabilities;
import com.zenrilor.bnr.configuration.IPositionCapabilities;
import com.zenrilor.bnr.configuration.PositionCapabilities;
import com.zenrilor.bnr.enums.AntiFishingLevel;
import com.zenrilor.bnr.enums.DeviceType;
import com.zenrilor.bnr.enums.Position;
import com.zenrilor.bnr.enums.ReportingMode;
import com.zenrilor.bnr.enums.SelfTestMode;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class CapabilitiesAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(CapabilitiesAdapter.class);
	 
	public static class ByReference extends CapabilitiesAdapter implements Structure.ByReference {}
	 
	public boolean autoPresent;
	public int cdType;
	/**
	 * A Structure-typed field is laid out inline by JNA; the constructor creates it so it already
	 * exists before native data is read into it.
	 */
	public EuroArt6CapabilityAdapter euroArt6Capability;
	public boolean trustedUser;
	public int maxInBills;
	public int maxOutBills;
	public boolean shutterCmd;
	public boolean retract;
	public boolean safeDoorCmd;
	public boolean cashBox;
	public boolean refill;
	public boolean dispense;
	public boolean deposit;
	public boolean intermediateStacker;
	public boolean billTakenSensor;
	public boolean escrow;
	public int escrowSize;
	public boolean detector;
	public int defaultRollbackPosition; 
	/**
	 * unserialize replaces this with a new list adapter; serialize reads only its first size
	 * entries of items.
	 */
	public PositionCapabilitiesListAdapter positionCapabilitiesList;
	public int  selfTestMode;
	public byte recognitionSensorType;
	public int antiFishingLevel;
	public boolean allowUsbFrontSwitch;
	public int reportingMode;
	public boolean reportUsbConsumption;
	public boolean autoRetract;
	public boolean rejectViaOutlet;

	/**
	 * The names must appear in the native structure's exact layout order, because JNA computes
	 * field offsets from this list, and a field left out of it is not laid out.
	 */
	@Override
	protected List<?> getFieldOrder(){
		return Arrays.asList(		
				"autoPresent",
				"cdType",
				"euroArt6Capability",
				"trustedUser",
				"maxInBills",
				"maxOutBills",
				"shutterCmd",
				"retract",
				"safeDoorCmd",
				"cashBox",
				"refill",
				"dispense",
				"deposit",
				"intermediateStacker",
				"billTakenSensor",
				"escrow",
				"escrowSize",
				"detector",
				"defaultRollbackPosition",
				"positionCapabilitiesList",
				"selfTestMode",
				"recognitionSensorType",
				"antiFishingLevel",
				"allowUsbFrontSwitch",
				"reportingMode",
				"reportUsbConsumption",
				"autoRetract",
				"rejectViaOutlet");
	}
	
	/**
	 * Allocating the nested structure here keeps euroArt6Capability non-null for JNA and for
	 * serialize, which dereferences it first.
	 */
	public CapabilitiesAdapter() {
		this.euroArt6Capability = new EuroArt6CapabilityAdapter();
	};
	
	public ICapabilities serialize() throws BnrApiException{
		
		ICapabilities capabilities = null;
		
		try{
			
			EuroArt6Capability euroArt6Capability = new EuroArt6Capability(
					this.euroArt6Capability.category2,
					this.euroArt6Capability.category3,
					this.euroArt6Capability.unfit);
			
			List<IPositionCapabilities> positionCapabilitiesList = new ArrayList<>();
			
			// The loop stops at size rather than maxSize, and each entry's position is passed on
			// as its raw int code without an enum conversion.
			for (int i = 0; i < this.positionCapabilitiesList.size; i++) {
				
				PositionCapabilitiesAdapter cpca = this.positionCapabilitiesList.items[i];
				
				IPositionCapabilities pc = new PositionCapabilities(
						cpca.position,
						cpca.shutterStatusSupported,
						cpca.shutterCmd,
						cpca.contentStatusSupported,
						cpca.maxItems,
						cpca.input,
						cpca.output,
						cpca.rollback,
						cpca.refusal);
				
				positionCapabilitiesList.add(pc);
			}			
			
			// Each int code goes through its enum's getByCode; a null getCdType or similar value
			// only fails later in unserialize, where getCode() is called on it.
			capabilities = new Capabilities(
					autoPresent,
					DeviceType.getByCode(cdType),
					euroArt6Capability,
					trustedUser,
					maxInBills,
					maxOutBills,
					shutterCmd,
					retract,
					safeDoorCmd,
					cashBox,
					refill,
					dispense,
					deposit,
					intermediateStacker,
					billTakenSensor,
					escrow,
					escrowSize,
					detector,					
					Position.getByCode(defaultRollbackPosition),
					positionCapabilitiesList,
					SelfTestMode.getByCode(selfTestMode),
					(char)recognitionSensorType,
					AntiFishingLevel.getByCode(antiFishingLevel),
					allowUsbFrontSwitch,
					ReportingMode.getByCode(reportingMode),
					reportUsbConsumption,
					autoRetract,
					rejectViaOutlet);
		}
		catch(NullPointerException e) {
			
			log.error(Helpers.getClassData(e) + "Serialize.");
			
			throw new BnrApiException(4);
		}
		catch(Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			
			throw new BnrApiException(4);		
		}
		
		return capabilities;
	}
	
	
	public void unserialize(ICapabilities capabilities) throws BnrApiException {
		
		try{			
			
			this.autoPresent = capabilities.getAutoPresent();	
			
			this.cdType = capabilities.getCdType().getCode();
			
			// A fresh nested adapter is filled and then assigned, replacing the one the
			// constructor created; a null getEuroArt6Capability() throws here and ends in
			// BnrApiException(4).
			EuroArt6CapabilityAdapter euroArtAdapter = new EuroArt6CapabilityAdapter(); 
			
			euroArtAdapter.category2 = capabilities.getEuroArt6Capability().getCategory2();
			euroArtAdapter.category3 = capabilities.getEuroArt6Capability().getCategory3();
			euroArtAdapter.unfit = capabilities.getEuroArt6Capability().getUnfit();
			
			this.euroArt6Capability = euroArtAdapter;
			
			this.trustedUser = capabilities.getTrustedUser();
			
			this.maxInBills = capabilities.getMaxInBills();

			this.maxOutBills = capabilities.getMaxOutBills();

			this.shutterCmd = capabilities.getShutterCmd();

			this.retract = capabilities.getRetract();

			this.safeDoorCmd = capabilities.getSafeDoorCmd();

			this.cashBox = capabilities.getCashBox();

			this.refill = capabilities.getRefill();

			this.dispense = capabilities.getDispense();

			this.deposit = capabilities.getDeposit();

			this.intermediateStacker = capabilities.getIntermediateStacker();

			this.billTakenSensor = capabilities.getBillTakenSensor();

			this.escrow = capabilities.getEscrow();

			this.escrowSize = capabilities.getEscrowSize();

			this.detector = capabilities.getDetector();

			this.defaultRollbackPosition = capabilities.getDefaultRollbackPosition().getCode();

			// The list adapter is rebuilt on every call with maxSize 2 and size 0, so an empty
			// source list leaves size 0 and no items written.
			this.positionCapabilitiesList = new PositionCapabilitiesListAdapter();
			this.positionCapabilitiesList.maxSize = 2;
			this.positionCapabilitiesList.size = 0;
			
			if (capabilities.getPositionCapabilitiesList().size() > 0) {

				// size takes the source list's size, and each entry i is written to items[i],
				// keeping the source order; for example, a two-entry list gives size 2 with
				// items[0] and items[1] filled.
				this.positionCapabilitiesList.size = capabilities.getPositionCapabilitiesList().size();
				
				for (int i = 0; i < capabilities.getPositionCapabilitiesList().size(); i++) {

					PositionCapabilitiesAdapter	pcda = new PositionCapabilitiesAdapter();

					IPositionCapabilities capt = capabilities.getPositionCapabilitiesList().get(i);
					
					pcda.position = capt.getPosition().getCode();
					pcda.shutterStatusSupported = capt.getShutterStatusSupported();
					pcda.shutterCmd = capt.getShutterCmd();
					pcda.contentStatusSupported = capt.getContentStatusSupported();
					pcda.maxItems = capt.getMaxItems();
					pcda.input = capt.getInput();
					pcda.output = capt.getOutput();
					pcda.rollback = capt.getRollback();
					pcda.refusal = capt.getRefusal();

					this.positionCapabilitiesList.items[i] = pcda; 
				}
			}

			// Each of these enum getters must be non-null, because getCode() is called on it and a
			// null raises NullPointerException, which is caught below.
			this.selfTestMode = capabilities.getSelfTestMode().getCode();
			
			this.recognitionSensorType = (byte) capabilities.getRecognitionSensorType();
	
			this.antiFishingLevel = capabilities.getAntiFishingLevel().getCode();
	
			this.allowUsbFrontSwitch = capabilities.getAllowUsbFrontSwitch();

			this.reportingMode = capabilities.getReportingMode().getCode();

			this.reportUsbConsumption = capabilities.getReportUsbConsumption();

			this.autoRetract = capabilities.getAutoRetract();

			this.rejectViaOutlet = capabilities.getRejectViaOutlet();

		}
		catch(NullPointerException e) {
			
			log.error(Helpers.getClassData(e) + "Unserialize.");
			
			throw new BnrApiException(4);	
		}
		catch(Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
	
			throw new BnrApiException(4);	
		}		
	}
}
