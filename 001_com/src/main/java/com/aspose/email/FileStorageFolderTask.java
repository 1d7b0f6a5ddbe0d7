/*
 * Opens a personal storage file by path and restores the listed folders from it via a static
 * client call. The call uses the session in slot 0 of a shared array and integer options.
 */
package com.aspose.email;

class FileStorageFolderTask extends TaskHandler {
    final ImapSession[] sessions;
    final String path;
    final int options;
    final ImapFolderInfoCollection folders;
    final ImapClient client;

    FileStorageFolderTask(ImapClient client, String storageFile, ImapSession[] job, ImapFolderInfoCollection folders, int options) {
        this.client = client;
        this.path = storageFile;
        this.sessions = job;
        this.folders = folders;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // This method owns the opened storage and ignores its DelegateResult argument.
        PersonalStorage storage = PersonalStorage.fromFile(this.path, false);
        try {
            // The session array is read at handle time, so the caller may fill slot 0 after
            // creating the task.
            ImapClient.restoreFoldersFromStorage(this.client, this.sessions[0], storage, this.folders, this.options);
        } finally {
            // This is reached whether or not the restore throws, so the storage is always disposed
            // once opened.
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
