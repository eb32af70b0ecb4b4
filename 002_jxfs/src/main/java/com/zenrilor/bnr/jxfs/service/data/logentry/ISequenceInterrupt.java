/*
 * Declares three interrupt values, NONE, INTERRUPT and TERMINATE, with no numeric ids.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface ISequenceInterrupt {
	enum SequenceInterruptEnum {
		NONE,
		INTERRUPT,
		TERMINATE
	}
}
