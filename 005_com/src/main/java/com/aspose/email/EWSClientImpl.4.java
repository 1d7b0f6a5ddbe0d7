package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRealItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemUpdateOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CancelCalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ForwardItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ReplyAllToItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ReplyToItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient {

	protected String serverUrl;

	String calendarFolderId;

	protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

	private ItemType createMessageItem(MailMessage message, boolean createContacts, int messageMode) {
		ItemType type = null;
		switch (messageMode) {
		case 0:
			type = new ReplyToItemType();
			break;
		case 1:
			type = new ReplyAllToItemType();
			break;
		case 2:
			type = new MessageType();
			break;
		case 3:
			type = new ForwardItemType();
			break;
		}

		// create MimeMessage element
		MemoryStream item = new MemoryStream();
		try {
			new MessageStreamWriter(item);
			message.saveAsEml(item);
			type.setMimeContent(new MimeContentType());
			type.getMimeContent().setValue(Convert.toBase64String(item.toArray()));
		} finally {
			if (item != null) {
				item.dispose();
			}
		}
		// check on editing message
		type.setItemClass((message.attachments.size() == 1
				&& bbq.a(new byte[]{}).equals(message.attachments.get_Item(0).getContentType().getMediaType())
				&& bbq.a(new byte[]{}).equals(message.attachments.get_Item(0).getName())
						? MapiMessage.decodeDisplayNames(message.attachments.get_Item(0).getRawContent())
						: MapiMessage.fromMailMessage(message)).getMessageClass());

		// set sender and recipients
		MessageType type2 = (MessageType) type;
		if (type2 != null) {
			// add sender
			if ((message.getFrom() != null) && createContacts) {
				type2.setFrom(new SingleRecipientType());
				type2.getFrom().setMailbox(new EmailAddressType());
				type2.getFrom().getMailbox().setEmailAddress(message.getFrom().getAddress());
				if (type2.getSender() == null) {
					type2.setSender(new SingleRecipientType());
					type2.getSender().setMailbox(new EmailAddressType());
					type2.getSender().getMailbox().setEmailAddress(message.getFrom().getAddress());
				}
			}

			// add To:
			if (null != message.getTo() && message.getTo().size() > 0 && createContacts) {
				ArrayOfRecipientsType type3 = new ArrayOfRecipientsType();
				type2.setToRecipients(type3);

				for (int i = 0; i < message.getTo().size(); i++) {
					EmailAddressType type5 = new EmailAddressType();
					type3.getMailbox().add(type5);
					if (StringHelper.isNullOrEmpty(message.getTo().get_Item(i).getId().getEWSId())) {
						type5.setEmailAddress(message.getTo().get_Item(i).getAddress());
						type5.setRoutingType(bbq.a(new byte[]{}));
					} else {
						type5.setMailboxType(MailboxTypeType.PRIVATE_DL);
						ItemIdType type6 = new ItemIdType();
						type6.setId(message.getTo().get_Item(i).getId().getEWSId());
						type5.setItemId(type6);
					}
				}
			}

			// add CC
			if (null != message.getCC() && message.getCC().size() > 0 && createContacts) {
				ArrayOfRecipientsType type3 = new ArrayOfRecipientsType();
				type2.setCcRecipients(type3);

				for (int i = 0; i < message.getCC().size(); i++) {
					EmailAddressType type5 = new EmailAddressType();
					type3.getMailbox().add(type5);
					if (StringHelper.isNullOrEmpty(message.getCC().get_Item(i).getId().getEWSId())) {
						type5.setEmailAddress(message.getCC().get_Item(i).getAddress());
						type5.setRoutingType(bbq.a(new byte[]{}));
					} else {
						type5.setMailboxType(MailboxTypeType.PRIVATE_DL);
						ItemIdType idType = new ItemIdType();
						idType.setId(message.getCC().get_Item(i).getId().getEWSId());
						type5.setItemId(idType);
					}
				}
			}

			// add BCC
			if (null != message.getBcc() && message.getBcc().size() > 0 && createContacts) {
				ArrayOfRecipientsType type3 = new ArrayOfRecipientsType();
				type2.setBccRecipients(type3);

				for (int i = 0; i < message.getBcc().size(); i++) {
					EmailAddressType type5 = new EmailAddressType();
					type3.getMailbox().add(type5);
					if (StringHelper.isNullOrEmpty(message.getBcc().get_Item(i).getId().getEWSId())) {
						type5.setEmailAddress(message.getBcc().get_Item(i).getAddress());
						type5.setRoutingType(bbq.a(new byte[]{}));
					} else {
						type5.setMailboxType(MailboxTypeType.PRIVATE_DL);
						ItemIdType idType = new ItemIdType();
						idType.setId(message.getBcc().get_Item(i).getId().getEWSId());
						type5.setItemId(idType);
					}
				}
			}
		}

		// extended properties
		List<ExtendedPropertyType> list2 = new List<ExtendedPropertyType>();
		for (String key : message.getHeaders().getAllKeys()) {
			Object obj2 = message.getHeaders().getRawValue(key);
			// string header values only
			if (ArrayHelper.isInstanceOf(obj2, String.class)) {
				PathToExtendedFieldType type7 = new PathToExtendedFieldType();
				type7.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
				type7.setPropertyName(key);
				type7.setPropertyType(MapiPropertyTypeType.STRING);
				ExtendedPropertyType property = new ExtendedPropertyType();
				property.setExtendedFieldURI(type7);
				property.setValue((String) obj2);
				list2.addItem((ExtendedPropertyType) property);
			}
		}
		// custom properties
		for (Object obj3 : message.getPropertyValues().getKeys()) {
			if (ArrayHelper.isInstanceOf(obj3, PropertyDescriptor.class)) {
				PropertyDescriptor propertyDescriptor = (PropertyDescriptor) obj3;
				list2.addItem(toExtendedProperty(propertyDescriptor,
						message.getPropertyValues().get_Item(propertyDescriptor)));
			}
		}
		if (list2.size() > 0) {
			for (Object obj5 : list2) {
				type.getExtendedProperty().add((ExtendedPropertyType) obj5);
			}
		}

		return type;
	}

	protected void updateAppointment2(Appointment appointment, String subject, String htmlText, String folderName) {
		List<ItemChangeDescriptionType> list = new List<ItemChangeDescriptionType>();
		// Location
		SetItemFieldType type = new SetItemFieldType();
		PathToUnindexedFieldType type2 = new PathToUnindexedFieldType();
		type.setPath(Factory.createFieldURI(type2));
		type2.setFieldURI(UnindexedFieldURIType.CALENDAR_LOCATION);
		CalendarItemType type3 = new CalendarItemType();
		type.setCalendarItem(type3);
		type3.setLocation(appointment.getLocation());
		list.add(type);
		list.add(type);

		// Start time
		SetItemFieldType type4 = new SetItemFieldType();
		PathToUnindexedFieldType type5 = new PathToUnindexedFieldType();
		type4.setPath(Factory.createFieldURI(type5));
		type5.setFieldURI(UnindexedFieldURIType.CALENDAR_START);
		CalendarItemType type6 = new CalendarItemType();
		type4.setCalendarItem(type6);
		type6.setStart(XmlDateConverter.toXmlCalendar(appointment.getStartTime().Clone()));
		list.add(type4);

		// End time
		SetItemFieldType type7 = new SetItemFieldType();
		PathToUnindexedFieldType type8 = new PathToUnindexedFieldType();
		type7.setPath(Factory.createFieldURI(type8));
		type8.setFieldURI(UnindexedFieldURIType.CALENDAR_END);
		CalendarItemType type9 = new CalendarItemType();
		type7.setCalendarItem(type9);
		type9.setEnd(XmlDateConverter.toXmlCalendar(appointment.getEndTime().Clone()));
		list.add(type7);

		// All day event
		SetItemFieldType type10 = new SetItemFieldType();
		PathToUnindexedFieldType type11 = new PathToUnindexedFieldType();
		type10.setPath(Factory.createFieldURI(type11));
		type11.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_ALL_DAY_EVENT);
		CalendarItemType type12 = new CalendarItemType();
		type10.setCalendarItem(type12);
		type12.setIsAllDayEvent((appointment.getFlags() & 1) == 1);
		list.add(type10);

		if (null != subject) {
			SetItemFieldType type13 = new SetItemFieldType();
			PathToUnindexedFieldType type14 = new PathToUnindexedFieldType();
			type13.setPath(Factory.createFieldURI(type14));
			type14.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
			CalendarItemType type15 = new CalendarItemType();
			type13.setCalendarItem(type15);
			type15.setSubject(subject);
			list.add(type13);
		}

		if (null != htmlText) {
			SetItemFieldType type16 = new SetItemFieldType();
			PathToUnindexedFieldType type17 = new PathToUnindexedFieldType();
			type16.setPath(Factory.createFieldURI(type17));
			type17.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
			CalendarItemType type18 = new CalendarItemType();
			type16.setCalendarItem(type18);
			BodyType type19 = new BodyType();
			type19.setBodyType(BodyTypeType.HTML);
			type18.setBody(type19);
			type19.setValue(htmlText);
			list.add(type16);
		}

		if (appointment.getRecurrence() != null) {
			SetItemFieldType type21 = new SetItemFieldType();
			PathToUnindexedFieldType type22 = new PathToUnindexedFieldType();
			type21.setPath(Factory.createFieldURI(type22));
			type22.setFieldURI(UnindexedFieldURIType.CALENDAR_RECURRENCE);
			CalendarItemType type23 = new CalendarItemType();
			type21.setCalendarItem(type23);
			type23.setRecurrence(createRecurrence(appointment));
			list.add(type21);
		}

		appendAppointmentFields(list, appointment);

		// Try to find unique ID and change item
		CalendarItemType item = this.findCalendarItem(appointment.getUniqueId(), folderName);
		if (item == null) {
			throw new ExchangeException(bbq.a(new byte[]{}));
		}

		ItemChangeType type25 = new ItemChangeType();
		type25.setItemId(item.getItemId());
		type25.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
		type25.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().addAll(list);

		UpdateItemType type26 = new UpdateItemType();
		type26.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		type26.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		type26.setSendMeetingInvitationsOrCancellations(CalendarItemUpdateOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		type26.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);

		NonEmptyArrayOfItemChangesType type27 = new NonEmptyArrayOfItemChangesType();
		type27.getItemChange().add(type25);
		type26.setItemChanges(type27);

		JAXBElement<ItemInfoResponseMessageType> element = (JAXBElement<ItemInfoResponseMessageType>) buildRequestContext()
				.updateItem(type26).getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0);
		ItemInfoResponseMessageType value = element.getValue();
		if (value.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(value.getMessageText());
		}
	}

	// Append contact properties to appointment
	private void appendAppointmentFields(List<ItemChangeDescriptionType> itemChanges, Appointment appointment) {
		// Check whether appointment contains any custom property
		for (PropertyDescriptor property : getContactProperties()) {
			// Get PathToExtendedFieldType
			PathToExtendedFieldType pathToField = toExtendedFieldPath(property);

			// Property is available in appointment, Add property to appointment
			if (appointment.getProperties().containsKey(property)) {
				Object propertyValue = appointment.getProperties().get_Item(property);
				ExtendedPropertyType extProperty = toExtendedProperty(property, propertyValue);
				extProperty.setExtendedFieldURI(pathToField);
				extProperty.setValue(propertyValue.toString());
				ContactItemType contactType = new ContactItemType();
				contactType.getExtendedProperty().add(extProperty);

				// Add property
				SetItemFieldType itemFieldType = new SetItemFieldType();
				itemFieldType.setPath(toJaxbPathElement((BasePathToElementType) pathToField));
				itemFieldType.setContact(contactType);
				itemChanges.addItem(itemFieldType);
			} else {
				// Delete property
				DeleteItemFieldType deleteContact = new DeleteItemFieldType();
				deleteContact.setPath(toJaxbPathElement((BasePathToElementType) pathToField));
				itemChanges.addItem(deleteContact);
			}
		}
	}

	// Resolve Folder ID
	protected BaseFolderIdType resolveFolderId(String folderName) {
		if (!StringHelper.isNullOrEmpty(folderName))
			return parseFolderId(folderName);

		if (!StringHelper.isNullOrEmpty(this.calendarFolderId))
			return parseFolderId(this.calendarFolderId);

		// Use "Calendar" by default
		DistinguishedFolderIdType eventsCalendarId = new DistinguishedFolderIdType();
		eventsCalendarId.setId(DistinguishedFolderIdNameType.CALENDAR);
		return eventsCalendarId;
	}

	// Find calendar item using unique ID
	private CalendarItemType findCalendarItem(String uniqueId, String folderName) {
		// Create Constrant type having value = unique ID
		ConstantValueType constantValue = new ConstantValueType();
		constantValue.setValue(this.encodeToHex(uniqueId));
		PathToExtendedFieldType globalObjectPath = this.toExtendedFieldPath(KnownPropertyList.GLOBAL_OBJECT_ID);

		// Field URI
		FieldURIOrConstantType fieldURIOrConstant = new FieldURIOrConstantType();
		fieldURIOrConstant.setConstant(constantValue);

		// Euqal type
		IsEqualToType equalType = new IsEqualToType();
		equalType.setPath(Factory.createExtendedFieldURI(globalObjectPath));
		equalType.setFieldURIOrConstant(fieldURIOrConstant);

		RestrictionType restriction = new RestrictionType();
		restriction.getExistsOrExcludesOrIsEqualTo().add(equalType);

		// Item response type
		ItemResponseShapeType t = new ItemResponseShapeType();
		t.setBaseShape(DefaultShapeNamesType.ID_ONLY);

		// Finalizing all
		FindItemType findItem = new FindItemType();
		findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
		findItem.setItemShape(t);

		// Resolve folder Id
		NonEmptyArrayOfBaseFolderIdsType folderIdsType = new NonEmptyArrayOfBaseFolderIdsType();
		findItem.setParentFolderIds(folderIdsType);
		folderIdsType.getFolderIdOrDistinguishedFolderId().add(this.resolveFolderId(folderName));
		findItem.setRestriction(restriction);

		JAXBElement<FindItemResponseMessageType> element = (JAXBElement<FindItemResponseMessageType>) buildRequestContext()
				.findItem(findItem).getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0);
		FindItemResponseMessageType calendarResponse = element.getValue();
		if (calendarResponse.getResponseClass() != ResponseClassType.SUCCESS) {
			return null;
		}

		ArrayOfRealItemsType items = calendarResponse.getRootFolder().getItems();
		CalendarItemType calendarItem = null;
		if (null != items && null != items.getItemOrMessageOrCalendarItem()) {
			Iterator iterator = items.getItemOrMessageOrCalendarItem().iterator();
			if (iterator.hasNext()) {
				calendarItem = (CalendarItemType) (ItemType) iterator.next();
				return calendarItem;
			}
		}
		return calendarItem;
	}

	private void sendCancellation(String uniqueId, String folderName, String htmlText) {
		CalendarItemType calendarItem = this.findCalendarItem(uniqueId, folderName);
		if (calendarItem == null || calendarItem.getItemId() == null) {
			throw new ExchangeException(bbq.a(new byte[]{}));
		}

		CancelCalendarItemType type = new CancelCalendarItemType();
		type.setReferenceItemId(calendarItem.getItemId());
		// set body
		if (!StringHelper.isNullOrEmpty(htmlText)) {
			type.setNewBodyContent(new BodyType());
			type.getNewBodyContent().setBodyType(BodyTypeType.TEXT);
			type.getNewBodyContent().setValue(htmlText);
		}

		CreateItemType createItem = new CreateItemType();
		createItem.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		createItem.setItems(new NonEmptyArrayOfAllItemsType());
		createItem.getItems().getItemOrMessageOrCalendarItem().add(type);

		JAXBElement<ItemInfoResponseMessageType> element = (JAXBElement<ItemInfoResponseMessageType>) buildRequestContext()
				.createItem(createItem).getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0);
		ItemInfoResponseMessageType info = element.getValue();
		if (info != null) {
			if (info.getResponseCode() != ResponseCodeType.NO_ERROR) {
				throw new ExchangeException(info.getMessageText());
			}
		}
	}

	@Override
	public void cancelAppointment(String uniqueId) {
		sendCancellation(uniqueId, null, null);
	}

	@Override
	public void cancelAppointment(String uniqueId, String htmlText) {
		sendCancellation(uniqueId, null, null);
	}

}
