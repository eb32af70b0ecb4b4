/*
 * Step-count log entry that records a section number and a position. The section is printed as an
 * enum name looked up by id, followed by the number. A section of -1 is the marker for "no
 * section", which hasSection checks.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public class SystemLogEntry extends StepCountLogEntry
{

  private static final long serialVersionUID = -7093991902268018072L;

  private int section;
  private int position;

  public SystemLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int section, int positoin, int stepCount)
  {
    super(superClass, type, object, action, seconds, stepCount);
    this.section = section;
    this.position = positoin;
  }

  @Override
  public int getPosition()
  {
    return position;
  }

  @Override
  public int getSection()
  {
    return section;
  }

  public String getSectionDescription()
  {
    StringBuffer sb = new StringBuffer();
    // getById may return null for an unknown id. In that case only the bracketed number is
    // written, for example " (42)".
    ISection.Section sec = ISection.Section.getById(section);
    if (sec != null)
    {
      sb.append(sec.name());
    }
    sb.append(" (" + section + ")");
    return sb.toString();
  }

  @Override
  public boolean hasPosition()
  {
    return true;
  }

  @Override
  public boolean hasSection()
  {
    // -1 is the one value treated as absent; every other number, including unknown ids, counts as
    // present.
    return section != -1;
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append("\n -section: " + getSectionDescription());
    sb.append("\n -position: " + position);
    return sb.toString();
  }
}
