package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.module.IModuleUseHistory;

/**
 * The use history of the main module: a cycle count per bill transport element.
 */
public interface IUseHistory extends IModuleUseHistory {
    /** @return the number of repairs */
    short getRepairCount();

    /** @return the main transport cycle count */
    int getMainTransportCycleCount();

    /** @return the stacker cycle count */
    int getStackerCycleCount();

    /** @return the bundler diverter system cycle count */
    int getBundlerDivSystemCycleCount();

    /** @return the bill intake cycle count */
    int getBillIntakeCycleCount();

    /** @return the positioner cycle count */
    int getPositionerCycleCount();

    /** @return the spine interface diverter cycle count */
    int getSpineInterfaceDiverterCycleCount();
}
