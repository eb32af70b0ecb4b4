package com.zenrilor.bnr.enums;

/**
 * Codes are one less than the level number: LEVEL_1 is 0, LEVEL_2 is 1, LEVEL_3 is 2.
 */
public enum PreventativeMaintenanceLevel implements IEnumConverter<PreventativeMaintenanceLevel> {

    /**
     * Level 1: Dirt, dust and stains on hand-accessible areas
     * <ul>
     * <li>Prevention against dust/dirt</li>
     * <li>Prevention against magnetic substances</li>
     * </ul>
     */
    LEVEL_1(0),

    /**
     * Level 2: Dirt, dust and stains on bill path guides and pressure plates
     * W/T-shape operation errors
     * <ul>
     * <li>Prevention against permanent dirt/dust/stains on bill path guides and plates</li>
     * <li>Prevention against permanent oil/grease on bill path guides and plates</li>
     * <li>Prevention against mechanical deformation</li>
     * </ul> 
     */
    LEVEL_2(1),

    /**
     * Level 3: Dirt, oil/grease stacking on/in bill path (W/T-shape operation errors, 
     * sensor misalignment); Sensor Module wear 
     * Blockage or limitation of bill path, recognition deterioration
     * <ul>
     * <li>Prevention against strong compressed-air gun blasts into bill path</li>
     * <li>Prevention against permanent oil/grease in bill path</li>
     * <li>Prevention against mechanical deformation of bill path and/or sensor plate/mask</li>
     * <li>Prevention against stain/dirt at sensor modules</li>
     * <li>Prevention against sensor modules wear/deterioration/mechanical shocks/contamination</li>
     * </ul>
     */
    LEVEL_3(2);

    /**
     * Built once when the class loads, after all three constants exist.
     */
    private static ReverseEnumMap<PreventativeMaintenanceLevel> map
    = new ReverseEnumMap<PreventativeMaintenanceLevel>(PreventativeMaintenanceLevel.class);

    private final int value;

    private PreventativeMaintenanceLevel(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    /**
     * Takes the code, not the level number, so getByCode(1) gives LEVEL_2 and getByCode(3) matches
     * no constant.
     */
    public static PreventativeMaintenanceLevel getByCode(int val) {
        return map.get(val);
    }
};
