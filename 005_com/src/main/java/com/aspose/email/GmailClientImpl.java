package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// <p>GmailClient class allows to access Gmail API functionality and 
/// to access and manage Gmail Calendars, Appointments and Contacts.</p>
/// </summary>
/// <remarks><p>To use the GmailClient class an object of the class must be created and the Authorization
/// must be performed either through calling AuthorizeUser method or by setting  
/// AccessToken and RefreshToken properties.</p>
/// <p> The first approach will initiate an authorization request flow. If the request was successfully 
/// confirmed by the user then authorization is complete, otherwise an exception will be thrown. 
/// The second approach is to set the AccessToken and RefreshToken properties to values 
/// obtained earlier, pass them in the constructor.</p>
/// <p>The user with a specific email must be authenticated by OAuth 2.0 protocol. 
/// In general the simplest way to desktop application apply for user authorization is: 
/// 1. Create an OAuth 2.0 client ID in an application at developers.google.com. For this select Credentials from the menu on the left, click Create credentials > OAuth client ID. 
/// 2. Follow the instructions to set up the consent screen. Choose Desktop app as the application type. Once you've created your client ID, download your credentials to a file called client_secrets.json. 
/// 3. Set up the Google client library for your platform and run an OAuth 2.0 authorization request flow. 
/// 4. After Access completed and the GmailClient class object is initialized, OAuth access and refresh tokens can be acquired through accessor methods of the GmailClient class. 
/// </p></remarks>
class GmailClientImpl extends GmailClient implements IGmailClient {

	/**
	 * Initializes the new instance of <see cref="GmailClient"/> using specified OAuth 2.0 AccessToken and RefreshToken.
	 * This description is brief, full one is in the constructor with extra parameter.
	 * The constructor puts OAuth tokens to the properties with same names.
	 * If user enters incorrect AccessToken than the first request using the AccessToken will fail 
	 * and exception will be trows. 
	 * If user enters incorrect RefreshToken than the first request using the RefreshToken will fail 
	 * and exception will be trows. 
	 * </remarks>
	 * @param accessToken [in]: The token which will be used to access protected resources on the server 
	 * from a specific client. If it is null or empty User will not pass authorization on server.
	 * @param refreshToken [in]: The token which will be used if user need update access token. If 
	 * it is null or empty User will not pass authorization on server.
	 */
	public GmailClientImpl(String accessToken, String refreshToken)
	{
		super(accessToken, refreshToken);
	}

	/**
	 * Initializes the new instance of <see cref="GmailClient"/> using specified OAuth 2.0 AccessToken and RefreshToken.
	 * This description is brief, full one is in the constructor with extra parameter.
	 * The constructor puts OAuth tokens to the properties with same names.
	 * If user enters incorrect AccessToken than the first request using the AccessToken will fail 
	 * and exception will be trows. 
	 * If user enters incorrect RefreshToken than the first request using the RefreshToken will fail 
	 * and exception will be trows. 
	 * </remarks>
	 * @param accessToken [in]: The token which will be used to access protected resources on the server 
	 * from a specific client. If it is null or empty User will not pass authorization on server.
	 * @param proxyInfo [in]: HTTP proxy configuration.
	 * @param refreshToken [in]: The token which will be used if user need update access token. If 
	 * it is null or empty User will not pass authorization on server.
	 */
	public GmailClientImpl(String accessToken, com.aspose.email.internal.reply.ProxyInfo proxyInfo, String refreshToken)
	{
		super(accessToken, proxyInfo, refreshToken);
	}

	/**
	 * Initializes the new instance of <see cref="GmailClient"/> necessary to access Gmail Api functionality 
	 * and to access and manage Gmail Calendars, Appointments and Contacts. For Access Type = Offline.
	 * </summary>
	 * @param email [in]: The email which will be used to access protected resources on the server.
	 * @param emailCredentialsPath [in]: Path to credentials for the personal account that is shared with you.
	 * @param userPrivateFolder [in]: The path to the folder where the credentials should be stored. 
	 * @param proxyHost [in]: HTTP proxy configuration.
	 */
	public GmailClientImpl(String email, String emailCredentialsPath, String userPrivateFolder, String proxyHost)
	{
		super(email, emailCredentialsPath, userPrivateFolder, proxyHost);
	}

	/**
	 * Initializes the new instance of <see cref="GmailClient"/> necessary to access Gmail Api functionality 
	 * and to access and manage Gmail Calendars, Appointments and Contacts. For Access Type = Offline.
	 * </summary>
	 * @param email [in]: The email which will be used to access protected resources on the server.
	 * @param proxyInfo [in]: Proxy info.
	 * @param emailCredentialsPath [in]: Path to credentials for the personal account that is shared with you.
	 * @param userPrivateFolder [in]: The path to the folder where the credentials should be stored. 
	 */
	public GmailClientImpl(String email, String emailCredentialsPath, String userPrivateFolder, com.aspose.email.internal.reply.ProxyInfo proxyInfo, String proxyHost)
	{
		super(email, emailCredentialsPath, userPrivateFolder, proxyInfo, proxyHost);
	}

	/**
	 * Retrieves the list of <see cref="ExtendedCalendar"/> objects in the calendar list. Uses defaullt data start point = 0.
	 * </summary>
	 * @return Returns the array of <see cref="ExtendedCalendar"/> objects in the calendar list
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			GmailClient client = new GmailClient(accessToken, refreshToken);
	 * 			ExtendedCalendar[] list = client.listCalendars();
	 * 			
	 * 			if (list != null)
	 * 			{
	 * 			    for (int i = 0; i &lt; list.length; i++)
	 * 			    { System.out.println(list[i].getSummary()); };
	 * 			} 
	 * 			
	 * 			</code></pre>
	 */
	@Override
	public ExtendedCalendar[] listCalendars()
	{
		return listCalendars(0, false);
	}

	/**
	 * Retrieves the list of <see cref="ExtendedCalendar"/> objects in the calendar list.
	 * </summary>
	 * @param startPointer [in]: Next result afrer startPointer result to be returned for the query. 0 will return the first page.
	 * @param showHidden [in]: Whether to include hidden calendars in the result.
	 * @return Returns the array of <see cref="ExtendedCalendar"/> objects in the calendar list
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			GmailClient client = new GmailClient(accessToken, refreshToken);
	 * 			ExtendedCalendar[] list = client.listCalendars(0, true);
	 * 			
	 * 			if (list != null)
	 * 			{
	 * 			    for (int i = 0; i &lt; list.length; i++)
	 * 			    { System.out.println(list[i].getSummary()); };
	 * 			} 
	 * 			
	 * 			</code></pre>
	 */
	@Override
	public ExtendedCalendar[] listCalendars(int startPointer, boolean showHidden)
	{
		ListCalendarsTask command = new ListCalendarsTask(this);
		command.setStartIndex(startPointer);
		command.setIncludeHidden(showHidden);
		command.execute();
		return command.getResult();
	}

	/**
	 * Creates calendar using the properties of the 
	 * calendar object with the Id property also specified. Description is brief,
	 * full one is in overloaded method.
	 * </summary>
	 * @param entry [in]: Calendar to create
	 * @return Return extended calendar.
	 */
	public ExtendedCalendar insertExtendedCalendar(ExtendedCalendar entry, boolean asSubscription)
	{
		InsertExtendedCalendarTask command = new InsertExtendedCalendarTask(this, entry, asSubscription);
		command.execute();
		return command.getResult();
	}

	/**
	 * Inserts an existing calendar into the user's calendar list.
	 * </summary>
	 * @param entry [in]: Calendar to create
	 * @return Return calendar.
	 */
	public Calendar insertCalendar(Calendar entry)
	{
		InsertCalendarTask command = new InsertCalendarTask(this, entry);
		command.execute();
		return command.getResult();
	}

	/**
	 * Creates calendar using the properties of the calendar object. Description is brief,
	 * full one is in overloaded method.
	 * </summary>
	 * @param c [in]: Calendar to create
	 * @return Return calendar ID.
	 */
	@Override
	public String createCalendar(Calendar c)
	{
		return createCalendar(c, false);
	}

	/**
	 * <p>Creates calendar using the properties of the calendar object.</p> 
	 * </summary>
	 * @param c [in]: Calendar to create
	 * @return Return calendar ID.
	 */
	@Override
	public String createCalendar(Calendar c, boolean asSubscription)
	{
		if (c == null)
		{
			throw new ArgumentNullException(CipherStrings.decrypt(new byte[]{}), CipherStrings.decrypt(new byte[]{}));
		}

		Calendar created = insertCalendar(c);
		c.setId(created.getId());

		if (ArrayHelper.isInstance(c, ExtendedCalendar.class))
		{
			insertExtendedCalendar((ExtendedCalendar)c, asSubscription);
		}

		return created.getId();
	}

	/**
	 * Updates calendar using the properties of the calendar object. Description is brief,
	 * full one is in overloaded method.
	 * </summary>
	 * @param c [in]: Calendar to update.
	 */
	@Override
	public void updateCalendar(Calendar c)
	{
		updateCalendar(c, false);
	}

	/**
	 * Updates calendar using the properties of the calendar object. 
	 * </summary>
	 * @param c [in]: Calendar to update.
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			// make copy of the calendar because you can't change calendar retrieved by GetCalendaListEntry
	 * 			Calendar selectedCalendar = new Calendar()
	 * 			selectedCalendar .setId(id);
	 * 			selectedCalendar .setData(&quot;1&quot;, &quot;19&quot;, &quot;2&quot;, &quot;22&quot;, contact1.getBytes());
	 * 			
	 * 			//update calendar
	 * 			client.updateCalendarString = (selectedCalendar);
	 * 			</code></pre>
	 */
	@Override
	public void updateCalendar(Calendar c, boolean includeExtendedProperties)
	{
		if (c == null)
		{
			throw new ArgumentNullException(CipherStrings.decrypt(new byte[]{}), CipherStrings.decrypt(new byte[]{}));
		}

		patchCalendar(c);

		if (ArrayHelper.isInstance(c, ExtendedCalendar.class))
		{
			ExtendedCalendar cc = (ExtendedCalendar)c;
			// if extended calendar and has default reminders then update CalenadrListEntry resource
			if (cc.getDefaultReminders() != null && cc.getDefaultReminders().length > 0)
			{
				patchExtendedCalendar(cc, includeExtendedProperties);
			}
		}
	}

	/**
	 * Updates metadata for a calendar.
	 * This method supports patch semantics.
	 * </summary>
	 * @param c [in]: Calendar to update.
	 * @return Patched calendar.
	 */
	public Calendar patchCalendar(Calendar c)
	{
		PatchCalendarTask command = new PatchCalendarTask(this, c);
		command.execute();
		return command.getResult();
	}

	/**
	 * Updates metadata for a calendar.
	 * This method supports patch semantics.
	 * </summary>
	 * @param c [in]: Extended calendar to update.
	 * @param asList [in]: Updates specifically for list part of the resource.
	 * @return Patched calendar.
	 */
	public ExtendedCalendar patchExtendedCalendar(ExtendedCalendar c, boolean asList)
	{
		PatchExtendedCalendarTask command = new PatchExtendedCalendarTask(this, c, asList);
		command.execute();
		return command.getResult();
	}

	/**
	 * Fetches calendar properties
	 * </summary>
	 * @param calendarId [in]: The id of the calendar to be fetched.
	 * @return Return calendar properties
	 */
	@Override
	public ExtendedCalendar fetchCalendar(String calendarId)
	{
		return retrieveCalendar(calendarId);
	}

	/**
	 * Fetches calendar properties
	 * </summary>
	 * @param calendarId [in]: The id of the calendar to be fetched.
	 * @return Return calendar properties
	 */
	public ExtendedCalendar retrieveCalendar(String calendarId)
	{
		RetrieveCalendarTask command = new RetrieveCalendarTask(this, calendarId);
		command.execute();
		return command.getResult();
	}

	public void deleteCalendarEntry(String calendarId)
	{
		DeleteCalendarTask command = new DeleteCalendarTask(this, calendarId);
		command.execute();
	}

	public void deleteCalendarListEntry(String calendarId)
	{
		DeleteCalendarListEntryTask command = new DeleteCalendarListEntryTask(this, calendarId);
		command.execute();
	}

	/**
	 * Deletes calendar
	 * </summary>
	 * @param calendarId [in]: The id of the calendar to delete
	 */
	@Override
	public void deleteCalendar(String calendarId)
	{
		// to delete calendar we need to send request twice:
		// with CalendarEntry resource
		// and CalenadrListEntry resource
		deleteCalendarEntry(calendarId);
		deleteCalendarListEntry(calendarId);
	}

	/**
	 * Clears a primary calendar.
	 * This operation deletes all events associated with the primary calendar of an account.
	 * </summary>
	 * @param calendarId [in]: The id of the calendar to clear
	 */
	@Override
	public void clearCalendar(String calendarId)
	{
		ClearCalendarTask command = new ClearCalendarTask(this, calendarId);
		command.execute();
	}

	/**
	 * Fetches appointment properties
	 * </summary>
	 * @param calendarId [in]: The id of the calendar in which the appointments occur.
	 * @param appointmentId [in]: The appointment to fetch. 
	 * @return Return appointment properties
	 */
	@Override
	public Appointment fetchAppointment(String calendarId, String appointmentId)
	{
		FetchAppointmentTask command = new FetchAppointmentTask(this, calendarId, appointmentId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Retrieves a list of events on the specified calendar
	 * </summary>
	 * @param calendarId [in]: Calendars id
	 * @return A list of appointments
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			//access primary calendar
	 * 			
	 * 			Appointment[] appointments = client.listAppointments(&quot;primary&quot;);
	 * 			
	 * 			//print the list of appointments
	 * 			System.out.println(&quot;List of appointments in calendar&quot;);
	 * 			for (int i = 0; i &lt; list.length; i++)
	 * 			{
	 * 			    System.out.println(String.format(&quot;{0}{1}{2}{3}&quot;, (i + 1), &quot; to do: &quot;, list[i].getToDo(), &quot;New appointment&quot;));
	 * 			    System.out.println(String.format(&quot;{0}{1}{2}{3}&quot;, (i + 1), &quot; location: &quot;, list[i].getToDo(), &quot;New appointment&quot;));
	 * 			}
	 * 			
	 * 			</code></pre>
	 */
	@Override
	public Appointment[] listAppointments(String calendarId)
	{
		ListAppointmentsTask command = new ListAppointmentsTask(this, calendarId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns instances of the specified recurring event
	 * </summary>
	 * @param calendarId [in]: The id of the calendar.
	 * @param recurringEventId [in]: Recurrinbg event id
	 * @return Return instances of the specified recurring event
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			
	 * 			Appointment app = new Appointment();
	 * 			app.setToDo(&quot;Home work for Monday&quot;);
	 * 			app.setLocation(&quot;details ...&quot;);
	 * 			
	 * 			//Period appIntervalTypes.
	 * 			app.setInterval(AppIntervalTypes.DURATION);
	 * 			app.setStartDate(new java.util.Date(116, 7, 1));
	 * 			app.setEndDate(new java.util.Date(116, 7, 1));
	 * 			
	 * 			//Recurring event
	 * 			app.setIsRecurring(true);
	 * 			//Create appointment and get event id
	 * 			
	 * 			String appId = client.createAppointment(&quot;primary&quot;, app).getId();
	 * 			
	 * 			app = client.fetchAppointment(&quot;primary&quot;,appId);
	 * 			Appointment[] appointmentsIntances = client.listAppointmentInstances(&quot;primary&quot;, appId);
	 * 			
	 * 			//print the list of appointmentsIntances
	 * 			System.out.println(String.format(&quot;{0}{1}{2}{3}&quot;, &quot;Recurrent list of appointments in calendar!&quot;, &quot; Name: &quot;, app.getToDo(), &quot;New appointment&quot;));
	 * 			for (int i = 0; i &lt; list.length; i++)
	 * 			{
	 * 			    System.out.println(String.format(&quot;{0}{1}{2}{3}&quot;, (i + 1), &quot; to do: &quot;, list[i].getToDo(), &quot;New appointment&quot;));
	 * 			    System.out.println(String.format(&quot;{0}{1}{2}{3}&quot;, (i + 1), &quot; location: &quot;, list[i].getToDo(), &quot;New appointment&quot;));
	 * 			}
	 * 			</code></pre>
	 */
	@Override
	public Appointment[] listAppointmentInstances(String calendarId, String recurringEventId)
	{
		ListAppointmentInstancesTask command = new ListAppointmentInstancesTask(this, calendarId, recurringEventId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Creates an event
	 * </summary>
	 * @param calendarId [in]: The id of the calendar.
	 * @param appointment [in]: The appointment to create
	 * @return Return the created appointment 
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			//create an appointment
	 * 			Appointment app = new Appointment();
	 * 			app.setToDo(&quot;Home work for Monday&quot;);
	 * 			app.setLocation(&quot;Some info ...&quot;);
	 * 			
	 * 			//Period appIntervalTypes.
	 * 			app.setInterval(AppIntervalTypes.DURATION);
	 * 			app.setStartDate(new java.util.Date(116, 7, 1));
	 * 			app.setEndDate(new java.util.Date(116, 7, 1));
	 * 			
	 * 			//the appointment is general
	 * 			app.setType(AppointmentKindTypes.APPOINTMENT);
	 * 			
	 * 			//create the appointment
	 * 			String appId = client.createAppointment(&quot;primary&quot;, app).getId();
	 * 			</code></pre>
	 */
	@Override
	public Appointment createAppointment(String calendarId, Appointment appointment)
	{
		CreateAppointmentTask command = new CreateAppointmentTask(this, calendarId, appointment);
		command.execute();
		return command.getResult();
	}

	/**
	 * Imports an event
	 * </summary>
	 * @param calendarId [in]: The id of the calendar.
	 * @param appointment [in]: The appointment to import
	 * @return Return the imported appointment
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			//import from iCalendar
	 * 			AppointmentCollection calendar = AppointmentCollection.loadFromICS(filePath+&quot;icalGListSa1.ics&quot;);
	 * 			Appointment app = calendar.get_Item(0);
	 * 			
	 * 			//import from iCalendar to Gmail
	 * 			app = client.importAppointment(&quot;primary&quot;, app);
	 * 			System.out.println(&quot;Appointment ID=&quot; + app.getId());
	 * 			</code></pre>
	 */
	@Override
	public Appointment importAppointment(String calendarId, Appointment appointment)
	{
		ImportAppointmentTask command = new ImportAppointmentTask(this, calendarId, appointment);
		command.execute();
		return command.getResult();
	}

	/**
	 * Moves a specified event to another calendar,
	 * i.e. changes organizer
	 * </summary>
	 * @param calendarId [in]: The id of the source calendar.
	 * @param appointmentId [in]: The ID of the event to be moved
	 * @param destinationCalendarId [in]: The ID of the calendar
	 * @return The moved appointment
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			//default calendar ID
	 * 			String calendarId = $Account;
	 * 			
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			//create an appointment in default calendar
	 * 			Appointment app = new Appointment();
	 * 			app.setToDo(&quot;Home work for Monday&quot;);
	 * 			app.setLocation(&quot;Some info ...&quot;);
	 * 			
	 * 			//Period appIntervalTypes.
	 * 			app.setInterval(AppIntervalTypes.DURATION);
	 * 			app.setStartDate(new java.util.Date(116, 7, 1));
	 * 			app.setEndDate(new java.util.Date(116, 7, 1));
	 * 			
	 * 			//the appointment is general
	 * 			app.setType(AppointmentKindTypes.APPOINTMENT);
	 * 			
	 * 			//create the appointment
	 * 			String appId = client.createAppointment(calendarId, app).getId();
	 * 			
	 * 			//move an appointment to primary calendar
	 * 			app = client.moveAppointment(calendarId, appId , &quot;primary&quot;);
	 * 			app = client.fetchAppointment(&quot;primary&quot;, appId);
	 * 			
	 * 			//check organizer of the moved appointment
	 * 			if (!(app.getOrganizer().getEmail().equals(calendarId)))
	 * 			{
	 * 			    System.out.println(&quot;Event has been moved, but organizer is the same&quot;);
	 * 			}
	 * 			</code></pre>
	 */
	@Override
	public Appointment moveAppointment(String calendarId, String appointmentId, String destinationCalendarId)
	{
		MoveAppointmentTask command = new MoveAppointmentTask(this, calendarId, appointmentId, destinationCalendarId, null);
		command.execute();
		return command.getResult();
	}

	@Override
	public Appointment moveAppointment(String calendarId, String appointmentId, String destinationCalendarId, boolean sendNotifications)
	{
		MoveAppointmentTask command = new MoveAppointmentTask(this, calendarId, appointmentId, destinationCalendarId, sendNotifications);
		command.execute();
		return command.getResult();
	}

	/**
	 * Updates an existing event
	 * </summary>
	 * @param calendarId [in]: The ID of calendar
	 * @param appointment [in]: The appointment with updated properties
	 * @return The updated appointment
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			//create recurring exception appointment
	 * 			Appointment app = new Appointment();
	 * 			app.setToDo(&quot;Home work for Monday&quot;);
	 * 			app.setLocation(&quot;details ...&quot;);
	 * 			
	 * 			Period appIntervalTypes.
	 * 			app.setInterval(AppIntervalTypes.DURATION);
	 * 			app.setStartDate(new java.util.Date(116, 7, 1));
	 * 			app.setEndDate(new java.util.Date(116, 7, 1));
	 * 			
	 * 			app.setIsRecurring(true);
	 * 			
	 * 			String appId = client.createAppointment(&quot;primary&quot;, app).getId();
	 * 			app = client.fetchAppointment(&quot;primary&quot;, appId);
	 * 			
	 * 			Appointment[] instances = client.listAppointmentInstances(&quot;primary&quot;, app.getId());
	 * 			
	 * 			if (instances != null)
	 * 			{
	 * 				app = instances[0];
	 * 			
	 * 				app.setToDo(&quot;New Name&quot;);
	 * 				app = client.updateAppointment(&quot;primary&quot;, app);
	 * 			
	 * 				instances = client.listAppointmentInstances(&quot;primary&quot;, app.getId());
	 * 			
	 * 				for (int i = 0; i &lt; instances.length; i++)
	 * 				{
	 * 					System.out.println(String.format(&quot;{0}{1}{2}{3}&quot;, (i + 1), instances[i].getToDo(), instances[i].getDescription(), &quot;New appointment&quot;));
	 * 				}
	 * 			}
	 * 			
	 * 			</code></pre>
	 */
	@Override
	public Appointment updateAppointment(String calendarId, Appointment appointment)
	{
		UpdateAppointmentTask command = new UpdateAppointmentTask(this, calendarId, appointment);
		command.execute();
		return command.getResult();
	}

	/**
	 * Deletes an event
	 * </summary>
	 * @param calendarId [in]: The ID of the calendar that contains the event to delete
	 * @param appointmentId [in]: The id of the appointment to delete
	 */
	@Override
	public void deleteAppointment(String calendarId, String appointmentId)
	{
		DeleteAppointmentTask command = new DeleteAppointmentTask(this, calendarId, appointmentId);
		command.execute();
	}

	/**
	 * Creates an access control rule
	 * </summary>
	 * @param calendarId [in]: Calendar ID
	 * @param rule [in]: Rule to create
	 * @return The rule
	 * @example
	 * 			
	 * 			<pre><code class="lang-java">
	 * 			The example allows new user to see calendar.
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			//create access rule for new user who will be able to see calendar
	 * 			AccessControlRule rule = new AccessControlRule();
	 * 			rule.setRole(&quot;reader&quot;);
	 * 			ContactEntryId scope = new ContactEntryId(&quot;newuser@example.com&quot;);
	 * 			AclRuleScope scope2 = new AclRuleScope();
	 * 			scope2.setType(&quot;user&quot;);
	 * 			scope2.setValue(scope.getGoogleId());
	 * 			rule.setScope(scope2);
	 * 			rule = client.createAccessRule(&quot;primary&quot;, rule);
	 * 			</code></pre>
	 */
	@Override
	public AccessControlRule createAccessRule(String calendarId, AccessControlRule rule)
	{
		CreateAccessRuleTask command = new CreateAccessRuleTask(this, calendarId, rule);
		command.execute();
		return command.getResult();
	}

	/**
	 * Updates an access control rule with patch semantics.
	 * </summary>
	 * @param calendarId [in]: Calendar ID
	 * @param rule [in]: Rule to update
	 * @return The updated rule.
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			The example shows how to update rule. To make this example workable you should create 2 gmail accounts and  ensure that
	 * 			access rule for newuser@example.com. was created as described in example to CreateAccessRule(string, AccessControlRule) method
	 * 			GmailClient client = new GmailClient($SERVER_URL, $Account, &quot;ClientSecret&quot;, &quot;ClientID&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			
	 * 			//Get access rule for &quot;newuser@example.com&quot;
	 * 			AccessControlRule[] rules = client.listAccessRules(&quot;primary&quot;);
	 * 			AccessControlRule rule = rules[1];
	 * 			//change access rule for &quot;newuser@example.com&quot; from &quot;reader&quot; to &quot;owner&quot;
	 * 			rule.setRole(&quot;writer&quot;);
	 * 			rule = client.updateAccessRule(&quot;primary&quot;, rule);
	 * 			</code></pre>
	 */
	@Override
	public AccessControlRule updateAccessRule(String calendarId, AccessControlRule rule)
	{
		UpdateAccessRuleTask command = new UpdateAccessRuleTask(this, calendarId, rule);
		command.execute();
		return command.getResult();
	}

	/**
	 * Fetches an access control rule.
	 * </summary>
	 * @param calendarId [in]: Calendar ID
	 * @param ruleId [in]: Rule ID to fetch.
	 * @return The fetched rule.
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			The example shows how to fetch rule.
	 * 			To make this example workable you should create 2 gmail accounts and  ensure that
	 * 			access rule for newuser@example.com. was created as described in example to CreateAccessRule(string, AccessControlRule) method
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;, &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			//Get access rule for &quot;newuser@example.com&quot;
	 * 			AccessControlRule[] rules = client.listAccessRules(&quot;primary&quot;);
	 * 			AccessControlRule rule = rules[1];
	 * 			//get the rule again
	 * 			rule = client.fetchAccessRule(&quot;primary&quot;, rule.getId().getGoogleId());
	 * 			</code></pre>
	 */
	@Override
	public AccessControlRule fetchAccessRule(String calendarId, String ruleId)
	{
		FetchAccessRuleTask command = new FetchAccessRuleTask(this, calendarId, ruleId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Deletes an access control rule.
	 * </summary>
	 * @param calendarId [in]: Calendars ID
	 * @param ruleId [in]: The id of the rule to delete.
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			The example shows how to delete rule. To make this example workable you should create 2 gmail accounts and  ensure that
	 * 			access rule for newuser@example.com . was created as described in example to createAccessRule(string, AccessControlRule) method
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;, &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			// Get access rule for &quot;newuser@example.com&quot;
	 * 			AccessControlRule[] rules = client.listAccessRules(&quot;primary&quot;);
	 * 			maintain the id of the rule for examples before calling of DeleteAccessRule
	 * 			AccessControlRule rule = (rules[1]);
	 * 			String id = rule.getId().getGoogleId();
	 * 			// delete rule
	 * 			client.deleteAccessRule(&quot;primary&quot;, id);
	 * 			</code></pre>
	 */
	@Override
	public void deleteAccessRule(String calendarId, String ruleId)
	{
		DeleteAccessRuleTask command = new DeleteAccessRuleTask(this, calendarId, ruleId);
		command.execute();
	}

	/**
	 * Retrieves a list of access control rules for the specified calendar.
	 * </summary>
	 * @param calendarId [in]: Calendars ID
	 * @return list of access control rules.
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			The example shows how to fetch rule.
	 * 			To make this example workable you should create 2 gmail accounts and  ensure that
	 * 			access rule for newuser@example.com. was created as described in example to CreateAccessRule(string, AccessControlRule) method
	 * 			GmailClient client = new GmailClient($SERVER_URL, &quot;ClientID&quot;,  &quot;ClientSecret&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			AccessControlRule[] rules = client.listAccessRules(&quot;primary&quot;);
	 * 			//Get access rule for &quot;newuser@example.com&quot;
	 * 			
	 * 			AccessControlRule rule = rules[1];
	 * 			//change access rule for &quot;newuser@example.com&quot; from &quot;reader&quot; to &quot;owner&quot;
	 * 			
	 * 			rule.setRole(&quot;owner&quot;);
	 * 			rule = client.updateAccessRule(&quot;primary&quot;, rule);
	 * 			</code></pre>
	 */
	@Override
	public AccessControlRule[] listAccessRules(String calendarId)
	{
		ListAccessRulesTask command = new ListAccessRulesTask(this, calendarId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns all user settings for the authenticated user.
	 * </summary>
	 * @return User settings collection
	 */
	@Override
	public Dictionary<String, String> getSettings()
	{
		GetSettingsTask command = new GetSettingsTask(this);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns a single user setting
	 * </summary>
	 * @param settingId [in]: Setting ID
	 * @return The queried setting value
	 */
	@Override
	public String getSetting(String settingId)
	{
		GetSettingTask command = new GetSettingTask(this, settingId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns free/busy information
	 * </summary>
	 * @param request [in]: Freebusy query details
	 * @return List of calendars and/or groups
	 */
	@Override
	public FreebusyResponse getFreebusyInfo(FreebusyQuery request)
	{
		GetFreebusyTask command = new GetFreebusyTask(this, request);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns colors that are available for use by the calendar.
	 * </summary>
	 * @return Info object with color codes for calendars and events and color definitions
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL,  $Account, &quot;ClientSecret&quot;, &quot;ClientID&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			ColorsInfo colorsInfo = client.getColors();
	 * 			for each (KeyValuePair<String, ColorDefinition> colorDefinition  in colorsInfo.ColorDefinitions)
	 * 			{
	 * 			    System.out.println(colorDefinition.getKey());
	 * 			    System.out.println(&quot;Background = &quot; + colorDefinition.getValue().Background);
	 * 			    System.out.println(&quot;Foreground = &quot; + colorDefinition.getValue().Foreground);
	 * 			}
	 * 			</code></pre>
	 */
	@Override
	public ColorsInfo getColors()
	{
		GetColorsTask command = new GetColorsTask(this);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns a list of all available contact groups
	 * </summary>
	 * @return Collection of available contact groups
	 */
	@Override
	public ContactGroupCollection getAllGroups()
	{
		GetAllGroupsTask command = new GetAllGroupsTask(this);
		command.execute();
		return command.getResult();
	}

	/**
	 * Retrieves detailed information about a particular contact.
	 * </summary>
	 * @param contact [in]: Source contact structure for querying necessary info
	 * @return Returns <see cref="Contact"/>  containing all possible contact info or null if contact was not found
	 */
	@Override
	public Contact getContact(Contact contact)
	{
		if (contact == null)
		{
			throw new AsposeArgumentNullException(CustomAttachmentStorage$FormatStrings.get(""));
		}

		return getContact(contact.getId().getGoogleId());
	}

	/**
	 * Retrieves detailed information about a particular contact.
	 * </summary>
	 * @param contactId [in]: Query contact id
	 * @return Returns <see cref="Contact"/>  containing all possible contact info or null if contact was not found
	 */
	@Override
	public Contact getContact(String contactId)
	{
		if (StringHelper.isNullOrEmpty(contactId))
		{
			throw new AsposeArgumentNullException(ExceptionMessages.message(""));
		}

		GetContactTask command = new GetContactTask(this, contactId);
		command.execute();
		// get binary content of the photo
		Contact contact = command.getResult();
		if (contact.getPhoto() != null)
		{
			contact.setPhoto(getPhoto(contact.getPhoto()));
		}
		return command.getResult();
	}

	/**
	 * Returns contact photo for the specified contact. Use method to get content of the photo.
	 * </summary>
	 * @param contactPhoto [in]: The contact photo to get content for.
	 * @return The contact photo
	 */
	@Override
	public ContactPhoto getPhoto(ContactPhoto contactPhoto)
	{
		if (contactPhoto == null)
		{
			throw new AsposeArgumentNullException(ExceptionMessages.message(""));
		}

		ContactPhoto result = getPhoto(contactPhoto.getId().getGoogleId());
		if (result != null)
		{
			contactPhoto.setData(result.getData());
			contactPhoto.setPhotoImageFormat(result.getPhotoImageFormat());
		}
		return result;
	}

	/**
	 * Returns contact photo for the specified contact. Use method to get content of the photo.
	 * </summary>
	 * @param contactId [in]: The id of the contact to get contact photo for.
	 * @return The contact photo
	 */
	@Override
	public ContactPhoto getPhoto(String contactId)
	{
		if (StringHelper.isNullOrEmpty(contactId))
		{
			throw new AsposeArgumentNullException(MessageStrings.get(""));

		}
		GetPhotoTask command = new GetPhotoTask(this, contactId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Retrieves contacts in a specified group
	 * </summary>
	 * @param groupId [in]: Group id to query contacts for.
	 * @return List of contacts in the specified group
	 */
	@Override
	public Contact[] getContactsFromGroup(String groupId)
	{
		if (StringHelper.isNullOrEmpty(groupId))
		{
			throw new AsposeArgumentNullException(CipherStrings.decrypt(new byte[]{}), CipherStrings.decrypt(new byte[]{}));
		}

		GetContactsFromGroupTask command = new GetContactsFromGroupTask(this, groupId);
		command.execute();
		return command.getResult();
	}

	/**
	 * Returns all known contacts
	 * </summary>
	 * @return Collection of available contacts
	 * @example
	 * 			<pre><code class="lang-java">
	 * 			GmailClient client = new GmailClient($SERVER_URL, $Account, &quot;ClientSecret&quot;, &quot;ClientID&quot;);
	 * 			client.setCredentialDataStore(new FileDataStore(filePath));
	 * 			String accessToken = client.getAccessToken();
	 * 			String refreshToken = client.getRefreshToken();
	 * 			client = new GmailClient(accessToken, refreshToken);
	 * 			Contact[] contacts = client.getAllContacts();
	 * 			for (int i = 0; i &lt; contacts.length; i++)
	 * 			{
	 * 			    System.out.println(&quot;Contact id &quot; + contacts[i].getId().getGoogleId());
	 * 			    System.out.println(&quot;Contact name &quot; + contacts[i].getName());
	 * 			    System.out.println(&quot;Contact first name &quot; + contacts[i].getFirstName());
	 * 			    System.out.println(&quot;Contact last name &quot; + contacts[i].getLastName());
	 * 			}
	 * 			</code></pre>
	 */
	@Override
	public Contact[] getAllContacts()
	{
		GetAllContactsTask command = new GetAllContactsTask(this);
		command.execute();
		return command.getResult();
	}

	/**
	 * Creates contact entry in specified group
	 * </summary>
	 * @param contact [in]: Contact to create. It can hold group id.
	 * @return Id of created contact
	 * @example
	 * 			Create Contacts 
	 * 			<pre><code class="lang-java">
	 * 			 //Specify path to save contact data.
	 * 			  String filePath = &quot;PutPathHere&quot;;
	 * 			 
	 * 			  //Create extended auth token to get access token and refresh token later 
	 * 			  ExtendedAuthToken extendedAuthToken = ExtendedAuthTokenCatcher.catchGoogleExtendedAuthToken(&quot;XXXXXXXXXX.apps.googleusercontent.com&quot;,
	 * 			                 &quot;XXXXXXXX&quot;, new FileDataStore(filePath));
	 * 			 
	 * 			
	 * 			  //Create Google API Client
	 * 			  GmailClient client = new GmailClient(&quot;https://www.googleapis.com/&quot;, extendedAuthToken.getAccessToken(), extendedAuthToken.getRefreshToken());
	 * 			      
	 * 			 //Create contact in default group with minimum required parameters
	 * 			 Contact contact = new Contact();
	 * 			 contact.setEmail(&quot;test@example.com&quot;);
	 * 			 String contactId  = client.createContact(contact);
	 * 			 
	 * 			</code></pre>
	 */
	@Override
	public String createContact(Contact contact)
	{
		if (StringHelper.isNullOrEmpty(getDefaultEmail()))
		{
			throw (getDefaultEmail() != null) ? new AsposeArgumentException(ExceptionMessages.message("")) : new AsposeArgumentNullException(ExceptionMessages.message(""));
		}

		CreateContactTask command = new CreateContactTask(this, contact, getDefaultEmail());
		command.execute();
		Contact result = command.getResult();
		String contactId = result.getId().getGoogleId();
		contact.getId().setGoogleId(contactId);
		return contactId;
	}

	/**
	 * Creates contact entry in specified group
	 * </summary>
	 * @param contact [in]: Contact to create.  It can hold group id.
	 * @param contactGroupId [in]:  Destination group to create contact in
	 * @return Id of created contact
	 * @example
	 * 			Create Contacts 
	 * 			<pre><code class="lang-java">
	 * 			 //Specify path to save contact data.
	 * 			 String filePath = &quot;PutPathHere&quot;;
	 * 			
	 * 			 //Create extended auth token to get access token and refresh token later 
	 * 			 ExtendedAuthToken extendedAuthToken = ExtendedAuthTokenCatcher.catchGoogleExtendedAuthToken(&quot;XXXXXXXXXX.apps.googleusercontent.com&quot;,
	 * 			                &quot;XXXXXXXX&quot;, new FileDataStore(filePath));
	 * 			 
	 * 			 //Create Google API Client
	 * 			 GmailClient client = new GmailClient(&quot;https://www.googleapis.com/&quot;, extendedAuthToken.getAccessToken(), extendedAuthToken.getRefreshToken());
	 * 			      
	 * 			 //Create contact in default group with minimum required parameters
	 * 			 Contact contact = new Contact();
	 * 			 contact.setEmail(&quot;test@example.com&quot;);
	 * 			 String contactId  = client.createContact(contact, &quot;6&quot;);
	 * 			 
	 * 			</code></pre>
	 */
	@Override
	public String createContact(Contact contact, String contactGroupId)
	{
		if (StringHelper.isNullOrEmpty(contactGroupId))
		{
			throw (contactGroupId != null) ? new AsposeArgumentException(ExceptionMessages.message("")) : new AsposeArgumentNullException(ExceptionMessages.message(""));
		}

		CreateContactTask command = new CreateContactTask(this, contact, contactGroupId);
		command.execute();
		Contact result = command.getResult();
		// set result id to input parameter. It needs for photo update. photo update needs resource etag.
		String contactId = result.getId().getGoogleId();
		contact.getId().setGoogleId(contactId);

		// create photo
		if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0)
		{
			ContactPhoto photo = createContactPhoto(contact, contact.getPhoto().getData());
			// set result id to input parameter. It needs for photo update. photo update needs resource etag.
			contact.getPhoto().getId().setGoogleId(photo.getId().getGoogleId());
		}
		return contactId;
	}

	/**
	 * Deletes contact
	 * </summary>
	 * @param contactId [in]: Contact id
	 */
	@Override
	public void deleteContact(String contactId)
	{
		if (StringHelper.isNullOrEmpty(contactId))
		{
			throw (contactId != null) ? new AsposeArgumentException(ExceptionMessages.message("")) : new AsposeArgumentNullException(ExceptionMessages.message(""));
		}

		DeleteContactTask command = new DeleteContactTask(this, contactId);
		command.execute();
	}

	/**
	 * Updates contact entry
	 * </summary>
	 * @param contact [in]: Contact with updated properties
	 * @example
	 * 			Update Contacts 
	 * 			<pre><code class="lang-java">
	 * 			  //Specify path to save contact data.
	 * 			  String filePath = &quot;PutPathHere&quot;;
	 * 			 
	 * 			  //Create extended auth token to get access token and refresh token later 
	 * 			  ExtendedAuthToken extendedAuthToken = ExtendedAuthTokenCatcher.catchGoogleExtendedAuthToken(&quot;XXXXXXXXXX.apps.googleusercontent.com&quot;,
	 * 			                 &quot;XXXXXXXX&quot;, new FileDataStore(filePath));
	 * 			 
	 * 			
	 * 			  //Create Google API Client
	 * 			  GmailClient client = new GmailClient(&quot;https://www.googleapis.com/&quot;, extendedAuthToken.getAccessToken(), extendedAuthToken.getRefreshToken());
	 * 			       
	 * 			  //Get all contacts
	 * 			  Contact[] contacts = client.getAllContacts();
	 * 			 
	 * 			  //If the contact list is not zero, write contact parameters to the file.
	 * 			  for (int i = 0; i &lt; contacts.length; i++)
	 * 			  {
	 * 			      //Try to find name=test3
	 * 			      if (contacts[i].getName() != null)
	 * 			      {
	 * 			           //Update some contact params.
	 * 			           if (contacts[i].getName().equals(&quot;test3&quot;))
	 * 			           {
	 * 			               Contact contactToUpdate = contacts[i];
	 * 			               contactToUpdate.getId().setGoogleId(&quot;6&quot;);
	 * 			               contactToUpdate.setName(&quot;test4&quot;);
	 * 			               client.updateContact(contactToUpdate);
	 * 			           }
	 * 			       }
	 * 			  }
	 * 			</code></pre>
	 */
	@Override
	public void updateContact(Contact contact)
	{
		if (contact == null)
		{
			throw new AsposeArgumentNullException(MessageStrings.get(""));
		}

		UpdateContactTask command = new UpdateContactTask(this, contact);
		command.execute();
		// update photo
		if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0)
		{
			updateContactPhoto(contact.getPhoto());
		}
	}

	/**
	 * Deletes the photo
	 * </summary>
	 * @param contactPhoto [in]: Photo id is a part contactPhoto query
	 */
	@Override
	public void deleteContactPhoto(ContactPhoto contactPhoto)
	{
		String contactId = contactPhoto.getId().getGoogleId();
		DeleteContactPhotoTask command = new DeleteContactPhotoTask(this, contactId);
		command.execute();
	}

	/**
	 * Creates contact photo. Id of the contact is a part of contact parameter
	 * </summary>
	 * @param contact [in]: Contact entry to add picture to
	 * @param photoBytes [in]: Data array of the picture
	 * @return The contact photo with set id property
	 */
	@Override
	public ContactPhoto createContactPhoto(Contact contact, byte[] photoBytes)
	{
		// create request
		String contactId = contact.getId().getGoogleId();

		String photoId = null;
		String userId = null;

		if (!StringHelper.isNullOrEmpty(contactId))
		{
			String[] splittedId = StringHelper.split(StringHelper.replace(StringHelper.replace(StringHelper.replace(contactId,
					CipherStrings.decrypt(new byte[]{}), CipherStrings.decrypt(new byte[]{})),
					CipherStrings.decrypt(new byte[]{}), CipherStrings.decrypt(new byte[]{})),
					CipherStrings.decrypt(new byte[]{}), CipherStrings.decrypt(new byte[0])), new String[]{}, 0);
			userId = splittedId[0];
			photoId = splittedId[1];
		}

		// create content of the photo and set id.
		ContactPhoto photo = new ContactPhoto();
		photo.setData(photoBytes);
		photo.setPhotoImageFormat(-1);
		photo.getId().setGoogleId(StringHelper.format(CipherStrings.decrypt(new byte[]{}), new Object[]{userId, photoId}));

		ContactPhotoTask command = new ContactPhotoTask(this, photo);
		command.execute();

		return photo;
	}

	/**
	 * Updates contact photo. Id of the contact is a part of the contact photo
	 * </summary>
	 * @param contactPhoto [in]: Contact image to update
	 */
	@Override
	public void updateContactPhoto(ContactPhoto contactPhoto)
	{
		// create request
		ContactPhotoTask command = new ContactPhotoTask(this, contactPhoto);
		command.execute();
	}

}
