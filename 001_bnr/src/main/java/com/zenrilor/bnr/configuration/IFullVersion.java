/*
 * Declares a serializable version built from three int parts and a string build.
 */
package com.zenrilor.bnr.configuration;

import java.io.Serializable;

public interface IFullVersion extends Serializable
{
	int getMajor();

	int getMinor();

	int getService();

	String getBuild();
}
