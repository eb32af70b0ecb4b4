/*
 * Step-count log entry holding an operational state number. Unlike the other fields, this number
 * can be changed after construction through setOperationalState. It is described through the
 * system operational-state enum by ordinal. There is no toString override here, so the printed
 * text is StepCountLogEntry's.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.ISystemState;

public class SystemStateLogEntry extends StepCountLogEntry
{

  private static final long serialVersionUID = -2606063564200304852L;

  private int operationalState;

  public SystemStateLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int stepCount, int operationalState)
  {
    super(superClass, type, object, action, seconds, stepCount);
    this.operationalState = operationalState;
  }

  @Override
  public int getOperationalState()
  {
    return operationalState;
  }

  public void setOperationalState(int operationalState)
  {
    this.operationalState = operationalState;
  }

  @Override
  public String getOperationalStateDescription()
  {
    StringBuffer sb = new StringBuffer();

    ISystemState.SystemOperationalState[] sos = ISystemState.SystemOperationalState.values();

    // The state is used as an ordinal, so only 0 to length-1 maps to a description.
    if (getOperationalState() >= 0 && getOperationalState() < sos.length)
    {
      // The trailing space separates the description from the bracket, giving for example "Desc
      // (2)". An out-of-range value gives "(7)" with no leading space.
      sb.append(sos[getOperationalState()].getDescription() + " ");
    }

    sb.append("(" + getOperationalState() + ")");

    return sb.toString();

  }

  @Override
  public boolean hasOperationalState()
  {
    return true;
  }
}
