package com.aspose.email;
import com.aspose.email.internal.paths.FolderPathSplitter;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.internal.tasks.TaskRunner;
import com.aspose.email.internal.types.Operators;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

@SuppressWarnings({ "deprecation", "unchecked" })
public final class ImapClient extends CredentialsByHostClient {

    /**
     * Begins an asynchronous backup task to write the IMAP folders to the specified filename.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     * @param callback An AsyncCallback delegate to be called when the backup has been completed.
     * @return An IAsyncResult instance representing the backup task.
     */
    public final IAsyncResult beginBackup(IConnection session, ImapFolderInfoCollection folders,
            String filename, int options, final AsyncCallback callback) {
        return beginBackup(session, folders, filename, options, callback, null);
    }

    /**
     * Begins an asynchronous backup task to write the IMAP folders to the specified filename.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     * @param callback An AsyncCallback delegate to be called when the backup has been completed.
     * @param state The state object.
     * @return An IAsyncResult instance representing the backup task.
     */
    public final IAsyncResult beginBackup(IConnection session, ImapFolderInfoCollection folders,
            String filename, int options, final AsyncCallback callback, final Object state) {
        if (StringExtensions.isNullOrEmpty(filename)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] localArray = new ImapSession[] { null };
        localArray[0] = ((ImapSession) getSession().acquireSession(session));
        FileBackupTask task = new FileBackupTask(this, filename, localArray
                , folders, options);
        return new ImapAsyncOperation(StringDecoder.decode(new byte[]{}), localArray[0], task).start(callback, state);
    }

    /**
     * Begins an asynchronous backup task to write the IMAP folders to the specified stream.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    final IAsyncResult backupToStream(IConnection session, ImapFolderInfoCollection folders,
            Stream outStream, int options) {
        return beginBackupToStream(session, folders, outStream, options, null, null);
    }

    /**
     * Begins an asynchronous backup task to write the IMAP folders to the specified stream.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(IConnection session, ImapFolderInfoCollection folders,
            InputStream outStream, int options) {
        return backupToStream(session, folders, Stream.fromJava(outStream), options);
    }

    /**
     * Backups to stream.
     *
     * @param session The session.
     * @param folders The folders.
     * @param stream  The stream.
     * @param options The options.
     * @param callback the callback
     * @return An IAsyncResult instance representing the backup task.
     */
    final IAsyncResult backupToStreamAsync(IConnection session, ImapFolderInfoCollection folders,
            Stream stream, int options, AsyncCallback callback) {
        return beginBackupToStream(session, folders, stream, options, callback, null);
    }

    /**
     * Backups to stream.
     *
     * @param session  The session.
     * @param folders  The folders.
     * @param stream   The stream.
     * @param options  The options.
     * @param callback the callback
     * @return An IAsyncResult instance representing the backup task.
     */
    public final IAsyncResult beginBackup(IConnection session, ImapFolderInfoCollection folders,
            InputStream stream, int options, AsyncCallback callback) {
        return backupToStreamAsync(session, folders, Stream.fromJava(stream), options, callback);
    }

    /**
     * Begins an asynchronous backup task to write the IMAP folders to the specified stream.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * @param state The state object.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    final IAsyncResult beginBackupToStream(IConnection session, ImapFolderInfoCollection folders,
            Stream outStream, int options, AsyncCallback callback, final Object state) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (outStream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!outStream.canWrite()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] localArray = new ImapSession[] { null };
        localArray[0] = ((ImapSession) getSession().acquireSession(session));
        StreamBackupTask task = new StreamBackupTask(this, outStream, localArray, folders, options);
        return new ImapAsyncOperation(StringDecoder.decode(new byte[]{}), localArray[0], task).start(callback, state);
    }

    /**
     * Begins an asynchronous backup task to write the IMAP folders to the specified stream.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * @param state The state object.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(IConnection session, ImapFolderInfoCollection folders,
            InputStream outStream, int options, AsyncCallback callback, final Object state) {
        return beginBackupToStream(session, folders, Stream.fromJava(outStream), options, callback, state);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified filename.
     * 
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folders, String filename, int options) {
        return beginBackup(folders, filename, options, null, null);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified filename.
     * 
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folders, String filename, int options,
            AsyncCallback callback) {
        return beginBackup(folders, filename, options, callback, null);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified filename.
     * 
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * @param state The state object.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folders, String filename, int options,
            AsyncCallback callback, final Object state) {
        if (StringExtensions.isNullOrEmpty(filename)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] localArray = new ImapSession[] { null };
        localArray[0] = ((ImapSession) getSession().getDefaultSession());
        FileBackupSelectedTask task = new FileBackupSelectedTask(this, filename, localArray
                , folders, options);
        return new ImapAsyncOperation(StringDecoder.decode(new byte[]{}), localArray[0], task).start(callback, state);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified stream.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    final IAsyncResult backupSelectedToStream(ImapFolderInfoCollection folders, Stream outStream,
            int options) {
        return beginBackupSelectedToStream(folders, outStream, options, null, null);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified stream.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folders, InputStream outStream,
            int options) {
        return backupSelectedToStream(folders, Stream.fromJava(outStream), options);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified stream.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    final IAsyncResult backupSelectedToStreamAsync(ImapFolderInfoCollection folders, Stream outStream,
            int options, AsyncCallback callback) {
        return beginBackupSelectedToStream(folders, outStream, options, callback, null);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified stream.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folders, InputStream outStream,
            int options, AsyncCallback callback) {
        return backupSelectedToStreamAsync(folders, Stream.fromJava(outStream), options, callback);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified stream.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * @param state The state object.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    final IAsyncResult beginBackupSelectedToStream(ImapFolderInfoCollection folders, Stream outStream,
            int options, AsyncCallback callback, final Object state) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (outStream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!outStream.canWrite()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] localArray = new ImapSession[] { null };
        localArray[0] = ((ImapSession) getSession().getDefaultSession());
        SessionStreamBackupTask task = new SessionStreamBackupTask(this, outStream, localArray
                , folders, options);
        return new ImapAsyncOperation(StringDecoder.decode(new byte[]{}), localArray[0], task).start(callback, state);
    }

    /**
     * Begins an asynchronous backup to write all set folders to the specified stream.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * @param callback The delegate that will be called when the backup has been completed.
     * @param state The state object.
     * 
     * @return An IAsyncResult instance representing the backup task.
     * 
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folders, InputStream outStream,
            int options, AsyncCallback callback, final Object state) {
        return beginBackupSelectedToStream(folders, Stream.fromJava(outStream), options, callback, state);
    }

    /**
     * Completes an asynchronous backup task.
     * 
     * @param result The IAsyncResult instance returned by beginBackup() call.
     */
    public final void endBackup(IAsyncResult result) {
        if (Operators.is(result, ImapAsyncOperation.class)) {
            ((ImapAsyncOperation) result).complete();
        } else {
            throw new AsposeArgumentException(StringTable.getString(""));
        }
    }

    /**
     * Backup IMAP folders to the specified filename. Backup operation is performed synchronously.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     */
    public final void backup(IConnection session, ImapFolderInfoCollection folders, String filename,
            int options) {
        if (StringExtensions.isNullOrEmpty(filename)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapSession backupSession = (ImapSession) getSession()
                .acquireSession(session);
        PersonalStorage pst = PersonalStorage.create(filename, 0);
        try {
            backupFolders(backupSession, folders, pst, options);
        } finally {
            if (pst != null) {
                pst.dispose();
            }

        }
    }

    /**
     * Backups to stream.
     *
     * @param session The session.
     * @param folders The folders.
     * @param stream  The stream.
     * @param options The options.
     */
    final void backupToStreamDirect(IConnection session, ImapFolderInfoCollection folders, Stream stream,
            int options) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!stream.canWrite()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        ImapSession backupSession = (ImapSession) getSession()
                .acquireSession(session);
        PersonalStorage pst = PersonalStorage.fromStream(stream, 0);
        try {
            backupFolders(backupSession, folders, pst, options);
        } finally {
            if (pst != null) {
                pst.dispose();
            }

        }
    }

    /**
     * Backup IMAP folders to the specified stream. Backup operation is performed synchronously.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     */
    public final void backup(IConnection session, ImapFolderInfoCollection folders, OutputStream outStream,
            int options) {
        TaskRunner.run(new ConnectionStreamBackupTask(this, outStream, session, folders, options));
    }

    /**
     * Backup all set folders to the specified filename. Backup operation is performed synchronously.
     * 
     * @param folders A collection of folders to backup.
     * @param filename The path of the .pst backup file to be created.
     * @param options The options for the backup process.
     * 
     */
    public final void backup(ImapFolderInfoCollection folders, String filename, int options) {
        if (StringExtensions.isNullOrEmpty(filename)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapSession backupSession = (ImapSession) getSession()
                .getDefaultSession();
        PersonalStorage pst = PersonalStorage.create(filename, 0);
        try {
            backupFolders(backupSession, folders, pst, options);
        } finally {
            if (pst != null) {
                pst.dispose();
            }

        }
    }

    /**
     * Backups to stream.
     *
     * @param folders The folders.
     * @param stream  The stream.
     * @param options The options.
     */
    final void backupSelectedToStreamDirect(ImapFolderInfoCollection folders, Stream stream, int options) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!stream.canWrite()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        ImapSession backupSession = (ImapSession) getSession()
                .getDefaultSession();
        PersonalStorage pst = PersonalStorage.fromStream(stream, 0);
        try {
            backupFolders(backupSession, folders, pst, options);
        } finally {
            if (pst != null) {
                pst.dispose();
            }

        }
    }

    /**
     * Backup all set folders to the specified stream. Backup operation is performed synchronously.
     * 
     * @param folders A collection of folders to backup.
     * @param outStream The stream to write the backup to.
     * @param options The options for the backup process.
     * 
     */
    public final void backup(ImapFolderInfoCollection folders, OutputStream outStream, int options) {
        TaskRunner.run(new DefaultStreamBackupTask(this, outStream, folders, options));
    }

    /**
     * Backup IMAP folders to target folder in PersonalStorage.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param targetStorage The target PersonalStorage to add folders to.
     * @param options The options for the backup process.
     * 
     */
    private void backupFolders(ImapSession session, ImapFolderInfoCollection folders,
            PersonalStorage targetStorage, int options) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (targetStorage == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (folders.size() == 0) {
            return;
        }

        // Work on a copy, since subfolders get appended to the collection while backing up
        if ((options & 1) == 1) {
            ImapFolderInfoCollection allFolders = new ImapFolderInfoCollection();
            Iterator enumerator = folders.iterator();
            while (enumerator.hasNext()) {
                allFolders.add_ImapFolderInfoCollection_New((ImapFolderInfo) enumerator.next());
            }

            folders = allFolders;
        }

        try {
            for (int i = 0; i < folders.size(); i++) {
                backupFolder(session, folders, i, targetStorage, options);
            }

        } finally {
            ImapFolderInfo selectedFolder = session.getFolderInfo();
            if (selectedFolder != null) {
                selectFolderInternal(session, selectedFolder.getName());
            }

        }
    }

    /**
     * Backup IMAP folder to target folder in PersonalStorage.
     * 
     * @param session An existing IMAP session.
     * @param folders A collection of folders to backup.
     * @param index Index of backuping folder in the folders collection.
     * @param targetStorage The target PersonalStorage to add the backuped folder.
     * @param options The options for the backup process.
     */
    private void backupFolder(ImapSession session, ImapFolderInfoCollection folders, int index,
            PersonalStorage targetStorage, int options) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (index < 0 || index >= folders.size()) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        if (targetStorage == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ImapFolderInfo folderToBackup = folders.get_Item(index);
        // Skip folders already backed up earlier in the collection
        for (int i = 0; i < index; i++) {
            if (StringExtensions.equalsWithMode(folders.get_Item(i).getName(),
                    folderToBackup.getName(), (short) 5)) {
                return;
            }
        }

        String delimeter = StringExtensions.isNullOrEmpty(folderToBackup.getDelimiter())
                ? StringDecoder.decode(new byte[]{})
                : folderToBackup.getDelimiter();
        String[] folderPathElements = FolderPathSplitter.split(folderToBackup.getName(), delimeter);
        FolderInfo parentFolder = targetStorage.getRootFolder();
        for (String currentFolderName : folderPathElements) {
            FolderInfo currentFolder = parentFolder.getSubFolder(currentFolderName);
            if (currentFolder == null) {
                currentFolder = parentFolder.addSubFolder(currentFolderName);
            }

            parentFolder = currentFolder;
        }

        if (folderToBackup.getSelectable()) {
            selectFolderInternal(session, folderToBackup.getName());
            Iterable messagesToBackup = listMessagesInFolder(session, null, false, null);
            com.aspose.email.system.collections.generic.List fetchTasks = new com.aspose.email.system.collections.generic.List<>();
            for (ImapMessageInfo messageInfo : (Iterable<ImapMessageInfo>) messagesToBackup) {
                fetchTasks.addItem(beginFetchMessageOn(session, messageInfo.getSequenceNumber(), false, null
                        , null));
            }

            Iterator fetchTasksEnumerator = fetchTasks.iterator();
            while (fetchTasksEnumerator.hasNext()) {
                IAsyncResult item = (IAsyncResult) fetchTasksEnumerator.next();

                parentFolder.addMessage(MapiMessage.fromMailMessage(endFetchMessage(item)
                        , MapiConversionOptions.getUnicodeFormat()));
            }

        }

        if ((options & 1) == 1) {
            Iterator subFolders = listFoldersInSession(session, folderToBackup.getName(), false).iterator();
            while (subFolders.hasNext()) {
                folders.add_ImapFolderInfoCollection_New((ImapFolderInfo) subFolders.next());
            }

        }

    }

    /**
     * Begins an asynchronous operation to modify the flags of a group of messages in an IMAP mailbox.
     * To complete this operation, call endChangeMessageFlags().
     *
     * @param session  The session to be used for this operation.
     * @param messages The messages to apply changes to.
     * @param flags    The new message flags.
     * @param modSeq   The modification sequence number.
     * @param callback The callback.
     * @param state    The state.
     * @return An IAsyncResult object that references the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages
            , ImapMessageFlags flags, long modSeq, AsyncCallback callback, final Object state) {
        com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List<>();
        Iterator enumerator = messages.iterator();
        while (enumerator.hasNext()) {
            ImapMessageInfo item = (ImapMessageInfo) enumerator.next();

            uids.addItem(item.getUniqueId());
        }

        return startChangeMessageFlagsByUids((ImapSession) getSession().acquireSession(session)
                , uids, flags, 2, modSeq, callback, state);
    }

    /**
     * Begins an asynchronous operation to modify the flags of a group of messages in an IMAP mailbox.
     * To complete this operation, call endChangeMessageFlags().
     *
     * @param session  The session.
     * @param messages The messages to apply changes to.
     * @param flags    The new message flags.
     * @param modSeq   The modification sequence number.
     * @return An IAsyncResult object that references the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages
            , ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(session, messages, flags, modSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages
            , ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(session, messages, flags, modSeq, callback, null);
    }

    /**
     * Begins an asynchronous operation to modify the flags of a group of messages in an IMAP mailbox.
     * To complete this operation, call endChangeMessageFlags().
     *
     * @param messages The messages to apply changes to.
     * @param flags    The new message flags.
     * @param modSeq   The modification sequence number.
     * @return An IAsyncResult object that references the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags
            , long modSeq) {
        return beginChangeMessageFlags((IConnection) null, messages, flags, modSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags
            , long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags((IConnection) null, messages, flags, modSeq, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags
            , long modSeq, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags((IConnection) null, messages, flags, modSeq, callback, state);
    }

    /**
     * Begins an asynchronous operation to modify the flags of a group of messages in an IMAP mailbox.
     * To complete this operation, call endChangeMessageFlags().
     *
     * @param session  The session.
     * @param messages The messages.
     * @param flags    The flags.
     * @return An IAsyncResult object that references the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages
            , ImapMessageFlags flags) {
        return beginChangeMessageFlags(session, messages, flags, 0, null, null);
    }

    public final IAsyncResult beginChangeMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages
            , ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(session, messages, flags, 0, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages
            , ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(session, messages, flags, 0, callback, state);
    }

    public final IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        return beginChangeMessageFlags((IConnection) null, messages, flags, 0, null, null);
    }

    public final IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags
            , AsyncCallback callback) {
        return beginChangeMessageFlags((IConnection) null, messages, flags, 0, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags
            , AsyncCallback callback, Object state) {
        return beginChangeMessageFlags((IConnection) null, messages, flags, 0, callback, state);
    }

    /**
     * Begins an asynchronous operation to modify the flags of a group of messages, identified by their
     * unique ids, in an IMAP mailbox. To complete this operation, call endChangeMessageFlags().
     *
     * @param session  The session.
     * @param uids     The uids.
     * @param flags    The flags.
     * @param modSeq   The modification sequence number.
     * @return An IAsyncResult object that references the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlagsByUids(IConnection session, Iterable<String> uids
            , ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlagsByUids(session, uids, flags, modSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(IConnection session, Iterable<String> uids
            , ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlagsByUids(session, uids, flags, modSeq, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(IConnection session, Iterable<String> uids
            , ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        return startChangeMessageFlagsByUids((ImapSession) getSession().acquireSession(session)
                , uids, flags, 2, modSeq, callback, state);
    }

    /**
     * Begins an asynchronous operation to modify the flags of a group of messages, identified by their
     * sequence numbers, in an IMAP mailbox. To complete this operation, call endChangeMessageFlags().
     *
     * @param session          The session.
     * @param sequenceNumbers  The sequence numbers.
     * @param flags            The flags
     * @param highestModSeqVal The highest modification sequence value.
     * @return An IAsyncResult object that references the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlagsBySequences(IConnection session, Iterable<Integer> sequenceNumbers
            , ImapMessageFlags flags, long highestModSeqVal) {
        return beginChangeMessageFlagsBySequences(session, sequenceNumbers, flags, highestModSeqVal, null
                , null);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(IConnection session, Iterable<Integer> sequenceNumbers
            , ImapMessageFlags flags, long highestModSeqVal, AsyncCallback callback) {
        return beginChangeMessageFlagsBySequences(session, sequenceNumbers, flags, highestModSeqVal
                , callback, null);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(IConnection session, Iterable<Integer> sequenceNumbers
            , ImapMessageFlags flags, long highestModSeqVal, AsyncCallback callback, Object state) {
        return startChangeMessageFlagsBySequences((ImapSession) getSession().acquireSession(session)
                , sequenceNumbers, flags, 2, highestModSeqVal, callback, state);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlagsByUids((IConnection) null, uids, flags, modSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long modSeq
            , AsyncCallback callback) {
        return beginChangeMessageFlagsByUids((IConnection) null, uids, flags, modSeq, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long modSeq
            , AsyncCallback callback, Object state) {
        return beginChangeMessageFlagsByUids((IConnection) null, uids, flags, modSeq, callback, state);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags
            , long modSeq) {
        return beginChangeMessageFlagsBySequences(null, sequenceNumbers, flags, modSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags
            , long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlagsBySequences(null, sequenceNumbers, flags, modSeq, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags
            , long modSeq, AsyncCallback callback, Object state) {
        return beginChangeMessageFlagsBySequences(null, sequenceNumbers, flags, modSeq, callback, state);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags flags
    ) {
        return beginChangeMessageFlagsByUids(session, uids, flags, 0, null, null);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags flags
            , AsyncCallback callback) {
        return beginChangeMessageFlagsByUids(session, uids, flags, 0, callback, null);
    }

    public final IAsyncResult beginChangeMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags flags
            , AsyncCallback callback, Object state) {
        return beginChangeMessageFlagsByUids(session, uids, flags, 0, callback, state);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(IConnection session, Iterable<Integer> sequenceNumbers
            , ImapMessageFlags flags) {
        return beginChangeMessageFlagsBySequences(session, sequenceNumbers, flags, 0, null, null);
    }

    public final IAsyncResult beginChangeMessageFlagsBySequences(IConnection session, Iterable<Integer> sequenceNumbers
            , ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlagsBySequences(session, sequenceNumbers, flags, 0, callback, null);
    }

}
