package com.zenrilor.bnr.module;

import java.util.List;

/**
 * Name, description, user data and components of a module.
 *
 */

public class ModuleIdentification implements IModuleIdentification
{
	/**
	 * The components list is kept as passed and returned by getComponents. It is shared with the
	 * caller, not copied.
	 */
	private List<IComponent> components;
	private String description;
	private String name;
	private String userData;
	
	/**
	 * name, description and userData are all Strings, so swapping two of them compiles silently.
	 * Keep this parameter order.
	 */
	public ModuleIdentification(String name, String description, String userData, List<IComponent> components)
	{
		this.name = name;
		this.description = description;
		this.userData = userData;
		this.components = components;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleIdentification#getComponents()
	 */
	public List<IComponent> getComponents()
	{
		return components;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleIdentification#getDescription()
	 */
	public String getDescription()
	{
		return description;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleIdentification#getName()
	 */
	public String getName()
	{
		return name;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleIdentification#getUserData()
	 */
	public String getUserData()
	{
		return userData;
	}
}
