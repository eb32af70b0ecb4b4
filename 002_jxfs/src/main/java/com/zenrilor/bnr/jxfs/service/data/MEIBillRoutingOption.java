package com.zenrilor.bnr.jxfs.service.data;

import java.io.Serializable;

/**
 * Routing choice for each note category: valid, validUnfit, suspect, forgery and unknown. Both
 * constructors and getDefault take the five values in this order.
 */
public class MEIBillRoutingOption implements Serializable {

	private static final long serialVersionUID = 6164218771801272220L;

	
	/**
	 * Defaultul pentru BRO este urmatorul:<br>
	 * - noteleValide se depun in starea "escrow" <br>
	 * - noteleValideUzate se depun in starea "escrow" <br>
	 * - noteleIncerte/suspecte se ret <br>
	 * - noteleFalse se ret <br>
	 * - noteleNecunoscute se ret 
	 * @return {@link MEIBillRoutingOption} avand toate cele 5 campuri setate cu o valoare default
	 */
	public static MEIBillRoutingOption getDefault() {
		return new MEIBillRoutingOption(
				MEIBillRoutingOptionEnum.BRO_ESCROW,
				MEIBillRoutingOptionEnum.BRO_ESCROW,
				MEIBillRoutingOptionEnum.BRO_REFUND,
				MEIBillRoutingOptionEnum.BRO_REFUND,
				MEIBillRoutingOptionEnum.BRO_REFUND);
	}

	// note valide recunoscute 
	private MEIBillRoutingOptionEnum valid;
	private MEIBillRoutingOptionEnum validUnfit;
	
	// detectate ca suspecte
	private MEIBillRoutingOptionEnum suspect;
	// detectate ca false (forgery) 
	private MEIBillRoutingOptionEnum forgery;
	// necunoscute (unknown)
	private MEIBillRoutingOptionEnum unknown;

	
	/**
	 * Each int is an ordinal of MEIBillRoutingOptionEnum, e.g. 0 is BRO_ESCROW and 2 is
	 * BRO_REFUND. Reordering the enum changes the meaning, and a value outside 0..4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public MEIBillRoutingOption(int valid, int validUnfit, int suspect, int forgery, int unknown) {
		MEIBillRoutingOptionEnum[] values = MEIBillRoutingOptionEnum.values();
		
		this.valid = values[valid];
		this.validUnfit = values[validUnfit];
		this.suspect = values[suspect];
		this.forgery = values[forgery];
		this.unknown = values[unknown];
	}

	public MEIBillRoutingOption(
			MEIBillRoutingOptionEnum valid, MEIBillRoutingOptionEnum validUnfit,
			MEIBillRoutingOptionEnum suspect, MEIBillRoutingOptionEnum forgery, MEIBillRoutingOptionEnum unknown) {
		this.valid = valid;
		this.validUnfit = validUnfit;
		this.suspect = suspect;
		this.forgery = forgery;
		this.unknown = unknown;
	}
	
	/**
	 * Return the forgery.
	 * @return MEIBillRoutingOptionEnum
	 */
	public MEIBillRoutingOptionEnum getForgery() {
		return forgery;
	}

	/**
	 * Return the suspect.
	 * @return MEIBillRoutingOptionEnum
	 */
	public MEIBillRoutingOptionEnum getSuspect() {
		return suspect;
	}

	/**
	 * Return the unknown.
	 * @return MEIBillRoutingOptionEnum
	 */
	public MEIBillRoutingOptionEnum getUnknown() {
		return unknown;
	}

	/**
	 * Return the valid.
	 * @return MEIBillRoutingOptionEnum
	 */
	public MEIBillRoutingOptionEnum getValid() {
		return valid;
	}

	/**
	 * Return the validUnfit.
	 * @return MEIBillRoutingOptionEnum
	 */
	public MEIBillRoutingOptionEnum getValidUnfit() {
		return validUnfit;
	}
	
	/**
	 * Verifica daca structura este corect instantiata
	 * @return <code>true</code> daca structura este OK.
	 */
	public boolean isValid() {
		// This only checks that no field is null. The int constructor cannot leave a null, but the
		// enum constructor and the setters can.
		return valid != null && validUnfit != null && suspect != null && forgery != null && unknown != null;
	}

	/**
	 * Set the forgery.
	 */
	public void setForgery(MEIBillRoutingOptionEnum forgery) {
		this.forgery = forgery;
	}

	/**
	 * Set the suspect.
	 */
	public void setSuspect(MEIBillRoutingOptionEnum suspect) {
		this.suspect = suspect;
	}

	/**
	 * Set the unknown.
	 */
	public void setUnknown(MEIBillRoutingOptionEnum unknown) {
		this.unknown = unknown;
	}

	/**
	 * Set the valid.
	 */
	public void setValid(MEIBillRoutingOptionEnum valid) {
		this.valid = valid;
	}

	/**
	 * Set the validUnfit.
	 */
	public void setValidUnfit(MEIBillRoutingOptionEnum validUnfit) {
		this.validUnfit = validUnfit;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();

		// A null field stops the output at that point. Lines already appended stay, and "Illegal
		// values" follows directly with no newline.
		try {
			sb.append("- valid: " + getValid().name());
			sb.append("\n- validUnfit: " + getValidUnfit().name());
			sb.append("\n- suspect: " + getSuspect().name());
			sb.append("\n- forgery: " + getForgery().name());
			sb.append("\n- unknown: " + getUnknown().name());
		} catch (NullPointerException ex) {
			sb.append("Illegal values");
		}
	
		return sb.toString();
	}
	
}
