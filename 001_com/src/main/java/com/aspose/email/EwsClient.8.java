package com.aspose.email;

import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FlagStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OccurrenceItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurringMasterItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EwsClient extends EwsClientBase implements IEWSClient {
    /** 
     Moves the items of a conversation to another folder.
      
     @param conversationId The identifier of the conversation.
     @param contextFolderId The folder the conversation items are moved from; may be empty.
     @param destinationFolderId The folder the conversation items are moved to.
    */
    @Override
    public void moveConversationItems(String conversationId, String contextFolderId, String destinationFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(destinationFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{getVersionInfo()}));
        }
        ApplyConversationActionType request = new ApplyConversationActionType();
        request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType action = new ConversationActionType();
        request.getConversationActions().getConversationAction().add(action);
        action.setAction(ConversationActionTypeType.MOVE);
        action.setConversationId(new ItemIdType());
        action.getConversationId().setId(conversationId);
        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            action.setContextFolderId(new TargetFolderIdType());
            BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
            if (contextFolder instanceof FolderIdType) {
                action.getContextFolderId().setFolderId((FolderIdType)((contextFolder instanceof FolderIdType) ? contextFolder : null));
            }
            if (contextFolder instanceof DistinguishedFolderIdType) {
                action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((contextFolder instanceof DistinguishedFolderIdType) ? contextFolder : null));
            }
        }
        action.setDestinationFolderId(new TargetFolderIdType());
        BaseFolderIdType folder = parseFolderId(destinationFolderId);
        if (folder instanceof FolderIdType) {
            action.getDestinationFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
        }
        if (folder instanceof DistinguishedFolderIdType) {
            action.getDestinationFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
        }
        ApplyConversationActionResponseType result = buildRequestContext().applyConversationAction(request);
        if ((result.getResponseMessages() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0)) {
            if (ExchangeHelper.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.enumName(ExchangeHelper.getResponseMessage(result, 0).getResponseCode()),
                        ExchangeHelper.getResponseMessage(result, 0).getMessageText()}));
            }
            return;
        }
    }
    
    /** 
     Moves the items of a conversation to the Deleted Items folder.
      
     @param conversationId The identifier of the conversation.
     @param contextFolderId The folder the conversation items are removed from; may be empty.
    */
    @Override
    public void deleteConversationItems(String conversationId, String contextFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
        }
        ApplyConversationActionType request = new ApplyConversationActionType();
        request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType action = new ConversationActionType();
        request.getConversationActions().getConversationAction().add(action);
        action.setAction(ConversationActionTypeType.DELETE);
        action.setConversationId(new ItemIdType());
        action.getConversationId().setId(conversationId);
        action.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);
        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            action.setContextFolderId(new TargetFolderIdType());
            BaseFolderIdType folder = parseFolderId(contextFolderId);
            if (folder instanceof FolderIdType) {
                action.getContextFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
            }
            if (folder instanceof DistinguishedFolderIdType) {
                action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
            }
        }
        ApplyConversationActionResponseType result = buildRequestContext().applyConversationAction(request);
        if ((result.getResponseMessages() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0)) {
            if (ExchangeHelper.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.enumName(ExchangeHelper.getResponseMessage(result, 0).getResponseCode()),
                        ExchangeHelper.getResponseMessage(result, 0).getMessageText()}));
            }
            return;
        }
    }
    
    /** 
     Returns conversations from the specified folder.
      
     @param parentFolderId The folder containing the conversations.
     @return Conversations found in the folder.
    */
    @Override
    public ExchangeConversation[] findConversations(String parentFolderId) {
        if (StringUtil.isNullOrEmpty(parentFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }
        IndexedPageViewType view = new IndexedPageViewType();
        view.setBasePoint(IndexBasePointType.BEGINNING);
        view.setOffset(0);
        FindConversationType request = new FindConversationType();
        request.setIndexedPageItemView(view);
        request.setParentFolderId(new TargetFolderIdType());
        BaseFolderIdType folder = parseFolderId(parentFolderId);
        if (folder instanceof FolderIdType) {
            request.getParentFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
        }
        if (folder instanceof DistinguishedFolderIdType) {
            request.getParentFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
        }
        FindConversationResponseMessageType result = buildRequestContext().findConversation(request);
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.enumName(result.getResponseCode()), result.getMessageText()}));
        }
        if (result.getConversations() == null) {
            return new ExchangeConversation[0];
        }
        ExchangeConversation[] conversations = new ExchangeConversation[result.getConversations().getConversation().size()];
        for (int i = 0; i < conversations.length; i++) {
            conversations[i] = convertConversation((ConversationType) result.getConversations().getConversation().get(i));
        }
        return conversations;
    }
    
    ExchangeConversation convertConversation(ConversationType conversationType) {
        if (conversationType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ExchangeConversation conversation = new ExchangeConversation();
        if (conversationType.getCategories() != null) {
            conversation.getCategories().addRange(conversationType.getCategories().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalCategories() != null) {
            conversation.getGlobalCategories().addRange(conversationType.getGlobalCategories().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalItemClasses() != null) {
            conversation.getGlobalItemClasses().addRange(conversationType.getGlobalItemClasses().getItemClass().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueRecipients() != null) {
            conversation.getGlobalUniqueRecipients().addRange(conversationType.getGlobalUniqueRecipients().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueSenders() != null) {
            conversation.getGlobalUniqueSenders().addRange(conversationType.getGlobalUniqueSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueUnreadSenders() != null) {
            conversation.getGlobalUniqueUnreadSenders().addRange(conversationType.getGlobalUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getItemClasses() != null) {
            conversation.getItemClasses().addRange(conversationType.getItemClasses().getItemClass().toArray(new String[0]));
        }
        if (conversationType.getUniqueRecipients() != null) {
            conversation.getUniqueRecipients().addRange(conversationType.getUniqueRecipients().getString().toArray(new String[0]));
        }
        if (conversationType.getUniqueSenders() != null) {
            conversation.getUniqueSenders().addRange(conversationType.getUniqueSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getUniqueUnreadSenders() != null) {
            conversation.getUniqueUnreadSenders().addRange(conversationType.getUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalItemIds() != null) {
            for (Object itemId : conversationType.getGlobalItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (itemId == null) {
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, ItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((ItemIdType)((itemId instanceof ItemIdType) ? itemId : null)).getId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, OccurrenceItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((OccurrenceItemIdType)((itemId instanceof OccurrenceItemIdType) ? itemId : null)).getRecurringMasterId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, RecurringMasterItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((RecurringMasterItemIdType)((itemId instanceof RecurringMasterItemIdType) ? itemId : null)).getOccurrenceId());
                }
            }
        }
        if (conversationType.getItemIds() != null) {
            for (Object itemId : conversationType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (itemId == null) {
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, ItemIdType.class)) {
                    conversation.getItemIds().addItem(((ItemIdType)((itemId instanceof ItemIdType) ? itemId : null)).getId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, OccurrenceItemIdType.class)) {
                    conversation.getItemIds().addItem(((OccurrenceItemIdType)((itemId instanceof OccurrenceItemIdType) ? itemId : null)).getRecurringMasterId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, RecurringMasterItemIdType.class)) {
                    conversation.getItemIds().addItem(((RecurringMasterItemIdType)((itemId instanceof RecurringMasterItemIdType) ? itemId : null)).getOccurrenceId());
                }
            }
        }
        if (conversationType.getConversationId() != null) {
            conversation.setConversationId(conversationType.getConversationId().getId());
        }
        conversation.setConversationTopic(conversationType.getConversationTopic());
        conversation.setFlagStatus((conversationType.getFlagStatus() != null) ? convertFlagStatus(conversationType.getFlagStatus()) : -1);
        conversation.setGlobalFlagStatus((conversationType.getGlobalFlagStatus() != null) ? convertFlagStatus(conversationType.getGlobalFlagStatus()) : -1);
        conversation.setHasAttachments(conversationType.isHasAttachments() != null ? conversationType.isHasAttachments() : false);
        conversation.setGlobalHasAttachments(conversationType.isGlobalHasAttachments() != null && conversationType.isGlobalHasAttachments());
        conversation.setGlobalImportance((conversationType.getGlobalImportance() != null) ? convertImportance(conversationType.getGlobalImportance()) : -1);
        if (conversationType.getLastDeliveryTime() != null) {
            conversation.setLastDeliveryTime(ExchangeHelper.toDateTime(conversationType.getLastDeliveryTime()));
        }
        if (conversationType.getGlobalLastDeliveryTime() != null) {
            conversation.setGlobalLastDeliveryTime(ExchangeHelper.toDateTime(conversationType.getGlobalLastDeliveryTime()));
        }
        if (conversationType.getGlobalMessageCount() != null) {
            conversation.setGlobalMessageCount(conversationType.getGlobalMessageCount());
        }
        if (conversationType.getGlobalSize() != null) {
            conversation.setGlobalSize(conversationType.getGlobalSize());
        }
        if (conversationType.getGlobalUnreadCount() != null) {
            conversation.setGlobalUnreadCount(conversationType.getGlobalUnreadCount());
        }
        if (conversationType.getMessageCount() != null) {
            conversation.setMessageCount(conversationType.getMessageCount());
        }
        if (conversationType.getSize() != null) {
            conversation.setSize(conversationType.getSize());
        }
        if (conversationType.getUnreadCount() != null) {
            conversation.setUnreadCount(conversationType.getUnreadCount());
        }
        conversation.setImportance((conversationType.getImportance() != null) ? convertImportance(conversationType.getImportance()) : -1);
        return conversation;
    }
    
    int convertFlagStatus(FlagStatusType flagStatus) {
        switch (flagStatus) {
            case COMPLETE:
                return 2;
            case FLAGGED:
                return 1;
            case NOT_FLAGGED:
                return 0;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }
    
    /** 
     Creates new items in the specified folder.
      
     @param items The items to create.
     @param containerFolderId Identifier for the folder.
     @return The upload results for the created items.
    */
    @Override
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem items[], String containerFolderId) {
        return uploadItems(items, containerFolderId, CreateActionType.CREATE_NEW);
    }
    
    /** 
     Updates the specified items.
      
     @param items The items to update.
     @param containerFolderId Identifier for the folder.
     @return The upload results for the updated items.
    */
    @Override
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem items[], String containerFolderId) {
        return uploadItems(items, containerFolderId, CreateActionType.UPDATE);
    }
}
