package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.enums.WayOfIntroduction;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import org.apache.log4j.Logger;

/**
 * This class is a job that sends to the hardware the request for a detailed result.<br>
 * It works with direct I/O command codes.
 */
public class DirectIOGetDetailedResultJob extends BNRJob {

    private static final long serialVersionUID = 2637311438613768511L;

    private static Logger log = Logger.getLogger(DirectIOGetDetailedResultJob.class);

    /**
     * Constructor.
     * 
     * @param origin
     *            the origin.
     * @param deviceHardware
     *            the hardware.
     * @param listener
     *            the listener to job result.
     * @param cmdId
     *            the command identifier in public interface.
     * @param data
     *            the data to be converted and sent to device.
     */
    public DirectIOGetDetailedResultJob(String origin, BnrHardware deviceHardware, IJobListener listener, int cmdId,
            Object[] data) {
        // Conversion happens inside the super call. Invalid input does not throw; instead the job
        // carries null data.
        super(origin, deviceHardware, listener, 30040, cmdId,
                serializeOperationData(data));
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOGetDetailedResult(this);
    }

    /**
     * Converts the data from MEI type to BNR API type.
     * 
     * @param meiData
     *            the values to be converted.
     * @return the converted values, or null if the parameters are invalid.
     */
    public static Object[] serializeOperationData(Object[] meiData) {
        // Stays null unless all five elements convert. Any failure, including unboxing a null
        // Character or Integer, is only logged.
        Object[] data = null;
        try {
            // Element order: MEICashType, bill series character, way-of-introduction code,
            // security level code, record id.
            ICashType ct = CashTypeConverter.meiCashTypeToCashType((MEICashType) meiData[0]);
            char billSeria = (Character) meiData[1];
            WayOfIntroduction way = WayOfIntroduction.getByCode((Integer) meiData[2]);
            SecurityLevel secLevel = SecurityLevel.getByCode((Integer) meiData[3]);
            int recId = (Integer) meiData[4];

            // The result keeps the same five positions, holding the converted types.
            data = new Object[] {ct, billSeria, way, secLevel, recId};
        } catch (NullPointerException e) {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        } catch (java.lang.Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return data;
    }
}
