// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control;

/**
 * An application-side control of a device. The project calls nothing through this type.
 */
public interface IJxfsBaseControl {
}
