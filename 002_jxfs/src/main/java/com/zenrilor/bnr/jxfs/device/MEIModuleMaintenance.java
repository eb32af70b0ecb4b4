package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;

/**
 * Maintenance entry of a module, as kept in a configuration file.
 */
public class MEIModuleMaintenance implements Serializable {

	private static final long serialVersionUID = -7241406595854224450L;
}
