package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Abstract base that adds a step count to LogEntry. hasStepCount always reports true. toString
 * appends the count to the parent's text, and subclasses extend the result the same way by calling
 * super.toString first.
 */
public abstract class StepCountLogEntry extends LogEntry
{

  private static final long serialVersionUID = 6673208076656291981L;

  private int stepCount;

  public StepCountLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int stepCount)
  {
    super(superClass, type, object, action, seconds);
    this.stepCount = stepCount;
  }

  @Override
  public int getStepCount()
  {
    return stepCount;
  }

  @Override
  public boolean hasStepCount()
  {
    return true;
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append("\n -stepCount: " + stepCount);
    return sb.toString();
  }

}
