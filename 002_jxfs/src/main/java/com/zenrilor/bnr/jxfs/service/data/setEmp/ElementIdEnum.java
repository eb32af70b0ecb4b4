package com.zenrilor.bnr.jxfs.service.data.setEmp;

/**
 * This class contains the element IDs
 */
public enum ElementIdEnum {

	// @formatter:off
	/* 0xFFFFFFFF */
	NONE(-1, "None"),
	/* 0x000E0000 */
	MAIN_MODULE(917504, "MainModule"),
	/* 0x00020000 */
	BUNDLER_DIV_SYSTEM(131072, "BUDivSys"),
	/* 0x00080000 */
	POSITIONER(524288, "POSWheel"),
	/* 0x000C0000 */
	STACKER(786432, "Stacker"),
	/* 0x00010201 */
	MM_M1(66049, "MM.M1"),
	/* 0x00010300 */
	BI_M1(66304, "BI.M1"),
	/* 0x00010100 */
	BT_M1(65792, "BT.M1"),
	/* 0x00A80000 */
	SPINE_INTERFACE_DIV(11010048, "SpInterfaceDiv"),
	/* 0x000E0600 */
	BUNDLER(919040, "Bundler"),	
	/* 0x00010200 */
	BU_M1(66048, "BU.M1"),
	/* 0x000E0100 */
	SPINE(917760, "Spine"),
	/* 0x00040001 */
	SP_DIV_1(262145, "SP.Div1"),
	/* 0x00040002 */
	SP_DIV_2(262146, "SP.Div2"),
	/* 0x00040003 */
	SP_DIV_3(262147, "SP.Div3"),
	/* 0x00040004 */
	SP_DIV_4(262148, "SP.Div4"),
	/* 0x00040005 */
	SP_DIV_5(262149, "SP.Div5"),
	/* 0x00040006 */
	SP_DIV_6(262150, "SP.Div6"),
	/* 0x00040007 */
	SP_DIV_7(262151, "SP.Div7"),
	/* 0x00040008 */
	SP_DIV_8(262152, "SP.Div8"),
	/* 0x00040009 */
	SP_DIV_9(262153, "SP.Div9"),
	/* 0x000E0401 */
	LO_INSTANCE_1(918529, "Loader"),
	/* 0x000E0402 */
	LO_INSTANCE_2(918530, "Loader"),
	/* 0x000E0403 */
	LO_INSTANCE_3(918531, "Loader"),
	/* 0x000E0404 */
	LO_INSTANCE_4(918532, "Loader"),
	/* 0x00110001 */
	LO_PP_1(1114113, "PressurePlate"),
	/* 0x00110002 */
	LO_PP_2(1114114, "PressurePlate"),
	/* 0x00110003 */
	LO_PP_3(1114115, "PressurePlate"),
	/* 0x00110004 */
	LO_PP_4(1114116, "PressurePlate"),
	/* 0x000E0303 */
	RE_INSTANCE_1(918275, "Recycler"),
	/* 0x000E0304 */
	RE_INSTANCE_2(918276, "Recycler"),
	/* 0x000E0305 */
	RE_INSTANCE_3(918277, "Recycler"),
	/* 0x000E0306 */
	RE_INSTANCE_4(918278, "Recycler"),
	/* 0x000E0307 */
	RE_INSTANCE_5(918279, "Recycler"),
	/* 0x000E0308 */
	RE_INSTANCE_6(918280, "Recycler"),
	/* 0x000E0309 */
	RE_INSTANCE_7(918281, "Recycler"),
	/* 0x000E030A */
	RE_INSTANCE_8(918282, "Recycler"),
	/* 0x000E030B */
	RE_INSTANCE_9(918283, "Recycler"),
	/* 0x000E030C */
	RE_INSTANCE_10(918284, "Recycler");
	// @formatter:on

	private int code;
	private String description;

	/**
	 * Gets ElementID element by code
	 * 
	 * @param code int
	 * @return {@link ElementIdEnum}; NONE if no element has this code
	 */
	public static ElementIdEnum getByCode(int code) {
		// Scans in declaration order and returns the first match. Codes are unique but
		// descriptions are not (four "Loader", four "PressurePlate", ten "Recycler"), so look up
		// by code, not by description.
		for (ElementIdEnum elementId : values()) {
			if (elementId.getCode() == code) {
				return elementId;
			}
		}
		// Unknown codes fall back to NONE, whose own code is -1 (0xFFFFFFFF as a two's complement
		// int). Callers therefore cannot tell a miss from a real -1.
		return NONE;
	}

	private ElementIdEnum(int code, String description) {
		this.code = code;
		this.description = description;
	}

	/**
	 * Return the code
	 * 
	 * @return int
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Return the description
	 * 
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the code value for the object
	 * 
	 * @param code int
	 */
	public void setCode(int code) {
		// Changes the constant shared by every user of the enum, and getByCode matches against the
		// current code.
		this.code = code;
	}

	/**
	 * Sets the description value for the object
	 * 
	 * @param description String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Prints the description and the decimal code, e.g. "MainModule (917504)" for the code written
	 * 0x000E0000.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getDescription());
		sb.append( " (" + this.getCode() + ")");
		return sb.toString();
	}

}
