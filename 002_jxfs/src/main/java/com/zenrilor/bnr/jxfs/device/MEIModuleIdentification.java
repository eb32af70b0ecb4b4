package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Identification of a module: its name, description, user data and firmware components.
 */
public class MEIModuleIdentification implements Serializable {

	private static final long serialVersionUID = -8952205077624672913L;

	private int id;
	private String name;
	private String description;
	private String userData;
	private ArrayList<MEIModuleComponent> components;

	/**
	 * Creates a module identification.
	 * @param id the module id
	 * @param name the module name
	 * @param description the module description
	 * @param userData the user data stored in the module
	 * @param components the firmware components of the module
	 */
	public MEIModuleIdentification(int id, String name, String description, String userData,
			List<MEIModuleComponent> components) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.userData = userData;
		this.components = new ArrayList<MEIModuleComponent>(components);
	}

	/**
	 * Returns the module id.
	 * @return the module id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns the module name.
	 * @return the module name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the module description.
	 * @return the module description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the user data stored in the module.
	 * @return the user data
	 */
	public String getUserData() {
		return userData;
	}

	/**
	 * Returns the firmware components of the module.
	 * @return the components
	 */
	public ArrayList<MEIModuleComponent> getComponents() {
		return components;
	}
}
