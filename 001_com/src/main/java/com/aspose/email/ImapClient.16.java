package com.aspose.email;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/// <summary>
    /// Represents the ImapClient class for managing Imap client functionalities.
    /// </summary>
public final class ImapClient extends CredentialsByHostClient {

        public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
            if (personalStorage == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }

            final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
            final StorageTask row = new StorageTask(this, outputImpl, personalStorage, clientAPIAndVersion);
            return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);
        }
    
    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        return beginRestore(connection, localRootPath, progressStorage, clientAPIAndVersion, null, null);
    }
    
    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestore(connection, localRootPath, progressStorage, clientAPIAndVersion, clientCallback, null);
    }
    
    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath)) {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
        final FileStorageFolderTask row = new FileStorageFolderTask(this, localRootPath, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);
    }

    IAsyncResult beginRestoreFromStream(final IConnection connection, final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestoreFromStream(connection, inputStream, progressStorage, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        return beginRestoreFromStream(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

    IAsyncResult beginRestoreFromStream(final IConnection connection, final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestoreFromStream(connection, inputStream, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestoreFromStream(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback);
    }

    IAsyncResult beginRestoreFromStream(final IConnection connection, final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
        final StreamStorageFolderTask row = new StreamStorageFolderTask(this, inputStream, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        return beginRestoreFromStream(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback, state);
    }


    public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestore(connection, personalStorage, progressStorage, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(connection, personalStorage, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
        final NonEmptyStorageFolderTask row = new NonEmptyStorageFolderTask(this, progressStorage, outputImpl, personalStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final int clientAPIAndVersion)
    {
        return beginRestore(localRootPath, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(localRootPath, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final FileStorageTask row = new FileStorageTask(this, localRootPath, outputImpl, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion)
    {
        return beginRestoreFromStream(inputStream, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final int clientAPIAndVersion) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), clientAPIAndVersion);
    }

    IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestoreFromStream(inputStream, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), clientAPIAndVersion, clientCallback);
    }

    IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final StreamStorageIndexTask row = new StreamStorageIndexTask(this, inputStream, outputImpl, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), clientAPIAndVersion, clientCallback, state);
    }


    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final int clientAPIAndVersion)
    {
        return beginRestore(personalStorage, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(personalStorage, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final StorageIndexTask row = new StorageIndexTask(this, outputImpl, personalStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestore(localRootPath, progressStorage, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(localRootPath, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final FileStorageFolderRunTask row = new FileStorageFolderRunTask(this, localRootPath, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestoreFromStream(inputStream, progressStorage, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

    IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestoreFromStream(inputStream, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback);
    }

    IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final StreamFolderRunTask row = new StreamFolderRunTask(this, inputStream, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback, state);
    }


    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestore(personalStorage, progressStorage, clientAPIAndVersion, null, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(personalStorage, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

    /**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final NonEmptyFolderRunTask row = new NonEmptyFolderRunTask(this, progressStorage, outputImpl, personalStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(bcj.a(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

    /**
    Ends an asynchronous operation to restore the contents of the specified folder to the server.

    @param asyncResult An {@link IAsyncResult} reference pointing to the status of the pending asynchronous request.*/
    public void endRestore(IAsyncResult asyncResult) {
        
        if (asyncResult instanceof AsyncTaskRunner) {
            ((AsyncTaskRunner) asyncResult).endInvoke();
        } else {
            throw new AsposeArgumentException(ErrorMessages.get(""));
        }
    }

    /**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, String localRootPath, int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    void restoreFromStreamInternal(IConnection connection, final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().getSession(connection);


        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    /**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, java.io.InputStream inputStream, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(connection, Stream.fromJava(inputStream), clientAPIAndVersion);
    }

    /**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, PersonalStorage personalStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);
        this.restoreFolders(session, personalStorage, clientAPIAndVersion);
    }

    /**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, String localRootPath, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    void restoreFromStreamInternal(IConnection connection, Stream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    /**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, java.io.InputStream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

    /**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, PersonalStorage personalStorage, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (progressStorage.size() == 0)
        {
            return;
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        this.syncFolders(session, personalStorage, progressStorage, clientAPIAndVersion);
    }
    
    /**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(String localRootPath, final int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    void restoreFromStreamInternal(Stream inputStream, final int clientAPIAndVersion)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    /**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(java.io.InputStream inputStream, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(Stream.fromJava(inputStream), clientAPIAndVersion);
    }

    /**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(PersonalStorage personalStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();
        this.restoreFolders(session, personalStorage, clientAPIAndVersion);
    }

    /**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(String localRootPath, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    void restoreFromStreamInternal(Stream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (inputStream == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(bcj.a(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

    /**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(java.io.InputStream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

    /**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(PersonalStorage personalStorage, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (progressStorage.size() == 0)
        {
            return;
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        this.syncFolders(session, personalStorage, progressStorage, clientAPIAndVersion);
    }

    private void restoreFolders(final ImapSession session, final PersonalStorage personalStorage, final int clientAPIAndVersion)
    {
        if (personalStorage == null)
        {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        ImapFolderInfo selectedFolder = session.getFolderInfo();
        try
        {
            for (FolderInfo info : personalStorage.getRootFolder().getSubFolders())
            {
                // skip the top-level folder whose display name matches the excluded one
                if (StringExtensions.equalsOptions(info.getDisplayName(), bcj.a(new byte[]{}), (short) 5))
                {
                    continue;
                }

                syncFolder(session, personalStorage, info, null, clientAPIAndVersion);
            }
        }
        finally
        {
            if (selectedFolder != null)
            {
                this.selectFolderReadWrite(session, selectedFolder.getName());
            }
        }
    }
}
