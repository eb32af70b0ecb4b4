/*
 * Translates a module status and the statuses of its elements into MEIModuleStatus and
 * MEIElementStatus objects. statusToMeiStatus builds the base object from the id and operational
 * status. It then picks a module family from the id, casts the status to that family's concrete
 * Status class and copies the codes that family carries, converting each element through
 * elementToMeiElement. elementToMeiElement picks a concrete element Status class from the element
 * class type id. Both methods log any exception and return whatever they had built by then.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.consts.ElementIdentification;
import com.zenrilor.bnr.jxfs.device.state.MEIElementStatus;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.bundler.Status;
import com.zenrilor.bnr.module.element.IElementStatus;

import org.apache.log4j.Logger;

public class ModuleStatusConverter 
{
	private static Logger log = Logger.getLogger(ModuleStatusConverter.class);
	
	/**
	 * Returns null if status is null or its id or operational status getters throw. After that
	 * point a failure leaves a partially filled object, which is still returned.
	 */
	public static MEIModuleStatus statusToMeiStatus(IModuleStatus status)
	{
		MEIModuleStatus meiModuleStatus = null;
		
		try
		{
			// Built before any family check, so an id that matches no family still yields a status
			// with only id and operational status set.
			meiModuleStatus = new MEIModuleStatus(status.getId(), status.getOperationalStatus().getCode());
						
			int moduleIdBase = status.getId();
			
			// Families differ in which codes they carry: bundler sets error, functional and bill
			// storage; cashbox sets error and bill storage; loader and recycler set all six; main
			// module and spine set error plus bill transport section and status; barcode reader
			// sets only error.
			if (Helpers.isBundlerModuleId(moduleIdBase))
			{
				// The cast relies on the id matching the concrete class; a mismatch throws
				// ClassCastException, which is logged and leaves meiModuleStatus with only its
				// constructor fields.
				Status buStatus = (Status) status;
				meiModuleStatus.setErrorCode(buStatus.getErrorCode().getCode());
				meiModuleStatus.setFunctionalStatus(buStatus.getFunctionalStatus().getCode());
				meiModuleStatus.setBillStorageStatus(buStatus.getBillStorageStatus().getCode());
				for (IElementStatus elementStatus : buStatus.getElementStatuses())
				{
					// elementToMeiElement returns null for an unknown element class type or a
					// failed conversion, and that null is passed to addElement as is.
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
			else if (Helpers.isCashboxModuleId(moduleIdBase))
			{
				// The fully qualified name is needed here and in the branches below because each
				// family's class is also named Status, and only the bundler one is imported.
				com.zenrilor.bnr.module.cashbox.Status cbStatus = (com.zenrilor.bnr.module.cashbox.Status) status;
				meiModuleStatus.setErrorCode(cbStatus.getErrorCode().getCode());
				meiModuleStatus.setBillStorageStatus(cbStatus.getBillStorageStatus().getCode());
				for (IElementStatus elementStatus : cbStatus.getElementStatuses())
				{
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
			else if (Helpers.isLoaderModuleId(moduleIdBase))
			{
				com.zenrilor.bnr.module.loader.Status loStatus = (com.zenrilor.bnr.module.loader.Status) status;
				meiModuleStatus.setErrorCode(loStatus.getErrorCode().getCode());
				meiModuleStatus.setFunctionalStatus(loStatus.getFunctionalStatus().getCode());
				meiModuleStatus.setBillStorageStatus(loStatus.getBillStorageStatus().getCode());
				meiModuleStatus.setBillTransportSection(loStatus.getBillTransportSection().getCode());
				meiModuleStatus.setBillTransportStatus(loStatus.getBillTransportStatus().getCode());
				meiModuleStatus.setCashTypeStatus(loStatus.getCashTypeStatus().getCode());
				for (IElementStatus elementStatus : loStatus.getElementStatuses())
				{
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
			else if (Helpers.isMainModuleModuleId(moduleIdBase))
			{
				com.zenrilor.bnr.module.mainmodule.Status mmStatus = (com.zenrilor.bnr.module.mainmodule.Status) status;
				meiModuleStatus.setErrorCode(mmStatus.getErrorCode().getCode());
				meiModuleStatus.setBillTransportStatus(mmStatus.getBillTransportStatus().getCode());
				meiModuleStatus.setBillTransportSection(mmStatus.getBillTransportSection().getCode());
				for (IElementStatus elementStatus : mmStatus.getElementStatuses())
				{
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
			else if (Helpers.isRecyclerModuleId(moduleIdBase))
			{
				com.zenrilor.bnr.module.recycler.Status reStatus = (com.zenrilor.bnr.module.recycler.Status) status;
				meiModuleStatus.setErrorCode(reStatus.getErrorCode().getCode());
				meiModuleStatus.setFunctionalStatus(reStatus.getFunctionalStatus().getCode());
				meiModuleStatus.setBillStorageStatus(reStatus.getBillStorageStatus().getCode());
				meiModuleStatus.setBillTransportSection(reStatus.getBillTransportSection().getCode());
				meiModuleStatus.setBillTransportStatus(reStatus.getBillTransportStatus().getCode());
				meiModuleStatus.setCashTypeStatus(reStatus.getCashTypeStatus().getCode());
				for (IElementStatus elementStatus : reStatus.getElementStatuses())
				{
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
			else if (Helpers.isSpineModuleId(moduleIdBase))
			{
				com.zenrilor.bnr.module.spine.Status spStatus = (com.zenrilor.bnr.module.spine.Status) status;
				meiModuleStatus.setErrorCode(spStatus.getErrorCode().getCode());
				meiModuleStatus.setBillTransportSection(spStatus.getBillTransportSection().getCode());
				meiModuleStatus.setBillTransportStatus(spStatus.getBillTransportStatus().getCode());
				for (IElementStatus elementStatus : spStatus.getElementStatuses())
				{
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
			else if (Helpers.isBarcodeReaderModuleId(moduleIdBase))
			{
				// Barcode reader is tested last, so it applies only when no earlier family test
				// matched the id.
				com.zenrilor.bnr.module.barcodereader.Status bcrStatus = (com.zenrilor.bnr.module.barcodereader.Status) status;
				meiModuleStatus.setErrorCode(bcrStatus.getErrorCode().getCode());
				for (IElementStatus elementStatus : bcrStatus.getElementStatuses())
				{
					meiModuleStatus.addElement(elementToMeiElement(elementStatus));
				}
			}
		}
		catch (Throwable e)
		{
			log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
		}
		
		return meiModuleStatus;
	}
	
	/**
	 * Returns null for an element class type that no case lists, or when a cast or getter fails
	 * before the constructor returns.
	 */
	private static MEIElementStatus elementToMeiElement(IElementStatus element)
	{
		MEIElementStatus meiElementStatus = null;
		
		try
		{
			// The switch keys on the element class type derived from the id, not on the id itself;
			// each case casts to the matching concrete Status class.
			int elementClassType = ElementIdentification.getElementClassTypeId(element.getId());
			
			switch (elementClassType)
			{
			
			// Types 1 and 7 share the motor Status class.
			case 1:
			case 7:
			{
				com.zenrilor.bnr.module.element.motor.Status motorElement = (com.zenrilor.bnr.module.element.motor.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), motorElement.getErrorCode().getCode(), motorElement.getFunctionalStatus().getCode());
				break;
			}
			case 2:
			{
				com.zenrilor.bnr.module.element.bundlerdivsystem.Status bdsElement = (com.zenrilor.bnr.module.element.bundlerdivsystem.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), bdsElement
						.getErrorCode().getCode(), bdsElement.getFunctionalStatus().getCode());
				break;
			}
			case 3:
			{
				com.zenrilor.bnr.module.element.sensor.Status sensorElement = (com.zenrilor.bnr.module.element.sensor.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), sensorElement
						.getErrorCode().getCode(), sensorElement.getFunctionalStatus().getCode());
				break;
			}
			case 4:
			{
				com.zenrilor.bnr.module.element.diverter.Status divElement = (com.zenrilor.bnr.module.element.diverter.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), divElement.getErrorCode()
						.getCode(), divElement.getFunctionalStatus().getCode());
				break;
			}
			case 6:
			{
				com.zenrilor.bnr.module.element.recognitionsensor.Status rsElement = (com.zenrilor.bnr.module.element.recognitionsensor.Status) element;
				// The recognition sensor has no single functional status: -1 fills that slot, and
				// the down and up functional statuses are set on the object afterwards. If either
				// setter throws, the catch returns the object already built.
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), rsElement.getErrorCode().getCode(), -1);
				meiElementStatus.setDownFunctionalStatus(rsElement.getDownFunctionalStatus().getCode());
				meiElementStatus.setUpFunctionalStatus(rsElement.getUpFunctionalStatus().getCode());
				break;
			}
			case 8:
			{
				com.zenrilor.bnr.module.element.positioner.Status posElement = (com.zenrilor.bnr.module.element.positioner.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), posElement.getErrorCode().getCode(),
						posElement.getFunctionalStatus().getCode());
				break;
			}
			case 12:
			{
				com.zenrilor.bnr.module.element.stacker.Status stackerElement = (com.zenrilor.bnr.module.element.stacker.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), stackerElement.getErrorCode()
						.getCode(), stackerElement.getFunctionalStatus().getCode());
				break;
			}
			case 13:
			{
				com.zenrilor.bnr.module.element.tapeposition.Status tapeElement = (com.zenrilor.bnr.module.element.tapeposition.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), tapeElement.getErrorCode()
						.getCode(), tapeElement.getFunctionalStatus().getCode());
				break;
			}
			case 15:
			{
				com.zenrilor.bnr.module.element.cover.Status coverElement = (com.zenrilor.bnr.module.element.cover.Status) element;
				// Only the functional status is read from a cover; -1 is passed for both
				// operational status and error code.
				meiElementStatus = new MEIElementStatus(element.getId(), -1, -1, coverElement.getFunctionalStatus().getCode());
				break;
			}
			case 17:
			{
				com.zenrilor.bnr.module.element.pressureplate.Status ppElement = (com.zenrilor.bnr.module.element.pressureplate.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), ppElement.getErrorCode()
						.getCode(), ppElement.getFunctionalStatus().getCode());
				break;
			}
			case 18:
			{
				com.zenrilor.bnr.module.element.flap.Status flapElement = (com.zenrilor.bnr.module.element.flap.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), flapElement.getErrorCode()
						.getCode(), flapElement.getFunctionalStatus().getCode());
				break;
			}
			case 86:
			{
				com.zenrilor.bnr.module.element.cbstackheight.Status cbshElement = (com.zenrilor.bnr.module.element.cbstackheight.Status) element;
				// The error code is passed exactly as getErrorCode() returns it, without the
				// getCode() call used in the other cases.
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), cbshElement.getErrorCode(),
						cbshElement.getFunctionalStatus().getCode());
				break;				
			}
			case 168:
			{
				com.zenrilor.bnr.module.element.spineinterfacediverter.Status spineInterfaceDiverterElement = 
						(com.zenrilor.bnr.module.element.spineinterfacediverter.Status) element;
				meiElementStatus = new MEIElementStatus(element.getId(), element.getOperationalStatus().getCode(), 
						spineInterfaceDiverterElement.getErrorCode().getCode(), 
						spineInterfaceDiverterElement.getFunctionalStatus().getCode());
				break;
			}
			// Element class types not listed fall here and leave meiElementStatus null.
			default:
				break;
			}
		}
		catch (Throwable e)
		{
			// Logs with Helpers.getClassData(e), the same way statusToMeiStatus does; the
			// exception is not rethrown.
			log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
		}
		
		return meiElementStatus;
	}

}
