/*
 * Pairs an int id with a module identification; both are stored as given and returned unchanged.
 */
package com.zenrilor.bnr.module;

public class ModuleIdentificationReport implements IModuleIdentificationReport{

	/**
	 * Package-private, so code in this package can change these fields after construction.
	 */
	int id;
	IModuleIdentification moduleIdentification;

	public ModuleIdentificationReport(int id, IModuleIdentification moduleIdentification)
	{
		this.id = id;
		this.moduleIdentification = moduleIdentification;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleIdentificationReport#getId()
	 */
	public int getId()
	{
		return id;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleIdentificationReport#getModuleIdentification()
	 */
	public IModuleIdentification getModuleIdentification()
	{
		return moduleIdentification;
	}
}
