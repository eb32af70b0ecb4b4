/*
 * A major and minor version pair that extends Serializable.
 */
package com.zenrilor.bnr.module;

import java.io.Serializable;

public interface IVersion extends Serializable {

    public int getMajor();

    public int getMinor();
}
