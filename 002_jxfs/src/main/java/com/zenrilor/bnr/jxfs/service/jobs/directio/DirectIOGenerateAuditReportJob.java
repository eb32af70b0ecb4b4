package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.ApiJxfsVersion;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.data.audit.AutomatInformation;
import com.zenrilor.bnr.jxfs.service.data.audit.UserInformation;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.report.HostInformation;

import java.io.File;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Implements the direct I/O generate audit report with host information job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOGenerateAuditReportJob extends BNRJob {

    private static Logger log = Logger.getLogger(DirectIOGenerateAuditReportJob.class);

    private static final String COMPRESSED_FILE_EXTENSION = ".zme";
    private static final String UNCOMPRESSED_FILE_EXTENSION = ".mei";
    private static final String EMPTY_STRING = "";
    private static final long serialVersionUID = 1708649215748488208L;

    /**
     * These fields are static, so all instances share them. Each call to serializeOperationData
     * overwrites the values returned by the static getters.
     */
    static private boolean compressReport;
    static private boolean createFullReport;
    static private String fileName;
    static private HostInformation hostInfo = null;

    /**
     * Constructor.
     * 
     * @param origin
     *            the origin.
     * @param deviceHardware
     *            the device hardware.
     * @param listener
     *            the listener.
     * @param cmdId
     *            the command identifier.
     * @param data
     *            the data.
     */
    public DirectIOGenerateAuditReportJob(String origin, BnrHardware deviceHardware, IJobListener listener, int cmdId,
            Object[] data) {
        super(origin, deviceHardware, listener, 30075, cmdId, data);
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOGenerateAuditReportWithHostInfo(this);
    }

    static public boolean getCompressReport() {
        return compressReport;
    }

    static public boolean getCreateFullReport() {
        return createFullReport;
    }

    static public String getFileName() {
        return fileName;
    }

    static public HostInformation getHostInformation() {
        return hostInfo;
    }

    /**
     * Converts the input data from object objects collection to object objects collection. Builds hostInfo object.
     * 
     * @param opData
     *            the values to be converted.
     * @return the converted fileName, hostInfo, createFullReport and compressReport.
     * @throws JxfsException
     */
    public static Object[] serializeOperationData(Object[] opData) throws JxfsException {
        // Element order: file name, host application version, user info, automat info, full-report
        // flag, compress flag.
        try {
            fileName = (String) opData[0];

            String hostApplicationVersion = (String) opData[1];
            // A null or empty host application version falls back to the version reported by
            // ApiJxfsVersion.
            if (hostApplicationVersion == null || hostApplicationVersion.length() == 0) {
                hostApplicationVersion = ApiJxfsVersion.getVersion();
            }

            UserInformation userInfo = (UserInformation) opData[2];
            AutomatInformation automatInfo = (AutomatInformation) opData[3];
            // Unboxing a null Boolean throws NullPointerException, which is reported as the same
            // JxfsException as any other bad parameter.
            createFullReport = (Boolean) opData[4];
            compressReport = (Boolean) opData[5];

            // build HostInformation object
            if (userInfo != null && automatInfo != null) {
                hostInfo = new HostInformation(userInfo.getUserName(), userInfo.getCompany(), userInfo.getComments(),
                        automatInfo.getLocation(), automatInfo.getNumber(), automatInfo.getPosition(),
                        automatInfo.getType(), automatInfo.getVersion(), hostApplicationVersion);
            } else if (userInfo == null && automatInfo != null) {
                hostInfo = new HostInformation(EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, automatInfo.getLocation(),
                        automatInfo.getNumber(), automatInfo.getPosition(), automatInfo.getType(),
                        automatInfo.getVersion(), hostApplicationVersion);
            } else if (userInfo != null && automatInfo == null) {
                hostInfo = new HostInformation(userInfo.getUserName(), userInfo.getCompany(), userInfo.getComments(),
                        EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, hostApplicationVersion);
            } else // userInfo == null && automatInfo == null
            {
                hostInfo = new HostInformation(EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING,
                        EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, hostApplicationVersion);
            }

        } catch (NullPointerException e) {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
            throw new JxfsException(1018);

        } catch (java.lang.Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
            throw new JxfsException(1018);
        }
        // Returned in the order fileName, hostInfo, createFullReport, compressReport, read back
        // from the static fields.
        Object[] result = {fileName, hostInfo, createFullReport, compressReport};

        return result;
    }

    /**
     * Converts the input data to a File object.
     * 
     * @param data
     *            the object to be converted.
     * @return the converted value.
     */
    @Override
    public Serializable unserializeOperationCompleteData(Object data) {
        // Reads the file name at index 0 and the compress flag at index 5 of the completion array.
        Object[] opData = (Object[]) data;
        String tempFileName = (String) opData[0];
        boolean compress = (Boolean) opData[5];
        // append the extension matching the compression setting if it is missing
        if (compress && !tempFileName.endsWith(COMPRESSED_FILE_EXTENSION)) {
            tempFileName = tempFileName.concat(COMPRESSED_FILE_EXTENSION);
        } else if (!compress && !tempFileName.endsWith(UNCOMPRESSED_FILE_EXTENSION)) {
            tempFileName = tempFileName.concat(UNCOMPRESSED_FILE_EXTENSION);
        }
        return (new File(tempFileName));
    }

}
