/*
 * A read-only view of a module's name, description, user data and component list.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public interface IModuleIdentification {

    public List<IComponent> getComponents();

    public String getDescription();

    public String getName();

    public String getUserData();
}
