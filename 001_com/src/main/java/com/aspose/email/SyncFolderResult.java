/*
 * Plain holder for synchronization output: a SyncState, message and folder info collections,
 * string arrays and a string-to-boolean dictionary. Each setter stores the reference it is given
 * without copying, so later changes made by the caller show through, and every field stays null
 * until its setter runs. Only the sync state has a public getter; the rest are protected fields
 * reachable from subclasses and the package.
 */
package com.aspose.email;

public class SyncFolderResult {

    protected SyncState syncObject;

    protected ExchangeMessageInfoCollection addedItems;

    protected ExchangeFolderInfoCollection createdFolders;

    protected String[] deletedFolders;

    protected String[] deletedItems;

    protected ExchangeFolderInfoCollection modifiedFolders;

    protected ExchangeMessageInfoCollection modifiedItems;

    /**
     * One boolean per string key; null until setReadFlagChanges is called.
     */
    protected com.aspose.email.system.collections.generic.Dictionary<String,Boolean> readFlagChanges;

    public SyncFolderResult() {
    }

    public SyncState getSyncObject() {
        return syncObject;
    }

    public void setAddedItems(ExchangeMessageInfoCollection value) {
        this.addedItems = value;
    }

    public void setCreatedFolders(ExchangeFolderInfoCollection value) {
        this.createdFolders = value;
    }

    public void setDeletedFolders(String[] value) {
        this.deletedFolders = value;
    }

    public void setDeletedItems(String[] value) {
        this.deletedItems = value;
    }

    public void setModifiedFolders(ExchangeFolderInfoCollection value) {
        this.modifiedFolders = value;
    }

    public void setModifiedItems(ExchangeMessageInfoCollection value) {
        this.modifiedItems = value;
    }

    public void setReadFlagChanges(com.aspose.email.system.collections.generic.Dictionary<String,Boolean> value) {
        this.readFlagChanges = value;
    }

    public void setSyncObject(SyncState value) {
        this.syncObject = value;
    }

}
