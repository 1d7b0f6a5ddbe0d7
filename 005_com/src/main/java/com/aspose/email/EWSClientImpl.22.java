package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient {
    protected String serverUrl;

    protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

    @Override
    @Deprecated
    public String createContact(MapiContact contact) {
        if (contact == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        try {
            if (contact.getElectronicAddresses() != null) {
                contact.getElectronicAddresses().setDeferred(true);
            }

            if (contact.getTelephones() != null) {
                contact.getTelephones().setDeferred(true);
            }

            CreateItemType createItem = new CreateItemType();
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
            createItem.setSavedItemFolderId(new TargetFolderIdType());
            createItem.getSavedItemFolderId().setDistinguishedFolderId(folderId);
            createItem.setItems(new NonEmptyArrayOfAllItemsType());
            createItem.getItems().getItemOrMessageOrCalendarItem().add(toContactItem(contact));

            CreateItemResponseType response = buildRequestContext().createItem(createItem);
            if (((ResponseMessageType) ((JAXBElement) response.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                    .getValue()).getResponseClass() == ResponseClassType.SUCCESS) {
                ItemType item = (ItemType) ((ItemInfoResponseMessageType) ((JAXBElement) response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getItems().getItemOrMessageOrCalendarItem().get(0);
                String id = item.getItemId().getId();
                contact.setId(id);

                addContactAttachments(item.getItemId(), contact);
                return id;
            } else {
                throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{ArrayHelper.box(((ResponseMessageType) ((JAXBElement) response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getResponseCode()),
                        ((ResponseMessageType) ((JAXBElement) response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getMessageText()}));
            }
        } finally {
            if (contact.getElectronicAddresses() != null) {
                contact.getElectronicAddresses().setDeferred(false);
            }

            if (contact.getTelephones() != null) {
                contact.getTelephones().setDeferred(false);
            }
        }
    }

    @Deprecated
    protected void addContactAttachments(ItemIdType itemId, MapiContact contact) {
        if ((contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0) || (contact.getAttachments() != null && contact.getAttachments().size() > 0)) {
            List<AttachmentType> attachmentList = new List<AttachmentType>();
            if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0) {
                String name = StringDecoder.decode(new byte[]{});
                // The file extension depends on the photo's image format
                switch (contact.getPhoto().getPhotoImageFormat()) {
                    case 0:
                        name = StringHelper.concat(name, StringDecoder.decode(new byte[]{}));
                        break;

                    case 1:
                        name = StringHelper.concat(name, StringDecoder.decode(new byte[]{}));
                        break;

                    case 2:
                        name = StringHelper.concat(name, StringDecoder.decode(new byte[]{}));
                        break;

                    case 3:
                        name = StringHelper.concat(name, StringDecoder.decode(new byte[]{}));
                        break;

                    case 4:
                        name = StringHelper.concat(name, StringDecoder.decode(new byte[]{}));
                        break;
                    default:
                        break;
                }

                FileAttachmentType photoAttachment = new FileAttachmentType();
                photoAttachment.setIsContactPhoto(true);
                photoAttachment.setContent(contact.getPhoto().getData());
                photoAttachment.setContentType(MapiContactPhoto.getContentType(contact.getPhoto().getPhotoImageFormat()));
                photoAttachment.setName(name);
                attachmentList.addItem(photoAttachment);
            }

            if (contact.getAttachments() != null && contact.getAttachments().size() > 0) {
                for (MapiAttachment attachment : contact.getAttachments()) {
                    FileAttachmentType fileAttachment = new FileAttachmentType();
                    fileAttachment.setContent(attachment.getBinaryData());
                    fileAttachment.setName(attachment.getDisplayName());
                    fileAttachment.setContentType(attachment.getMimeTag());
                    attachmentList.addItem(fileAttachment);
                }
            }

            AttachmentType[] attachmentTypes = new AttachmentType[attachmentList.size()];
            attachmentList.copyTo(attachmentTypes);
            CreateAttachmentType createRequest = new CreateAttachmentType();
            createRequest.setAttachments(new NonEmptyArrayOfAttachmentsType());
            for (AttachmentType attachmentType : attachmentTypes)
                createRequest.getAttachments().getItemAttachmentOrFileAttachment().add(attachmentType);

            createRequest.setParentItemId(itemId);
            CreateAttachmentResponseType response = buildRequestContext().createAttachment(createRequest);
            if (((ResponseMessageType) ((JAXBElement) response.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                    .getValue()).getResponseClass() == ResponseClassType.SUCCESS) {
                return;
            } else {
                throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{ArrayHelper.box(((ResponseMessageType) ((JAXBElement) response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getResponseCode()),
                        ((ResponseMessageType) ((JAXBElement) response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getMessageText()}));
            }
        }
    }

    @Override
    public String createContact(Contact contact) {
        if (contact == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        CreateItemType createItem = new CreateItemType();
        DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
        folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
        createItem.setSavedItemFolderId(new TargetFolderIdType());
        createItem.getSavedItemFolderId().setDistinguishedFolderId(folderId);
        createItem.setItems(new NonEmptyArrayOfAllItemsType());
        createItem.getItems().getItemOrMessageOrCalendarItem().add(new Node2(contact).toContactItemType());

        CreateItemResponseType response = buildRequestContext().createItem(createItem);
        if (VersionChecks.getResponseMessage(response, 0).getResponseClass() == ResponseClassType.SUCCESS) {
            ItemType item = (ItemType) ((ItemInfoResponseMessageType) ((JAXBElement) response.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
                    .getItems().getItemOrMessageOrCalendarItem().get(0);

            String id = item.getItemId().getId();
            contact.getId().setEWSId(id);
            onContactCreated(item.getItemId(), contact);

            return id;
        } else {
            throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{ArrayHelper.box(VersionChecks.getResponseMessage(response, 0).getResponseCode()), VersionChecks.getResponseMessage(response, 0).getMessageText()}));
        }
    }

    protected void onContactCreated(ItemIdType itemId, Contact contact) {
    }

    protected void onAttachmentsDeleted(IGenericEnumerable<RequestAttachmentIdType> deleted) {
    }

    @Override
    public void updateContact(Contact contact) {
        ItemIdType contactId = new ItemIdType();
        contactId.setId(contact.getId().getEWSId());

        GetItemType getItemRequest = new GetItemType();
        getItemRequest.setItemShape(new ItemResponseShapeType());
        getItemRequest.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        getItemRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        getItemRequest.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(contactId);
        GetItemResponseType getResponse = buildRequestContext().getItem(getItemRequest);

        if (VersionChecks.getResponseMessage(getResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{ArrayHelper.box(VersionChecks.getResponseMessage(getResponse, 0).getResponseCode()), VersionChecks.getResponseMessage(getResponse, 0).getMessageText()}));
        }

        ContactItemType existingContact = ArrayHelper.cast(((ItemInfoResponseMessageType) VersionChecks.getResponseMessage(getResponse, 0)).getItems().getItemOrMessageOrCalendarItem().get(0), ContactItemType.class);
        ItemIdType itemId = existingContact.getItemId();
        ItemChangeType itemChange = new ItemChangeType();
        itemChange.setItemId(itemId);
        itemChange.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        ItemChangeDescriptionType[] changeDescriptions = buildContactChanges(contact);
        for (int i = 0; i < changeDescriptions.length; i++)
            itemChange.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(changeDescriptions[i]);

        UpdateItemType updateRequest = new UpdateItemType();
        updateRequest.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        updateRequest.setItemChanges(new NonEmptyArrayOfItemChangesType());
        updateRequest.getItemChanges().getItemChange().add(itemChange);

        UpdateItemResponseType updateResponse = buildRequestContext().updateItem(updateRequest);
        if (VersionChecks.getResponseMessage(updateResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{ArrayHelper.box(VersionChecks.getResponseMessage(updateResponse, 0).getResponseCode()), VersionChecks.getResponseMessage(updateResponse, 0).getMessageText()}));
        }

        ItemType updatedItem = (ItemType) ((ItemInfoResponseMessageType) VersionChecks.getResponseMessage(updateResponse, 0)).getItems().getItemOrMessageOrCalendarItem().get(0);
        // Collect the ids of the attachments the contact had before the update
        List<RequestAttachmentIdType> attachmentIds = new List<RequestAttachmentIdType>();
        if (existingContact.getAttachments() != null && existingContact.getAttachments().getItemAttachmentOrFileAttachment() != null) {
            AttachmentType[] attachments = existingContact.getAttachments().getItemAttachmentOrFileAttachment().toArray(new AttachmentType[0]);
            if (attachments != null) {
                for (AttachmentType attachment : attachments) {
                    attachmentIds.addItem(attachment.getAttachmentId());
                }
            }
        }

        onAttachmentsDeleted(attachmentIds);
        onContactCreated(updatedItem.getItemId(), contact);
    }

    private ItemChangeDescriptionType createIndexedSetChange(DictionaryURIType fieldURI, String fieldIndex, ItemType item) {
        PathToIndexedFieldType path = new PathToIndexedFieldType();
        path.setFieldIndex(fieldIndex);
        path.setFieldURI(fieldURI);
        SetItemFieldType change = new SetItemFieldType();
        change.setPath(Factory.createIndexedFieldURI(path));
        if (item instanceof ContactItemType)
            change.setContact((ContactItemType)item);
        else
            change.setItem(item);

        return change;
    }

    private ItemChangeDescriptionType createFieldSetChange(UnindexedFieldURIType fieldURI, ItemType item) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(fieldURI);
        SetItemFieldType change = new SetItemFieldType();
        change.setPath(Factory.createFieldURI(path));
        if (item instanceof ContactItemType)
            change.setContact((ContactItemType)item);
        else
            change.setItem(item);

        return change;
    }

    private ItemChangeDescriptionType createIndexedDeleteChange(DictionaryURIType fieldURI, String fieldIndex) {
        PathToIndexedFieldType path = new PathToIndexedFieldType();
        path.setFieldIndex(fieldIndex);
        path.setFieldURI(fieldURI);
        DeleteItemFieldType change = new DeleteItemFieldType();
        change.setPath(Factory.createIndexedFieldURI(path));
        return change;
    }

    private ItemChangeDescriptionType createFieldDeleteChange(UnindexedFieldURIType fieldURI) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(fieldURI);
        DeleteItemFieldType change = new DeleteItemFieldType();
        change.setPath(Factory.createFieldURI(path));
        return change;
    }

    private FileAsMappingType toFileAsMapping(long value) {
        switch ((int)value) {
            case -1:
            case 12289:
            case -2:
            case -3:
            case 0:
                return FileAsMappingType.NONE;

            case 32822:
            case 32824:
                return FileAsMappingType.LAST_FIRST_SUFFIX;

            case 32816:
                return FileAsMappingType.LAST_FIRST;

            case 32817:
                return FileAsMappingType.LAST_SPACE_FIRST;

            case 32818:
                return FileAsMappingType.COMPANY_LAST_FIRST;

            case 32819:
                return FileAsMappingType.COMPANY_LAST_SPACE_FIRST;

            case 32820:
                return FileAsMappingType.LAST_FIRST_COMPANY;

            case 32821:
                return FileAsMappingType.LAST_SPACE_FIRST_COMPANY;

            case 32791:
                return FileAsMappingType.LAST_COMMA_FIRST;

            case 32792:
                return FileAsMappingType.COMPANY_LAST_COMMA_FIRST;

            case 32793:
                return FileAsMappingType.LAST_COMMA_FIRST_COMPANY;

            case 14870:
                return FileAsMappingType.COMPANY;

            case 14865:
                return FileAsMappingType.LAST_FIRST_SUFFIX;

            case 14854:
            case 32823:
                return FileAsMappingType.FIRST_SPACE_LAST;

            default:
                throw new AsposeArgumentOutOfRangeException();
        }
    }

    private PhysicalAddressIndexType getMailingAddressIndex(Contact contact) {
        PhysicalAddressIndexType addressIndex = PhysicalAddressIndexType.NONE;
        if (contact.getPhysicalAddresses().getHomeAddress() != null && contact.getPhysicalAddresses().getHomeAddress().isMailingAddress()) {
            addressIndex = PhysicalAddressIndexType.HOME;
        } else if (contact.getPhysicalAddresses().getWorkAddress() != null && contact.getPhysicalAddresses().getWorkAddress().isMailingAddress()) {
            addressIndex = PhysicalAddressIndexType.BUSINESS;
        } else if (contact.getPhysicalAddresses().getOtherAddress() != null && contact.getPhysicalAddresses().getOtherAddress().isMailingAddress()) {
            addressIndex = PhysicalAddressIndexType.OTHER;
        }

        return addressIndex;
    }

}
