package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.module.ModuleUseHistory;

import java.util.List;

/**
 * The Class UseHistory.
 */
public class UseHistory extends ModuleUseHistory implements IUseHistory {

    /**
     * The Repair count.
     */
    private short repairCount;
    /**
     * The Cycle count.
     */
    private int cycleCount;
    /**
     * The Last main module id.
     */
    private String lastMainModuleId;
    /**
     * The Diverter history items.
     */
    private List<IDiverterUseHistory> diverterHistoryItems;

    /**
     * Instantiates a new Use history.
     *
     * @param repairCount          the repair count
     * @param cycleCount           the cycle count
     * @param lastMainModuleId     the last main module id
     * @param diverterHistoryItems the diverter history items
     */
    public UseHistory(short repairCount, int cycleCount, String lastMainModuleId,
                      List<IDiverterUseHistory> diverterHistoryItems) {
        // Values are stored exactly as passed, with no range or null checks; the getters return
        // them as they are.
        this.repairCount = repairCount;
        // This counts cashbox removals, as the interface states, not diverter cycles; per-diverter
        // cycle counts live in the history items.
        this.cycleCount = cycleCount;
        this.lastMainModuleId = lastMainModuleId;
        // The list reference is kept, not copied; per the interface it covers the last ten
        // diverters used.
        this.diverterHistoryItems = diverterHistoryItems;
    }

    /**
     * Returns the number of cashbox removals.
     *
     * @return - Number of cashbox removals
     */
    @Override
    public int getCycleCount() {
        return cycleCount;
    }

    /**
     * Get historical data about the used diverters. The history data about the diverters is from the last ten diverters
     * used.
     * <p>
     * The diverter ID is stored first followed by the number of misstacks. Refer to {@link com.zenrilor.bnr.enums.DiverterID
     * DiverterID} for the diverter ID assignments.
     *
     * @return List of historical data about the used diverters
     */
    @Override
    public List<IDiverterUseHistory> getDiverterHistoryItems() {
        return diverterHistoryItems;
    }

    /**
     * Note: Feature currently not implemented
     *
     * @return -
     */
    @Override
    public String getLastMainModuleId() {
        return lastMainModuleId;
    }

    /**
     * Note: Feature currently not implemented
     *
     * @return -
     */
    @Override
    public short getRepairCount() {
        // Returns whatever the caller supplied, even though the interface marks this feature as
        // not implemented.
        return repairCount;
    }

}
