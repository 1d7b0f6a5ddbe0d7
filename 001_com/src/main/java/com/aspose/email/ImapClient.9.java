package com.aspose.email;
import com.aspose.email.internal.threading.MonitorFlag;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.typing.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapClient extends CredentialsByHostClient
{

	Dictionary<String, FolderMonitor> sessions = new Dictionary<>();
	Object syncLock = new Object();

	/** 
	 Begins an asynchronous operation to fetch message.

	 @param messageNumber Offset of the message.
	 @param callback The Async callback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	public IAsyncResult beginFetchMessage(int messageNumber, boolean byUid, AsyncCallback callback)
	{
		return beginFetchMessage(messageNumber, byUid, callback, null);
	}

	/** 
	 Begins an asynchronous operation to fetch message.

	 @param messageNumber Offset of the message.
	 @param callback The Async callback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	public IAsyncResult beginFetchMessage(int messageNumber, boolean byUid, AsyncCallback callback, Object asyncState)
	{
		
        if (messageNumber < 0) throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
        
        ImapSession session = (ImapSession)getCore().getDefaultSession();
        return (byUid ? new FetchMessageByIndexResult(session, messageNumber)
                : new FetchMessageResult(session, messageNumber)).beginInvoke(callback, asyncState);
		
	}

	/** 
	 Begins an asynchronous operation to fetch message.

	 @param session The IMAP session.
	 @param messageNumber Offset of the message.
	 @param callback The Async callback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	private IAsyncResult beginFetchMessageInternal(ImapSession session, int messageNumber, boolean byUid, AsyncCallback callback, Object asyncState)
	{
		if (messageNumber < 0) throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));

		return (byUid ? new FetchMessageByIndexResult(session, messageNumber)
				: new FetchMessageResult(session, messageNumber)).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to fetch message.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public MailMessage endFetchMessage(IAsyncResult asyncResult)
	{
		if (TypeCasts.isInstanceOf(asyncResult, FetchMessageResult.class))
		{
			FetchMessageResult fmr = (FetchMessageResult)asyncResult;
			fmr.endInvoke();
			return fmr.getStream() == null ? null : MailMessage.loadStream(fmr.getStream());
		}
		else if (TypeCasts.isInstanceOf(asyncResult, FetchMessageAsyncResult.class))
		{
			FetchMessageAsyncResult fmr = (FetchMessageAsyncResult)asyncResult;
			fmr.endInvoke();
			return fmr.getStream() == null ? null : MailMessage.loadStream(fmr.getStream());
		}
		else if (TypeCasts.isInstanceOf(asyncResult, FetchMessageByIndexResult.class))
		{
			FetchMessageByIndexResult fmr = (FetchMessageByIndexResult)asyncResult;
			fmr.endInvoke();
			return fmr.decodeContent();
		}

		throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
	}


	/** 
	 Fetches message.

	 @param connection User connection.
	 @param messageNumber Offset of the message.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(IConnection connection, int messageNumber)
	{
		return fetchMessage(connection, messageNumber, false);
	}

	public MailMessage fetchMessage(IConnection connection, int messageNumber, boolean byUid)
	{
		IAsyncResult result = beginFetchMessage(connection, messageNumber, byUid, null, null);
		return endFetchMessage(result);
	}


	/** 
	 Fetches message.

	 @param uniqueId The message uid.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(IConnection connection, String uniqueId)
	{
		IAsyncResult result = beginFetchMessage(connection, uniqueId, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Fetches message.

	 @param messageNumber Offset of the message.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(int messageNumber)
	{
		return fetchMessage(messageNumber, false);
	}

	/** 
	 Fetches message.

	 @param messageNumber Offset of the message.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(int messageNumber, boolean byUid)
	{
		IAsyncResult result = beginFetchMessage(messageNumber, byUid, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Fetches message.

	 @param uniqueId The message uid.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(String uniqueId)
	{
		IAsyncResult result = beginFetchMessage(uniqueId, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName)
	{
		return beginGetFolderInfo(connection, folderName, null, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginGetFolderInfo(connection, folderName, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName, AsyncCallback callback, Object asyncState)
	{
		if (StringUtil.isNullOrEmpty(folderName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new GetFolderInfoResult(session, folderName).beginInvoke(callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param folderName The name of the folder.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(String folderName)
	{
		return beginGetFolderInfo(folderName, null, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback)
	{
		return beginGetFolderInfo(folderName, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback, Object asyncState)
	{
		if (StringUtil.isNullOrEmpty(folderName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
		ImapSession session = (ImapSession)getCore().getDefaultSession();
		return new GetFolderInfoResult(session, folderName).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get folder info.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return The folder info.
	*/
	public ImapFolderInfo endGetFolderInfo(IAsyncResult asyncResult)
	{
		GetFolderInfoResult res = (GetFolderInfoResult)asyncResult;
		res.endInvoke();
		if (res.getFolderInfo() == null)
		{
			ImapResponseError lastError =
				res.getErrors() == null || res.getErrors().length <= 0 ? null : res.getErrors()[res.getErrors().length - 1];
			throw lastError == null
				? new ImapException(ErrorMessages.getString(""))
				: new ImapException(lastError.getKind(), lastError.getEncoded());
		}
		return res.getFolderInfo();
	}

	/** 
	 Gets the ImapFolderInfo.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @return ImapFolderInfo.
	*/
	public ImapFolderInfo getFolderInfo(IConnection connection, String folderName)
	{
		IAsyncResult result = beginGetFolderInfo(connection, folderName, null, null);
		return endGetFolderInfo(result);
	}

	/** 
	 Gets the ImapFolderInfo.

	 @param folderName The name of the folder.
	 @return ImapFolderInfo.
	*/
	public ImapFolderInfo getFolderInfo(String folderName)
	{
		IAsyncResult result = beginGetFolderInfo(folderName, null, null);
		return endGetFolderInfo(result);
	}

	/** 
	 Begins an asynchronous operation to get folder namespaces.

	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces()
	{
		return beginGetNamespaces(null, null, null);
	}

	/** 
	 Begins an asynchronous operation to get folder namespaces.

	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(AsyncCallback callback)
	{
		return beginGetNamespaces(null, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(AsyncCallback callback, Object asyncState)
	{
		return beginGetNamespaces(null, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param connection The user connection.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(IConnection connection)
	{
		return beginGetNamespaces(connection, null, null);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback)
	{
		return beginGetNamespaces(connection, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new GetNamespacesResult(session).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get namespaces.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of namespaces.
	*/
	public ImapNamespace[] endGetNamespaces(IAsyncResult asyncResult)
	{
		GetNamespacesResult res = (GetNamespacesResult)asyncResult;
		@SuppressWarnings("unchecked")
		Object value = res.endInvoke();
		return (ImapNamespace[])value;
	}

	/** 
	 Gets namespaces.

	 @return A collection of namespaces.
	*/
	public ImapNamespace[] getNamespaces()
	{
		return getNamespaces((IConnection)null);
	}

	/** 
	 Gets namespaces.

	 @param connection The user connection.
	 @return A collection of namespaces.
	*/
	public ImapNamespace[] getNamespaces(IConnection connection)
	{
		IAsyncResult result = beginGetNamespaces(connection, null, null);
		return endGetNamespaces(result);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(String quotaRoot)
	{
		return beginGetQuota(null, quotaRoot, null, null);

	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuota(null, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		return beginGetQuota(null, quotaRoot, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot)
	{
		return beginGetQuota(connection, quotaRoot, null, null);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuota(connection, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new GetQuotaRootResult(session, quotaRoot).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get quota resource.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of quota resources.
	*/
	public ImapQuota[] endGetQuota(IAsyncResult asyncResult)
	{
		GetQuotaResult result = (GetQuotaResult)asyncResult;
		result.endInvoke();
		return result.getQuotas();
	}

	/** 
	 Gets quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return A collection Quota resource.
	*/
	public ImapQuota[] getQuota(IConnection connection, String quotaRoot)
	{
		IAsyncResult result = beginGetQuota(connection, quotaRoot, null, null);
		return endGetQuota(result);
	}

	/** 
	 Gets quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @return A collection Quota resource.
	*/
	public ImapQuota[] getQuota(String quotaRoot)
	{
		IAsyncResult result = beginGetQuota(null, quotaRoot, null, null);
		return endGetQuota(result);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(String quotaRoot)
	{
		return beginGetQuotaRoot(null, quotaRoot, null, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuotaRoot(null, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		return beginGetQuotaRoot(null, quotaRoot, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRoot)
	{
		return beginGetQuotaRoot(connection, quotaRoot, null, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuotaRoot(connection, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new GetQuotaRootResult(session, quotaRoot).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get quota root resource.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of quota root resources.
	*/
	public ImapQuotaRoot[] endGetQuotaRoot(IAsyncResult asyncResult)
	{
		GetQuotaRootResult result = (GetQuotaRootResult)asyncResult;
		result.endInvoke();
		return result.getQuotaRoots();
	}

	/** 
	 Gets quota by given quota root.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return A collection QuotaRoot resource.
	*/
	public ImapQuotaRoot[] getQuotaRoot(IConnection connection, String quotaRoot)
	{
		IAsyncResult result = beginGetQuotaRoot(connection, quotaRoot, null, null);
		return endGetQuotaRoot(result);
	}

	/** 
	 Gets quota by given quota root.

	 @param quotaRoot The name of the quota root.
	 @return A collection QuotaRoot resource.
	*/
	public ImapQuotaRoot[] getQuotaRoot(String quotaRoot)
	{
		IAsyncResult result = beginGetQuotaRoot(null, quotaRoot, null, null);
		return endGetQuotaRoot(result);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient()
	{
		return beginIntroduceClient(null, null, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(AsyncCallback callback)
	{
		return beginIntroduceClient(null, null, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(AsyncCallback callback, Object asyncState)
	{
		return beginIntroduceClient(null, null, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection)
	{
		return beginIntroduceClient(connection, null, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback)
	{
		return beginIntroduceClient(connection, null, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		return beginIntroduceClient(connection, null, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param clientID The ID information of the client
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo clientID)
	{
		return beginIntroduceClient(null, clientID, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param clientID The ID information of the client.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo clientID, AsyncCallback callback)
	{
		return beginIntroduceClient(null, clientID, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param clientID The ID information of the client.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo clientID, AsyncCallback callback, Object asyncState)
	{
		return beginIntroduceClient(null, clientID, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param clientID The ID information of the client.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo clientID)
	{
		return beginIntroduceClient(connection, clientID, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param clientID The ID information of the client.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo clientID, AsyncCallback callback)
	{
		return beginIntroduceClient(connection, clientID, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param clientID The ID information of the client.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo clientID, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new IntroduceClientResult(session, clientID).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to introduce client.

	 @param result An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo endIntroduceClient(IAsyncResult result)
	{
		IntroduceClientResult res = (IntroduceClientResult)result;
		return (ImapIdentificationInfo)res.endInvoke();
	}

	/** 
	 Introduces client.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient()
	{
		return introduceClient((IConnection)null, (ImapIdentificationInfo)null);
	}

	/** 
	 Introduces client.

	 @param connection The user connection.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient(IConnection connection)
	{
		return introduceClient(connection, (ImapIdentificationInfo)null);
	}


	/** 
	 Introduces client.

	 @param clientID The ID information about the client.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient(ImapIdentificationInfo clientID)
	{
		return introduceClient((IConnection)null, clientID);
	}

	/** 
	 Introduces client.

	 @param connection The user connection.
	 @param clientID The ID information about the client.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient(IConnection connection, ImapIdentificationInfo clientID)
	{
		IAsyncResult result = beginIntroduceClient(connection, clientID, null, null);
		return endIntroduceClient(result);
	}

	/** 
	 Starts monitoring of the folder.

	 @param callback Called when folder content has been changed.
	*/
	public void startMonitoring(ImapMonitoringEventHandler callback)
	{
		startMonitoring(ResourceDecoder.decodeString(new byte[]{}), callback);
	}

	/** 
	 Starts monitoring of the folder.

	 @param callback Called when folder content has been changed.
	*/
	public void startMonitoring(String folderName, ImapMonitoringEventHandler callback)
	{
		if (StringUtil.isNullOrEmpty(folderName))
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		if (callback == null)
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		final String[] str = new String[1];
		str[0] = StringUtil.toLowerInvariant(folderName);

		synchronized (syncLock)
		{
			if (sessions.containsKey(str[0]))
				throw new ImapException(ResourceDecoder.decodeString(new byte[]{}));
		}

		MonitorFlag m = new MonitorFlag(false);
		final MonitorFlag[] flags = new MonitorFlag[] { m };
		ImapSession session = (ImapSession)getCore().getDefaultSession();
		MonitorStartCallback monitor = new MonitorStartCallback(this, flags, str);
		AsyncTaskRunner taskRunner = new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), session, monitor);
		taskRunner.start();

		MonitorStopCallback monitorThread = new MonitorStopCallback(this, folderName, str, callback, flags);
		taskRunner = new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), session, monitorThread);
		taskRunner.start();
	}


	/** 
	 Compares the previous and the current message lists of a folder and collects the added and the deleted messages.
	*/
	private ImapMonitoringEventArgs createMonitoringEventArgs(String folderName, ImapMessageInfoCollection actualList, ImapMessageInfoCollection received)
	{
		Dictionary dict = new Dictionary<String, ImapMessageInfo>();
		Dictionary temp = new Dictionary<String, ImapMessageInfo>();
		List addedIds = new List<>();
		List deletedIds = new List<>();
		for (ImapMessageInfo im : actualList)
		{
			dict.addItem(im.getUniqueId(), im);
		}

		for (ImapMessageInfo info : received)
		{
			temp.addItem(info.getUniqueId(), info);
		}
		for (ImapMessageInfo item : actualList)
		{
			if (!temp.containsKey(item.getUniqueId()))
			{
				deletedIds.addItem(item);
			}
		}
		for (ImapMessageInfo item : received)
		{
			if (!dict.containsKey(item.getUniqueId()))
			{
				addedIds.addItem(item);
			}
		}
		return new ImapMonitoringEventArgs(folderName, (ImapMessageInfo[])addedIds.toArray(new ImapMessageInfo[0]), (ImapMessageInfo[])deletedIds.toArray(new ImapMessageInfo[0]));
	}

	/** 
	 Stops monitoring of the folder.

	 @param folderName The name of the monitored folder.
	*/
	public void stopMonitoring(String folderName)
	{
		if (StringUtil.isNullOrEmpty(folderName))
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		synchronized (syncLock)
		{
			String name = StringUtil.toLowerInvariant(folderName);
			if (sessions.containsKey(name))
			{
				FolderMonitor session = sessions.get_Item(name);
				sessions.removeItemByKey(name);
				session.startMonitoring();
			}
		}
	}

	/** 
	 Stops monitoring of all registered folders.
	*/
	public void stopMonitoring()
	{
		synchronized (syncLock)
		{
			FolderMonitor[] m = new FolderMonitor[sessions.size()];
			sessions.getValues().copyToTArray(m, 0);

			sessions.clear();

			for (FolderMonitor session : m)
			{
				session.startMonitoring();
			}
		}
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders()
	{
		return beginListFolders((String)null, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(AsyncCallback callback)
	{
		return beginListFolders((String)null, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(AsyncCallback callback, Object asyncState)
	{
		return beginListFolders((String)null, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(boolean getSubscribedOnly)
	{
		return beginListFolders((String)null, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders((String)null, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders((String)null, getSubscribedOnly, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName)
	{
		return beginListFolders(folderName, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, AsyncCallback callback)
	{
		return beginListFolders(folderName, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders(folderName, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly)
	{
		return beginListFolders(folderName, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders(folderName, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getDefaultSession();
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection)
	{
		return beginListFolders(connection, (String)null, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback)
	{
		return beginListFolders(connection, (String)null, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders(connection, (String)null, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, boolean getSubscribedOnly)
	{
		return beginListFolders(connection, (String)null, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders(connection, (String)null, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{

		return beginListFolders(connection, (String)null, getSubscribedOnly, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName)
	{
		return beginListFolders(connection, folderName, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginListFolders(connection, folderName, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders(connection, folderName, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, callback, asyncState);

	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, int startIndex, int recordCount)
	{
		return beginListFolders((IConnection)null, folderName, getSubscribedOnly, startIndex, recordCount, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback)
	{
		return beginListFolders((IConnection)null, folderName, getSubscribedOnly, startIndex, recordCount, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback, Object asyncState)
	{
		return beginListFoldersInternal((ImapSession)getCore().getDefaultSession(), folderName, getSubscribedOnly, startIndex, recordCount, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, startIndex, recordCount, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, startIndex, recordCount, callback, null);

	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, startIndex, recordCount, callback, asyncState);
	}

	private IAsyncResult beginListFoldersInternal(ImapSession session, String folderName, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, 0, 0, callback, asyncState);
	}

	private IAsyncResult beginListFoldersInternal(ImapSession session, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback, Object asyncState)
	{
		if (getSubscribedOnly)
		{
			ListFoldersSubscribeTask monitor = new ListFoldersSubscribeTask(this, session, folderName, getSubscribedOnly, startIndex, recordCount);
			AsyncTaskRunner taskRunner = new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), session, monitor);
			return taskRunner.beginInvoke(callback, asyncState);
		}
		else
		{
			return new ListFoldersResult(session, folderName, ResourceDecoder.decodeString(new byte[]{})).beginInvoke(callback, asyncState);
		}
	}

	/** 
	 Ends an asynchronous operation to list folders.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of <see cref="ImapFolderInfo">ImapFolderInfo</see>
	*/
	public ImapFolderInfoCollection endListFolders(IAsyncResult asyncResult)
	{
		if (TypeCasts.isInstanceOf(asyncResult, ListFoldersResult.class))
		{
			ListFoldersResult result = (ListFoldersResult)asyncResult;
			result.endInvoke();
			return result.getItems();
		}
		else if (TypeCasts.isInstanceOf(asyncResult, AsyncTaskRunner.class))
		{
			@SuppressWarnings("unchecked")
			Object value = ((AsyncTaskRunner)asyncResult).endInvoke();
			return (ImapFolderInfoCollection)value;
		}

		throw new AsposeArgumentException(ArgumentErrorMessages.getString(""));
	}


}
