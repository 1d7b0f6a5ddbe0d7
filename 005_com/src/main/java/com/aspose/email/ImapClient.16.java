package com.aspose.email;
import com.aspose.email.internal.common.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

public final class ImapClient extends CredentialsByHostClient
{
	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param storage A storage where the mailbox is restored from.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, int mode, AsyncCallback callback)
	{
		return this.beginRestore(connection, storage, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param storage A storage where the mailbox is restored from.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, int mode, AsyncCallback callback, Object state)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getSessionFor(connection);
		
		final RestoreStorageTask restoreTask = new RestoreStorageTask(this, externalSessionPlaceholder, storage, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param fileName A file where the mailbox is restored from.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, String fileName, ImapFolderInfoCollection folders, int mode)
	{
		return this.beginRestore(connection, fileName, folders, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param fileName A file where the mailbox is restored from.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, String fileName, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return this.beginRestore(connection, fileName, folders, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param fileName A file where the mailbox is restored from.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, String fileName, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getSessionFor(connection);
		
		final RestoreFileFolderTask restoreTask = new RestoreFileFolderTask(this, fileName, externalSessionPlaceholder, folders, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStream(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int mode)
	{
		return this.beginRestoreStream(connection, stream, folders, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int mode)
	{
		return beginRestoreStream(connection, Stream.fromJava(stream), folders, mode);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStream(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return this.beginRestoreStream(connection, stream, folders, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return beginRestoreStream(connection, Stream.fromJava(stream), folders, mode, callback);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStream(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getSessionFor(connection);
		
		final RestoreStreamFolderTask restoreTask = new RestoreStreamFolderTask(this, stream, externalSessionPlaceholder, folders, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		return beginRestoreStream(connection, Stream.fromJava(stream), folders, mode, callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param storage A storage.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, ImapFolderInfoCollection folders, int mode)
	{
		return this.beginRestore(connection, storage, folders, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param storage A storage.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return this.beginRestore(connection, storage, folders, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param connection A connection information.
	 * @param storage A storage.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
	
		if (folders == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getSessionFor(connection);
		
		final RestoreStorageFolderTask restoreTask = new RestoreStorageFolderTask(this, folders, externalSessionPlaceholder, storage, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param fileName A file where the mailbox is restored from.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(String fileName, int mode)
	{
		return this.beginRestore(fileName, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param fileName A file where the mailbox is restored from.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(String fileName, int mode, AsyncCallback callback)
	{
		return this.beginRestore(fileName, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param fileName A file where the mailbox is restored from.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(String fileName, int mode, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getDefaultSession();
		
		final RestoreFileDefaultTask restoreTask = new RestoreFileDefaultTask(this, fileName, externalSessionPlaceholder, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStreamDefault(Stream stream, int mode)
	{
		return this.beginRestoreStreamDefault(stream, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(InputStream stream, int mode)
	{
		return beginRestoreStreamDefault(Stream.fromJava(stream), mode);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStreamDefault(Stream stream, int mode, AsyncCallback callback)
	{
		return this.beginRestoreStreamDefault(stream, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(InputStream stream, int mode, AsyncCallback callback)
	{
		return beginRestoreStreamDefault(Stream.fromJava(stream), mode, callback);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStreamDefault(Stream stream, int mode, AsyncCallback callback, Object state)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getDefaultSession();
		
		final RestoreStreamDefaultTask restoreTask = new RestoreStreamDefaultTask(this, stream, externalSessionPlaceholder, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(InputStream stream, int mode, AsyncCallback callback, Object state)
	{
		return beginRestoreStreamDefault(Stream.fromJava(stream), mode, callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param storage A storage.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(PersonalStorage storage, int mode)
	{
		return this.beginRestore(storage, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param storage A storage.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(PersonalStorage storage, int mode, AsyncCallback callback)
	{
		return this.beginRestore(storage, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param storage A storage.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(PersonalStorage storage, int mode, AsyncCallback callback, Object state)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getDefaultSession();
		
		final RestoreStorageDefaultTask restoreTask = new RestoreStorageDefaultTask(this, externalSessionPlaceholder, storage, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param fileName A file where the mailbox is restored from.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(String fileName, ImapFolderInfoCollection folders, int mode)
	{
		return this.beginRestore(fileName, folders, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param fileName A file where the mailbox is restored from.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(String fileName, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return this.beginRestore(fileName, folders, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param fileName A file where the mailbox is restored from.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(String fileName, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getDefaultSession();
		
		final RestoreFileFolderDefaultTask restoreTask = new RestoreFileFolderDefaultTask(this, fileName, externalSessionPlaceholder, folders, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStreamDefault(Stream stream, ImapFolderInfoCollection folders, int mode)
	{
		return this.beginRestoreStreamDefault(stream, folders, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int mode)
	{
		return beginRestoreStreamDefault(Stream.fromJava(stream), folders, mode);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStreamDefault(Stream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return this.beginRestoreStreamDefault(stream, folders, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return beginRestoreStreamDefault(Stream.fromJava(stream), folders, mode, callback);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	IAsyncResult beginRestoreStreamDefault(Stream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getDefaultSession();
		
		final RestoreStreamFolderDefaultTask restoreTask = new RestoreStreamFolderDefaultTask(this, stream, externalSessionPlaceholder, folders, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param stream A stream.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		return beginRestoreStreamDefault(Stream.fromJava(stream), folders, mode, callback, state);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param storage A storage.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(PersonalStorage storage, ImapFolderInfoCollection folders, int mode)
	{
		return this.beginRestore(storage, folders, mode, null, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param storage A storage.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(PersonalStorage storage, ImapFolderInfoCollection folders, int mode, AsyncCallback callback)
	{
		return this.beginRestore(storage, folders, mode, callback, null);
	}

	/**
	 * Starts the restore process asynchronously.
	 * 
	 * @param storage A storage.
	 * @param folders The folders to restore.
	 * @param mode The restore mode.
	 * @param callback The callback.
	 * @param state The state.
	 * @return An object that references the asynchronous restore operation.
	*/
	public IAsyncResult beginRestore(PersonalStorage storage, ImapFolderInfoCollection folders, int mode, AsyncCallback callback, Object state)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
	
		if (folders == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession[] externalSessionPlaceholder = new ImapSession[1];
		externalSessionPlaceholder[0] = (ImapSession)this.getSession().getDefaultSession();
		
		final RestoreStorageFolderDefaultTask restoreTask = new RestoreStorageFolderDefaultTask(this, folders, externalSessionPlaceholder, storage, mode);
		final ImapAsyncOperation result = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), externalSessionPlaceholder[0], restoreTask);
		
		return result.begin(callback, state);
	}

	/**
	 * Ends restore operation initiated by any overload of {@link #beginRestore(IConnection, PersonalStorage, int)}
	 * method (one of them).
	 * 
	 * @param asyncResult An object that references the asynchronous restore operation.
	*/
	public void endRestore(IAsyncResult asyncResult)
	{
		if (!ArrayHelper.isInstanceOf(asyncResult, ImapAsyncOperation.class))
		{
			throw new AsposeArgumentException(ResourceMessages.get(""));
		}
		
		((ImapAsyncOperation) asyncResult).end();
	}

	/**
	 * Performs a full restore.
	 * 
	 * @param connection A connection information.
	 * @param fileName A file name.
	 * @param mode The restore mode.
	*/
	public void restore(IConnection connection, String fileName, int mode)
	{
		// check fileName
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession session = (ImapSession)this.getSession().getSessionFor(connection);
		
		// open file
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromFile(fileName, false);
			
			// restore
			this.restoreFolders(session, storage, mode);
		}
		finally
		{
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param mode The restore mode.
	*/
	void restoreStream(IConnection connection, Stream stream, int mode)
	{
		// check stream
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession session = (ImapSession)this.getSession().getSessionFor(connection);
		
		// open stream
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromStreamInternal(stream, false);
			
			// restore
			this.restoreFolders(session, storage, mode);
		}
		finally
		{
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param mode The restore mode.
	*/
	public void restore(IConnection connection, InputStream stream, int mode)
	{
		restoreStream(connection, Stream.fromJava(stream), mode);
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param connection A connection information.
	 * @param storage The storage.
	 * @param mode The restore mode.
	*/
	public void restore(IConnection connection, PersonalStorage storage, int mode)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession session = (ImapSession)this.getSession().getSessionFor(connection);
			
		restoreFolders(session, storage, mode);
	}

	/**
	 * Restores the folders of the given collection.
	 * 
	 * @param connection A connection information.
	 * @param fileName A file name.
	 * @param filter A collection of folders to restore.
	 * @param mode The restore mode.
	*/
	public void restore(IConnection connection, String fileName, ImapFolderInfoCollection filter, int mode)
	{
		// check fileName
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession session = (ImapSession)this.getSession().getSessionFor(connection);
	
		// open file
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromFile(fileName, false);
	
			// restore
			this.syncFolderCollection(session, storage, filter, mode);
		}
		finally
		{
			// cleanup
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores the folders of the given collection.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param filter A collection of folders to restore.
	 * @param mode The restore mode.
	*/
	void restoreStream(IConnection connection, Stream stream, ImapFolderInfoCollection filter, int mode)
	{
		// check stream
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession session = (ImapSession)this.getSession().getSessionFor(connection);
		
		// open stream
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromStreamInternal(stream, false);
			
			// restore
			this.syncFolderCollection(session, storage, filter, mode);
		}
		finally
		{
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores the folders of the given collection.
	 * 
	 * @param connection A connection information.
	 * @param stream A stream.
	 * @param filter A collection of folders to restore.
	 * @param mode The restore mode.
	*/
	public void restore(IConnection connection, InputStream stream, ImapFolderInfoCollection filter, int mode)
	{
		restoreStream(connection, Stream.fromJava(stream), filter, mode);
	}

	/**
	 * Restores the folders of the given collection; does nothing if it is empty.
	 * 
	 * @param connection A connection information.
	 * @param storage A storage.
	 * @param filter A collection of folders to restore.
	 * @param mode The restore mode.
	*/
	public void restore(IConnection connection, PersonalStorage storage, ImapFolderInfoCollection filter, int mode)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
	
		if (filter == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		if (filter.size() == 0)
		{
			return;
		}
				
		final ImapSession session = (ImapSession)this.getSession().getSessionFor(connection);
	
		this.syncFolderCollection(session, storage, filter, mode);
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param fileName A file name.
	 * @param mode The restore mode.
	*/
	public void restore(String fileName, int mode)
	{
		// check fileName
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession session = (ImapSession)this.getSession().getDefaultSession();
		
		// open file
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromFile(fileName, false);
			
			// restore
			this.restoreFolders(session, storage, mode);
		}
		finally
		{
			// cleanup
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	*/
	void restoreStreamDefault(Stream stream, int mode)
	{
		// check stream
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession session = (ImapSession)this.getSession().getDefaultSession();
		
		// open stream
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromStreamInternal(stream, false);
			
			// restore
			this.restoreFolders(session, storage, mode);
		}
		finally
		{
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param stream A stream.
	 * @param mode The restore mode.
	*/
	public void restore(InputStream stream, int mode)
	{
		restoreStreamDefault(Stream.fromJava(stream), mode);
	}

	/**
	 * Restores all the folders.
	 * 
	 * @param storage A storage.
	 * @param mode The restore mode.
	*/
	public void restore(PersonalStorage storage, int mode)
	{
		// check storage
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession session = (ImapSession)this.getSession().getDefaultSession();
		
		// restore
		this.restoreFolders(session, storage, mode);
	}

	/**
	 * Restores the folders of the given collection.
	 * 
	 * @param fileName A file name.
	 * @param filter A collection of folders.
	 * @param mode The restore mode.
	*/
	public void restore(String fileName, ImapFolderInfoCollection filter, int mode)
	{
		// check fileName
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		
		final ImapSession session = (ImapSession)this.getSession().getDefaultSession();
	
		// open file
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromFile(fileName, false);
	
			// restore
			this.syncFolderCollection(session, storage, filter, mode);
		}
		finally
		{
			// cleanup
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores the folders of the given collection.
	 * 
	 * @param stream A stream.
	 * @param filter A collection of folders.
	 * @param mode The restore mode.
	*/
	void restoreStreamDefault(Stream stream, ImapFolderInfoCollection filter, int mode)
	{
		// check stream
		if (stream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
			 
		if (!stream.canRead())
		{
			throw new NotSupportedException(EncodedStrings.decode(new byte[]{}));
		}

		final ImapSession session = (ImapSession)this.getSession().getDefaultSession();
		
		// open stream
		PersonalStorage storage = null;
		try
		{
			storage = PersonalStorage.fromStreamInternal(stream, false);
			
			// restore
			this.syncFolderCollection(session, storage, filter, mode);
		}
		finally
		{
			if (storage != null)
			{
				// close read file
				storage.dispose();
			}
		}
	}

	/**
	 * Restores the folders of the given collection.
	 * 
	 * @param stream A stream.
	 * @param filter A collection of folders.
	 * @param mode The restore mode.
	*/
	public void restore(InputStream stream, ImapFolderInfoCollection filter, int mode)
	{
		restoreStreamDefault(Stream.fromJava(stream), filter, mode);
	}

	/**
	 * Restores the folders of the given collection; does nothing if it is empty.
	 * 
	 * @param storage A storage.
	 * @param filter A collection of folders.
	 * @param mode The restore mode.
	*/
	public void restore(PersonalStorage storage, ImapFolderInfoCollection filter, int mode)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
	
		if (filter == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		
		if (filter.size() == 0)
		{
			return;
		}
				
		final ImapSession session = (ImapSession)this.getSession().getDefaultSession();
	
		this.syncFolderCollection(session, storage, filter, mode);
	}

	private void restoreFolders(ImapSession session, PersonalStorage storage, int mode)
	{
		// check
		if (storage == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
	
		// get current IMAP folder info
		final ImapFolderInfo currentFolder = session.getFolderInfo();
	
		try
		{
			// restore every top-level folder except the one matching the skipped name
			for (FolderInfo subRootDir : storage.getRootFolder().getSubFolders())
			{
				if (!StringHelper.equalsWithMode(
						subRootDir.getDisplayName(), 
						EncodedStrings.decode(new byte[]{}), 
						(short) 5))
				{
					this.syncFolder(session, storage, subRootDir, null, mode);
				}
			}
		}
		finally
		{
			// restore IMAP current folder
			if (currentFolder != null)
			{
				this.selectFolderInternal(session, currentFolder.getName());
			}
		}
	}

}
