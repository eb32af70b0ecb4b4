/*
 * Fills a native host information structure from an IHostInformation object before JNA hands it to
 * native code. unserialize copies each string into a byte buffer with Helpers.copyArray, passing
 * the buffer size declared on the matching field. When no host application is given, the API
 * version string is used in its place. Any failure is logged and reported as BnrApiException with
 * code 4.
 */
package com.zenrilor.bnr.adapter.report;

import com.zenrilor.bnr.ApiVersion;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.IHostInformation;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class HostInformationAdapter extends Structure {

	private static Logger log = Logger.getLogger(HostInformationAdapter.class);
	
	static public class ByReference extends HostInformationAdapter implements Structure.ByReference {}

	/**
	 * These buffer lengths fix the native layout. Each copyArray call in unserialize passes the
	 * same size as the field it replaces, so a field and its call must change together.
	 */
	public byte[] userName = new byte[64];
	public byte[] company = new byte[64];
	public byte[] comments = new byte[256];
	public byte[] hostLocation = new byte[64];
	public byte[] hostNumber = new byte[32];
	public byte[] hostPosition = new byte[32];
	public byte[] hostType = new byte[32];
	public byte[] hostVersion = new byte[32];
	public byte[] hostApplication = new byte[128];

	@SuppressWarnings("rawtypes")
	protected List getFieldOrder() {
		// JNA lays out native memory in this order, so it must match the native declaration.
		return Arrays.asList("userName", "company", "comments", "hostLocation", "hostNumber", "hostPosition",
				"hostType", "hostVersion", "hostApplication");
	}

	public void unserialize(IHostInformation hostInfo) throws BnrApiException {

		try {
			// Each call passes the string's bytes, its length() in characters, the field's buffer
			// size, and true. A getter that returns null throws NullPointerException. Any fields
			// assigned before that point keep their new contents, so the structure can end up
			// partly updated.
			userName = Helpers.copyArray( hostInfo.getUserName().getBytes(),
											hostInfo.getUserName().length(),
											64, true);
			
			company = Helpers.copyArray( hostInfo.getCompany().getBytes(),
											hostInfo.getCompany().length(),
											64, true);

			comments = Helpers.copyArray( hostInfo.getComments().getBytes(),
											hostInfo.getComments().length(),
											256, true);
	
			hostLocation = Helpers.copyArray( hostInfo.getHostLocation().getBytes(),
											hostInfo.getHostLocation().length(),
											64, true);
			
			hostNumber = Helpers.copyArray( hostInfo.getHostNumber().getBytes(),
											hostInfo.getHostNumber().length(),
											32, true);
	
			hostPosition = Helpers.copyArray( hostInfo.getHostPosition().getBytes(),
											hostInfo.getHostPosition().length(),
											32, true);
	
			hostType = Helpers.copyArray( hostInfo.getHostType().getBytes(),
											hostInfo.getHostType().length(),
											32, true);

			hostVersion = Helpers.copyArray( hostInfo.getHostVersion().getBytes(),
											hostInfo.getHostVersion().length(),
											32, true);
	
			
			// A null or empty host application is replaced by ApiVersion.getVersion(). For
			// example, an empty string still sends the API version in a 128-byte buffer.
			if( (hostInfo.getHostApplication() == null) || ((hostInfo.getHostApplication() != null) && (hostInfo.getHostApplication().length() == 0)) ) {
				hostApplication = Helpers.copyArray( ApiVersion.getVersion().getBytes(),
														ApiVersion.getVersion().length(),
														128, true);			
			} else {
				hostApplication = Helpers.copyArray( hostInfo.getHostApplication().getBytes(),
					hostInfo.getHostApplication().length(),
					128, true);
			}
			
		} catch(NullPointerException e) {
			// A null getter result lands here and is mapped to code 4, like any other failure.
			log.error(Helpers.getClassData(e) + "Unserialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
	}
}
