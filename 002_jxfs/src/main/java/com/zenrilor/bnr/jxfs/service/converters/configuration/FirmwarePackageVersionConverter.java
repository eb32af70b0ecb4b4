/*
 * Turns a firmware package version into its MEI form. It first converts the full version through
 * FullVersionConverter, then copies the four numbers it gets back and adds the up-to-date flag.
 */
package com.zenrilor.bnr.jxfs.service.converters.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.IFirmwarePackageVersion;
import com.zenrilor.bnr.jxfs.device.MEIVersion;
import com.zenrilor.bnr.jxfs.service.data.MEIFirmwarePackageVersion;

import org.apache.log4j.Logger;

public class FirmwarePackageVersionConverter
{
    private static Logger log = Logger.getLogger(FirmwarePackageVersionConverter.class);

    public static MEIFirmwarePackageVersion firmwarePackageVersionToMeiFirmwarePackageVersion(IFirmwarePackageVersion fpv)
    {
        MEIFirmwarePackageVersion meiFpv = null;
        MEIVersion meiVer = null;

        try
        {
            meiVer = FullVersionConverter.fullVersionToMeiVersion(fpv.getFullVersion());
            // FullVersionConverter returns null instead of throwing when its input fails. That
            // null then fails here on meiVer.getMajor() and is caught below. Both catch blocks log
            // the same text, and the method returns null.
            meiFpv = new MEIFirmwarePackageVersion(meiVer.getMajor(),meiVer.getMinor(),meiVer.getService(),meiVer.getBuild(),fpv.isUpToDate());

        } catch (NullPointerException e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }


        return meiFpv;
    }


}
