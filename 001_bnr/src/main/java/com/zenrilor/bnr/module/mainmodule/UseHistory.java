package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.module.ModuleUseHistory;

/**
 * The Class UseHistory.
 */
public class UseHistory extends ModuleUseHistory implements IUseHistory {

    private short repairCount;
    private int mainTransportCycleCount;
    private int stackerCycleCount;
    private int bundlerDivSystemCycleCount;
    private int billIntakeCycleCount;
    private int positionerCycleCount;
    private int spineInterfaceDiverterCycleCount;

    /**
     * Instantiates a new UseHistory.
     *
     * @param repairCount                      the repair count
     * @param mainTransportCycleCount          the main transport cycle count
     * @param stackerCycleCount                the stacker cycle count
     * @param bundlerDivSystemCycleCount       the bundler diverter system cycle count
     * @param billIntakeCycleCount             the bill intake cycle count
     * @param positionerCycleCount             the positioner cycle count
     * @param spineInterfaceDiverterCycleCount the spine interface diverter cycle count
     */
    public UseHistory(short repairCount, int mainTransportCycleCount, int stackerCycleCount,
            int bundlerDivSystemCycleCount, int billIntakeCycleCount, int positionerCycleCount,
            int spineInterfaceDiverterCycleCount) {
        this.repairCount = repairCount;
        this.mainTransportCycleCount = mainTransportCycleCount;
        this.stackerCycleCount = stackerCycleCount;
        this.bundlerDivSystemCycleCount = bundlerDivSystemCycleCount;
        this.billIntakeCycleCount = billIntakeCycleCount;
        this.positionerCycleCount = positionerCycleCount;
        this.spineInterfaceDiverterCycleCount = spineInterfaceDiverterCycleCount;
    }

    @Override
    public short getRepairCount() {
        return repairCount;
    }

    @Override
    public int getMainTransportCycleCount() {
        return mainTransportCycleCount;
    }

    @Override
    public int getStackerCycleCount() {
        return stackerCycleCount;
    }

    @Override
    public int getBundlerDivSystemCycleCount() {
        return bundlerDivSystemCycleCount;
    }

    @Override
    public int getBillIntakeCycleCount() {
        return billIntakeCycleCount;
    }

    @Override
    public int getPositionerCycleCount() {
        return positionerCycleCount;
    }

    @Override
    public int getSpineInterfaceDiverterCycleCount() {
        return spineInterfaceDiverterCycleCount;
    }
}
