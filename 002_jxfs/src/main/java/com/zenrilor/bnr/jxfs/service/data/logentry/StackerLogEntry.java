/*
 * Log entry for a stacker that stores a busy flag beside the inherited hardware fields. It renders
 * the numeric functional and error states through the stacker's state enums. toString extends the
 * parent's text with both descriptions, so any change to the lookups also changes the printed
 * entry. The constructor passes everything except busy straight to HardwareLogEntry.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IStackerState;

public class StackerLogEntry extends HardwareLogEntry
{

  private static final long serialVersionUID = -826054584071116018L;

  // attributes (not included in parent log-entry)
  private boolean busy;

  // -----------------------------------------------------------------------------------------------------------

  public StackerLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int functionalState, int errorState, int stepCount, boolean busy)
  {
    super(superClass, type, object, action, seconds, functionalState, errorState, stepCount);
    // busy is kept only here; HardwareLogEntry receives every other argument.
    this.busy = busy;
  }

  // -----------------------------------------------------------------------------------------------------------

  @Override
  public boolean getBusy()
  {
    return busy;
  }

  // -----------------------------------------------------------------------------------------------------------

  @Override
  public String getErrorCodeDescription()
  {
    StringBuffer sb = new StringBuffer();
    IStackerState.StackerErrorCodeEnum[] values = IStackerState.StackerErrorCodeEnum.values();

    // The error number indexes the enum by ordinal, so only values from 0 to length-1 give a
    // description. For example, 0 gives values[0]'s text followed by " (0)", while a negative
    // value gives only " (-3)".
    if (getErrorState() >= 0 && getErrorState() < values.length)
    {
      sb.append(values[getErrorState()].getDescription());
    }
    sb.append(" (" + getErrorState() + ")");
    return sb.toString();
  }

  // -----------------------------------------------------------------------------------------------------------

  @Override
  public String getFunctionalStateDescription()
  {
    StringBuffer sb = new StringBuffer();
    IStackerState.StackerFunctionalStateEnum[] values = IStackerState.StackerFunctionalStateEnum.values();

    // The functional state follows the same bounds rule; a value equal to values.length is already
    // out of range.
    if (getFunctionalState() >= 0 && getFunctionalState() < values.length)
    {
      sb.append(values[getFunctionalState()].getDescription());
    }
    sb.append(" (" + getFunctionalState() + ")");
    return sb.toString();
  }

  // -----------------------------------------------------------------------------------------------------------

  @Override
  public boolean hasBusy()
  {
    // Always true, so consumers may read getBusy for every stacker entry.
    return true;
  }

  // -----------------------------------------------------------------------------------------------------------

  @Override
  public String toString()
  {
    // The output starts from the parent's text, and the two descriptions are added on their own
    // indented lines after it.
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append("\n -functionalState: " + getFunctionalStateDescription());
    sb.append("\n -errorCode: " + getErrorCodeDescription());
    return sb.toString();
  }

}
