/*
 * Lists message summaries from an IMAP mailbox, either asynchronously through begin/end pairs or
 * synchronously, for the whole selected folder, for the last N messages, with a size limit, or
 * filtered by a MailQuery. The begin overloads wrap a listing task on the default session in an
 * ImapAsyncOperation, and endListMessages casts the same object back to read its result. The
 * synchronous overloads resolve a session, either the default one or the one bound to a given
 * connection, select the folder when needed, and load summaries through MessageInfoLoader. For
 * queries, parseQuery serializes the MailQuery with QueryWriter, parses it back with ArrayParser,
 * and walks the resulting nodes to build SearchTerm text. SearchExecutor then returns the matching
 * message numbers.
 */
package com.aspose.email;

import com.aspose.email.internal.lookup.StringSwitchMap;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.parsing.ItemNode;
import com.aspose.email.internal.parsing.ItemProperty;
import com.aspose.email.internal.parsing.QueryWriter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

public final class ImapClient extends CredentialsByHostClient {
    /**
     * Maps upper-cased names of root properties from the parsed query to switch indices in
     * parseQuery; index 0 is the property that sets the code page.
     */
    private static final StringSwitchMap keywordIndex;

    /**
     * Like the other short begin overloads, supplies defaults: null folder, fetchFields 0, and
     * null callback or state, then delegates to the five-argument form.
     */
    public IAsyncResult beginListMessages(String folderName, MailQuery mailQuery, AsyncCallback callback, Object state) {
        return beginListMessages(folderName, mailQuery, 0, callback, state);
    }

    public IAsyncResult beginListMessages(MailQuery mailQuery, int fetchFields, AsyncCallback callback, Object state) {
        return beginListMessages(null, mailQuery, fetchFields, callback, state);
    }

    public IAsyncResult beginListMessages(MailQuery mailQuery, AsyncCallback callback, Object state) {
        return beginListMessages(null, mailQuery, 0, callback, state);
    }

    public IAsyncResult beginListMessages(MailQuery mailQuery) {
        return beginListMessages(null, mailQuery, 0, null, null);
    }

    public IAsyncResult beginListMessages(String folderName, MailQuery mailQuery) {
        return beginListMessages(folderName, mailQuery, 0, null, null);
    }

    public IAsyncResult beginListMessages(MailQuery mailQuery, int fetchFields) {
        return beginListMessages(null, mailQuery, fetchFields, null, null);
    }

    public IAsyncResult beginListMessages(String folderName, MailQuery mailQuery, int fetchFields) {
        return beginListMessages(folderName, mailQuery, fetchFields, null, null);
    }

    public IAsyncResult beginListMessages(String folderName, MailQuery mailQuery, int fetchFields, AsyncCallback callback) {
        return beginListMessages(folderName, mailQuery, fetchFields, callback, null);
    }

    /**
     * Both the task and the operation use the default session; it is wrapped in a one-element
     * array because the task takes an array, and sessions[0] is handed to the operation. Pass the
     * returned IAsyncResult to endListMessages to obtain the collection.
     */
    public IAsyncResult beginListMessages(String folderName, MailQuery mailQuery, int fetchFields, AsyncCallback callback, Object state) {

        ImapSession[] sessions = {(ImapSession) getSession().getDefault()};
        QueryListTask task = new QueryListTask(this, sessions, folderName, mailQuery, fetchFields);

        String operationName = ByteArrayStrings.decodeString(new byte[]{});
        ImapAsyncOperation operation = new ImapAsyncOperation(operationName, sessions[0], task);
        return operation.begin(callback, state);
    }

    /**
     * The (String) cast is needed because a bare null would match both the (String, AsyncCallback,
     * Object) and (MailQuery, AsyncCallback, Object) overloads.
     */
    public IAsyncResult beginListMessages() {
        return beginListMessages((String) null, null, null);
    }

    public IAsyncResult beginListMessages(AsyncCallback callback) {
        return beginListMessages((String) null, callback, null);
    }

    public IAsyncResult beginListMessages(AsyncCallback callback, Object state) {
        return beginListMessages((String) null, callback, state);
    }

    public IAsyncResult beginListMessages(String folderName) {
        return beginListMessages(folderName, null, null);
    }

    /**
     * Builds a FolderListTask with null state rather than delegating to the three-argument form,
     * which builds a FolderListWithStateTask instead.
     */
    public IAsyncResult beginListMessages(String folderName, AsyncCallback callback) {
        ImapSession[] sessions = {(ImapSession) getSession().getDefault()};
        FolderListTask task = new FolderListTask(this, sessions, folderName);

        String operationName = ByteArrayStrings.decodeString(new byte[]{});
        ImapAsyncOperation operation = new ImapAsyncOperation(operationName, sessions[0], task);
        return operation.begin(callback, null);
    }

    public IAsyncResult beginListMessages(String folderName, AsyncCallback callback, Object state) {
        ImapSession[] sessions = {(ImapSession) getSession().getDefault()};
        FolderListWithStateTask task = new FolderListWithStateTask(this, sessions, folderName);

        String operationName = ByteArrayStrings.decodeString(new byte[]{});
        ImapAsyncOperation operation = new ImapAsyncOperation(operationName, sessions[0], task);
        return operation.begin(callback, state);
    }

    /**
     * Accepts only results returned by the begin overloads here; any other IAsyncResult
     * implementation fails the cast with ClassCastException.
     */
    public ImapMessageInfoCollection endListMessages(IAsyncResult asyncResult) {
        return (ImapMessageInfoCollection) ((ImapAsyncOperation) asyncResult).getResult();
    }

    public ImapMessageInfoCollection listMessages(IConnection connection) {
        return listMessages(connection, null, false);
    }

    public ImapMessageInfoCollection listMessages(IConnection connection, boolean recursive) {
        return listMessages(connection, null, recursive);
    }

    public ImapMessageInfoCollection listMessages(IConnection connection, String folder) {
        return listMessages(connection, folder, false);
    }

    /**
     * A null folder keeps the session's current selection if one exists; null fields are passed on
     * to the loader.
     */
    public ImapMessageInfoCollection listMessages(IConnection connection, String folder, boolean recursive) {
        ImapSession session = (ImapSession) getSession().forConnection(connection);
        return listMessagesInFolder(session, folder, recursive, null);
    }

    /**
     * The count is checked in listLastMessages, which throws for values below 1.
     */
    public ImapMessageInfoCollection listMessages(IConnection connection, int maxCount) {
        ImapSession session = (ImapSession) getSession().forConnection(connection);
        return listLastMessages(session, maxCount);
    }

    public ImapMessageInfoCollection listMessages(IConnection connection, MailQuery query) {
        return listMessages(connection, query, 0);
    }

    public ImapMessageInfoCollection listMessages(IConnection connection, String folderName, MailQuery query, int fetchFields) {
        ImapSession session = (ImapSession) getSession().forConnection(connection);
        return fetchMessagesByQuery(session, folderName, query, fetchFields);
    }

    public ImapMessageInfoCollection listMessages(IConnection connection, MailQuery query, int fetchFields) {
        ImapSession session = (ImapSession) getSession().forConnection(connection);
        return fetchMessagesByQuery(session, null, query, fetchFields);
    }

    /**
     * The (String) cast selects listMessages(String, boolean) over listMessages(IConnection,
     * boolean), which a bare null would also match.
     */
    public ImapMessageInfoCollection listMessages() {
        return listMessages((String) null, false);
    }

    public ImapMessageInfoCollection listMessages(Iterable<String> fields) {
        return listMessages(null, false, fields);
    }

    public ImapMessageInfoCollection listMessages(boolean recursive) {
        return listMessages((String) null, recursive);
    }

    public ImapMessageInfoCollection listMessages(String folder) {
        return listMessages(folder, false);
    }

    public ImapMessageInfoCollection listMessages(String folder, boolean recursive) {
        ImapSession session = (ImapSession) getSession().getDefault();
        return listMessagesInFolder(session, folder, recursive, null);
    }

    public ImapMessageInfoCollection listMessages(String folder, boolean recursive, Iterable<String> fields) {
        ImapSession session = (ImapSession) getSession().getDefault();
        return listMessagesInFolder(session, folder, recursive, fields);
    }

    public ImapMessageInfoCollection listMessages(int maxCount) {
        ImapSession session = (ImapSession) getSession().getDefault();
        return listLastMessages(session, maxCount);
    }

    /**
     * The long is passed to the loader as its size limit, not as a count; a plain int literal such
     * as 5 binds to listMessages(int) and lists the last five messages, while 5L comes here.
     */
    public ImapMessageInfoCollection listMessages(long sizeLimit) {
        ImapSession session = (ImapSession) getSession().getDefault();
        return fetchMessagesSince(session, sizeLimit);
    }

    public ImapMessageInfoCollection listMessages(IConnection connection, long sizeLimit) {
        ImapSession session = (ImapSession) getSession().forConnection(connection);
        return fetchMessagesSince(session, sizeLimit);
    }

    public ImapMessageInfoCollection listMessages(MailQuery query) {
        return listMessages(query, 0);
    }

    public ImapMessageInfoCollection listMessages(String folderName, MailQuery query, int fetchFields) {
        ImapSession session = (ImapSession) getSession().getDefault();
        return fetchMessagesByQuery(session, folderName, query, fetchFields);
    }

    public ImapMessageInfoCollection listMessages(MailQuery query, int fetchFields) {
        ImapSession session = (ImapSession) getSession().getDefault();
        return fetchMessagesByQuery(session, null, query, fetchFields);
    }

    /**
     * Query listing with no size limit: passes 0L as the loader's size limit.
     */
    private ImapMessageInfoCollection fetchMessagesByQuery(ImapSession session, String folder, MailQuery mailQuery, int fetchFields) {
        return fetchMessagesByQueryFrom(session, folder, mailQuery, fetchFields, 0L);
    }

    /**
     * Selects the folder first: with nothing selected it selects the given folder or a default
     * name; with a different folder selected it reselects only when a folder was given, otherwise
     * it keeps the current one. It then runs a server search for message numbers and loads each
     * hit one at a time, keeping those that pass matchesQuery. A fetchFields of 0 or 1 collects
     * every match; a larger value caps the result, e.g. 3 stops after the third match even if ten
     * numbers were found.
     */
    private ImapMessageInfoCollection fetchMessagesByQueryFrom(ImapSession session, String folder, MailQuery mailQuery, int fetchFields, long sizeLimit) {
        String selectedFolder = (session.getFolderInfo() == null) ? null : session.getFolderInfo().getName();

        // Check whether there is selected folder in this session
        if (selectedFolder == null) {
            selectedFolder = (folder != null) ? folder : ByteArrayStrings.decodeString(new byte[]{});
            selectFolderInternal(session, selectedFolder);
        } else if (!StringHelper.equalsNullSafe(folder, selectedFolder)) {
            selectedFolder = (folder == null) ? selectedFolder : folder;
            if (folder != null) {
                selectFolderInternal(session, selectedFolder);
            }
        }

        SearchTerm[] searchTerms = parseQuery(mailQuery);
        SearchExecutor search = new SearchExecutor(session, searchTerms);
        search.execute();

        // Message numbers returned by the search, in the order the search reports them; they drive
        // the per-message loads below.
        com.aspose.email.system.collections.generic.List<Integer> items = search.getResult();

        ImapMessageInfoCollection messages = new ImapMessageInfoCollection();

        int counter = 0;
        // Get messages for folder
        while (fetchFields <= 1 || messages.size() < fetchFields) {
            // The outer loop always ends at its trailing break, so this inner loop does all the
            // work, exiting when the cap is reached or the found numbers run out.
            while (fetchFields <= 1 || messages.size() < fetchFields) {
                if (counter < items.size()) {
                    int i = (Integer) items.get_Item(counter++);

                    // Get message info for each found message
                    MessageInfoLoader loader = new MessageInfoLoader(session, i, sizeLimit);
                    // A loader built with a single message number fetches that one summary, so
                    // get_Item(0) reads the only entry.
                    loader.execute();
                    ImapMessageInfo msgInfo = loader.getMessages().get_Item(0);

                    // Checks whether the message matches the query
                    if (matchesQuery(msgInfo, mailQuery)) {
                        messages.add_ImapMessageInfoCollection_New(msgInfo);
                    }
                } else {

                    break;
                }
            }

            break;
        }

        return messages;
    }

    /**
     * These helpers differ only in the range, size limit and fields they pass to
     * fetchMessageRangeWithFields.
     */
    private ImapMessageInfoCollection fetchAllMessages(ImapSession session) {
        return fetchMessageRangeWithFields(session, 1, -1, 0L, null);
    }

    private ImapMessageInfoCollection fetchAllMessagesWithFields(ImapSession session, Iterable<String> fields) {
        return fetchMessageRangeWithFields(session, 1, -1, 0L, fields);
    }

    private ImapMessageInfoCollection fetchMessagesSince(ImapSession session, long minSize) {
        return fetchMessageRangeWithFields(session, 1, -1, minSize, null);
    }

    private ImapMessageInfoCollection fetchMessageRange(ImapSession session, int startIndex, int endIndex) {
        return fetchMessageRangeWithFields(session, startIndex, endIndex, 0L, null);
    }

    /**
     * Runs one MessageInfoLoader synchronously on the session's selected folder and returns the
     * collection it built.
     */
    private ImapMessageInfoCollection fetchMessageRangeWithFields(ImapSession session, int startIndex, int endIndex, long sizeLimit, Iterable<String> extendedFields) {
        MessageInfoLoader rangeFetcher = new MessageInfoLoader(session, startIndex, endIndex, sizeLimit, extendedFields);
        rangeFetcher.execute();
        return rangeFetcher.getMessages();
    }

    /**
     * Applies the same selection rules as the query path, then loads the selected folder. When
     * recursive, it lists the folder's direct children and recurses into each with the same flag,
     * so the whole subtree is covered. Child messages are appended depth-first after the parent's
     * own.
     */
    private ImapMessageInfoCollection listMessagesInFolder(ImapSession session, String folder, boolean recursive, Iterable<String> fields) {
        String selectedFolder = folder;

        // Check whether there is selected folder in this session
        if (session.getFolderInfo() == null) {
            selectedFolder = (folder != null) ? folder : ByteArrayStrings.decodeString(new byte[]{});
            selectFolderInternal(session, selectedFolder);
        } else if (!StringHelper.equalsNullSafe(folder, session.getFolderInfo().getName())) {
            selectedFolder = (folder == null) ? session.getFolderInfo().getName() : folder;
            if (folder != null) {
                selectFolderInternal(session, selectedFolder);
            }
        }

        // Fetched after the selection step so it reads selectedFolder and not whatever was
        // selected before.
        ImapMessageInfoCollection messages = fetchAllMessagesWithFields(session, fields);

        if (recursive) {
            // Recusively get mesages from sub folder
            Iterator folders = listFoldersInSession(session, selectedFolder, false).iterator();
            while (folders.hasNext()) {
                ImapFolderInfo info = (ImapFolderInfo) folders.next();
                Iterator infos = listMessagesInFolder(session, info.getName(), recursive, fields).iterator();
                while (infos.hasNext()) {
                    messages.add_ImapMessageInfoCollection_New((ImapMessageInfo) infos.next());
                }
            }
            // Each recursive call selects its subfolder, leaving the session on the last one
            // visited; reselecting restores the folder this call started with.
            selectFolderInternal(session, selectedFolder);
        }

        return messages;
    }

    /**
     * Expects a folder to already be selected, since its name is read from the session to ask for
     * the current total. Returns the newest maxCount messages by message number.
     */
    private ImapMessageInfoCollection listLastMessages(ImapSession session, int maxCount) {
        if (maxCount < 1) {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        // Get total count of message from folder
        FolderExistsAsyncResult ar = new FolderExistsAsyncResult(session, session.getFolderInfo().getName());
        ar.execute();
        ImapFolderInfo folderInfo = ar.getInfo();
        // Total message count of the selected folder, refreshed from the server rather than taken
        // from the cached folder info.
        int count = folderInfo.getTotalMessageCount();

        // When the folder holds no more than requested, e.g. maxCount 10 and count 7, all messages
        // are returned.
        if (maxCount >= count) {
            return fetchAllMessages(session);
        }

        int delta = maxCount;
        // Takes the highest numbers, e.g. count 100 and maxCount 10 give the range 91..100.
        int startIndex = count - maxCount + 1;
        int endIndex = count;

        // Loop until we get maxCount messages as a result
        ImapMessageInfoCollection messages = this.fetchMessageRange(session, startIndex, endIndex);
        // delta counts the messages still missing; e.g. if 8 of the 10 came back, delta is 2.
        delta -= messages.size();
        // Repeats with a fresh count each pass, because new messages may arrive and change the
        // total.
        while (delta > 0) {
            // Count can be changed if new messages arrive to folder
            ar = new FolderExistsAsyncResult(session, session.getFolderInfo().getName());
            ar.execute();
            folderInfo = ar.getInfo();
            count = folderInfo.getTotalMessageCount();

            if (maxCount >= count) {
                return fetchAllMessages(session);
            }

            // Continues right after the previous range, e.g. end 100 and delta 2 give 101..102.
            startIndex = endIndex + 1;
            endIndex += delta;

            // Get messages after the last fetched index
            ImapMessageInfoCollection additionalMessages = this.fetchMessageRange(session, startIndex, endIndex);
            for (int i = 0; i < additionalMessages.size(); i++) {
                messages.add_ImapMessageInfoCollection_New(additionalMessages.get_Item(i));
            }

            // Stops once enough have been gathered, or falls back to the full listing above when
            // the folder becomes small enough.
            delta -= additionalMessages.size();
        }

        return messages;
    }

    /**
     * Turns a MailQuery into SearchTerm objects by writing it to an in-memory stream, parsing it
     * back, and walking the node found by the formatted path.
     */
    SearchTerm[] parseQuery(MailQuery query) {
        // Path from the root element to the query element, used later with findNode to locate the
        // node to walk.
        String pattern = StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                new Object[]{SearchConstants.ROOT_ELEMENT, SearchConstants.QUERY_ELEMENT});

        ArrayParser parser = new ArrayParser();

        MemoryStream stream = new MemoryStream();
        try {
            QueryWriter writer = QueryWriter.create(stream);
            writer.writeString(SearchConstants.ROOT_ELEMENT);
            query.writeTo(writer);
            // Finish and flush must precede the seek so the parser reads the complete output from
            // its start.
            writer.finish();
            writer.flush();
            stream.seek(0L, 0);
            parser.parse(stream);
            writer.close();
        } finally {
            // The stream is disposed even if writing or parsing throws; the writer is closed only
            // on the normal path.
            if (stream != null) {
                stream.dispose();
            }
        }

        com.aspose.email.system.collections.generic.List<SearchTerm> terms = new com.aspose.email.system.collections.generic.List<SearchTerm>();

        // Stays null unless a root property maps to index 0; if several do, the last one wins.
        CodePage cp = null;
        Iterator<ItemProperty> propertyEnum = ((Iterable<ItemProperty>) parser.getRoot().getProperties()).iterator();
        ItemProperty property;
        while (propertyEnum.hasNext()) {
            property = propertyEnum.next();
            switch (keywordIndex.indexOf(StringHelper.toUpperInvariant(property.getName()))) {
                case 0: {
                    cp = CodePage.getCodePageByName(property.getValue());
                    break;
                }
            }
        }

        //fill search terms list, parse query items on each search term
        ItemNode node = parser.findNode(pattern);
        // walkQueryNode throws ArgumentNullException if findNode returned null.
        walkQueryNode(node, terms, cp);

        // Trailing spaces are trimmed from the last term's text, so the final search text does not
        // end with a separator.
        TextBuilder sb = terms.get_Item(terms.size() - 1).getText();
        while (sb.getLength() != 0 && (sb.charAt(sb.getLength() - 1) == '\u0020')) {
            sb.delete(sb.getLength() - 1, 1);
        }
        return (SearchTerm[]) terms.toArray(new SearchTerm[0]);
    }

    /**
     * Walks the query tree, building search text into the last SearchTerm of the list. A node with
     * the group attribute appends opening text, recurses into its children (OR groups first append
     * extra prefix text), then trims trailing spaces and appends closing text. A node with the
     * field attribute becomes a condition through addSearchCondition. Nodes with null properties
     * or with neither attribute add nothing, and a node carrying both attributes is handled as a
     * group.
     */
    private void walkQueryNode(ItemNode node, com.aspose.email.system.collections.generic.List<SearchTerm> terms, CodePage cp) {
        if (node == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (node.getProperties() != null) {
            if (node.getProperties().getByName(SearchConstants.GROUP_ATTRIBUTE) != null) {
                // The first group creates the initial term, so reading the last item below never
                // runs on an empty list.
                if (terms.size() == 0) {
                    terms.addItem(new SearchTerm());
                }

                SearchTerm currentTerm = terms.get_Item(terms.size() - 1);
                String type = node.getProperties().getByName(SearchConstants.GROUP_ATTRIBUTE).getValue();
                currentTerm.getText().appendString(ByteArrayStrings.decodeString(new byte[]{}));
                if (SearchConstants.AND_GROUP.equals(type)) {
                    Iterator children = node.getChildren().iterator();
                    while (children.hasNext()) {
                        walkQueryNode((ItemNode) children.next(), terms, cp);
                    }
                }
                // Re-reads the last term after the AND children, so the OR prefix goes to
                // whichever term is last at this point.
                currentTerm = terms.get_Item(terms.size() - 1);
                if (SearchConstants.OR_GROUP.equals(type)) {
                    currentTerm.getText().appendString(ByteArrayStrings.decodeString(new byte[]{}));
                    Iterator children = node.getChildren().iterator();
                    while (children.hasNext()) {
                        walkQueryNode((ItemNode) children.next(), terms, cp);
                    }
                }
                // Same trailing-space trim as in parseQuery, done before the closing text is
                // appended.
                TextBuilder sb = terms.get_Item(terms.size() - 1).getText();
                while (sb.getLength() != 0 && (sb.charAt(sb.getLength() - 1) == '\u0020')) {
                    sb.delete(sb.getLength() - 1, 1);
                }
                sb.appendString(ByteArrayStrings.decodeString(new byte[]{}));
            } else if (node.getProperties().getByName(SearchConstants.FIELD_ATTRIBUTE) != null) {
                addSearchCondition(node, terms, cp);
                // Appends the separator after the condition only when at least one term exists.
                if (terms.size() > 0) {
                    terms.get_Item(terms.size() - 1).getText().appendString(ByteArrayStrings.decodeString(new byte[]{}));
                }
            }
        }
    }
}
