// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.general;

/**
 * Marks a specific device manager. The project calls nothing through this type.
 */
public interface ISpecificDeviceManager {
}
