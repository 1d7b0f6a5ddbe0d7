package com.aspose.email;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.ParamAttribute;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.ParamWriter;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

// 
// The class to retrieve email messages from Imap server.
// 
public final class ImapClient extends CredentialsByHostClient {

    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    // 
    // Folder name.
    // the message query.
    // The max count of the message list defined in query.
    // the callback.
    public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count,
            AsyncCallback cb) {
        return beginListMessages(folderName, query, count, cb, null);
    }
    
    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    // 
    // Folder name.
    // the message query.
    // The max count of the message list defined in query.
    // the callback.
    // the state object.
    public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count,
            AsyncCallback cb, Object stateObject) {
				ImapSession[] s = {(ImapSession)getCore().getCurrentSession()};
				SearchMessagesPageTask task = new SearchMessagesPageTask(this, s, folderName, query, count);
				AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decode(new byte[]{}), s[0], task);
				return asyncTaskRunner.begin(cb, stateObject);
    }
    
    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    public final IAsyncResult beginListMessages() {
        return beginListMessages((String) null, null, null);
    }

    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    //
    // the callback.
    public final IAsyncResult beginListMessages(AsyncCallback cb) {
        return beginListMessages((String) null, cb, null);
    }

    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    // 
    // the callback.
    // the state object.
    public final IAsyncResult beginListMessages(AsyncCallback cb,
            Object stateObject) {
        return beginListMessages((String) null, cb, stateObject);
    }

    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    // 
    // Folder name.
    public final IAsyncResult beginListMessages(String folderName) {
        return beginListMessages(folderName, null, null);
    }

    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    //
    // Folder name.
    // the callback.
    public final IAsyncResult beginListMessages(String folderName,
            AsyncCallback cb) {
    		ImapSession[] s = {(ImapSession)getCore().getCurrentSession()};
				GetMessageInfosTask task = new GetMessageInfosTask(this, s, folderName);
				AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decode(new byte[]{}), s[0], task);
				return asyncTaskRunner.begin(cb, null);
    }

    // 
    // Begins an asynchronous call to List Messages from the IMAP server.
    //
    // Folder name.
    // the callback.
    // the state object.
    public final IAsyncResult beginListMessages(String folderName,
            AsyncCallback cb, Object stateObject) {
    		ImapSession[] s = {(ImapSession)getCore().getCurrentSession()};
				GetFolderInfosTask task = new GetFolderInfosTask(this, s, folderName);
				AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decode(new byte[]{}), s[0], task);
				return asyncTaskRunner.begin(cb, stateObject);
    }

    // 
    // Get Messages result from the asynchronous call - beginListMessages.
    //
    // IAsyncResult implementation which represents the result of asynchronous call.  
    public final ImapMessageInfoCollection endListMessages(IAsyncResult asyncResult) {
        AsyncTaskRunner task = (AsyncTaskRunner) asyncResult;
        return (ImapMessageInfoCollection) task.getResult();
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection) {
        return listMessages(connection, null, false);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection,
            boolean recursive) {
        return listMessages(connection, null, recursive);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection,
            String folderName) {
        return listMessages(connection, folderName, false);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection,
            String folderName, boolean recursive) {
        return fetchMessagesRecursive(((ImapSession)getCore().getSession(connection)), folderName, recursive, null);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection,
            int count) {
        return fetchLastMessages(((ImapSession)getCore().getSession(connection)), count);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection,
            MailQuery query) {
        return listMessages(connection, query, 0);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection, String folderName,
                                                        MailQuery query, int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getSession(connection)), folderName, query, count);
    }

    public final ImapMessageInfoCollection listMessages(IConnection connection, MailQuery query, int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getSession(connection)), null, query, count);
    }

    // 
    // List Messages from the IMAP server with non-recursive mode.
    public final ImapMessageInfoCollection listMessages() {
        return listMessages((String) null, false);
    }

    // 
    // Lists messages with a specified field list.
    // 
    //Field list.
    public final ImapMessageInfoCollection listMessages(Iterable<String> fieldList) {
        return listMessages((String) null, false, fieldList);
    }

    // 
    // List Messages from the IMAP server.
    // 
    // a bool value indicating recursive or not
    public final ImapMessageInfoCollection listMessages(boolean recursive) {
        return listMessages((String) null, recursive);
    }

    // 
    // List Messages from the IMAP server with non-recursive mode.
    // 
    // Folder name.
    public final ImapMessageInfoCollection listMessages(String folderName) {
        return listMessages(folderName, false);
    }

    // 
    // List Messages from the IMAP server.
    // 
    // Folder name.
    // a bool value indicating recursive or not
    public final ImapMessageInfoCollection listMessages(String folderName,
            boolean recursive) {
        return fetchMessagesRecursive(((ImapSession)getCore().getCurrentSession()), folderName, recursive, null);
    }

    // 
    // Lists messages from a folder with a field list.
    // 
    // A folder name.
    // Indicates the listing method.
    // A field list.
    public final ImapMessageInfoCollection listMessages(String folderName,  boolean recursive,
            Iterable<String> fieldList) {
        return fetchMessagesRecursive(((ImapSession)getCore().getCurrentSession()), folderName, recursive, fieldList);
    }

    // 
    // List the last number of messages.
    // 
    // the number of messages will be listed.
    public final ImapMessageInfoCollection listMessages(int count) {
        return fetchLastMessages(((ImapSession)getCore().getCurrentSession()), count);
    }

    // 
    // Lists messages that were received since the given date.
    // 
    // The start date.
    public final ImapMessageInfoCollection listMessages(long sinceDate) {
        return fetchMessagesSince(((ImapSession)getCore().getCurrentSession()), sinceDate);
    }

    // 
    // Lists messages that were received since the given date.
    // 
    // The IMAP connection.
    // The start date.
    public final ImapMessageInfoCollection listMessages(IConnection connection, long sinceDate) {
        return fetchMessagesSince(((ImapSession)getCore().getSession(connection)), sinceDate);
    }

    // 
    // Lists messages by specifying a message query.
    // 
    // the query condition defined in MailQuery class.
    public final ImapMessageInfoCollection listMessages(MailQuery query) {
        return listMessages(query, 0);
    }

    // 
    // Lists messages in a folder by specifying a message query.
    // 
    // A folder name.
    // The message query.
    // The max count of the message list defined in query.
    public final ImapMessageInfoCollection listMessages(String folderName, MailQuery query,
                                                        int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getCurrentSession()), folderName, query, count);
    }


    // 
    // Lists messages by specifying a message query.
    // 
    // The message query.
    // The max count of the message list defined in query.
    public final ImapMessageInfoCollection listMessages(MailQuery query, int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getCurrentSession()), null, query, count);
    }

    private ImapMessageInfoCollection fetchMessagesByQuery(ImapSession session, String folderName, MailQuery query, int count) {
        return fetchFilteredMessages(session, folderName, query, count, 0);
    }

    private ImapMessageInfoCollection fetchFilteredMessages(ImapSession session, String folderName,
            MailQuery query, int count, long sinceDate) {
        String attachedFolder = session.getFolderInfo() == null ? null : session
                .getFolderInfo().getName();
        if (attachedFolder == null) {
            selectFolderReadWrite(session, folderName == null ? StringDecoder.decode(new byte[]{}) : folderName);
        } else if (!StringUtil.equals(folderName, attachedFolder)) {
            if (folderName == null) {
                folderName = attachedFolder;
            } else {
                selectFolderReadWrite(session, folderName);
            }
        }

        TextValueHolder[] searchKeys = buildSearchTerms(query);

        ImapCommandProcessor command = new ImapCommandProcessor(session,
                searchKeys);
        command.execute();

        List messageId = command.getMatchedIds();
        ImapMessageInfoCollection messages = new ImapMessageInfoCollection();
        int i = 0;
        while ((count <= 1 || messages.size() < count) && i < messageId.size()) {
            while ((count <= 1 || messages.size() < count)
                    && i < messageId.size()) {
                int id = (Integer) messageId.get_Item(i++);
                ImapFetchCommand4 currCommand = new ImapFetchCommand4(session, id, sinceDate);
                currCommand.execute();

                ImapMessageInfoCollection currList = currCommand.getMessageInfos();
                ImapMessageInfo message = currList.get_Item(0);
                if (matchesQuery(message, query)) {
                    messages.add(message);
                }
            }
        }

        return messages;
    }

    private ImapMessageInfoCollection fetchAllMessages(ImapSession session) {
        return fetchMessageRangeWithFields(session, 1, -1, 0, null);
    }

    private ImapMessageInfoCollection fetchMessagesWithFields(ImapSession session,
            Iterable<String> fieldList) {
        return fetchMessageRangeWithFields(session, 1, -1, 0, fieldList);
    }

    private ImapMessageInfoCollection fetchMessagesSince(ImapSession session, long sinceDate) {
        return fetchMessageRangeWithFields(session, 1, -1, sinceDate, null);
    }

    private ImapMessageInfoCollection fetchMessageRange(ImapSession session, int start, int end) {
        return fetchMessageRangeWithFields(session, start, end, 0, null);
    }

    private ImapMessageInfoCollection fetchMessageRangeWithFields(ImapSession session,
                                                                  int start, int end, long sinceDate,
                                                                  Iterable<String> fieldList) {
        ImapFetchCommand4 fetchCommand = new ImapFetchCommand4(session, start, end, sinceDate,
                fieldList);
        fetchCommand.execute();
        return fetchCommand.getMessageInfos();
    }

    private ImapMessageInfoCollection fetchMessagesRecursive(ImapSession session,
                                String folderName, boolean recursive,
                                Iterable<String> fieldList) {

        String attachedFolder = session.getFolderInfo() == null ? null
                : session.getFolderInfo().getName();
        if (attachedFolder == null) {
            if (folderName == null) {
                folderName = StringDecoder.decode(new byte[]{});
            }
            selectFolderReadWrite(session, folderName);
        } else if (!StringUtil.equals(folderName, attachedFolder)) {
            if (folderName == null) {
                folderName = attachedFolder;
            } else {
                selectFolderReadWrite(session, folderName);
            }
        }

        ImapMessageInfoCollection messages = fetchMessagesWithFields(session,
                fieldList);
        if (recursive) {
            ImapFolderInfoCollection folders = listFoldersWithSession(session, folderName,
                false);
            for (ImapFolderInfo subFolder : folders) {
                Iterable<ImapMessageInfo> subMessages = fetchMessagesRecursive(
                            session, subFolder.getName(), recursive, fieldList);
                for (ImapMessageInfo message : subMessages) {
                    messages.add(message);
                }
            }
            // re-select the starting folder after walking the subfolders
            selectFolderReadWrite(session, folderName);
        }
        return messages;
    }

    private ImapMessageInfoCollection fetchLastMessages(ImapSession session, int count) {
        if (count < 1)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));

        ImapFolderStatusCommand2 statusCommand = new ImapFolderStatusCommand2(session,
                session.getFolderInfo().getName());
        statusCommand.execute();
        int msgCount = statusCommand.getFolderInfo().getTotalMessageCount();
        if (count >= msgCount) {
            return fetchAllMessages(session);
        }

        ImapMessageInfoCollection messages = fetchMessageRange(session, msgCount
                - count + 1, msgCount);
        int loaded = count - messages.size();
        while (loaded > 0) {
            statusCommand = new ImapFolderStatusCommand2(session, session
                    .getFolderInfo().getName());
            statusCommand.execute();
            if (count >= statusCommand.getFolderInfo().getTotalMessageCount())
                return fetchAllMessages(session);

            int start = msgCount + 1;
            msgCount += loaded;
            ImapMessageInfoCollection addMessages = fetchMessageRange(session,
                    start, msgCount);
            for (int i = 0; i < addMessages.size(); i++) {
                messages.add(addMessages.get_Item(i));
            }
            loaded -= addMessages.size();
        }
        return messages;
    }

    TextValueHolder[] buildSearchTerms(MailQuery query) {
        String searchInfo = StringUtil.format(StringDecoder.decode(new byte[]{}),
                new Object[]{ImapKeywords.tokenEight, ImapKeywords.tokenNine});

        ParamParser mimeParser = new ParamParser();
        MemoryStream commentStream = new MemoryStream();
        try {
            ParamWriter commentWriter = ParamWriter.create(commentStream);
            commentWriter.startElement(ImapKeywords.tokenEight);
            query.writeTo(commentWriter);
            commentWriter.endElement();
            commentWriter.flush();

            commentStream.seek(0L, 0);
            mimeParser.load(commentStream);
            commentWriter.close();
        } finally {
            if (commentStream != null) {
                commentStream.dispose();
            }
        }

        List<TextValueHolder> searchKeys = new List<TextValueHolder>();
        Encoding enc = null;
        for (ParamAttribute mimeStream : (Iterable<ParamAttribute>) mimeParser.getRoot().getAttributes()) {
            switch (settingsTable.indexOf(StringUtil.normalize(mimeStream.getName()))) {
                default:
                    break;

                case 0: {
                    enc = CharsetTable.getEncoding(mimeStream.getValue());
                    break;
                }
            }
        }

        ExDateValue node = mimeParser.selectNode(searchInfo);
        collectSearchTerms(node, searchKeys, enc);

        AccessControlTarget currToken = searchKeys.get_Item(searchKeys.size() - 1).getBuffer();
        while(currToken.length() != 0 && currToken.charAt(currToken.length() - 1) == ' ') {
            currToken.remove(currToken.length() - 1, 1);
        }

        return (TextValueHolder[]) searchKeys.toArray(new TextValueHolder[0]);
    }

    private void collectSearchTerms(ExDateValue node, List<TextValueHolder> searchKeys, Encoding enc) {
        if (node == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

        if (node.getAttributes() == null)
            return;

        if (node.getAttributes().getNamedItem(ImapKeywords.tokenFive) != null) {
            TextValueHolder currItem = null;
            if (searchKeys.size() == 0) {
                currItem = new TextValueHolder();
                searchKeys.addItem(currItem);
            }
            TextValueHolder lastItem = searchKeys.get_Item(searchKeys.size() - 1);
            String searchTerm = node.getAttributes().getNamedItem(ImapKeywords.tokenFive).getValue();

            currItem = lastItem;
            currItem.getBuffer().append(StringDecoder.decode(new byte[]{}));
            if (ImapKeywords.tokenSix.equals(searchTerm)) {
                for (Iterator iterator = node.getChildNodes().iterator(); iterator.hasNext();) {
                    ExDateValue item = (ExDateValue) iterator.next();
                    collectSearchTerms(item, searchKeys, enc);
                }
            }

            currItem = searchKeys.get_Item(searchKeys.size() - 1);
            if (ImapKeywords.tokenSeven.equals(searchTerm)) {
                currItem.getBuffer().append(StringDecoder.decode(new byte[]{}));
                for (Iterator iterator = node.getChildNodes().iterator(); iterator.hasNext();) {
                    ExDateValue item = (ExDateValue) iterator.next();
                    collectSearchTerms(item, searchKeys, enc);
                }
            }

            AccessControlTarget currToken = searchKeys.get_Item(searchKeys.size() - 1).getBuffer();
            while (currToken.length() != 0 && currToken.charAt(currToken.length() - 1) == ' ') {
                currToken.remove(currToken.length() - 1, 1);
            }
            currToken.append(StringDecoder.decode(new byte[]{}));
        } else {
            if (node.getAttributes().getNamedItem(ImapKeywords.tokenOne) != null) {
                buildSearchCriteria(node, searchKeys, enc);
                if (searchKeys.size() > 0) {
                    TextValueHolder lastItem = searchKeys.get_Item(searchKeys.size() - 1);
                    lastItem.getBuffer().append(StringDecoder.decode(new byte[]{}));
                }
            }
        }
    }

}
