package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MoveItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfPermissionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.LongFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient {
    protected static final String defaultServiceNamespace = ByteArrayStrings.decodeString(new byte[]{});
    protected String serverUrl;    

    protected List<PropertyDescriptor> propertyDescriptors = new List<>();

    private ExchangeFolderInfo getOrCreateFolder(BaseFolderIdType parentFolderId, String displayName, ExchangeFolderPermissionCollection permissions, String folderClass)
    {
        if (parentFolderId == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.isNullOrEmpty(displayName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ExchangeFolderInfo target = null, foundFolder = null;

        String targetName = displayName;
        String subfoldersName = null;

        int slashPos = StringHelper.indexOf(displayName, defaultServiceNamespace);

        if (getUseSlashAsFolderSeparator() && slashPos > -1)
        {
            targetName = StringHelper.substring(displayName, 0, slashPos);
            subfoldersName = StringHelper.substring(displayName, slashPos + 1);
        }

        //Look for the folder in sub-folder structure
        if (getUseSlashAsFolderSeparator() && !StringHelper.isNullOrEmpty(subfoldersName))
        {
            ExchangeFolderInfoCollection subfolders = findSubFolders(parentFolderId, targetName);
            foundFolder = (subfolders.size() == 0) ? null : subfolders.get_Item(0);
        }

        if (foundFolder == null)
        {
            FolderType target2 = new FolderType();
            target2.setDisplayName(targetName);
            if (!StringHelper.isNullOrEmpty(folderClass))
            {
                target2.setFolderClass(folderClass);
            }

            if (permissions != null && permissions.size() > 0)
            {
                target2.setPermissionSet(new PermissionSetType());

                ArrayOfPermissionsType permissionsArray = new ArrayOfPermissionsType();
                target2.getPermissionSet().setPermissions(permissionsArray);

                for (int i = 0; i < permissions.size(); i++)
                {
                    permissionsArray.getPermission().add(toPermissionType(permissions.get_Item(i)));
                }

            }

            TargetFolderIdType fi2 = new TargetFolderIdType();
            if (parentFolderId instanceof FolderIdType)
            {
                fi2.setFolderId((FolderIdType)parentFolderId);
            }
            if (parentFolderId instanceof DistinguishedFolderIdType)
            {
                fi2.setDistinguishedFolderId((DistinguishedFolderIdType)parentFolderId);
            }

            CreateFolderType createFolder = new CreateFolderType();
            NonEmptyArrayOfFoldersType folders = new NonEmptyArrayOfFoldersType();

            folders.getFolderOrCalendarFolderOrContactsFolder().add(target2);
            createFolder.setFolders(folders);
            createFolder.setParentFolderId(fi2);

            ExchangeServiceBinding binding = buildRequestContext();
            CreateFolderResponseType folderResp = binding.createFolder(createFolder);
            if ((binding.getRequestServerVersion() == null || binding.getRequestServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007) &&
                (folderResp.getResponseMessages() == null || folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() < 1 || ((ResponseMessageType)((JAXBElement) folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getResponseClass() != ResponseClassType.SUCCESS) &&
                    (getServerVersion() != null && (getServerVersion().getMajorVersion().intValue() > 8 || (getServerVersion().getMajorVersion().intValue() == 8 && getServerVersion().getMinorVersion().intValue() > 0))))
            {
                //Retry once when an Exchange 2007 request failed against a newer server
                folderResp = binding.createFolder(createFolder);
            }

            for (JAXBElement respMessage : folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                FolderInfoResponseMessageType respMessage2 = (FolderInfoResponseMessageType) respMessage.getValue();
                ResponseCodeType responseCode = respMessage2.getResponseCode();
                ResponseClassType responseClass = respMessage2.getResponseClass();
                if (responseClass != ResponseClassType.SUCCESS)
                {
                    throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                        new Object[]{ArrayHelper.responseCodeToString(responseCode), respMessage2.getMessageText()}));
                }
                if (respMessage2.getFolders() != null && respMessage2.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() > 0)
                {
                    target = toFolderInfo((BaseFolderType) respMessage2.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
                }
            }
        }
        else
        {
            target = foundFolder;
        }

        if (target == null)
        {
            throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (getUseSlashAsFolderSeparator() && !StringHelper.isNullOrEmpty(subfoldersName))
        {
            return getOrCreateFolder(parseFolderId(target.getUri()), subfoldersName, permissions, folderClass);
        }
        else
        {
            return target;
        }
    }

    @Override
    public String moveItem(String itemId, String targetFolderId)
    {
        /// <summary>
        /// Moves the target item to specified folder.
        /// </summary>
        /// <param name="itemId">Id of the item to move.</param>
        /// <param name="targetFolderId">Target folder the item will be moved to.</param>
        /// <returns>Returns the id of the new item.</returns>
        if (StringHelper.isNullOrEmpty(itemId))
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.isNullOrEmpty(targetFolderId))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ItemIdType sourceId = new ItemIdType();
        sourceId.setId(itemId);

        MoveItemType move = new MoveItemType();
        NonEmptyArrayOfBaseItemIdsType ids = new NonEmptyArrayOfBaseItemIdsType();
        ids.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(sourceId);
        move.setItemIds(ids);
        move.setToFolderId(new TargetFolderIdType());
        move.getToFolderId().setFolderId((FolderIdType)parseFolderId(targetFolderId));

        for (Object msg : buildRequestContext().moveItem(move).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ItemInfoResponseMessageType iirm = (ItemInfoResponseMessageType) ((JAXBElement) msg).getValue();
            if (iirm.getResponseClass() == ResponseClassType.ERROR || 
                (iirm.getResponseCode() != null && iirm.getResponseCode() != ResponseCodeType.NO_ERROR))
            {
                throw new AsposeInvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}) + iirm.getMessageText());
            }

            return (iirm.getItems() != null && iirm.getItems().getItemOrMessageOrCalendarItem() != null && iirm.getItems().getItemOrMessageOrCalendarItem().size() >= 1)
                ? ((ItemType) iirm.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getId()
                : null;
        }

        throw new AsposeInvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
        
    }

    @Override
    public void send(String senderAddress, String recipientAddress, String subject, String body) {
        if (senderAddress == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        if (recipientAddress == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        if (senderAddress.length() == 0)
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        if (recipientAddress.length() == 0)
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        send(new MailMessage(senderAddress, recipientAddress, subject, body));
    }

    @Override
    public void send(MailMessage message) {
        /// <summary>
        /// Sends the message.
        /// </summary>
        /// <param name="message">Message to be sent.</param>
        sendWithExtendedProperties(message, new List<ExtendedPropertyType>());
    }

    private void sendWithExtendedProperties(MailMessage message, List<ExtendedPropertyType> properties)
    {
        sendMessage(message, properties, null);
    }

    private void sendMessage(MailMessage message, List<ExtendedPropertyType> properties, String targetFolderUri)
    {
        if (message == null)
        {
            throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (message.getFrom() == null)
        {
            throw new AsposeArgumentNullException(StringTable.T(""));
        }

        if (
            ((message.getTo()==null? 0 : message.getTo().size()) + 
            (message.getCC() == null? 0 : message.getCC().size()) +
            (message.getBcc() == null? 0 : message.getBcc().size())) == 0)
        {
            throw new ArgumentException(StringTable.T(""));
        }

        //If an alternate view carries an appointment, send it as a calendar item and exit the method
        if (message.getAlternateViews().size() != 0)
        {
            for (AlternateView view : message.getAlternateViews())
            {
                if (view.linkedItem != null)
                {
                    Appointment appointment = ArrayHelper.safeCast(view.linkedItem, Appointment.class);
                    if (appointment != null)
                    {
                        if (StringHelper.isNullOrEmpty(appointment.getSummary()))
                        {
                            appointment.setSummary(message.getSubject());
                        }

                        if (StringHelper.isNullOrEmpty(appointment.getDescription()))
                        {
                            if (!StringHelper.isNullOrEmpty(message.bodyText))
                            {
                                if (!StringHelper.isNullOrEmpty(appointment.getDescription()))
                                {
                                    appointment.setDescription(appointment.getDescription() + ByteArrayStrings.decodeString(new byte[]{}));

                                }
                                appointment.setDescription(appointment.getDescription() + message.bodyText);
                            }
                            else if (!StringHelper.isNullOrEmpty(message.fallbackBodyText))
                            {
                                if (!StringHelper.isNullOrEmpty(appointment.getDescription()))
                                {
                                    appointment.setDescription(appointment.getDescription() + ByteArrayStrings.decodeString(new byte[]{}));

                                }
                                appointment.setDescription(appointment.getDescription() + message.fallbackBodyText);
                            }
                        }

                        if (appointment.getAttendees().size() == 0)
                        {
                            appointment.setAttendees(message.getTo());
                        }

                        switch (appointment.getRecurrenceIndex())
                        {
                            case 0:
                                saveAppointment(message.getAttachments(), appointment, message.getSubject(), (message.isBodyHtml()? message.getHtmlBody() : message.getBody()), (message.isBodyHtml()? BodyTypeType.HTML : BodyTypeType.TEXT), targetFolderUri);
                                return;
                            case 1:
                                updateAppointment2(appointment, message.getSubject(), message.getBody(), targetFolderUri);
                                return;
                            case 2:
                                sendCancellation(appointment.getUniqueId(), targetFolderUri, message.getBody());
                                return;
                            default:
                                continue;
                        }
                    }
                }
            }
        }

        DistinguishedFolderIdType sentItems = new DistinguishedFolderIdType();
        sentItems.setId(DistinguishedFolderIdNameType.SENTITEMS);

        ItemType item = createItemFromMessage(message, true);
        if (properties != null && properties.size() != 0)
        {
            if (item.getExtendedProperty() != null)
            {
                for (ExtendedPropertyType ep: item.getExtendedProperty())
                {
                    properties.addItem(ep);
                }
            }

            for (Object p : properties)
            {
                item.getExtendedProperty().add((ExtendedPropertyType)p);
            }

        }

        CreateItemType send = new CreateItemType();
        send.setSavedItemFolderId(new TargetFolderIdType());
        send.getSavedItemFolderId().setDistinguishedFolderId(sentItems);
        send.setItems(new NonEmptyArrayOfAllItemsType());
        send.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
        send.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);

        send.getItems().getItemOrMessageOrCalendarItem().add(item);

        ResponseMessageType rmt = (ResponseMessageType) ((JAXBElement) buildRequestContext().createItem(send).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (rmt.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringHelper.format(
                ByteArrayStrings.decodeString(new byte[]{}),
                new Object[]{ArrayHelper.responseCodeToString(rmt.getResponseCode()),
                rmt.getMessageText()}));
        }
        message.isDraft(false);
    }

    @Override
    public void send(MailMessage message, FollowUpOptions options) {
        if (options != null)
        {
            List<ExtendedPropertyType> followUpProperties = buildFollowUpProperties(options);
            sendWithExtendedProperties(message, followUpProperties);
        }
        else
        {
            send(message);
        }
    }

    private List<ExtendedPropertyType> buildFollowUpProperties(FollowUpOptions options)
    {
        List<ExtendedPropertyType> list = new List<ExtendedPropertyType>();
        long flags = 0L;

        if (options.getFlagRequest() != null)
        {
            flags = ArrayHelper.castToLong(ArrayHelper.castToLong(flags, 10) | 1L, 10);
        }

        if (options.getRecipientsFlagRequest() != null)
        {
            flags = ArrayHelper.castToLong(ArrayHelper.castToLong(flags, 10) | 8L, 10);
        }

        if (ArrayHelper.unboxToLong(Long.valueOf(flags), 10) != 0L)
        {
            if (options.getFlagRequest() != null)
            {
                list.addItem(toExtendedProperty(KnownPropertyList.SWAPPED_TO_DO_DATA, Convert.toBoolean(options.buildSwappedToDoData(flags))));
            }

            if (options.getRecipientsFlagRequest() != null)
            {
                list.addItem(toExtendedProperty(KnownPropertyList.FLAG_REQUEST, options.getRecipientsFlagRequest()));
            }

            list.addItem(toExtendedProperty(KnownPropertyList.FLAG_STRING, ByteArrayStrings.decodeString(new byte[]{})));
            list.addItem(toExtendedProperty(KnownPropertyList.TO_DO_ITEM_FLAGS, LongFormatter.format(flags, ByteArrayStrings.decodeString(new byte[]{}))));
            list.addItem(toExtendedProperty(KnownPropertyList.FLAG_STATUS, ByteArrayStrings.decodeString(new byte[]{})));

            if (DateTime.op_Inequality(options.getEffectiveReminderTime(), DateTime.MinValue))
            {

                list.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, ByteArrayStrings.decodeString(new byte[]{})));
                list.addItem(toExtendedProperty(KnownPropertyList.REMINDER_TIME, options.formatPropertyDate(options.getEffectiveReminderTime().Clone())));
                list.addItem(toExtendedProperty(KnownPropertyList.REPLY_TIME, options.formatPropertyDate(options.getEffectiveReminderTime().Clone())));
            }
            else
            {
                list.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, ByteArrayStrings.decodeString(new byte[]{})));
            }
        }

        if (!StringHelper.isNullOrEmpty(options.getVotingButtons()))
        {
            list.addItem(toExtendedProperty(KnownPropertyList.VERB_STREAM, Convert.toBoolean(options.buildVerbStream())));
        }

        if (!StringHelper.isNullOrEmpty(options.getCategories()))
        {
            list.addItem(toExtendedProperty(KnownPropertyList.KEYWORDS, options.getCategories()));
        }

        return list;
    }

    private ItemType createItemFromMessage(MailMessage message, boolean copyAttachments)
    {
        return createMessageItem(message, copyAttachments, 2);
    }
}
