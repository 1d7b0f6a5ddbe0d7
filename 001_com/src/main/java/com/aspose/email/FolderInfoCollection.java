package com.aspose.email;

/**
 * List of FolderInfo.
 */
public class FolderInfoCollection extends com.aspose.email.system.collections.generic.List<FolderInfo> {

    public FolderInfoCollection() {
    }

}
