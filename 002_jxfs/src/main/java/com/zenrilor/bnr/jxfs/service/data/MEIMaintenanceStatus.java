package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.general.JxfsType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Object used to report the MaintenanceStatus with a list of integers, one status value per module.
 * A client application may then interpret this list to display certain maintenance status for the overall device
 */
public class MEIMaintenanceStatus extends JxfsType implements Serializable {

	private static final long serialVersionUID = 8230861904952120250L;

	private ArrayList<Integer> modulesList = null;

	/**
	 * Create MEIMaintenanceStatus
	 * @param list
	 * 		List of module status values; it is copied
	 */
	public MEIMaintenanceStatus(ArrayList<Integer> list) {
		// Element-wise copy, so later changes to the caller's list do not reach this object. A
		// null list throws NullPointerException.
		modulesList = new ArrayList<Integer>();
		for (int i = 0; i < list.size(); i++)
		{
			modulesList.add(list.get(i));
		}
	}

	/**
	 * Get maintenance status size
	 * @return list size
	 */
	public int getMaintenanceStatusSize()
	{
		return modulesList.size();
	}

	/**
	 * Get maintenance status list
	 * @return list of module status values
	 */
	public ArrayList<Integer> getMaintenanceStatusList()
	{
		// This is the internal list, not a copy, so changes made by callers do alter this object.
		return modulesList;
	}
}
