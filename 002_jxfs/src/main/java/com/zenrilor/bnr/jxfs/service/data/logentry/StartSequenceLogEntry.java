/*
 * System log entry written for a start sequence, carrying an absolute time and three absolute step
 * counts on top of section, position and step count. The constructor fills every field except
 * currentDateTime, which stays null until setCurrentDateTime is called. hasCurrentDateTime reports
 * whether that setter has supplied a date, and toString prints the date only in that case.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import java.util.Date;

public class StartSequenceLogEntry extends SystemLogEntry
{

  private static final long serialVersionUID = 4965577846413007569L;
  private int absTime;
  /**
   * This field is not part of the constructor; it is attached later through setCurrentDateTime.
   */
  private Date currentDateTime;
  private int absMms1StepCount;
  private int absBus2StepCount;
  private int absSts1StepCount;

  public StartSequenceLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int section, int positoin, int stepCount, int absTime, int absMms1StepCount, int absBus2StepCount,
      int absSts1StepCount)
  {
    // section and position go to SystemLogEntry, and stepCount goes further up to
    // StepCountLogEntry.
    super(superClass, type, object, action, seconds, section, positoin, stepCount);
    this.absTime = absTime;
    this.absMms1StepCount = absMms1StepCount;
    this.absBus2StepCount = absBus2StepCount;
    this.absSts1StepCount = absSts1StepCount;
  }

  @Override
  public int getAbsBus2StepCount()
  {
    return absBus2StepCount;
  }

  @Override
  public int getAbsMms1StepCount()
  {
    return absMms1StepCount;
  }

  @Override
  public int getAbsSts1StepCount()
  {
    return absSts1StepCount;
  }

  @Override
  public int getAbsTime()
  {
    return absTime;
  }

  @Override
  public Date getCurrentDateTime()
  {
    return currentDateTime;
  }

  @Override
  public boolean hasAbsBus2StepCount()
  {
    return true;
  }

  @Override
  public boolean hasAbsMms1StepCount()
  {
    return true;
  }

  @Override
  public boolean hasAbsSts1StepCount()
  {
    return true;
  }

  @Override
  public boolean hasAbsTime()
  {
    return true;
  }

  @Override
  public boolean hasCurrentDateTime()
  {
    // This depends only on whether a non-null Date has been set, so passing null to the setter
    // makes it false again.
    return currentDateTime != null;
  }

  public void setCurrentDateTime(Date currentDateTime)
  {
    this.currentDateTime = currentDateTime;
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append("\n -absTime: " + absTime);
    // The guard keeps a literal "null" out of the text; without a date the line is left out
    // entirely.
    if (hasCurrentDateTime())
    {
      sb.append("\n -currentDateTime: " + currentDateTime);
    }
    sb.append("\n -absMms1StepCount: " + absMms1StepCount);
    sb.append("\n -absBus2StepCount: " + absBus2StepCount);
    sb.append("\n -absSts1StepCount: " + absSts1StepCount);
    return sb.toString();
  }

}
