/*
 * Copies a billset id into a device-side BillsetIdInfo, together with the module type, component
 * type and major and minor version of its main billset requirement. The loading date is always
 * passed as 0.
 */
package com.zenrilor.bnr.jxfs.service.converters.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.jxfs.device.BillsetIdInfo;

import org.apache.log4j.Logger;

public class BillsetIdInfoConverter
{
    private static Logger log = Logger.getLogger(BillsetIdInfoConverter.class);

    public static BillsetIdInfo billsetIdInfoToMeiBillsetIdInfo(IBillsetIdInfo info)
    {
        BillsetIdInfo meiInfo = null;

        try
        {
            // A null info, requirement or version throws here. The error is logged and the method
            // returns null, so callers must check the result.
            meiInfo = new BillsetIdInfo(
                    info.getBillsetId(),
                    info.getMainBillsetRequirement().getModuleType(),
                    info.getMainBillsetRequirement().getComponentType(),
                    info.getMainBillsetRequirement().getVersion().getMajor(),
                    info.getMainBillsetRequirement().getVersion().getMinor(),
                    0); //No loading date data available

        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return meiInfo;
    }



}
