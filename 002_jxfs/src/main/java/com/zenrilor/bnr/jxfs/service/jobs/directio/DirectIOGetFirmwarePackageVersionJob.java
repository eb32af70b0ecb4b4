package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.IFirmwarePackageVersion;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.configuration.FirmwarePackageVersionConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIFirmwarePackageVersion;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

/**
 * This class is a job that sends to the hardware the request for the firmware package version.<br>
 * It works with direct I/O command codes.
 */
public class DirectIOGetFirmwarePackageVersionJob extends BNRJob {

    private static final long serialVersionUID = 3630402222224407651L;
    /**
     * Set only by the second constructor; stays null when the first constructor is used.
     */
    private MEIFirmwarePackageVersion version = null;

    /**
     * Constructor.
     * 
     * @param origin
     *            the origin.
     * @param hardware
     *            the hardware.
     * @param listener
     *            the listener to job result.
     * @param cmdId
     *            the command identifier in public interface.
     * @param data
     *            the data to be converted and sent to device.
     */
    public DirectIOGetFirmwarePackageVersionJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        // Both constructors pass operation code 30066 and the data unconverted.
        super(origin, hardware, listener, 30066, cmdId, data);
    }

    /**
     * Constructor.
     * 
     * @param origin
     *            the origin.
     * @param hardware
     *            the hardware.
     * @param listener
     *            the listener to job result.
     * @param cmdId
     *            the command identifier in public interface.
     * @param data
     *            the data to be converted and sent to device.
     * @param version
     *            firmware package version
     */
    public DirectIOGetFirmwarePackageVersionJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data, MEIFirmwarePackageVersion version) {
        super(origin, hardware, listener, 30066, cmdId, data);
        this.version = version;
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOGetFirmwarePackageVersion(this);
    }

    /**
     * Returns the version.
     * 
     * @return the version of the firmware package.
     */
    public MEIFirmwarePackageVersion getVersion() {
        // Returns the value given at construction, or null. It does not reflect the hardware
        // result, which arrives through unserializeOperationCompleteData.
        return version;
    }

    /**
     * Converts the input data from {@link IFirmwarePackageVersion} type to {@link MEIFirmwarePackageVersion} type.
     * 
     * @param data
     *            the value to be converted from operation complete.
     * @return the converted value.
     */
    @Override
    public Serializable unserializeOperationCompleteData(Object data) {

        // The completion data must be an IFirmwarePackageVersion. The result is built from that
        // data alone and ignores the version field.
        MEIFirmwarePackageVersion meiFpv = FirmwarePackageVersionConverter
                .firmwarePackageVersionToMeiFirmwarePackageVersion((IFirmwarePackageVersion) data);

        return meiFpv;

    }

}
