package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConnectingSIDType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.List;

import java.util.UUID;

/**
 * <p>The Exchange web services client (Exchange 2007 and later): the connection settings (service
 * URL, credentials, proxy, server version, impersonated mailbox, time zone) and the service binding
 * each request is sent through; conversions between the library's values and the schema types.</p>
 */
abstract class FreeBusyParser extends EWSClient implements IEWSClient
{
	protected final Object stateLock = new Object();

	private volatile String mailboxUri;
	private volatile ICredentials credentials;
	private volatile WebProxy proxy;
	private volatile int timeout = 100000;
	private final boolean forceProtocolVersion;
	private volatile String impersonatedMailbox;
	private final ServerVersionInfo serverVersion;
	private final ContextHolder requestContext;

	/** The time zone the requests are made in (null: the server's default). */
	protected String timezoneId;
	/** Its definition as the server gave it. */
	protected TimeZoneDefinitionType timeZone;

	/** The result of an asynchronous free/busy request. */
	volatile Object result;

	FreeBusyParser(String exchangeUrl, ICredentials credentials, WebProxy proxy, boolean forceProtocolVersion,
			String impersonatedMailbox, ServerVersionInfo serverVersion, ContextHolder requestContext)
	{
		this.mailboxUri = exchangeUrl;
		this.credentials = credentials;
		this.proxy = proxy;
		this.forceProtocolVersion = forceProtocolVersion;
		this.impersonatedMailbox = impersonatedMailbox;
		this.serverVersion = serverVersion;
		this.requestContext = requestContext == null ? new ContextHolder() : requestContext;
	}

	// ---- connection settings

	@Override
	public String getMailboxUri()
	{
		return mailboxUri;
	}

	@Override
	public void setMailboxUri(String value)
	{
		mailboxUri = value;
	}

	@Override
	public ICredentials getCredentials()
	{
		return credentials;
	}

	@Override
	public void setCredentials(ICredentials value)
	{
		credentials = value;
	}

	@Override
	public WebProxy getProxy()
	{
		return proxy;
	}

	@Override
	public void setProxy(WebProxy value)
	{
		proxy = value;
	}

	@Override
	public int getTimeout()
	{
		return timeout;
	}

	@Override
	public void setTimeout(int value)
	{
		timeout = value;
	}

	String getImpersonatedMailbox()
	{
		return impersonatedMailbox;
	}

	void setImpersonatedMailbox(String value)
	{
		impersonatedMailbox = value;
	}

	/** The version the server reported. */
	protected ServerVersionInfo getServerVersion()
	{
		return serverVersion;
	}

	/** The server version as text (major.minor.build.revision). */
	@Override
	public String getVersionInfo()
	{
		ServerVersionInfo v = serverVersion;
		if (v == null)
			return "";
		return v.getMajorVersion() + "." + v.getMinorVersion() + "." + v.getMajorBuildNumber() + "." + v.getMinorBuildNumber();
	}

	/** The schema version named in the requests, from the server version. */
	protected ExchangeVersionType getRequestVersion()
	{
		ServerVersionInfo v = serverVersion;
		if (v == null || v.getMajorVersion() < 14)
			return ExchangeVersionType.EXCHANGE_2007_SP_1;
		if (v.getMajorVersion() == 14)
		{
			switch (v.getMinorVersion())
			{
				case 0:
					return ExchangeVersionType.EXCHANGE_2010;
				case 1:
					return ExchangeVersionType.EXCHANGE_2010_SP_1;
				default:
					return ExchangeVersionType.EXCHANGE_2010_SP_2;
			}
		}
		return ExchangeVersionType.EXCHANGE_2013;
	}

	// ---- steps the client gives (per server version)

	/** Deletes the attachments with the given ids. */
	protected abstract void deleteAttachments(com.aspose.email.system.collections.generic.IGenericEnumerable<com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType> attachmentIds);

	/** Completes a contact just created on the server (its photo, ...). */
	protected abstract void afterContactCreated(com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType contactId, Contact contact);

	/** The changes that turn the old task into the new one. */
	protected abstract ItemChangeDescriptionType[] buildTaskChanges(ExchangeTask task, ExchangeTask oldTask);

	// ---- the service binding

	/**
	 * <p>A service binding set up for one request: URL, credentials, proxy, timeout, cookies,
	 * schema version, impersonated mailbox and time zone.</p>
	 */
	protected ExchangeWebServiceClient buildRequestContext()
	{
		ExchangeWebServiceClient client = new ExchangeWebServiceClient();
		client.setUrl(mailboxUri);
		client.setCredentials(credentials);
		if (proxy != null)
			client.setProxy(proxy);
		client.setTimeout(timeout);
		client.setRequestContext(requestContext);
		client.setForceProtocolVersion(forceProtocolVersion);

		RequestServerVersion version = new RequestServerVersion();
		version.setVersion(getRequestVersion());
		client.setServerVersion(version);

		String mailbox = impersonatedMailbox;
		if (mailbox != null && mailbox.length() > 0)
		{
			ConnectingSIDType sid = new ConnectingSIDType();
			sid.setPrimarySmtpAddress(mailbox);
			ExchangeImpersonationType impersonation = new ExchangeImpersonationType();
			impersonation.setConnectingSID(sid);
			client.setImpersonation(impersonation);
		}

		synchronized (stateLock)
		{
			if (timeZone != null)
			{
				TimeZoneContextType context = new TimeZoneContextType();
				context.setTimeZoneDefinition(timeZone);
				client.setTimeZoneContext(context);
			}
		}
		client.setLogger(getLogger());
		return client;
	}

	protected ExchangeWebServiceClient getBinding()
	{
		return buildRequestContext();
	}

	protected ExchangeWebServiceClient getWebServiceClient()
	{
		return buildRequestContext();
	}

	// ---- conversions

	private static TimeZoneRules findZone(String timezoneId)
	{
		TimeZoneRules zone = timezoneId == null || timezoneId.length() == 0 ? null : TimeZoneRegistry.findZoneWithAliases(timezoneId);
		return zone != null ? zone : TimeZoneRegistry.getCurrentZone();
	}

	/** The time, read in the given time zone (null: the local one), as UTC. */
	protected DateTime convertToUtc(DateTime time, String timezoneId)
	{
		return findZone(timezoneId).toUniversalTime(time);
	}

	/** The UTC time as a time of the given time zone (null: the local one). */
	protected DateTime convertToZone(DateTime time, String timezoneId)
	{
		return findZone(timezoneId).toLocalTime(time);
	}

	/** The address as a schema mailbox (SMTP). */
	protected EmailAddressType convertToEmailAddressType(MailAddress address)
	{
		if (address == null)
			return null;
		EmailAddressType result = new EmailAddressType();
		result.setName(address.getDisplayName());
		result.setEmailAddress(address.getAddress());
		result.setRoutingType("SMTP");
		return result;
	}

	/** A folder id: a well-known folder name or a folder's id. */
	protected BaseFolderIdType parseFolderId(String folderId)
	{
		if (folderId == null)
			return null;
		if (ExchangeHelper.isDistinguishedFolderName(folderId))
		{
			DistinguishedFolderIdType id = new DistinguishedFolderIdType();
			for (DistinguishedFolderIdNameType name : DistinguishedFolderIdNameType.values())
			{
				if (name.value().equalsIgnoreCase(folderId))
					id.setId(name);
			}
			String mailbox = impersonatedMailbox;
			if (mailbox != null && mailbox.length() > 0)
			{
				EmailAddressType owner = new EmailAddressType();
				owner.setEmailAddress(mailbox);
				id.setMailbox(owner);
			}
			return id;
		}
		FolderIdType id = new FolderIdType();
		id.setId(folderId);
		return id;
	}

	protected BaseFolderIdType resolveFolderId(String folderId)
	{
		return parseFolderId(folderId);
	}

	/** The folder id as the library hands it out. */
	protected String formatFolderId(FolderIdType folderId)
	{
		return folderId == null ? null : folderId.getId();
	}

	protected String formatFolderId(Object folderId)
	{
		return folderId instanceof FolderIdType ? formatFolderId((FolderIdType) folderId) : null;
	}

	/** The task's priority (0 low, 1 normal, 2 high) as the schema's importance (as EwsClient.toImportance maps it). */
	private static ImportanceChoicesType toImportance(int priority)
	{
		switch (priority)
		{
			case 0:
				return ImportanceChoicesType.LOW;
			case 2:
				return ImportanceChoicesType.HIGH;
			default:
				return ImportanceChoicesType.NORMAL;
		}
	}

	private static TaskStatusType toTaskStatus(int status)
	{
		switch (status)
		{
			case ExchangeTaskStatus.Completed:
				return TaskStatusType.COMPLETED;
			case ExchangeTaskStatus.Deferred:
				return TaskStatusType.DEFERRED;
			case ExchangeTaskStatus.InProgress:
				return TaskStatusType.IN_PROGRESS;
			case ExchangeTaskStatus.WaitingOnOthers:
				return TaskStatusType.WAITING_ON_OTHERS;
			default:
				return TaskStatusType.NOT_STARTED;
		}
	}

	/** The task as a schema task (the fields the task changes compare). */
	protected TaskType toTaskType(ExchangeTask task)
	{
		TaskType result = new TaskType();
		result.setSubject(task.getSubject());
		if (task.getBody() != null)
		{
			BodyType body = new BodyType();
			body.setValue(task.getBody());
			result.setBody(body);
		}
		result.setStatus(toTaskStatus(task.getStatus()));
		result.setPercentComplete(Double.valueOf(task.getPercentComplete()));
		result.setActualWork(task.getActualWork());
		result.setTotalWork(task.getTotalWork());
		result.setMileage(task.getMileage());
		result.setBillingInformation(task.getBillingInformation());
		result.setImportance(toImportance(task.getPriority()));
		return result;
	}

	/** Adds to the changes nothing for the task's extended properties: a task carries none here. */
	protected void addExtendedPropertyChanges(List<ItemChangeDescriptionType> changes, ExchangeTask task)
	{
	}

	// ---- extended properties

	private static int toDataType(MapiPropertyTypeType type)
	{
		if (type == null)
			return MapiPropertyType.PT_UNICODE;
		switch (type)
		{
			case SHORT: return 0x0002;
			case INTEGER: return 0x0003;
			case FLOAT: return 0x0004;
			case DOUBLE: return 0x0005;
			case CURRENCY: return 0x0006;
			case APPLICATION_TIME: return 0x0007;
			case ERROR: return 0x000A;
			case BOOLEAN: return 0x000B;
			case OBJECT: return 0x000D;
			case LONG: return 0x0014;
			case SYSTEM_TIME: return 0x0040;
			case CLSID: return 0x0048;
			case BINARY: return 0x0102;
			case NULL: return 0x0001;
			case SHORT_ARRAY: return 0x1002;
			case INTEGER_ARRAY: return 0x1003;
			case FLOAT_ARRAY: return 0x1004;
			case DOUBLE_ARRAY: return 0x1005;
			case CURRENCY_ARRAY: return 0x1006;
			case APPLICATION_TIME_ARRAY: return 0x1007;
			case LONG_ARRAY: return 0x1014;
			case STRING_ARRAY: return 0x101F;
			case SYSTEM_TIME_ARRAY: return 0x1040;
			case CLSID_ARRAY: return 0x1048;
			case BINARY_ARRAY: return 0x1102;
			case OBJECT_ARRAY: return 0x100D;
			default: return MapiPropertyType.PT_UNICODE;
		}
	}

	private static MapiPropertyTypeType toPropertyType(int dataType)
	{
		switch (dataType)
		{
			case 0x0002: return MapiPropertyTypeType.SHORT;
			case 0x0003: return MapiPropertyTypeType.INTEGER;
			case 0x0004: return MapiPropertyTypeType.FLOAT;
			case 0x0005: return MapiPropertyTypeType.DOUBLE;
			case 0x0006: return MapiPropertyTypeType.CURRENCY;
			case 0x0007: return MapiPropertyTypeType.APPLICATION_TIME;
			case 0x000A: return MapiPropertyTypeType.ERROR;
			case 0x000B: return MapiPropertyTypeType.BOOLEAN;
			case 0x000D: return MapiPropertyTypeType.OBJECT;
			case 0x0014: return MapiPropertyTypeType.LONG;
			case 0x0040: return MapiPropertyTypeType.SYSTEM_TIME;
			case 0x0048: return MapiPropertyTypeType.CLSID;
			case 0x0102: return MapiPropertyTypeType.BINARY;
			case 0x1002: return MapiPropertyTypeType.SHORT_ARRAY;
			case 0x1003: return MapiPropertyTypeType.INTEGER_ARRAY;
			case 0x1004: return MapiPropertyTypeType.FLOAT_ARRAY;
			case 0x1005: return MapiPropertyTypeType.DOUBLE_ARRAY;
			case 0x1006: return MapiPropertyTypeType.CURRENCY_ARRAY;
			case 0x1007: return MapiPropertyTypeType.APPLICATION_TIME_ARRAY;
			case 0x1014: return MapiPropertyTypeType.LONG_ARRAY;
			case 0x101E:
			case 0x101F: return MapiPropertyTypeType.STRING_ARRAY;
			case 0x1040: return MapiPropertyTypeType.SYSTEM_TIME_ARRAY;
			case 0x1048: return MapiPropertyTypeType.CLSID_ARRAY;
			case 0x1102: return MapiPropertyTypeType.BINARY_ARRAY;
			default: return MapiPropertyTypeType.STRING;
		}
	}

	private static UUID toPropertySet(DistinguishedPropertySetType set)
	{
		if (set == null)
			return Guid.toUUID(KnownPropertySets.PUBLIC_STRINGS);
		switch (set)
		{
			case MEETING: return Guid.toUUID(KnownPropertySets.MEETING);
			case APPOINTMENT: return Guid.toUUID(KnownPropertySets.APPOINTMENT);
			case COMMON: return Guid.toUUID(KnownPropertySets.COMMON);
			case ADDRESS: return Guid.toUUID(KnownPropertySets.ADDRESS);
			case INTERNET_HEADERS: return Guid.toUUID(KnownPropertySets.INTERNET_HEADERS);
			case CALENDAR_ASSISTANT: return Guid.toUUID(KnownPropertySets.CALENDAR_ASSISTANT);
			case UNIFIED_MESSAGING: return Guid.toUUID(KnownPropertySets.UNIFIED_MESSAGING);
			case TASK: return Guid.toUUID(KnownPropertySets.TASK);
			case SHARING: return Guid.toUUID(KnownPropertySets.SHARING);
			default: return Guid.toUUID(KnownPropertySets.PUBLIC_STRINGS);
		}
	}

	/** The property an extended field path names. */
	static PropertyDescriptor toPropertyDescriptor(PathToExtendedFieldType path)
	{
		int dataType = toDataType(path.getPropertyType());
		String tag = path.getPropertyTag();
		if (tag != null && tag.length() > 0)
		{
			int id = tag.startsWith("0x") || tag.startsWith("0X") ? Integer.parseInt(tag.substring(2), 16) : Integer.parseInt(tag);
			return new PidTagPropertyDescriptor(id, dataType);
		}
		UUID set = path.getPropertySetId() != null ? UUID.fromString(path.getPropertySetId()) : toPropertySet(path.getDistinguishedPropertySetId());
		if (path.getPropertyName() != null)
			return new PidNamePropertyDescriptor(path.getPropertyName(), dataType, set);
		return new PidLidPropertyDescriptor(path.getPropertyId(), dataType, set);
	}

	/** The extended field path of a property. */
	static PathToExtendedFieldType toExtendedFieldPath(PropertyDescriptor property)
	{
		PathToExtendedFieldType path = new PathToExtendedFieldType();
		path.setPropertyType(toPropertyType(property.getDataType()));
		if (property instanceof PidTagPropertyDescriptor)
		{
			path.setPropertyTag("0x" + Integer.toHexString(((PidTagPropertyDescriptor) property).getId()));
		}
		else if (property instanceof PidNamePropertyDescriptor)
		{
			path.setPropertySetId(((PidNamePropertyDescriptor) property).getPropertySet().toString());
			path.setPropertyName(property.getName());
		}
		else if (property instanceof PidLidPropertyDescriptor)
		{
			path.setPropertySetId(((PidLidPropertyDescriptor) property).getPropertySet().toString());
			path.setPropertyId((int) ((PidLidPropertyDescriptor) property).getLongId());
		}
		return path;
	}

	/** The property value as the service sends it (text; binary as Base64). */
	static ExtendedPropertyType toExtendedProperty(PropertyDescriptor property, Object value)
	{
		ExtendedPropertyType result = new ExtendedPropertyType();
		result.setExtendedFieldURI(toExtendedFieldPath(property));
		if (value instanceof byte[])
			result.setValue(java.util.Base64.getEncoder().encodeToString((byte[]) value));
		else if (value instanceof Boolean)
			result.setValue(((Boolean) value).booleanValue() ? "true" : "false");
		else
			result.setValue(value == null ? null : value.toString());
		return result;
	}

	/** The value of a property sent by the service as text. */
	static Object toPropertyValue(PropertyDescriptor property, String text)
	{
		if (text == null)
			return null;
		switch (property.getDataType())
		{
			case 0x0002:
				return Short.valueOf(Short.parseShort(text));
			case 0x0003:
				return Integer.valueOf(Integer.parseInt(text));
			case 0x0004:
				return Float.valueOf(Float.parseFloat(text));
			case 0x0005:
				return Double.valueOf(Double.parseDouble(text));
			case 0x000B:
				return Boolean.valueOf(Boolean.parseBoolean(text));
			case 0x0014:
				return Long.valueOf(Long.parseLong(text));
			case 0x0102:
				return java.util.Base64.getDecoder().decode(text);
			default:
				return text;
		}
	}

	/** Stores the result of an asynchronous free/busy request on its client. */
	static void processResult(FreeBusyParser owner, Object result)
	{
		owner.result = result;
	}
}
