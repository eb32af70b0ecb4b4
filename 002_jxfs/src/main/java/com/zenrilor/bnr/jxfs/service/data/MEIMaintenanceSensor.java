/*
 * Holds a maintenance sensor's element id and cleanness reading, and turns the id into a name:
 * empty for 0, the bundler module name for its fixed id, otherwise the description
 * MEIElementStatus gives.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.zenrilor.bnr.jxfs.device.IIdentification;
import com.zenrilor.bnr.jxfs.device.state.MEIElementStatus;

import java.io.Serializable;

public class MEIMaintenanceSensor implements Serializable {
	private static final long serialVersionUID = 4618207935527710412L;

	private int id;
	private int cleanness;

	public MEIMaintenanceSensor(int id, int cleanness) {
		this.id = id;
		this.cleanness = cleanness;
	}

	public int getId() {
		return id;
	}

	public int getCleanness() {
		return cleanness;
	}

	public String getElementIdString() {
		String result = "";
		if (id == 0) {
			result = "";
		} else if (id == 919040) {
			// element id of the bundler
			result = IIdentification.ModuleIdentificationEnum.BUNDLER.toString();
		} else {
			// Only the id matters for the description, so the other status fields are passed as
			// zero.
			result = new MEIElementStatus(id, 0, 0, 0).getIdDescription();
		}

		return result;
	}
}
