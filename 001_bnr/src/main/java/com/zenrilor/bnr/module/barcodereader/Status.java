/*
 * Full barcode reader status built from raw ints, with the error code turned into a
 * ModuleErrorCode at construction and stored alongside the per-element statuses.
 */
package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public class Status extends ModuleStatus implements IStatus
{
  public ModuleErrorCode errorCode;
  public List<IElementStatus> elementStatuses;

  public Status(int id, int operationalStatus, int errorCode, List<IElementStatus> elementStatuses)
  {
    super(id, operationalStatus);
    // getErrorCode returns this converted value; the raw int is not kept anywhere.
    this.errorCode = ModuleErrorCode.getByCode(errorCode);
    this.elementStatuses = elementStatuses;
  }

  public List<IElementStatus> getElementStatuses()
  {
    return elementStatuses;
  }

  public ModuleErrorCode getErrorCode()
  {
    return errorCode;
  }
}
