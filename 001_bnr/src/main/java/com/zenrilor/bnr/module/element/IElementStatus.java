/*
 * Contract for one element's status: its id and operational status.
 */
package com.zenrilor.bnr.module.element;

import com.zenrilor.bnr.enums.ModuleOperationalStatus;

public interface IElementStatus {

    int getId();

    ModuleOperationalStatus getOperationalStatus();

}
