/*
 * Lists folders and messages on an IMAP server and moves folders. Each operation is offered as a
 * begin/end pair plus a blocking call. Nearly every overload only fills in defaults (null
 * connection, wildcard, fields, callback or state, and zero offsets) and forwards to one full
 * overload per operation. That overload takes an ImapConnector from the session and either runs a
 * command directly or wraps a command or loader in an async result, which the matching end method
 * unwraps. Paging works either from sequence numbers in the selected folder or from search hits
 * filtered by the query. moveFolder combines listing, selecting, creating, moving messages and
 * deleting, recursively.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Holds the folder-listing, message-listing, paging and folder-moving part of the IMAP client;
 * connectors come from the inherited getSession.
 */
public final class ImapClient extends CredentialsByHostClient {

    /**
     * Accepts two kinds of result: a folder-list command, whose folders are read after it is
     * completed, and a generic task result, whose value is cast to a folder collection. Any other
     * async result is rejected with an argument exception.
     */
    public ImapFolderInfoCollection endListFolders(IAsyncResult ar) {
        if (ArrayHelper.is(ar, ImapListFoldersCommand.class)) {
            ImapListFoldersCommand command = (ImapListFoldersCommand) ar;
            // complete() must run before getFolders so that the listing has finished when its
            // folders are read.
            command.complete();
            return command.getFolders();
        } else if (ArrayHelper.is(ar, AsyncTaskResult.class)) {
            AsyncTaskResult task = (AsyncTaskResult) ar;
            return (ImapFolderInfoCollection) task.getResult();
        } else {
            throw new AsposeArgumentException(FormatStrings.decode(""));
        }
    }

    /**
     * Blocking listing with no wildcard and no full folder info; it reaches the connection
     * overload with a null connection.
     */
    public ImapFolderInfoCollection listFolders() {
        return listFolders((String) null, false);
    }

    public ImapFolderInfoCollection listFolders(String wildcard) {
        return listFolders(wildcard, false);
    }

    /**
     * Passing true makes the listing fetch folder info for every listed folder, which costs one
     * extra request per folder.
     */
    public ImapFolderInfoCollection listFolders(boolean getFullInfo) {
        return listFolders((String) null, getFullInfo);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection) {
        return listFolders(connection, null, false);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection, String wildcard) {
        return listFolders(connection, wildcard, false);
    }

    public ImapFolderInfoCollection listFolders(String wildcard, boolean getFullInfo) {
        return listFolders((IConnection) null, wildcard, getFullInfo);
    }

    public ImapFolderInfoCollection listFolders(IConnection connection, boolean getFullInfo) {
        return listFolders(connection, null, getFullInfo);
    }

    /**
     * A start index and max item count of zero are passed to the list command unchanged.
     */
    public ImapFolderInfoCollection listFolders(IConnection connection, String pattern, boolean getFullInfo) {
        return listFolders(connection, pattern, getFullInfo, 0, 0);
    }

    public ImapFolderInfoCollection listFolders(String wildcard, boolean getFullInfo, int startFromIndex,
            int maxItems) {
        return listFolders((IConnection) null, wildcard, getFullInfo, startFromIndex, maxItems);
    }

    /**
     * The session's getConnector maps the connection, null included, to the connector used. No
     * parent folder is given, so the wildcard alone shapes the listing.
     */
    public ImapFolderInfoCollection listFolders(IConnection connection, String wildcard, boolean getFullInfo,
            int startFromIndex, int maxItems) {
        return listFoldersInternal((ImapConnector) getSession().getConnector(connection), null, wildcard,
                getFullInfo, startFromIndex, maxItems);
    }

    /**
     * Lists under a named folder on a connector already chosen by the caller, with no wildcard and
     * no paging limits.
     */
    private ImapFolderInfoCollection listFoldersInSession(ImapConnector imapConnector, String folder,
            boolean getFullInfo) {
        return listFoldersInternal(imapConnector, folder, null, getFullInfo, 0, 0);
    }

    /**
     * Runs one list command synchronously and returns its folders as they are when getFullInfo is
     * false. Otherwise one folder-info request is started per listed folder before any of them is
     * awaited, and results are added in the dictionary's iteration order.
     */
    private ImapFolderInfoCollection listFoldersInternal(ImapConnector imapConnector, String folder,
            String wildcard, boolean getFullInfo, int startFromIndex, int maxItems) {
        // A null wildcard is replaced by a decoded constant only for the comparison below. The
        // command keeps the caller's wildcard unless the trimmed value matches that constant, in
        // which case it gets another decoded constant.
        String suffix = wildcard;
        if (suffix == null) {
            suffix = StringDecoder.decode(new byte[0]);
        }
        if (StringDecoder.decode(new byte[0]).equals(StringExtensions.trim(suffix))) {
            wildcard = StringDecoder.decode(new byte[] {});
        }
        ImapListFoldersCommand command = new ImapListFoldersCommand(imapConnector, folder, wildcard,
                startFromIndex, maxItems);
        command.run();
        if (!getFullInfo)
            return command.getFolders();

        // Request full info for every folder first, then collect the results;
        // a folder whose info cannot be fetched keeps its listed info
        ImapFolderInfoCollection result = new ImapFolderInfoCollection();
        Dictionary<IAsyncResult, ImapFolderInfo> asyncResults = new Dictionary<IAsyncResult, ImapFolderInfo>();
        for (ImapFolderInfo info : command.getFolders()) {
            // Each begin call is keyed by its async result and paired with the listed info, so
            // that entry is at hand when its end call fails.
            asyncResults.addItem(beginGetFolderInfo(info.getName()), info);
        }
        for (KeyValuePair<IAsyncResult, ImapFolderInfo> item : asyncResults) {
            try {
                // endGetFolderInfo waits for that folder's request; only ImapException is caught,
                // so any other exception ends the whole listing.
                result.add_ImapFolderInfoCollection_New(endGetFolderInfo(item.getKey()));
            } catch (ImapException ex) {
                result.add_ImapFolderInfoCollection_New(item.getValue());
            }
        }
        return result;
    }

    /**
     * Lists with a folder name and path and returns the first folder listed, or null when the
     * server lists none.
     */
    private ImapFolderInfo findFolderInfo(ImapConnector imapConnector, String folderName, String path) {
        ImapListFoldersCommand command = new ImapListFoldersCommand(imapConnector, folderName, path);
        command.run();
        return command.getFolders().size() > 0 ? command.getFolders().get_Item(0) : null;
    }

    /**
     * Index-based overloads forward with null for the connection, fields, callback or state they
     * do not take.
     */
    public IAsyncResult beginListMessage(int messageIndex) {
        return beginListMessage(null, messageIndex, null, null, null);
    }

    public IAsyncResult beginListMessage(int messageIndex, AsyncCallback callback) {
        return beginListMessage(null, messageIndex, null, callback, null);
    }

    public IAsyncResult beginListMessage(int messageIndex, AsyncCallback callback, Object stateObject) {
        return beginListMessage(null, messageIndex, null, callback, stateObject);
    }

    public IAsyncResult beginListMessage(IConnection connection, int messageIndex) {
        return beginListMessage(connection, messageIndex, null, null, null);
    }

    public IAsyncResult beginListMessage(IConnection connection, int messageIndex, AsyncCallback callback) {
        return beginListMessage(connection, messageIndex, null, callback, null);
    }

    public IAsyncResult beginListMessage(IConnection connection, int messageIndex, AsyncCallback callback,
            Object stateObject) {
        return beginListMessage(connection, messageIndex, null, callback, stateObject);
    }

    public IAsyncResult beginListMessage(int messageIndex, Iterable<String> fieldsToFetch) {
        return beginListMessage(null, messageIndex, fieldsToFetch, null, null);
    }

    public IAsyncResult beginListMessage(int messageIndex, Iterable<String> fieldsToFetch,
            AsyncCallback callback) {
        return beginListMessage(null, messageIndex, fieldsToFetch, callback, null);
    }

    public IAsyncResult beginListMessage(int messageIndex, Iterable<String> fieldsToFetch,
            AsyncCallback callback, Object stateObject) {
        return beginListMessage(null, messageIndex, fieldsToFetch, callback, stateObject);
    }

    public IAsyncResult beginListMessage(IConnection connection, int messageIndex,
            Iterable<String> fieldsToFetch) {
        return beginListMessage(connection, messageIndex, fieldsToFetch, null, null);
    }

    public IAsyncResult beginListMessage(IConnection connection, int messageIndex,
            Iterable<String> fieldsToFetch, AsyncCallback callback) {
        return beginListMessage(connection, messageIndex, fieldsToFetch, callback, null);
    }

    /**
     * Index 0 is accepted; a negative index throws before any connector is touched. The command is
     * created on the session's default connector and started with the callback and state object.
     */
    public IAsyncResult beginListMessage(IConnection connection, int messageIndex,
            Iterable<String> fieldsToFetch, AsyncCallback callback, Object stateObject) {
        if (messageIndex < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        ImapConnector imapConnector = (ImapConnector) getSession().getDefaultConnector();
        return new ImapListMessageCommand(imapConnector, messageIndex, fieldsToFetch).start(callback,
                stateObject);
    }

    /**
     * Folder-based overloads forward with null for whatever they do not take; the folder name is
     * only checked in the full overload.
     */
    public IAsyncResult beginListMessage(String folder) {
        return beginListMessage(null, folder, null, null, null);
    }

    public IAsyncResult beginListMessage(String folder, AsyncCallback callback) {
        return beginListMessage(null, folder, null, callback, null);
    }

    public IAsyncResult beginListMessage(String folder, AsyncCallback callback, Object stateObject) {
        return beginListMessage(null, folder, null, callback, stateObject);
    }

    public IAsyncResult beginListMessage(IConnection connection, String folder) {
        return beginListMessage(connection, folder, null, null, null);
    }

    public IAsyncResult beginListMessage(IConnection connection, String folder, AsyncCallback callback) {
        return beginListMessage(connection, folder, null, callback, null);
    }

    public IAsyncResult beginListMessage(IConnection connection, String folder, AsyncCallback callback,
            Object stateObject) {
        return beginListMessage(connection, folder, null, callback, stateObject);
    }

    public IAsyncResult beginListMessage(String folder, Iterable<String> fieldsToFetch) {
        return beginListMessage(null, folder, fieldsToFetch, null, null);
    }

    public IAsyncResult beginListMessage(String folder, Iterable<String> fieldsToFetch,
            AsyncCallback callback) {
        return beginListMessage(null, folder, fieldsToFetch, callback, null);
    }

    public IAsyncResult beginListMessage(String folder, Iterable<String> fieldsToFetch,
            AsyncCallback callback, Object stateObject) {
        return beginListMessage(null, folder, fieldsToFetch, callback, stateObject);
    }

    public IAsyncResult beginListMessage(IConnection connection, String folder, Iterable<String> fieldsToFetch) {
        return beginListMessage(connection, folder, fieldsToFetch, null, null);
    }

    public IAsyncResult beginListMessage(IConnection connection, String folder,
            Iterable<String> fieldsToFetch, AsyncCallback callback) {
        return beginListMessage(connection, folder, fieldsToFetch, callback, null);
    }

    /**
     * A null or empty folder name throws, while a name of only spaces passes this check. The
     * command runs on the connector chosen for the given connection.
     */
    public IAsyncResult beginListMessage(IConnection connection, String folder,
            Iterable<String> fieldsToFetch, AsyncCallback callback, Object stateObject) {
        if (StringExtensions.isNullOrEmpty(folder)) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        ImapConnector imapConnector = (ImapConnector) getSession().getConnector(connection);
        return new ImapListMessageInFolderCommand(imapConnector, folder, fieldsToFetch).start(callback,
                stateObject);
    }

    /**
     * Only results that are message commands are accepted, and their getResult value is cast to
     * ImapMessageInfo. Any other async result is rejected with an argument exception.
     */
    public ImapMessageInfo endListMessage(IAsyncResult ar) {
        if (ArrayHelper.is(ar, ImapMessageCommand.class)) {
            return (ImapMessageInfo) ((ImapMessageCommand) ar).getResult();
        } else {
            throw new AsposeArgumentException(CipherStrings.decrypt(""));
        }
    }

    /**
     * Every listMessage overload blocks: it starts the request without a callback or state and
     * waits at once in endListMessage.
     */
    public ImapMessageInfo listMessage(int messageIndex) {
        return endListMessage(this.beginListMessage(messageIndex, (Iterable<String>) null, null));
    }

    public ImapMessageInfo listMessage(int messageIndex, Iterable<String> fieldsToFetch) {
        return endListMessage(this.beginListMessage(messageIndex, fieldsToFetch, null, null));
    }

    public ImapMessageInfo listMessage(IConnection connection, int messageIndex) {
        return listMessage(connection, messageIndex, (Iterable<String>) null);
    }

    public ImapMessageInfo listMessage(IConnection connection, int messageIndex, Iterable<String> fieldsToFetch) {
        return endListMessage(this.beginListMessage(connection, messageIndex, fieldsToFetch, null, null));
    }

    public ImapMessageInfo listMessage(String folder) {
        return listMessage(folder, (Iterable<String>) null);
    }

    public ImapMessageInfo listMessage(String folder, Iterable<String> fieldsToFetch) {
        return endListMessage(this.beginListMessage(folder, fieldsToFetch, null, null));
    }

    public ImapMessageInfo listMessage(IConnection connection, String folder) {
        return listMessage(connection, folder, (Iterable<String>) null);
    }

    public ImapMessageInfo listMessage(IConnection connection, String folder, Iterable<String> fieldsToFetch) {
        return endListMessage(this.beginListMessage(connection, folder, fieldsToFetch, null, null));
    }

    /**
     * The PageInfo overloads copy only items per page and page offset into the int-based overload.
     * A null options object throws NullPointerException when its getter is called.
     */
    public IAsyncResult beginListMessagesByPage(PageInfo options) {
        return beginListMessagesByPage(null, options.getItemsPerPage(), options.getPageOffset(), null, null);
    }

    public IAsyncResult beginListMessagesByPage(PageInfo options, AsyncCallback callback) {
        return beginListMessagesByPage(null, options.getItemsPerPage(), options.getPageOffset(), callback,
                null);
    }

    public IAsyncResult beginListMessagesByPage(PageInfo options, AsyncCallback callback,
            Object stateObject) {
        return beginListMessagesByPage(null, options.getItemsPerPage(), options.getPageOffset(), callback,
                stateObject);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo options) {
        return beginListMessagesByPage(connection, options.getItemsPerPage(), options.getPageOffset(), null,
                null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo options,
            AsyncCallback callback) {
        return beginListMessagesByPage(connection, options.getItemsPerPage(), options.getPageOffset(),
                callback, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo options,
            AsyncCallback callback, Object stateObject) {
        return beginListMessagesByPage(connection, options.getItemsPerPage(), options.getPageOffset(),
                callback, stateObject);
    }

    /**
     * Overloads without a page offset start at page 0.
     */
    public IAsyncResult beginListMessagesByPage(int itemsPerPage) {
        return beginListMessagesByPage(null, itemsPerPage, 0, null, null);
    }

    public IAsyncResult beginListMessagesByPage(int itemsPerPage, AsyncCallback callback) {
        return beginListMessagesByPage(null, itemsPerPage, 0, callback, null);
    }

    public IAsyncResult beginListMessagesByPage(int itemsPerPage, AsyncCallback callback,
            Object stateObject) {
        return beginListMessagesByPage(null, itemsPerPage, 0, callback, stateObject);
    }

    public IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageOffset) {
        return beginListMessagesByPage(null, itemsPerPage, pageOffset, null, null);
    }

    public IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageOffset, AsyncCallback callback) {
        return beginListMessagesByPage(null, itemsPerPage, pageOffset, callback, null);
    }

    public IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageOffset, AsyncCallback callback,
            Object stateObject) {
        return beginListMessagesByPage(null, itemsPerPage, pageOffset, callback, stateObject);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, int itemsPerPage) {
        return beginListMessagesByPage(connection, itemsPerPage, 0, null, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, int itemsPerPage,
            AsyncCallback callback) {
        return beginListMessagesByPage(connection, itemsPerPage, 0, callback, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, int itemsPerPage,
            AsyncCallback callback, Object stateObject) {
        return beginListMessagesByPage(connection, itemsPerPage, 0, callback, stateObject);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, int itemsPerPage, int pageOffset) {
        return beginListMessagesByPage(connection, itemsPerPage, pageOffset, null, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, int itemsPerPage, int pageOffset,
            AsyncCallback callback) {
        return beginListMessagesByPage(connection, itemsPerPage, pageOffset, callback, null);
    }

    /**
     * Count-based paging runs as a task. An ImapPageLoader built from this client, the connection
     * and the page values runs inside an AsyncTaskResult on the chosen connector, and
     * endListMessagesByPage returns its result.
     */
    public IAsyncResult beginListMessagesByPage(IConnection connection, int itemsPerPage, int pageOffset,
            AsyncCallback callback, Object stateObject) {
        ImapConnector imapConnector = (ImapConnector) getSession().getConnector(connection);
        ImapPageLoader loader = new ImapPageLoader(this, connection, itemsPerPage, pageOffset);
        return new AsyncTaskResult(StringDecoder.decode(new byte[] {}), imapConnector, loader).start(callback,
                stateObject);
    }

    public IAsyncResult beginListMessagesByPage(String folder, MailQuery query, PageInfo pageInfo) {
        return beginListMessagesByPage(null, folder, query, pageInfo, null, null);
    }

    public IAsyncResult beginListMessagesByPage(String folder, MailQuery query, PageInfo pageInfo,
            AsyncCallback callback) {
        return beginListMessagesByPage(null, folder, query, pageInfo, callback, null);
    }

    public IAsyncResult beginListMessagesByPage(String folder, MailQuery query, PageInfo pageInfo,
            AsyncCallback callback, Object stateObject) {
        return beginListMessagesByPage(null, folder, query, pageInfo, callback, stateObject);
    }

    /**
     * Overloads taking a plain item count build a PageInfo from it, with 0, 0 and false as the
     * other constructor arguments, then use the PageInfo form.
     */
    public IAsyncResult beginListMessagesByPage(String folder, MailQuery query, int itemsPerPage) {
        return beginListMessagesByPage(null, folder, query, new PageInfo(0, itemsPerPage, 0, false), null,
                null);
    }

    public IAsyncResult beginListMessagesByPage(String folder, MailQuery query, int itemsPerPage,
            AsyncCallback callback) {
        return beginListMessagesByPage(null, folder, query, new PageInfo(0, itemsPerPage, 0, false), callback,
                null);
    }

    public IAsyncResult beginListMessagesByPage(String folder, MailQuery query, int itemsPerPage,
            AsyncCallback callback, Object stateObject) {
        return beginListMessagesByPage(null, folder, query, new PageInfo(0, itemsPerPage, 0, false), callback,
                stateObject);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, String folder, MailQuery query,
            int itemsPerPage) {
        return beginListMessagesByPage(connection, folder, query, new PageInfo(0, itemsPerPage, 0, false),
                null, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, String folder, MailQuery query,
            int itemsPerPage, AsyncCallback callback) {
        return beginListMessagesByPage(connection, folder, query, new PageInfo(0, itemsPerPage, 0, false),
                callback, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, String folder, MailQuery query,
            int itemsPerPage, AsyncCallback callback, Object stateObject) {
        return beginListMessagesByPage(connection, folder, query, new PageInfo(0, itemsPerPage, 0, false),
                callback, stateObject);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, String folder, MailQuery query,
            PageInfo pageInfo) {
        return beginListMessagesByPage(connection, folder, query, pageInfo, null, null);
    }

    public IAsyncResult beginListMessagesByPage(IConnection connection, String folder, MailQuery query,
            PageInfo pageInfo, AsyncCallback callback) {
        return beginListMessagesByPage(connection, folder, query, pageInfo, callback, null);
    }

    /**
     * Same task pattern as the count-based form, but the loader also receives the folder, the
     * query and the page info.
     */
    public IAsyncResult beginListMessagesByPage(IConnection connection, String folder, MailQuery query,
            PageInfo pageInfo, AsyncCallback callback, Object stateObject) {
        ImapConnector imapConnector = (ImapConnector) getSession().getConnector(connection);
        ImapQueryPageLoader loader = new ImapQueryPageLoader(this, connection, folder, query, pageInfo);
        return new AsyncTaskResult(StringDecoder.decode(new byte[] {}), imapConnector, loader).start(callback,
                stateObject);
    }

    /**
     * Casts without a type check, so an async result that is not an AsyncTaskResult fails with
     * ClassCastException rather than the argument exception the other end methods throw.
     */
    public ImapPageInfo endListMessagesByPage(IAsyncResult ar) {
        AsyncTaskResult atr = (AsyncTaskResult) ar;
        return (ImapPageInfo) atr.getResult();
    }

    public ImapPageInfo listMessagesByPage(int itemsPerPage, int pageOffset) {
        return listMessagesByPage(null, itemsPerPage, pageOffset);
    }

    public ImapPageInfo listMessagesByPage(IConnection connection, int itemsPerPage) {
        return listMessagesByPage(connection, itemsPerPage, 0);
    }

    public ImapPageInfo listMessagesByPage(int itemsPerPage) {
        return listMessagesByPage(null, itemsPerPage, 0);
    }

    public ImapPageInfo listMessagesByPage(PageInfo pageInfo) {
        return listMessagesByPage(null, pageInfo);
    }

    public ImapPageInfo listMessagesByPage(IConnection connection, PageInfo pageInfo) {
        return listMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset());
    }

    /**
     * Works on whichever folder the connector has selected and reads its total message count to
     * clamp the range. Pages count from 0 and message numbers from 1. With 10 per page and page
     * offset 2, from is 21 and top is 30; if the folder holds 25 messages, top becomes 25.
     */
    public ImapPageInfo listMessagesByPage(IConnection connection, int itemsPerPage, int pageOffset) {
        ImapConnector imapConnector = (ImapConnector) getSession().getConnector(connection);
        ImapFolderInfo fi = imapConnector.getFolderInfo();

        int from = itemsPerPage * pageOffset + 1;
        int top = from + itemsPerPage - 1;
        top = (top > fi.getTotalMessageCount() ? fi.getTotalMessageCount() : top);
        // fetchMessageRange receives the inclusive range from to top.
        ImapMessageInfoCollection msis = fetchMessageRange(imapConnector, from, top);
        // The last-page flag is true once top reaches the total count; in the example above 25 <=
        // 25 marks the page as last.
        return new ImapPageInfo(msis, imapConnector.getFolderInfo().getTotalMessageCount(), pageOffset,
                imapConnector.getFolderInfo().getTotalMessageCount() <= top, itemsPerPage);
    }

    public ImapPageInfo listMessagesByPage(String folder, MailQuery query, int itemsPerPage) {
        return listMessagesByPage(null, folder, query, new PageInfo(0, itemsPerPage, 0, false));
    }

    public ImapPageInfo listMessagesByPage(String folder, MailQuery query, PageInfo pageInfo) {
        return listMessagesByPage(null, folder, query, pageInfo);
    }

    public ImapPageInfo listMessagesByPage(IConnection connection, String folder, MailQuery query,
            int itemsPerPage) {
        return listMessagesByPage(connection, folder, query, new PageInfo(0, itemsPerPage, 0, false));
    }

    /**
     * Searches the folder with criteria parsed from the query, then fetches info one hit at a time
     * for the page window, keeping only messages that matchesQuery accepts.
     */
    public ImapPageInfo listMessagesByPage(IConnection connection, String folder, MailQuery query,
            PageInfo pageInfo) {
        ImapConnector imapConnector = (ImapConnector) getSession().getConnector(connection);
        // With nothing selected, the given folder (or a decoded default name when it is null) is
        // selected. With a different folder selected, the given one is selected, but a null folder
        // keeps the current selection. When the names already match, nothing is selected.
        String current = imapConnector.getFolderInfo() == null ? null : imapConnector.getFolderInfo().getName();
        String f = null;
        if (current == null) {
            f = folder;
            if (f == null) {
                f = StringDecoder.decode(new byte[] {});
            }
            selectFolderInternal(imapConnector, f);
        } else if (!StringExtensions.equalsNullSafe(folder, current)) {
            if (folder == null) {
                f = current;
            } else {
                f = folder;
                selectFolderInternal(imapConnector, f);
            }
        }

        ImapSearchCriterion[] criteria = parseQuery(query);
        ImapSearchCommand command = new ImapSearchCommand(imapConnector, criteria);
        command.run();

        List<Integer> idList = command.getResults();
        // The window starts at the absolute offset plus the whole pages skipped. Absolute offset
        // 0, 5 per page and page offset 1 give top 5 and count 10; with 8 search hits the page is
        // flagged last, since 10 >= 8, and only hits 5, 6 and 7 are fetched.
        int top = pageInfo.getAbsoluteOffset() + pageInfo.getItemsPerPage() * pageInfo.getPageOffset();
        int count = top + pageInfo.getItemsPerPage();
        // The total and the last-page flag are set here from the raw search hits, before any hit
        // is dropped by the query filter below.
        ImapPageInfo page = new ImapPageInfo(idList.size(), pageInfo.getPageOffset(), count >= idList.size(),
                pageInfo.getItemsPerPage());
        // Messages rejected by the query widen the window and shift the absolute offset
        for (int i = top; i < count; i++) {
            // The bounds check lets the window run past the end of the hit list, as on the last
            // page or after rejections raise count.
            if (i >= 0 && i < idList.size()) {
                int n = idList.get_Item(i);
                ImapFetchMessageInfoCommand fmcommand = new ImapFetchMessageInfoCommand(imapConnector, n);
                fmcommand.run();
                // Only the first message returned by the fetch is used.
                ImapMessageInfo msi = fmcommand.getMessages().get_Item(0);
                if (matchesQuery(msi, query)) {
                    page.getItems().add_ImapMessageInfoCollection_New(msi);
                } else {
                    // With 5 per page and one rejected hit, count goes from 10 to 11 and the
                    // caller's PageInfo absolute offset rises by 1, so a later call with the same
                    // PageInfo starts one hit further on.
                    count++;
                    pageInfo.setAbsoluteOffset(pageInfo.getAbsoluteOffset() + 1);
                }
            }
        }
        return page;
    }

    /**
     * Only a task result is accepted; getResult is called for its effect and its value is
     * discarded.
     */
    public void endMoveFolder(IAsyncResult ar) {
        if (ArrayHelper.is(ar, AsyncTaskResult.class)) {
            AsyncTaskResult task = (AsyncTaskResult) ar;
            task.getResult();
        } else {
            throw new AsposeArgumentException(ExceptionMessages.decode(""));
        }
    }

    public void moveFolder(String newFolder, String oldFolder) {
        moveFolder(null, newFolder, oldFolder);
    }

    /**
     * Moves a folder tree by rebuilding it under the new parent. The target is selected or, if
     * that throws, created. Each subfolder is moved into it by a recursive call, then the old
     * folder's messages are moved and the old folder is deleted. Because subfolders are handled
     * first, a parent is deleted only after its children have been moved.
     */
    public void moveFolder(IConnection connection, String newFolder, String oldFolder) {
        // Lists on the given connection with oldFolder as the wildcard, to find the subfolders to
        // carry along.
        Iterable<ImapFolderInfo> subFolders = listFolders(connection, oldFolder);
        // The value of the session's current-folder setting is the delimiter both for splitting
        // oldFolder and for joining the new name.
        String currentfolder = ArrayHelper.as(getSession(), ImapSettings.class).getCurrentFolder();
        String[] folders = StringExtensions.split(oldFolder, new String[] { currentfolder }, 1);
        String lastfolder = folders[folders.length - 1];
        String newdirectoryname = null;
        // Example: with newFolder "X", delimiter "/" and last piece "B", the target is "X/B"; with
        // an empty or null newFolder it is just "B".
        if (StringExtensions.isNullOrEmpty(newFolder)) {
            newdirectoryname = lastfolder;
        } else {
            newdirectoryname = StringExtensions.concat(new String[] { newFolder, currentfolder, lastfolder });
        }
        // Selecting serves as an existence check: any RuntimeException from selectFolder leads to
        // createFolder for the same name.
        try {
            selectFolder(connection, newdirectoryname);
        } catch (RuntimeException ex) {
            createFolder(connection, newdirectoryname);
        }

        // Each subfolder becomes a child of the new folder, and the recursion repeats the
        // select-or-create, move and delete steps for it.
        if (subFolders != null) {
            for (ImapFolderInfo imapSubfolderInfo : subFolders) {
                moveFolder(connection, newdirectoryname, imapSubfolderInfo.getName());
            }
        }
        selectFolder(oldFolder);
        ImapMessageInfoCollection imapMessageInfoColl = listMessages(connection, oldFolder);
        // Messages are moved only when the listing is not empty; the old folder is deleted either
        // way.
        if (imapMessageInfoColl.size() > 0) {
            moveMessages(connection, imapMessageInfoColl, newdirectoryname);
        }

        deleteFolder(connection, oldFolder);
    }

    /**
     * Overloads without a connection, callback or state pass null for each.
     */
    public IAsyncResult beginListMessages(long uidOffset) {
        return beginListMessages(null, uidOffset, null, null);
    }

    public IAsyncResult beginListMessages(long uidOffset, AsyncCallback callback) {
        return beginListMessages(null, uidOffset, callback, null);
    }

    public IAsyncResult beginListMessages(long uidOffset, AsyncCallback callback, Object stateObject) {
        return beginListMessages(null, uidOffset, callback, stateObject);
    }

    public IAsyncResult beginListMessages(IConnection connection, long uidOffset) {
        return beginListMessages(connection, uidOffset, null, null);
    }

    public IAsyncResult beginListMessages(IConnection connection, long uidOffset, AsyncCallback callback) {
        return beginListMessages(connection, uidOffset, callback, null);
    }

    /**
     * Listing from a UID offset runs as a task. The connector goes into a one-element array that
     * is handed to the loader, and the array's first element is also the connector the task runs
     * on.
     */
    public IAsyncResult beginListMessages(IConnection connection, long uidOffset, AsyncCallback callback,
            Object stateObject) {
        ImapConnector[] imapConnector = { (ImapConnector) getSession().getConnector(connection) };
        ImapListMessagesLoader loader = new ImapListMessagesLoader(this, imapConnector, uidOffset);
        return new AsyncTaskResult(StringDecoder.decode(new byte[] {}), imapConnector[0], loader).start(callback,
                stateObject);
    }

}
