/*
 * Decodes one module's use history from native memory into the matching UseHistory object. The JNA
 * union lays seven per-module layouts over the same memory. serialize picks a layout by testing
 * the Helpers module id predicates in a fixed order, activates it with setType, copies the native
 * bytes in with read, and then builds the UseHistory from that member's fields. The fixed 20-byte
 * id arrays become strings through the platform default charset plus trim. Every exception is
 * logged and rethrown as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history.use;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleUseHistory;
import com.zenrilor.bnr.module.bundler.UseHistory;
import com.zenrilor.bnr.module.spine.DiverterUseHistory;
import com.zenrilor.bnr.module.spine.IDiverterUseHistory;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ModuleUseHistoryAdapter extends Union {

    private static Logger log = Logger.getLogger(ModuleUseHistoryAdapter.class);

    public static class ByReference extends ModuleUseHistoryAdapter implements Structure.ByReference {
    }

    /**
     * All members share the same memory, and read fills only the member chosen by the last
     * setType; the others keep their previous Java values.
     */
    public MainModuleUseHistoryAdapter mainModuleUseHistory;
    public SpineUseHistoryAdapter spineUseHistory;
    public RecyclerUseHistoryAdapter recyclerUseHistory;
    public LoaderUseHistoryAdapter loaderUseHistory;
    public BundlerUseHistoryAdapter bundlerUseHistory;
    public CashBoxUseHistoryAdapter cashBoxUseHistory;
    public BarcodeReaderUseHistoryAdapter barcodeReaderUseHistory;

    /**
     * The first predicate that accepts moduleId decides the layout, so if two Helpers checks
     * overlap, the earlier branch wins.
     */
    public IModuleUseHistory serialize(int moduleId) throws BnrApiException {
        // Stays null when no predicate matches, so the method then returns null instead of
        // throwing.
        IModuleUseHistory useHistory = null;
        try {
            if (Helpers.isBundlerModuleId(moduleId)) {
                // setType has to come before read, because read fills only the active member;
                // reversing them would leave bundlerUseHistory unread.
                this.setType(BundlerUseHistoryAdapter.class);
                this.read();
                useHistory = new UseHistory(this.bundlerUseHistory.cycleCount);
            } else if (Helpers.isCashboxModuleId(moduleId)) {
                this.setType(CashBoxUseHistoryAdapter.class);
                this.read();
                // new String decodes all 20 bytes, and trim strips the zero padding around the
                // text, e.g. bytes 'A','B' followed by 18 zeros give "AB".
                useHistory = new com.zenrilor.bnr.module.cashbox.UseHistory(this.cashBoxUseHistory.repairCount,
                        (new String(this.cashBoxUseHistory.lastMainModuleId)).trim(),
                        this.cashBoxUseHistory.cycleCount);
            } else if (Helpers.isLoaderModuleId(moduleId)) {
                this.setType(LoaderUseHistoryAdapter.class);
                this.read();
                useHistory = new com.zenrilor.bnr.module.loader.UseHistory(this.loaderUseHistory.repairCount,
                        this.loaderUseHistory.cycleCount,
                        (new String(this.loaderUseHistory.lastMainModuleId)).trim(),
                        this.loaderUseHistory.moduleInsertionCount);
            } else if (Helpers.isMainModuleModuleId(moduleId)) {
                this.setType(MainModuleUseHistoryAdapter.class);
                this.read();
                useHistory = new com.zenrilor.bnr.module.mainmodule.UseHistory(this.mainModuleUseHistory.repairCount,
                        this.mainModuleUseHistory.mainTransportCycleCount,
                        this.mainModuleUseHistory.stackerCycleCount,
                        this.mainModuleUseHistory.bundlerDivSystemCycleCount,
                        this.mainModuleUseHistory.billIntakeCycleCount,
                        this.mainModuleUseHistory.positionerCycleCount,
                        this.mainModuleUseHistory.spineInterfaceDiverterCycleCount);
            } else if (Helpers.isRecyclerModuleId(moduleId)) {
                this.setType(RecyclerUseHistoryAdapter.class);
                this.read();
                useHistory = new com.zenrilor.bnr.module.recycler.UseHistory(this.recyclerUseHistory.repairCount,
                        this.recyclerUseHistory.cycleCount,
                        (new String(this.recyclerUseHistory.lastMainModuleId)).trim());
            } else if (Helpers.isSpineModuleId(moduleId)) {
                this.setType(SpineUseHistoryAdapter.class);
                this.read();
                List<IDiverterUseHistory> dhiList = new ArrayList<IDiverterUseHistory>();
                // Only the first size entries are converted, and size 0 gives an empty list. A
                // size above the 8-slot array throws inside the loop, which ends in
                // BnrApiException(4).
                for (int i = 0; i < this.spineUseHistory.size; i++) {
                    dhiList.add(new DiverterUseHistory(this.spineUseHistory.diverterHistoryItems[i].id,
                            this.spineUseHistory.diverterHistoryItems[i].cycleCount));
                }
                useHistory = new com.zenrilor.bnr.module.spine.UseHistory(this.spineUseHistory.repairCount,
                        this.spineUseHistory.cycleCount,
                        (new String(this.spineUseHistory.lastMainModuleId)).trim(),
                        dhiList);
            } else if (Helpers.isBarcodeReaderModuleId(moduleId)) {
                this.setType(BarcodeReaderUseHistoryAdapter.class);
                this.read();
                useHistory = new com.zenrilor.bnr.module.barcodereader.UseHistory(this.barcodeReaderUseHistory.repairCount,
                        (new String(this.barcodeReaderUseHistory.lastMainModuleId)).trim(),
                        this.barcodeReaderUseHistory.cycleCount);
            }
            return useHistory;
        } catch (NullPointerException e) {
            // This branch logs without the exception message; both catch blocks map the failure to
            // the same BnrApiException(4).
            log.error(Helpers.getClassData(e) + "Serialize.");
            throw new BnrApiException(4);
        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
            throw new BnrApiException(4);
        }
    }
}
