package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Represents an IMAP client that provides folder and message listing operations.
/// </summary>
public final class ImapClient extends CredentialsByHostClient {
    public ImapFolderInfoCollection listFolders(IConnection connection) {
        return listFolders(connection, null, false);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection, String reference) {
        return listFolders(connection, reference, false);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection, boolean details) {
        return listFolders(connection, null, details);
    }

    /// <summary>
    /// Lists the IMAP folders.
    /// </summary>
    /// <returns>The IMAP folders.</returns>
    /// <remarks>This method issues a LIST command to the current session.</remarks>
    public ImapFolderInfoCollection listFolders() {
        return listFolders((String)null, false);
    }

    /// <summary>
    /// Lists the IMAP folders under the specified reference.
    /// </summary>
    /// <param name="reference">The reference folder.</param>
    /// <returns>The IMAP folders.</returns>
    /// <remarks>This method issues a LIST command to the current session.</remarks>
    public ImapFolderInfoCollection listFolders(String reference) {
        return listFolders(reference, false);
    }

    /// <summary>
    /// Lists the IMAP folders with details.
    /// </summary>
    /// <param name="details">
    /// If <c>true</c>, the information of every folder is requested from the server;
    /// otherwise, only the listed folders are returned.
    /// </param>
    /// <returns>The IMAP folders.</returns>
    /// <remarks>This method issues a LIST command to the current session.</remarks>
    public ImapFolderInfoCollection listFolders(boolean details) {
        return listFolders((String)null, details);
    }

    /// <summary>
    /// Lists the IMAP folders under the specified reference with details.
    /// </summary>
    /// <param name="reference">The reference folder.</param>
    /// <param name="details">
    /// If <c>true</c>, the information of every folder is requested from the server;
    /// otherwise, only the listed folders are returned.
    /// </param>
    /// <returns>The IMAP folders.</returns>
    /// <remarks>This method issues a LIST command to the current session.</remarks>
    public ImapFolderInfoCollection listFolders(String reference, boolean details) {
        return listFolders((IConnection) null, reference, details);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection, String reference, boolean details) {
        return listFolders(connection, reference, details, 0, 0);
    }

    /// <summary>
    /// Lists the IMAP folders under the specified reference.
    /// </summary>
    /// <param name="reference">The reference folder.</param>
    /// <param name="details">
    /// If <c>true</c>, the information of every folder is requested from the server;
    /// otherwise, only the listed folders are returned.
    /// </param>
    /// <param name="rangeStart">Starts range.</param>
    /// <param name="rangeEnd">Ends range.</param>
    /// <returns>The range of IMAP folders.</returns>
    /// <remarks>This method issues a LIST command to the current session.</remarks>
    public ImapFolderInfoCollection listFolders(String reference, boolean details, int rangeStart, int rangeEnd) {
        return listFolders(null, reference, details, rangeStart, rangeEnd);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection, String reference, boolean details, int rangeStart, int rangeEnd) {
        ImapSession session = (ImapSession) getCore().openSession(connection);
        return listFoldersInRange(session, null, reference, details, rangeStart, rangeEnd);
    }

    private ImapFolderInfoCollection listFoldersWithSession(ImapSession session, String reference, boolean details) {
        return listFoldersInRange(session, reference, null, details, 0, 0);
    }

    private ImapFolderInfoCollection listFoldersInRange(ImapSession session, String reference, String folderPattern, boolean details, int rangeStart, int rangeEnd) {
        String pattern = folderPattern == null ? EncodedStrings.decode(new byte[0]) : folderPattern;
        if (EncodedStrings.decode(new byte[0]).equals(com.aspose.email.internal.arrays.StringUtil.trim(pattern))) {
            folderPattern = EncodedStrings.decode(new byte[]{});
        }

        ImapListCommand command = new ImapListCommand(session, reference, folderPattern, rangeStart, rangeEnd);
        command.execute();

        if (!details) {
            return command.getItems();
        } else {
            ImapFolderInfoCollection result = new ImapFolderInfoCollection();
            Dictionary<IAsyncResult, ImapFolderInfo> tasks = new Dictionary<IAsyncResult, ImapFolderInfo>();
            for (ImapFolderInfo folder : command.getItems()) {
                tasks.addItem(beginGetFolderInfo(folder.getName()), folder);
            }

            for (KeyValuePair<IAsyncResult, ImapFolderInfo> task : tasks) {
                try {
                    result.add(endGetFolderInfo(task.getKey()));
                } catch (ImapException ex) {
                    // fall back to the listed folder info
                    result.add(task.getValue());
                }
            }

            return result;
        }
    }

    private ImapFolderInfo findFolderInfo(ImapSession session, String reference, String folderName) {
        ImapListCommand command = new ImapListCommand(session, reference, folderName);
        command.execute();
        return command.getItems().size() > 0 ? command.getItems().get_Item(0) : null;
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    public IAsyncResult beginListMessage(int messageUniqueId) {
        return beginListMessage(null, messageUniqueId, null, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(int messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageUniqueId, null, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(int messageUniqueId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageUniqueId, null, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId) {
        return beginListMessage(connection, messageUniqueId, null, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageUniqueId, null, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(connection, messageUniqueId, null, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    public IAsyncResult beginListMessage(int messageUniqueId, Iterable<String> itemList) {
        return beginListMessage(null, messageUniqueId, itemList, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageUniqueId, itemList, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageUniqueId, itemList, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList) {
        return beginListMessage(connection, messageUniqueId, itemList, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageUniqueId, itemList, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        if (messageUniqueId < 0) {
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().openDefaultSession();
        ImapUidFetchCommand fetcher = new ImapUidFetchCommand(session, messageUniqueId, itemList);
        return fetcher.beginExecute(asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    public IAsyncResult beginListMessage(String messageId) {
        return beginListMessage(null, messageId, null, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(String messageId, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageId, null, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(String messageId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageId, null, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    public IAsyncResult beginListMessage(IConnection connection, String messageId) {
        return beginListMessage(connection, messageId, null, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, String messageId, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageId, null, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, String messageId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(connection, messageId, null, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    public IAsyncResult beginListMessage(String messageId, Iterable<String> itemList) {
        return beginListMessage(null, messageId, itemList, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(String messageId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageId, itemList, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(String messageId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageId, itemList, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    public IAsyncResult beginListMessage(IConnection connection, String messageId, Iterable<String> itemList) {
        return beginListMessage(connection, messageId, itemList, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, String messageId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageId, itemList, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <param name="state">The asynchronous state.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessage(IConnection connection, String messageId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messageId)) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

        }

        ImapSession session = (ImapSession) getCore().openSession(connection);
        ImapNamedCommand2 command = new ImapNamedCommand2(session, messageId, itemList);
        return command.beginExecute(asyncCallback, state);
    }

    /// <summary>
    /// Ends an asynchronous request for listing the specified message.
    /// </summary>
    /// <param name="asyncResult">The asynchronous result returned by a call to the beginListMessage method.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo endListMessage(IAsyncResult asyncResult) {
        if (TypeCasts.isInstance(asyncResult, AsyncResultBase.class)) {
            return (ImapMessageInfo) ((AsyncResultBase) asyncResult).finish();
        } else {
            throw new AsposeArgumentException(StringTable.Decoder.decode(""));
        }
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(IConnection connection, int messageUniqueId) {
        return endListMessage(beginListMessage(connection, messageUniqueId, (Iterable<String>) null, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(IConnection connection, String messageId) {
        return endListMessage(beginListMessage(connection, messageId, (Iterable<String>) null, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(int messageUniqueId) {
        return endListMessage(beginListMessage(messageUniqueId, (Iterable<String>) null, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(String messageId) {
        return endListMessage(beginListMessage(messageId, (Iterable<String>) null, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(connection, messageUniqueId, itemList, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(IConnection connection, String messageId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(connection, messageId, itemList, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="messageUniqueId">The unique identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(int messageUniqueId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(messageUniqueId, itemList, null));
    }

    /// <summary>
    /// Lists the specified message.
    /// </summary>
    /// <param name="messageId">The identifier for an email message.</param>
    /// <param name="itemList">The list of items to fetch from the email message.</param>
    /// <returns>The message info.</returns>
    public ImapMessageInfo listMessage(String messageId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(messageId, itemList, null));
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageInfo">The paging information.</param>
    public IAsyncResult beginListMessagesByPage(PageInfo pageInfo) {
        return beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(PageInfo pageInfo, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(PageInfo pageInfo, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageInfo">The paging information.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo pageInfo) {
        return beginListMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo pageInfo, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo pageInfo, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    public IAsyncResult beginListMessagesByPage(int pageSize) {
        return beginListMessagesByPage(null, pageSize, 0, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(int pageSize, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, pageSize, 0, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(int pageSize, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, pageSize, 0, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    public IAsyncResult beginListMessagesByPage(int pageSize, int pageOffset) {
        return beginListMessagesByPage(null, pageSize, pageOffset, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(int pageSize, int pageOffset, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, pageSize, pageOffset, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(int pageSize, int pageOffset, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, pageSize, pageOffset, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize) {
        return beginListMessagesByPage(connection, pageSize, 0, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, pageSize, 0, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(connection, pageSize, 0, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, int pageOffset) {
        return beginListMessagesByPage(connection, pageSize, pageOffset, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, int pageOffset, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, pageSize, pageOffset, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, int pageOffset, AsyncCallback asyncCallback, Object state) {
        ImapSession session = (ImapSession) getCore().openSession(connection);

        ListMessagesByPageTask pageTask = new ListMessagesByPageTask(this, connection, pageSize, pageOffset);
        AsyncTaskRunner runner = new AsyncTaskRunner(EncodedStrings.decode(new byte[]{}), session, pageTask);
        return runner.beginExecute(asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo) {
        return beginListMessagesByPage(null, folderName, query, pageInfo, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, folderName, query, pageInfo, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo,
                                                AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, folderName, query, pageInfo, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int pageSize) {
        return beginListMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false), null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int pageSize, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false), asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int pageSize,
                                                AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false), asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize) {
        return beginListMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false), null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize,
                                                AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false),
                                       asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize,
                                                AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false),
                                       asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, PageInfo pageInfo) {
        return beginListMessagesByPage(connection, folderName, query, pageInfo, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, PageInfo pageInfo,
                                                AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, folderName, query, pageInfo, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <param name="asyncCallback">The asynchronous callback.</param>
    /// <param name="state">The asynchronous state.</param>
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query,
                                                PageInfo pageInfo, AsyncCallback asyncCallback, Object state) {
        ImapSession session = (ImapSession) getCore().openSession(connection);

        ListMessagesByQueryPageTask pageTask = new ListMessagesByQueryPageTask(this, connection, folderName, query,
                                                                              pageInfo);
        AsyncTaskRunner runner = new AsyncTaskRunner(EncodedStrings.decode(new byte[]{}), session, pageTask);
        return runner.beginExecute(asyncCallback, state);
    }

    /// <summary>
    /// Ends an asynchronous request for listing the specified part of the messages.
    /// </summary>
    /// <param name="asyncResult">The asynchronous result returned by a call to the beginListMessagesByPage method.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo endListMessagesByPage(IAsyncResult asyncResult) {
        return (ImapPageInfo) ((AsyncTaskRunner) asyncResult).finish();
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(int pageSize, int pageOffset) {
        return listMessagesByPage(null, pageSize, pageOffset);
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <param name="pageOffset">The offset of the required page.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(IConnection connection, int pageSize, int pageOffset) {
        // open the session and get the active folder
        ImapSession session = (ImapSession) getCore().openSession(connection);
        ImapFolderInfo folderInfo = session.getFolderInfo();
        // Page Number starts from 0, message range starts from 1
        int msgRangeStart = pageSize*pageOffset + 1;
        int msgRangeEnd = msgRangeStart + pageSize - 1;
        // if end of range is bigger than total message count use message count
        msgRangeEnd = (msgRangeEnd > folderInfo.getTotalMessageCount()) ? folderInfo.getTotalMessageCount() : msgRangeEnd;

        ImapMessageInfoCollection messages = fetchMessageRange(session, msgRangeStart, msgRangeEnd);

        // true when this is the last page
        return new ImapPageInfo(messages, session.getFolderInfo().getTotalMessageCount(), pageOffset,
                                (session.getFolderInfo().getTotalMessageCount() <= msgRangeEnd), pageSize);
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(IConnection connection, int pageSize) {
        return listMessagesByPage(connection, pageSize, 0);
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="pageSize">The count of items per page.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(int pageSize) {
        return listMessagesByPage(null, pageSize, 0);
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="pageInfo">The paging information.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(PageInfo pageInfo) {
        return listMessagesByPage(null, pageInfo);
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(IConnection connection, PageInfo pageInfo) {
        return listMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset());
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(String folderName, MailQuery query, int pageSize) {
        return listMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false));
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo) {
        return listMessagesByPage(null, folderName, query, pageInfo);
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageSize">The count of items per page.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize) {
        return listMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false));
    }

    /// <summary>
    /// Lists the specified part of the messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="folderName">The folder name.</param>
    /// <param name="query">The sort query that determines the searching criteria and order.</param>
    /// <param name="pageInfo">The paging information.</param>
    /// <returns>The paging message info.</returns>
    public ImapPageInfo listMessagesByPage(IConnection connection, String folderName, MailQuery query, PageInfo pageInfo) {
        int toPickCount;
        int totalToSkipCount;

        ImapSession session = (ImapSession) getCore().openSession(connection);

        String activeFolder = session.getFolderInfo() == null ? null : session.getFolderInfo().getName();
        if (activeFolder == null) {
            // no active folder: select the given folder or the default one
            selectFolderReadWrite(session, folderName != null ? folderName : EncodedStrings.decode(new byte[]{}));
        } else if (!com.aspose.email.internal.arrays.StringUtil.equals(folderName, activeFolder)) {
            // select the specified folder; with no folder given the active one stays selected
            if (folderName == null) {
                String selectedFolder = activeFolder;
            } else {
                selectFolderReadWrite(session, folderName);
            }
        }

        // build search
        TextValueHolder[] queryTerms = buildSearchTerms(query);

        ImapCommandProcessor processor = new ImapCommandProcessor(session, queryTerms);
        processor.execute();
        com.aspose.email.system.collections.generic.List<Integer> matchedIds = processor.getMatchedIds();

        // Calculate skip and take
        totalToSkipCount = pageInfo.getAbsoluteOffset() + pageInfo.getItemsPerPage()*pageInfo.getPageOffset();
        toPickCount = totalToSkipCount + pageInfo.getItemsPerPage();

        // Prepare page
        ImapPageInfo pageToReturn = new ImapPageInfo(matchedIds.size(), pageInfo.getPageOffset(),
                                                     toPickCount >= matchedIds.size(),
                                                     pageInfo.getItemsPerPage());

        for (int i = totalToSkipCount; i < toPickCount; i++) {
            if (i >= 0 && i < matchedIds.size()) {
                int uid = matchedIds.get_Item(i);
                ImapFetchCommand4 command2 = new ImapFetchCommand4(session, uid);
                command2.execute();
                ImapMessageInfo info = command2.getMessageInfos().get_Item(0);
                if (matchesQuery(info, query)) {
                    pageToReturn.getItems().add(info);
                } else {
                    // if not matching increase the range accordingly
                    toPickCount++;

                    // to maintain correct position on pages
                    pageInfo.setAbsoluteOffset(pageInfo.getAbsoluteOffset() + 1);
                }
            }
        }

        return pageToReturn;
    }

    /// <summary>
    /// Ends an asynchronous request to move one IMAP folder to another.
    /// </summary>
    /// <param name="asyncResult">The asynchronous result returned by a call to the beginMoveFolder method.</param>
    public void endMoveFolder(IAsyncResult asyncResult) {
        if (TypeCasts.isInstance(asyncResult, AsyncTaskRunner.class)) {
            ((AsyncTaskRunner) asyncResult).finish();
        } else {
            throw new AsposeArgumentException(InstantMessengerList.Decoder.decode(""));
        }
    }

    /// <summary>
    /// Moves one IMAP folder into another.
    /// </summary>
    /// <param name="parentFolder">The full path of the target parent folder.</param>
    /// <param name="folderName">The full path of the folder to move.</param>
    public void moveFolder(String parentFolder, String folderName) {
        moveFolder(null, parentFolder, folderName);
    }

    /// <summary>
    /// Moves one IMAP folder into another.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="parentFolder">The full path of the target parent folder.</param>
    /// <param name="folderName">The full path of the folder to move.</param>
    public void moveFolder(IConnection connection, String parentFolder, String folderName) {
        // get the subfolders of the folder to move
        ImapFolderInfoCollection subfolders = listFolders(connection, folderName);

        String separator = TypeCasts.castTo(getCore(), ImapSessionState.class).getSessionName();
        String[] parts = com.aspose.email.internal.arrays.StringUtil.split(folderName, new String[] { separator }, 1);
        String path = parts[parts.length - 1];

        String targetPath = com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(parentFolder)
                                    ? path
                                    : com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { parentFolder,
                                                                                                           separator, path
                                                                                                         });
        // select the target folder, create it if that fails
        try {
            this.selectFolder(connection, targetPath);
        } catch (RuntimeException exception) {
            this.createFolder(connection, targetPath);
        }
        // if the folder has subfolders, call moveFolder recursively.
        if (subfolders != null) {
            for (ImapFolderInfo subfolder : subfolders) {
                this.moveFolder(connection, targetPath, subfolder.getName());
            }
        }

        // select message folder to fetch messages
        this.selectFolder(folderName);
        // get all messages in the folder to move
        ImapMessageInfoCollection messages = this.listMessages(connection, folderName);

        if (messages.size() > 0) {
            // move messages to the target folder
            this.moveMessages(connection, messages, targetPath);
        }
        // delete the moved folder
        this.deleteFolder(connection, folderName);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="messageUniqueId">Unique Id of the message.</param>
    public IAsyncResult beginListMessages(long messageUniqueId) {
        return beginListMessages(null, messageUniqueId, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="messageUniqueId">Unique Id of the message.</param>
    /// <param name="asyncCallback">The async callback.</param>
    public IAsyncResult beginListMessages(long messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessages(null, messageUniqueId, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="state">User state.</param>
    /// <param name="messageUniqueId">Unique Id of the message.</param>
    /// <param name="asyncCallback">The async callback.</param>
    public IAsyncResult beginListMessages(long messageUniqueId, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(null, messageUniqueId, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">Unique Id of the message.</param>
    public IAsyncResult beginListMessages(IConnection connection, long messageUniqueId) {
        return beginListMessages(connection, messageUniqueId, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">Unique Id of the message.</param>
    /// <param name="asyncCallback">The async callback.</param>
    public IAsyncResult beginListMessages(IConnection connection, long messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessages(connection, messageUniqueId, asyncCallback, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="connection">The ImapConnection object.</param>
    /// <param name="messageUniqueId">Unique Id of the message.</param>
    /// <param name="asyncCallback">The async callback.</param>
    /// <param name="state">User state.</param>
    public IAsyncResult beginListMessages(IConnection connection, long messageUniqueId, AsyncCallback asyncCallback, Object state) {
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().openSession(connection);

        GetMessageSizeTask sizeTask = new GetMessageSizeTask(this, session, messageUniqueId);
        AsyncTaskRunner runner = new AsyncTaskRunner(EncodedStrings.decode(new byte[]{}), session[0], sizeTask);
        return runner.beginExecute(asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="query">Query for listing messages.</param>
    public IAsyncResult beginListMessages(MailQuery query) {
        return beginListMessages(null, query, 0, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="query">Query for listing messages.</param>
    /// <param name="asyncCallback">The async callback.</param>
    /// <param name="state">User state.</param>
    public IAsyncResult beginListMessages(MailQuery query, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(null, query, 0, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="query">Query for listing messages.</param>
    /// <param name="count">Number of messages to return from starting position.</param>
    public IAsyncResult beginListMessages(MailQuery query, int count) {
        return beginListMessages(null, query, count, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="query">Query for listing messages.</param>
    /// <param name="count">Number of messages to return from starting position.</param>
    /// <param name="asyncCallback">The async callback.</param>
    /// <param name="state">User state.</param>
    public IAsyncResult beginListMessages(MailQuery query, int count, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(null, query, count, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="folderName">Name of the folder.</param>
    /// <param name="query">Query for listing messages.</param>
    /// <param name="asyncCallback">The async callback.</param>
    /// <param name="state">User state.</param>
    public IAsyncResult beginListMessages(String folderName, MailQuery query, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(folderName, query, 0, asyncCallback, state);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="folderName">Name of the folder.</param>
    /// <param name="query">Query for listing messages.</param>
    public IAsyncResult beginListMessages(String folderName, MailQuery query) {
        return beginListMessages(folderName, query, 0, null, null);
    }

    /// <summary>
    /// Begins an asynchronous request to list messages.
    /// </summary>
    /// <param name="folderName">Name of the folder.</param>
    /// <param name="query">Query for listing messages.</param>
    /// <param name="count">Number of messages to return from starting position.</param>
    public IAsyncResult beginListMessages(String folderName, MailQuery query, int count) {
        return beginListMessages(folderName, query, count, null, null);
    }
}
