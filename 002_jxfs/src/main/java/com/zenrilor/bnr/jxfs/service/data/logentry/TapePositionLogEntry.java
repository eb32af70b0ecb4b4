/*
 * Hardware log entry for a tape position, with no fields of its own. It only supplies readable
 * functional and error descriptions, looked up by ordinal in the tape-position state enums, and
 * prints both in toString. There is no busy override, so the inherited busy behaviour applies.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.ITapePositionState;

public class TapePositionLogEntry extends HardwareLogEntry
{

  private static final long serialVersionUID = -2652303004146229022L;

  public TapePositionLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int functionalState, int errorState, int stepCount)
  {
    super(superClass, type, object, action, seconds, functionalState, errorState, stepCount);
  }

  @Override
  public String getErrorCodeDescription()
  {
    StringBuffer sb = new StringBuffer();
    ITapePositionState.TapePositionErrorCodeEnum[] values = ITapePositionState.TapePositionErrorCodeEnum.values();

    // Only 0 to length-1 is a valid ordinal. For example, an errorState of -1 skips the lookup and
    // produces " (-1)".
    if (getErrorState() >= 0 && getErrorState() < values.length)
    {
      sb.append(values[getErrorState()].getDescription());
    }
    sb.append(" (" + getErrorState() + ")");
    return sb.toString();
  }

  @Override
  public String getFunctionalStateDescription()
  {
    StringBuffer sb = new StringBuffer();
    ITapePositionState.TapePositionFunctionalStateEnum[] values = ITapePositionState.TapePositionFunctionalStateEnum.values();

    // The same bounds check applies; the raw number is appended after it in every case.
    if (getFunctionalState() >= 0 && getFunctionalState() < values.length)
    {
      sb.append(values[getFunctionalState()].getDescription());
    }

    sb.append(" (" + getFunctionalState() + ")");
    return sb.toString();
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());
    // Both descriptions are added after the parent's text on separate indented lines.
    sb.append("\n -functionalState: " + this.getFunctionalStateDescription());
    sb.append("\n -errorCode: " + this.getErrorCodeDescription());
    return sb.toString();
  }

}
