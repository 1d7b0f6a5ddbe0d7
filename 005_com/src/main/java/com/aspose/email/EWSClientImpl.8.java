package com.aspose.email;
import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Iterator;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient {

    protected java.lang.String serverUrl;
    protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();
    protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

    @Deprecated
    @Override
    public ExchangeMessageInfoCollection findMessages(java.lang.String folderUri) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return fetchMessages2(folderUri, 0, null, false, null);
    }

    @Deprecated
    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, int maxItems, Iterable<java.lang.String> propertyNames) {
        List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();
        if (propertyNames != null) {
            for (java.lang.String proName : propertyNames) {
                additionalProperties.addItem(PropertyDescriptor.parse(proName));
            }
        }
        return fetchMessages2(folderUri, 0, null, false, additionalProperties);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages() {
        return fetchMessages2(getMailboxInfo().getInboxUri(), 0, null, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesByPropertyDescriptor(java.lang.String folderUri, int messageFlag, Iterable<PropertyDescriptor> additionalProperties) {
        return fetchMessagesByFlags(folderUri, 0, null, messageFlag, additionalProperties);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(Iterable<java.lang.String> ids) {
        if (ids == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        Iterator<java.lang.String> iter = ids.iterator();
        java.util.ArrayList<ItemType> itemTypes = new java.util.ArrayList<ItemType>();
        while (iter.hasNext()) {
            java.lang.String strId = iter.next();
            ItemType item = new ItemType();
            item.setItemId(new ItemIdType());
            item.getItemId().setId(strId);
            itemTypes.add(item);
        }
        return convertItemsToMessages(itemTypes, new List<PropertyDescriptor>());
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(java.lang.String folderUri) {
        return fetchMessages2(folderUri, 0, null, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(ExchangeFolderInfo folderInfo) {
        return fetchMessages2(folderInfo.getUri(), 0, null, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesByOption(java.lang.String folderUri, int clientOption) {
        return fetchMessagesByFlags(folderUri, 0, null, clientOption, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesByOption(java.lang.String folderUri, int maxItems, int clientOption) {
        return fetchMessagesByFlags(folderUri, maxItems, null, clientOption, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, boolean getMime) {
        return fetchMessages2(folderUri, 0, null, getMime, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, MailQuery query) {
        return fetchMessages2(folderUri, 0, query, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, MailQuery query, boolean getMime) {
        return fetchMessages2(folderUri, 0, query, getMime, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, int maxItems, MailQuery query) {
        return fetchMessages2(folderUri, maxItems, query, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, int maxItems, MailQuery query, boolean getMime) {
        return fetchMessages2(folderUri, maxItems, query, getMime, null);
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, int pageSize) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize);
        appendMessagePage(pageInfo.getItems(), pageInfo, folderUri);
        return pageInfo;
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, int pageSize, int itemIndex) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize, itemIndex);
        appendMessagePage(pageInfo.getItems(), pageInfo, folderUri);
        return pageInfo;
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, int pageSize, int itemIndex, int currentIndex) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize, itemIndex);
        appendMessagePage(pageInfo.getItems(), pageInfo, folderUri);
        return pageInfo;
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, PageInfo pageInfo) {
        return listMessagesByPage(folderUri, pageInfo, 0);
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, PageInfo pageInfo, int clientOption) {
        ExchangeMessagePageInfo msgPageInfo = (ExchangeMessagePageInfo) pageInfo;
        appendMessagePage(msgPageInfo.getItems(), msgPageInfo, folderUri);
        return msgPageInfo;
    }

    private ExchangeMessageInfoCollection fetchMessages2(java.lang.String folderUri, int maxItems, MailQuery query, boolean getMime, Iterable<PropertyDescriptor> additionalProperties) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        }

        PageInfo info = new ExchangeMessagePageInfo();
        info.setItemLimit(maxItems <= 0 ? Integer.MAX_VALUE : maxItems);

        IGenericEnumerable<ItemType> items = collectItemsPage(info, folderUri, maxItems, query, getMime);

        return convertItemsToMessages(items, additionalProperties);
    }

    private ExchangeMessageInfoCollection fetchMessagesByFlags(java.lang.String folderUri, int maxItems, MailQuery query, int messageFlags, Iterable<PropertyDescriptor> additionalProperties) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // bit 1 of the flags requests the MIME content
        boolean getMime = (messageFlags & 1) == 1;
        PageInfo info = new ExchangeMessagePageInfo();
        info.setItemLimit(maxItems <= 0 ? Integer.MAX_VALUE : maxItems);

        IGenericEnumerable<ItemType> items = collectItemsPage(info, folderUri, maxItems, query, getMime);

        return convertItemsToMessages(items, additionalProperties);
    }

    private void appendMessagePage(ExchangeMessageInfoCollection listInfo, PageInfo pageInfo, java.lang.String folderUri) {
        ExchangeMessageInfoCollection msgInfos = convertItemsToMessages(listPageItems(pageInfo, folderUri), new List<PropertyDescriptor>());
        for (ExchangeMessageInfo msgInfo : msgInfos) {
            listInfo.addItem(msgInfo);
        }
    }

    private ExchangeMessageInfoCollection convertItemsToMessages(Iterable<ItemType> items, Iterable<PropertyDescriptor> additionalProperties) {
        BasePathToElementType[] bases = null;
        if (items == null) {
            return new ExchangeMessageInfoCollection();
        }
        boolean isMessageOnly = true;
        boolean isFileOnly = true;
        List<java.lang.String> itemsAndAttachment = new List<java.lang.String>();
        for (ItemType item : items) {
            if (!(item instanceof MessageType)) {
                isMessageOnly = false;
            }
            if (!(item instanceof PostItemType)) {
                isFileOnly = false;
            }
            java.lang.String id = item.getItemId().getId();
            itemsAndAttachment.add(id);
        }

        if (itemsAndAttachment.size() == 0) {
            return new ExchangeMessageInfoCollection();
        }

        List<PropertyDescriptor> allProperties = new List<PropertyDescriptor>(propertyDescriptors);
        if (additionalProperties != null) {

            for (PropertyDescriptor pdes : additionalProperties) {
                allProperties.add(pdes);
            }
        }

        PathToUnindexedFieldType messageIsReadProp = new PathToUnindexedFieldType();
        messageIsReadProp.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
        PathToUnindexedFieldType itemIsDraftProp = new PathToUnindexedFieldType();
        itemIsDraftProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_DRAFT);
        PathToUnindexedFieldType itemIsFromMeProp = new PathToUnindexedFieldType();
        itemIsFromMeProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_FROM_ME);
        PathToUnindexedFieldType itemDateTimeCreatedProp = new PathToUnindexedFieldType();
        itemDateTimeCreatedProp.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_CREATED);
        PathToUnindexedFieldType itemDateTimeReceivedProp = new PathToUnindexedFieldType();
        itemDateTimeReceivedProp.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
        PathToUnindexedFieldType itemDateTimeSentProp = new PathToUnindexedFieldType();
        itemDateTimeSentProp.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
        PathToUnindexedFieldType itemHasAttachmentProp = new PathToUnindexedFieldType();
        itemHasAttachmentProp.setFieldURI(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
        PathToUnindexedFieldType itemIsUnmodifiedProp = new PathToUnindexedFieldType();
        itemIsUnmodifiedProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_UNMODIFIED);
        PathToUnindexedFieldType itemLastItemClassProp = new PathToUnindexedFieldType();
        itemLastItemClassProp.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
        PathToUnindexedFieldType itemIsSubmittedProp = new PathToUnindexedFieldType();
        itemIsSubmittedProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
        PathToUnindexedFieldType itemIsResendProp = new PathToUnindexedFieldType();
        itemIsResendProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_RESEND);
        PathToUnindexedFieldType messageInternetMessageIdProp = new PathToUnindexedFieldType();
        messageInternetMessageIdProp.setFieldURI(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
        PathToUnindexedFieldType messageCcRecipientsProp = new PathToUnindexedFieldType();
        messageCcRecipientsProp.setFieldURI(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
        PathToUnindexedFieldType itemDisplayCcRecipientsProp = new PathToUnindexedFieldType();
        itemDisplayCcRecipientsProp.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_CC);
        PathToUnindexedFieldType messageToRecipientsProp = new PathToUnindexedFieldType();
        messageToRecipientsProp.setFieldURI(UnindexedFieldURIType.MESSAGE_TO_RECIPIENTS);
        PathToUnindexedFieldType itemDisplayToRecipientsProp = new PathToUnindexedFieldType();
        itemDisplayToRecipientsProp.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_TO);
        PathToUnindexedFieldType messageBccRecipientsProp = new PathToUnindexedFieldType();
        messageBccRecipientsProp.setFieldURI(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
        PathToUnindexedFieldType messageFromProp = new PathToUnindexedFieldType();
        messageFromProp.setFieldURI(UnindexedFieldURIType.MESSAGE_FROM);
        PathToUnindexedFieldType itemLastModifiedProp = new PathToUnindexedFieldType();
        itemLastModifiedProp.setFieldURI(UnindexedFieldURIType.ITEM_LAST_MODIFIED_TIME);
        PathToUnindexedFieldType itemSizeProp = new PathToUnindexedFieldType();
        itemSizeProp.setFieldURI(UnindexedFieldURIType.ITEM_SIZE);
        PathToUnindexedFieldType itemSubjectProp = new PathToUnindexedFieldType();
        itemSubjectProp.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
        PathToUnindexedFieldType itemInternetHeaderProp = new PathToUnindexedFieldType();
        itemInternetHeaderProp.setFieldURI(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);
        PathToUnindexedFieldType messageSenderProp = new PathToUnindexedFieldType();
        messageSenderProp.setFieldURI(UnindexedFieldURIType.MESSAGE_SENDER);
        PathToUnindexedFieldType attachmentProp = new PathToUnindexedFieldType();
        attachmentProp.setFieldURI(UnindexedFieldURIType.ITEM_ATTACHMENTS);
        List<BasePathToElementType> itemProperties = new List<BasePathToElementType>();
        itemProperties.add(attachmentProp);
        if (isMessageOnly) {
            bases = new BasePathToElementType[]{itemDateTimeCreatedProp, itemDateTimeReceivedProp, itemDateTimeSentProp, itemIsDraftProp,
                itemIsFromMeProp, itemHasAttachmentProp, itemIsUnmodifiedProp, itemLastItemClassProp, itemIsSubmittedProp,
                itemIsResendProp, itemDisplayCcRecipientsProp, itemDisplayToRecipientsProp, itemLastModifiedProp, itemSizeProp,
                itemSubjectProp, itemInternetHeaderProp, messageIsReadProp, messageInternetMessageIdProp, messageSenderProp, messageCcRecipientsProp, messageToRecipientsProp,
                messageBccRecipientsProp, messageFromProp};
        } else if (isFileOnly) {
            bases = new BasePathToElementType[]{itemDateTimeCreatedProp, itemDateTimeReceivedProp, itemDateTimeSentProp, itemIsDraftProp,
                itemIsFromMeProp, itemHasAttachmentProp, itemIsUnmodifiedProp, itemLastItemClassProp, itemIsSubmittedProp,
                itemIsResendProp, itemDisplayCcRecipientsProp, itemDisplayToRecipientsProp, itemLastModifiedProp, itemSizeProp,
                itemSubjectProp, itemInternetHeaderProp, messageIsReadProp, messageInternetMessageIdProp, messageFromProp};
        } else {
            bases = new BasePathToElementType[]{itemDateTimeCreatedProp, itemDateTimeReceivedProp, itemDateTimeSentProp, itemIsDraftProp,
                itemIsFromMeProp, itemHasAttachmentProp, itemIsUnmodifiedProp, itemLastItemClassProp, itemIsSubmittedProp,
                itemIsResendProp, itemDisplayCcRecipientsProp, itemDisplayToRecipientsProp, itemLastModifiedProp, itemSizeProp,
                itemSubjectProp, itemInternetHeaderProp};
        }

        itemProperties.addRange(bases);
        java.util.List<ItemType> cItems = new java.util.ArrayList<ItemType>();

        // items that failed with a transient server error stay in the list and are requested again
        while (itemsAndAttachment.size() > 0) {
            GetItemType request = new GetItemType();
            request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
            for (java.lang.String id : itemsAndAttachment) {
                ItemIdType itemId = new ItemIdType();
                itemId.setId(id);
                request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemId);
            }

            request.setItemShape(new ItemResponseShapeType());
            request.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
            addAdditionalProperties(request.getItemShape(), itemProperties, allProperties);

            ExchangeServiceBinding binding = this.buildRequestContext();
            for (JAXBElement responseJB : binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
                ItemInfoResponseMessageType responseItems = (ItemInfoResponseMessageType) responseJB.getValue();
                if (responseItems.getResponseClass() == ResponseClassType.SUCCESS) {
                    ItemType citem = responseItems.getItems().getItemOrMessageOrCalendarItem().get(0);
                    cItems.add(citem);
                    itemsAndAttachment.remove(citem.getItemId().getId());
                } else if (responseItems.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR) {
                    throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{responseItems.getResponseCode(), responseItems.getMessageText()}));
                }
            }

        }

        ExchangeMessageInfoCollection messages = new ExchangeMessageInfoCollection();
        for (ItemType message : cItems) {
            messages.addItem(toMessageInfo(message, additionalProperties));
        }
        return messages;
    }

    @Override
    public TaskCollection listTasks() {
        return listTasks(getMailboxInfo().getTasksUri(), 0, null, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri) {
        return listTasks(folderUri, 0, null, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, MailQuery query) {
        return listTasks(folderUri, 0, query, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, int maxItems) {
        return listTasks(folderUri, maxItems, null, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, int maxItems, MailQuery query) {
        return listTasks(folderUri, maxItems, query, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, int maxItems, MailQuery query, boolean getMime) {
        IGenericEnumerable<ItemType> items = collectItemsPage(null, folderUri, maxItems, query, getMime);
        return convertItemsToTasks(items);
    }

    private TaskCollection convertItemsToTasks(IGenericEnumerable<ItemType> items) {
        TaskCollection tasklist = new TaskCollection();
        if (items == null) {
            return tasklist;
        }
        List<ItemIdType> itemsAndAttachment = new List<ItemIdType>();
        for (ItemType cItem : items) {
            ItemIdType itemId = new ItemIdType();
            itemId.setId(cItem.getItemId().getId());
            itemsAndAttachment.addItem(itemId);
        }

        if (itemsAndAttachment.size() == 0) {
            return tasklist;
        }

        PathToUnindexedFieldType itemBodyProp = new PathToUnindexedFieldType();
        itemBodyProp.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
        PathToUnindexedFieldType taskRecurrenceProp = new PathToUnindexedFieldType();
        taskRecurrenceProp.setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
        PathToUnindexedFieldType attachmentProp = new PathToUnindexedFieldType();
        attachmentProp.setFieldURI(UnindexedFieldURIType.ITEM_ATTACHMENTS);
        List<BasePathToElementType> itemProperties = new List<BasePathToElementType>();
        itemProperties.add(attachmentProp);
        itemProperties.add(itemBodyProp);
        itemProperties.add(taskRecurrenceProp);

        ExchangeServiceBinding binding = null;
        GetItemType request = new GetItemType();
        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(itemsAndAttachment);
        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        addAdditionalProperties(request.getItemShape(), itemProperties, this.getCalendarProperties());
        binding = this.buildRequestContext();
        for (JAXBElement responseJB : binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            ResponseMessageType r = (ResponseMessageType) responseJB.getValue();
            if (r.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{ArrayHelper.enumToString(r.getResponseCode()), r.getMessageText()}));
            }

            ItemInfoResponseMessageType r1 = (ItemInfoResponseMessageType) r;
            ItemType item = r1.getItems().getItemOrMessageOrCalendarItem().get(0);
            if (item == null) {
                throw new ExchangeException(StringDecoder.decode(new byte[]{}));
            }
            TaskType task = ArrayHelper.tryCast(item, TaskType.class);
            if (task == null) {
                throw new ExchangeException(StringHelper.concat(new java.lang.String[]{}));
            }
            tasklist.addItem(toExchangeTask(task));
        }

        return tasklist;
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri) {
        return syncFolder(new SyncState(folderUri));
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri, int syncType) {
        SyncState syncState = new SyncState();
        syncState.setFolderUri(folderUri);
        syncState.setSyncType(syncType);
        return syncFolder(syncState);
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri, java.lang.String itemsSyncState) {
        return syncFolder(folderUri, itemsSyncState, null);
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri, java.lang.String itemsSyncState, Iterable<java.lang.String> itemIds) {
        SyncState syncState = new SyncState();
        syncState.setFolderUri(folderUri);
        syncState.setItemsSyncState(itemsSyncState);

        if (itemIds != null) {
            for (java.lang.String item : itemIds) {
                syncState.getItemIdList().add(item);
            }
        }
        syncState.setSyncType(1);
        return syncFolder(syncState);
    }
}
