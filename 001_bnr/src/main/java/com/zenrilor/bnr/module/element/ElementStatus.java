/*
 * Status of one element inside a module. The constructor keeps the id and converts the raw
 * operational code with ModuleOperationalStatus.getByCode.
 */
package com.zenrilor.bnr.module.element;

import com.zenrilor.bnr.enums.ModuleOperationalStatus;

public class ElementStatus implements IElementStatus {

    /**
     * Protected so that subclasses can read them directly.
     */
    protected int id;
    protected ModuleOperationalStatus operationalStatus;

    public ElementStatus(int id, int operationalStatus) {
        this.id = id;
        this.operationalStatus = ModuleOperationalStatus.getByCode(operationalStatus);
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public ModuleOperationalStatus getOperationalStatus() {
        return this.operationalStatus;
    }

}
