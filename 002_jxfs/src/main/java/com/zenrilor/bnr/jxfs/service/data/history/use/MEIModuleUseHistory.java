/*
 * Base use-history type that carries only a moduleId and defines identity by it. Subclasses extend
 * equals and hashCode with their own fields. The is...History methods let callers test the
 * concrete kind without casting.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

import java.io.Serializable;

/**
 * This class defines the generic use history of any module.
 *
 *
 */
public class MEIModuleUseHistory implements Serializable {

  private static final long serialVersionUID = 6548260110002173349L;

  /**
   * Set after construction through setModuleId; it defaults to 0.
   */
  private int moduleId;

  public MEIModuleUseHistory() {}

  /**
   * Accepts any MEIModuleUseHistory subtype and compares only moduleId.
   */
  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if ((obj != null) && obj instanceof MEIModuleUseHistory) {
      MEIModuleUseHistory other = (MEIModuleUseHistory) obj;
      if (moduleId == other.moduleId) {
        result = true;
      }
    }
    return result;
  }

  public int getModuleId() {
    return moduleId;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + moduleId;
    return result;
  }

  public boolean isBundlerHistory() {
    boolean result;
    if (this instanceof MEIBundlerUseHistory) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Also true for MEILoaderUseHistory, MEIRecyclerUseHistory and MEISpineUseHistory, because each
   * of them extends MEIDefaultUseHistory.
   */
  public boolean isDefaultHistory() {
    boolean result;
    if (this instanceof MEIDefaultUseHistory) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public boolean isLoaderHistory() {
    boolean result;
    if (this instanceof MEILoaderUseHistory) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public boolean isMainModuleHistory() {
    boolean result;
    if (this instanceof MEIMainModuleUseHistory) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public boolean isRecyclerHistory() {
    boolean result;
    if (this instanceof MEIRecyclerUseHistory) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public boolean isSpineHistory() {
    boolean result;
    if (this instanceof MEISpineUseHistory) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public void setModuleId(int moduleId) {
    this.moduleId = moduleId;
  }

  /**
   * Prints only a header; subclasses replace this with their own fields.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEIModuleUseHistory: \n");
    return sb.toString();
  }
}
