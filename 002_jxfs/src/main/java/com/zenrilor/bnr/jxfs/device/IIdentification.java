package com.zenrilor.bnr.jxfs.device;

/**
 * Identifiers of the device's modules and detectors.
 */
public interface IIdentification {

	/**
	 * The modules, by module id (module class in bits 23-8, instance in bits 7-0).
	 */
	enum ModuleIdentificationEnum {
		MAIN_MODULE(917504),
		SPINE(917760),
		CASHBOX(918016),
		RECYCLER1(918273),
		RECYCLER2(918274),
		RECYCLER3(918275),
		RECYCLER4(918276),
		RECYCLER5(918277),
		RECYCLER6(918278),
		RECYCLER7(918279),
		RECYCLER8(918280),
		RECYCLER9(918281),
		RECYCLER10(918282),
		LOADER1(918529),
		LOADER2(918530),
		LOADER3(918531),
		LOADER4(918532),
		CASHMODULELOCK(918784),
		BUNDLER(919040),
		BARCODE_READER(919296);

		private final int internalId;

		private ModuleIdentificationEnum(int internalId) {
			this.internalId = internalId;
		}

		/**
		 * Returns the module id the device knows the module by.
		 * @return the module id
		 */
		public int getInternalId() {
			return internalId;
		}

		/**
		 * Returns the module of a module id.
		 * @param moduleId the module id
		 * @return the module, or null when no module has that id
		 */
		public static ModuleIdentificationEnum getById(int moduleId) {
			for (ModuleIdentificationEnum module : values()) {
				if (module.internalId == moduleId) {
					return module;
				}
			}
			return null;
		}
	}

	/**
	 * The detectors, by element id, named as the device logs name them (with "_" for "." and "/").
	 * <p>{@code BI_S1A_REGULATED} and {@code BI_S1B_REGULATED} are the inlet sensors BI.S1A and BI.S1B
	 * as regulated detectors (sub-type 1).
	 */
	enum DetectorIdentificationEnum {
		BI_S1A(0x030000),
		BI_S1B(0x030001),
		PR_S1(0x030100),
		BI_S3A(0x030101),
		BI_S3B(0x030102),
		BI_S3C(0x030103),
		BI_S3D(0x030104),
		BI_S4(0x030105),
		BU_S1(0x030106),
		BT_S1(0x030107),
		BT_S2(0x030108),
		BI_S1A_REGULATED(0x030109),
		BI_S1B_REGULATED(0x03010A),
		BT_S4(0x03010B),
		BI_S1(0x030200),
		BI_S3(0x030201),
		RS_S1_2(0x030300),
		RS_S3_4(0x030301),
		BU_S3(0x030400),
		BU_S5(0x030401),
		ST_S2(0x030402),
		BT_S3(0x030403),
		MM_S3(0x030404),
		MM_S4(0x030405),
		MM_S5(0x030406),
		BT_S5(0x030407),
		MM_S2(0x030500),
		MM_S6(0x030501),
		BI_S2(0x030600),
		SP_COVER(0x030701),
		SP_S12(0x030702),
		SP_S32(0x030703),
		SP_S52(0x030704),
		SP_S72(0x030705),
		SP_S92(0x030706),
		RE1_S1(0x030732),
		RE2_S1(0x030733),
		RE3_S1(0x030734),
		RE4_S1(0x030735),
		RE5_S1(0x030736),
		RE6_S1(0x030737),
		RE7_S1(0x030738),
		RE8_S1(0x030739),
		RE9_S1(0x03073A),
		RE10_S1(0x03073B),
		LO1_S1(0x030750),
		LO3_S1(0x030751),
		LO5_S1(0x030752),
		LO7_S1(0x030753),
		LO9_S1(0x030754),
		RS(0x060000);

		private final int elementId;

		private DetectorIdentificationEnum(int elementId) {
			this.elementId = elementId;
		}

		/**
		 * Returns the detector of an element id.
		 * @param elementId the element id
		 * @return the detector, or null when no detector has that id
		 */
		public static DetectorIdentificationEnum getById(int elementId) {
			for (DetectorIdentificationEnum detector : values()) {
				if (detector.elementId == elementId) {
					return detector;
				}
			}
			return null;
		}
	}
}
