package com.zenrilor.bnr.jxfs.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Class that handle the data retrieved from the bnrCtl.properties file.<br>
 * <br>
 * <code>BnrControlProperties</code> class will attempt to load the properties
 * from the class path. If it cannot find it, then it will look inside the 
 * directory specified by the system property <code>mei.path.allusers.appdata</code>.
 */
public class BnrControlProperties {
	/**
	 * Specifies the default name for the properties file.
	 */
	public static final String PROPERTIES_FILE_NAME ="bnrCtl.properties";

	/**
	 * System property giving the root application data directory in which
	 * the properties file is searched.
	 */
	public static final String ROOT_APP_DATA = "mei.path.allusers.appdata";

	/**
	 * Location of the configuration directory, relative to the root application data directory.
	 */
	public static final String API_JAVA_CONFIGURATION_LOCATION = "BNR Java API"+ File.separator + "configuration";
	
	/**
	 * String representing the boolean true from a Java Property file.
	 */
	public static final String BOOLEAN_TRUE_PROPERTY ="true";
	
	/**
	 * String representing the boolean false from a Java Property file.
	 */
	public static final String BOOLEAN_FALSE_PROPERTY ="false";
	
	/**
	 * Property 'enableFullAuditReport'.
	 */
	private static final String ENABLE_FULL_AUDIT_REPORT = "enableFullAuditReport";
	
	/**
	 * Property 'enableAuditReportFileCompression'.
	 */
	private static final String ENABLE_AUDIT_REPORT_FILE_COMPRESSION = "enableAuditReportFileCompression";
	
	/**
	 * Property 'enableCommunicationSupervisionPolling'.
	 */
	private static final String ENABLE_COMMUNICATION_SUPERVISION_POLLING = "enableCommunicationSupervisionPolling";
	
	/**
	 * Property 'enableCommunicationStatusChangeEvent'.
	 */
	private static final String ENABLE_COMMUNICATION_STATUS_CHANGE_EVENT = "enableCommunicationStatusChangeEvent";
	
	/**
	 * Property 'nominalPollingRateInMs'.
	 * Indicates the nominal polling rate to check the communication's state.
	 */
	private static final String NOMINAL_POLLING_RATE = "nominalPollingRateInMs";
	
	/**
	 * Property 'highPollingRateInMs'.
	 * Indicates the high polling rate to check the communication's state.
	 */
	private static final String HIGH_POLLING_RATE = "highPollingRateInMs";
	

	/**
	 * Defaults are kept as strings so they go through the same parsing as file values. A boolean
	 * default other than exactly "true" is applied as false.
	 */
	private static final String ENABLE_AUDIT_REPORT_FILE_COMPRESSION_DEFAULT_VALUE = BOOLEAN_FALSE_PROPERTY;
	private static final String ENABLE_FULL_AUDIT_REPORT_DEFAULT_VALUE = BOOLEAN_FALSE_PROPERTY;
	private static final String ENABLE_COMMUNICATION_SUPERVISION_POLLING_DEFAULT_VALUE = BOOLEAN_FALSE_PROPERTY;
	private static final String ENABLE_COMMUNICATION_STATUS_CHANGE_EVENT_DEFAULT_VALUE = BOOLEAN_FALSE_PROPERTY;
	/**
	 * The static fileComment runs Integer.parseInt on this value, so it must stay a valid integer
	 * or class initialization fails. "10000" / 1000 is written as "10 seconds".
	 */
	private static final String NOMINAL_POLLING_RATE_DEFAULT_VALUE_IN_MS = "10000"; // 10 seconds
	/**
	 * Integer division in fileComment: "1000" is written as "1 second", but "1500" would also be
	 * written as 1.
	 */
	private static final String HIGH_POLLING_RATE_DEFAULT_VALUE_IN_MS = "1000"; // 1 second
	
	/**
	 * Logger instance.
	 */
	private static final Logger log = Logger.getLogger(BnrControlProperties.class);

	/**
	 * Flag indicating whether the properties were loaded yet from the properties file.
	 */
	private static boolean propertiesLoaded = false;
	
	/**
	 * Internal Java properties managing the bnrCtl.properties file.
	 */
	private static Properties properties = new Properties();
	
	/**
	 * Lock object used on loading the file.
	 */
	private static Object propertiesLock = new Object();
	
	/**
	 * Optional application-specific class loader used to get access to the 
	 * file bnrCtl.properties. When not set, the system class loader is used.
	 */
	private static ClassLoader contextClassLoader = null;
	
	/**
	 * Error type enumeration used to differentiate errors that may occur when
	 * trying to load bnrCtl.properties. 
	 */
	private static enum BnrControlPropertiesFileError {
		/**
		 * Each failure overwrites the previous one, and nothing in this class sets the value back
		 * to NO_ERROR, so only the last failure is logged.
		 */
		NO_ERROR,
		PROPERTIES_FILE_NOT_FOUND,
		PROPERTIES_FILE_IOEXCEPTION_READING,
		PROPERTIES_FILE_IOEXCEPTION_CLOSING
	}	

	/**
	 * Error that may have occurred when trying to load the bnrCtl.properties file.
	 * By default, no error is set.
	 */
	private static BnrControlPropertiesFileError error = BnrControlPropertiesFileError.NO_ERROR;

	
	/**
	 * Path of the bnrCtl.properties file, if found.
	 */
	static private String propertiesFilePath = null;
	
	
	/**
	 * At loading, the file bnrCtl.properties is checked. This boolean is set to true
	 * if default values must be set.
	 */
	static private boolean hasToSaveChanges = false;
	
	
	/**
	 * Comment to include at the head of the bnrCtl.properties file.
	 */
	private final static String fileComment = 
			  " BNR Java SDK properties\n"
			+ " =======================\n"
			+ " " + ENABLE_FULL_AUDIT_REPORT + " property\n"
			+ " Specifies whether bnr.generateAuditReport should retrieve and save all BNR data, including BillTransportEventReports.\n"
			+ "  - When false (default value), standard audit report is generated.\n"
			+ "  - When true, full audit report is generated (may take longer).\n"
			+ "\n"
			
			+ " " + ENABLE_AUDIT_REPORT_FILE_COMPRESSION + " property\n"
			+ " Specifies whether bnr.generateAuditReport automatically compress the generated file.\n"
			+ "  - When false (default value), non-compressed file is generated.\n"
			+ "  - When true, compressed file is generated (save disk space).\n"
			+ "\n"
			
			+ " " + ENABLE_COMMUNICATION_SUPERVISION_POLLING + " property\n"
			+ " Specifies whether the polling that checks the communication's status is active.\n"
			+ "  - When false, no polling is started.\n"
			+ "  - When true (default value), the polling is active.\n"
			+ "\n"
			
			+ " " + ENABLE_COMMUNICATION_STATUS_CHANGE_EVENT + " property\n"
			+ " Specifies whether an event is fired when a communication's status change is detected.\n"
			+ "  - When false (default value), no event is generated.\n"
			+ "  - When true (recommended value), an event is fired.\n"
			+ " Notes: \n"
			+ " This feature is available only when the polling is active (see " + ENABLE_COMMUNICATION_SUPERVISION_POLLING + " property).\n"
			+ " The status events related to communication's status change are not activated by default for compatibility reason. However, it is recommended to activate them.\n"
			+ "\n"
			
			+ " " + NOMINAL_POLLING_RATE + " property\n"
			+ " Defines the nominal polling rate in milliseconds.\n"
			+ " Default value: " + NOMINAL_POLLING_RATE_DEFAULT_VALUE_IN_MS + " (" + Integer.parseInt(NOMINAL_POLLING_RATE_DEFAULT_VALUE_IN_MS)/1000 + " seconds).\n"
			+ " Acceptable range: [500..600000] (0.5 second to 10 minutes).\n"
			+ "\n"
			
			+ " " + HIGH_POLLING_RATE + " property\n"
			+ " Defines the high polling rate in milliseconds.\n"
			+ " Default value: " + HIGH_POLLING_RATE_DEFAULT_VALUE_IN_MS + " (" + Integer.parseInt(HIGH_POLLING_RATE_DEFAULT_VALUE_IN_MS)/1000 + " second).\n"
			+ " Acceptable range: [500..600000] (0.5 second to 10 minutes).\n"
			+ "\n";

	/**
	 * Ensures that the properties are loaded and synchronizes then with the 
	 * content of the file bnrCtl.properties.
	 */
	private static void checkFileContent()
	{
		// Each getter writes a missing or invalid key back with its default and sets
		// hasToSaveChanges. Calling all six fills every gap, and then a single save follows.
		getEnableAuditReportFileCompression();
		getEnableCommunicationStatusChangeEvent();
		getEnableCommunicationSupervisionPolling();
		getEnableFullAuditReport();
		getHighPollingRate();
		getNominalPollingRate();		
		// The file is written only if at least one default was applied above.
		if(hasToSaveChanges){
			save();
		}
	}
	
	/**
	 * Gets the value corresponding to a boolean property. The default value
	 * is applied if the property does not exist or is not a boolean.
	 * @param key Property to search in bnrCtl.properties.
	 * @param defaultValue Value taken by default if no valid value has been found in bnrCtl.properties.
	 * @return Property's value.
	 */
	private static boolean getBooleanValue(final String key, final String defaultValue){
		// Matching ignores case and surrounding spaces, so " TRUE " reads as true. Reads use a
		// clone, but defaults are written into the shared properties.
		boolean result = false;

		boolean applyDefault = false;
		String value = getProperties().getProperty(key);
		if (value != null)
		{
			if(value.trim().toLowerCase().equals(BOOLEAN_TRUE_PROPERTY)){
				result = true;
			}
			else
				if(value.trim().toLowerCase().equals(BOOLEAN_FALSE_PROPERTY)){
					result = false;
				}
			else{
				applyDefault = true;				
			}
		}
		else
		{
			applyDefault = true;
		}
		
		if (applyDefault)
		{
			// Only default values of true/false are possible for this property
			if (defaultValue.equals(BOOLEAN_TRUE_PROPERTY)){
				result = true;
				value = BOOLEAN_TRUE_PROPERTY;
				properties.setProperty(key, BOOLEAN_TRUE_PROPERTY);
			}
			else{ // any other default value is taken as false
				result = false;
				properties.setProperty(key, BOOLEAN_FALSE_PROPERTY);
				value = BOOLEAN_FALSE_PROPERTY;
			}
			// This flag is set even when no file was found. save then does nothing because
			// propertiesFilePath is null.
			hasToSaveChanges = true;
			log.info(
					"The default value \"" + value + "\" has been applied for property " +
					"\"" + key + "\"."
					);
		}
		
		return result;
	}

	/**
	 * Gets the value corresponding to an integer property.
	 * @param key Property to search in bnrCtl.properties.
	 * @param defaultValue Value taken by default if no value has been found in bnrCtl.properties.
	 * @return Property's value, set to defaultValue if inexisting or corrupted (0 if defaultValue is not a number).
	 */
	private static int getIntegerValue(final String key, final String defaultValue){
		// No range is enforced here. A value of 50 in the file is returned as 50, even though the
		// file comment gives a range of 500 to 600000.
		int result = 0;
		
		boolean applyDefault = false;
		String value = getProperties().getProperty(key);
		if (value != null){
			try
			{
				// Out-of-range numbers fall back to the default. "2147483648" overflows int,
				// throws NumberFormatException and is replaced. A leading "+" or "-" is accepted.
				result = Integer.parseInt(value.trim().toLowerCase());
			}
			catch (NumberFormatException e)
			{
				applyDefault = true;				
			}
		}
		else{
			applyDefault = true;
		}
				
		if (applyDefault){
			try
			{
				result = Integer.parseInt(defaultValue.trim().toLowerCase());
			}
			catch (NumberFormatException e)
			{
				// If the default itself is not a number, 0 is stored and returned.
				result = 0;
			}
			// The parsed number is stored, not the raw text. "abc" under nominalPollingRateInMs
			// becomes "10000" in the file.
			properties.setProperty(key, String.valueOf(result));
			hasToSaveChanges = true;
			log.info(
					"The default value \"" + result + "\" has been applied for property " +
					"\"" + key + "\"."
					);
		}
		
		return result;		
	}	
	
	/**
	 * Gets the value of the property 'enableFullAuditReport'.
	 * If the property does not exist, the default value is applied.
	 * @return true if bnr.generateAuditReport must generate a full audit report, false otherwise.
	 */
	public static boolean getEnableFullAuditReport(){
		boolean result = false;
		
		result = getBooleanValue(ENABLE_FULL_AUDIT_REPORT, ENABLE_FULL_AUDIT_REPORT_DEFAULT_VALUE);
		
		return result;
	}
	
	/**
	 * Gets the value of the property 'enableAuditReportFileCompression'.
	 * If the property does not exist, the default value is applied.
	 * @return true if bnr.generateAuditReport must automatically compress the file, false otherwise.
	 */
	public static boolean getEnableAuditReportFileCompression(){
		boolean result = false;
		
		result = getBooleanValue(ENABLE_AUDIT_REPORT_FILE_COMPRESSION, ENABLE_AUDIT_REPORT_FILE_COMPRESSION_DEFAULT_VALUE);
		
		return result;
	}	
	
	/**
	 * Gets the value of the property 'enableCommunicationSupervisionPolling'.
	 * If the property does not exist, the default value is applied.
	 * @return true if a polling must check the communication's status, false otherwise.
	 */
	public static boolean getEnableCommunicationSupervisionPolling(){
		boolean result = false;

		result = getBooleanValue(ENABLE_COMMUNICATION_SUPERVISION_POLLING, ENABLE_COMMUNICATION_SUPERVISION_POLLING_DEFAULT_VALUE);
		
		return result;
	}

	/**
	 * Gets the value of the property 'enableCommunicationStatusChangeEvent'.
	 * If the property does not exist, the default value is applied.
	 * @return true if a status change'event must be fired when a status change is detected, false otherwise.
	 */
	public static boolean getEnableCommunicationStatusChangeEvent(){
		boolean result = false;

		result = getBooleanValue(ENABLE_COMMUNICATION_STATUS_CHANGE_EVENT, ENABLE_COMMUNICATION_STATUS_CHANGE_EVENT_DEFAULT_VALUE);
		
		return result;
	}
	

	/**
	 * Gets the value of the default high polling rate (in milliseconds).
	 * @return High polling rate to use if no change is made in bnrCtl.properties.
	 */
	public static int getDefaultHighPollingRate(){
		
		// Parses the constant directly, without reading the file, so the result is always 1000
		// while the constant stays "1000".
		int result = 0;
		try
		{
			result = Integer.parseInt(HIGH_POLLING_RATE_DEFAULT_VALUE_IN_MS.trim().toLowerCase());
		}
		catch (NumberFormatException e)
		{
			result = 0;
		}
		return result;
	}	
	/**
	 * Gets the value of the default nominal polling rate (in milliseconds).
	 * @return Nominal polling rate to use if no change is made in bnrCtl.properties.
	 */
	public static int getDefaultNominalPollingRate(){
		
		// Always 10000 while the constant stays "10000".
		int result = 0;
		try
		{
			result = Integer.parseInt(NOMINAL_POLLING_RATE_DEFAULT_VALUE_IN_MS.trim().toLowerCase());
		}
		catch (NumberFormatException e)
		{
			result = 0;
		}
		return result;
	}
	
	/**
	 * Gets the value of the property 'highPollingRateInMs'.
	 * If an incorrect value has been read from the bnrCtl.properties file, it is
	 * replaced by the default high polling rate.
	 * @return Value of the property 'highPollingRateInMs'.
	 */
	public static int getHighPollingRate(){
		int result = 0;
		
		result = getIntegerValue(HIGH_POLLING_RATE, HIGH_POLLING_RATE_DEFAULT_VALUE_IN_MS);

		return result;		
	}
	
	/**
	 * Gets the value of the property 'nominalPollingRateInMs'.
	 * If an incorrect value has been read from the bnrCtl.properties file, it is
	 * replaced by the default nominal polling rate.
	 * @return Value of the property 'nominalPollingRateInMs'.
	 */
	public static int getNominalPollingRate(){
		int result = 0;
		
		result = getIntegerValue(NOMINAL_POLLING_RATE, NOMINAL_POLLING_RATE_DEFAULT_VALUE_IN_MS);

		return result;		
	}
	
	
	/**
	 * Gets a copy of the internal copy of the loaded properties.
	 * @return The loaded properties.
	 */
	private static Properties getProperties(){
		// The lock covers only the first load. Callers get a clone, so edits to the result never
		// reach the shared properties.
		synchronized(propertiesLock)
		{
			if (!propertiesLoaded)
			{
				// propertiesLoaded becomes true only when a file was opened. If none is found,
				// every call searches again and logs the error again.
				setupProperties();
			}
		}
		return (Properties)properties.clone();	
	}

	/**
	 * Saves the bnrCtl.properties file if and only if it was loaded through the BnrControlProperties class
	 * and has pending changes.
	 */
	public static void save(){
		
		// Writes only to the path the file was loaded from, and only when there are pending
		// changes.
		if ((propertiesFilePath != null) && hasToSaveChanges){
		
			try{
				// store rewrites the whole file with fileComment as the header plus a timestamp
				// line. Comments and key order from the original file are not kept.
				FileOutputStream out = new FileOutputStream(propertiesFilePath);
				properties.store(out, fileComment);
		        out.close();	
		        // On failure the flag stays true, so a later call tries again. Errors are logged
		        // only, never thrown.
		        hasToSaveChanges = false;
				log.info("The bnrCtl.properties file has been successfully saved.");
			} catch (FileNotFoundException e) {
				log.info("Unable to save the bnrCtl.properties file: " + e.getMessage());
			} catch (IOException e) {
				log.info("Unable to save the bnrCtl.properties file: " + e.getMessage());
			}
		}
	}

	/**
	 * This has an effect only before the first property access, because the search runs only until
	 * a file has been loaded.
	 */
	public static void setClassLoader(ClassLoader classLoader){
		contextClassLoader = classLoader;
	}
	
	/**
	 * Loads the properties file using the following order:
	 * <ul>
	 * <li>Search with the context class loader if one is set, otherwise with the system class loader
	 * <li>Search in the application data location
	 * </ul>
	 * If a properties file was found, this method synchronizes the internal Java
	 * properties with the file's content. This method also ensures, after the file is successfully loaded, that 
	 * default values are applied and, if necessary, the file is saved to store them. 
	 * @throws SecurityException If running in a Java environment that prevents to attempt to load properties.
	 */
	private static void setupProperties() throws SecurityException{
		
		// filePath must match the stream actually opened, because it becomes the save target.
		InputStream inputStream = null;
		String filePath = null;		
		
		// 1. Attempt to load the the properties from the context classloader,
		//    if any is available
		if (contextClassLoader != null)
		{
			// When a loader is set, only that loader is searched on the class path. The system
			// class loader is not tried as a fallback.
			inputStream = contextClassLoader.getResourceAsStream(PROPERTIES_FILE_NAME);
			if (inputStream != null)
			{
				// The save path is taken from the resource URL's path component.
				filePath = contextClassLoader.getResource(PROPERTIES_FILE_NAME).getPath();
			}
		}
		else
			// 2. Attempt to load the the properties from the jar location
		{
			// at the root of the jar
			inputStream = ClassLoader.getSystemResourceAsStream(PROPERTIES_FILE_NAME);
			if (inputStream != null)
			{
				filePath = ClassLoader.getSystemResource(PROPERTIES_FILE_NAME).getPath();
			}
		}
		
		// 3. Attempt to load the properties from the application data location
		if (null == inputStream)
		{
			// at application data path location
			String rootAppData = System.getProperty(ROOT_APP_DATA);
			
			// Without this system property, only the class path is searched.
			if (rootAppData != null)
			{
				try
				{
					// For example, a root of "/data" gives "/data/BNR Java
					// API/configuration/bnrCtl.properties" on systems that use "/".
					filePath = rootAppData + 
							File.separator + 
							API_JAVA_CONFIGURATION_LOCATION + 
							File.separator +
							PROPERTIES_FILE_NAME;
					inputStream = new FileInputStream(filePath);
				} catch (FileNotFoundException e)
				{
					error = BnrControlPropertiesFileError.PROPERTIES_FILE_NOT_FOUND;
				}
			}
			else{
				error = BnrControlPropertiesFileError.PROPERTIES_FILE_NOT_FOUND;
			}
		}
		
		// Load the properties from the data stream
		if (inputStream != null)
		{
			try
			{
				// A read failure does not stop the load. Keys read so far are kept, and the
				// missing ones receive defaults below.
				properties.load(inputStream);
			} catch (IOException ioE)
			{
				error = BnrControlPropertiesFileError.PROPERTIES_FILE_IOEXCEPTION_READING;
			}
			// This must be set before checkFileContent. Its getters call getProperties, and while
			// the flag is false they would re-enter setupProperties recursively on the same
			// thread, which already holds the reentrant lock.
			propertiesLoaded = true;
			
			// Save successfully loaded path
			propertiesFilePath = filePath;
			
			try
			{
				inputStream.close();
			} catch (IOException ioE)
			{
				error = BnrControlPropertiesFileError.PROPERTIES_FILE_IOEXCEPTION_CLOSING;
			}
			
			log.info("Java API propreties file loaded: " + filePath);
			Enumeration<?> e = properties.keys();
			while (e.hasMoreElements())
			{
				String key = (String) e.nextElement();
				log.debug(key + "=" + properties.get(key));
			}
			
			// Apply default values where needed and save them to the file
			checkFileContent();
		}
		
		// Error if any issues in finding or loading the properties
		if (error != BnrControlPropertiesFileError.NO_ERROR)
		{
			// Load errors are only logged. Callers always receive values, with defaults where
			// needed.
			log.info("Error occured reading bnrCtl.properties: " + error);
		}
	}
}
