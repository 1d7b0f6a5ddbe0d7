package com.aspose.email;
import com.aspose.email.internal.lang.LongHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.net.Cookie;
import com.aspose.email.internal.net.CookieCollection;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.threading.ThreadContext;
import com.aspose.email.internal.util.ArrayHelper;
import com.aspose.email.internal.util.StringSwitchMap;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	final static Dictionary<PropertyDescriptor, PropertyHandler> propertyHandlers = new Dictionary<PropertyDescriptor, PropertyHandler>();
	private static final StringSwitchMap stringSwitchMap;
	static
	{
		registerPropertyHandlers();
		stringSwitchMap = new StringSwitchMap(EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}));
	}

	static void registerPropertyHandlers()
	{
		propertyHandlers.addItem(KnownPropertyList.BUSY_STATUS, new BusyStatusPropertyHandler());
	}

	protected final static String defaultText = EncodedString.decode(new byte[]{});
	protected String serverUrl;
	protected boolean preAuthenticate;
	Object syncLock = new Object();

	private ThreadContext threadContext;

	protected String subscriptionId;
	protected String watermark;
	private ExchangeServiceBinding requestFactory;
	private String mailboxUri;

	private WebProxy proxy;
	private int timeout = 100000;
	protected ICredentials credentials;
	private ExchangeMailboxInfo mailboxInfo;
	private ServerVersionInfo serverVersion = null;
	private ExchangeImpersonationType impersonation = null;

	String primaryAddress;

	String calendarFolderId;
	TimeZoneDefinitionType timeZoneDefinition;
	private boolean enableDecompression = false;
	protected Dictionary<String, String> headers = new Dictionary<String, String>();

	protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> extraProperties = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> calendarProperties = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

	@Deprecated
	private ExtendedPropertyDefinitions contactExtendedPropertyDefinitions;

	static KnownPropertyList knownProperties = KnownPropertyList.getValues();

	private boolean useSlashAsFolderSeparator = false;

	private final AtomicBoolean initialized = new AtomicBoolean(false);

	public EWSClientImpl(String mailboxUri, ICredentials credentials, WebProxy proxy, boolean preAuthenticate,
	                     String url, ServerVersionInfo version, CookieStore cookieContainer)
	{
		if (mailboxUri == null)
			throw new ArgumentNullException(EncodedString.decode(new byte[]{}));
		if (mailboxUri.length() == 0)
			throw new ArgumentException(EncodedString.decode(new byte[]{}));

		contactExtendedPropertyDefinitions = new ExtendedPropertyDefinitions(additionalProperties);
		this.cookieContainer = cookieContainer;
		this.credentials = credentials;
		this.proxy = proxy;
		this.mailboxUri = mailboxUri;
		this.preAuthenticate = preAuthenticate;
		this.serverUrl = url;
		this.serverVersion = version;

		try
		{
			fetchMailboxInfo();
		}
		catch (RuntimeException ex)
		{
			// mailbox info stays unset and is fetched again on first request
		}

		setNotificationTimeout(1000 * 60 * 10);
		setNotificationsCheckInterval(1000 * 30);
		setRootFolderEventFilter(55);
		setOutboxFolderEventFilter(55);
		setSentItemsFolderEventFilter(55);
		setDeletedItemsFolderEventFilter(55);
		setCalendarFolderEventFilter(55);
		setContactsFolderEventFilter(55);
		setDraftsFolderEventFilter(55);
		setJournalFolderEventFilter(55);
		setNotesFolderEventFilter(55);
		setTasksFolderEventFilter(55);
		setInboxFolderEventFilter(119);
	}

	@Override
	@Deprecated
	public IGenericList<String> getContactExtendedPropertiesDefinition()
	{
		return contactExtendedPropertyDefinitions;
	}

	public IGenericList<PropertyDescriptor> getCalendarProperties()
	{
		return calendarProperties;
	}

	public IGenericList<PropertyDescriptor> getContactProperties()
	{
		return propertyDescriptors2;
	}

	@Override
	public String getTimezoneId()
	{
		synchronized (syncLock)
		{
			return primaryAddress;
		}
	}

	@Override
	public void setTimezoneId(String value)
	{
		synchronized (syncLock)
		{
			primaryAddress = value;
		}
	}

	@Override
	public String getCurrentCalendarFolderUri()
	{
		synchronized (syncLock)
		{
			return calendarFolderId;
		}
	}

	@Override
	public void setCurrentCalendarFolderUri(String value)
	{
		synchronized (syncLock)
		{
			calendarFolderId = value;
		}
	}

	@Override
	public boolean getUseSlashAsFolderSeparator()
	{
		synchronized (syncLock)
		{
			return useSlashAsFolderSeparator;
		}
	}

	@Override
	public void setUseSlashAsFolderSeparator(boolean value)
	{
		synchronized (syncLock)
		{
			this.useSlashAsFolderSeparator = value;
		}
	}

	@Override
	public boolean getEnableDecompression()
	{
		synchronized (syncLock)
		{
			return enableDecompression;
		}
	}

	@Override
	public void setEnableDecompression(boolean value)
	{
		synchronized (syncLock)
		{
			enableDecompression = value;
		}
	}

	private ExchangeImpersonationType getImpersonation()
	{
		synchronized (syncLock)
		{
			return impersonation;
		}
	}

	private void setImpersonation(ExchangeImpersonationType value)
	{
		synchronized (syncLock)
		{
			impersonation = value;
		}
	}

	protected ServerVersionInfo getServerVersion()
	{
		return serverVersion;
	}

	@Override
	public ExchangeMailboxInfo getMailboxInfo()
	{
		ExchangeMailboxInfo dummy = null;
		synchronized (syncLock)
		{
			dummy = mailboxInfo;
		}
		if (dummy == null)
		{
			this.mailboxInfo = fetchMailboxInfo();
		}
		return mailboxInfo;
	}

	@Override
	public WebProxy getProxy()
	{
		synchronized (syncLock)
		{
			return this.proxy;
		}
	}

	@Override
	public void setProxy(WebProxy value)
	{
		synchronized (syncLock)
		{
			this.proxy = value;
		}
	}

	@Override
	public ICredentials getCredentials()
	{
		synchronized (syncLock)
		{
			return credentials;
		}
	}

	@Override
	public void setCredentials(ICredentials credentials)
	{
		synchronized (syncLock)
		{
			this.credentials = credentials;
			this.mailboxInfo = null;
			this.cookieContainer.setCookies(null);
		}
	}

	@Override
	public String getMailboxUri()
	{
		synchronized (syncLock)
		{
			return mailboxUri;
		}
	}

	@Override
	public void setMailboxUri(String mailboxUri)
	{
	}

	@Override
	public int getTimeout()
	{
		synchronized (syncLock)
		{
			return timeout;
		}
	}

	@Override
	public void setTimeout(int value)
	{
		synchronized (syncLock)
		{
			timeout = value;
		}
	}

	protected ExchangeServiceBinding buildRequestContext()
	{
		ExchangeServiceBinding rc = new ExchangeServiceBinding();

		rc.setHeaders(getHeaders());
		rc.setCookieContainer(cookieContainer);
		rc.setCredentials(getCredentials());
		rc.setUrl(getMailboxUri());
		rc.setTimeout(getTimeout());
		rc.setRequestServerVersion(buildRequestServerVersion(getServerVersion()));
		if (getProxy() != null)
			rc.setProxy(getProxy());
		rc.setImpersonation(getImpersonation());
		rc.setEnableDecompression(enableDecompression);

		if (timeZoneDefinition != null)
		{
			TimeZoneContextType tz = new TimeZoneContextType();
			tz.setTimeZoneDefinition(timeZoneDefinition);
			rc.setTimeZoneContext(tz);
		}

		if (preAuthenticate)
		{
			Cookie authHeader = getAuthCookies(serverUrl, credentials.getCredential(null, null));
			rc.getConnection().setCookies(new CookieCollection());
			rc.getConnection().getCookies().add(authHeader);
		}

		return rc;
	}

	public ExchangeMailboxInfo fetchMailboxInfo()
	{
		long[] lastScanTime = new long[]{0};
		MailboxFolderInfo[] folders = new MailboxFolderInfo[]{null};
		fetchFolderUris(null, folders, lastScanTime);

		ExchangeMailboxInfo result;
		synchronized (syncLock)
		{
			mailboxInfo = folders[0];
			result = mailboxInfo;
		}

		return result;
	}

	@Override
	public ExchangeMailboxInfo getMailboxInfo(String mailbox)
	{
		if (StringHelper.isNullOrEmpty(mailbox))
			return fetchMailboxInfo();

		long[] lastScanTime = new long[]{0};
		MailboxFolderInfo[] folders = new MailboxFolderInfo[]{null};
		fetchFolderUris(mailbox, folders, lastScanTime);

		return folders[0];
	}

	private void fetchFolderUris(String mailbox, MailboxFolderInfo[] folderInfo, long[] lastScanTime)
	{
		folderInfo[0] = new MailboxFolderInfo();

		DistinguishedFolderIdType[] folderIds = new DistinguishedFolderIdType[12];

		for (int i = 0; i < folderIds.length; i++)
		{
			folderIds[i] = new DistinguishedFolderIdType();
			if (!StringHelper.isNullOrEmpty(mailbox))
			{
				folderIds[i].setMailbox(new EmailAddressType());
				folderIds[i].getMailbox().setEmailAddress(mailbox);
			}
		}

		folderIds[0].setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
		folderIds[1].setId(DistinguishedFolderIdNameType.CALENDAR);
		folderIds[2].setId(DistinguishedFolderIdNameType.CONTACTS);
		folderIds[3].setId(DistinguishedFolderIdNameType.DELETEDITEMS);
		folderIds[4].setId(DistinguishedFolderIdNameType.DRAFTS);
		folderIds[5].setId(DistinguishedFolderIdNameType.INBOX);
		folderIds[6].setId(DistinguishedFolderIdNameType.JOURNAL);
		folderIds[7].setId(DistinguishedFolderIdNameType.NOTES);
		folderIds[8].setId(DistinguishedFolderIdNameType.OUTBOX);
		folderIds[9].setId(DistinguishedFolderIdNameType.SENTITEMS);
		folderIds[10].setId(DistinguishedFolderIdNameType.TASKS);
		folderIds[11].setId(DistinguishedFolderIdNameType.JUNKEMAIL);

		GetFolderType folderRequest = new GetFolderType();
		NonEmptyArrayOfBaseFolderIdsType value = new NonEmptyArrayOfBaseFolderIdsType();
		for (DistinguishedFolderIdType folderId : folderIds)
			value.getFolderIdOrDistinguishedFolderId().add(folderId);
		folderRequest.setFolderIds(value);
		folderRequest.setFolderShape(new FolderResponseShapeType());
		folderRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

		PathToExtendedFieldType pt = new PathToExtendedFieldType();
		pt.setPropertyTag(EncodedString.decode(new byte[]{}));
		pt.setPropertyType(MapiPropertyTypeType.INTEGER);

		NonEmptyArrayOfPathsToElementType added = new NonEmptyArrayOfPathsToElementType();
		added.getPath().add(Factory.createExtendedFieldURI(pt));
		folderRequest.getFolderShape().setAdditionalProperties(added);

		GetFolderResponseType response = buildRequestContext().getFolder(folderRequest);

		int errorCount = 0;
		lastScanTime[0] = 0;
		TextBuilder errorMsg = new TextBuilder(EncodedString.decode(new byte[]{}));
		int index = -1;
		if (response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
		{
			for (JAXBElement rmt : response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				FolderInfoResponseMessageType fiResponseMessage = (FolderInfoResponseMessageType) rmt.getValue();
				index++;
				DistinguishedFolderIdNameType folderType = folderIds[index].getId();
				if (fiResponseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					errorMsg.appendFormat(EncodedString.decode(new byte[]{}),
							new Object[]{ArrayHelper.format(folderType), fiResponseMessage.getMessageText()});
					++errorCount;
					continue;
				}

				if (fiResponseMessage.getFolders() != null && fiResponseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() > 0)
				{
					BaseFolderType folder = fiResponseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0);
					String folderUri = describeFolderId(folder.getFolderId());
					switch (folderType)
					{
						case MSGFOLDERROOT:
							folderInfo[0].setRootUri(folderUri);
							break;
						case CALENDAR:
							folderInfo[0].setCalendarUri(folderUri);
							break;
						case CONTACTS:
							folderInfo[0].setContactsUri(folderUri);
							break;
						case DELETEDITEMS:
							folderInfo[0].setDeletedItemsUri(folderUri);
							break;
						case DRAFTS:
							folderInfo[0].setDraftsUri(folderUri);
							break;
						case INBOX:
							folderInfo[0].setInboxUri(folderUri);
							if (folder.getExtendedProperty() != null && folder.getExtendedProperty().size() > 0)
								lastScanTime[0] = LongHelper.parse(folder.getExtendedProperty().get(0).getValue());
							break;
						case JOURNAL:
							folderInfo[0].setJournalUri(folderUri);
							break;
						case NOTES:
							folderInfo[0].setNotesUri(folderUri);
							break;
						case OUTBOX:
							folderInfo[0].setOutboxUri(folderUri);
							break;
						case SENTITEMS:
							folderInfo[0].setSentItemsUri(folderUri);
							break;
						case TASKS:
							folderInfo[0].setTasksUri(folderUri);
							break;
						case JUNKEMAIL:
							folderInfo[0].setJunkeMailsUri(folderUri);
							break;
						default:
							break;
					}
				}
			}
		}

		if (errorCount == folderIds.length)
			throw new ExchangeException(errorMsg.toString());
	}

	private RequestServerVersion buildRequestServerVersion(ServerVersionInfo serverVersion)
	{
		ExchangeVersionType value = null;
		if (ServerVersionInfoHelper.hasMajorVersion(serverVersion))
		{
			switch (serverVersion.getMajorVersion())
			{
				case 8:
					if (ServerVersionInfoHelper.hasMinorVersion(serverVersion))
						switch (serverVersion.getMinorVersion())
						{
							case 0:
								value = ExchangeVersionType.EXCHANGE_2007;
								break;
							default:
								value = ExchangeVersionType.EXCHANGE_2007_SP_1;
								break;
						}
					break;

				case 14:
					if (ServerVersionInfoHelper.hasMinorVersion(serverVersion))
						switch (serverVersion.getMinorVersion())
						{
							case 0:
								value = ExchangeVersionType.EXCHANGE_2010;
								break;
							case 1:
								value = ExchangeVersionType.EXCHANGE_2010_SP_1;
								break;
							default:
								value = ExchangeVersionType.EXCHANGE_2010_SP_2;
								break;
						}
					break;
				case 15:
					if (ServerVersionInfoHelper.hasMinorVersion(serverVersion))
						switch (serverVersion.getMinorVersion())
						{
							default:
								value = ExchangeVersionType.EXCHANGE_2013;
								break;
						}
					break;
			}
		}

		RequestServerVersion rsv = new RequestServerVersion();
		rsv.setVersion(value);
		return rsv;
	}

}
