package com.zenrilor.bnr.enums;

/**
 * Only codes 0 and 1 exist; any other value matches no constant.
 */
public enum MaintenanceStatus implements IEnumConverter<MaintenanceStatus> {

    /**
     * The module is in a correct state for operational usage
     */
    OK(0),

    /**
     * The module is in a operation state but a maintenance is recommended
     */
    MAINTENANCE_RECOMMENDED(1);

    /**
     * Built after both constants exist, because Java creates enum constants before other static
     * fields.
     */
    private static ReverseEnumMap<MaintenanceStatus> map
    = new ReverseEnumMap<MaintenanceStatus>(MaintenanceStatus.class);

    private final int value;

    private MaintenanceStatus(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static MaintenanceStatus getByCode(int val) {
        return map.get(val);
    }
};
