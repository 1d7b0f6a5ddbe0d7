package com.aspose.email;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteMonthlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteYearlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttendeeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DailyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DailyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EndDateRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MonthNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MonthlyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NoEndRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttendeesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NumberedRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurrencePatternBaseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurrenceType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RegeneratingPatternBaseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RelativeMonthlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RelativeYearlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WeeklyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WeeklyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.YearlyRegeneratingPatternType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	protected String serverUrl;	

	protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();
	
	protected RecurrenceType createRecurrence(Appointment appointment)
	{
		RecurrencePattern rc = appointment.getRecurrence();
		RecurrenceType recurrence = new RecurrenceType();
		setRecurrencePattern(recurrence, convertRecurrencePattern(rc));
		if (DateTime.op_Inequality(rc.getEndDate(), DateTime.MinValue))
		{
			EndDateRecurrenceRangeType range = new EndDateRecurrenceRangeType();
			range.setEndDate(EwsHelper.toXmlDate(rc.getEndDate().Clone()));
			range.setStartDate(EwsHelper.toXmlDate(appointment.getStartTime().Clone()));
			recurrence.setEndDateRecurrence(range);
		}
		else if (rc.getOccurs() != 0)
		{
			NumberedRecurrenceRangeType range = new NumberedRecurrenceRangeType();
			range.setStartDate(EwsHelper.toXmlDate(appointment.getStartTime().Clone()));
			range.setNumberOfOccurrences(rc.getOccurs());
			recurrence.setNumberedRecurrence(range);
		}
		else if (DateTime.op_Equality(rc.getEndDate(), DateTime.MinValue))
		{
			NoEndRecurrenceRangeType range = new NoEndRecurrenceRangeType();
			range.setStartDate(EwsHelper.toXmlDate(appointment.getStartTime().Clone()));
			recurrence.setNoEndRecurrence(range);
		}
		return recurrence;
	}
	
	private void setRecurrencePattern(RecurrenceType recurrence, RecurrencePatternBaseType value) 
	{
		//value can be null if we cannot determine recurrence type
		if (value instanceof AbsoluteMonthlyRecurrencePatternType)
		{
			recurrence.setAbsoluteMonthlyRecurrence((AbsoluteMonthlyRecurrencePatternType)value);
		}
		else if (value instanceof AbsoluteYearlyRecurrencePatternType)
		{
			recurrence.setAbsoluteYearlyRecurrence((AbsoluteYearlyRecurrencePatternType)value);
		}
		else if (value instanceof DailyRecurrencePatternType)
		{
			recurrence.setDailyRecurrence((DailyRecurrencePatternType)value);
		}
		else if (value instanceof RelativeMonthlyRecurrencePatternType)
		{
			recurrence.setRelativeMonthlyRecurrence((RelativeMonthlyRecurrencePatternType)value);
		}
		else if (value instanceof RelativeYearlyRecurrencePatternType)
		{
			recurrence.setRelativeYearlyRecurrence((RelativeYearlyRecurrencePatternType)value);
		}
		else if (value instanceof WeeklyRecurrencePatternType)
		{
			recurrence.setWeeklyRecurrence((WeeklyRecurrencePatternType)value);
		}
	}

	private RecurrencePatternBaseType convertRecurrencePattern(RecurrencePattern pattern) 
	{
		if (ArrayHelper.isInstance(pattern, YearlyRecurrencePattern.class))
		{
			return convertYearlyPattern((YearlyRecurrencePattern)pattern);
		}
		if (ArrayHelper.isInstance(pattern, MonthlyRecurrencePattern.class))
		{
			return convertMonthlyPattern((MonthlyRecurrencePattern)pattern);
		}
		if (ArrayHelper.isInstance(pattern, WeeklyRecurrencePattern.class))
		{
			return convertWeeklyPattern((WeeklyRecurrencePattern)pattern);
		}
		if (ArrayHelper.isInstance(pattern, DailyRecurrencePattern.class))
		{
			return convertDailyPattern((DailyRecurrencePattern)pattern);
		}
		if (ArrayHelper.isInstance(pattern, TaskRegeneratingPattern.class)) 
		{
			return convertRegeneratingPattern((TaskRegeneratingPattern)pattern);
		}
	    throw new com.aspose.email.AsposeException(bbq.a(new byte[]{}));
	}
	
	private RecurrencePatternBaseType convertDailyPattern(DailyRecurrencePattern pattern) 
	{
		DailyRecurrencePatternType ret = new DailyRecurrencePatternType();
		ret.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		return ret;
	}

	private DayOfWeekType toDayOfWeek(int day) {
	    switch (day) {
	    case 1:
	        return DayOfWeekType.MONDAY;
	    case 2:
	        return DayOfWeekType.TUESDAY;
	    case 3:
	        return DayOfWeekType.WEDNESDAY;
	    case 4:
	        return DayOfWeekType.THURSDAY;
	    case 5:
	        return DayOfWeekType.FRIDAY;
	    case 6:
	        return DayOfWeekType.SATURDAY;
	    case 7:
	        return DayOfWeekType.SUNDAY;
	    case 8:
	        return DayOfWeekType.DAY;
	    case 9:
	        return DayOfWeekType.WEEKDAY;
	    case 10:
	        return DayOfWeekType.WEEKEND_DAY;
	    default:
	        throw new IllegalArgumentException(bbq.a(new byte[]{}));
	    }
	}

	private RecurrencePatternBaseType convertMonthlyPattern(MonthlyRecurrencePattern pattern) {
	    if (pattern.getStartOffset() == 0) {
	        RelativeMonthlyRecurrencePatternType rel = new RelativeMonthlyRecurrencePatternType();
	        rel.setInterval((pattern.getInterval() != -1) ? pattern.getInterval() : 1);
	        if (pattern.getStartPosition() != -1) {
	            rel.setDayOfWeekIndex(DayOfWeekIndexType.values()[pattern.getStartPosition() - 1]);
	        }
	        if (pattern.getStartDay() != -1) {
	            rel.setDaysOfWeek(toDayOfWeek(pattern.getStartDay()));
	        }
	        return rel;
	    }
	    AbsoluteMonthlyRecurrencePatternType abs = new AbsoluteMonthlyRecurrencePatternType();
	    abs.setInterval((pattern.getInterval() != -1) ? pattern.getInterval() : 1);
	    abs.setDayOfMonth(pattern.getStartOffset());
	
	    return abs;
	}
	
	private RecurrencePatternBaseType convertWeeklyPattern(WeeklyRecurrencePattern pattern) 
	{
		WeeklyRecurrencePatternType rc = new WeeklyRecurrencePatternType();
		rc.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		if (pattern.getWeekStart() != -1) 
		{
			int[] weekDays = pattern.getStartDays();
			for (int i : weekDays) 
			{
				rc.getDaysOfWeek().add(toDayOfWeek(i));
			}
		}
		return rc;
	}

	private RecurrencePatternBaseType convertYearlyPattern(YearlyRecurrencePattern pattern) {
	    if (pattern.getStartOffset() == 0) {
	        RelativeYearlyRecurrencePatternType rel = new RelativeYearlyRecurrencePatternType();
	        if (pattern.getStartPosition() != -1) {
	            rel.setDayOfWeekIndex(DayOfWeekIndexType.values()[pattern.getStartPosition() - 1]);
	        }
	        if (pattern.getStartDay() != -1) {
	            rel.setDaysOfWeek(toDayOfWeek(pattern.getStartDay()));
	        }
	        rel.setMonth(MonthNamesType.values()[pattern.getStartMonth() - 1]);    
	        return rel;
	    }
	    AbsoluteYearlyRecurrencePatternType abs = new AbsoluteYearlyRecurrencePatternType();
	    abs.setDayOfMonth(pattern.getStartOffset());
	    abs.setMonth(MonthNamesType.values()[pattern.getStartMonth()-1]);    
	    return abs;
	}

	private RecurrencePatternBaseType convertRegeneratingPattern(TaskRegeneratingPattern pattern) 
	{
		// unknown regenerating types yield no pattern
		int regeneratingType = pattern.getRegeneratingType();
		RegeneratingPatternBaseType rc = null;
	    switch (regeneratingType) 
	    {
	        case 0:
	        	rc = new DailyRegeneratingPatternType();
	            break;
	        case 1:
	            rc = new WeeklyRegeneratingPatternType(); 
	            break;
	        case 2:
	        	rc = new MonthlyRegeneratingPatternType();
	            break;
	        case 3:
	        	rc = new YearlyRegeneratingPatternType();
	            break;
	        default:
	            return null;
	    }
	    rc.setInterval(pattern.getInterval());
	    return rc;
	}
	
	protected void saveAppointment(
			com.aspose.email.AttachmentCollection attachments,
			Appointment appointment, 
			String subject, 
			String body,
	        BodyTypeType bodyType,
	        String folder)
	{		
		if (appointment == null)
		{
			throw new AsposeArgumentNullException(bbq.a(new byte[]{}));
		}
		
		if (appointment.getOrganizer() == null)
		{
			throw new AsposeArgumentNullException(bbq.a(new byte[]{}));
		}
		
		TimeZoneInfo tz = appointment.getStartZone();
		if (tz == null)
			tz = TimeZoneRegistry.getLocalZone();

		// start/end are sent in the appointment's time zone; the base offset is the
		// difference between the start time and its local time in that zone

		DateTime start = new DateTime(appointment.getStartTime().getTicks(), appointment.getStartTime().getKind() == 1L ? 1L : 2L);
		DateTime end = new DateTime(appointment.getEndTime().getTicks(), appointment.getEndTime().getKind() == 1L ? 1L : 2L);
		DateTime destinationStart = tz.toLocalTime(start.Clone()).Clone();
		TimeSpan offset = DateTime.op_Subtraction(appointment.getStartTime(), destinationStart).Clone();
		
		CalendarItemType calendarItem = new CalendarItemType();
		calendarItem.setItemClass(bbq.a(new byte[]{}));
		calendarItem.setSubject(subject);
		calendarItem.setBody(new BodyType());
		calendarItem.getBody().setValue(body);
		calendarItem.getBody().setBodyType(bodyType);
		calendarItem.setStart(EwsHelper.toXmlDateTime(start, tz));
		calendarItem.setEnd(EwsHelper.toXmlDateTime(end, tz));
		calendarItem.setMeetingTimeZone(new TimeZoneType());
		calendarItem.getMeetingTimeZone().setBaseOffset(EwsHelper.toXmlOffset(offset, true));
		calendarItem.getMeetingTimeZone().setTimeZoneName(tz.getName());
		calendarItem.setLocation(appointment.getLocation());
		
		if ((appointment.getFlags() & 1) == 1)
		{
			calendarItem.setIsAllDayEvent(true);
		}
			
		NonEmptyArrayOfAttendeesType attendees = new NonEmptyArrayOfAttendeesType();
		calendarItem.setRequiredAttendees(attendees);
		
		for (MailAddress ma : appointment.getAttendees())
		{
			AttendeeType attendee = new AttendeeType();
			attendee.setMailbox(new EmailAddressType());
			if (!StringHelper.isNullOrEmpty(ma.getId().getEWSId())) 
			{
				attendee.getMailbox().setMailboxType(MailboxTypeType.PRIVATE_DL);
				ItemIdType itemId = new ItemIdType();
				itemId.setId(ma.getId().getEWSId());
				attendee.getMailbox().setItemId(itemId);
			}
			else 
			{
				attendee.getMailbox().setEmailAddress(ma.getAddress());
			}
			attendees.getAttendee().add(attendee);
		}
		
		if (appointment.getRecurrence() != null)
		{
			calendarItem.setRecurrence(createRecurrence(appointment));
		}

		List extendedProperties = new List<>();			
			
		// make sure the appointment has a unique id
		appointment.setUniqueId(StringHelper.isNullOrEmpty(appointment.getUniqueId())
				? Guid.newGuid().toString() : appointment.getUniqueId());
		String uid = appointment.getUniqueId();
		extendedProperties.add(toExtendedProperty(KnownPropertyList.GLOBAL_OBJECT_ID, encodeToHex(uid)));
		
		for (Object key : appointment.getProperties().getKeys()) {
			if (key instanceof PropertyDescriptor) 
			{
				PropertyDescriptor pd = (PropertyDescriptor)key;
				extendedProperties.add(toExtendedProperty(
						pd,
						appointment.getProperties().get_Item(pd)));
			}
		}
		
		if (extendedProperties.size() > 0)
			calendarItem.getExtendedProperty().addAll(extendedProperties);

		CreateItemType createItem = new CreateItemType();
        // send it to all and save a copy in the sending user's Sent Items folder
        createItem.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
        createItem.setSavedItemFolderId(new TargetFolderIdType());
        
        BaseFolderIdType fid = resolveFolderId(folder);
        if (fid instanceof FolderIdType) {
        	createItem.getSavedItemFolderId().setFolderId((FolderIdType)fid);
        }
        else if (fid instanceof DistinguishedFolderIdType) {
        	createItem.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)fid);
        }
        
        createItem.setItems(new NonEmptyArrayOfAllItemsType());
        createItem.getItems().getItemOrMessageOrCalendarItem().add(calendarItem);
        
        createItem.setSendMeetingInvitations(
        		attachments == null || attachments.size() == 0 ?
        		CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY :
        		CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE);
        
        createItem.setMessageDisposition(
        		attachments == null || attachments.size() == 0 ?
        		MessageDispositionType.SEND_AND_SAVE_COPY :
        		MessageDispositionType.SAVE_ONLY);
        
        
        ExchangeServiceBinding binding = buildRequestContext();
        CreateItemResponseType cir = binding.createItem(createItem);
        
		if (EwsHelper.extractResponseMessage(cir, 0).getResponseClass() == ResponseClassType.ERROR)
		{
			throw new ExchangeException(EwsHelper.extractResponseMessage(cir, 0).getMessageText());
		}
        
		if (attachments == null || attachments.size() == 0) {
			return;
		}
		
		//resaving appointment with attachments
        ItemInfoResponseMessageType item = (ItemInfoResponseMessageType)EwsHelper.extractResponseMessage(cir, 0);
        
        ItemIdType itemId = new ItemIdType();
        itemId.setId(((ItemType)item.getItems().
        		getItemOrMessageOrCalendarItem().get(0)).getItemId().getId());
        itemId.setChangeKey(((ItemType)item.getItems().
        		getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
        
        CreateAttachmentType createAttachment = new CreateAttachmentType();
        createAttachment.setParentItemId(itemId);
        NonEmptyArrayOfAttachmentsType attachmentsType = new NonEmptyArrayOfAttachmentsType();
        createAttachment.setAttachments(attachmentsType);
        
        for (Attachment attachment : attachments) 
        {
        	FileAttachmentType fileAttachment = new FileAttachmentType();
        	MemoryStream ms = new MemoryStream();
			try {
				attachment.writeContentTo(ms);
				ms.seek(0L, 0);
				fileAttachment.setContent(ms.toArray());
			} 
			finally
			{
				if (ms != null) ms.dispose();
			}
        	fileAttachment.setName(attachment.getName());
        	attachmentsType.getItemAttachmentOrFileAttachment().add(fileAttachment);
        }
        
        CreateAttachmentResponseType createAttachmentResponseType = buildRequestContext().createAttachment(createAttachment);
        if (EwsHelper.extractResponseMessage(createAttachmentResponseType, 0).getResponseClass() == ResponseClassType.ERROR)
        {
        	throw new ExchangeException(EwsHelper.extractResponseMessage(createAttachmentResponseType, 0).getMessageText());
        }
        
        resaveAppointment(appointment, null, null, folder);
        
        return;
	}
	
	@Override
	public void deleteFolder(String uri) {
		deleteFolder(uri, false);
	}

	@Override
	public void deleteFolder(String uri, boolean recursive) {
		if (uri == null) {
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}
		if (StringHelper.equalsNullSafe(StringHelper.trim(uri), StringHelper.EMPTY)) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		StringCollection uris = new StringCollection();
		uris.addItem(uri);
		deleteFolders(uris, recursive);
	}

	@Override
	public void deleteFolders(ExchangeFolderInfoCollection folders) {
		if (folders == null) {
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}

		if (folders.size() == 0) {
			// do nothing
			return;
		}

		deleteFolders(folders, false);
	}

	@Override
	public void deleteFolders(ExchangeFolderInfoCollection folders, boolean recursive) {
		if (folders == null) {
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}

		if (folders.size() == 0) {
			// do nothing
			return;
		}

		StringCollection uris = new StringCollection();
		Iterator iterator = folders.iterator();
		while (iterator.hasNext()) {
			uris.addItem(((ExchangeFolderInfo) iterator.next()).getUri());
		}
		deleteFolders(uris, recursive);
	}

	@Override
	public void deleteFolders(StringCollection uris) {
		if (uris == null) {
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}

		if (uris.size() == 0) {
			// do nothing
			return;
		}

		deleteFolders(uris, false);
	}
}
