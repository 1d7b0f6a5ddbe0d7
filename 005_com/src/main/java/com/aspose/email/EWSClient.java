package com.aspose.email;

import com.aspose.email.internal.conversion.ArrayHelper;
import com.aspose.email.internal.net.CookieCollection;
import com.aspose.email.internal.net.DefaultCredentials;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.reply.WebRequest;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.system.Uri;
import com.aspose.email.internal.encoding.CodePage;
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

/// <summary>
/// Provides functionality for access to Exchange Web Services.
/// </summary>
public abstract class EWSClient extends ExchangeClientBase {
    static String loggerName = com.aspose.email.ByteArrayStrings.decodeString(new byte[]{});
    static final ILogger logger = LoggerManager.createLogger(loggerName);
    protected static final ObjectFactory Factory;

    protected static final com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory Factory2;

    protected CookieContainer cookieContainer;
    
    /// <summary>
    /// Get or set timeout for notifications retrieval.
    /// </summary>
    protected int auto_NotificationTimeout;
    public int getNotificationTimeout()
    {
            return auto_NotificationTimeout;
    }
        public void setNotificationTimeout(int value)
    {
            auto_NotificationTimeout = value;
    }


    
    /// <summary>
    /// Gets or sets the interval for notifications check.
    /// </summary>
    protected int auto_NotificationsCheckInterval;
    public int getNotificationsCheckInterval()
    {
            return auto_NotificationsCheckInterval;
    }
        public void setNotificationsCheckInterval(int value)
    {
            auto_NotificationsCheckInterval = value;
    }


    /// <summary>
    ///	Handler of notifications for the root folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> RootFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Root folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> RootFolderServerNotifications = new RootFolderNotificationsEvent(this);
    /// <summary>
    /// Handler of notifications for the calendar folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> CalendarFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Calendar folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> CalendarFolderServerNotifications = new CalendarFolderNotificationsEvent(this);
    
    /// <summary>
    /// Handler of notifications for the contacts folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> ContactsFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Contacts folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> ContactsFolderServerNotifications = new ContactsFolderNotificationsEvent(this);	
    
    /// <summary>
    /// Handler of notifications for the deleted items folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> DeletedItemsFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the DeletedItems folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> DeletedItemsFolderServerNotifications = new DeletedItemsFolderNotificationsEvent(this);

    /// <summary>
    /// Handler of notifications for the drafts folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> DraftsFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the drafts folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> DraftsFolderServerNotifications = new DraftsFolderNotificationsEvent(this);

    
    /// <summary>
    /// Handler of notifications for the inbox folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> InboxFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Inbox folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> InboxFolderServerNotifications = new InboxFolderNotificationsEvent(this);
    /// <summary>
    /// Handler of notifications for the journal folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> JournalFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Journal folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> JournalFolderServerNotifications = new JournalFolderNotificationsEvent(this);
    /// <summary>
    /// Handler of notifications for the notes folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> NotesFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Notes folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> NotesFolderServerNotifications = new NotesFolderNotificationsEvent(this);
    /// <summary>
    /// Handler of notifications for the outbox folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> OutboxFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Outbox folder.
    /// </summary>
    
    public final Event<EventHandler<ServerNotificationEventArgs>> OutboxFolderServerNotifications = new OutboxFolderNotificationsEvent(this);
    
    /// <summary>
    /// Handler of notifications for the sent items folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> SentItemsFolderServerNotificationsDelegate;
    /// <summary>
    /// Get access to notifications from the server for the SentItems folder.
    /// </summary>
    
    public final Event<EventHandler<ServerNotificationEventArgs>> SentItemsFolderServerNotifications = new SentItemsFolderNotificationsEvent(this);
    
    /// <summary>
    /// Handler of notifications for the tasks folder.
    /// </summary>
    protected EventHandler<ServerNotificationEventArgs> TasksFolderServerNotificationsDelegate;

    /// <summary>
    /// Get access to notifications from the server for the Tasks folder.
    /// </summary>
    public final Event<EventHandler<ServerNotificationEventArgs>> TasksFolderServerNotifications = new TasksFolderNotificationsEvent(this);
    
    protected int auto_RootFolderEventFilter;

    public int getRootFolderEventFilter()
    {
            return auto_RootFolderEventFilter;
    }
        public void setRootFolderEventFilter(int value)
    {
            auto_RootFolderEventFilter = value;
    }


    
    protected int auto_CalendarFolderEventFilter;
    public int getCalendarFolderEventFilter()
    {
            return auto_CalendarFolderEventFilter;
    }
        public void setCalendarFolderEventFilter(int value)
    {
            auto_CalendarFolderEventFilter = value;
    }


    
    protected int auto_ContactsFolderEventFilter;
    public int getContactsFolderEventFilter()
    {
            return auto_ContactsFolderEventFilter;
    }
        public void setContactsFolderEventFilter(int value)
    {
            auto_ContactsFolderEventFilter = value;
    }

    

    protected int auto_DeletedItemsFolderEventFilter;
    public int getDeletedItemsFolderEventFilter()
    {
            return auto_DeletedItemsFolderEventFilter;
    }
        public void setDeletedItemsFolderEventFilter(int value)
    {
            auto_DeletedItemsFolderEventFilter = value;
    }
    
    protected int auto_DraftsFolderEventFilter;
    public int getDraftsFolderEventFilter()
    {
            return auto_DraftsFolderEventFilter;
    }
        public void setDraftsFolderEventFilter(int value)
    {
            auto_DraftsFolderEventFilter = value;
    }

    
    protected int auto_InboxFolderEventFilter;
    public int getInboxFolderEventFilter()
    {
            return auto_InboxFolderEventFilter;
    }
        public void setInboxFolderEventFilter(int value)
    {
            auto_InboxFolderEventFilter = value;
    }

    
    protected int auto_JournalFolderEventFilter;
    public int getJournalFolderEventFilter()
    {
            return auto_JournalFolderEventFilter;
    }
        public void setJournalFolderEventFilter(int value)
    {
            auto_JournalFolderEventFilter = value;
    }

    
    protected int auto_NotesFolderEventFilter;
    public int getNotesFolderEventFilter()
    {
            return auto_NotesFolderEventFilter;
    }
        public void setNotesFolderEventFilter(int value)
    {
            auto_NotesFolderEventFilter = value;
    }

    
    protected int auto_OutboxFolderEventFilter;
    public int getOutboxFolderEventFilter()
    {
            return auto_OutboxFolderEventFilter;
    }
        public void setOutboxFolderEventFilter(int value)
    {
                auto_OutboxFolderEventFilter = value;
    }

    protected int auto_SentItemsFolderEventFilter;
    public int getSentItemsFolderEventFilter()
    {
            return auto_SentItemsFolderEventFilter;
    }
        public void setSentItemsFolderEventFilter(int value)
    {
            auto_SentItemsFolderEventFilter = value;
    }

    protected int auto_TasksFolderEventFilter;
    public int getTasksFolderEventFilter()
    {
            return auto_TasksFolderEventFilter;
    }
        public void setTasksFolderEventFilter(int value)
    {
                auto_TasksFolderEventFilter = value;
    }

        static{
        Factory = new ObjectFactory();
        Factory2 = new com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory();
        }
    

    /** 
     Creates and returns client for access to Exchange Web Services basing on EWS Url and credentials.
     
     @param url EWS Url to access.
     @param credentials Credentials object for Web request.
     @return If method successful it returns object which implements {@link IEWSClient} interface.
    */
    public static IEWSClient getEWSClient(String url, ICredentials credentials)
    {
        return getEWSClient(url, credentials, (WebProxy) null);
    }

    /** 
     Creates and returns client for access to Exchange Web Services basing on EWS Url, user name and password.
     
     @param url EWS Url to access.
     @param userName User name to logon.
     @param password Password to logon.
     @return If method successful it returns object which implements {@link IEWSClient} interface.
    */
    public static IEWSClient getEWSClient(String url, String userName, String password)
    {
        return getEWSClient(url, new NetworkCredential(userName, password), (WebProxy) null);
    }

    /** 
     Creates and returns client for access to Exchange Web Services basing on EWS Url, user name, password and web proxy.
     
     @param url EWS Url to access.
     @param userName User name to logon.
     @param password Password to logon.
     @param proxy Web proxy.
     @return If method successful it returns object which implements {@link IEWSClient} interface.
    */
    public static IEWSClient getEWSClient(String url, String userName, String password, WebProxy proxy)
    {
        return getEWSClient(url, new NetworkCredential(userName, password), proxy);
    }
    
    ///
    /// Creates and returns client for access to Exchange Web Services basing on EWS Url, user name, password and domain.
    /// 
    /// <param name="url">EWS Url to access.</param>
    /// <param name="userName">User name to logon.</param>
    /// <param name="password">Password to logon.</param>
    /// <param name="domain">Domain.</param>
    /// <returns>If method successful it returns object which implements <see cref="IEWSClient"/> interface.</returns>
 
    public static IEWSClient getEWSClient(String url, String userName, String password, String domain)
    {
            return getEWSClient(url, new NetworkCredential(userName, password, domain), (WebProxy) null);
    }
    
    ///
    /// Creates and returns client for access to Exchange Web Services basing on EWS Url, user name, password, domain and web proxy.
    /// 
    /// <param name="url">EWS Url to access.</param>
    /// <param name="userName">User name to logon.</param>
    /// <param name="password">Password to logon.</param>
    /// <param name="domain">Domain.</param>
    /// <param name="proxy">Web proxy.</param>
    /// <returns>If method successful it returns object which implements <see cref="IEWSClient"/> interface.</returns>
    
    public static IEWSClient getEWSClient(String url, String userName, String password, String domain, WebProxy proxy)
    {
        return getEWSClient(url, new NetworkCredential(userName, password, domain), proxy);
    }

    ///
    /// Creates and returns client for access to Exchange Web Services basing on EWS Url.
    /// 
    /// <param name="url">EWS Url to access.</param>
    /// <param name="credentials">Credentials object for Web request.</param>
    /// <returns>If method successful it returns object which implements <see cref="IEWSClient"/> interface.</returns>
    
    public static IEWSClient getEWSClient(int version, String url, ICredentials credentials, WebProxy proxy)
    {
        return getEWSClient(version, false, null, url, credentials, proxy);
    }

    public static IEWSClient getEWSClient(int version, boolean ntlmAuth, String path, String url, ICredentials credentials, WebProxy proxy){
        if (credentials == null)
        {
            throw new ArgumentNullException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (url == null)
        {
            throw new ArgumentNullException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (url.length() == 0)
        {
                throw new ArgumentException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
        }
        ServerVersionInfo serverVersionInfo = new ServerVersionInfo();
        switch (version)
        {
            case 0: 
            case 1: 
                    serverVersionInfo.setMajorVersion(8);
                    serverVersionInfo.setMinorVersion(1);
                    serverVersionInfo.setMajorBuildNumber(240);
                    serverVersionInfo.setMinorBuildNumber(6);

                    return new Exchange2007Client(url, credentials, proxy, ntlmAuth, path, serverVersionInfo, new CookieContainer());
            case 2: 
            case 3: 
            case 4: 
                    serverVersionInfo.setMajorVersion(14);
                    serverVersionInfo.setMinorVersion(2);
                    serverVersionInfo.setMajorBuildNumber(247);
                    serverVersionInfo.setMinorBuildNumber(5);
                    return new Exchange2010Client(url, credentials, proxy, ntlmAuth, path, serverVersionInfo, new CookieContainer());
            case 5:
                    serverVersionInfo.setMajorVersion(15);
                    serverVersionInfo.setMinorVersion(0);
                    serverVersionInfo.setMajorBuildNumber(847);
                    serverVersionInfo.setMinorBuildNumber(32);
                    
                    return new Exchange2013Client(url, credentials, proxy, ntlmAuth, path, serverVersionInfo, new CookieContainer());
            case 7:
                    serverVersionInfo = new ServerVersionInfo();
                    serverVersionInfo.setMajorVersion(15);
                    serverVersionInfo.setMinorVersion(1);
                    serverVersionInfo.setMajorBuildNumber(225);
                    serverVersionInfo.setMinorBuildNumber(42);

                    return new Exchange2016Client(url, credentials, proxy, ntlmAuth, path, serverVersionInfo, new CookieContainer());
        }
        throw new AsposeException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
    }

    /** 
     Creates and returns client for access to Exchange Web Services basing on EWS Url.
     
     @param url EWS Url to access.
     @param credentials Credentials object for Web request.
     @return If method successful it returns object which implements {@link IEWSClient} interface.
    */
    public static IEWSClient getEWSClient(String url, ICredentials credentials, WebProxy proxy){
        if (credentials == null)
        {
                throw new ArgumentNullException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (url == null)
        {
            throw new ArgumentNullException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (url.length() == 0)
        {
                throw new ArgumentException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
        }
        CookieContainer cookieContainer = new CookieContainer();
        
        {
                // request the Inbox folder to get the server version
                ExchangeRequest request = new ExchangeRequest();
                request.setCookieContainer(cookieContainer);
                request.setCredentials(credentials);
                request.setUrl(url);
                RequestServerVersion requestServerVersionObj = new RequestServerVersion();
            requestServerVersionObj.setVersion(ExchangeVersionType.EXCHANGE_2007_SP_1);
            request.setRequestServerVersion(requestServerVersionObj);

            if (proxy != null){
                request.setProxy(proxy);
            }

            NonEmptyArrayOfBaseFolderIdsType folderIds = new NonEmptyArrayOfBaseFolderIdsType();
            
            DistinguishedFolderIdType distFolder = new DistinguishedFolderIdType();
            distFolder.setId(DistinguishedFolderIdNameType.INBOX);
            folderIds.getFolderIdOrDistinguishedFolderId().add(distFolder);
            
            GetFolderType getFolderRequest = new GetFolderType();
            getFolderRequest.setFolderIds(folderIds);
            getFolderRequest.setFolderShape(new FolderResponseShapeType());
            getFolderRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
            
            PathToExtendedFieldType pathToProp = new PathToExtendedFieldType();
            pathToProp.setPropertyTag(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
            pathToProp.setPropertyType(MapiPropertyTypeType.INTEGER);
        
            NonEmptyArrayOfPathsToElementType paths = new NonEmptyArrayOfPathsToElementType();
            paths.getPath().add(Factory.createExtendedFieldURI(pathToProp));
            
            getFolderRequest.getFolderShape().setAdditionalProperties(paths);
            String path = null;
            boolean isNTLMAuth = false;
            try
            {
                    request.getFolder(getFolderRequest);
            }
            catch (WebException webException)
            {
                String aspAuth = null;
                String routingKey = null;
                
                    if (webException.getResponse() != null)
                    {
                                aspAuth = webException.getResponse().getHeaders().get(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                                routingKey = webException.getResponse().getHeaders().get(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                                webException.getResponse().getHeaders().get(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                                webException.getResponse().getHeaders().get(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                    }
                    if (com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}).equals(webException.getMessage()) && aspAuth != null && routingKey != null)
                    {
                        CookieCollection cookies = getAuthCookies(aspAuth, credentials.getCredential(null, null));
                        request.getClient().setCredentials(new DefaultCredentials());
                        // append authentication cookies to the request 
                        request.getClient().getCookieContainer().add(cookies);
                        request.getFolder(getFolderRequest);
                        isNTLMAuth = true;
                        path = aspAuth;
                    }
                    else
                    {
                            throw webException;
                    }
            }
            if (request.getServerVersionInfo() == null)
            {
                throw new AsposeException(Resources.StringTable.get(""));
            }
            switch (request.getServerVersionInfo().getMajorVersion())
            {
                case 8: 
                    return new Exchange2007Client(url, credentials, proxy, isNTLMAuth, path, request.getServerVersionInfo(), cookieContainer);
                case 14: 
                    return new Exchange2010Client(url, credentials, proxy, isNTLMAuth, path, request.getServerVersionInfo(), cookieContainer);
                case 15:
                        switch (request.getServerVersionInfo().getMinorVersion())
                        {
                            case 0: 
                                    return new Exchange2013Client(url, credentials, proxy, isNTLMAuth, path, request.getServerVersionInfo(), cookieContainer);
                default:
                        ServerVersionInfo serverVersionInfo = new ServerVersionInfo();
                        serverVersionInfo.setMajorVersion(request.getServerVersionInfo().getMajorVersion());
                        serverVersionInfo.setMinorVersion(request.getServerVersionInfo().getMinorVersion());
                        serverVersionInfo.setMajorBuildNumber(request.getServerVersionInfo().getMajorBuildNumber());
                        serverVersionInfo.setMinorBuildNumber(request.getServerVersionInfo().getMinorBuildNumber());
                        return new Exchange2016Client(url, credentials, proxy, isNTLMAuth, path, serverVersionInfo, cookieContainer);
                }
            }
        }
        throw new AsposeException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
    }

    ///
    /// Gets authentication cookies for Exchange EWS. 
    /// 
    static CookieCollection getAuthCookies(String uri, NetworkCredential credentials)
    {
            try
            {
                    //get query part of uri
                    Uri uri1 = new Uri(uri);
                    String[] parts = StringHelper.split(uri1.getQuery(), '?');
                    String[] tokens = new String[0];
                            
                    if (parts.length > 0)
                    {
                            tokens = StringHelper.split(parts[parts.length - 1], '&');
                    }
                    Dictionary<String, String> queryDict = new Dictionary<String, String>();
                    for (String token : tokens)
                    {
                            String[] segments = StringHelper.split(token, '=');
                            if (segments.length == 2)
                            {
                                    queryDict.addItem(segments[0], segments[1]);
                            }
                    }
                    
                    String value1 = queryDict.containsKey(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}))?queryDict.get_Item(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{})):StringHelper.EMPTY;
                    String value2 = queryDict.containsKey(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}))?queryDict.get_Item(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{})):StringHelper.EMPTY;
                    
                    HttpWebRequest request = (HttpWebRequest)WebRequest.create(StringHelper.format(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}), new Object[]{}));
                    request.setMethod(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                    request.setCredentials(new DefaultCredentials());
                    request.setContentType(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                    request.setReferer(uri);
                    
                    String userString = StringHelper.isNullOrEmpty(credentials.getDomain()) ? credentials.getUserName() : 
                            StringHelper.concat(new String[] { credentials.getDomain(), com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}), credentials.getUserName()});
                    
                    String body = StringHelper.format(StringHelper.concat(new String[]{}), new Object[]{value1, ArrayHelper.box(Integer.valueOf(0)), ArrayHelper.box(Integer.valueOf(0)), value2, 
                            ArrayHelper.box(Integer.valueOf(0)), userString, credentials.getPassword(), Resources.StringTable.get("")});
                    byte[] bytes = CodePage.getDefault().getBytes(body);
                    request.setContentLength((long) bytes.length);
                    request.setAllowAutoRedirect(false);
                    
                    Stream stream = request.getRequestStream();
                    stream.write(bytes, 0, bytes.length);
                    stream.close();
                    HttpWebResponse response = (HttpWebResponse)request.getResponse();
                    
                    if (response.getCookies().size() < 1)
                    {
                        throw new AsposeException(com.aspose.email.ByteArrayStrings.decodeString(new byte[]{}));
                    }
                    
                    return response.getCookies();
            }
            catch (AsposeException ex)
            {
                    throw ex;
            }
            catch (RuntimeException ex)
            {
                    throw new AsposeException(StringHelper.concat(new String[] {}), ex);
            }
    }

}
