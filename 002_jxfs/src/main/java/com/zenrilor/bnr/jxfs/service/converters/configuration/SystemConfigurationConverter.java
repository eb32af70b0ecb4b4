/*
 * Maps the system configuration in both directions between the MEI form and SystemConfiguration:
 * bnr type, cash box capacity, cash box slot type, barcode reader flag and smart spine activation.
 * Enum fields travel as numeric codes, looked up with getByCode on the way in and getFromValue on
 * the way out. The barcode flag is copied as it is. Any error is logged and the method returns
 * null.
 */
package com.zenrilor.bnr.jxfs.service.converters.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.SystemConfiguration;
import com.zenrilor.bnr.enums.BnrType;
import com.zenrilor.bnr.enums.CashboxCapacity;
import com.zenrilor.bnr.enums.CashboxType;
import com.zenrilor.bnr.enums.SmartSpineActivation;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;

import org.apache.log4j.Logger;

public class SystemConfigurationConverter
{
    private static Logger log = Logger.getLogger(SystemConfigurationConverter.class);

    public static SystemConfiguration meiSystemConfigurationToSystemConfiguration(MEISystemConfiguration meiConfig)
    {
        SystemConfiguration result = null;

        try
        {
            // Each code is resolved through its own enum's getByCode. A null meiConfig throws
            // here, the error is logged, and the result stays null.
            result = new SystemConfiguration(BnrType.getByCode(meiConfig.getBnrType()),
                    CashboxCapacity.getByCode(meiConfig.getCashBoxCapacity()),
                    CashboxType.getByCode(meiConfig.getCashBoxSlotType()),
                    meiConfig.isBarcodeReaderEnabled(),
                    SmartSpineActivation.getByCode(meiConfig.getSmartSpineActivation()));

        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return result;
    }

    public static MEISystemConfiguration systemConfigurationToMeiSystemConfiguration(SystemConfiguration config)
    {
        MEISystemConfiguration result = null;

        try
        {
            // Reads each field's code from SystemConfiguration and looks up the matching
            // MEISystemConfiguration enum with getFromValue. A null config or a null enum field
            // throws, and the method returns null.
            result = new MEISystemConfiguration(MEISystemConfiguration.BnrTypeEnum.getFromValue(config.getBnrType().getCode()),
                    MEISystemConfiguration.CashBoxSlotCapacityEnum.getFromValue(config.getCashboxSlotCapacity().getCode()),
                    MEISystemConfiguration.CashBoxSlotTypeEnum.getFromValue(config.getCashboxSlotType().getCode()),
                    config.getBarcodeReaderEnabled(),
                    MEISystemConfiguration.SmartSpineActivationEnum.getFromValue(config.getSmartSpineActivation().getCode()));

        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return result;
    }
}
