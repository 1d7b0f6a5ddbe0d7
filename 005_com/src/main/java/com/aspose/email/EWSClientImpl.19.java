package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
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
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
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
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	protected String serverUrl;
	protected List<PropertyDescriptor> propertyDescriptors = new List<>();
	
	private Appointment[] getAppointmentsByIds(IGenericEnumerable<String> ids)
	{
		if (ids == null)
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		List<ItemIdType> list2 = new List<ItemIdType>();

		for (String id : ids)
		{
			ItemIdType item = new ItemIdType();
			item.setId(id);

			list2.addItem(item);
		}

		GetItemType service = new GetItemType();
		service.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

		for (BaseItemIdType type : list2)
		{
			service.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(type);
		}

		service.setItemShape(new ItemResponseShapeType());
		service.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		service.getItemShape().setIncludeMimeContent(true);
		setAdditionalProperties(service.getItemShape(), null, getContactProperties());

		GetItemResponseType response = buildRequestContext().getItem(service);

		List<Appointment> list3 = new List<Appointment>();

		for (JAXBElement<? extends ResponseMessageType> val9 : response.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ResponseMessageType type3 = val9.getValue();
			if (type3.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), ArrayHelper.enumToString(type3.getResponseCode()), type3.getMessageText()));
			}

			CalendarItemType type4 = ArrayHelper.as((ItemType)((ItemInfoResponseMessageType)type3).getItems().getItemOrMessageOrCalendarItem().get(0), CalendarItemType.class);
			if (type4 == null)
			{
				throw new ExchangeException(StringDecoder.decode(new byte[]{}));
			}

			if ((type4.getMimeContent() == null) || StringHelper.isNullOrEmpty(type4.getMimeContent().getValue()))
			{
				throw new ExchangeException(StringDecoder.decode(new byte[]{}));
			}

			byte[] bytes = Convert.decodeBase64(type4.getMimeContent().getValue());
			MemoryStream stream = new MemoryStream(bytes);
			try
			{
				Appointment appointment;
				
				switch(getExchangeType())
				{
					case 0:
					case 1:
						appointment = Appointment.loadLocal(stream, true);
						break;
					default:
						appointment = Appointment.loadStream(stream);
						break;
				}

				if ((type4.getExtendedProperty() != null) && (type4.getExtendedProperty().size() > 0))
				{
					for (ExtendedPropertyType type6 : type4.getExtendedProperty())
					{
						PropertyDescriptor descriptor = toPropertyDescriptor(type6.getExtendedFieldURI());
						Object value = convertValue(descriptor, type6.getValue());
						if (getContactProperties().containsItem(descriptor))
						{
							appointment.getProperties().addItem(descriptor, value);
						}
					}
				}

				appointment.setUniqueId(type4.getUID());
				if (type4.isIsAllDayEvent() != null)
				{
					appointment.setFlags(type4.isIsAllDayEvent() ? 1 : 0);
				}

				list3.addItem(appointment);
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
		}

		return (Appointment[]) list3.toArray(new Appointment[0]); 
	}

	@Override
	public String createTask(ExchangeTask task)
	{
		return createTask(getMailboxInfo().getTasksUri(), task);
	}

	@Override
	public String createTask(String folderLocation, ExchangeTask task)
	{
		if (StringHelper.isNullOrEmpty(folderLocation))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (task == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		CreateItemType service = new CreateItemType();
		service.setItems(new NonEmptyArrayOfAllItemsType());
		service.getItems().getItemOrMessageOrCalendarItem().add(toTaskType(task));
		service.setSavedItemFolderId(new TargetFolderIdType());

		BaseFolderIdType type2 = parseFolderId(folderLocation);
		if (type2 instanceof FolderIdType)
		{
			service.getSavedItemFolderId().setFolderId((FolderIdType)type2);
		}
		if (type2 instanceof  DistinguishedFolderIdType)
		{
			service.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)type2);
		}

		ExchangeServiceBinding service2 = buildRequestContext();
		if (!StringHelper.isNullOrEmpty(task.getTimezoneId()))
		{
			TimeZoneDefinitionType type3 = new TimeZoneDefinitionType();
			type3.setId(task.getTimezoneId());

			TimeZoneContextType type4 = new TimeZoneContextType();
			type4.setTimeZoneDefinition(type3);

			service2.setTimeZoneContext(type4);
		}

		CreateItemResponseType response = service2.createItem(service);

		if (((ResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
			.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[] {
					ArrayHelper.enumToString(((ResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getResponseCode()),
					((ResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getMessageText() }));
		}

		ItemType type5 = (ItemType)((ItemInfoResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getItems()
			.getItemOrMessageOrCalendarItem().get(0);

		task.setUniqueUri(getItemIdErrorMessage(type5.getItemId()));
		if (task.getAttachments().size() > 0)
		{
			CreateAttachmentType type6 = new CreateAttachmentType();
			type6.setParentItemId(type5.getItemId());
			type6.setAttachments(new NonEmptyArrayOfAttachmentsType());
			for (int i = 0; i < task.getAttachments().size(); i++)
			{
				FileAttachmentType type7 = new FileAttachmentType();
				MemoryStream stream = new MemoryStream();
				try
				{
					task.getAttachments().get_Item(i).writeTo(stream);
					stream.seek(0L, 0);
					type7.setContent(stream.toArray());
				}
				finally
				{
					if (stream != null)
					{
						stream.dispose();
					}
				}
				type7.setName(task.getAttachments().get_Item(i).getName());
				type6.getAttachments().getItemAttachmentOrFileAttachment().add(type7);
			}

			CreateAttachmentResponseType type8 = service2.createAttachment(type6);
			for (JAXBElement<? extends ResponseMessageType> val11 : type8.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ResponseMessageType type9 = val11.getValue();
				if (type9.getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), ArrayHelper.enumToString(type9.getResponseCode()), type9.getMessageText()));
				}
			}

			AttachmentInfoResponseMessageType type10 = (AttachmentInfoResponseMessageType)((JAXBElement<? extends ResponseMessageType>)type8.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

			// adding attachments changes the item, so the id is taken from the attachment's root item
			ItemIdType rv = new ItemIdType();
			rv.setId(((AttachmentType)type10.getAttachments().getItemAttachmentOrFileAttachment().get(0)).getAttachmentId().getRootItemId());
			rv.setChangeKey(((AttachmentType)type10.getAttachments().getItemAttachmentOrFileAttachment().get(0)).getAttachmentId().getRootItemChangeKey());
			task.setUniqueUri(getItemIdErrorMessage(rv));
		}

		return task.getUniqueUri();
	}
	
	@Override
	public ExchangeTask fetchTask(String uniqueid)
	{
		return loadTask(uniqueid);
	}
	
	private ExchangeTask loadTask(String uniqueId)
	{
		if (StringHelper.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		PathToUnindexedFieldType type = new PathToUnindexedFieldType();
		type.setFieldURI(UnindexedFieldURIType.ITEM_BODY);

		PathToUnindexedFieldType type2 = new PathToUnindexedFieldType();
		type2.setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);

		PathToUnindexedFieldType type3 = new PathToUnindexedFieldType();
		type3.setFieldURI(UnindexedFieldURIType.ITEM_ATTACHMENTS);

		List<PathToUnindexedFieldType> list = new List<PathToUnindexedFieldType>();
		list.add(type3);
		list.add(type);
		list.add(type2);

		GetItemType service = new GetItemType();

		ItemIdType item = new ItemIdType();
		item.setId(parseItemId(uniqueId).getId());

		service.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		service.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item);
		service.setItemShape(new ItemResponseShapeType());
		service.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		setAdditionalProperties(service.getItemShape(), list, getCalendarProperties());

		GetItemResponseType type6 = buildRequestContext().getItem(service);

		if (XmlDateConverter.getResponseMessage(type6, 0).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), ArrayHelper.enumToString(XmlDateConverter.getResponseMessage(type6, 0).getResponseCode()), XmlDateConverter.getResponseMessage(type6, 0).getMessageText()));
		}

		ItemType type7 = (ItemType)((ItemInfoResponseMessageType)XmlDateConverter.getResponseMessage(type6, 0)).getItems()
			.getItemOrMessageOrCalendarItem().get(0);
		if (type7 == null)
		{
			throw new ExchangeException(StringDecoder.decode(new byte[]{}));
		}

		TaskType task = ArrayHelper.as(type7, TaskType.class);
		if (task == null)
		{
			throw new ExchangeException(StringHelper.concat(new String[] {}));
		}

		ExchangeTask rv = toExchangeTask(task);

		if ((type7.getAttachments() != null) && (type7.getAttachments().getItemAttachmentOrFileAttachment().size() > 0))
		{
			List<RequestAttachmentIdType> list2 = new List<RequestAttachmentIdType>();
			for (AttachmentType type9 : type7.getAttachments().getItemAttachmentOrFileAttachment())
			{
				if (type9 != null)
				{
					RequestAttachmentIdType requestAttachmentId = new RequestAttachmentIdType();
					requestAttachmentId.setId(type9.getAttachmentId().getId());
					list2.addItem(requestAttachmentId);
				}
			}

			rv.setAttachments(loadAttachments((RequestAttachmentIdType[]) list2.toArray(new RequestAttachmentIdType[0]), true));
		}

		return rv;
	}
	
	@Override
	public void updateTask(ExchangeTask task)
	{
		updateTask(task, 0);
	}
	
	@Override
	public void updateTask(ExchangeTask task, int options)
	{
		if (task == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(task.getUniqueUri()))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		ExchangeTask task2 = loadTask(task.getUniqueUri());

		UpdateItemType service = new UpdateItemType();
		service.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		service.setItemChanges(new NonEmptyArrayOfItemChangesType());

		ItemChangeType type = new ItemChangeType();
		service.getItemChanges().getItemChange().add(type);
		// bit 1 of the options selects the id of the task as stored on the server
		type.setItemId(parseItemId(((options & 1) == 1) ? task2.getUniqueUri() : task.getUniqueUri()));
		type.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());

		for (ItemChangeDescriptionType type2 : getTaskChanges(task, task2))
		{
			type.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(type2);
		}

		ExchangeServiceBinding service2 = buildRequestContext();
		if (!StringHelper.isNullOrEmpty(task.getTimezoneId()))
		{
			TimeZoneDefinitionType type3 = new TimeZoneDefinitionType();
			type3.setId(task.getTimezoneId());

			TimeZoneContextType type4 = new TimeZoneContextType();
			type4.setTimeZoneDefinition(type3);

			service2.setTimeZoneContext(type4);
		}

		UpdateItemResponseType response = service2.updateItem(service);

		if (XmlDateConverter.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), ArrayHelper.enumToString(XmlDateConverter.getResponseMessage(response, 0).getResponseCode()), XmlDateConverter.getResponseMessage(response, 0).getMessageText()));
		}

		task.setUniqueUri(getItemIdErrorMessage(((ItemType)((ItemInfoResponseMessageType)XmlDateConverter.getResponseMessage(response, 0)).getItems()
			.getItemOrMessageOrCalendarItem().get(0)).getItemId()));
	}
}
