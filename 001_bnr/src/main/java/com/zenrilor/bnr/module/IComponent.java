/*
 * A read-only view of a component: its id, its version, its enum status, and the version
 * requirements it lists.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.configuration.IFullVersion;
import com.zenrilor.bnr.enums.ComponentStatus;

import java.util.List;

public interface IComponent {

    public int getId();

    public List<IVersionRequirement> getRequirements();

    public ComponentStatus getStatus();

    public IFullVersion getVersion();

}
