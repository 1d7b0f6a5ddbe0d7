/*
 * Maps Exchange Web Services conversation and streamed-item operations onto this client's request
 * pipeline. findConversations checks its folder argument and the server version, builds a
 * FindConversation request paged from the beginning, runs it through buildRequestContext(), and
 * turns each returned ConversationType into an ExchangeConversation via convertConversation and
 * convertFlagStatus. createItems and updateItems share uploadItems, which checks each item's id
 * against the chosen create action, builds one UploadItemType per item with buildUploadItem, sends
 * a single UploadItems request and turns every upload response message into an
 * ExchangeUploadItemResult with convertUploadResult. Both request paths reject the same range of
 * server versions before any request is sent.
 */
package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlagStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.OccurrenceItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringMasterItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UploadItemType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

/**
 * Only the conversation and streamed-item members of the client are here; server version,
 * folder-id parsing and request execution come from the EWSClientImpl base.
 */
class EwsClient extends EWSClientImpl implements IEWSClient
{
    //**************************** Conversation *********************************

    @Override
    public ExchangeConversation[] findConversations(String folder)
    {
        // The folder string must be non-empty because it is parsed into the parent folder id of
        // the request; null and "" both raise ArgumentException before any server work.
        if (com.aspose.email.internal.util.StringExtensions.isNullOrEmpty(folder))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        // Rejects a server whose major version is at most 14 and whose minor version is below 1.
        // For example, 14.0 is rejected while 14.1 and 15.0 pass. If the version, its major part
        // or its minor part is null, the check is skipped and the request is sent anyway.
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 0xe && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 1)
        {
            throw new ExchangeException(com.aspose.email.internal.util.StringExtensions.format(ResourceStrings.Messages.get(""), new Object[]{getVersionInfo()}));
        }
        
        // The page view starts at offset 0 from the beginning, so results are read from the first
        // conversation in the folder.
        IndexedPageViewType pageItem = new IndexedPageViewType();
        pageItem.setBasePoint(IndexBasePointType.BEGINNING);
        pageItem.setOffset(0);
        
        FindConversationType fc = new FindConversationType();
        fc.setIndexedPageItemView(pageItem);
        fc.setParentFolderId(new TargetFolderIdType());
        
        // parseFolderId may yield an explicit folder id or a distinguished (well-known) folder id,
        // and each needs its own setter on TargetFolderIdType. If it yields neither, the parent
        // folder target is left empty.
        BaseFolderIdType fid = parseFolderId(folder);
        if (fid instanceof FolderIdType)
        {
            fc.getParentFolderId().setFolderId((FolderIdType)fid);
        }
        if (fid instanceof DistinguishedFolderIdType)
        {
            fc.getParentFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)fid);
        }
        
        // execute
        FindConversationResponseMessageType messageType = buildRequestContext().execute(fc);
        
        // Any response class other than SUCCESS, warnings included, raises ExchangeException
        // carrying the response code and the server message text.
        if (messageType.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(com.aspose.email.internal.util.StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.lang.Operators.toText(messageType.getResponseCode()), messageType.getMessageText()}));
        }
        
        // A successful response with no conversations element yields an empty array rather than
        // null, so callers can always iterate the result.
        if (messageType.getConversations() == null)
        {
            return new ExchangeConversation[0];
        }
        // The result array is sized to the returned list and filled in server order, one
        // ExchangeConversation per ConversationType.
        ExchangeConversation[] result = new ExchangeConversation[messageType.getConversations().getConversation().size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = convertConversation((ConversationType)messageType.getConversations().getConversation().get(i));
        }
        return result;
    }

    /**
     * Copies every field the server supplied into a new ExchangeConversation. String lists are
     * appended only when present, numeric counts and times are set only when present (otherwise
     * the ExchangeConversation defaults remain), flag and importance fields become -1 when absent,
     * and attachment flags become false when absent or null.
     */
    ExchangeConversation convertConversation(ConversationType type)
    {
        if (type == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        // The "Global" fields are filled separately from their per-folder counterparts; the two
        // sets are never merged.
        ExchangeConversation result = new ExchangeConversation();
        
        if (type.getCategories() != null)
        {
            result.getCategories().addRange(type.getCategories().getString().toArray(new String[0]));
        }
        
        if (type.getGlobalCategories() != null)
        {
            result.getGlobalCategories().addRange(type.getGlobalCategories().getString().toArray(new String[0]));
        }
        
        if (type.getGlobalItemClasses() != null)
        {
            result.getGlobalItemClasses().addRange(type.getGlobalItemClasses().getItemClass().toArray(new String[0]));
        }
        
        if (type.getGlobalUniqueRecipients() != null)
        {
            result.getGlobalUniqueRecipients().addRange(type.getGlobalUniqueRecipients().getString().toArray(new String[0]));
        }
        
        if (type.getGlobalUniqueSenders() != null)
        {
            result.getGlobalUniqueSenders().addRange(type.getGlobalUniqueSenders().getString().toArray(new String[0]));
        }
        
        if (type.getGlobalUniqueUnreadSenders() != null)
        {
            result.getGlobalUniqueUnreadSenders().addRange(type.getGlobalUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        
        if (type.getItemClasses() != null)
        {
            result.getItemClasses().addRange(type.getItemClasses().getItemClass().toArray(new String[0]));
        }
        
        if (type.getUniqueRecipients() != null)
        {
            result.getUniqueRecipients().addRange(type.getUniqueRecipients().getString().toArray(new String[0]));
        }
        
        if (type.getUniqueSenders() != null)
        {
            result.getUniqueSenders().addRange(type.getUniqueSenders().getString().toArray(new String[0]));
        }
        
        if (type.getUniqueUnreadSenders() != null)
        {
            result.getUniqueUnreadSenders().addRange(type.getUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        
        // The id list mixes several id element types. Null entries are skipped, and an entry of
        // any type not tested below adds nothing.
        if (type.getGlobalItemIds() != null)
        {
            for (Object o : type.getGlobalItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId())
            {
                if (o == null)
                {
                    continue;
                }
                if (com.aspose.email.internal.lang.Operators.is(o, ItemIdType.class))
                {
                    result.getGlobalItemIds().addItem(((ItemIdType)o).getId());
                    continue;
                }
                if (com.aspose.email.internal.lang.Operators.is(o, OccurrenceItemIdType.class))
                {
                    result.getGlobalItemIds().addItem(((OccurrenceItemIdType)o).getRecurringMasterId());
                    continue;
                }
                if (com.aspose.email.internal.lang.Operators.is(o, RecurringMasterItemIdType.class))
                {
                    result.getGlobalItemIds().addItem(((RecurringMasterItemIdType)o).getOccurrenceId());
                }
            }
        }
        
        // Same handling as the global id list above, but the ids go into the per-folder item id
        // collection.
        if (type.getItemIds() != null)
        {
            for (Object o : type.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId())
            {
                if (o == null)
                {
                    continue;
                }
                if (com.aspose.email.internal.lang.Operators.is(o, ItemIdType.class))
                {
                    result.getItemIds().addItem(((ItemIdType)o).getId());
                    continue;
                }
                if (com.aspose.email.internal.lang.Operators.is(o, OccurrenceItemIdType.class))
                {
                    result.getItemIds().addItem(((OccurrenceItemIdType)o).getRecurringMasterId());
                    continue;
                }
                if (com.aspose.email.internal.lang.Operators.is(o, RecurringMasterItemIdType.class))
                {
                    result.getItemIds().addItem(((RecurringMasterItemIdType)o).getOccurrenceId());
                }
            }
        }
        
        // Without a conversation id element the conversation id stays unset; the topic is copied
        // even when null.
        if (type.getConversationId() != null)
        {
            result.setConversationId(type.getConversationId().getId());
        }
        result.setConversationTopic(type.getConversationTopic());
        // -1 marks a missing flag status, leaving 0, 1 and 2 for the values that convertFlagStatus
        // returns.
        result.setFlagStatus(type.getFlagStatus() != null ? convertFlagStatus(type.getFlagStatus()) : -1);
        result.setGlobalFlagStatus(type.getGlobalFlagStatus() != null ? convertFlagStatus(type.getGlobalFlagStatus()) : -1);
        // A Boolean that is null counts as false, so a missing element and an explicit false give
        // the same result.
        result.setHasAttachments(type.isHasAttachments() != null && type.isHasAttachments());
        result.setGlobalHasAttachments(type.isGlobalHasAttachments() != null && type.isGlobalHasAttachments());
        // As with flag status, -1 stands for an importance the server did not send; otherwise
        // importanceToInt supplies the value.
        result.setGlobalImportance(type.getGlobalImportance() != null ? importanceToInt(type.getGlobalImportance()) : -1);
        if (type.getLastDeliveryTime() != null)
        {
            result.setLastDeliveryTime(XmlDateConverter.toDateTime(type.getLastDeliveryTime()));
        }
        if (type.getGlobalLastDeliveryTime() != null)
        {
            result.setGlobalLastDeliveryTime(XmlDateConverter.toDateTime(type.getGlobalLastDeliveryTime()));
        }
        if (type.getGlobalMessageCount() != null)
        {
            result.setGlobalMessageCount(type.getGlobalMessageCount());
        }
        if (type.getGlobalSize() != null)
        {
            result.setGlobalSize(type.getGlobalSize());
        }
        if (type.getGlobalUnreadCount() != null)
        {
            result.setGlobalUnreadCount(type.getGlobalUnreadCount());
        }
        if (type.getMessageCount() != null)
        {
            result.setMessageCount(type.getMessageCount());
        }
        if (type.getSize() != null)
        {
            result.setSize(type.getSize());
        }
        if (type.getUnreadCount() != null)
        {
            result.setUnreadCount(type.getUnreadCount());
        }
        
        result.setImportance(type.getImportance() != null ? importanceToInt(type.getImportance()) : -1);
        
        return result;
    }

    /**
     * Maps the flag enum to integers: COMPLETE gives 2, FLAGGED gives 1, NOT_FLAGGED gives 0. Any
     * other constant raises IllegalArgumentException. A null argument fails at the switch, which
     * is why callers test for null first.
     */
    int convertFlagStatus(FlagStatusType type)
    {
        switch (type)
        {
            case COMPLETE:
                return 2;
            case FLAGGED:
                return 1;
            case NOT_FLAGGED:
                return 0;
            default:
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    //**************************** Streamed items *********************************

    @Override
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String parentFolderId)
    {
        // Creation uses CREATE_NEW, so every item here must have no item id, or uploadItems
        // throws.
        return uploadItems(items, parentFolderId, CreateActionType.CREATE_NEW);
    }

    @Override
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String parentFolderId)
    {
        // Update uses UPDATE, which requires every item to carry an existing item id.
        return uploadItems(items, parentFolderId, CreateActionType.UPDATE);
    }

    /**
     * Validates the inputs and the server version, then sends every item in a single UploadItems
     * request. The returned array has one entry for each upload response message in the reply, so
     * it can be shorter than the input array if the server returns fewer or other messages.
     */
    ExchangeUploadItemResult[] uploadItems(ExchangeStreamedItem[] items, String parentFolderId, CreateActionType createAction)
    {
        if (items == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // An empty array is refused, since the request's item container must hold at least one
        // item.
        if (items.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.util.StringExtensions.isNullOrEmpty(parentFolderId))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        // Same version gate as findConversations: a server at major version 14 or lower with a
        // minor version below 1 is refused. If any version part is null, the check is skipped.
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 0xe && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 1)
        {
            throw new ExchangeException(com.aspose.email.internal.util.StringExtensions.format(ResourceStrings.Messages.get(""), new Object[]{getVersionInfo()}));
        }
        
        UploadItemsType uit = new UploadItemsType();
        uit.setItems(new NonEmptyArrayOfUploadItemsType());
        
        // add upload items
        for (int i = 0; i < items.length; i++)
        {
            // The item id must match the action. With CREATE_NEW an item must have no id; with any
            // other action it must have one. The message includes the offending index, so a
            // missing id on the third item of an update reports index 2. Validation stops at the
            // first bad item, before anything is sent.
            if (com.aspose.email.internal.util.StringExtensions.isNullOrEmpty(items[i].getItemId()))
            {
                if (createAction != CreateActionType.CREATE_NEW)
                {
                    throw new ExchangeException(com.aspose.email.internal.util.StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.lang.Operators.toText(Integer.valueOf(i))}));
                }
            }
            else
            {
                if (createAction == CreateActionType.CREATE_NEW)
                {
                    throw new ExchangeException(com.aspose.email.internal.util.StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.lang.Operators.toText(Integer.valueOf(i))}));
                }
            }
            
            UploadItemType upload = buildUploadItem(items[i], parentFolderId, createAction);
            uit.getItems().getItem().add(upload);
        }
        
        // execute upload items
        UploadItemsResponseType uploadItemsResponse = buildRequestContext().execute(uit);
        
        // Results are gathered in response order. Elements whose value does not cast to
        // UploadItemsResponseMessageType are dropped, and failed uploads still appear as
        // unsuccessful results rather than exceptions.
        ArrayList result = new ArrayList();
        // parse response
        if (uploadItemsResponse.getResponseMessages() != null && uploadItemsResponse.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement element : uploadItemsResponse.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                UploadItemsResponseMessageType uploadItemsResponseMessageType = com.aspose.email.internal.lang.Operators.cast((ResponseMessageType)element.getValue(), UploadItemsResponseMessageType.class);
                if (uploadItemsResponseMessageType != null)
                {
                    result.addItem(convertUploadResult(uploadItemsResponseMessageType));
                }
            }
        }
        
        // Turns the untyped list into a typed ExchangeUploadItemResult array of the same length.
        return com.aspose.email.internal.lang.Operators.castArray(result.toArray(com.aspose.email.internal.lang.Operators.newArrayOf(ExchangeUploadItemResult.class)), ExchangeUploadItemResult[].class);
    }

    /**
     * Marks the result successful only for the SUCCESS response class. Only failures get an error
     * message, built from the response code and message text. The item id is copied whenever the
     * server returns one, whatever the outcome.
     */
    ExchangeUploadItemResult convertUploadResult(UploadItemsResponseMessageType type)
    {
        if (type == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        ExchangeUploadItemResult result = new ExchangeUploadItemResult();
        result.setSuccessful(type.getResponseClass() == ResponseClassType.SUCCESS);
        if (!result.isSuccessful())
        {
            result.setErrorMessage(com.aspose.email.internal.util.StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.lang.Operators.toText(type.getResponseCode()), type.getMessageText()}));
        }
        if (type.getItemId() != null)
        {
            result.setItemId(type.getItemId().getId());
        }
        return result;
    }

    /**
     * Builds one upload entry from the item's data, its optional item id, the parent folder and
     * the create action. The folder argument is checked again here because this method can be
     * called apart from uploadItems.
     */
    UploadItemType buildUploadItem(ExchangeStreamedItem item, String parentFolderId, CreateActionType action)
    {
        if (com.aspose.email.internal.util.StringExtensions.isNullOrEmpty(parentFolderId))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        UploadItemType upload = new UploadItemType();
        upload.setData(item.getData());
        // The ItemIdType element is added only for items that have an id, which uploadItems has
        // already matched against the action.
        if (!com.aspose.email.internal.util.StringExtensions.isNullOrEmpty(item.getItemId()))
        {
            upload.setItemId(new ItemIdType());
            upload.getItemId().setId(item.getItemId());
        }
        // The parsed folder id is cast to FolderIdType, because this field of the upload item
        // takes that type.
        upload.setParentFolderId(com.aspose.email.internal.lang.Operators.cast(parseFolderId(parentFolderId), FolderIdType.class));
        upload.setCreateAction(action);
        
        return upload;
    }
}
