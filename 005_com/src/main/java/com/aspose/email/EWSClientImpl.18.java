package com.aspose.email;
import com.aspose.email.internal.common.Base64Converter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.ArrayHelper;
import com.aspose.email.internal.util.StringPair;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FreeBusyResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserAvailabilityRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserAvailabilityResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfMailboxData;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarEvent;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.Duration;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyView;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyViewOptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxData;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MeetingAttendeeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZone;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZoneTime;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WorkingPeriod;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	protected String serverUrl;

	// Maps lower-case day names to switch keys; assigned in the class's static initializer.
	private static final StringPair dayNameLookup;

	private void syncFolder2(PersonalStorage storage, FolderInfo folder, ExchangeFolderInfo remote, int mode, boolean flat)
	{
		if (storage == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (folder == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		FolderInfoCollection subfolders = folder.getSubFolders();

		// mode bit 2: remove remote folders missing locally
		if ((mode & 2) == 2)
{
			ExchangeFolderInfoCollection collection = this.listSubFolders(remote.getUri());
			removeStaleFolders(subfolders, collection);
		}

		// mode bit 1: restore the subfolder structure
		if ((flat || (mode & 1) == 1))
{
			for (FolderInfo fi : subfolders)
			{
				this.restoreFolderInMailbox(storage, fi, remote.getUri(), mode);
			}
		}

		Iterable messages = (Iterable) folder.getContents();

		Iterable remoteItems = (Iterable) this.listMessages(remote.getUri());

		for (MessageInfo mi : (Iterable<MessageInfo>) messages)
		{
			boolean hasMessage = false;
			MapiMessage message = storage.extractMessage(mi);
			for (ExchangeMessageInfo remoteMessage : (Iterable<ExchangeMessageInfo>) remoteItems)
			{
				if (StringHelper.equalsNullSafe(remoteMessage.getSubject(), message.getSubject()) && (DateTime.op_Equality(remoteMessage.getReceivedDate().toUniversalTime(), message.getMessageFlags().toUniversalTime()) || DateTime.op_Equality(remoteMessage.getReceivedDate(), DateTime.MinValue)))
				{
					hasMessage = true;
					break;
				}
			}

			MailConversionOptions options = new MailConversionOptions();
			options.setConvertAsTnef(true);

			if (hasMessage == false)
			{
				this.appendMessage(remote.getUri(), message.toMailMessage(options));
			}
		}

		// mode bit 4: delete remote messages missing locally
		if ((mode & 4) == 4)
		{
			ExchangeMessageInfoCollection deleteMessages = new ExchangeMessageInfoCollection();
			for (ExchangeMessageInfo remoteMessage : (Iterable<ExchangeMessageInfo>) remoteItems)
			{
				boolean hasRemoteMessage = false;
				for (MessageInfo mi : (Iterable<MessageInfo>) messages)
				{
					MapiMessage message = storage.extractMessage(mi);
					if (StringHelper.equalsNullSafe(remoteMessage.getSubject(), message.getSubject()) && (DateTime.op_Equality(remoteMessage.getReceivedDate().toUniversalTime(), message.getMessageFlags().toUniversalTime()) || DateTime.op_Equality(remoteMessage.getReceivedDate(), DateTime.MinValue)))
					{
						hasRemoteMessage = true;
						break;
					}
				}

				if (hasRemoteMessage == false)
				{
					deleteMessages.addItem(remoteMessage);
				}
			}

			this.deleteMessages(deleteMessages);
		}
	}

	private void removeStaleFolders(FolderInfoCollection localFolders, ExchangeFolderInfoCollection remoteFolders)
	{
		ExchangeFolderInfoCollection staleFolders = new ExchangeFolderInfoCollection();
		for (ExchangeFolderInfo remoteFolder : remoteFolders)
		{
			boolean exists = false;

			for (FolderInfo localFolder : localFolders)
			{
				if (StringHelper.equalsNullSafe(remoteFolder.getDisplayName(), localFolder.getDisplayName()))
				{
					exists = true;
					break;
				}
			}

			if (exists == false)
{
				staleFolders.addItem(remoteFolder);
			}

		}

		this.deleteFolders(staleFolders, true);
	}

	@Override
	public ExchangeUserAvailability checkUserAvailability(String address, DateRange range)
	{
		if (StringHelper.isNullOrEmpty(address))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
		}

		StringCollection ids = new StringCollection();
		ids.addItem(address);

		return checkUserAvailability(ids, range).get_Item(0);
	}

	@Override
	public ExchangeUserAvailabilityCollection checkUserAvailability(StringCollection addresses, DateRange range)
	{
		if (addresses == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (range == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (addresses.size() == 0)
{
			return new ExchangeUserAvailabilityCollection();
		}

		GetUserAvailabilityRequestType request = new GetUserAvailabilityRequestType();
		request.setMailboxDataArray(new ArrayOfMailboxData());

		for (int i = 0; i < addresses.size(); i++)
		{
			MailboxData data = new MailboxData();
			request.getMailboxDataArray().getMailboxData().add(data);
			data.setEmail(new com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddress());
			data.getEmail().setAddress(addresses.get_Item(i));
			data.getEmail().setRoutingType(ByteArrayStrings.decodeString(new byte[]{}));
			data.setAttendeeType(MeetingAttendeeType.ORGANIZER);
		}

		request.setTimeZone(new SerializableTimeZone());
		request.getTimeZone().setDaylightTime(new SerializableTimeZoneTime());
		request.getTimeZone().getDaylightTime().setTime(ByteArrayStrings.decodeString(new byte[]{}));
		request.getTimeZone().getDaylightTime().setDayOfWeek(DayOfWeekType.SUNDAY);
		request.getTimeZone().setStandardTime(new SerializableTimeZoneTime());
		request.getTimeZone().getStandardTime().setTime(ByteArrayStrings.decodeString(new byte[]{}));
		request.getTimeZone().getStandardTime().setDayOfWeek(DayOfWeekType.SUNDAY);

		request.setFreeBusyViewOptions(new FreeBusyViewOptionsType());
		request.getFreeBusyViewOptions().setTimeWindow(toDuration(range));
		request.getFreeBusyViewOptions().getRequestedView().add(ByteArrayStrings.decodeString(new byte[]{}));

		ExchangeServiceBinding binding = this.buildRequestContext();
		GetUserAvailabilityResponseType response = binding.getUserAvailability(request);

		if ((response.getFreeBusyResponseArray() == null) || (response.getFreeBusyResponseArray().getFreeBusyResponse().size() < 1))
		{
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		com.aspose.email.internal.text.StringBuilder summaryException = null;

		ExchangeUserAvailabilityCollection availability = new ExchangeUserAvailabilityCollection();

		for (int i = 0; i < response.getFreeBusyResponseArray().getFreeBusyResponse().size(); i++)
		{
			FreeBusyResponseType item = response.getFreeBusyResponseArray().getFreeBusyResponse().get(i);
			if (item == null)
			{
				continue;
			}

			if (item.getResponseMessage().getResponseClass() != ResponseClassType.SUCCESS)
{
				if (summaryException == null)
				{
					summaryException = new com.aspose.email.internal.text.StringBuilder(ByteArrayStrings.decodeString(new byte[]{}));
				}

				summaryException.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumName(item.getResponseMessage().getResponseCode()), item.getResponseMessage().getMessageText()});
			}
			else
{
				availability.addItem(buildAvailability(addresses.get_Item(i), item.getFreeBusyView()));
			}
		}

		if (summaryException != null)
{
			throw new ExchangeException(summaryException.toString());
		}

		return availability;
	}

	private ExchangeUserAvailability buildAvailability(String mailbox, FreeBusyView view)
	{
		ExchangeUserAvailability availability = new ExchangeUserAvailability();

		if (StringHelper.isNullOrEmpty(mailbox))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (view == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		availability.setMailbox(mailbox);

		if (view.getCalendarEventArray() != null)
{
			for (CalendarEvent ce : view.getCalendarEventArray().getCalendarEvent())
			{
				availability.getCalendarAppointments().addItem(toCalendarEvent(ce));
			}
		}

		if (view.getWorkingHours() != null)
{
			SerializableTimeZone timezone = view.getWorkingHours().getTimeZone();

			availability.setStandardTime(new ZoneRule(
				timezone.getStandardTime().getBias(),
				timezone.getStandardTime().getTime(),
				timezone.getStandardTime().getDayOrder(),
				timezone.getStandardTime().getMonth(),
				timezone.getStandardTime().getDayOfWeek().value(),
				timezone.getStandardTime().getYear()));

			availability.setDaylightTime(new ZoneRule(
				timezone.getDaylightTime().getBias(),
				timezone.getDaylightTime().getTime(),
				timezone.getDaylightTime().getDayOrder(),
				timezone.getDaylightTime().getMonth(),
				timezone.getDaylightTime().getDayOfWeek().value(),
				timezone.getDaylightTime().getYear()));

			availability.setBias(timezone.getBias());

			for (WorkingPeriod working : view.getWorkingHours().getWorkingPeriodArray().getWorkingPeriod())
			{
				TimeSpan start = TimeSpan.fromMinutes(working.getStartTimeInMinutes()).Clone();
				TimeSpan end = TimeSpan.fromMinutes(working.getEndTimeInMinutes()).Clone();
				for (DayOfWeekType day : working.getDayOfWeek())
				{
					String str = day.value();
					switch (dayNameLookup.lookup(StringHelper.toLowerInvariant(str)))
					{
						case 22:
							for (int i = 0; i <= 6; i++)
{
								availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(i, start.Clone(), end.Clone()));
							}

							break;
						case 23:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(5, start.Clone(), end.Clone()));
							break;
						case 24:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(1, start.Clone(), end.Clone()));
							break;
						case 25:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(6, start.Clone(), end.Clone()));
							break;
						case 26:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(0, start.Clone(), end.Clone()));
							break;
						case 27:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(4, start.Clone(), end.Clone()));
							break;
						case 28:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(2, start.Clone(), end.Clone()));
							break;
						case 29:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(3, start.Clone(), end.Clone()));
							break;
						case 30:
							for (int i = 1; i < 6; i++)
{
								availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(i, start.Clone(), end.Clone()));
							}

							break;
						case 31:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(6, start.Clone(), end.Clone()));
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(0, start.Clone(), end.Clone()));
							break;
						default:
							break;
					}
				}
			}
		}

		return availability;
	}

	private ExchangeCalendarEvent toCalendarEvent(CalendarEvent value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		ExchangeCalendarEvent result = new ExchangeCalendarEvent();

		result.setDuration(new DateRange());
		// event times arrive in UTC and are shown as local time
		result.getDuration().setStart(DateTime.specifyKind(XmlDateConverter.toDateTime(value.getStartTime()), 1L).toLocalTime().Clone());
		result.getDuration().setEnd(DateTime.specifyKind(XmlDateConverter.toDateTime(value.getEndTime()), 1L).toLocalTime().Clone());
		result.setBusyType(convertBusyType(value.getBusyType()));

		if (value.getCalendarEventDetails() != null)
{
			result.setSubject(value.getCalendarEventDetails().getSubject());
			result.setLocation(value.getCalendarEventDetails().getLocation());
		}

		return result;
	}

	private int convertBusyType(LegacyFreeBusyType value)
	{
		switch (value)
		{
			case BUSY:
				return 0;
			case FREE:
				return 1;
			case NO_DATA:
				return 2;
			case OOF:
				return 3;
			case TENTATIVE:
				return 4;
			default:
				throw new AsposeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumName(value)}));
		}
	}

	private Duration toDuration(DateRange range)
	{
		Duration duration = new Duration();
		duration.setStartTime(XmlDateConverter.toXmlDate(range.getStart().toUniversalTime().Clone()));
		duration.setEndTime(XmlDateConverter.toXmlDate(range.getEnd().toUniversalTime().Clone()));
		return duration;
	}

	@Override
	public Appointment fetchAppointment(String itemId)
	{
		return fetchAppointment(itemId, null);
	}

	@Override
	public Appointment fetchAppointment(String itemId, String owner)
	{
		if (StringHelper.isNullOrEmpty(itemId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		ItemIdType item = new ItemIdType();
		item.setId(itemId);

		GetItemType request = new GetItemType();
		request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item);

		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		request.getItemShape().setIncludeMimeContent(true);

		addAdditionalProperties(request.getItemShape(), null, getContactProperties());

		ExchangeServiceBinding binding = this.buildRequestContext();
		ResponseMessageType response = (ResponseMessageType)((JAXBElement)binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

		if (response.getResponseClass() != ResponseClassType.SUCCESS)
{
			// the id may not be an item id; look the calendar item up and retry with its id
			CalendarItemType existingItem = findCalendarItem(itemId, owner);

			if (existingItem == null)
			{
				throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumName(response.getResponseCode()), response.getMessageText()}));
			}

			item.setId(existingItem.getItemId().getId());

			response = (ResponseMessageType)((JAXBElement)binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

			if (response.getResponseClass() != ResponseClassType.SUCCESS)
{
				throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumName(response.getResponseCode()), response.getMessageText()}));
			}
		}

		CalendarItemType entry = (CalendarItemType) ((ItemInfoResponseMessageType) response).getItems().getItemOrMessageOrCalendarItem().get(0);

		if (entry == null)
		{
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (entry.getMimeContent() != null && StringHelper.isNullOrEmpty(entry.getMimeContent().getValue()) == false)
		{
			byte[] content = Base64Converter.decodeBase64(entry.getMimeContent().getValue());
			MemoryStream ms = new MemoryStream(content);

			try
			{
				Appointment appointment = null;
				switch (this.getExchangeType())
				{
					case 0:
					case 1:
						appointment = Appointment.loadLocal(ms, true);
						break;
					default:
						appointment = Appointment.loadStream(ms);
						break;
				}

				if (entry.getExtendedProperty() != null && entry.getExtendedProperty().size() > 0)
{
					for (ExtendedPropertyType ept : entry.getExtendedProperty())
					{
						PropertyDescriptor pd = toPropertyDescriptor(ept.getExtendedFieldURI());
						Object value = this.convertValue(pd, ept.getValue());

						if (getContactProperties().containsItem(pd))
						{
							appointment.getProperties().addItem(pd, value);
						}
					}
				}

				appointment.setUniqueId(entry.getUID());

				if (entry.isIsAllDayEvent() != null)
{
					appointment.setFlags(entry.isIsAllDayEvent() ? 1 : 0);
				}

				return appointment;
			}
			finally
			{
				if (ms != null)
				{
					ms.dispose();
				}
			}
		}

		throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
	}

}
