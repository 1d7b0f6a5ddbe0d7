package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.bind.JAXBElement;

/// <summary>
/// The EWS client specific implementation.
/// </summary>
class EWSClientImpl extends EWSClient implements IEWSClient
{
    protected String serverUrl;

	/** The property descriptors collection.*/
    protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();
	
    /// <summary>
    /// Deletes the specified folders.
    /// </summary>
    /// <param name="folders">The <see cref="StringCollection"/> that contains unique identifiers of folders.</param>
    /// <param name="isHardDelete">Indicates a hard delete or a soft delete. 
    /// If true, hard delete specifies that items are permanently deleted. 
    /// If false, soft delete specifies that items are moved to the Deleted Items folder. </param>
    @Override
    public void deleteFolders(StringCollection folders, boolean isHardDelete)
    {
        if (folders == null)
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}), bbq.a(new byte[]{}));
        }

        if (folders.size() == 0)
        {
            return;
        }

        DeleteFolderType deleteFolderRequest = new DeleteFolderType();

        deleteFolderRequest.setDeleteType(isHardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);

        deleteFolderRequest.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());

        for (int i = 0; i < folders.size(); ++i)
        {
            deleteFolderRequest.getFolderIds().getFolderIdOrDistinguishedFolderId().add(this.parseFolderId(folders.get_Item(i)));
        }

        for (JAXBElement e : this.buildRequestContext().deleteFolder(deleteFolderRequest).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ResponseMessageType responseMessage = (ResponseMessageType) e.getValue();

            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(StringHelper.format(bbq.a(new byte[]{}), new Object[]{ArrayHelper.toEnumString(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
            }
        }
    }

    /// <summary>
    /// Deletes a message from the server.
    /// </summary>
    /// <param name="uniqueId">A unique identifier that specifies the message. This value must be specified.</param>
    @Override
    public void deleteMessage(String uniqueId)
    {
        this.deleteMessage(uniqueId, false);
    }

    /// <summary>
    /// Deletes a message from the server.
    /// </summary>
    /// <param name="uniqueId">A unique identifier that specifies the message. This value must be specified.</param>
    /// <param name="isHardDelete">Indicates a hard delete or a soft delete. 
    /// If true, hard delete specifies that items are permanently deleted. 
    /// If false, soft delete specifies that items are moved to the Deleted Items folder. </param>
    @Override
    public void deleteMessage(String uniqueId, boolean isHardDelete)
    {
        if (StringHelper.isNullOrEmpty(uniqueId))
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}), bbq.a(new byte[]{}));
        }

        StringCollection uniqueIds = new StringCollection();
        uniqueIds.addItem(uniqueId);
        this.deleteMessages(uniqueIds, isHardDelete);
    }

    /// <summary>
    /// Deletes the specified messages from the server.
    /// </summary>
    /// <param name="uniqueIds">The list of <see cref="ExchangeMessageInfo"/> that specifies the messages.</param>
    @Override
    public void deleteMessages(ExchangeMessageInfoCollection uniqueIds)
    {
        this.deleteMessages(uniqueIds, false);
    }

    @Override
    public void deleteMessages(StringCollection uniqueIds)
    {
        this.deleteMessages(uniqueIds, false);
    }

    /// <summary>
    /// Deletes the specified messages from the server.
    /// </summary>
    /// <param name="uniqueIds">The list of <see cref="ExchangeMessageInfo"/> that specifies the messages.</param>
    /// <param name="isHardDelete">Indicates a hard delete or a soft delete. 
    /// If true, hard delete specifies that items are permanently deleted. 
    /// If false, soft delete specifies that items are moved to the Deleted Items folder. </param>
    @Override
    public void deleteMessages(ExchangeMessageInfoCollection uniqueIds, boolean isHardDelete)
    {
        if (uniqueIds == null)
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}));
        }

        StringCollection uniqueIdsList = new StringCollection();

		for (ExchangeMessageInfo messageInfo : uniqueIds)
		{
            if (((ExchangeItemInfo)messageInfo).getItemKind() == 4)
			{
                continue;
			}

            uniqueIdsList.addItem(messageInfo.getUniqueUri());
		}

        this.deleteMessages(uniqueIdsList, isHardDelete);
    }

    /// <summary>
    /// Deletes the specified messages from the server.
    /// </summary>
    /// <param name="uniqueIds">The list of <see cref="ExchangeMessageInfo"/> that specifies the messages.</param>
    /// <param name="isHardDelete">Indicates a hard delete or a soft delete. 
    /// If true, hard delete specifies that items are permanently deleted. 
    /// If false, soft delete specifies that items are moved to the Deleted Items folder. </param>
    @Override
    public void deleteMessages(StringCollection uniqueIds, boolean isHardDelete)
    {
        this.deleteMessages(uniqueIds, isHardDelete, 0);
    }

    @Override
    public void deleteMessages(StringCollection uniqueIds, boolean isHardDelete, int sendMeetingCancellationMode)
    {
        if (uniqueIds == null)
        {
            throw new ArgumentNullException(bbq.a(new byte[]{}));
        }

        if (uniqueIds.size() == 0)
        {
            return;
        }

        ExchangeServiceBinding binding = this.buildRequestContext();

		// Separate single message IDs from recurring ones
		List<ItemIdType> singles = new List<ItemIdType>();
		List<ItemIdType> recurring = new List<ItemIdType>();

		for (int i = 0; i < uniqueIds.size(); i++)
		{
            String id = uniqueIds.get_Item(i);
			ItemIdType[] parsedId = { null };
			boolean isRecurring = tryParseItemId(id, parsedId);
			ItemIdType itemId = parsedId[0];

			if (isRecurring)
			{
                recurring.addItem(itemId);
			}
            else
			{
				itemId = new ItemIdType();
                itemId.setId(id);
                singles.addItem(itemId);
			}
		}

		if (singles.size() > 0) // Let's delete single items first
		{
			DeleteItemType request = new DeleteItemType();
            request.setDeleteType(isHardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
			NonEmptyArrayOfBaseItemIdsType ids = new NonEmptyArrayOfBaseItemIdsType();
            ids.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(singles);
            request.setItemIds(ids);

			CalendarItemCreateOrDeleteOperationType mode;
            switch (sendMeetingCancellationMode)
			{
				case 0: // No send
                    mode = CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE;
					break;
				case 1: // Send only to all
                    mode = CalendarItemCreateOrDeleteOperationType.SEND_ONLY_TO_ALL;
					break;
				case 2: // Send to all and save copy
                    mode = CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY;
					break;
				default:
					throw new IllegalArgumentException(bbq.a(new byte[]{}) + sendMeetingCancellationMode);
			}

            request.setSendMeetingCancellations(mode);

			DeleteItemResponseType response = binding.deleteItem(request);

			for (int i = 0; i < response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size(); i++)
			{
				JAXBElement e = (JAXBElement) response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(i);
				ResponseMessageType responseMessage = (ResponseMessageType) e.getValue();
				ItemIdType current = singles.get_Item(i);

				if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					if (responseMessage.getResponseCode() == ResponseCodeType.ERROR_AFFECTED_TASK_OCCURRENCES_REQUIRED)
					{
						recurring.addItem(current); // Ok, try again and delete recurring members
					}
					else
					{
						// Let's throw in other cases
						throw new ExchangeException(StringHelper.format(bbq.a(new byte[]{}), new Object[]{ArrayHelper.toEnumString(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
					}
				}
			}
		}

		if (recurring.size() > 0) // Delete recurring or recurring members
		{
			DeleteItemType request = new DeleteItemType();
            request.setDeleteType(isHardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
            request.setAffectedTaskOccurrences(AffectedTaskOccurrencesType.ALL_OCCURRENCES);
			NonEmptyArrayOfBaseItemIdsType ids = new NonEmptyArrayOfBaseItemIdsType();
            ids.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(recurring);
            request.setItemIds(ids);

			DeleteItemResponseType response = binding.deleteItem(request);

			for (JAXBElement e : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ResponseMessageType responseMessage = (ResponseMessageType) e.getValue();

				if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException(StringHelper.format(bbq.a(new byte[]{}), new Object[]{ArrayHelper.toEnumString(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
				}
			}
		}
    }

    @Override
    public IGenericList<MapiCalendar> fetchMapiCalendar(Iterable<String> uniqueIds)
    {
		return this.fetchMapiCalendar(uniqueIds, null);
    }

	/// <summary>
	/// Retrieves calendar items by their unique identifiers.
	/// </summary>
	/// <param name="uniqueIds">The items unique identifiers.</param>
	/// <param name="propertyDescriptors">The properties to be retrieved for each <see cref="MapiCalendar"/> object. If null, all properties are to be retrieved.</param>
	/// <returns>A collection of <see cref="MapiCalendar"/> objects.</returns>
	@Override
	public IGenericList<MapiCalendar> fetchMapiCalendar(Iterable<String> uniqueIds, Iterable<PropertyDescriptor> propertyDescriptors)
	{
		if (uniqueIds == null)
		{
			throw new AsposeArgumentNullException(bbq.a(new byte[]{}));
		}

		List<ItemIdType> itemIds = new List<ItemIdType>();
		List<MapiCalendar> list = new List<MapiCalendar>();

		for (String uniqueId : uniqueIds)
		{
			ItemIdType itemId = new ItemIdType();
            itemId.setId(uniqueId);
            itemIds.addItem(itemId);
		}

			GetItemType request = new GetItemType();
            request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
            request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(itemIds);

            request.setItemShape(new ItemResponseShapeType());
            request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
            request.getItemShape().setIncludeMimeContent(true);

			List<PropertyDescriptor> descriptors = new List<PropertyDescriptor>();
			if (propertyDescriptors != null)
			{
				for (PropertyDescriptor p : propertyDescriptors)
				{
					descriptors.add(p);
				}
			}

			descriptors.addRange(Array.toGenericList(CalendarPropertyDefaults.DEFAULT_PROPERTY_DESCRIPTORS));
			this.addAdditionalProperties(request.getItemShape(), null, descriptors);

			ExchangeServiceBinding binding = this.buildRequestContext();

			for (JAXBElement e : binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ItemInfoResponseMessageType responseMessage = (ItemInfoResponseMessageType)e.getValue();

				if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS)
				{
					int randomAddingOfTimeZoneInfo = 1;

					CalendarItemType item = ArrayHelper.tryCast(responseMessage.getItems().getItemOrMessageOrCalendarItem().get(0), CalendarItemType.class);

					if (item == null)
					{
						throw new ExchangeException(bbq.a(new byte[]{}));
					}

					if (item.getMimeContent() == null ||
						StringHelper.isNullOrEmpty(item.getMimeContent().getValue()))
					{
						throw new ExchangeException(bbq.a(new byte[]{}));
					}

					byte[] rawData = Convert.decodeBase64(item.getMimeContent().getValue());
					
					MapiMessage message = null;

					MemoryStream stream = new MemoryStream(rawData);
					try
					{
						message = MapiMessage.fromCalendarItem(ConfigDocument.load(stream), randomAddingOfTimeZoneInfo, StringHelper.EMPTY);

						if (item.getAttachments() != null)
						{
							message.setProperty(MapiProperty.createWithInt32(MapiPropertyTag.PR_HASATTACH, 1L));

							if ((message.getFlags() & MapiMessageFlags.MSGFLAG_HASATTACH) != MapiMessageFlags.MSGFLAG_HASATTACH)
							{
								message.setMessageFlags(message.getFlags() | MapiMessageFlags.MSGFLAG_HASATTACH);
							}

							for (AttachmentType attachment : item.getAttachments().getItemAttachmentOrFileAttachment())
							{
								if (ArrayHelper.isInstance(attachment, FileAttachmentType.class))
								{
									FileAttachmentType fileAttachment = ArrayHelper.tryCast(attachment, FileAttachmentType.class);
									MapiAttachment x = new MapiAttachment(fileAttachment.getName(), fileAttachment.getContent(), fileAttachment.getContentType());
									message.getAttachments().addMapiAttachment(x);
								}
							}
						}
					}
					finally
					{
						if (stream != null)
						{
							stream.dispose();
						}
					}

					if (item.getExtendedProperty() != null && item.getExtendedProperty().size() > 0)
					{
						for (ExtendedPropertyType property : item.getExtendedProperty())
						{
							PropertyDescriptor prop = this.toPropertyDescriptor(property.getExtendedFieldURI());
							message.setProperty(prop, this.convertValue(prop, property.getValue()));
						}
					}

					MapiCalendar calendar = new MapiCalendar(message);

					if (item.isIsAllDayEvent() != null) //perform null check to avoid default value
					{					
						calendar.setAllDay(item.isIsAllDayEvent());
					}

					list.addItem(calendar);
				}
				else // Let's throw in other cases
				{
					if (responseMessage.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR)
					{
						throw new ExchangeException(StringHelper.format(bbq.a(new byte[]{}), new Object[]{ArrayHelper.toEnumString(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
					}
				}
			}

		return list;
	}

    /// <summary>
    /// Fetches a message from the exchange folder.
    /// </summary>
    /// <param name="uniqueUri">The unique URI of message to fetch.</param>
    /// <returns><see cref="MailMessage"/> object.</returns>
    @Override
    public MailMessage fetchMessage(String uniqueUri)
    {
        if (StringHelper.isNullOrEmpty(uniqueUri))
        {
            throw new ArgumentException(bbq.a(new byte[]{}));
        }

        MailMessageCollection messages = this.fetchMessages(Array.toGenericList(new String[]{uniqueUri}), null);
        return messages.size() >= 1 ? messages.get_Item(0) : null;
    }
}
