/*
 * Implements the Gmail calendar, appointment, access-rule, settings and contact operations by
 * building a request or task object bound to this client, executing it and returning its result.
 * Composite operations chain these: createCalendar inserts and then saves extended data,
 * deleteCalendar runs two requests in sequence, and contact creation and update follow up with a
 * photo request. Ids produced by a request are written back onto the caller's Calendar, Contact
 * and ContactPhoto objects, so those arguments are changed in place. Several methods reject null
 * or empty ids and emails before any request is built.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.ProxyProvider;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;

class GmailClientImpl extends GmailClient implements IGmailClient {
    /**
     * Each constructor hands its arguments unchanged to GmailClient; the ProxyProvider overloads
     * differ only by that extra proxy argument.
     */
    public GmailClientImpl(String str, String str2)
    {
        super(str,str2);
    }
    public GmailClientImpl(String str, ProxyProvider pp, String str2)
    {
        super(str,pp,str2);
    }
    public GmailClientImpl(String str, String str1, String str2, String str3)
    {
        super(str, str1, str2, str3);

    }
    public GmailClientImpl(String str, String str1, String str2, ProxyProvider pp, String str3) {
        super(str, str1, str2, pp, str3);
    }	

	@Override
	public ExtendedCalendar[] listCalendars()
	{
		// Defaults to a minimum access role of 0 and leaves hidden calendars out.
		return this.listCalendars(0, false);
	}	
	@Override
	public ExtendedCalendar[] listCalendars(int minimumAccessRole, boolean showHidden)
	{
		ListCalendarsTask t = new ListCalendarsTask(this);
		// The filters must be set before execute, and getCalendars is read only after it has run.
		t.setMinAccessRole(minimumAccessRole);
		t.setShowHidden(showHidden);
		t.execute();
		return t.getCalendars();
	}	
	public com.aspose.email.ExtendedCalendar saveExtendedCalendar(com.aspose.email.ExtendedCalendar calendar, boolean parseMetaInformation)
	{
		ExtendedCalendarRequest cr = new ExtendedCalendarRequest(this, calendar, parseMetaInformation);

		cr.execute();

		return cr.getResult();
	}	
	public Calendar insertCalendar(Calendar calendar)
	{
		CalendarRequest request = new CalendarRequest(this, calendar);
		request.execute();

		return request.getResult();
	}	
	@Override
	public String createCalendar(Calendar calendar)
	{
		return this.createCalendar(calendar, false);
	}	
	@Override
	public String createCalendar(Calendar calendar, boolean parseMetaInformation)
	{
		// A null calendar is rejected before any request is sent.
		if (calendar == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

		// The plain calendar is inserted first, and its new id is copied onto the caller's object
		// before the extended request is built, so that request receives a calendar that already
		// carries the id.
		Calendar insertedCalendar = this.insertCalendar(calendar);
		calendar.setId(insertedCalendar.getId());

		if (TypeCasts.isInstanceOf(calendar, com.aspose.email.ExtendedCalendar.class))
		{
			saveExtendedCalendar((com.aspose.email.ExtendedCalendar)calendar, parseMetaInformation);
		}
		// The result of saveExtendedCalendar is discarded; the id from the insert is returned.
		return insertedCalendar.getId();
	}	
	@Override
	public void updateCalendar(Calendar calendar)
	{
		this.updateCalendar(calendar, false);
	}	
	@Override
	public void updateCalendar(Calendar calendar, boolean parseMetaInformation)
	{
		if (calendar == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

		// The base update always runs first, and the calendar it returns is ignored.
		updateCalendarBase(calendar);

		if (TypeCasts.isInstanceOf(calendar, com.aspose.email.ExtendedCalendar.class))
		{
			com.aspose.email.ExtendedCalendar ec = (com.aspose.email.ExtendedCalendar)calendar;

			// The extended update is skipped when the default reminders are null or an empty
			// array.
			if (ec.getDefaultReminders() != null && ec.getDefaultReminders().length > 0)
			{
				updateExtendedCalendar(ec, parseMetaInformation);
			}
		}
	}	
	public Calendar updateCalendarBase(Calendar calendar)
	{
		UpdateCalendarTask t = new UpdateCalendarTask(this, calendar);
		t.execute();
		return t.getResult();
	}	
	public com.aspose.email.ExtendedCalendar updateExtendedCalendar(com.aspose.email.ExtendedCalendar calendar, boolean parsecalendar)
	{
		UpdateExtendedCalendarTask t = new UpdateExtendedCalendarTask(this, calendar, parsecalendar);
		t.execute();
		return t.getResult();
	}	
	@Override
	public com.aspose.email.ExtendedCalendar fetchCalendar(String calendarId)
	{
		// Always goes through the extended fetch, so callers get an ExtendedCalendar typed result.
		return fetchExtendedCalendar(calendarId);
	}	
	public com.aspose.email.ExtendedCalendar fetchExtendedCalendar(String calendarId)
	{
		FetchExtendedCalendarTask t = new FetchExtendedCalendarTask(this, calendarId);
		t.execute();
		return t.getCalendar();
	}	
	public void removeCalendarEvents(String calendarId)
	{
		new GmailClientSession(this, calendarId).execute();
	}	
	public void removeCalendarEntry(String calendarId)
	{
		new GmailListRequest(this, calendarId).execute();
	}	
	@Override
	public void deleteCalendar(String calendarId)
	{
		// Runs removeCalendarEvents and then removeCalendarEntry; if the first request throws, the
		// second never runs.
		removeCalendarEvents(calendarId);
		removeCalendarEntry(calendarId);
	}	
	@Override
	public void clearCalendar(String calendarId)
	{
		new GmailClientRequest(this, calendarId).execute();
	}	
	@Override
	public Appointment[] listAppointments(String calendarId)
	{

		AppointmentListRequest request = new AppointmentListRequest(this, calendarId);
		request.execute();

		return request.getResult();
	}	
	@Override
	public Appointment[] listAppointmentInstances(String calendarId, String appointmentId)
	{

		AppointmentsByEmailRequest request = new AppointmentsByEmailRequest(this, calendarId, appointmentId);
		request.execute();

		return request.getResult();
	}	
	@Override
	public Appointment createAppointment(String calendarId, Appointment appointment)
	{

		AppointmentRequest request = new AppointmentRequest(this, calendarId, appointment);
		request.execute();

		return request.getResult();
	}	
	@Override
	public Appointment importAppointment(String calendarId, Appointment appointment)
	{

		GmailAppointmentRequest request = new GmailAppointmentRequest(this, calendarId, appointment);
		request.execute();

		return request.getResult();
	}	
	@Override
	public Appointment fetchAppointment(String calendarId, String appointmentId)
	{
		AppointmentRequest2 request = new AppointmentRequest2(this, calendarId, appointmentId);
		request.execute();

		return request.getResult();
	}	
	@Override
	public Appointment moveAppointment(String appointmentId, String sourceCalendarId, String destinationCalendarId)
	{
		// This overload passes null as the final argument, while the other overload passes its
		// boolean boxed, so here the task receives no flag value at all.
		MoveAppointmentTask task = new MoveAppointmentTask(this, appointmentId, sourceCalendarId, destinationCalendarId, null);
		task.execute();

		return task.getAppointment();
	}	
	@Override
	public Appointment moveAppointment(String appointmentId, String sourceCalendarId, String destinationCalendarId, boolean includeattconverid)
	{
		MoveAppointmentTask task = new MoveAppointmentTask(this, appointmentId, sourceCalendarId, destinationCalendarId, includeattconverid);
		task.execute();

		return task.getAppointment();
	}	
	@Override
	public Appointment updateAppointment(String calendarId, Appointment appointment)
	{
		UpdateAppointmentTask task = new UpdateAppointmentTask(this, calendarId, appointment);
		task.execute();

		return task.getResult();
	}	
	@Override
	public void deleteAppointment(String calendarId, String appointmentId)
	{
		new GmailUserRequest(this, calendarId, appointmentId).execute();
	}	
	@Override
	public com.aspose.email.AccessControlRule createAccessRule(String calendarId, com.aspose.email.AccessControlRule rule)
	{

		AccessRuleRequest request = new AccessRuleRequest(this, calendarId, rule);
		request.execute();

		return request.getResult();
	}	
	@Override
	public com.aspose.email.AccessControlRule updateAccessRule(String calendarId, com.aspose.email.AccessControlRule rule)
	{

		UpdateAccessRuleTask task = new UpdateAccessRuleTask(this, calendarId, rule);
		task.execute();
		return task.getResult();
	}	
	@Override
	public com.aspose.email.AccessControlRule fetchAccessRule(String calendarId, String ruleId)
	{
		AccessRuleRequest2 request = new AccessRuleRequest2(this, calendarId, ruleId);
		request.execute();

		return request.getResult();
	}	
	@Override
	public void deleteAccessRule(String calendarId, String ruleId)
	{
		new GmailLabelRequest(this, calendarId, ruleId).execute();
	}	
	@Override
	public com.aspose.email.AccessControlRule[] listAccessRules(String calendarId)
	{
		AccessRulesListRequest request = new AccessRulesListRequest(this, calendarId);
		request.execute();
		return request.getResult();
	}	
	@Override
	public Dictionary<String, String> getSettings()
	{
		// The map is built by GetSettingsTask; getSetting fetches a single key through its own
		// task rather than reading this map.
		GetSettingsTask t = new GetSettingsTask(this);
		t.execute();

		return t.getProperties();
	}	
	@Override
	public String getSetting(String key)
	{
		GetSettingTask t = new GetSettingTask(this, key);
		t.execute();
		return t.getValue();
	}	
	@Override
	public FreebusyResponse getFreebusyInfo(FreebusyQuery query)
	{
		GetFreebusyTask t = new GetFreebusyTask(this, query);
		t.execute();
		return t.getResponse();
	}	
	@Override
	public ColorsInfo getColors()
	{
		GetColorsTask t = new GetColorsTask(this);
		t.execute();
		return t.getColors();
	}	
	@Override
	public ContactGroupCollection getAllGroups()
	{
		GetAllGroupsTask task = new GetAllGroupsTask(this);
		task.execute();

		return task.getGroups();
	}	
	@Override
	public Contact getContact(Contact contact)
	{
		if (contact == null)
		{
			throw new AsposeArgumentNullException(ErrorMessages.get(""));
		}

		// Only the contact is null-checked; its id object is dereferenced directly, and an empty
		// id is then rejected by the string overload.
		return getContact(contact.getId().getGoogleId());
	}	
	@Override
	public Contact getContact(String contactId)
	{
		if (StringUtil.isNullOrEmpty(contactId))
		{
			throw new AsposeArgumentNullException(ErrorTextDecoder.decode(""));
		}

		
		GetContactTask task = new GetContactTask(this, contactId);
		task.execute();
		Contact contact = task.getContact();

		// When the fetched contact has a photo, its data is loaded by a second request; if that
		// lookup returns null, the contact's photo is set to null.
		if (contact.getPhoto() != null)
		{
			contact.setPhoto(getPhoto(contact.getPhoto()));
		}

		return task.getContact();
	}	
	@Override
	public ContactPhoto getPhoto(ContactPhoto contactPhoto)
	{
		if (contactPhoto == null)
		{
			throw new AsposeArgumentNullException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}

		// The photo is fetched by its own id, and the data and image format are copied into the
		// caller's photo, but the method returns the newly fetched object.
		ContactPhoto newPhoto = getPhoto(contactPhoto.getId().getGoogleId());

		if (newPhoto != null)
		{
			contactPhoto.setData(newPhoto.getData());
			contactPhoto.setPhotoImageFormat(newPhoto.getPhotoImageFormat());
		}

		return newPhoto;
	}	
	@Override
	public ContactPhoto getPhoto(String photoId)
	{
		if (StringUtil.isNullOrEmpty(photoId))
		{
			throw new AsposeArgumentNullException(ErrorMessages.get(""));
		}		

		GetPhotoTask task = new GetPhotoTask(this, photoId);
		task.execute();

		return task.getPhoto();		
	}	
	@Override
	public Contact[] getContactsFromGroup(String groupId)
	{
		if (StringUtil.isNullOrEmpty(groupId))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}	

		GetContactsFromGroupTask task = new GetContactsFromGroupTask(this, groupId);
		task.execute();
		return task.getContacts();
	}	
	@Override
	public Contact[] getAllContacts()
	{
		GetAllContactsTask task = new GetAllContactsTask(this);
		task.execute();

		return task.getContacts();
	}	
	@Override
	public String createContact(Contact contact)
	{
		// A null default email raises AsposeArgumentNullException, while an empty one raises
		// AsposeArgumentException.
		if (StringUtil.isNullOrEmpty(getDefaultEmail()))
		{
			if (getDefaultEmail() != null)
				throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
			else
				throw new AsposeArgumentNullException(ErrorTextDecoder.decode(""));
		}

		ContactRequest request = new ContactRequest(this, contact, getDefaultEmail());
		request.execute();

		// The id of the created contact is written back into the caller's contact; unlike the
		// two-argument overload, no photo is uploaded here.
		String contactId = request.getResult().getId().getGoogleId();


		contact.getId().setGoogleId(contactId);

		return contactId;
	}	
	@Override
	public String createContact(Contact contact, String email)
	{
		if (StringUtil.isNullOrEmpty(email))
		{
			// Null and empty emails are split the same way as in the default-email overload.
			if (email != null)
			{
				throw new AsposeArgumentException(ErrorMessages.get(""));
			}
			else
			{
				throw new AsposeArgumentNullException(ErrorMessages.get(""));
			}
		}

		ContactRequest request = new ContactRequest(this, contact, email);
		request.execute();

		String contactId = request.getResult().getId().getGoogleId();
		// The contact id is stored before createContactPhoto is called, because that method reads
		// it to build the photo id.
		contact.getId().setGoogleId(contactId);

		// A photo is uploaded only when it carries at least one byte, and the new photo id is
		// copied into the contact's own photo.
		if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0)
		{
			ContactPhoto photo = createContactPhoto(contact, contact.getPhoto().getData());
			contact.getPhoto().getId().setGoogleId(photo.getId().getGoogleId());
		}
		return contactId;
	}	
	@Override
	public void deleteContact(String contactId)
	{
		if (StringUtil.isNullOrEmpty(contactId))
		{
			// Null and empty ids raise different exception types.
			if (contactId != null)
			{
				throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
			}
			else
			{
				throw new AsposeArgumentNullException(ErrorTextDecoder.decode(""));
			}
		}

		new GmailSearchCommand(this, contactId).execute();
	}	
	@Override
	public void updateContact(Contact contact)
	{
		if (contact == null)
			throw new AsposeArgumentNullException(ErrorMessages.get(""));

		// The contact is updated before its photo, and the photo request runs only for non-empty
		// photo data.
		new UpdateContactTask(this, contact).execute();

		if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0)
		{
			updateContactPhoto(contact.getPhoto());
		}
	}	
	@Override
	public void deleteContactPhoto(ContactPhoto contactPhoto)
	{
		// Despite the variable name, the id taken here is the photo's own id, and contactPhoto is
		// not null-checked.
		String contactId = contactPhoto.getId().getGoogleId();
		new GmailFolderCommand(this, contactId).execute();
	}	
	@Override
	public ContactPhoto createContactPhoto(Contact contact, byte[] photoData)
	{
		String googleContactId = contact.getId().getGoogleId();
		String baseContactId = null;
		String eTag = null;

		// With a null or empty contact id, both the base id and the eTag stay null when they are
		// passed to the id format.
		if (!StringUtil.isNullOrEmpty(googleContactId))
		{
			String[] arr = StringUtil.splitLimit(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(googleContactId, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0])), new String[]{}, 0);
			// The rewritten id must split into at least two parts, the first used as the base id
			// and the second as the eTag; a shorter result throws ArrayIndexOutOfBoundsException.
			baseContactId = arr[0];
			eTag = arr[1];
		}

		ContactPhoto photo = new ContactPhoto();
		photo.setData(photoData);
		photo.setPhotoImageFormat(-1);
		photo.getId().setGoogleId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{baseContactId, eTag}));

		// After the request runs, the locally built photo is returned, not an object read back
		// from the request.
		new ContactPhotoRequest(this, photo).execute();

		return photo;
	}	
	@Override
	public void updateContactPhoto(ContactPhoto contactPhoto)
	{
		// Creation and update both send the photo through ContactPhotoRequest.
		new ContactPhotoRequest(this, contactPhoto).execute();
	}
}
