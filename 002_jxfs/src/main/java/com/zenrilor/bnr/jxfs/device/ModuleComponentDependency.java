package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;

/**
 * Version of a component of a module that a component requires.
 */
public class ModuleComponentDependency implements Serializable {

	private static final long serialVersionUID = -7960571127310378653L;

	private ModuleType moduleType;
	private ComponentType componentType;
	private int versionMajor;
	private int versionMinor;
	private int variantId;

	/**
	 * Creates a dependency.
	 * @param moduleType the type of the module holding the required component
	 * @param componentType the type of the required component
	 * @param versionMajor the required major version
	 * @param versionMinor the required minor version
	 * @param variantId the required variant
	 */
	public ModuleComponentDependency(ModuleType moduleType, ComponentType componentType, int versionMajor,
			int versionMinor, int variantId) {
		this.moduleType = moduleType;
		this.componentType = componentType;
		this.versionMajor = versionMajor;
		this.versionMinor = versionMinor;
		this.variantId = variantId;
	}

	/**
	 * Returns the type of the module holding the required component.
	 * @return the module type
	 */
	public ModuleType getModuleType() {
		return moduleType;
	}

	/**
	 * Returns the type of the required component.
	 * @return the component type
	 */
	public ComponentType getComponentType() {
		return componentType;
	}

	/**
	 * Returns the required major version.
	 * @return the major version
	 */
	public int getVersionMajor() {
		return versionMajor;
	}

	/**
	 * Returns the required minor version.
	 * @return the minor version
	 */
	public int getVersionMinor() {
		return versionMinor;
	}

	/**
	 * Returns the required variant.
	 * @return the variant
	 */
	public int getVariantId() {
		return variantId;
	}
}
