/*
 * Lists command IDs and prints each as its name followed by its ordinal in parentheses.
 */
package com.zenrilor.bnr.jxfs.service.data.setEmp;

/**
 * CommandID enumeration.
 *
 */
public enum CommandIdEnum {
	INIT, MOVE_TO_POSITION, STACK, CYCLE, CHECK_MOTOR, PARK, UNSTICK;

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.name());
		// Ordinals follow declaration order from zero, so STACK prints as "STACK (2)".
		sb.append( " (" + this.ordinal() + ")");
		return sb.toString();
	}
	
}
