package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.module.IModuleUseHistory;

import java.util.List;

/**
 * Get the use history of the NV200 system. Some information of corresponds to the spine module, but other information
 * is from other modules group. Also it contains information about the worn of the bill transport element of the NV200.
 *
 */
public interface IUseHistory extends IModuleUseHistory {
    /**
     * Returns the number of cashbox removals.
     */
    int getCycleCount();

    /**
     * Get historical data about the used diverters. The history data about the diverters is from the last ten diverters
     * used. The diverter ID is stored first followed by the number of misstacks. Refer to {@link
     * com.zenrilor.bnr.enums.DiverterID DiverterID} for the diverter ID assignments.
     *
     * @return List of historical data about the used diverters
     */
    List<IDiverterUseHistory> getDiverterHistoryItems();

    /**
     * Note: Feature currently not implemented
     */
    String getLastMainModuleId();

    /**
     * Note: Feature currently not implemented
     */
    short getRepairCount();

}
