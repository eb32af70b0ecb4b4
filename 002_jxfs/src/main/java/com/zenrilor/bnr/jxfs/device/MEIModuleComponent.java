package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One firmware component of a module: its version, its status and the
 * components it depends on.
 */
public class MEIModuleComponent implements Serializable {

	private static final long serialVersionUID = 5945368052579598215L;

	private ModuleType moduleType;
	private MEIVersion version;
	private ArrayList<ModuleComponentDependency> dependencies;
	private ComponentType componentType;
	private int status;

	/**
	 * Creates a component.
	 * @param moduleType the type of the module holding the component
	 * @param major the major version
	 * @param minor the minor version
	 * @param build the build
	 * @param service the service version
	 * @param dependencies the components this one requires
	 * @param componentType the component type
	 * @param status the component status code ({@link com.zenrilor.bnr.enums.ComponentStatus}), -1 when unknown
	 */
	public MEIModuleComponent(ModuleType moduleType, int major, int minor, String build, int service,
			List<ModuleComponentDependency> dependencies, ComponentType componentType, int status) {
		this.moduleType = moduleType;
		this.version = new MEIVersion(major, minor, service, build);
		this.dependencies = new ArrayList<ModuleComponentDependency>(dependencies);
		this.componentType = componentType;
		this.status = status;
	}

	/**
	 * Returns the type of the module holding the component.
	 * @return the module type
	 */
	public ModuleType getModuleType() {
		return moduleType;
	}

	/**
	 * Returns the version of the component.
	 * @return the version
	 */
	public MEIVersion getVersion() {
		return version;
	}

	/**
	 * Returns the components this one requires.
	 * @return the dependencies
	 */
	public ArrayList<ModuleComponentDependency> getDependencies() {
		return dependencies;
	}

	/**
	 * Returns the component type.
	 * @return the component type
	 */
	public ComponentType getComponentType() {
		return componentType;
	}

	/**
	 * Returns the component status code ({@link com.zenrilor.bnr.enums.ComponentStatus}).
	 * @return the status code, -1 when unknown
	 */
	public int getStatus() {
		return status;
	}
}
