/*
 * Extends a step-count log entry with an initial and a final section and position, and reports all
 * four as always present. Each section is rendered as its ISection name followed by the raw code,
 * and toString appends these to the superclass text.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public class InitialAndFinalDestLogEntry extends StepCountLogEntry {

	private static final long serialVersionUID = -4031484863206441744L;

	private int initialSection;
	
	private int initialPosition;
	
	private int finalSection;
	
	private int finalPosition;

	/**
	 * Leaves all four added fields at 0, which the section descriptions render as "NONE (0)".
	 */
	public InitialAndFinalDestLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType, int logClassType, int instanceId, int logEntryType, int time, int stepCount) {
		super(superClassType, logClassType, instanceId, logEntryType, time, stepCount);
	}

	public InitialAndFinalDestLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType, int logClassType, int instanceId, int logEntryType, int time, int stepCount, int initialSection, int initialPosition, int finalSection, int finalPosition) {
		this(superClassType, logClassType, instanceId, logEntryType, time, stepCount);
		this.initialSection = initialSection;
		this.initialPosition = initialPosition;
		this.finalSection = finalSection;
		this.finalPosition = finalPosition;
	}

	@Override
	public int getFinalPosition() {
		return finalPosition;
	}

	@Override
	public int getFinalSection() {
		return finalSection;
	}
	
	/**
	 * Appends the name only when the code is within 0 to 49, the range given by the first id and
	 * values().length, where getById always finds a match. The raw code always follows in
	 * parentheses, so 18 gives "IN_CASHBOX (18)" and 50 gives " (50)".
	 */
	public String getFinalSectionDescription() {
		StringBuffer sb = new StringBuffer();
		if (hasInitialSection()) {
			if (finalSection >= ISection.Section.values()[0].getId() && finalSection < ISection.Section.values().length)
			{
                ISection.Section section = ISection.Section.getById(finalSection);
                sb.append(section.name());
			}
			
			sb.append(" (" + finalSection + ")");
		}
		return sb.toString();
	}

	@Override
	public int getInitialPosition() {
		return initialPosition;
	}

	@Override
	public int getInitialSection() {
		return initialSection;
	}

    /**
     * Follows the same rules as the final section description: -1 yields " (-1)" and 0 yields
     * "NONE (0)".
     */
    public String getInitialSectionDescription() {
        StringBuffer sb = new StringBuffer();
        if (hasInitialSection()) {
            if (initialSection >= ISection.Section.values()[0].getId() && initialSection < ISection.Section.values().length)
            {
                ISection.Section section = ISection.Section.getById(initialSection);
                sb.append(section.name());
            }
            sb.append(" (" + initialSection + ")");
        }
        return sb.toString();
    }

	/**
	 * All four has... overrides return true, so this entry always reports both endpoints as
	 * present, even when the short constructor left them at 0.
	 */
	@Override
	public boolean hasFinalPosition() {
		return true;
	}

	@Override
	public boolean hasFinalSection() {
		return true;
	}

	@Override
	public boolean hasInitialPosition() {
		return true;
	}

	@Override
	public boolean hasInitialSection() {
		return true;
	}

	@Override
	public String toString() {
		// Starts from the superclass text and adds one line per field, with positions as raw
		// numbers and sections through their descriptions.
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -initialPosition: " + initialPosition);
		sb.append("\n -initialSection: " + getInitialSectionDescription());
		sb.append("\n -finalPosition: " + finalPosition);
		sb.append("\n -finalSection: " + getFinalSectionDescription());
		return sb.toString();
	}

}
