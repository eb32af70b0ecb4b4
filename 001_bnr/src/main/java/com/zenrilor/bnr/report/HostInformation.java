package com.zenrilor.bnr.report;

/**
 * The Class HostInformation.
 */
public class HostInformation implements IHostInformation {

    /**
     * The Comments.
     */
    private String comments;

    /**
     * The Company.
     */
    private String company;

    /**
     * The Host application.
     */
    private String hostApplication;

    /**
     * The Host location.
     */
    private String hostLocation;

    /**
     * The Host number.
     */
    private String hostNumber;

    /**
     * The Host position.
     */
    private String hostPosition;

    /**
     * The Host type.
     */
    private String hostType;

    /**
     * The Host version.
     */
    private String hostVersion;

    /**
     * The User name.
     */
    private String userName;

    /**
     * Instantiates a new Host information.
     *
     * @param userName        the user name
     * @param company         the company
     * @param comments        the comments
     * @param hostLocation    the host location
     * @param hostNumber      the host number
     * @param hostPosition    the host position
     * @param hostType        the host type
     * @param hostVersion     the host version
     * @param hostApplication the host application
     */
    public HostInformation(String userName, String company, String comments,
                           String hostLocation, String hostNumber, String hostPosition, String hostType,
                           String hostVersion, String hostApplication) {
        // All nine parameters are Strings in an order that matches neither the fields nor the
        // getters, so a swapped argument compiles without error.
        this.userName = userName;
        this.company = company;
        // Values are stored as given; null and empty strings are accepted unchanged.
        this.comments = comments;
        this.hostLocation = hostLocation;
        this.hostNumber = hostNumber;
        this.hostPosition = hostPosition;
        this.hostType = hostType;
        this.hostVersion = hostVersion;
        this.hostApplication = hostApplication;
    }

    /**
     * These getters return the stored strings as they are, so any of them may be null.
     */
    @Override
    public String getComments() {
        return comments;
    }

    @Override
    public String getCompany() {
        return company;
    }

    @Override
    public String getHostApplication() {
        return hostApplication;
    }

    @Override
    public String getHostLocation() {
        return hostLocation;
    }

    @Override
    public String getHostNumber() {
        return hostNumber;
    }

    @Override
    public String getHostPosition() {
        return hostPosition;
    }

    @Override
    public String getHostType() {
        return hostType;
    }

    @Override
    public String getHostVersion() {
        return hostVersion;
    }

    @Override
    public String getUserName() {
        return userName;
    }

}
