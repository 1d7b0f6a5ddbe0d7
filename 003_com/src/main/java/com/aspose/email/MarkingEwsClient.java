/*
 * Adds junk marking, bulk read-state marking and multi-level folder creation to the EWS client.
 * Each operation builds the matching EWS request object, sends it through getBinding() and reads
 * back the response messages. The public varargs overloads turn their arrays into generic lists
 * and pass them to markAsJunkIds/markAsJunkInto or markAllItemsCore, which reject null or empty
 * input before any service call. markAsJunkInto returns its results through single-element array
 * slots, which markAsJunkIds unpacks, throwing if any error is present. createFolder hands simple
 * names to the inherited EwsClient implementation and builds a CreateFolderPath request only for
 * multi-segment names when slash separators are enabled.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderPathType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAllItemsAsReadType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAsJunkResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAsJunkResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAsJunkType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfPermissionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.Array;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import javax.xml.bind.JAXBElement;

class MarkingEwsClient extends EwsClient implements IEWSClient {

    public MarkingEwsClient(String serviceUrl, ICredentials credentials, WebProxy proxy, boolean parseResponseStream,
                            String md5Key, ServerVersionInfo versionInfo, ContextHolder settings) {
        super(serviceUrl, credentials, proxy, parseResponseStream, md5Key, versionInfo, settings);
    }

    @Override
    public String[] markAsJunk(boolean isJunk, String... messageIds) {
        // Defaults moveItem to false, so items are only flagged, and the varargs array becomes the
        // generic list that markAsJunkIds expects.
        return markAsJunkIds(isJunk, false, Array.toGenericList(messageIds));
    }

    @Override
    public String[] markAsJunk(boolean isJunk, boolean moveItem, String... messageIds) {
        return markAsJunkIds(isJunk, moveItem, Array.toGenericList(messageIds));
    }

    /**
     * Returns the ids reported by successful response messages; if any message failed, the
     * collected error texts are joined into one ExchangeException and the successful ids are not
     * returned. Example: ids a and b where b fails gives one error string, so the call throws
     * instead of returning the id for a.
     */
    public String[] markAsJunkIds(boolean isJunk, boolean moveItem, IGenericEnumerable<String> uniqueIdEnumerable) {
        String[] uniqueIds = null;
        String[] skippedIds = null;
        String[] errorMessages = null;
        // Single-element arrays act as out parameters: markAsJunkInto replaces slot 0 of each with
        // a freshly sized array.
        String[][] refUniqueIds = new String[][]{uniqueIds};
        String[][] refSkippedIds = new String[][]{skippedIds};
        String[][] refErrorMessages = new String[][]{errorMessages};

        markAsJunkInto(isJunk, moveItem, uniqueIdEnumerable, refUniqueIds, refSkippedIds, refErrorMessages);

        uniqueIds = refUniqueIds[0];
        skippedIds = refSkippedIds[0];
        errorMessages = refErrorMessages[0];

        // markAsJunkInto fills this slot with an array whenever it returns normally, zero-length
        // when nothing failed, so the length check needs no null test.
        if (errorMessages.length != 0) {
            TextBuilder sb = new TextBuilder();
            sb.append(StringDecoder.decodeString(new byte[]{}));
            // Messages are appended back to back, with nothing added between them.
            for (String errorMessage : errorMessages) {
                sb.append(errorMessage);
            }

            throw new ExchangeException(sb.toString());
        }

        return uniqueIds;
    }

    /**
     * Validates the ids, sends one MarkAsJunk request holding all of them and sorts each response
     * message into success or failure lists, writing the results into slot 0 of the three ref
     * arrays. A null enumerable throws ArgumentNullException and an empty one throws
     * ArgumentException, both before any request is built.
     */
    public void markAsJunkInto(boolean isJunk, boolean moveItem, IGenericEnumerable<String> uniqueIdEnumerable, String[][] refUniqueIds, String[][] refSkippedUniqueIds, String[][] refErrorMessages) {
        if (uniqueIdEnumerable == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        // Copies the enumerable into a list so it is walked once for the size check and again to
        // build the request.
        List<String> uniqueIds = new List<String>(uniqueIdEnumerable);

        if (uniqueIds.size() == 0)
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));

        MarkAsJunkType request = new MarkAsJunkType();
        request.setIsJunk(isJunk);
        request.setMoveItem(moveItem);

        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

        // Each id becomes a plain ItemIdType in input order; duplicates are sent as given.
        for (String uniqueId : uniqueIds) {
            ItemIdType idType = new ItemIdType();
            idType.setId(uniqueId);
            request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(idType);

        }

        MarkAsJunkResponseType response = getBinding().markAsJunk(request);
        List<String> idsListUnique = new List<>();
        List<String> idsListSkipped = new List<>();
        List<String> errorsList = new List<>();
        // Every response message is cast to MarkAsJunkResponseMessageType; for both outcomes the
        // id recorded comes from getMovedItemId, not from the id that was sent.
        for (JAXBElement responseMessage1 : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            MarkAsJunkResponseMessageType responseMessage = (MarkAsJunkResponseMessageType) responseMessage1.getValue();
            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
                String markedId = responseMessage.getMovedItemId().getId();
                idsListSkipped.addItem(markedId);
                // The error text is formatted from the moved item id, the response code converted
                // to a string, and the server message text.
                errorsList.addItem(StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                        new Object[]{markedId,
                                TypeCasts.convertToString(responseMessage.getResponseCode()),
                                responseMessage.getMessageText()}));
            } else {
                idsListUnique.addItem(responseMessage.getMovedItemId().getId());
            }
        }

        // Each list is copied into an exactly sized array, so a category with no entries yields a
        // zero-length array rather than null.
        refUniqueIds[0] = new String[idsListUnique.size()];
        idsListUnique.copyTo(refUniqueIds[0]);

        refSkippedUniqueIds[0] = new String[idsListSkipped.size()];
        idsListSkipped.copyTo(refSkippedUniqueIds[0]);

        refErrorMessages[0] = new String[errorsList.size()];
        errorsList.copyTo(refErrorMessages[0]);

    }

    @Override
    public void markAllItemsAsRead() {
        // Targets only the inbox, taken from getMailboxInfo(), and suppresses read receipts by
        // going through the three-argument markAllItems overload.
        markAllItems(true, true, new String[]{getMailboxInfo().getInboxUri()});
    }

    @Override
    public void markAllItemsAsUnread() {
        markAllItems(false, true, new String[]{getMailboxInfo().getInboxUri()});
    }

    /**
     * Marks all items as read for specified folders.
     */
    @Override
    public void markAllItemsAsRead(String... folderIds) {
        // Read receipts are suppressed; the ids are validated in markAllItemsCore.
        markAllItemsCore(true, true, Array.toGenericList(folderIds));

    }

    /**
     * Marks all items as unread for specified folders.
     */
    @Override
    public void markAllItemsAsUnread(String... folderIds) {
        markAllItemsCore(false, true, Array.toGenericList(folderIds));

    }

    @Override
    public void markAllItems(boolean isRead, String... folderIds) {
        // Defaults suppressReadReceipts to true.
        markAllItemsCore(isRead, true, Array.toGenericList(folderIds));
    }

    @Override
    public void markAllItems(boolean isRead, boolean suppressReadReceipts, String... folderIds) {
        markAllItemsCore(isRead, suppressReadReceipts, Array.toGenericList(folderIds));
    }

    /**
     * Sends one MarkAllItemsAsRead request covering every given folder; null folders throw
     * ArgumentNullException and an empty list throws ArgumentException before the service is
     * called.
     */
    public void markAllItemsCore(boolean isRead, boolean supressReceipt, IGenericEnumerable<String> folders) {
        if (folders == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        List<String> folderIds = new List<>(folders);
        if (folderIds.size() == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        MarkAllItemsAsReadType request = new MarkAllItemsAsReadType();
        request.setSuppressReadReceipts(supressReceipt);
        request.setReadFlag(isRead);
        request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        // parseFolderId turns each string into the folder id element the request holds, keeping
        // input order.
        for (String folderId : folderIds) {
            (request.getFolderIds().getFolderIdOrDistinguishedFolderId())
                    .add(parseFolderId(folderId));
        }
        // make the service call
        ResponseMessageType response2 = (ResponseMessageType) (getBinding()
                .markAllItemsAsRead(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        // Only the first response message is examined; a non-success class there throws
        // ExchangeException built from the response code and message text.
        if (response2.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{
                            TypeCasts.convertToString(response2.getResponseCode()),
                            response2.getMessageText()}));
        }
    }

    /**
     * Validates both arguments, then chooses between the inherited single-folder creation and a
     * CreateFolderPath request that creates each path segment under parentFolderId in one call.
     */
    @Override
    public ExchangeFolderInfo createFolder(String parentFolderId, String folderName,
                                           ExchangeFolderPermissionCollection permissions) {
        // A null or empty parent id or folder name throws ArgumentException before any request is
        // built.
        if (StringUtil.isNullOrEmpty(parentFolderId)) {

            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(folderName)) {

            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // The name is rewritten with replaceAll and then split on defaultServiceNamespace; the
        // resulting segment count decides which creation route is used.
        String[] segments = StringUtil.splitLimit(StringUtil.replaceAll(folderName, StringDecoder.decodeString(new byte[]{}),
                defaultServiceNamespace), new String[]{defaultServiceNamespace}, 1);

        // With slash separators off or a single segment, the whole name goes to
        // EwsClient.createFolder, which receives null rather than the given permissions.
        if (!getUseSlashAsFolderSeparator() || segments.length == 1)
            return super.createFolder(parentFolderId, folderName, null);
        else {
            CreateFolderPathType request = new CreateFolderPathType();
            TargetFolderIdType targetFolderId = new TargetFolderIdType();
            // The parsed parent id is cast to FolderIdType, so the parent must parse to that type
            // rather than another folder id kind.
            targetFolderId.setFolderId((FolderIdType) parseFolderId(parentFolderId));
            request.setParentFolderId(targetFolderId);
            request.setRelativeFolderPath(new NonEmptyArrayOfFoldersType());
            // if permissions have been specified
            PermissionSetType permissionsType = null;
            // Permissions are converted once with toPermissionType, in collection order; a null or
            // empty collection leaves the set null, so no permission set is attached.
            if (permissions != null && permissions.size() > 0) {
                ArrayOfPermissionsType apt = new ArrayOfPermissionsType();
                for (int i = 0; i < permissions.size(); i++) {
                    apt.getPermission().add(toPermissionType(permissions.get_Item(i)));
                }

                permissionsType = new PermissionSetType();
                permissionsType.setPermissions(apt);
            }

            // initialize folders to create
            for (String segment : segments) {
                // Segments are added in order, so the first segment becomes the level directly
                // under the parent.
                FolderType folder = new FolderType();
                folder.setDisplayName(segment);
                // The same PermissionSetType instance is attached to every segment folder, so all
                // created levels get identical permissions.
                folder.setPermissionSet(permissionsType);
                request.getRelativeFolderPath().getFolderOrCalendarFolderOrContactsFolder().add(folder);
            }

            // Stays null when no successful response carries a folder, and that null is what the
            // method returns.
            ExchangeFolderInfo folderInfo = null;

            // call the service
            for (JAXBElement response1 : getBinding().createFolderPath(request)
                    .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
                ResponseMessageType responseMessageType = (ResponseMessageType) response1.getValue();
                // Any failed response message aborts with InvalidOperationException built from the
                // response code and text, even after earlier messages reported success.
                if (responseMessageType.getResponseClass() != ResponseClassType.SUCCESS) {
                    throw new InvalidOperationException(StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{
                                    TypeCasts.convertToString(responseMessageType.getResponseCode()),
                                    responseMessageType.getMessageText()}));
                }

                // the first folder of the last response is returned
                FolderInfoResponseMessageType folderInfoResponse = (FolderInfoResponseMessageType) responseMessageType;
                // Each successful message with folders replaces folderInfo; messages without
                // folders keep the previous value.
                if (folderInfoResponse.getFolders() != null && folderInfoResponse.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() > 0) {
                    folderInfo = toFolderInfo(folderInfoResponse.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
                }
            }
            return folderInfo;
        }
    }
}
