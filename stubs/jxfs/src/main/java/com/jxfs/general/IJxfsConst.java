// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * General J/XFS constants. The project reads none of them: it uses number literals.
 */
public interface IJxfsConst {
}
