package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
    protected String serverUrl;

    protected List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();

    private Contact[] getContactsByIds(List<ItemIdType> items, int downloadOptions)
    {
        if (items.size() == 0)
        {
            return new Contact[0];
        }

        // Build getitem request
        GetItemType getItem = new GetItemType();
        getItem.setItemShape(new ItemResponseShapeType());
        getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        getItem.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        getItem.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(items);

        List<BasePathToElementType> fileds1 = new List<BasePathToElementType>();

        // Contact fields requested explicitly
        for (UnindexedFieldURIType predefinedUnindexedFieldURIType : new UnindexedFieldURIType[] {
                UnindexedFieldURIType.ITEM_ATTACHMENTS, UnindexedFieldURIType.CONTACTS_GIVEN_NAME,
                UnindexedFieldURIType.CONTACTS_INITIALS, UnindexedFieldURIType.CONTACTS_DISPLAY_NAME,
                UnindexedFieldURIType.CONTACTS_GENERATION, UnindexedFieldURIType.CONTACTS_MIDDLE_NAME,
                UnindexedFieldURIType.CONTACTS_NICKNAME, UnindexedFieldURIType.CONTACTS_SURNAME,
                UnindexedFieldURIType.CONTACTS_FILE_AS, UnindexedFieldURIType.CONTACTS_FILE_AS_MAPPING,
                UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE, UnindexedFieldURIType.ITEM_BODY,
                UnindexedFieldURIType.CONTACTS_SPOUSE_NAME, UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME,
                UnindexedFieldURIType.CONTACTS_COMPANY_NAME, UnindexedFieldURIType.CONTACTS_DEPARTMENT,
                UnindexedFieldURIType.CONTACTS_MANAGER, UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION,
                UnindexedFieldURIType.CONTACTS_PROFESSION, UnindexedFieldURIType.CONTACTS_JOB_TITLE,
                UnindexedFieldURIType.CONTACTS_BIRTHDAY, UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY,
                UnindexedFieldURIType.CONTACTS_POSTAL_ADDRESS_INDEX
        })
        {
            PathToUnindexedFieldType field = new PathToUnindexedFieldType();
            field.setFieldURI(predefinedUnindexedFieldURIType);
            fileds1.addItem(field);
        }

        // Extended properties requested in addition to the configured ones
        List<PropertyDescriptor> extendedProperties = new List<PropertyDescriptor>(additionalProperties);
        extendedProperties.addRange(Array.toGenericList(new PropertyDescriptor[] {
                KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, KnownPropertyList.HOME_ADDRESS,
                KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, KnownPropertyList.WORK_ADDRESS,
                KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, KnownPropertyList.OTHER_ADDRESS,
                KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.ACCOUNT, KnownPropertyList.DISPLAY_NAME_PREFIX, KnownPropertyList.GENDER,
                KnownPropertyList.LANGUAGE, KnownPropertyList.FTP_SITE,
                KnownPropertyList.PERSONAL_HOME_PAGE, KnownPropertyList.ORGANIZATIONAL_ID_NUMBER,
                KnownPropertyList.COMPUTER_NETWORK_NAME, KnownPropertyList.FREE_BUSY_LOCATION
        }));

        for (PropertyDescriptor ext : extendedProperties)
        {
            fileds1.addItem(toExtendedFieldPath(ext));
        }

        if (fileds1.size() > 0)
        {
            getItem.getItemShape().setAdditionalProperties(new NonEmptyArrayOfPathsToElementType());
            for (BasePathToElementType field : fileds1)
            {
                getItem.getItemShape().getAdditionalProperties().getPath().add(toJaxbPathElement(field));
            }
        }

        // Execute getitem request
        GetItemResponseType response = this.buildRequestContext().getItem(getItem);

        List<Contact> allContacts = new List<Contact>();
        List<ContactPhoto> contactPhotos = new List<ContactPhoto>();

        for (Object responseItemMessage : response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ItemInfoResponseMessageType responseMessage =
                    (ItemInfoResponseMessageType) ((JAXBElement<?>) responseItemMessage).getValue();
            for (ItemType item : responseMessage.getItems().getItemOrMessageOrCalendarItem())
            {
                ContactItemType jaxbContact = ArrayHelper.asType(item, ContactItemType.class);
                if (jaxbContact != null)
                {
                    Contact contact = new ContactConverter(jaxbContact, this.additionalProperties).build();

                    // Downloading contact photo
                    if (contact.getPhoto() != null && contact.getPhoto().getId().getEWSId() != null)
                    {
                        if ((downloadOptions&1) == 1)
                        {
                            contactPhotos.addItem(contact.getPhoto());
                        }
                    }
                    allContacts.addItem(contact);
                }
            }
        }

        if (contactPhotos.size() > 0)
        {
            fillContactPhotos(contactPhotos.toArray(new ContactPhoto[0]));
        }

        return allContacts.toArray(new Contact[0]);
    }

    @Override
    @Deprecated
    public MapiContact[] listContacts(String folderPath)
    {
        return findContacts(folderPath, 0);
    }

    @Deprecated
    private MapiContact[] findContacts(String folderPath, int downloadOptions)
    {
        if (folderPath == null)
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}));
        }
        if (folderPath.length() == 0)
        {
            throw new ArgumentException(bbq.a(new byte[]{}));
        }

        // Find contacts items contained within a folder
        FindItemType findItem = new FindItemType();
        findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
        findItem.setItemShape(new ItemResponseShapeType());
        findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        findItem.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        findItem.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(this.parseFolderId(folderPath));

        FindItemResponseType response = this.buildRequestContext().findItem(findItem);

        // When the request was sent as Exchange 2007 and failed, repeat it once if the server is newer
        if ((this.buildRequestContext().getRequestServerVersion() == null
                || this.buildRequestContext().getRequestServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
                && (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null
                        || response.getResponseMessages()
                                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                                .size() < 1
                        || ((ResponseMessageType) response.getResponseMessages()
                                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)
                                .getValue())
                                .getResponseClass() != ResponseClassType.SUCCESS)
                && ServerVersionHelper.isKnown(this.getServerVersion())
                && (this.getServerVersion().getMajorVersion().intValue() > 8
                        || this.getServerVersion().getMajorVersion().intValue() == 8
                                && this.getServerVersion().getMinorVersion().intValue() > 0))
        {
            response = this.buildRequestContext().findItem(findItem);
        }

        ArrayList contacts = new ArrayList();

        for (JAXBElement<?> responseFolderMessage : response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            FindItemResponseMessageType responseMessage =
                    (FindItemResponseMessageType) responseFolderMessage.getValue();
            if (responseMessage.getRootFolder() != null
                    && responseMessage.getRootFolder().getTotalItemsInView().intValue() > 0)
            {
                for (ItemType item : responseMessage.getRootFolder().getItems().getItemOrMessageOrCalendarItem())
                {
                    ContactItemType jaxbContact = ArrayHelper.asType(item, ContactItemType.class);
                    if (jaxbContact != null)
                    {
                        MapiContact contact = new ContactConverter(jaxbContact, this.additionalProperties).toMapiContact();

                        // Downloading contact photo
                        if (contact.getPhoto() != null && contact.getPhoto().getId().getEWSId() != null)
                        {
                            if ((downloadOptions&1) == 1)
                            {
                                loadPhotoData(contact.getPhoto());
                            }
                        }
                        contacts.addItem(contact);
                    }
                }
            }
        }
        return ArrayHelper.convertArray(contacts.toArray(ArrayHelper.newArray(MapiContact.class)),
                MapiContact[].class);
    }

    @Deprecated
    public void loadPhotoData(MapiContactPhoto contactPhoto)
    {
        if (contactPhoto == null)
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}));
        }
        List<String> contactIDs = new List<String>();
        contactIDs.add(contactPhoto.getId().getEWSId());
        contactPhoto.setData(((MemoryStream) this.fetchAttachments(contactIDs, false).get_Item(0).getContentStream()).toArray());
    }

    @Override
    public int getExchangeType()
    {
        // try to get Exchange version from server
        switch (buildRequestServerVersion(this.getServerVersion()).getVersion())
        {
            case EXCHANGE_2007:
                return 0;
            case EXCHANGE_2007_SP_1:
                return 1;
            case EXCHANGE_2010:
                return 2;
            case EXCHANGE_2010_SP_1:
                return 3;
            case EXCHANGE_2010_SP_2:
                return 4;
            case EXCHANGE_2013:
                return 5;
            default:
                throw new AsposeException(bbq.a(new byte[]{}));
        }
    }

    @Override
    public String getVersionInfo()
    {
        if (this.getServerVersion() == null)
        {
            this.fetchMailboxInfo();
        }
        return this.formatVersion(this.getServerVersion());
    }

    private String formatVersion(ServerVersionInfo serverVersion)
    {
        String result = StringHelper.EMPTY;
        if (serverVersion.getMajorVersion() != null)
        {
            if (serverVersion.getMinorVersion() == null)
            {
                result = IntegerParser.toString(serverVersion.getMajorVersion().intValue(),
                        CultureInfo.getInvariantCulture());
            }
            else
            {
                if (serverVersion.getMajorBuildNumber() == null)
                {
                    result = StringHelper.format(
                            bbq.a(new byte[]{}),
                            new Object[] {ArrayHelper.boxInteger(serverVersion.getMajorVersion()),
                            ArrayHelper.boxInteger(serverVersion.getMinorVersion())});
                }
                else
                {
                    if (serverVersion.getMinorBuildNumber() == null)
                    {
                        result = StringHelper.format(
                                bbq.a(new byte[]{}),
                                new Object[] {ArrayHelper.boxInteger(serverVersion.getMajorVersion()),
                                ArrayHelper.boxInteger(serverVersion.getMinorVersion()),
                                ArrayHelper.boxInteger(serverVersion.getMajorBuildNumber())});
                    }
                    else
                    {
                        result = StringHelper.format(
                                bbq.a(new byte[]{}),
                                new Object[] {ArrayHelper.boxInteger(serverVersion.getMajorVersion()),
                                ArrayHelper.boxInteger(serverVersion.getMinorVersion()),
                                ArrayHelper.boxInteger(serverVersion.getMajorBuildNumber()),
                                ArrayHelper.boxInteger(serverVersion.getMinorBuildNumber())});
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void saveMessageInternal(String messageId, Stream saveTo)
    {
        if (StringHelper.isNullOrEmpty(messageId))
        {
            throw new ArgumentException(bbq.a(new byte[]{}));
        }

        if (saveTo == null)
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}));
        }

        MailMessage m = fetchMessage(messageId);
        if (m != null)
        {
            m.saveAsEml(saveTo);
        }
    }

    @Override
    public void saveMessage(String messageId, String fileName)
    {
        if (StringHelper.isNullOrEmpty(messageId))
        {
            throw new ArgumentException(bbq.a(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(bbq.a(new byte[]{}));
        }
        FileStream fs = new FileStream(fileName, 2, 2);
        try
        {
            this.saveMessageInternal(messageId, fs);
        }
        finally
        {
            if (fs != null)
            {
                fs.dispose();
            }
        }
    }

    private ItemType fetchItem(String id, DefaultShapeNamesType shape)
    {
        GetItemType getItemRequest = new GetItemType();
        ItemIdType itemId = new ItemIdType();
        itemId.setId(id);
        getItemRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        getItemRequest.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemId);
        getItemRequest.setItemShape(new ItemResponseShapeType());
        getItemRequest.getItemShape().setBaseShape(shape);

        GetItemResponseType getItemResponse = this.buildRequestContext().getItem(getItemRequest);

        ResponseMessageType responseMessage = (ResponseMessageType) getItemResponse.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue();
        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringHelper.format(
                    bbq.a(new byte[]{}), new Object[] {ArrayHelper.boxEnum(responseMessage.getResponseCode()),
                    responseMessage.getMessageText()}));
        }
        return ((ItemInfoResponseMessageType) responseMessage).getItems().getItemOrMessageOrCalendarItem().get(0);
    }

    @Override
    public void setReadFlag(String messageId)
    {
        setReadFlag(messageId, true);
    }

    @Override
    public void setReadFlag(String messageId, boolean flag)
    {
        if (StringHelper.isNullOrEmpty(messageId))
        {
            throw new ArgumentException(bbq.a(new byte[]{}), bbq.a(new byte[]{}));
        }

        ItemType item = this.fetchItem(messageId, DefaultShapeNamesType.ID_ONLY);

        ItemIdType itemId = item.getItemId();

        SetItemFieldType updateReadFlag = new SetItemFieldType();
        PathToUnindexedFieldType propertyIsRead = new PathToUnindexedFieldType();
        MessageType readMessage = new MessageType();
        readMessage.setIsRead(flag);
        updateReadFlag.setMessage(readMessage);
        propertyIsRead.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
        updateReadFlag.setPath(Factory.createFieldURI(propertyIsRead));

        ItemChangeType[] changeList = new ItemChangeType[1];
        changeList[0] = new ItemChangeType();
        changeList[0].setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        changeList[0].getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(updateReadFlag);
        changeList[0].setItemId(new ItemIdType());
        changeList[0].getItemId().setId(itemId.getId());
        changeList[0].getItemId().setChangeKey(itemId.getChangeKey());

        UpdateItemType updateMessage = new UpdateItemType();
        updateMessage.setItemChanges(new NonEmptyArrayOfItemChangesType());
        updateMessage.getItemChanges().getItemChange().add(changeList[0]);
        updateMessage.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
        updateMessage.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        UpdateItemResponseType updateResponse = this.buildRequestContext().updateItem(updateMessage);

        if (((ResponseMessageType) updateResponse.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue())
                .getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringHelper.format(
                    bbq.a(new byte[]{}),
                    new Object[] {ArrayHelper.boxEnum(((ResponseMessageType) updateResponse.getResponseMessages()
                            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)
                            .getValue())
                            .getResponseCode()),
                    ((ResponseMessageType) updateResponse.getResponseMessages()
                            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)
                            .getValue())
                            .getMessageText()}));
        }
    }

}
