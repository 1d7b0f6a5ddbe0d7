package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.dns.CookieCollection;
import com.aspose.email.internal.dns.CookieContainer;
import com.aspose.email.internal.dns.HttpWebResponse;
import com.aspose.email.internal.dns.Proxy;
import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.Stream;

/** <p>EWS client base class.</p>
*/
public abstract class EWSClient extends ExchangeClientBase
{
    /**
     * Factory object to create WSDL elements
     */
    protected static final ObjectFactory Factory = new ObjectFactory();
    
    /**
     * Factory object to create WSDL messages.
     */
    protected static final com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory Factory2 =
    		new com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory();
    
    /**
     * Context holder
     */
    protected ContextHolder cookieContainer;

    /**
     * Gets or sets the value specifying the timeout in milliseconds to wait for notification from server.
     */
    protected int auto_NotificationTimeout;
    
    /**
     * Gets or sets value specifying how frequently in milliseconds the notifications from server will be checked.
     */
    protected int auto_NotificationsCheckInterval;

    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> RootFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> RootFolderServerNotifications =
    					new RootFolderNotificationEvent(this);

    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> CalendarFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> CalendarFolderServerNotifications =
   			new CalendarNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> ContactsFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> ContactsFolderServerNotifications =
   			new ContactsNotificationEvent(this);

    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> DeletedItemsFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> DeletedItemsFolderServerNotifications =
   			new DeletedItemsNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> DraftsFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> DraftsFolderServerNotifications =
   			new DraftsNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> InboxFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> InboxFolderServerNotifications =
   			new InboxNotificationEvent(this);

    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> JournalFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> JournalFolderServerNotifications =
   			new JournalNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> NotesFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> NotesFolderServerNotifications =
   			new NotesNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> OutboxFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> OutboxFolderServerNotifications =
   			new OutboxNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> SentItemsFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> SentItemsFolderServerNotifications =
   			new SentItemsNotificationEvent(this);
    
    /**
     * Occurs when a notification or status event is returned from server
     */
    protected EventHandler<ServerNotificationEventArgs> TasksFolderServerNotificationsDelegate;

    /**
     * Occurs when a notification or status event is returned from server
     */
    public final Event<EventHandler<ServerNotificationEventArgs>> TasksFolderServerNotifications =
   			new TasksNotificationEvent(this);

    /**
     * Bit mask to specify which events must be checked in root folder
     */
    protected int auto_RootFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in calendar folder
     */
    protected int auto_CalendarFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in contacts folder
     */
    protected int auto_ContactsFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in deleted items folder
     */
    protected int auto_DeletedItemsFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in drafts folder
     */
    protected int auto_DraftsFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in inbox folder
     */
    protected int auto_InboxFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in journal folder
     */
    protected int auto_JournalFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in notes folder
     */
    protected int auto_NotesFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in outbox folder
     */
    protected int auto_OutboxFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in sent items folder
     */
    protected int auto_SentItemsFolderEventFilter;
    
    /**
     * Bit mask to specify which events must be checked in tasks folder
     */
    protected int auto_TasksFolderEventFilter;

    /**
     * Creates the most appropriate Exchange client that is found to be compatible with desired server.
     * @param url URL to service.
     * @param credentials Credentials for authentication exchange client.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(String url, ICredentials credentials)
    {
        return EWSClient.getEWSClient(url, credentials, null);
    }

    /**
     * Creates the most appropriate Exchange client that is found to be compatible with desired server.
     * @param url URL to service.
     * @param user User to be authenticated.
     * @param password User password.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(String url, String user, String password)
    {
        return EWSClient.getEWSClient(url, new NetworkCredential(user, password), null);
    }

    /**
     * Creates the most appropriate Exchange client that is found to be compatible with desired server.
     * @param url URL to service.
     * @param user User to be authenticated.
     * @param password User password.
     * @param proxy Proxy to access service.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(String url, String user, String password, WebProxy proxy)
    {
        return EWSClient.getEWSClient(url, new NetworkCredential(user, password), proxy);
    }

    /**
     * Creates the most appropriate Exchange client that is found to be compatible with desired server.
     * @param url URL to service.
     * @param user User to be authenticated.
     * @param password User password.
     * @param domain User domain.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(String url, String user, String password, String domain)
    {
        return EWSClient.getEWSClient(url, new NetworkCredential(user, password, domain), null);
    }

    /**
     * Creates the most appropriate Exchange client that is found to be compatible with desired server.
     * @param url URL to service.
     * @param user User to be authenticated.
     * @param password User password.
     * @param domain User domain.
     * @param proxy Proxy to access service.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(String url, String user, String password, String domain, WebProxy proxy)
    {
        return EWSClient.getEWSClient(url, new NetworkCredential(user, password, domain), proxy);
    }
    
    /**
     * Accepts exact server version
     * @param version Protocol version
     * @param logFileName URL to service.
     * @param credentials Credentials
     * @param proxy Proxy to access service.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(int version, String logFileName, ICredentials credentials, WebProxy proxy)
    {
    	return EWSClient.getEWSClient(version, false, null, logFileName, credentials, proxy);
    }

    /**
     * Accepts exact server version
     * @param version Protocol version
     * @param forceProtocolVersion Force protocol version
     * @param cookies Session cookies
     * @param logFileName URL to service.
     * @param credentials Credentials
     * @param proxy Proxy to access service.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(int version, boolean forceProtocolVersion, String cookies, String logFileName, ICredentials credentials, WebProxy proxy)
    {
    	if (credentials == null)
    	{
    		throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
    	}
    	if (logFileName == null)
    	{
    		throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));	
    	}
    	if (logFileName.length() == 0)
    	{
    		throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
    	}
    	ServerVersionInfo versionInfo = new ServerVersionInfo();
    	
    	switch (version)
    	{
    		case 0:
    		case 1:
    			versionInfo.setMajorVersion(8);
                versionInfo.setMinorVersion(1);
                versionInfo.setMajorBuildNumber(240);
                versionInfo.setMinorBuildNumber(6);
                return new EwsClient(logFileName, credentials, proxy, forceProtocolVersion, cookies, versionInfo, new ContextHolder());
            case 2:
            case 3:
            case 4:
                versionInfo.setMajorVersion(14);
                versionInfo.setMinorVersion(2);
                versionInfo.setMajorBuildNumber(247);
                versionInfo.setMinorBuildNumber(5);
                return new Exchange2010Client(logFileName, credentials, proxy, forceProtocolVersion, cookies, versionInfo, new ContextHolder());
            case 5:
                versionInfo.setMajorVersion(15);
                versionInfo.setMinorVersion(0);
                versionInfo.setMajorBuildNumber(847);
                versionInfo.setMinorBuildNumber(32);
                return new MarkingEwsClient(logFileName, credentials, proxy, forceProtocolVersion, cookies, versionInfo, new ContextHolder());
            case 7:
            	versionInfo = new ServerVersionInfo();
            	versionInfo.setMajorVersion(15);
                versionInfo.setMinorVersion(1);
                versionInfo.setMajorBuildNumber(225);
                versionInfo.setMinorBuildNumber(42);
                return new DerivedEwsClient(logFileName, credentials, proxy, forceProtocolVersion, cookies, versionInfo, new ContextHolder());
            default:
            	throw new AsposeException(ResourceDecoder.decodeString(new byte[]{}));
    	}
    }

    /**
     * Creates the most appropriate Exchange client that is found to be compatible with desired server.
     * @param url URL to service.
     * @param credentials Credentials for authentication exchange client.
     * @param proxy Proxy to access service.
     * @return Instance of Exchange client.
     */
    public static IEWSClient getEWSClient(String url, ICredentials credentials, WebProxy proxy)
    {
        if (credentials == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (url == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (url.length() == 0)
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        ExchangeWebServiceClient client = new ExchangeWebServiceClient();

        ContextHolder contextHolder = new ContextHolder();
        client.setRequestContext(contextHolder);
        client.setCredentials(credentials);
        client.setUrl(url);

        RequestServerVersion requestServerVersion = new RequestServerVersion();
        requestServerVersion.setVersion(ExchangeVersionType.EXCHANGE_2007_SP_1);
        client.setServerVersion(requestServerVersion);
        
        if (proxy != null)
        {
            client.setProxy(proxy);
        }

        NonEmptyArrayOfBaseFolderIdsType folderIds = new NonEmptyArrayOfBaseFolderIdsType();
        DistinguishedFolderIdType id = new DistinguishedFolderIdType();
        id.setId(DistinguishedFolderIdNameType.INBOX);
        folderIds.getFolderIdOrDistinguishedFolderId().add(id);

        GetFolderType request = new GetFolderType();
        request.setFolderIds(folderIds);
        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

        PathToExtendedFieldType field = new PathToExtendedFieldType();
        field.setPropertyTag(ResourceDecoder.decodeString(new byte[]{}));
        field.setPropertyType(MapiPropertyTypeType.INTEGER);

        NonEmptyArrayOfPathsToElementType additionalProperties = new NonEmptyArrayOfPathsToElementType();
        additionalProperties.getPath().add(Factory.createExtendedFieldURI(field));
        request.getFolderShape().setAdditionalProperties(additionalProperties);
        boolean trial = false;
        String session = null;

        try
        {
            client.getFolder(request);
        }
        catch (WebException e)
        {
            String cookies = null;
            Object httpRequestHeaders = null;
            Object httpResponseHeaders = null;

            if (e.getResponse() != null)
            {
                session = e.getResponse().getHeaders().get(ResourceDecoder.decodeString(new byte[]{}));
                cookies = e.getResponse().getHeaders().get(ResourceDecoder.decodeString(new byte[]{}));
                e.getResponse().getHeaders().get(ResourceDecoder.decodeString(new byte[]{}));
                e.getResponse().getHeaders().get(ResourceDecoder.decodeString(new byte[]{}));
            }
            
            
            if (!ResourceDecoder.decodeString(new byte[]{}).equals(e.getMessage()) || session == null || cookies == null)
            {
                throw e;
            }

            CookieCollection challengeCookies = getAuthCookies(session, credentials.getCredential(null, null));

            client.getRequestContext().setContext(new CookieContainer());
            client.getRequestContext().getContext().add(challengeCookies);
            client.getFolder(request);

            trial = true;
        }

        if (client.getServerVersionInfo() == null)
        {
            throw new AsposeException(KeyedTextDecoder.decode(""));
        }

        ServerVersionInfo serverVersion = client.getServerVersionInfo();

        switch (serverVersion.getMajorVersion())
        {
        	case 8:
                return new EwsClient(url, credentials, proxy, trial, session, serverVersion, contextHolder);
            case 14:
                return new Exchange2010Client(url, credentials, proxy, trial, session, serverVersion, contextHolder);
            case 15:
                switch (serverVersion.getMinorVersion())
                {
                    case 0:
                        return new MarkingEwsClient(url, credentials, proxy, trial, session, serverVersion, contextHolder);
                    default:
                    	ServerVersionInfo newInfo = new ServerVersionInfo();
                        newInfo.setMajorVersion(serverVersion.getMajorVersion());
                        newInfo.setMinorVersion(serverVersion.getMinorVersion());
                        newInfo.setMajorBuildNumber(serverVersion.getMajorBuildNumber());
                        newInfo.setMinorBuildNumber(serverVersion.getMinorBuildNumber());
                        
                        return new DerivedEwsClient(url, credentials, proxy, trial, session, newInfo, contextHolder);
                }
            default:
                throw new AsposeException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Posts the credentials together with the query parameters of the given URL
     * and returns the cookies set by the response.
     */
    static CookieCollection getAuthCookies(String cookies, NetworkCredential credential)
    {
        try
        {
            UriComponents uc = new UriComponents(cookies);
            String[] paramsPairs = StringUtil.split(uc.getQuery(), '?');
            String[] parameters = new String[0];

            if (paramsPairs.length > 0)
            {
                parameters = StringUtil.split(paramsPairs[paramsPairs.length - 1], '&');
            }

            Dictionary<String, String> dictionary = new Dictionary<String, String>();

            for (String parameter : parameters)
            {
                String[] kv = StringUtil.split(parameter, '=');
                if (kv.length == 2)
                {
                    dictionary.addItem(kv[0], kv[1]);
                }
            }

            String msoDesktop = dictionary.containsKey(ResourceDecoder.decodeString(new byte[]{}))
            		? dictionary.get_Item(ResourceDecoder.decodeString(new byte[]{}))
            				: StringUtil.EMPTY;

            String auth = dictionary.containsKey(ResourceDecoder.decodeString(new byte[]{}))
            		? dictionary.get_Item(ResourceDecoder.decodeString(new byte[]{}))
            				: StringUtil.EMPTY;

            ProxyConnection request = Proxy.create(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{}));
            request.setMethod(ResourceDecoder.decodeString(new byte[]{}));
            request.setCookieContainer(new CookieContainer());
            request.setContentType(ResourceDecoder.decodeString(new byte[]{}));
            request.setReferer(cookies);

            String user = StringUtil.isNullOrEmpty(credential.getDomain()) ? credential.getUserName()
            		: StringUtil.concatAll(new String[]{credential.getDomain(), ResourceDecoder.decodeString(new byte[]{}), credential.getUserName()});
            String postData = StringUtil.format(
            		StringUtil.concatAll(new String[]{}),
                                new Object[]
                               {
                                   msoDesktop,
                                   com.aspose.email.internal.eh.TypeCasts.box(0),
                                   com.aspose.email.internal.eh.TypeCasts.box(0),
                                   auth,
                                   com.aspose.email.internal.eh.TypeCasts.box(0),
                                   user,
                                   credential.getPassword(),
                                   ErrorTextDecoder.decode("")
                               });
            
            byte[] array = Encoding.getDefault().getBytes(postData);

            request.setContentLength((long) array.length);
            request.setAllowAutoRedirect(false);

            Stream stream = request.getRequestStream();
            stream.write(array, 0, array.length);
            stream.close();

            HttpWebResponse response = (HttpWebResponse)request.getResponse();

            if (response.getCookies().size() < 1)
            {
                throw new AsposeException(ResourceDecoder.decodeString(new byte[]{}));
            }

            return response.getCookies();
        }
        catch (AsposeException e)
        {
            throw e;
        }
        catch (RuntimeException e)
        {
            throw new AsposeException(StringUtil.concatAll(new String[]{}), e);
        }
    }

	/**
     * Gets or sets the value specifying the timeout in milliseconds to wait for notification from server.
     */
	public int getNotificationTimeout() {
		return auto_NotificationTimeout;
	}

	/**
     * Gets or sets the value specifying the timeout in milliseconds to wait for notification from server.
     */
	public void setNotificationTimeout(int notificationTimeout) {
		this.auto_NotificationTimeout = notificationTimeout;
	}

	/**
     * Gets or sets value specifying how frequently in milliseconds the notifications from server will be checked.
     */
	public int getNotificationsCheckInterval() {
		return auto_NotificationsCheckInterval;
	}

	/**
     * Gets or sets value specifying how frequently in milliseconds the notifications from server will be checked.
     */
	public void setNotificationsCheckInterval(int notificationsCheckInterval) {
		this.auto_NotificationsCheckInterval = notificationsCheckInterval;
	}
	
	/**
     * Gets bit mask to specify which events must be checked in root folder.
     */
	public int getRootFolderEventFilter() {
		return auto_RootFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in root folder.
     */
	public void setRootFolderEventFilter(int rootFolderEventFilter) {
		this.auto_RootFolderEventFilter = rootFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in calendar folder.
     */
	public int getCalendarFolderEventFilter() {
		return auto_CalendarFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in calendar folder.
     */
	public void setCalendarFolderEventFilter(int calendarFolderEventFilter) {
		this.auto_CalendarFolderEventFilter = calendarFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in contacts folder.
     */
	public int getContactsFolderEventFilter() {
		return auto_ContactsFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in contacts folder.
     */
	public void setContactsFolderEventFilter(int contactsFolderEventFilter) {
		this.auto_ContactsFolderEventFilter = contactsFolderEventFilter;
	}
	
	/**
     * Gets bit mask to specify which events must be checked in deleted items folder.
     */
	public int getDeletedItemsFolderEventFilter() {
		return auto_DeletedItemsFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in deleted items folder.
     */
	public void setDeletedItemsFolderEventFilter(int deletedItemsFolderEventFilter) {
		this.auto_DeletedItemsFolderEventFilter = deletedItemsFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in drafts folder.
     */
	public int getDraftsFolderEventFilter() {
		return auto_DraftsFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in drafts folder.
     */
	public void setDraftsFolderEventFilter(int draftsFolderEventFilter) {
		this.auto_DraftsFolderEventFilter = draftsFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in inbox folder.
     */
	public int getInboxFolderEventFilter() {
		return auto_InboxFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in inbox folder.
     */
	public void setInboxFolderEventFilter(int inboxFolderEventFilter) {
		this.auto_InboxFolderEventFilter = inboxFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in journal folder.
     */
	public int getJournalFolderEventFilter() {
		return auto_JournalFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in journal folder.
     */
	public void setJournalFolderEventFilter(int journalFolderEventFilter) {
		this.auto_JournalFolderEventFilter = journalFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in notes folder.
     */
	public int getNotesFolderEventFilter() {
		return auto_NotesFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in notes folder.
     */
	public void setNotesFolderEventFilter(int notesFolderEventFilter) {
		this.auto_NotesFolderEventFilter = notesFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in outbox folder.
     */
	public int getOutboxFolderEventFilter() {
		return auto_OutboxFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in outbox folder.
     */
	public void setOutboxFolderEventFilter(int outboxFolderEventFilter) {
		this.auto_OutboxFolderEventFilter = outboxFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in sent items folder.
     */
	public int getSentItemsFolderEventFilter() {
		return auto_SentItemsFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in sent items folder.
     */
	public void setSentItemsFolderEventFilter(int sentItemsFolderEventFilter) {
		this.auto_SentItemsFolderEventFilter = sentItemsFolderEventFilter;
	}

	/**
     * Gets bit mask to specify which events must be checked in tasks folder.
     */
	public int getTasksFolderEventFilter() {
		return auto_TasksFolderEventFilter;
	}

	/**
     * Sets bit mask to specify which events must be checked in tasks folder.
     */
	public void setTasksFolderEventFilter(int tasksFolderEventFilter) {
		this.auto_TasksFolderEventFilter = tasksFolderEventFilter;
	}

	protected static int folderClassToFolderType(String folderClass)
    {
        if (StringUtil.isNullOrEmpty(folderClass))
        {
            return 0;
        }

        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
        {
            return 4;
        }
        
        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
        {
            return 1;
        }
        
        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
        {
            return 2;
        }

        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
            {
            return 6;
        }

        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
        {
            return 5;
        }
        
        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
        {
            return 3;
        }
        
        if (StringUtil.indexOf(folderClass, ResourceDecoder.decodeString(new byte[]{}), (short)5) != -1)
        {
            return 7;
        }
        
        return 0;
    }

    protected static String folderTypeToFolderClass(int folderType)
    {
        switch (folderType)
        {
            case 0:
                return null;
            case 1:
                return ResourceDecoder.decodeString(new byte[]{});
            case 2:
                return ResourceDecoder.decodeString(new byte[]{});
            case 3:
                return ResourceDecoder.decodeString(new byte[]{});
            case 4:
                return ResourceDecoder.decodeString(new byte[]{});
            case 5:
                return ResourceDecoder.decodeString(new byte[]{});
            case 6:
                return ResourceDecoder.decodeString(new byte[]{});
            case 7:
                return ResourceDecoder.decodeString(new byte[]{});
            default:
                throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""),
                        com.aspose.email.internal.eh.TypeCasts.box(folderType));
        }
    }
}
