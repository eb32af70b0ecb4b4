package com.zenrilor.bnr.jxfs.service.data.audit;

import java.io.Serializable;

/**
 * <CODE>UserInformation</CODE> contains information about the dump creater, such as user name, company and comments.
 * 
 *  @see MEIAuditReport
 */
public class UserInformation implements Serializable {

	/**
	 * Fixed so that serialized reports holding this object still deserialize after a recompile.
	 */
	private static final long serialVersionUID = -6333740346565227033L;

	/** The date and time of the dump file. */
	private String dateAndTime;
	
	/** The user name that created the dump file. */
	private String userName;

	/** The company name of the user. */
	private String company;

	/** The user comments. */
	private String comments;

	/** The dump file name. */
    private String fileName;
	
	/**
	 * Constructs a user information object with the specified parameters. 
	 * 
	 * @param dateAndTime the date and time of the dump file.
	 * @param userName the user name that created the dump file.
	 * @param company the company name of the user.
	 * @param comments the user comments.
	 * @param fileName the dump file name.
	 */
	public UserInformation(String dateAndTime, String userName, String company, String comments, String fileName) {
		// Values are stored as given. dateAndTime is a plain String with no format enforced, and
		// no setters exist.
		this.dateAndTime = dateAndTime;
		this.userName = userName;
		this.company = company;
		this.comments = comments;
		this.fileName = fileName;
	}

	/**
	 * Gets the user comments.
	 * 
	 * @return the comments.
	 */
	public String getComments() {
		return comments;
	}
	
	/**
	 * Gets the company name of the user.
	 * 
	 * @return the company.
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * Gets the date and time of the dump file.
	 * 
	 * @return the dateAndTime.
	 */
	public String getDateAndTime() {
		return dateAndTime;
	}

	/**
	 * Gets the dump file name.
	 * 
	 * @return the fileName.
	 */
    public String getFileName() {
		return fileName;
	}

	/**
	 * Gets the user name that created the dump file.
	 * 
	 * @return the userName.
	 */
	public String getUserName() {
		return userName;
	}

    /**
     * Returns a string containing the values of this <code>UserInformation</code> object.
     * 
     * @return the string describing this <code>UserInformation</code> object.
     */
    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation. The output order differs from
        // the field order: comments comes before company. An example is
        // "UserInformation[\ndateAndTime: x\nuserName: y\ncomments: z\ncompany: w\nfileName: f ]".
        StringBuffer sb = new StringBuffer();
        sb.append("UserInformation[");
        sb.append("\ndateAndTime: " + dateAndTime);
        sb.append("\nuserName: " + userName);
        sb.append("\ncomments: " + comments);
        sb.append("\ncompany: " + company);
        sb.append("\nfileName: " + fileName + " ]");
        return sb.toString();
    }
}
