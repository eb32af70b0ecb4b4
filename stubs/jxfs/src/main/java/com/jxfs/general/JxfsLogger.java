// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

import org.apache.log4j.Logger;

/**
 * The J/XFS trace and error log, written to log4j. Traces go to the logger
 * "jxfs.&lt;origin&gt;" at TRACE level, so they are off unless that logger is set to TRACE;
 * error logs go to the logger "jxfs.&lt;origin&gt;" at ERROR level. No method throws.
 */
public class JxfsLogger {

	private static final JxfsLogger reference = new JxfsLogger();

	private JxfsLogger() {
	}

	/**
	 * @return the one logger
	 */
	public static JxfsLogger getReference() {
		return reference;
	}

	/**
	 * Tells whether traces of an origin are written.
	 * @param origin the origin (a service name)
	 * @param level the trace level (80 api, 81 extern, 82 internal, 83 debug)
	 * @return true when the log4j logger of the origin is enabled for TRACE
	 */
	public boolean isLogActive(String origin, int level) {
		return logger(origin).isTraceEnabled();
	}

	/**
	 * Writes a trace line when traces of the origin are active.
	 * @param source the object that traces
	 * @param origin the origin (a service name)
	 * @param level the trace level
	 * @param message the text
	 */
	public void writeLog(Object source, String origin, int level, String message) {
		Logger log = logger(origin);
		if (log.isTraceEnabled()) {
			log.trace("[" + level + "] " + message);
		}
	}

	/**
	 * Writes an error.
	 * @param source the object that reports
	 * @param origin the origin (a service name)
	 * @param errorCode the error code
	 * @param extendedCode the extended error code
	 * @param description what happened
	 * @param hint a hint for the reader, may be null
	 * @param details further details, may be null
	 */
	public void writeErrorLog(Object source, String origin, long errorCode, long extendedCode, String description, String hint,
			Object details) {
		logger(origin).error("error " + errorCode + "/" + extendedCode + ": " + description
				+ (hint == null ? "" : " (" + hint + ")") + (details == null ? "" : " " + details));
	}

	private static Logger logger(String origin) {
		return Logger.getLogger("jxfs." + origin);
	}
}
