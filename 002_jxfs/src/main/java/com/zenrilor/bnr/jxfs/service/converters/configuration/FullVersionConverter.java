/*
 * Copies the major, minor, service and build numbers from an IFullVersion into a new MEIVersion.
 */
package com.zenrilor.bnr.jxfs.service.converters.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.IFullVersion;
import com.zenrilor.bnr.jxfs.device.MEIVersion;

import org.apache.log4j.Logger;

public class FullVersionConverter
{
    private static Logger log = Logger.getLogger(FullVersionConverter.class);

    public static MEIVersion fullVersionToMeiVersion(IFullVersion version)
    {
        MEIVersion meiVersion = null;

        try
        {
            // A null version throws NullPointerException, which is logged, so callers receive
            // null. FirmwarePackageVersionConverter then fails on that null and returns null as
            // well.
            meiVersion = new MEIVersion(version.getMajor(),version.getMinor(),version.getService(),version.getBuild());

        } catch (NullPointerException e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return meiVersion;
    }

}
