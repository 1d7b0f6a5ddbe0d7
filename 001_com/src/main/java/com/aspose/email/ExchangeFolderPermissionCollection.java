package com.aspose.email;

/**
 * The permissions to set on a new folder.
 */
public class ExchangeFolderPermissionCollection extends com.aspose.email.system.collections.generic.List<ExchangeFolderPermission> {

    /**
     * Starts empty; permissions are added through the inherited List methods.
     */
    public ExchangeFolderPermissionCollection() {
    }
}
