/*
 * Gathers the settings used to configure a device: capabilities, bill routing, system
 * configuration, cash unit, maintenance entries, a special configuration string and option flags,
 * plus bill and firmware file paths. makeAbsolutePaths can resolve those paths against the
 * configuration file. retrieveFilesFromPaths then reads the files into BillInfo and Firmware
 * objects, and makeRelativePaths records each loaded file's path relative to a configuration file.
 * The flag and loader accessors all forward to one shared MEIConfigurationOption.
 */
package com.zenrilor.bnr.jxfs.service.data.configuration;

import com.zenrilor.bnr.jxfs.device.BillInfo;
import com.zenrilor.bnr.jxfs.device.DeviceType;
import com.zenrilor.bnr.jxfs.device.Firmware;
import com.zenrilor.bnr.jxfs.device.MEIModuleMaintenance;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;
import java.util.regex.Pattern;

public class MEIConfigurationFile implements Serializable {
	private static final long serialVersionUID = 9212713235730608474L;
	private MEICapabilities capabilities;
	private MEIBillRoutingOption billRoutingOption;
	private MEISystemConfiguration systemConfiguration;
	/**
	 * Both vectors are rebuilt, not appended to, on each retrieveFilesFromPaths call.
	 */
	private Vector<Firmware> firmwares = new Vector<Firmware>();
	private Vector<BillInfo> bills = new Vector<BillInfo>();
	/**
	 * makeAbsolutePaths edits the bill entries in place but replaces firmwarePaths with a new
	 * list.
	 */
	private ArrayList<MEIBillConfig> billPaths = new ArrayList<MEIBillConfig>();
	private ArrayList<String> firmwarePaths = new ArrayList<String>();
	/**
	 * Starts from getDefault(), so every forwarded flag reads false and the loader mode is
	 * NO_SET_CASH_TYPE until set.
	 */
	private MEIConfigurationOption configurationOption = MEIConfigurationOption.getDefault();
	private MEICashUnit cashUnit;
	private boolean bolNeedToSendConfigureCashUnit = true;

	private static final String SEPARATOR = System.getProperty("file.separator");
	/**
	 * Quoted because split takes a regex and the Windows separator, a backslash, is a regex escape
	 * character.
	 */
	private static final String REGEX_SEPARATOR = Pattern.quote(SEPARATOR);

	private ArrayList<MEIModuleMaintenance> maintenanceList = new ArrayList<MEIModuleMaintenance>();
	private String specialConfiguration;

	/**
	 * Skips null entries, missing files and any file whose BillInfo construction or setters throw,
	 * without reporting an error. Each kept BillInfo takes its entry's enable flag and security
	 * level, and the new vector replaces the old one even when it is empty.
	 */
	private void getBillInfosFromPaths(ArrayList<MEIBillConfig> filePaths) {
		Vector<BillInfo> vctBills = new Vector<BillInfo>();
		BillInfo billInfo = null;
		for (MEIBillConfig bill : filePaths) {
			billInfo = null;
			if (bill != null) {
				String filePath = bill.getPath();
				File billFile = new File(filePath);
				if (billFile.exists()) {
					try {
						billInfo = new BillInfo(billFile);
						billInfo.setEnabled(bill.isEnable());
						billInfo.setSecurityLevel(bill.getSecurityLevel());
						vctBills.add(billInfo);
					} catch (Exception e) {
						continue;
					}
				}
			}
		}
		this.bills = vctBills;
		// Sort bills by ascending cash type value.
		Collections.sort(this.bills, new Comparator<BillInfo>() {
			@Override
			public int compare(BillInfo bill1, BillInfo bill2) {
				int value1 = bill1.getCashType().getValue();
				int value2 = bill2.getCashType().getValue();
				return Integer.valueOf(value1).compareTo(value2);
			}
		});
	}

	/**
	 * Returns the stored list itself, so edits by the caller change this configuration.
	 */
	public ArrayList<MEIBillConfig> getBillPaths() {
		return this.billPaths;
	}

	public MEIBillRoutingOption getBillRoutingOption() {
		return this.billRoutingOption;
	}

	public Vector<BillInfo> getBills() {
		return this.bills;
	}

	public MEICapabilities getCapabilities() {
		return this.capabilities;
	}

	public MEICashUnit getCashUnit() {
		return this.cashUnit;
	}

	public ArrayList<String> getFirmwarePaths() {
		return this.firmwarePaths;
	}

	public Vector<Firmware> getFirmwares() {
		return this.firmwares;
	}

	/**
	 * Uses the same silent skip rules as for bills. Each file is read whole into an array sized by
	 * File.length() and wrapped as a BNR Firmware that keeps its path; unlike bills, the order of
	 * the path list is kept.
	 */
	private void getFirmwaresFromPaths(ArrayList<String> filePaths) {
		Vector<Firmware> vctFirmwares = new Vector<Firmware>();

		Firmware firmware = null;

		for (String firmwarePath : filePaths) {
			firmware = null;
			if (firmwarePath != null) {
				String filePath = firmwarePath;
				File firmwareFile = new File(filePath);
				if (firmwareFile.exists()) {
					try {
						byte datas[] = new byte[(int) firmwareFile.length()];
						FileInputStream fis = new FileInputStream(firmwareFile);
						fis.read(datas);
						fis.close();
						firmware = new Firmware(DeviceType.BNR, datas, filePath);
						vctFirmwares.add(firmware);
					} catch (Exception e) {
						continue;
					}
				}
			}
		}
		this.firmwares = vctFirmwares;
	}

	public MEILoaderSetCashTypeEnum getLoaderEnum() {
		return this.configurationOption.getLoaderEnum();
	}

	public ArrayList<MEIModuleMaintenance> getMaintenance() {
		return this.maintenanceList;
	}

	public String getSpecialConfiguration() {
		return this.specialConfiguration;
	}

	public MEISystemConfiguration getSystemConfiguration() {
		return this.systemConfiguration;
	}

	public boolean hasBillRoutingOption() {
		return (this.billRoutingOption != null);
	}

	public boolean hasCapabilititesOption() {
		return (this.capabilities != null);
	}

	public boolean hasCashUnit() {
		return (this.cashUnit != null);
	}

	/**
	 * The list starts empty, not null, so this is false only after setMaintenance(null).
	 */
	public boolean hasMaintenance() {
		return (maintenanceList != null);
	}

	public boolean hasSpecialConfiguration() {
		return (this.specialConfiguration != null);
	}

	public boolean hasSystemConfiguration() {
		return (this.systemConfiguration != null);
	}

	public boolean isBolForceUpdate() {
		return this.configurationOption.isBolForceUpdate();
	}

	public boolean isBolRemoveExistingBills() {
		return this.configurationOption.isBolRemoveExistingBills();
	}

	public boolean isBolRemoveExistingSpineCashUnits() {
		return this.configurationOption.isBolRemoveExistingSpineCashUnits();
	}

	public boolean isBolSendReset() {
		return this.configurationOption.isBolSendReset();
	}

	public boolean isBolUseRelativePaths() {
		return this.configurationOption.isBolUseRelativePaths();
	}

	/**
	 * Resolves toPath against the directory of fromPath. With '/' as separator, fromPath
	 * '/home/cfg/config.xml' splits to ['', 'home', 'cfg', 'config.xml'], and toPath
	 * '../bills/a.bin' holds one '..', so i = 1. The first 4 - 2 = 2 fromPath segments give
	 * '/home/', then toPath from index 1 adds 'bills/a.bin', giving '/home/bills/a.bin'.
	 */
	private String makeAbsolutePath(String fromPath, String toPath) {
		String[] toPathSplits = toPath.split(REGEX_SEPARATOR);
		String[] fromPathSplits = fromPath.split(REGEX_SEPARATOR);
		StringBuffer sb = new StringBuffer();
		int i = 0;
		// A first segment ending in ':', such as 'C:', counts as absolute: no prefix is added, i
		// stays 0 and toPath is rebuilt unchanged.
		if (!toPathSplits[0].endsWith(":")) {
			for (String st : toPathSplits) {
				// The number of '..' segments anywhere in toPath sets both how many leading toPath
				// segments are skipped and how many directories are climbed in fromPath.
				if (st.equals("..")) {
					i++;
				}
			}

			// The extra 1 drops the configuration file name itself; with no '..',
			// '/home/cfg/config.xml' keeps '/home/cfg/'.
			for (int index = 0; index < fromPathSplits.length - (i + 1); index++) {
				sb.append(fromPathSplits[index] + SEPARATOR);
			}
		}

		for (int index = i; index < toPathSplits.length; index++) {
			sb.append(toPathSplits[index]);
			if (index != (toPathSplits.length - 1)) {
				sb.append(SEPARATOR);
			}
		}
		return sb.toString();
	}

	/**
	 * Call before retrieveFilesFromPaths, which opens each path as given. A list fetched earlier
	 * from getFirmwarePaths keeps the old strings.
	 */
	public void makeAbsolutePaths(String configFilePath) {
		for (MEIBillConfig billPath : this.billPaths) {
			billPath.setPath(makeAbsolutePath(configFilePath, billPath.getPath()));
		}

		ArrayList<String> absolutePaths = new ArrayList<String>();
		for (String firmwarePath : this.firmwarePaths) {
			absolutePaths.add(makeAbsolutePath(configFilePath, firmwarePath));
		}
		this.firmwarePaths = absolutePaths;
	}

	/**
	 * Compares fromPath's directory segments (its file name is skipped) with toPath segment by
	 * segment. After the first mismatch, each further directory adds '../' to sb2, provided some
	 * leading segment matched, and toPath's segment at that index goes to sb. Example:
	 * '/home/cfg/config.xml' and '/home/bills/a.bin' share '' and 'home'. 'cfg' against 'bills'
	 * gives sb2 '../' and sb '/bills', the tail adds '/a.bin', and the result is '../bills/a.bin'.
	 */
	private String makeRelativePath(String fromPath, String toPath) {
		String[] toPathSplits = toPath.split(REGEX_SEPARATOR);
		String[] fromPathSplits = fromPath.split(REGEX_SEPARATOR);
		StringBuffer sb = new StringBuffer();
		StringBuffer sb2 = new StringBuffer();
		int i = 0;
		// With no matching leading segment no '..' is written: 'C:\cfg\c.xml' against 'D:\x'
		// returns 'D:\x' unchanged.
		boolean bolCommon = false;
		boolean bolDiverged = false;
		for (int index = 0; index < fromPathSplits.length - 1; index++) {
			String fromPathSplit = fromPathSplits[index];
			String toPathSplit;
			if (i < toPathSplits.length) {
				toPathSplit = toPathSplits[i];
				if (bolDiverged || !toPathSplit.equals(fromPathSplit)) {
					bolDiverged = true;
					if (i != 0) {
						sb.append(SEPARATOR);
					}
					sb.append(toPathSplit);
					if (bolCommon) {
						sb2.append("..");
						sb2.append(SEPARATOR);
					}
				} else {
					bolCommon = true;
				}
			}
			i++;
		}
		for (int j = i; j < toPathSplits.length; j++) {
			sb.append(SEPARATOR + toPathSplits[j]);
		}
		// Whenever sb2 is non-empty, a match came before the mismatch, so sb starts with a
		// separator. The trailing separator of sb2 is therefore removed: '../../' becomes '../..'.
		if (sb2.length() > 2) {
			sb2.deleteCharAt(sb2.length() - 1);
		}
		return sb2.toString() + sb.toString();
	}

	/**
	 * Works on the held BillInfo and Firmware objects, not on the path lists, so the paths only
	 * reach it once retrieveFilesFromPaths has loaded them.
	 */
	public void makeRelativePaths(String configFilePath) {
		for (BillInfo bill : this.bills) {
			bill.setRelativePath(makeRelativePath(configFilePath, bill.getFilePath()));
		}

		for (Firmware firmware : this.firmwares) {
			firmware.setRelativePath(makeRelativePath(configFilePath, firmware.getFilePath()));
		}
	}

	/**
	 * Bills are loaded first, then firmwares; both vectors replace whatever setBills or
	 * setFirmwares stored before.
	 */
	public void retrieveFilesFromPaths() {
		getBillInfosFromPaths(this.billPaths);
		getFirmwaresFromPaths(this.firmwarePaths);
	}

	public void setBillPaths(ArrayList<MEIBillConfig> billPaths) {
		this.billPaths = billPaths;
	}

	public void setBillRoutingOption(MEIBillRoutingOption billRoutingOption) {
		this.billRoutingOption = billRoutingOption;
	}

	public void setBills(Vector<BillInfo> bills) {
		this.bills = bills;
	}

	public void setBolForceUpdate(boolean bolForceUpdate) {
		this.configurationOption.setBolForceUpdate(bolForceUpdate);
	}

	public void setBolRemoveExistingBills(boolean bolRemoveExistingBills) {
		this.configurationOption.setBolRemoveExistingBills(bolRemoveExistingBills);
	}

	public void setBolRemoveExistingSpineCashUnits(boolean bolRemoveExistingSpineCashUnits) {
		this.configurationOption.setBolRemoveExistingSpineCashUnits(bolRemoveExistingSpineCashUnits);
	}

	public void setBolSendReset(boolean bolSendReset) {
		this.configurationOption.setBolSendReset(bolSendReset);
	}

	public void setBolUseRelativePaths(boolean bolUseRelativePaths) {
		this.configurationOption.setBolUseRelativePaths(bolUseRelativePaths);
	}

	public void setCapabilities(MEICapabilities capabilities) {
		this.capabilities = capabilities;
	}

	public void setCashUnit(MEICashUnit cashUnit) {
		this.cashUnit = cashUnit;
	}

	public void setFirmwarePaths(ArrayList<String> firmwarePaths) {
		this.firmwarePaths = firmwarePaths;
	}

	public void setFirmwares(Vector<Firmware> firmwares) {
		this.firmwares = firmwares;
	}

	public void setLoaderEnum(MEILoaderSetCashTypeEnum loaderEnum) {
		this.configurationOption.setLoaderEnum(loaderEnum);
	}

	public void setMaintenance(ArrayList<MEIModuleMaintenance> maintenanceList) {
		this.maintenanceList = maintenanceList;
	}

	public void setSpecialConfiguration(String specialConfiguration) {
		this.specialConfiguration = specialConfiguration;
	}

	public void setSystemConfiguration(MEISystemConfiguration systemConfiguration) {
		this.systemConfiguration = systemConfiguration;
	}

	public MEIConfigurationOption getConfigurationOption() {
		return this.configurationOption;
	}

	public void setConfigurationOption(MEIConfigurationOption configurationOption) {
		this.configurationOption = configurationOption;
	}

	public void setBolNeedToSendConfigureCashUnit(boolean bolNeedToSendConfigureCashUnit) {
		this.bolNeedToSendConfigureCashUnit = bolNeedToSendConfigureCashUnit;
	}

	public boolean isBolNeedToSendConfigureCashUnit() {
		return this.bolNeedToSendConfigureCashUnit;
	}
}
