/*
 * Maps the integer section codes used by log entries to named Section constants through getById,
 * and maps back through getId.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface ISection {

    /**
     * Ids run from 0 to 49 without gaps in declaration order, so each id equals its constant's
     * ordinal and values().length is 50. Deprecated constants keep their slots. Removing or
     * reordering a constant would break that match, and InitialAndFinalDestLogEntry's range check
     * depends on it.
     */
    enum Section {
        NONE(0),
        UNKNOWN(1),
        ABOVE_CASHBOX_STOPPED(2),
        @Deprecated ABOVE_SP_DIV(3),
        ABOVE_SP_DIV_STOPPED(4),
        AT_BT_ENTRY(5),
        AT_BT_ENTRY_BUNDLING(6),
        AT_BT_ENTRY_MOVING(7),
        AT_BUNDLER_INTERFACE(8),
        AT_INLET(9),
        AT_OUTLET(10),
        AT_OUTLET_MOVING(11),
        AT_UNIT_INTERFACE(12),
        BOTTOM_TRANSPORT(13),
        BT_SPINE(14),
        DIVERTED_TO_BUNDLER(15),
        HIBOU(16),
        IN_BUNDLER(17),
        IN_CASHBOX(18),
        IN_SPINE(19),
        IN_UNIT(20),
        IN_TRASHBIN(21),
        LEINLET(22),
        LEPOS(23),
        LEPUB(24),
        OUTSIDE_INLET(25),
        OUTSIDE_OUTLET(26),
        POS(27),
        POS_STOPPED(28),
        SP_DIVERTED(29),
        @Deprecated SP_DIVERTED_STOPPED(30),
        UNDER_HIBOU(31),
        @Deprecated UNDER_HIBOU_STOPPED(32),
        UNJAM(33),
        RS_SP_INTERFACE(34),
        IN_SPINE_STOPPED(35),
        BT_SP_INTERFACE(36),
        AT_CASHBOX_INTERFACE(37),
        IN_SPINE_BCR(38),
        @Deprecated HIBOU_TW_BT(39),
        @Deprecated RS_BT_INTERFACE(40),
        @Deprecated RS_BT_INTERFACE_STOPPED(41),
        @Deprecated RS_DIVERTED_TO_BU_STOPPED(42),
        @Deprecated UNJAM_TW_BT(43),
        TOP_OF_SPINE(44),
        BT_SPINE_STOPPED(45),
        AT_SPINE_EXIT(46),
        OUTSIDE_SPINE_EXIT(47),
        POS_RETRACTED(48),
        AT_BT_ENTRY_RETRACTED(49);

        private int id;

        /**
         * Scans every constant in turn and returns null when no id matches, for example
         * getById(50) or getById(-1).
         */
        public static Section getById(int id) {
            Section[] sections = Section.values();
            for (Section section : sections) {
                if (section.getId() == id) {
                    return section;
                }
            }
            return null;
        }

        private Section(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
