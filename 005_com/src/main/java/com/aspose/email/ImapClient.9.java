package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.ref.Ref;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapClient extends CredentialsByHostClient
{

	/**
	 * Dictionary for monitoring folders
	 */
	Dictionary<String, ImapIdleCommand> folders = new Dictionary<String, ImapIdleCommand>();
	/**
	 * Locker for monitoring operation
	 */
	Object monitorLock = new Object();
	
	/**
	 * Starts asynchronous operation of getting message
	 * 
	 * @param index The uid of the message
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginFetchMessage(int index, AsyncCallback callback, Object state)
	{
		return this.beginFetchMessage(index, false, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting message
	 * 
	 * @param index The uid of the message
	 * @param completeContent The flag defining whether the message body should be fetched
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginFetchMessage(int index, boolean completeContent)
	{
		return this.beginFetchMessage(index, completeContent, null, null);
	}

	/**
	 * Starts asynchronous operation of getting message
	 * 
	 * @param index The uid of the message
	 * @param completeContent The flag defining whether the message body should be fetched
	 * @param callback AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginFetchMessage(int index, boolean completeContent, AsyncCallback callback)
	{
		return this.beginFetchMessage(index, completeContent, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting message
	 * 
	 * @param index The uid of the message
	 * @param completeContent The flag defining whether the message body should be fetched
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginFetchMessage(int index, boolean completeContent, AsyncCallback callback, Object state)
	{
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		ImapSession cli = (ImapSession)getSession().getDefaultSession();
		return (completeContent ? new MailMessageFetchTask(cli, index)
				: new FetchMessageHeadersAsyncResult(cli, index)).beginInvoke(callback, state);
	}

	private IAsyncResult beginFetchMessageOn(
		ImapSession session, int index, boolean completeContent, AsyncCallback callback, Object state)
	{
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		return (completeContent ? new MailMessageFetchTask(session, index)
				: new FetchMessageHeadersAsyncResult(session, index)).beginInvoke(callback, state);
	}

	/**
	 * Gets message from asynchronous operation
	 * 
	 * @param result IAsyncResult object returned by call to beginFetchMessage method
	 * @return MailMessage object
	 */
	public MailMessage endFetchMessage(IAsyncResult result)
	{
		MailMessage message;
		if (ArrayHelper.isInstanceOf(result, FetchMessageHeadersAsyncResult.class))
		{
			FetchMessageHeadersAsyncResult headerResult = (FetchMessageHeadersAsyncResult)result;
			headerResult.endInvoke();

			message = (headerResult.getFetchedData() == null) ? null : MailMessage.createFrom(headerResult.getFetchedData());
		}
		else if (ArrayHelper.isInstanceOf(result, AppendMessageOperation.class))
		{
			AppendMessageOperation appendOper =
				(AppendMessageOperation)result;
			appendOper.endInvoke();

			message = (appendOper.getMessageData() == null) ? null : MailMessage.createFrom(appendOper.getMessageData());
		}
		else if (ArrayHelper.isInstanceOf(result, MailMessageFetchTask.class))
		{
			MailMessageFetchTask fetchTask = (MailMessageFetchTask)(result);
			fetchTask.endInvoke();
			message = fetchTask.getMessage();
		}
		else
		{
			throw new AsposeArgumentException(ExceptionMessages.getMessage(""));
		}
		return message;
	}

	/**
	 * Gets only message headers  from mailbox by message UID.
	 * 
	 * @param connection
	 *            <c>IConnection</c> object.
	 * @param index
	 *            The UID of the message to retrieve.
	 * @return the mail message with headers only.
	 */
	public MailMessage fetchMessage(IConnection connection, int index)
	{
		return this.fetchMessage(connection, index, false);
	}

	/**
	 * Gets full message include headers and body from mailbox by message UID.
	 * 
	 * @param connection
	 *            <c>IConnection</c> object.
	 * @param index
	 *            The UID of the message.
	 * @param completeContent
	 *            The condition to download body, headers only otherwise.
	 * @return MailMessage object.
	 */
	public MailMessage fetchMessage(IConnection connection, int index, boolean completeContent)
	{
		IAsyncResult result = this.beginFetchMessage(connection, index, completeContent, null, null);
		return this.endFetchMessage(result);
	}

	/**
	 * Gets full message include headers and body from mailbox by message ID.
	 * 
	 * @param connection
	 *            <c>IConnection</c> object.
	 * @param messageId
	 *            Message ID.
	 * @return MailMessage object.
	 */
	public MailMessage fetchMessage(IConnection connection, String messageId)
	{
		IAsyncResult result = this.beginFetchMessage(connection, messageId, null, null);
		return this.endFetchMessage(result);
	}

	/**
	 * Gets message headers only from mailbox by message UID.
	 * 
	 * @param index
	 *            The UID of the message to retrieve.
	 * @return MailMessage object.
	 */
	public MailMessage fetchMessage(int index)
	{
		return this.fetchMessage(index, false);
	}

	/**
	 * Gets full message include headers and body from mailbox by message UID.
	 * 
	 * @param index
	 *            The UID of the message.
	 * @param completeContent
	 *            Condition to download body headers only otherwise.
	 * @return MailMessage object.
	 */
	public MailMessage fetchMessage(int index, boolean completeContent)
	{
		IAsyncResult result = this.beginFetchMessage(index, completeContent, null, null);
		return this.endFetchMessage(result);
	}

	/**
	 * Gets full message include headers and body from mailbox by UID.
	 * 
	 * @param messageId
	 *            Message id.
	 * @return MailMessage object.
	 */
	public MailMessage fetchMessage(String messageId)
	{
		IAsyncResult result = this.beginFetchMessage(messageId, null, null);
		return this.endFetchMessage(result);
	}

	/**
	 * Starts asynchronous operation of getting information about folder
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param folderName
	 *            The name of the folder
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName)
	{
		return this.beginGetFolderInfo(connection, folderName, null, null);
	}

	/**
	 * Starts asynchronous operation of getting information about folder
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param folderName
	 *            The name of the folder
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName,
			AsyncCallback callback)
	{
		return this.beginGetFolderInfo(connection, folderName, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting information about folder
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param folderName
	 *            The name of the folder
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName,
			AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		FolderExistsAsyncResult result = new FolderExistsAsyncResult(cli, folderName);
		return result.beginInvoke(callback, state);
	}

	/**
	 * Starts asynchronous operation of getting information about folder
	 * 
	 * @param folderName
	 *            The full name of the folder
	 * @return IAsyncResul object
	 */
	public IAsyncResult beginGetFolderInfo(String folderName)
	{
		return this.beginGetFolderInfo(folderName, null, null);
	}

	/**
	 * Starts asynchronous operation of getting information about folder
	 * 
	 * @param folderName
	 *            The full name of the folder
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResul object
	 */
	public IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback)
	{
		return this.beginGetFolderInfo(folderName, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting information about folder
	 * 
	 * @param folderName
	 *            The full name of the folder
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResul object
	 */
	public IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		ImapSession cli = (ImapSession)getSession().getDefaultSession();
		FolderExistsAsyncResult result = new FolderExistsAsyncResult(cli, folderName);
		return result.beginInvoke(callback, state);
	}

	/**
	 * Gets information about folder from asynchronous operation
	 * 
	 * @param result IAsyncResult object returned by call to beginGetFolderInfo method
	 * @return ImapFolderInfo object
	 */
	public ImapFolderInfo endGetFolderInfo(IAsyncResult result)
	{
		FolderExistsAsyncResult r = (FolderExistsAsyncResult)result;
		r.endInvoke();
		if (r.getFolderInfo() == null)
		{
			ImapResponse lastRes = null;
			if (r.getResponses() != null && r.getResponses().length > 0)
			{
				lastRes = r.getResponses()[r.getResponses().length - 1];
			}
			if (lastRes == null)
			{
				throw new ImapException(ExceptionMessages.getMessage(""));
			}
			else
			{
				throw new ImapException(lastRes.getDescription(), lastRes.getStatusCode());
			}
		}
		return r.getFolderInfo();
	}

	/**
	 * Gets information about folder
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param folderName
	 *            The name of the folder
	 * @return ImapFolderInfo object
	 */
	public ImapFolderInfo getFolderInfo(IConnection connection, String folderName)
	{
		IAsyncResult result = this.beginGetFolderInfo(connection, folderName, null, null);
		return this.endGetFolderInfo(result);
	}

	/**
	 * Gets information about folder
	 * 
	 * @param folderName
	 *            The full name of the folder
	 * @return ImapFolderInfo object
	 */
	public ImapFolderInfo getFolderInfo(String folderName)
	{
		IAsyncResult result = this.beginGetFolderInfo(folderName, null, null);
		return this.endGetFolderInfo(result);
	}

	/**
	 * Starts asynchronous operation of getting namespaces
	 * 
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetNamespaces()
	{
		return this.beginGetNamespaces((IConnection)null, null, null);
	}

	/**
	 * Starts asynchronous operation of getting namespaces
	 * 
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetNamespaces(AsyncCallback callback)
	{
		return this.beginGetNamespaces((IConnection)null, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting namespaces
	 * 
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetNamespaces(AsyncCallback callback, Object state)
	{
		return this.beginGetNamespaces((IConnection)null, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting namespaces
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetNamespaces(IConnection connection)
	{
		return this.beginGetNamespaces(connection, null, null);
	}

	/**
	 * Starts asynchronous operation of getting namespaces
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback)
	{
		return this.beginGetNamespaces(connection, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting namespaces
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback,
			Object state)
	{
		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		ImapNamespaceParser result = new ImapNamespaceParser(cli);
		return result.beginInvoke(callback, state);
	}

	/**
	 * Gets information about namespaces from asynchronous operation
	 * 
	 * @param result IAsyncResult object returned by call to beginGetNamespaces method
	 * @return Array of ImapNamespace objects
	 */
	public ImapNamespace[] endGetNamespaces(IAsyncResult result)
	{
		ImapNamespaceParser r = (ImapNamespaceParser)result;
		return (ImapNamespace[])r.endInvoke();
	}

	/**
	 * Gets information about server namespaces
	 * 
	 * @return Array of ImapNamespace objects
	 */
	public ImapNamespace[] getNamespaces()
	{
		return this.getNamespaces((IConnection)null);
	}

	/**
	 * Gets information about server namespaces
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @return Array of ImapNamespace objects
	 */
	public ImapNamespace[] getNamespaces(IConnection connection)
	{
		IAsyncResult result = this.beginGetNamespaces(connection, null, null);
		return this.endGetNamespaces(result);
	}

	/**
	 * Starts asynchronous operation of getting information about quotas
	 * 
	 * @param quotaRoot Quota root
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuota(String quotaRoot, AsyncCallback callback, Object state)
	{
		return this.beginGetQuota(null, quotaRoot, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting information about quotas
	 * 
	 * @param quotaRoot Quota root
	 * @param callback AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuota(String quotaRoot, AsyncCallback callback)
	{
		return this.beginGetQuota(null, quotaRoot, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quotas
	 * 
	 * @param quotaRoot Quota root
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuota(String quotaRoot)
	{
		return this.beginGetQuota(null, quotaRoot, null, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quotas
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param quotaRoot Quota root
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot)
	{
		return this.beginGetQuota(connection, quotaRoot, null, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quotas
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param quotaRoot Quota root
	 * @param callback AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot,
			AsyncCallback callback)
	{
		return this.beginGetQuota(connection, quotaRoot, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quotas
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param quotaRoot Quota root
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot,
			AsyncCallback callback, Object state)
	{
		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		GetQuotaRootAsyncResult result = new GetQuotaRootAsyncResult(cli, quotaRoot);
		return result.beginInvoke(callback, state);
	}

	/**
	 * Gets information about quotas
	 * 
	 * @param result IAsyncResult object returned by call to beginGetQuota method
	 * @return Array of ImapQuota objects
	 */
	public ImapQuota[] endGetQuota(IAsyncResult result)
	{
		GetQuotaAsyncResult r = (GetQuotaAsyncResult)result;
		r.endInvoke();
		return r.getQuotas();
	}

	/**
	 * Gets information about quotas
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param quotaRoot Quota root
	 * @return Array of ImapQuota objects
	 */
	public ImapQuota[] getQuota(IConnection connection, String quotaRoot)
	{
		IAsyncResult result = this.beginGetQuota(connection, quotaRoot, null, null);
		return this.endGetQuota(result);
	}

	/**
	 * Gets information about quotas
	 * 
	 * @param quotaRoot Quota root
	 * @return Array of ImapQuota objects
	 */
	public ImapQuota[] getQuota(String quotaRoot)
	{
		IAsyncResult result = this.beginGetQuota(null, quotaRoot, null, null);
		return this.endGetQuota(result);
	}

	/**
	 * Starts asynchronous operation of getting information about quota roots
	 * 
	 * @param mailboxName Mailbox name
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuotaRoot(String mailboxName, AsyncCallback callback, Object state)
	{
		return this.beginGetQuotaRoot(null, mailboxName, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting information about quota roots
	 * 
	 * @param mailboxName Mailbox name
	 * @param callback AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuotaRoot(String mailboxName, AsyncCallback callback)
	{
		return this.beginGetQuotaRoot(null, mailboxName, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quota roots
	 * 
	 * @param mailboxName Mailbox name
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuotaRoot(String mailboxName)
	{
		return this.beginGetQuotaRoot(null, mailboxName, null, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quota roots
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param mailboxName Mailbox name
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String mailboxName)
	{
		return this.beginGetQuotaRoot(connection, mailboxName, null, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quota roots
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param mailboxName Mailbox name
	 * @param callback AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String mailboxName,
			AsyncCallback callback)
	{
		return this.beginGetQuotaRoot(connection, mailboxName, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting information about quota roots
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param mailboxName Mailbox name
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String mailboxName,
			AsyncCallback callback, Object state)
	{
		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		GetQuotaRootAsyncResult result = new GetQuotaRootAsyncResult(cli, mailboxName);
		return result.beginInvoke(callback, state);
	}

	/**
	 * Gets information about quota roots
	 * 
	 * @param result IAsyncResult object returned by call to beginGetQuotaRoot method
	 * @return Array of ImapQuotaRoot objects
	 */
	public ImapQuotaRoot[] endGetQuotaRoot(IAsyncResult result)
	{
		GetQuotaRootAsyncResult r = (GetQuotaRootAsyncResult)result;
		r.endInvoke();
		return r.getQuotaRoots();
	}

	/**
	 * Gets information about quota roots
	 * 
	 * @param connection The <see cref="IConnection" /> object
	 * @param mailboxName Mailbox name
	 * @return Array of ImapQuotaRoot objects
	 */
	public ImapQuotaRoot[] getQuotaRoot(IConnection connection, String mailboxName)
	{
		IAsyncResult result = this.beginGetQuotaRoot(connection, mailboxName, null, null);
		return this.endGetQuotaRoot(result);
	}

	/**
	 * Gets information about quota roots
	 * 
	 * @param mailboxName Mailbox name
	 * @return Array of ImapQuotaRoot objects
	 */
	public ImapQuotaRoot[] getQuotaRoot(String mailboxName)
	{
		IAsyncResult result = this.beginGetQuotaRoot(null, mailboxName, null, null);
		return this.endGetQuotaRoot(result);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient()
	{
		return this.beginIntroduceClient((IConnection)null, (ImapIdentificationInfo)null,
				(AsyncCallback)null, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param callback AsyncCallback object
	 * 
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(AsyncCallback callback)
	{
		return this.beginIntroduceClient((IConnection)null, (ImapIdentificationInfo)null,
				callback, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param callback AsyncCallback object
	 * @param state State object
	 * 
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(AsyncCallback callback, Object state)
	{
		return this.beginIntroduceClient((IConnection)null, (ImapIdentificationInfo)null,
				callback, state);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(IConnection connection)
	{
		return this.beginIntroduceClient(connection, (ImapIdentificationInfo)null, (AsyncCallback)null,
				null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback)
	{
		return this.beginIntroduceClient(connection, (ImapIdentificationInfo)null, callback, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback,
			Object state)
	{
		return this.beginIntroduceClient(connection, (ImapIdentificationInfo)null, callback, state);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param data ImapIdentificationInfo object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo data)
	{
		return this.beginIntroduceClient((IConnection)null, data, (AsyncCallback)null, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param data ImapIdentificationInfo object
	 * @param callback AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo data, AsyncCallback callback)
	{
		return this.beginIntroduceClient((IConnection)null, data, callback, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param data ImapIdentificationInfo object
	 * @param callback AsyncCallback object
	 * @param state State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo data, AsyncCallback callback,
			Object state)
	{
		return this.beginIntroduceClient((IConnection)null, data, callback, state);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param data
	 *            ImapIdentificationInfo object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo data)
	{
		return this.beginIntroduceClient(connection, data, null, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param data
	 *            ImapIdentificationInfo object
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo data,
			AsyncCallback callback)
	{
		return this.beginIntroduceClient(connection, data, callback, null);
	}

	/**
	 * Starts asynchronous operation of introduction of client to the server
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param data
	 *            ImapIdentificationInfo object
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo data,
			AsyncCallback callback, Object state)
	{
		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		ImapIdentificationCommand result = new ImapIdentificationCommand(cli, data);
		return result.beginInvoke(callback, state);
	}

	/**
	 * Gets information about client from asynchronous operation
	 * 
	 * @param result IAsyncResult object returned by call to beginIntroduceClient method
	 * @return ImapIdentificationInfo object
	 */
	public ImapIdentificationInfo endIntroduceClient(IAsyncResult result)
	{
		ImapIdentificationCommand r = (ImapIdentificationCommand)result;
		return (ImapIdentificationInfo)r.endInvoke();
	}

	/**
	 * Introduces client to the server and gets server data
	 * 
	 * @return ImapIdentificationInfo object
	 */
	public ImapIdentificationInfo introduceClient()
	{
		return this.introduceClient((IConnection)null, (ImapIdentificationInfo)null);
	}

	/**
	 * Introduces client to the server and gets server data
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @return ImapIdentificationInfo object
	 */
	public ImapIdentificationInfo introduceClient(IConnection connection)
	{
		return this.introduceClient(connection, (ImapIdentificationInfo)null);
	}

	/**
	 * Introduces client to the server and gets server data
	 * 
	 * @param data
	 *            ImapIdentificationInfo object
	 * @return ImapIdentificationInfo object
	 */
	public ImapIdentificationInfo introduceClient(ImapIdentificationInfo data)
	{
		return this.introduceClient((IConnection)null, data);
	}

	/**
	 * Introduces client to the server and gets server data
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param data
	 *            ImapIdentificationInfo object
	 * @return ImapIdentificationInfo object
	 */
	public ImapIdentificationInfo introduceClient(IConnection connection, ImapIdentificationInfo data)
	{
		IAsyncResult result = this.beginIntroduceClient(connection, data, null, null);
		return this.endIntroduceClient(result);
	}

	/**
	 * Starts monitoring folder
	 * 
	 * @param handler
	 *            The callback method which will be called when new messages arrive
	 */
	public void startMonitoring(ImapMonitoringEventHandler handler)
	{
		this.startMonitoring(ByteArrayStrings.decodeString(new byte[] {}), handler);
	}

	/**
	 * Starts monitoring folder
	 * 
	 * @param folder
	 *            The name of the folder to monitor
	 * @param handler
	 *            The callback method which will be called when new messages arrive
	 */
	public void startMonitoring(String folder, ImapMonitoringEventHandler handler)
	{
		if (StringHelper.isNullOrEmpty(folder))
		{
			throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		if (handler == null)
		{
			throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		String[] key = new String[] { StringHelper.toLowerInvariant(folder)
		};
		synchronized(monitorLock)
		{
			if (folders.containsKey(key[0]))
			{
				throw new ImapException(ByteArrayStrings.decodeString(new byte[] {}));
			}
		}
		Ref[] success = { new Ref(false) };
		ImapSession session = (ImapSession)getSession().getDefaultSession();
		StartMonitoringTask startTask = new StartMonitoringTask(this, success, key);
		new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[] {}), session, startTask).execute();
		RegisterMonitorTask registerTask = new RegisterMonitorTask(this, folder, key, handler, success);
		new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[] {}), session, registerTask).execute();
	}

	private ImapMonitoringEventArgs createMonitoringEventArgs(String folder,
			ImapMessageInfoCollection oldList, ImapMessageInfoCollection newList)
	{
		Dictionary<String, ImapMessageInfo> oldDic = new Dictionary<String, ImapMessageInfo>();
		Dictionary<String, ImapMessageInfo> newDic = new Dictionary<String, ImapMessageInfo>();
		com.aspose.email.system.collections.generic.List<ImapMessageInfo> newMessages = new com.aspose.email.system.collections.generic.List<ImapMessageInfo>();
		com.aspose.email.system.collections.generic.List<ImapMessageInfo> deletedMessages = new com.aspose.email.system.collections.generic.List<ImapMessageInfo>();
		// populate dictionaries
		for (ImapMessageInfo mail : oldList)
		{
			oldDic.addItem(mail.getUniqueId(), mail);
		}
		for (ImapMessageInfo mail : newList)
		{
			newDic.addItem(mail.getUniqueId(), mail);
		}
		// populate deleted emails
		for (ImapMessageInfo oldMail : oldList)
		{
			if (!newDic.containsKey(oldMail.getUniqueId()))
			{
				deletedMessages.addItem(oldMail);
			}
		}
		// populate new emails
		for (ImapMessageInfo newMail : newList)
		{
			if (!oldDic.containsKey(newMail.getUniqueId()))
			{
				newMessages.addItem(newMail);
			}
		}
		ImapMonitoringEventArgs args = new ImapMonitoringEventArgs(folder,
				newMessages.toArray(new ImapMessageInfo[0]),
				deletedMessages.toArray(new ImapMessageInfo[0]));
		return args;
	}

	/**
	 * Stops monitoring given folder
	 * 
	 * @param folder
	 *            The name of the folder to stop monitriong
	 */
	public void stopMonitoring(String folder)
	{
		if (StringHelper.isNullOrEmpty(folder))
		{
			throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		synchronized(monitorLock)
		{
			String lowerName = StringHelper.toLowerInvariant(folder);
			if (folders.containsKey(lowerName))
			{
				ImapIdleCommand imapCommand = folders.get_Item(lowerName);
				folders.removeItemByKey(lowerName);
				imapCommand.stop();
			}
		}
	}

	/**
	 * Stops all monitorings
	 */
	public void stopMonitoring()
	{
		synchronized(monitorLock)
		{
			ImapIdleCommand[] values = new ImapIdleCommand[folders.size()];
			folders.getValues().copyToTArray(values, 0);
			folders.clear();
			for (ImapIdleCommand cmd : values)
			{
				cmd.stop();
			}
		}
	}

	/**
	 * Asynchronously list message folders in interval.
	 * 
	 * @param filter
	 *            Folder filter.
	 * @param recursive
	 *            The value is <c>true</c> to get all nested folders if any.
	 * @param startIndex
	 *            the zero-based start index of folders in the list.
	 * @param endIndex
	 *            the zero-based end index of folders in the list.
	 * @return The asynchronous operation result.
	 */
	public IAsyncResult beginListFolders(String filter, boolean recursive, int startIndex,
			int endIndex)
	{
		return this.beginListFolders((IConnection)null, filter, recursive, startIndex, endIndex, null,
				null);
	}

	/**
	 * Asynchronously list message folders in interval.
	 * 
	 * @param filter
	 *            Folder filter.
	 * @param recursive
	 *            The value is <c>true</c> to get all nested folders if any.
	 * @param startIndex
	 *            the zero-based start index of folders in list.
	 * @param endIndex
	 *            the zero-based end index of folders in list.
	 * @param callback
	 *            Object of <c>AsyncCallback</c>.
	 * @return The asynchronous operation result.
	 */
	public IAsyncResult beginListFolders(String filter, boolean recursive, int startIndex,
			int endIndex, AsyncCallback callback)
	{
		return this.beginListFolders((IConnection)null, filter, recursive, startIndex, endIndex,
				callback, null);
	}

	/**
	 * Asynchronously list message folders.
	 * 
	 * @param filter
	 *            Folder filter.
	 * @param recursive
	 *            The value is <c>true</c> to get all nested folders if any.
	 * @param startIndex
	 *            the zero-based start index of folders in list.
	 * @param endIndex
	 *            the zero-based end index of folders in list.
	 * @param callback
	 *            Object of <c>AsyncCallback</c>.
	 * @param state
	 *            Object of <c>Object</c>.
	 * @return The asynchronous operation result.
	 */
	public IAsyncResult beginListFolders(String filter, boolean recursive, int startIndex,
			int endIndex, AsyncCallback callback, Object state)
	{
		ImapSession cli = (ImapSession)getSession().getDefaultSession();
		return beginListFoldersWithRange(cli, filter, recursive, startIndex, endIndex, callback,
				state);
	}

	/**
	 * Asynchronously list message folders in interval.
	 * 
	 * @param connection
	 *            <c>IConnection</c> object.
	 * @param filter
	 *            Folder filter.
	 * @param recursive
	 *            The value is <c>true</c> to get all nested folders if any.
	 * @param startIndex
	 *            The zero-based start index of folders in the list.
	 * @param endIndex
	 *            The zero-based end index of folders in the list.
	 * @return The asynchronous operation result.
	 */
	public IAsyncResult beginListFolders(IConnection connection, String filter, boolean recursive,
			int startIndex, int endIndex)
	{
		return this.beginListFolders(connection, filter, recursive, startIndex, endIndex, null, null);
	}

	/**
	 * Asynchronously list message folders in interval.
	 * 
	 * @param connection
	 *            <c>IConnection</c> object.
	 * @param filter
	 *            Folder filter.
	 * @param recursive
	 *            The value is <c>true</c> to get all nested folders if any.
	 * @param startIndex
	 *            the zero-based start index of folders in list.
	 * @param endIndex
	 *            the zero-based end index of folders in list.
	 * @param callback
	 *            Object of <c>AsyncCallback</c>.
	 * @return The asynchronous operation result.
	 */
	public IAsyncResult beginListFolders(IConnection connection, String filter, boolean recursive,
			int startIndex, int endIndex, AsyncCallback callback)
	{
		return this.beginListFolders(connection, filter, recursive, startIndex, endIndex, callback,
				null);
	}

	/**
	 * Asynchronously list message folders.
	 * 
	 * @param connection
	 *            <c>IConnection</c> object.
	 * @param filter
	 *            Folder filter.
	 * @param recursive
	 *            The value is <c>true</c> to get all nested folders if any.
	 * @param startIndex
	 *            the zero-based start index of folders in list.
	 * @param endIndex
	 *            the zero-based end index of folders in list.
	 * @param callback
	 *            Object of <c>AsyncCallback</c>.
	 * @param state
	 *            Object of <c>Object</c>.
	 * @return The asynchronous operation result.
	 */
	public IAsyncResult beginListFolders(IConnection connection, String filter, boolean recursive,
			int startIndex, int endIndex, AsyncCallback callback, Object state)
	{
		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		return beginListFoldersWithRange(cli, filter, recursive, startIndex, endIndex, callback,
				state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection)
	{
		return this.beginListFolders(connection, (String)null, false, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback)
	{
		return this.beginListFolders(connection, (String)null, false, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback,
			Object state)
	{
		return this.beginListFolders(connection, (String)null, false, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, boolean topLevelOnly)
	{
		return this.beginListFolders(connection, (String)null, topLevelOnly, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, boolean topLevelOnly,
			AsyncCallback callback)
	{
		return this.beginListFolders(connection, (String)null, topLevelOnly, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, boolean topLevelOnly,
			AsyncCallback callback, Object state)
	{
		return this.beginListFolders(connection, (String)null, topLevelOnly, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param scope
	 *            Scope of folders
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, String scope)
	{
		return this.beginListFolders(connection, scope, false, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param scope
	 *            Scope of folders
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, String scope,
			AsyncCallback callback)
	{
		return this.beginListFolders(connection, scope, false, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param scope
	 *            Scope of folders
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, String scope,
			AsyncCallback callback, Object state)
	{
		return this.beginListFolders(connection, scope, false, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param scope
	 *            Scope of folders
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, String scope, boolean topLevelOnly)
	{
		return this.beginListFolders(connection, scope, topLevelOnly, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param scope
	 *            Scope of folders
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, String scope, boolean topLevelOnly,
			AsyncCallback callback)
	{
		return this.beginListFolders(connection, scope, topLevelOnly, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param connection
	 *            The <see cref="IConnection" /> object
	 * @param scope
	 *            Scope of folders
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(IConnection connection, String scope, boolean topLevelOnly,
			AsyncCallback callback, Object state)
	{
		ImapSession cli = (ImapSession)getSession().getSessionFor(connection);
		return this
			.beginListFoldersOn(cli, scope, topLevelOnly, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders()
	{
		return this.beginListFolders((String)null, false, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(AsyncCallback callback)
	{
		return this.beginListFolders((String)null, false, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(AsyncCallback callback, Object state)
	{
		return this.beginListFolders((String)null, false, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(boolean topLevelOnly)
	{
		return this.beginListFolders((String)null, topLevelOnly, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(boolean topLevelOnly, AsyncCallback callback)
	{
		return this.beginListFolders((String)null, topLevelOnly, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(boolean topLevelOnly, AsyncCallback callback, Object state)
	{
		return this.beginListFolders((String)null, topLevelOnly, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param scope
	 *            Scope of folders
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(String scope)
	{
		return this.beginListFolders(scope, false, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param scope
	 *            Scope of folders
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(String scope, AsyncCallback callback)
	{
		return this.beginListFolders(scope, false, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param scope
	 *            Scope of folders
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(String scope, AsyncCallback callback, Object state)
	{
		return this.beginListFolders(scope, false, callback, state);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param scope
	 *            Scope of folders
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(String scope, boolean topLevelOnly)
	{
		return this.beginListFolders(scope, topLevelOnly, null, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param scope
	 *            Scope of folders
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(String scope, boolean topLevelOnly, AsyncCallback callback)
	{
		return this.beginListFolders(scope, topLevelOnly, callback, null);
	}

	/**
	 * Starts asynchronous operation of getting list of all folders
	 * 
	 * @param scope
	 *            Scope of folders
	 * @param topLevelOnly
	 *            Indicates whether get as flat list or only top level folders
	 * @param callback
	 *            AsyncCallback object
	 * @param state
	 *            State object
	 * @return IAsyncResult object
	 */
	public IAsyncResult beginListFolders(String scope, boolean topLevelOnly, AsyncCallback callback,
			Object state)
	{
		ImapSession cli = (ImapSession)getSession().getDefaultSession();
		return this.beginListFoldersOn(cli, scope, topLevelOnly, callback, state);
	}

	private IAsyncResult beginListFoldersOn(ImapSession session, String scope, boolean topLevelOnly,
			AsyncCallback callback, Object state)
	{
		return this.beginListFoldersWithRange(session, scope, topLevelOnly, 0, 0, callback,
				state);
	}

	private IAsyncResult beginListFoldersWithRange(ImapSession session, String scope, boolean topLevelOnly,
			int startIndex, int endIndex, AsyncCallback callback, Object state)
	{
		if (topLevelOnly)
		{
			ListFoldersRangeTask rangeTask = new ListFoldersRangeTask(this, session, scope,
					topLevelOnly, startIndex, endIndex);
			return new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[] {}), session, rangeTask).beginInvoke(callback, state);
		}
		return new ImapListFoldersCommand(session, scope, ByteArrayStrings.decodeString(new byte[] {})).beginInvoke(callback, state);
	}

}
