package com.zenrilor.bnr.report;

/**
 * The Interface IHostInformation. The host information is injected by the host itself to identify the back-end endpoint.
 * The BNR component ignores these information.
 */
public interface IHostInformation {

    /**
     * Returns any comments.
     *
     * @return - Comment
     */
    String getComments();

    /**
     * Returns the company.
     *
     * @return - Company
     */
    String getCompany();

    /**
     * Returns host application description.
     *
     * @return Host application
     */
    String getHostApplication();

    /**
     * Returns the host location.
     *
     * @return - Host location
     */
    String getHostLocation();

    /**
     * Returns the host number.
     *
     * @return - Host number
     */
    String getHostNumber();

    /**
     * Returns the host position.
     *
     * @return - Host position
     */
    String getHostPosition();

    /**
     * Returns the host type.
     *
     * @return - Host type
     */
    String getHostType();

    /**
     * Returns the host version.
     *
     * @return - Host version
     */
    String getHostVersion();

    /**
     * Returns the user name.
     *
     * @return - User name
     */
    String getUserName();

}
