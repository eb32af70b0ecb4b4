/*
 * Step-count entry that records a trigger id and translates it into text through a code table
 * chosen by the entry's object name. getStepTriggerId exposes the id through the general accessor.
 * toString shows the description followed by the raw id in brackets.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public class StepTriggerLogEntry extends StepCountLogEntry
{

  private static final long serialVersionUID = 3865224013912736528L;
  /* attributes */
  private int id;

  public StepTriggerLogEntry(ILogEntryType.LogSuperClassTypeEnum superClass, int type, int object, int action, int seconds,
      int stepCount, int id)
  {
    super(superClass, type, object, action, seconds, stepCount);
    this.id = id;
  }

  public int getId()
  {
    return id;
  }

  public String getIdDescription()
  {
    // This stays empty when the object name matches none of the listed names, so the caller gets
    // an empty string rather than an error.
    String result = "";

    // The branches are tested in order and compared by exact, case-sensitive string equality, so
    // each name selects exactly one code table for looking up id.
    if (getObjectName().equals("hsd2Recycler"))
    {
      result = IStepTriggerValues.Hsd2RecyclerEnum.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("inlet2Hsd"))
    {
      result = IStepTriggerValues.Inlet2HsdEnum.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("outlet2Hsd"))
    {
      result = IStepTriggerValues.Outlet2Hsd.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("bundler2Hsd"))
    {
      result = IStepTriggerValues.Bundler2Hsd.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("hsd2Bundler"))
    {
      result = IStepTriggerValues.Hsd2Bundler.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("hsd2Cashbox"))
    {
      result = IStepTriggerValues.Hsd2Cashbox.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("hsd2Inlet"))
    {
      result = IStepTriggerValues.Hsd2Inlet.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("hsd2Outlet"))
    {
      result = IStepTriggerValues.Hsd2Outlet.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("hsd2SpineExit"))
    {
      result = IStepTriggerValues.Hsd2SpineExit.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("recycler2Hsd"))
    {
      result = IStepTriggerValues.Recycler2Hsd.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("loader2Hsd"))
    {
      result = IStepTriggerValues.Payout2Hsd.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("BU_CU"))
    {
      result = IStepTriggerValues.BundlerStepTriggerEnum.getByCode(id).getDescription();
    }
    else if (getObjectName().equals("defaultEmptying"))
    {
      result = IStepTriggerValues.DefaultEmptyingTriggerId.getByCode(id).getDescription();
    }

    return result;
  }

  @Override
  public int getStepTriggerId()
  {
    // This is the general accessor; it returns the same value as getId.
    return getId();
  }

  @Override
  public boolean hasStepTriggerId()
  {
    return true;
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());
    // For example, id 5 gives "<description> [5]", or just " [5]" when the object name matched no
    // table.
    sb.append("\n -id: " + getIdDescription() + " [" + id + "]");
    return sb.toString();
  }

}
