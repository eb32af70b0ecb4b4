/*
 * Adds to the common element status a bundler divider system functional status and error code,
 * both as enum values rather than raw integers.
 */
package com.zenrilor.bnr.module.element.bundlerdivsystem;

import com.zenrilor.bnr.enums.BundlerDivSystemErrorCode;
import com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * Particular status for Bundle divider system element
 */
public interface IStatus extends IElementStatus {

    BundlerDivSystemFunctionalStatus getFunctionalStatus();
    BundlerDivSystemErrorCode getErrorCode();
}
