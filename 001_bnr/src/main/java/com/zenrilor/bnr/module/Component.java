/*
 * Describes one component: an id, a full version, a status and the list of version requirements it
 * carries. The raw status code is turned into the enum once, here.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.configuration.IFullVersion;
import com.zenrilor.bnr.enums.ComponentStatus;

import java.util.List;

public class Component implements IComponent {

    private int id;
    private IFullVersion version;
    private ComponentStatus status;
    private List<IVersionRequirement> requirements;

    public Component(int id, IFullVersion version, int status, List<IVersionRequirement> requirements) {
        this.id = id;
        this.version = version;
        // getByCode converts the integer code when the object is built, so getStatus returns the
        // enum with no lookup. What an unknown code maps to depends on getByCode.
        this.status = ComponentStatus.getByCode(status);
        // The requirements list is kept by reference, not copied.
        this.requirements = requirements;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public List<IVersionRequirement> getRequirements() {
        return this.requirements;
    }

    @Override
    public ComponentStatus getStatus() {
        return this.status;
    }

    @Override
    public IFullVersion getVersion() {
        return this.version;
    }
}
