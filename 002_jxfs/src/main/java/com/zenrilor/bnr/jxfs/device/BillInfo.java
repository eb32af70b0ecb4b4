package com.zenrilor.bnr.jxfs.device;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

/**
 * A denomination (bill type) for the device: its cash type, whether it is
 * enabled, its recognition settings and, when it comes from a denomination
 * file, the content of that file.
 */
public class BillInfo implements Serializable {

	private static final long serialVersionUID = -7702601163655242948L;

	private CashType cashType;
	private boolean enabled;
	private int securityLevel = -1;
	private String studyVersion = "";
	private char recognitionSensorType = ' ';
	private int billsetCompatibilityNr = -1;
	private byte[] billData;
	private String filePath;
	private String relativePath;

	/**
	 * Reads a denomination file. Its content is kept as the bill data to send to
	 * the device; its cash type is read from its name,
	 * {@code <currency>_<value>[_<variant>].dld} (e.g. {@code EUR_50_A1.dld}), where
	 * the variant is the issuer code and the bill version (one or two characters).
	 * @param file the denomination file
	 * @throws IOException when the file cannot be read
	 * @throws IllegalArgumentException when the file name does not give a cash type
	 */
	public BillInfo(File file) throws IOException {
		this.cashType = cashTypeFromFileName(file.getName());
		this.billData = Files.readAllBytes(file.toPath());
		this.filePath = file.getPath();
	}

	/**
	 * Creates a denomination without a file.
	 * @param cashType the cash type
	 * @param enabled whether the denomination is enabled
	 */
	public BillInfo(CashType cashType, boolean enabled) {
		this.cashType = cashType;
		this.enabled = enabled;
	}

	private static CashType cashTypeFromFileName(String fileName) {
		String name = fileName;
		int dot = name.lastIndexOf('.');
		if (dot > 0) {
			name = name.substring(0, dot);
		}
		String[] parts = name.split("_");
		if (parts.length < 2 || !parts[0].matches("[A-Za-z]{3}") || !parts[1].matches("\\d+")) {
			throw new IllegalArgumentException("No cash type in the denomination file name " + fileName);
		}
		int variant = 0;
		if (parts.length > 2) {
			String v = parts[2];
			if (v.length() == 1) {
				variant = v.charAt(0);
			} else if (v.length() == 2) {
				variant = (v.charAt(0) << 8) | v.charAt(1);
			} else {
				throw new IllegalArgumentException("Bad variant in the denomination file name " + fileName);
			}
		}
		return new CashType(parts[0].toUpperCase(), Integer.parseInt(parts[1]), variant);
	}

	/**
	 * Returns the cash type.
	 * @return the cash type
	 */
	public CashType getCashType() {
		return cashType;
	}

	/**
	 * Tells whether the denomination is enabled.
	 * @return true when enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Enables or disables the denomination.
	 * @param enabled true to enable
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the security level of the recognition.
	 * @return the security level, -1 when not set
	 */
	public int getSecurityLevel() {
		return securityLevel;
	}

	/**
	 * Sets the security level of the recognition.
	 * @param securityLevel the security level
	 */
	public void setSecurityLevel(int securityLevel) {
		this.securityLevel = securityLevel;
	}

	/**
	 * Returns the study version of the recognition data.
	 * @return the study version
	 */
	public String getStudyVersion() {
		return studyVersion;
	}

	/**
	 * Sets the study version of the recognition data.
	 * @param studyVersion the study version
	 */
	public void setStudyVersion(String studyVersion) {
		this.studyVersion = studyVersion;
	}

	/**
	 * Returns the type of recognition sensor the data is made for.
	 * @return the recognition sensor type
	 */
	public char getRecognitionSensorType() {
		return recognitionSensorType;
	}

	/**
	 * Sets the type of recognition sensor the data is made for.
	 * @param recognitionSensorType the recognition sensor type
	 */
	public void setRecognitionSensorType(char recognitionSensorType) {
		this.recognitionSensorType = recognitionSensorType;
	}

	/**
	 * Returns the bill set compatibility number.
	 * @return the compatibility number, -1 when not set
	 */
	public int getBillsetCompatibilityNr() {
		return billsetCompatibilityNr;
	}

	/**
	 * Sets the bill set compatibility number.
	 * @param billsetCompatibilityNr the compatibility number
	 */
	public void setBillsetCompatibilityNr(int billsetCompatibilityNr) {
		this.billsetCompatibilityNr = billsetCompatibilityNr;
	}

	/**
	 * Returns the content of the denomination file.
	 * @return the bill data, null when the denomination does not come from a file
	 */
	public byte[] getBillData() {
		return billData;
	}

	/**
	 * Returns the path of the denomination file.
	 * @return the file path, null when the denomination does not come from a file
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * Sets the path of the denomination file relative to the configuration file that names it.
	 * @param relativePath the relative path
	 */
	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}
}
