package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringBytes;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.fileio.BinaryWriter;

import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.system.BitConverter;

import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/** 
 <p>Represents a single message stored in MAPI format (MSG file). You can use this class to retrieve message properties.</p>*/
public final class MapiMessage
	extends MapiMessageItemBase
	implements IMapiMessageVisitor
{
	private static final String fallbackSubject;
	private static final String secondaryAddressType;
	private static final String defaultAddressType;
	private static final String tertiaryAddressType;
	private static final String quaternaryAddressType;
	private HeaderCollection headers = null;
	private static final StringSwitchMap saveTypeLookup;

	/**
	 * The empty message the MSG reader (MapiMessageReader) fills. The reader's load settings entry is handed in; this
	 * message keeps none of it (the message holds no load settings).
	 */
	static MapiMessage wrapStore(ChecksummedEntry loadSettings)
	{
		return createDefaultNamedPropertyMapping();
	}

	static MapiMessage createDefaultNamedPropertyMapping()
	{
		MapiMessage dummy1;
		dummy1 = new MapiMessage();
		dummy1.codePage = 0;
		dummy1.properties.clear();
		dummy1.recipients.clear();
		dummy1.attachments.clear();
		dummy1.getPropertyStream().getProperties().clear();
		dummy1.getSubStorages().clear();
		return dummy1;
	}

	public MapiMessage()
	{
		this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
		this.setProperty(new MapiProperty(1703967L, Encoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
		headers = null;
		TimestampRecord contentTimeStamp = new TimestampRecord();
		this.setProperty(new MapiProperty(7405826L, contentTimeStamp.getData()));
	}

	/** 
	 Initializes a new instance of the <see cref="MapiMessage">MapiMessage</see> class using a message in the format
	 defined by the <see cref="OutlookMessageFormat">OutlookMessageFormat</see> value.
	 
	 @param format If this parameter is 1 (Unicode), then a Unicode-encoded message is created; otherwise an ANSI message.
	 
	*/
	public MapiMessage(int format)
	{
		if (!(com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(OutlookMessageFormat.class), format)))
		{
			throw new InvalidEnumArgumentException(HiddenStringDecoder.decode(new byte[]{}), 
			format, 
			TypeCasts.typeOf(OutlookMessageFormat.class));
		}
		if (format == 1)
		{
			this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
			this.setProperty(new MapiProperty(1703967L, Encoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
		}
		else
		{
			this.setProperty(MapiProperty.fromLong(873267203L, 3705L));
			this.setProperty(new MapiProperty(1703966L, Encoding.getAscii().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
		}
		headers = null;
		TimestampRecord contentTimeStamp = new TimestampRecord();
		this.setProperty(new MapiProperty(7405826L, contentTimeStamp.getData()));
	}

	MapiMessage(String senderName, String recipients, String subject, String body, int format, boolean validate)
	{
		if (validate)
		{
			if (StringHelper.isNullOrEmpty(recipients))
			{
				throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
			}
			if (senderName != null && !MapiPropertyWriter.isKnownPrefix(senderName))
			{
				throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
			}
		}
		if (!(com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(OutlookMessageFormat.class), format)))
		{
			throw new InvalidEnumArgumentException(HiddenStringDecoder.decode(new byte[]{}), 
			format, 
			TypeCasts.typeOf(OutlookMessageFormat.class));
		}
		boolean isUnicode = format == 1;
		final long MESSAGE_FLAGS = 34062L;
		String messageClass = HiddenStringDecoder.decode(new byte[]{});
		String addressType = HiddenStringDecoder.decode(new byte[]{});
		this.setProperty(MapiProperty.fromDateTime(805765184L, DateTime.getNow().Clone()));
		this.setProperty(MapiProperty.fromDateTime(805830720L, DateTime.getNow().Clone()));
		this.setProperty(MapiProperty.fromDateTime(3735616L, DateTime.getNow().Clone()));
		this.setProperty(MapiProperty.fromLong(267845635L, 0L));
		this.setProperty(MapiProperty.fromLong(267649027L, 2L));
		this.setProperty(MapiProperty.fromLong(1071513603L, this.getCodePage()));
		this.setProperty(MapiProperty.fromLong(1507331L, 1L));
		this.setProperty(MapiProperty.fromLong(236650507L, 0L));
		if (isUnicode)
		{
			this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
			this.setProperty(new MapiProperty(1703967L, Encoding.getUnicode().getBytes(messageClass)));
			this.setProperty(new MapiProperty(203292703L, Encoding.getUnicode().getBytes(addressType)));
		}
		else
		{
			this.setProperty(MapiProperty.fromLong(873267203L, 3705L));
			this.setProperty(new MapiProperty(1703966L, Encoding.getAscii().getBytes(messageClass)));
			this.setProperty(new MapiProperty(203292702L, Encoding.getAscii().getBytes(addressType)));
		}
		this.setSubject(subject);
		this.setBodyContent(body, 0);
		if (senderName != null)
		{
			this.setSenderName(senderName);
			this.setSenderEmailAddress(senderName);
		}
		if (recipients != null)
		{
			String[] names = StringHelper.split(recipients, ';');
			for (String rawName : names)
			{
				String name = StringHelper.trim(rawName);
				if (!StringHelper.equalsNullSafe(name, StringHelper.EMPTY))
				{
					if (!MapiPropertyWriter.isKnownPrefix(name))
					{
						throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
					}
					String displayName = StringHelper.EMPTY;
					String emailAddress = StringHelper.EMPTY;
					// "Display Name <address>" form
					int nameEnd = StringHelper.indexOf(name, '<');
					if (nameEnd > 0)
					{
						int displenEnd = StringHelper.indexOf(name, '>');
						if (displenEnd > 0 && nameEnd < displenEnd)
						{
							displayName = StringHelper.trim(StringHelper.substring(name, 0, nameEnd));
							emailAddress = StringHelper.substring(name, nameEnd + 1, displenEnd - nameEnd - 1);
						}
					}
					if (StringHelper.isNullOrEmpty(displayName))
					{
						this.getRecipients().add(name, name, 1);
					}
					else
					{
						this.getRecipients().add((StringHelper.isNullOrEmpty(emailAddress) ? name : emailAddress), (StringHelper.isNullOrEmpty(emailAddress) ? name : displayName), 1);
					}
				}
			}
		}
		this.setNamedPropertyById(11, BitConverter.getBytesInt64(0L), MESSAGE_FLAGS, new StringBytes(KnownPropertySets.COMMON));
		this.setMessageFlags(8L);
		headers = null;
		TimestampRecord contentTimeStampA = new TimestampRecord();
		this.setProperty(new MapiProperty(7405826L, contentTimeStampA.getData()));
	}

	/** 
	 Initializes a new instance of <see cref="MapiMessage">MapiMessage</see> class setting sender, recipients as well as subject and body.
	 
	 @param senderName The message originator.
	 @param recipients The semicolon-separated message recipients list.
	 @param subject The message subject.
	 @param body The message body.
	 @param format The format of the message to be created.
	*/
	public MapiMessage(String senderName, String recipients, String subject, String body, int format)
	{
		this(senderName, recipients, subject, body, format, true);
	}

	/** 
	 Initializes a new instance of <see cref="MapiMessage">MapiMessage</see> class setting sender, recipients specified as well as subject and body.
	 
	 @param senderName The message originator.
	 @param recipients The semicolon-separated message recipients list.
	 @param subject The message subject.
	 @param body The message body.
	*/
	public MapiMessage(String senderName, String recipients, String subject, String body)
	{
		this(senderName, recipients, subject, body, 1);
	}

	private MapiMessage(MapiPropertyCollection properties)
	{
		super(properties);
		headers = null;
	}

	/** 
	 Gets a string of email addresses separated by semicolons that indicates where responses to the message should be addressed.
	 
	*/
	public String getReplyTo()
	{
		byte[] data = this.tryGetPropertyData(5177602L);
		return data != null ? this.decodeDisplayNames(data) : StringHelper.EMPTY;
	}

	/** 
	 Sets a string of email addresses separated by semicolons that indicates where responses to the message should be addressed.
	 
	*/
	public void setReplyTo(String value)
	{
		setReplyToInternal(value, false);
	}

	private void setReplyToInternal(String value, boolean skipEmailValidationOnExchangeAddressCreation)
	{
		if (value == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		value = StringHelper.trim(StringHelper.trim(value), new char[] {});
		byte[] sb = null;
		String[] addresses = StringHelper.split(value, ';');
		for (String emailAddress : addresses)
		{
			if (!StringHelper.equalsNullSafe(emailAddress, StringHelper.EMPTY))
			{
				byte[] entryId = findRecipientEntryId(emailAddress);
				if (entryId == null)
				{
					if (!skipEmailValidationOnExchangeAddressCreation && !MapiPropertyWriter.isKnownPrefix(StringHelper.trim(emailAddress)))
					{
						throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
					}
					entryId = MapiPropertyWriter.buildHeaderBytes(emailAddress, null, HiddenStringDecoder.decode(new byte[]{}));
				}
				sb = MapiFilterHelper.concat(sb, buildEntryBlob(entryId));
			}
		}
		if (sb != null && !StringHelper.equalsNullSafe(value, StringHelper.EMPTY))
		{
			sb = MapiFilterHelper.concat(MapiFilterHelper.concat(BitConverter.getBytesInt32(addresses.length), BitConverter.getBytesInt32(sb.length)), sb);
			this.setProperty(new MapiProperty(5177602L, sb));
			byte[] d = this.isStoreUnicodeOk()
				? Encoding.getUnicode().getBytes(value)
				: Encoding.getEncoding(this.getCodePage()).getBytes(value);
			this.setProperty(new MapiProperty(5242910L, d));
		}
	}

	/** 
	 Gets normalized message subject.
	 
	*/
	public String getNormalizedSubject()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(236781598L);
	}

	public String getDisplayTo()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(235143198L);
	}

	public String getDisplayNamePrefix()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(977600542L);
	}

	public String getDisplayName()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(805371934L);
	}

	public String getDisplayCc()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(235077662L);
	}

	public String getDisplayBcc()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(235012126L);
	}

	public String getSenderEmailAddress()
	{
		this.checkIsDisposed();
		return this.isStoreUnicodeOk()
			? this.tryGetPropertyString(203358239L)
			: this.tryGetPropertyString(203358238L);
	}

	/** 
	 Represents e-mail address of the sender.
	 
	*/
	public void setSenderEmailAddress(String value)
	{
		this.checkIsDisposed();
		if (value == null)
		{
			value = StringHelper.EMPTY;
		}
		setAddressProperties(value, 203358238L);
	}

	private void setAddressProperties(String address, long originalPropertyTag)
	{
		int addsToTag = isStoreUnicodeOk() ? 1 : 0;
		Encoding codePage = isStoreUnicodeOk()
			? Encoding.getUnicode()
			: Encoding.getAscii();
		long addressPropertyTag = originalPropertyTag + addsToTag;
		long searchKeyTag;
		long entryIdPropertyTag;
		long addressTypeTag;
		// sent-representing tags vs. sender tags
		switch ((int) addressPropertyTag)
		{
			case 6619166:
			case 6619167:
				searchKeyTag = 3866882L;
				entryIdPropertyTag = 4260098L;
				addressTypeTag = 6553630L + addsToTag;
				break;
			default:
				searchKeyTag = 203227394L;
				entryIdPropertyTag = 202965250L;
				addressTypeTag = 203292702L + addsToTag;
				break;
		}
		Object o = null;
		Object o1 = null;
		Object o2 = null;
		byte[] exchangeAddressBytes;
		byte[] entryId;
		String addressType;
		if (MapiPropertyWriter.isKnownPrefix(address))
		{
			exchangeAddressBytes = Encoding.getAscii().getBytes(StringHelper.format(StringHelper.concat(new String[] {defaultAddressType, ayn$ayk.M("")}), new Object[] {StringHelper.toUpper(address)}));
			entryId = MapiPropertyWriter.buildHeaderBytes(address, null, defaultAddressType);
			addressType = defaultAddressType;
		}
		else if (MapiPropertyWriter.isEncodedName(address))
		{
			exchangeAddressBytes = Encoding.getAscii().getBytes(StringHelper.format(StringHelper.concat(new String[] {secondaryAddressType, ayn$ayk.M("")}), new Object[] {StringHelper.toUpper(address)}));
			entryId = MapiPropertyWriter.buildHeaderBytes(address, null, secondaryAddressType);
			addressType = secondaryAddressType;
		}
		else if (MapiPropertyWriter.isEncodedValue(address))
		{
			exchangeAddressBytes = Encoding.getAscii().getBytes(StringHelper.format(StringHelper.concat(new String[] {tertiaryAddressType, ayn$ayk.M("")}), new Object[] {StringHelper.toUpper(address)}));
			entryId = MapiPropertyWriter.buildHeaderBytes(address, null, tertiaryAddressType);
			addressType = tertiaryAddressType;
		}
		else if (MapiPropertyWriter.isTaggedValue(address))
		{
			exchangeAddressBytes = Encoding.getAscii().getBytes(StringHelper.format(StringHelper.concat(new String[] {quaternaryAddressType, ayn$ayk.M("")}), new Object[] {StringHelper.toUpper(address)}));
			entryId = MapiPropertyWriter.buildHeaderBytes(address, null, quaternaryAddressType);
			addressType = quaternaryAddressType;
		}
		else
		{
			if (StringHelper.equalsNullSafe(address, StringHelper.EMPTY) || StringHelper.startsWith(StringHelper.toUpper(address), HiddenStringDecoder.decode(new byte[]{}))
				|| o != null
				|| o1 != null || o2 != null)
			{
				return;
			}
			exchangeAddressBytes = Encoding.getAscii().getBytes(StringHelper.format(StringHelper.concat(new String[] {defaultAddressType, ayn$ayk.M("")}), new Object[] {StringHelper.toUpper(address)}));
			entryId = MapiPropertyWriter.buildHeaderBytes(address, null, defaultAddressType);
			addressType = defaultAddressType;
		}
		this.setProperty(new MapiProperty(searchKeyTag, exchangeAddressBytes));
		this.setProperty(new MapiProperty(entryIdPropertyTag, entryId));
		this.setProperty(new MapiProperty(addressTypeTag, codePage.getBytes(addressType)));
		this.setProperty(new MapiProperty(addressPropertyTag, codePage.getBytes(address)));
	}

	/** 
	 Gets internet formatted e-mail address.
	 
	*/
	public String getSenderSmtpAddress()
	{
		this.checkIsDisposed();
		String sender1 = this.isStoreUnicodeOk()
			? this.tryGetPropertyString(1560346655L)
			: this.tryGetPropertyString(1560346654L);
		if (!StringHelper.isNullOrEmpty(sender1))
		{
			return sender1;
		}
		if (StringHelper.isNullOrEmpty(sender1) && defaultAddressType.equals(this.getSenderAddressType()))
		{
			return this.tryGetPropertyString(203358238L);
		}
		return null;
	}

	/** 
	 Sets internet formatted e-mail address.
	 
	*/
	public void setSenderSmtpAddress(String value)
	{
		this.checkIsDisposed();
		if (value == null)
		{
			value = StringHelper.EMPTY;
		}
		if (!StringHelper.equalsNullSafe(value, StringHelper.EMPTY) && !StringHelper.startsWith(StringHelper.toUpper(value), HiddenStringDecoder.decode(new byte[]{})) && !MapiPropertyWriter.isKnownPrefix(value))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		this.setProperty(this.isStoreUnicodeOk()
			? new MapiProperty(1560346655L, Encoding.getUnicode().getBytes(value))
			: new MapiProperty(1560346654L, Encoding.getAscii().getBytes(value)));
	}

	/** 
	 Gets the address type of the message sender.
	 
	*/
	public String getSenderAddressType()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(203292702L);
	}

	public String getSenderName()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(203030558L);
	}

	public void setSenderName(String value)
	{
		this.checkIsDisposed();
		if (value == null)
		{
			value = StringHelper.EMPTY;
		}
		if (StringHelper.equalsNullSafe(value, StringHelper.EMPTY))
		{
			value = (!StringHelper.isNullOrEmpty(this.getSenderEmailAddress()))
				? this.getSenderEmailAddress()
				: StringHelper.EMPTY;
		}
		this.setProperty(this.isStoreUnicodeOk()
			? new MapiProperty(203030559L, Encoding.getUnicode().getBytes(value))
			: new MapiProperty(203030558L, Encoding.getAscii().getBytes(value)));
	}

	public String getTransportMessageHeaders()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(8192030L);
	}

	public String getInternetMessageId()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(271908894L);
	}

	public String getConversationTopic()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(7340062L);
	}

	/** 
	 Represents e-mail address of the sender who the message was sent on behalf of.
	 
	*/
	public String getSentRepresentingEmailAddress()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(6619166L);
	}

	/** 
	 Represents e-mail address of the sender who the message was sent on behalf of.
	 
	*/
	public void setSentRepresentingEmailAddress(String value)
	{
		this.checkIsDisposed();
		if (value == null)
		{
			value = StringHelper.EMPTY;
		}
		setAddressProperties(value, 6619166L);
	}

	/** 
	 Represents the address type of the sender who the message was sent on behalf of.
	 
	*/
	public String getSentRepresentingAddressType()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(6553630L);
	}

	/** 
	 Represents name of the sender who the message was sent on behalf of.
	 
	*/
	public String getSentRepresentingName()
	{
		this.checkIsDisposed();
		return this.tryGetPropertyString(4325406L);
	}

	/** 
	 Represents name of the sender who the message was sent on behalf of.
	 
	*/
	public void setSentRepresentingName(String value)
	{
		this.checkIsDisposed();
		if (value == null)
		{
			value = StringHelper.EMPTY;
		}
		if (StringHelper.equalsNullSafe(value, StringHelper.EMPTY))
		{
			value = (!StringHelper.isNullOrEmpty(this.getSentRepresentingEmailAddress()))
				? this.getSentRepresentingEmailAddress()
				: StringHelper.EMPTY;
		}
		this.setProperty(this.isStoreUnicodeOk()
			? new MapiProperty(4325407L, Encoding.getUnicode().getBytes(value))
			: new MapiProperty(4325406L, Encoding.getAscii().getBytes(value)));
	}

	DateTime getMessageFlags()
	{
		this.checkIsDisposed();
		DateTime outValue0 = DateTime.MinValue.Clone();
		DateTime[] outValues = { outValue0 };
		boolean success = this.copyDateTimeProperty(3735616L, outValues);
		outValues[0].CloneTo(outValue0);
		if (success)
		{
			return outValue0;
		}
		return outValue0;
	}

	/** 
	 Gets the message send date and time.
	 
	*/
	public java.util.Date getClientSubmitTime()
	{
		return DateTime.toJava(getMessageFlags());
	}

	void toOleAutomationDate(DateTime value)
	{
		this.checkIsDisposed();
		this.properties.add(3735616L, MapiProperty.fromDateTime(3735616L, value.Clone()));
		this.getProperties().add(3735616L, MapiProperty.fromDateTime(3735616L, value.Clone()));
	}

	public void setClientSubmitTime(java.util.Date value)
	{
		toOleAutomationDate(DateTime.fromJava(value));
	}

	DateTime syncPropertiesToStorage()
	{
		this.checkIsDisposed();
		DateTime outValue0 = DateTime.MinValue.Clone();
		DateTime[] outValues = { outValue0 };
		boolean success = this.copyDateTimeProperty(235274304L, outValues);
		outValues[0].CloneTo(outValue0);
		if (success)
		{
			return outValue0;
		}
		return outValue0;
	}

	/** 
	 Gets the message delivery date and time.
	 
	*/
	public java.util.Date getDeliveryTime()
	{
		return DateTime.toJava(syncPropertiesToStorage());
	}

	void setDeliveryTimeRaw(DateTime value)
	{
		this.checkIsDisposed();
		this.properties.add(235274304L, MapiProperty.fromDateTime(235274304L, value.Clone()));
		this.getProperties().add(235274304L, MapiProperty.fromDateTime(235274304L, value.Clone()));
	}

	/** 
	 Sets the message delivery date and time.
	 
	*/
	public void setDeliveryTime(java.util.Date value)
	{
		setDeliveryTimeRaw(DateTime.fromJava(value));
	}

	/** <p>Represents headers of a MAPI message, parsed from the transport message headers.</p>*/
	public HeaderCollection getHeaders()
	{
		this.checkIsDisposed();
		if (headers == null)
		{
			String headersString = this.tryGetPropertyString(8192030L);
			if (StringHelper.isNullOrEmpty(headersString))
			{
				headers = new HeaderCollection();
			}
			if (headersString != null)
			{
				MemoryStream stream = new MemoryStream(Encoding.getAscii().getBytes(headersString));
				try
				{
					headers = new MimeParser(stream).readHeaders();
				}
				finally
				{
					if (stream != null)
					{
						stream.dispose();
					}
				}
			}
		}
		return headers;
	}

	public long getFlags()
	{
		this.checkIsDisposed();
		if (this.properties != null)
		{
			if (this.properties.containsKey(235339779L))
			{
				byte[] dat = this.properties.get_Item(235339779L).getData();
				if (dat != null && dat.length >= 4)
				{
					return BitConverter.toUInt32(dat, 0) & 0xffffffffL;
				}
			}
		}
		return 0L;
	}

	public boolean getReadReceiptRequested()
	{
		this.checkIsDisposed();
		if (this.properties != null)
		{
			if (this.properties.containsKey(2686987L))
			{
				byte[] dat = this.properties.get_Item(2686987L).getData();
				if (dat != null && dat.length >= 4
					&& TypeCasts.castToLong(Long.valueOf(BitConverter.toUInt32(dat, 0)), 10) == 1L)
				{
					return true;
				}
			}
		}
		return false;
	}

	public void setReadReceiptRequested(boolean value)
	{
		this.setProperty((value ? MapiProperty.fromLong(2686987L, 1L) : MapiProperty.fromLong(2686987L, 0L)));
	}

	/** 
	 Gets message format.
	 
	*/
	public int getMessageFormat()
	{
		return this.isStoreUnicodeOk() ? 1 : 0;
	}

	/** 
	 This is a static method for loading an instance of <see cref="MapiMessage">MapiMessage</see>.
	 
	 @param fileName The MSG file to be loaded.
	 @return Returns new instance of the <see cref="MapiMessage">MapiMessage</see>.
	*/
	public static MapiMessage fromFile(String fileName)
	{
		MapiMessageReader reader = new MapiMessageReader(fileName);
		try
		{
			MapiMessage msg = reader.readMessage();
			msg.initNamedPropertyMappingStorage();
			return msg;
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
	}

	static MapiMessage readFromStream(Stream msgStream)
	{
		MapiMessageReader reader = new MapiMessageReader(msgStream);
		try
		{
			MapiMessage msg = reader.readMessage();
			msg.initNamedPropertyMappingStorage();
			return msg;
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
	}

	public static MapiMessage fromStream(java.io.InputStream msgStream)
	{
		return readFromStream(Stream.fromJava(msgStream));
	}

	/** 
	 Static method for loading an instance of <see cref="MapiMessage">MapiMessage</see>.
	 
	 @param properties The collection of MAPI properties to be loaded.
	 @return Returns new instance of the <see cref="MapiMessage">MapiMessage</see>.
	 Note that when loading properties from collection, recipients and attachment are lost.
	*/
	public static MapiMessage fromProperties(MapiPropertyCollection properties)
	{
		return fromPropertyCollectionInternal(properties, true);
	}

	/** 
	 Static method for loading an instance of <see cref="MapiMessage">MapiMessage</see> from a MailMessage.
	 
	 @param file The message file to convert.
	*/
	public static MapiMessage fromMailMessage(String file)
	{
		if (file == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (file.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		return fromMailMessage(MailMessage.load(file));
	}

	/** 
	 Static method for loading an instance of <see cref="MapiMessage">MapiMessage</see> from a MailMessage.
	 
	 @param message The MailMessage object to convert.
	*/
	public static MapiMessage fromMailMessage(MailMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		return fromMailMessage(message, MapiConversionOptions.getASCIIFormat());
	}

	/** 
	 Static method for loading an instance of <see cref="MapiMessage">MapiMessage</see> from a MailMessage.
	 
	 @param message The MailMessage object to convert.
	 @param options Allowed MapiMessage conversion options.
	*/
	public static MapiMessage fromMailMessage(MailMessage message, MapiConversionOptions options)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (message.getTnefData() != null && message.getTnefData().modified)
		{
			try
			{
				return convertFromMailMessage(message, options);
			}
			catch (RuntimeException e)
			{
				return convertFromMailMessageWithoutViews(message, options);
			}
		}
		if (!message.isSigned() && !message.isEncrypted() || !options.getPreserveSignature())
		{
			for (AlternateView av : message.getAlternateViews())
			{
				if (HiddenStringDecoder.decode(new byte[]{}).equals(av.getContentType().getMediaType()))
				{
					return convertFromAlternateViews(message, options.getFormat(), options.getUseBodyCompression(), options.getPreserveEmbeddedMessageFormat());
				}
			}
			return convertFromMailMessageWithoutViews(message, options);
		}
		return convertFromSignedMailMessage(message, options);
	}

	/** 
	 Removes all attachments from the MSG file and returns them.
	 
	 @param file The MSG file to process.
	*/
	public static MapiAttachmentCollection removeAttachments(String file)
	{
		if (file == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (file.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		return MsgFileHelper.extractAttachments(file);
	}

	/** <p>
	 Deletes all attachments from the MSG file.</p>
	 @param file The MSG file to process.<br />
	*/
	public static void destroyAttachments(String file)
	{
		if (file == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (file.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		MsgFileHelper.stripPrefixedEntries(file);
	}

	static MapiMessage loadTnefFromStream(Stream tnefSource)
	{
		if (tnefSource == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (!tnefSource.canRead())
		{
			throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
		}
		return new MapiMessageConverter4(tnefSource).toMapiMessage();
	}

	public static MapiMessage loadFromTnef(java.io.InputStream tnefSource)
	{
		return loadTnefFromStream(Stream.fromJava(tnefSource));
	}

	public static MapiMessage loadFromTnef(String tnefStreamPath)
	{
		if (StringHelper.isNullOrEmpty(tnefStreamPath))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		FileStream tnefSource = com.aspose.email.internal.binary.FileHelper.openRead(tnefStreamPath);
		try
		{
			return loadTnefFromStream(tnefSource);
		}
		finally
		{
			if (tnefSource != null)
			{
				tnefSource.dispose();
			}
		}
	}

	public static boolean isMsgFormat(String fileName)
	{
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		FileStream fs = com.aspose.email.internal.binary.FileHelper.openRead(fileName);
		try
		{
			return isMsgStream(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	static boolean isMsgStream(Stream stream)
	{
		return FileFormatUtil.isCompoundDocument(stream);
	}

	public static boolean isMsgFormat(java.io.InputStream s)
	{
		return isMsgStream(Stream.fromJava(s));
	}

	/** 
	 Sets arbitrary string property to a value.
	 
	 @param tag The property tag.
	 @param value The new property string value.
	*/
	public void setStringPropertyValue(long tag, String value)
	{
		this.checkIsDisposed();
		if (value == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		long propertyType = (tag & 0xffL);
		if (propertyType != 31L && propertyType != 30L)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		Encoding codePage = Encoding.getAscii();
		long resultingPropertyType;
		if (this.isStoreUnicodeOk())
		{
			codePage = Encoding.getUnicode();
			resultingPropertyType = tag & 0xffff0000L | 0x1fL;
		}
		else
		{
			resultingPropertyType = tag & 0xffff0000L | 0x1eL;
		}
		this.setProperty(new MapiProperty(resultingPropertyType, codePage.getBytes(value)));
	}

	/** 
	 Adds custom MAPI property.
	 
	*/
	public void addCustomProperty(MapiProperty property, String customName)
	{
		this.setProperty(property);
		this.getNamedPropertyMapping().addMappingByStringName(property, customName, MapiNamedPropertyMappingStorage.secondPredefinedGuid);
		long recipientPropertyTag = this.findNamedPropertyTagById(34112);
		byte[] recipientProperties = this.tryGetPropertyData(recipientPropertyTag);
		if (recipientProperties != null)
		{
			this.setProperty(MapiProperty.fromBytes(
				recipientPropertyTag, 
				buildRecipientBlob(recipientProperties, customName, property.getDataType())));
		}
		else
		{
			this.setNamedPropertyById(258, buildNamedEntryBlob(customName, property.getDataType()), 34112L, new StringBytes(KnownPropertySets.COMMON));
		}
	}

	public IMapiMessageItem toMapiMessageItem()
	{
		this.checkIsDisposed();
		if ((StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) || StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)))
		{
			return this.deepClone();
		}
		else if (StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			return new MapiNote(this);
		}
		else if (StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			return new MapiContact(this);
		}
		else if (StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			return new MapiDistributionList(this);
		}
		else if (StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			return new MapiJournal(this);
		}
		else if (StringHelper.equalsWithMode(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) || StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) || StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			return new MapiCalendar(this);
		}
		else if (StringHelper.startsWith(this.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			return new MapiTask(this);
		}
		else
		{
			throw new NotSupportedException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {this.getMessageClass()}));
		}
	}

	/** 
	 Converts current MapiMessage to MailMessage.
	 
	 @param toMailOptions The conversion options.
	 @return The converted message.
	*/
	public MailMessage toMailMessage(MailConversionOptions toMailOptions)
	{
		this.checkIsDisposed();
		if (toMailOptions == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		MapiMessageConverter converter = TransferProviderRegistry.getInstance().getProvider(this.getMessageClass());
		if (toMailOptions.getConvertAsTnef())
		{
			return converter.wrapInAttachment(this);
		}
		else
		{
			return converter.convertToMailMessage(this);
		}
	}

	/** 
	 Saves this MapiMessage to a file.
	 
	 @param fileName The name of the file to save this MapiMessage instance to.
	*/
	public void save(String fileName, SaveOptions options)
	{
		this.checkIsDisposed();
		if (fileName == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (fileName.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		FileStream fs = new FileStream(fileName, 2);
		try
		{
			saveToStream(fs, options);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	void saveToStream(Stream msgStream, SaveOptions options)
	{
		this.checkIsDisposed();
		if (msgStream == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (options == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		switch (saveTypeLookup.indexOf(options.getMailMessageSaveType().toString()))
		{
			case 0:
				if (options.getMailMessageSaveType().equals(MailMessageSaveType.getOutlookMessageFormatUnicode()))
				{
					if (this.isStoreUnicodeOk())
					{
						this.writeMsgStream(msgStream);
						break;
					}
					this.toMapiMessageAnsi().writeMsgStream(msgStream);
					break;
				}
				if (!this.isStoreUnicodeOk())
				{
					this.writeMsgStream(msgStream);
					break;
				}
				this.toUnicodeCopy().writeMsgStream(msgStream);
				break;
			case 1:
			case 2:
			case 3:
			case 4:
				this.toMailMessage(new MailConversionOptions()).saveTo(msgStream, options);
				break;
			default:
				throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	public void save(java.io.OutputStream outputStream, SaveOptions options)
	{
		ActionRunner.run(new SaveTask(this, outputStream, options));
	}

	void writeTnef(Stream tnefStream)
	{
		this.checkIsDisposed();
		if (tnefStream == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		MapiMessageConverter4 doc = new MapiMessageConverter4(this);
		doc.writeTo(tnefStream);
	}

	public void saveAsTnef(java.io.OutputStream tnefStream)
	{
		ActionRunner.run(new SaveTnefTask(this, tnefStream));
	}

	public void saveAsTnef(String tnefFileName)
	{
		this.checkIsDisposed();
		if (tnefFileName == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (tnefFileName.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		FileStream fs = new FileStream(tnefFileName, 2);
		try
		{
			writeTnef(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	public void save(String fileName)
	{
		this.checkIsDisposed();
		if (fileName == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (fileName.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		FileStream fs = new FileStream(fileName, 2);
		try
		{
			writeMsgStream(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	public void saveAsTemplate(String fileName)
	{
		this.checkIsDisposed();
		if (fileName == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (fileName.length() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		FileStream fs = new FileStream(fileName, 2);
		try
		{
			writeTemplateStream(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	void writeMsgStream(Stream msgStream)
	{
		this.checkIsDisposed();
		if (msgStream == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		saveToOleStorage(msgStream, new CompoundDocument(new Guid(HiddenStringDecoder.decode(new byte[]{}))));
	}

	public void save(java.io.OutputStream msgStream)
	{
		ActionRunner.run(new SaveStreamTask(this, msgStream));
	}

	void writeTemplateStream(Stream templateStream)
	{
		this.checkIsDisposed();
		if (templateStream == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		saveToOleStorage(templateStream, new CompoundDocument(new Guid(HiddenStringDecoder.decode(new byte[]{}))));
	}

	public void saveAsTemplate(java.io.OutputStream templateStream)
	{
		ActionRunner.run(new SaveTemplateTask(this, templateStream));
	}

	private void saveToOleStorage(Stream oleDocument, CompoundDocument oleStorage)
	{
		if (this.getNamedPropertyMapping() != null)
		{
			oleStorage.getRoot().addItem(this.getNamedPropertyMapping().getName(), this.getNamedPropertyMapping().getContent());
		}
		if (this.headers != null && this.headers.size() != 0)
		{
			this.setProperty(new MapiProperty(8192030L, (this.isStoreUnicodeOk()
				? Encoding.getUnicode().getBytes(this.headers.toString())
				: Encoding.getAscii().getBytes(this.headers.toString()))));
		}
		for (Long tagKey : (ICollection<Long>) this.getSubStorages().getKeys())
		{
			long tag = tagKey;
			String tagName = StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Long.valueOf(tag)});
			int propertyType = (int) (tag & 0xffffL);
			switch (propertyType)
			{
				case 0x101E:
				case 0x101F:
					{
						MapiProperty propToSave = this.getSubStorages().get_Item(tag);
						int mvNum = this.getProperties().get_Item(tag).getMVEntries().size();
						if (propToSave.getMVEntries().size() == 0)
						{
							for (int i = 0; i < mvNum; i++)
							{
								propToSave.getMVEntries().addItem(this.getProperties().get_Item(tag).getMVEntries().get_Item(i));
							}
						}
						Encoding codePage = propertyType != 0x101F
							? Encoding.getEncoding(this.getCodePage())
							: Encoding.getUnicode();
						MemoryStream dictionaryStream = new MemoryStream();
						try
						{
							int counter = 0;
							for (Object value : propToSave.getMVEntries())
							{
								String stringValue = TypeCasts.castTo(value, String.class);
								if (stringValue == null)
								{
									stringValue = StringHelper.EMPTY;
								}
								byte[] stringBytes = codePage.getBytes(StringHelper.concat(new String[] {stringValue, CustomAttachmentStorage$aai.f("")}));
								dictionaryStream.write(BitConverter.getBytesInt32(stringBytes.length), 0, 4);
								oleStorage.getRoot().addStream(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {tagName, Integer.valueOf(counter)}), new MemoryStream(stringBytes));
								counter++;
							}
							oleStorage.getRoot().addStream(tagName, new MemoryStream(dictionaryStream.toArray()));
						}
						finally
						{
							if (dictionaryStream != null)
							{
								dictionaryStream.dispose();
							}
						}
						continue;
					}

				case 0x1102:
					{
						MapiProperty propToSave = this.getSubStorages().get_Item(tag);
						int mvNum = this.getProperties().get_Item(tag).getMVEntries().size();
						if (propToSave.getMVEntries().size() == 0)
						{
							for (int i = 0; i < mvNum; i++)
							{
								propToSave.getMVEntries().addItem(this.getProperties().get_Item(tag).getMVEntries().get_Item(i));
							}
						}
						MemoryStream dictionaryStream = new MemoryStream();
						try
						{
							int counter = 0;
							for (Object value : propToSave.getMVEntries())
							{
								byte[] binaryValue = TypeCasts.castTo(value, byte[].class);
								if (binaryValue != null)
								{
									dictionaryStream.write(BitConverter.getBytesInt64((long) Array.boxing(binaryValue).getLength()), 0, 8);
									oleStorage.getRoot().addStream(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {tagName, Integer.valueOf(counter)}), new MemoryStream(binaryValue));
									counter++;
								}
							}
							oleStorage.getRoot().addStream(tagName, new MemoryStream(dictionaryStream.toArray()));
						}
						finally
						{
							if (dictionaryStream != null)
							{
								dictionaryStream.dispose();
							}
						}
						continue;
					}

				default:
					oleStorage.getRoot().addStream(tagName, new MemoryStream(this.getSubStorages().get_Item(tag).getData()));
					continue;
			}
		}
		for (int i = 0; i < this.recipients.size(); i++)
		{
			oleStorage.getRoot().addItem(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)}), this.recipients.get_Item(i).getContent());
		}
		int numberOfAttachments = this.attachments.size();
		int counter = 0;
		for (int i = 0; i < numberOfAttachments; i++)
		{
			counter = i;
			if (this.attachments.get_Item(i).getProperties().containsKey(237043715L))
			{
				counter = this.attachments.get_Item(i).getProperties().get_Item(237043715L).getInt32();
			}
			String oleAttachmentName = StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(counter)});
			oleStorage.getRoot().addItem(oleAttachmentName, this.attachments.get_Item(i).getContent());
			if (this.attachments.get_Item(i).getObjectData() != null)
			{
				((CompoundStorage) oleStorage.getRoot().get_Item(oleAttachmentName)).removeItem(HiddenStringDecoder.decode(new byte[]{}));
				if (this.attachments.get_Item(i).getObjectData().isOutlookMessage())
				{
					writeEmbeddedStorage(TypeCasts.castTo(oleStorage.getRoot().get_Item(oleAttachmentName), CompoundStorage.class), this.attachments.get_Item(i).getObjectData());
				}
				else
				{
					writeOleStorage(TypeCasts.castTo(oleStorage.getRoot().get_Item(oleAttachmentName), CompoundStorage.class), this.attachments.get_Item(i).getObjectData());
				}
			}
		}
		oleStorage.getRoot().addItem(this.getPropertyStream().getName(), this.getPropertyStream().getContent());
		oleStorage.save(oleDocument);
	}

	public BounceResult checkBounced()
	{
		return new BounceDetector().analyzeMapi(this);
	}

	@Override
	public MapiNode createMapiNode(String path)
	{
		this.checkIsDisposed();
		return NodeFactoryBase.getInstance().createMapiNode(path);
	}

	public MapiMessage deepClone()
	{
		this.checkIsDisposed();
		MemoryStream ms = new MemoryStream();
		try
		{
			this.writeMsgStream(ms);
			MapiMessage clone = readFromStream(ms);
			ms.close();
			return clone;
		}
		finally
		{
			if (ms != null)
			{
				ms.dispose();
			}
		}
	}

	static MapiMessage fromPropertyCollectionInternal(MapiPropertyCollection properties, boolean clone)
	{
		if (properties == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (properties.size() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (clone)
		{
			Long[] keysArray = new Long[properties.size()];
			properties.getKeys().copyToTArray(keysArray, 0);
			for (long tag : keysArray)
			{
				// named property range
				if (((tag >> 16) >= 32768L && (tag >> 16) <= 65534L))
				{
					properties.remove(tag);
				}
			}
		}
		return new MapiMessage(properties);
	}

	static MapiMessage convertFromMailMessage(MailMessage message, MapiConversionOptions options)
	{
		MapiMessage mapiMessage = message.getTnefData().toMapiMessage();
		boolean isUnicode = mapiMessage.isStoreUnicodeOk();
		int addsToTag = isUnicode ? 1 : 0;
		mapiMessage.setProperty(MapiProperty.fromBytes((8192030L + addsToTag), (isUnicode ? Encoding.getUnicode() : message.getTextEncoding()).getBytes(message.getHeaders().toString())));
		if (DateTime.op_Inequality(message.getDateTime(), DateTime.MinValue))
		{
			mapiMessage.setProperty(MapiProperty.fromDateTime(3735616L, message.getDateTime().Clone()));
			mapiMessage.setProperty(MapiProperty.fromDateTime(235274304L, message.getDateTime().Clone()));
		}
		MailAddress sendOnBehalf = message.getSender();
		if (sendOnBehalf == null)
		{
			sendOnBehalf = message.getFrom();
		}
		if (sendOnBehalf != null)
		{
			String address = sendOnBehalf.getAddress();
			byte[] addressBytes = isUnicode
				? Encoding.getUnicode().getBytes(address)
				: message.getTextEncoding().getBytes(address);
			String displayName = sendOnBehalf.getDisplayName().length() > 0
				? sendOnBehalf.getDisplayName()
				: sendOnBehalf.getAddress();
			byte[] displayNameBytes = isUnicode
				? Encoding.getUnicode().getBytes(displayName)
				: message.getTextEncoding().getBytes(displayName);
			String exchangeStringAddress = StringHelper.format(ayn$ayk.M(""), new Object[] {StringHelper.toUpper(address)});
			byte[] exchangeAddressBytes = Encoding.getAscii().getBytes(exchangeStringAddress);
			mapiMessage.setProperty(new MapiProperty(3866882L, exchangeAddressBytes));
			mapiMessage.setProperty(new MapiProperty(203227394L, exchangeAddressBytes));
			byte[] entryidBytes = MapiPropertyWriter.buildHeaderBytes(address, null, HiddenStringDecoder.decode(new byte[]{}));
			mapiMessage.setProperty(new MapiProperty(4260098L, entryidBytes));
			mapiMessage.setProperty(new MapiProperty(202965250L, entryidBytes));
			mapiMessage.setProperty(new MapiProperty((4325406L + addsToTag), displayNameBytes));
			mapiMessage.setProperty(new MapiProperty((203030558L + addsToTag), displayNameBytes));
			mapiMessage.setProperty(new MapiProperty((6619166L + addsToTag), addressBytes));
			if (StringHelper.isNullOrEmpty(address) || MapiPropertyWriter.isKnownPrefix(address))
			{
				mapiMessage.setProperty(new MapiProperty((203358238L + addsToTag), addressBytes));
			}
			if (!mapiMessage.getProperties().containsKey(805830720L) && mapiMessage.getProperties().containsKey(805765184L))
			{
				mapiMessage.setProperty(new MapiProperty(805830720L, mapiMessage.getProperties().get_Item(805765184L).getData()));
			}
			if (!mapiMessage.getProperties().containsKey(267649027L))
			{
				mapiMessage.setProperty(new MapiProperty(267649027L, BitConverter.getBytesInt64(7L)));
			}
			if (!mapiMessage.getProperties().containsKey(267845635L))
			{
				mapiMessage.setProperty(new MapiProperty(267845635L, BitConverter.getBytesInt64(1L)));
			}
		}
		if (message.getTo() == null || message.getTo().size() == 0)
		{
		}
		else
		{
			mapiMessage.recipients.clear();
			for (MailAddress ma : message.getTo())
			{
				MapiRecipient r = new MapiRecipient(ma.getAddress(), ma.getDisplayName(), 1, mapiMessage.getRecipients().size(), addsToTag, mapiMessage.getCodePage());
				mapiMessage.recipients.addMapiRecipient(r);
			}
			String toDisplayNames = MapiPropertyWriter.joinAddresses(message.getTo(), options.getPreserveOriginalAddresses());
			byte[] toDisplayNamesBytes = isUnicode
				? Encoding.getUnicode().getBytes(toDisplayNames)
				: message.getTextEncoding().getBytes(toDisplayNames);
			mapiMessage.setProperty(new MapiProperty((235143198L + addsToTag), toDisplayNamesBytes));
			if (message.getCC() == null || message.getCC().size() == 0)
			{
			}
			else
			{
				for (MailAddress ma : message.getCC())
				{
					MapiRecipient r = new MapiRecipient(ma.getAddress(), ma.getDisplayName(), 2, mapiMessage.getRecipients().size(), addsToTag, mapiMessage.getCodePage());
					mapiMessage.recipients.addMapiRecipient(r);
				}
				String ccDisplayNames = MapiPropertyWriter.joinAddresses(message.getCC(), options.getPreserveOriginalAddresses());
				byte[] ccDisplayNamesBytes = isUnicode
					? Encoding.getUnicode().getBytes(ccDisplayNames)
					: message.getTextEncoding().getBytes(ccDisplayNames);
				mapiMessage.setProperty(new MapiProperty((235077662L + addsToTag), ccDisplayNamesBytes));
			}
			if (message.getBcc() == null || message.getBcc().size() == 0)
			{
			}
			else
			{
				String bccDisplayNames = MapiPropertyWriter.joinAddresses(message.getBcc(), options.getPreserveOriginalAddresses());
				byte[] bccDisplayNamesBytes = isUnicode
					? Encoding.getUnicode().getBytes(bccDisplayNames)
					: message.getTextEncoding().getBytes(bccDisplayNames);
				mapiMessage.setProperty(new MapiProperty((235012126L + addsToTag), bccDisplayNamesBytes));
				for (MailAddress ma : message.getBcc())
				{
					MapiRecipient r = new MapiRecipient(ma.getAddress(), ma.getDisplayName(), 3, mapiMessage.getRecipients().size(), addsToTag, mapiMessage.getCodePage());
					mapiMessage.recipients.addMapiRecipient(r);
				}
			}
		}
		long flags = 1L;
		if (mapiMessage.getAttachments().size() > 0)
		{
			flags |= 0x10L;
		}
		for (MapiAttachment at : mapiMessage.getAttachments())
		{
			if (!at.getProperties().containsKey(923074563L))
			{
				at.setProperty(MapiProperty.fromLong(923074563L, 1L));
			}
			if (!at.getProperties().containsKey(923467779L))
			{
				at.setProperty(MapiProperty.fromLong(923467779L, -1L));
			}
		}
		mapiMessage.setMessageFlags(flags);
		if (options.getFormat() == 1 && !isUnicode)
		{
			return mapiMessage.toMapiMessageAnsi();
		}
		else if (options.getFormat() == 0 && isUnicode)
		{
			return mapiMessage.toUnicodeCopy();
		}
		else
		{
			return mapiMessage;
		}
	}

	static MapiMessage convertFromMailMessageWithoutViews(MailMessage message, MapiConversionOptions options)
	{
		MapiMessage result = copyMailMessageFields(message, new MapiMessage(null, HiddenStringDecoder.decode(new byte[]{}), StringHelper.EMPTY, StringHelper.EMPTY, options.getFormat()), options);
		if (DateTime.op_Inequality(result.getMessageFlags(), DateTime.MinValue))
		{
			TimestampRecord contentTimeStamp = new TimestampRecord(result.getMessageFlags().Clone());
			result.setProperty(new MapiProperty(7405826L, contentTimeStamp.getData()));
		}
		return result;
	}

	MapiMessage toMapiMessageAnsi()
	{
		MapiMessage msg = deepClone();
		Encoding codePage = Encoding.getEncoding(getCodePage());
		convertRecipientsAndStorage(msg.getProperties(), msg.getPropertyStream(), codePage);
		convertRecipientsAndStorage(msg.getSubStorages(), msg.getPropertyStream(), codePage);
		for (MapiRecipient recip : msg.getRecipients())
		{
			convertRecipientsAndStorage(recip.getProperties(), recip.getPropertyStream(), codePage);
			convertRecipientsAndStorage(recip.getSubStorages(), recip.getPropertyStream(), codePage);
		}
		for (MapiAttachment att : msg.getAttachments())
		{
			convertRecipientsAndStorage(att.getProperties(), att.getPropertyStream(), codePage);
			convertRecipientsAndStorage(att.getSubStorages(), att.getPropertyStream(), codePage);
			if (att.getProperties().containsKey(236978179L))
			{
				att.setProperty(MapiProperty.fromLong(236978179L, att.getProperties().getTotalSize()));
			}
		}
		MapiProperty pr = MapiProperty.fromLong(873267203L, 265849L);
		msg.setProperty(pr);
		msg.getPropertyStream().getProperties().add(873267203L, pr);
		return msg;
	}

	MapiMessage toUnicodeCopy()
	{
		MapiMessage msg = deepClone();
		convertNamedStrings(msg.getProperties(), msg.getPropertyStream());
		convertNamedStrings(msg.getSubStorages(), msg.getPropertyStream());
		for (MapiRecipient recip : msg.getRecipients())
		{
			convertNamedStrings(recip.getSubStorages(), recip.getPropertyStream());
		}
		for (MapiAttachment att : msg.getAttachments())
		{
			convertNamedStrings(att.getSubStorages(), att.getPropertyStream());
		}
		MapiProperty pr = MapiProperty.fromLong(873267203L, 3705L);
		msg.setProperty(pr);
		msg.getPropertyStream().getProperties().add(873267203L, pr);
		return msg;
	}

	@Override
	public void setProperty(MapiAttachment value, long key, long stream)
	{
		if (LicenseLoader.getLicenseState() == 0 && this.getAttachments().size() >= 3)
		{
			if (StringHelper.isNullOrEmpty(this.getSubject()))
			{
				this.setSubject(fallbackSubject);
			}
			else if (!StringHelper.contains(this.getSubject(), fallbackSubject))
			{
				this.setSubject(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {this.getSubject(), fallbackSubject}));
			}
		}
		else
		{
			this.attachments.addMapiAttachment(value);
		}
	}

	@Override
	public void setProperty(MapiRecipient value, long key, long stream)
	{
		this.recipients.addMapiRecipient(value);
	}

	@Override
	public void setProperty(long value, long key, long stream)
	{
		byte[] data = new byte[4];
		data[0] = (byte) (int) (value & 0xffL);
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;
		MapiProperty prop = new MapiProperty(stream, MapiProperty.signedKind, data);
		this.properties.add(stream, prop);
	}

	@Override
	public void setPropertySet(MapiProperty value, long key, long stream)
	{
		this.getPropertyStream().getProperties().add(stream, value);
		if (!this.properties.containsKey(stream))
		{
			this.properties.add(stream, value);
		}
	}

	@Override
	public void setProperty(MapiPropertyStream value, long key, long stream)
	{
		// the property stream of this message is built from its own properties (getPropertyStream): take over the stream's ones
		for (MapiProperty property : (ICollection<MapiProperty>) value.properties.getValues())
		{
			if (!this.properties.containsKey(property.getTag()))
			{
				this.properties.add(property.getTag(), property);
			}
		}
	}

	/**
	 * Records the code page the message text is kept in as the internet code page of its body (PR_INTERNET_CPID), where it is not set.
	 */
	private void setBodyEncodingFromMessage()
	{
		if (!this.getProperties().containsKey(1071513603L))
		{
			this.setProperty(MapiProperty.fromLong(1071513603L, this.getCodePage()));
		}
	}

	/** 
	 Adds a subStorage to the mapiMessage.
	 
	*/
	@Override
	public void setProperty(MapiProperty value, long key, long stream)
	{
		if (stream != 269025310L)
		{
			this.getSubStorages().add(stream, value);
		}
		this.properties.add(stream, value);
	}

	@Override
	public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage value)
	{
		this.namedPropertyMappingStorage = value;
	}

	private static MapiMessage convertFromSignedMailMessage(MailMessage message, MapiConversionOptions options)
	{
		String contentType = message.getHeaders().get_Item(HiddenStringDecoder.decode(new byte[]{}));
		ContentType type = new ContentType(contentType);
		int addsToTag = options.getFormat() == 1 ? 1 : 0;
		String messageClass = HiddenStringDecoder.decode(new byte[]{});
		MapiMessage result = copyMailMessageFields(message, new MapiMessage(null, HiddenStringDecoder.decode(new byte[]{}), StringHelper.EMPTY, StringHelper.EMPTY, options.getFormat()), options);
		if (HiddenStringDecoder.decode(new byte[]{}).equals(type.getMediaType())
			|| HiddenStringDecoder.decode(new byte[]{}).equals(type.getMediaType())
			|| HiddenStringDecoder.decode(new byte[]{}).equals(type.getMediaType()))
		{
			if (HiddenStringDecoder.decode(new byte[]{}).equals(type.getMediaType()))
			{
				messageClass = StringHelper.concat(messageClass, HiddenStringDecoder.decode(new byte[]{}));
			}
			else
			{
				result.getSubStorages().remove(268435486L + addsToTag);
				result.getProperties().remove(268435486L + addsToTag);
			}
			result.setProperty(MapiProperty.fromBytes((1703966L + addsToTag), MapiPropertyWriter.encodeText(messageClass, options.getFormat())));
			result.getAttachments().clear();
			result.setNamedPropertyByName(30 + addsToTag, MapiPropertyWriter.encodeText(contentType, options.getFormat()), HiddenStringDecoder.decode(new byte[]{}), new StringBytes(HiddenStringDecoder.decode(new byte[]{})));
			MemoryStream stream = new MemoryStream();
			try
			{
				MapiAttachment attach = new MapiAttachment();
				attach.setProperty(MapiProperty.fromLong(923074563L, 1L));
				attach.setProperty(new MapiProperty((923664414L + addsToTag), MapiPropertyWriter.encodeText(type.getMediaType(), options.getFormat())));
				attach.setProperty(MapiProperty.fromLong(237043715L, 0L));
				if (HiddenStringDecoder.decode(new byte[]{}).equals(type.getMediaType()))
				{
					MailMessage messageClone = message.deepClone();
					messageClone.getHeaders().clear();
					messageClone.getHeaders().add(HiddenStringDecoder.decode(new byte[]{}), contentType);
					EmlSaveOptions eso = SaveOptions.getDefaultEml();
					eso.setPreserveSignedContent(true);
					messageClone.saveTo(stream, eso);
				}
				else
				{
					attach
						.setProperty(new MapiProperty((923205662L + addsToTag), MapiPropertyWriter.encodeText(HiddenStringDecoder.decode(new byte[]{}), options.getFormat())));
					message.getAttachments().get_Item(0).writeTo(stream);
				}
				attach.setProperty(new MapiProperty(922812674L, stream.toArray()));
				result.getAttachments().addMapiAttachment(attach);
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
		}
		if (message.getCustomHeaders() != null)
		{
			if (result != null)
			{
				String[] replyAddressArray = message.getCustomHeaders();
				for (String cat : replyAddressArray)
				{
					FollowUpManager.addCategory(result, cat);
				}
			}
		}
		return result;
	}

	private static MapiMessage convertFromAlternateViews(MailMessage message, int format, boolean useBodyCompression, boolean preserveEmbeddedMessageFormat)
	{
		MapiMessage result = createDefaultNamedPropertyMapping();
		for (AlternateView view : message.getAlternateViews())
		{
			if (HiddenStringDecoder.decode(new byte[]{}).equals(view.getContentType().getMediaType()))
			{
				if (view.getStream().getPosition() != 0L)
				{
					view.getStream().seek(0L, 0);
				}
				CalendarDocument doc = CalendarDocument.parse(view.getStream());
				if (doc != null)
				{
					result = fromCalendarItem(doc, format, message.getFrom() != null ? StringHelper.isNullOrEmpty(message.getFrom().getAddress()) ? StringHelper.EMPTY : message.getFrom().toString() : StringHelper.EMPTY);
					if (result == null)
					{
						throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
					}
					result.getRecipients().clear();
					result.addRecipientsFrom(message, new MapiConversionOptions(format));
				}
			}
		}
		if (message.getAttachments().size() != 0)
		{
			result.setProperty(MapiProperty.fromLong(236650507L, 1L));
			if ((result.getFlags() & 0x10L) != 16L)
			{
				result.setMessageFlags((result.getFlags() | 0x10L));
			}
		}
		for (Attachment attach : message.getAttachments())
		{
			result.addAttachment(attach, format, true, preserveEmbeddedMessageFormat);
		}
		if (!StringHelper.isNullOrEmpty(message.getSubject()) && message.getBody() != null && message.getFrom() != null)
		{
			MapiConversionOptions options = new MapiConversionOptions(format);
			options.setUseBodyCompression(useBodyCompression);
			result.populateFromMailMessage(message, options);
		}
		if (message.getCustomHeaders() != null)
		{
			if (result != null)
			{
				String[] replyAddressArray = message.getCustomHeaders();
				for (String cat : replyAddressArray)
				{
					FollowUpManager.addCategory(result, cat);
				}
			}
		}
		return result;
	}

	private static MapiMessage copyMailMessageFields(MailMessage message, MapiMessage result, MapiConversionOptions options)
	{
		boolean preserveOriginalDate = options.getPreserveOriginalDates();
		boolean preserveEmbeddedMessageFormat = options.getPreserveEmbeddedMessageFormat();
		if (message.getTextEncoding() != null && StringHelper.compare(message.getTextEncoding().getWebName(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) != 0)
		{
			result.codePage = message.getTextEncoding().getCodePage() == 20866 ? Encoding.getEncoding(message.getTextEncoding().getWebName()).getCodePage() : message.getTextEncoding().getCodePage();
		}
		result.populateFromMailMessage(message, options);
		result.recipients.clear();
		result.attachments.clear();
		result.addRecipientsFrom(message, options);
		if (message.getReplyToList() != null && message.getReplyToList().size() != 0)
		{
			String replyHeaderList = StringHelper.EMPTY;
			for (MailAddress ma : message.getReplyToList())
			{
				if (!(MapiPropertyWriter.isKnownPrefix(ma.getAddress())) && result.findRecipientEntryId(ma.getAddress()) == null)
				{
					continue;
				}
				replyHeaderList = StringHelper.concat(replyHeaderList, StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {ma.getAddress()}));
			}
			if (!StringHelper.isNullOrEmpty(replyHeaderList))
			{
				result.setReplyToInternal(replyHeaderList, options.getPreserveOriginalAddresses());
			}
		}
		for (Attachment attach : message.getAttachments())
		{
			result.addAttachment(attach, options.getFormat(), preserveOriginalDate, preserveEmbeddedMessageFormat);
		}
		int attCount = 1;
		for (int i = 0; i < message.getAlternateViews().size(); i++)
		{
			if (message.getAlternateViews().get_Item(i).getLinkedResources() != null)
			{
				for (int j = 0; j < message.getAlternateViews().get_Item(i).getLinkedResources().size(); j++)
				{
					result.addLinkedResource(message.getAlternateViews().get_Item(i).getLinkedResources().get_Item(j), options.getFormat(), i * 10 + j + 1, preserveOriginalDate);
				}
			}
			if (HiddenStringDecoder.decode(new byte[]{}).equals(message.getAlternateViews().get_Item(i).getContentType().getMediaType()))
			{
				String attName = !StringHelper.isNullOrEmpty(message.getAlternateViews().get_Item(i).getContentType().getName()) ? message.getAlternateViews().get_Item(i).getContentType().getName() : StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(attCount++)});
				result.addAttachment(new Attachment(message.getAlternateViews().get_Item(i).getContentStream(), attName, message.getAlternateViews().get_Item(i).getContentType().getMediaType()), options.getFormat(), preserveOriginalDate, preserveEmbeddedMessageFormat);
			}
		}
		for (int i = 0; i < message.getLinkedResources().size(); i++)
		{
			result.addLinkedResource(message.getLinkedResources().get_Item(i), options.getFormat(), i + 1, preserveOriginalDate);
		}
		if (message.getAttachments().size() == 0 && message.getLinkedResources().size() != 0)
		{
			MapiProperty pr = MapiProperty.fromLong(result.getNamedPropertyMapping().getNextAvailablePropertyId(11), 1L);
			result.setProperty(pr);
			result.getNamedPropertyMapping().addMappingByLongId(pr, 34068L, KnownPropertySets.COMMON);
		}
		result.setBodyEncodingFromMessage();
		if (message.getCustomHeaders() != null)
		{
			if (result != null)
			{
				String[] replyAddressArray = message.getCustomHeaders();
				for (String cat : replyAddressArray)
				{
					FollowUpManager.addCategory(result, cat);
				}
			}
		}
		return result;
	}

	private void addRecipientsFrom(MailMessage message, MapiConversionOptions options)
	{
		for (MailAddress address : message.getTo())
		{
			String actualAddress = options.getPreserveOriginalAddresses() ? StringHelper.replace(address.getOriginalAddressString(), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})) : address.getAddress();
			MapiRecipient toAddress = new MapiRecipient(StringHelper.isNullOrEmpty(actualAddress) ? address.getDisplayName() : actualAddress, address.getDisplayName(), 1, this.getRecipients().size(), options.getFormat(), this.getCodePage());
			this.recipients.addMapiRecipient(toAddress);
		}
		for (MailAddress address : message.getCC())
		{
			String cc = options.getPreserveOriginalAddresses() ? StringHelper.replace(address.getOriginalAddressString(), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})) : address.getAddress();
			MapiRecipient ccAddress = new MapiRecipient(cc, address.getDisplayName(), 2, this.getRecipients().size(), options.getFormat(), this.getCodePage());
			this.recipients.addMapiRecipient(ccAddress);
		}
		for (MailAddress address : message.getBcc())
		{
			String bcc = options.getPreserveOriginalAddresses() ? StringHelper.replace(address.getOriginalAddressString(), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})) : address.getAddress();
			MapiRecipient bccAddress = new MapiRecipient(bcc, address.getDisplayName(), 3, this.getRecipients().size(), options.getFormat(), this.getCodePage());
			this.recipients.addMapiRecipient(bccAddress);
		}
	}

	/** 
	 Converts 8-bit string properties of a collection to unicode.
	 
	*/
	private static void convertRecipientsAndStorage(MapiPropertyCollection properties, MapiPropertyStream propStream, Encoding codePage)
	{
		ArrayList tagsForDelete = new ArrayList();
		ArrayList propertiesForReplace = new ArrayList();
		for (Long propTag : (ICollection<Long>) properties.getKeys())
		{
			long tag = propTag;
			MapiProperty prop = properties.get_Item(tag);
			if (prop.getDataType() == 30 || ((int) (tag & 0xffffL)) == 30)
			{
				long newTag = tag & 0xffff0000L | 0x1fL;
				byte[] data = prop.getData().length > 0
					? Encoding.getUnicode().getBytes(codePage == null ? prop.getString() : codePage.getString(prop.getData()))
					: prop.getData();
				if (propStream.getProperties().containsKey(tag))
				{
					MapiProperty streamProp = propStream.getProperties().get_Item(tag);
					propStream.getProperties().remove(tag);
					streamProp.setInt32Data(data.length + 2);
					streamProp.setTag(newTag);
					propStream.getProperties().add(newTag, streamProp);
					prop.setData(data);
					prop.setTag(newTag);
				}
				tagsForDelete.addItem(tag);
				propertiesForReplace.addItem(prop);
			}
			if (prop.getDataType() != 4126 && ((int) (tag & 0xffffL)) != 4126)
			{
				continue;
			}
			long newTag = tag & 0xffff0000L | 0x101fL;
			if (propStream.getProperties().containsKey(tag))
			{
				MapiProperty streamProp = propStream.getProperties().get_Item(tag);
				propStream.getProperties().remove(tag);
				streamProp.setTag(newTag);
				propStream.getProperties().add(newTag, streamProp);
				prop.setTag(newTag);
			}
			tagsForDelete.addItem(tag);
			propertiesForReplace.addItem(prop);
		}
		for (Long propTag : (Iterable<Long>) tagsForDelete)
		{
			properties.remove(propTag);
		}
		for (MapiProperty propForInsert : (Iterable<MapiProperty>) propertiesForReplace)
		{
			properties.add(propForInsert.getTag(), propForInsert);
		}
	}

	/** 
	 Converts unicode string properties of a collection to 8-bit strings.
	 
	*/
	private static void convertNamedStrings(MapiPropertyCollection properties, MapiPropertyStream propStream)
	{
		ArrayList tagsForDelete = new ArrayList();
		ArrayList propertiesForReplace = new ArrayList();
		for (Long propTag : (ICollection<Long>) properties.getKeys())
		{
			long tag = propTag;
			MapiProperty prop = properties.get_Item(tag);
			if (prop.getDataType() != 31 && ((int) (tag & 0xffffL)) != 31)
			{
				continue;
			}
			long newTag = tag & 0xffff0000L | 0x1eL;
			byte[] data = prop.getData().length > 0 ? Encoding.getAscii().getBytes(prop.getString()) : prop.getData();
			if (propStream.getProperties().containsKey(tag))
			{
				MapiProperty streamProp = propStream.getProperties().get_Item(tag);
				propStream.getProperties().remove(tag);
				streamProp.setInt32Data(data.length + 1);
				streamProp.setTag(newTag);
				propStream.getProperties().add(newTag, streamProp);
				prop.setData(data);
				prop.setTag(newTag);
			}
			tagsForDelete.addItem(tag);
			propertiesForReplace.addItem(prop);
		}
		for (Long propTag : (Iterable<Long>) tagsForDelete)
		{
			properties.remove(propTag);
		}
		for (MapiProperty propForInsert : (Iterable<MapiProperty>) propertiesForReplace)
		{
			properties.add(propForInsert.getTag(), propForInsert);
		}
	}

	private static byte[] buildEntryBlob(byte[] recipientEntry)
	{
		byte[] header = BitConverter.getBytesInt32(recipientEntry.length);
		byte[] blob = MapiFilterHelper.concat(header, recipientEntry);
		byte[] terminator = BitConverter.getBytesInt16(TypeCasts.convertToShort(Integer.valueOf(0), 9));
		return MapiFilterHelper.concat(blob, terminator);
	}

	void detectBodyType(String rtfLocation)
	{
		this.properties.get_Item(1703966L).setDataCopy(Encoding.getAscii().getBytes(rtfLocation));
		this.getSubStorages().get_Item(1703966L).setDataCopy(Encoding.getAscii().getBytes(rtfLocation));
		byte[] currentData = new byte[8];
		Array.boxing(BitConverter.getBytesInt32(rtfLocation.length() + 1)).copyTo(Array.boxing(currentData), 0);
		currentData[4] = 3;
		this.properties.get_Item(1703966L).setDataCopy(currentData);
	}

	private void addLinkedResource(LinkedResource linkedResource, int format, int attScore, boolean preserveOriginalDates)
	{
		MapiAttachment linkedResourceAttachment = linkedResource.createMapiAttachment(format, attScore, this.attachments.size(), preserveOriginalDates);
		if (linkedResourceAttachment != null)
		{
			this.getAttachments().addMapiAttachment(linkedResourceAttachment);
		}
	}

	private MapiAttachment createAttachment(Attachment attachment, int format, boolean preserveOriginalDate, boolean preserveEmbeddedMessageFormat)
	{
		String extension = HiddenStringDecoder.decode(new byte[]{});
		MapiAttachment mapiAttachment;
		if (HiddenStringDecoder.decode(new byte[]{}).equals(attachment.getContentType().getMediaType()) && !preserveEmbeddedMessageFormat)
		{
			LoadOptions options;
			if (isMsgStream(attachment.getStream()))
			{
				options = new MsgLoadOptions();
			}
			else
			{
				options = new EmlLoadOptions();
			}
			MailMessage internalMessage = null;
			if (attachment.getStream().getLength() > 0L)
			{
				attachment.getStore().rewind();
				internalMessage = MailMessage.loadStreamWithOptions(attachment.getStream(), options);
			}
			else
			{
				internalMessage = new MailMessage();
			}
			String mapiAttachFileName = StringHelper.isNullOrEmpty(attachment.getName()) ? internalMessage.getSubject() : StringHelper.replace(attachment.getName(), extension, StringHelper.EMPTY);
			boolean isRtf = false;
			for (AlternateView av : internalMessage.getAlternateViews())
			{
				if (HiddenStringDecoder.decode(new byte[]{}).equals(av.getContentType().getMediaType()))
				{
					isRtf = true;
				}
			}
			MapiMessage msg;
			if (isRtf)
			{
				msg = convertFromViewMessage(internalMessage, format);
				copyNamedProperties(msg);
			}
			else
			{
				if (internalMessage.getTextEncoding() != null && internalMessage.getTextEncoding().equals(Encoding.getUtf8()))
				{
					msg = fromMailMessage(internalMessage, MapiConversionOptions.getUnicodeFormat());
					msg.codePage = this.codePage;
				}
				else
				{
					msg = fromMailMessage(internalMessage, new MapiConversionOptions(format));
				}
				copyNamedProperties(msg);
			}
			mapiAttachment = new MapiAttachment(mapiAttachFileName, msg, attachments.size(), format, preserveOriginalDate);
		}
		else
		{
			String mapiAttachName = HiddenStringDecoder.decode(new byte[]{}).equals(attachment.getContentType().getMediaType()) && StringHelper.endsWith(attachment.getName(), HiddenStringDecoder.decode(new byte[]{}))
				? StringHelper.replace(attachment.getName(), extension, StringHelper.EMPTY)
				: attachment.getName();
			MemoryStream ms = new MemoryStream();
			try
			{
				attachment.writeTo(ms);
				mapiAttachment = new MapiAttachment(mapiAttachName, ms.toArray(), attachments.size(), format, preserveOriginalDate, this.codePage);
			}
			finally
			{
				if (ms != null)
				{
					ms.dispose();
				}
			}
		}
		if (attachment.getContentType() != null && !StringHelper.isNullOrEmpty(attachment.getContentType().getMediaType()))
		{
			byte[] attachMIMETag;
			if (format == 1)
			{
				attachMIMETag = Encoding.getUnicode().getBytes(attachment.getContentType().getMediaType());
				mapiAttachment.setProperty(new MapiProperty(923664415L, attachMIMETag));
			}
			else
			{
				attachMIMETag = Encoding.getAscii().getBytes(attachment.getContentType().getMediaType());
				mapiAttachment.setProperty(new MapiProperty(923664414L, attachMIMETag));
			}
			int[] outValue0 = { 0 };
			boolean hasSize = mapiAttachment.tryGetPropertyInt32(236978179L, outValue0);
			int propertySize = outValue0[0];
			if (hasSize)
			{
				mapiAttachment.setProperty(MapiProperty.fromLong(236978179L, (propertySize + attachMIMETag.length)));
			}
		}
		String transportName = attachment.getHeaders().get_Item(CharsetTable.nameAt(5));
		if (!StringHelper.isNullOrEmpty(transportName))
		{
			transportName = StringHelper.trimEnd(StringHelper.trimStart(transportName, new char[] {}), new char[] {});
			if (transportName.length() > 0)
			{
				long tag = format == 0 ? 923926558L : 923926559L;
				Encoding codePage = format == 0 ? Encoding.getAscii() : Encoding.getUnicode();
				mapiAttachment.setProperty(new MapiProperty(tag, codePage.getBytes(transportName)));
				mapiAttachment.setProperty(MapiProperty.fromLong(924057603L, 4L));
				mapiAttachment.setProperty(MapiProperty.fromLong(236978179L,
					mapiAttachment.getProperties().containsKey(236978179L) ? mapiAttachment.getProperties().getTotalSize() : mapiAttachment.getProperties().getTotalSize() + 4));
			}
		}
		if (attachment.isAltered())
		{
			mapiAttachment.setProperty(MapiProperty.fromLong(2147352587L, 1L));
		}
		return mapiAttachment;
	}

	private void addAttachment(Attachment attachment, int format, boolean preserveOriginalDate, boolean preserveEmbeddedMessageFormat)
	{
		MapiAttachment mapiAttachment = createAttachment(attachment, format, preserveOriginalDate, preserveEmbeddedMessageFormat);
		if (mapiAttachment != null)
		{
			this.getAttachments().addMapiAttachment(mapiAttachment);
		}
	}

	static MapiMessage readEmbeddedMessage(MapiObjectProperty embeddedMessageProperty)
	{
		if (embeddedMessageProperty != null && embeddedMessageProperty.getData() != null && embeddedMessageProperty.getData().length != 0)
		{
			MapiMessageReader messageReader = new MapiMessageReader(new MemoryStream(embeddedMessageProperty.getData()));
			try
			{
				return messageReader.readMessage();
			}
			finally
			{
				if (messageReader != null)
				{
					messageReader.dispose();
				}
			}
		}
		return null;
	}

	private void copyNamedProperties(MapiMessage namedPropertyMapping)
	{
		List namedProperties = new List<>();
		Iterator iterator = namedPropertyMapping.getNamedProperties().getValues().iterator();
		while (iterator.hasNext())
		{
			namedProperties.addItem((MapiNamedProperty) iterator.next());
		}
		for (MapiNamedProperty namedProp : (List<MapiNamedProperty>) namedProperties)
		{
			namedPropertyMapping.getProperties().remove(namedProp.getTag());
			namedPropertyMapping.getPropertyStream().getProperties().remove(namedProp.getTag());
			namedPropertyMapping.getSubStorages().remove(namedProp.getTag());
		}
		for (MapiNamedProperty namedProp : (List<MapiNamedProperty>) namedProperties)
		{
			if (namedProp.getKind() == 0)
			{
				createNamedProperty(namedPropertyMapping, namedProp.getDataType(), namedProp.getData(), Long.valueOf(com.aspose.email.internal.arrays.Int64Parser.parse(namedProp.getNameId(), 512)), new StringBytes(namedProp.getPropertySet()));
				continue;
			}
			createNamedProperty(namedPropertyMapping, namedProp.getDataType(), namedProp.getData(), namedProp.getNameId(), new StringBytes(namedProp.getPropertySet()));
		}
	}

	static MapiMessage fromCalendarItem(CalendarDocument doc, int format, String from)
	{
		EntryList2 appointments = doc.getChildMap(CalendarComponent.EVENT);
		MailContext appointment = null;
		Iterator iterator = appointments.iterator();
		while (iterator.hasNext())
		{
			MailContext rootEntry = (MailContext) iterator.next();
			if (rootEntry.getProperty(RecurrenceInfo.RECURRENCE_ID) == null)
			{
				appointment = rootEntry;
				break;
			}
		}
		if (appointment == null && appointments.size() > 0)
		{
			appointment = TypeCasts.castTo(appointments.get_Item(0), MailContext.class);
		}
		if (appointment != null)
		{
			List<MailContext> exceptions = new List<>();
			Iterator exceptionIterator = appointments.iterator();
			while (exceptionIterator.hasNext())
			{
				MailContext element = (MailContext) exceptionIterator.next();
				if (element.getProperty(RecurrenceInfo.RECURRENCE_ID) != null && !StringHelper.isNullOrEmpty(element.getProperty(RecurrenceInfo.RECURRENCE_ID).getValue()) && element.getSubject() != null
					&& appointment.getSubject() != null && StringHelper.equalsNullSafe(element.getSubject().getValue(), appointment.getSubject().getValue()))
				{
					exceptions.addItem(element);
				}
			}
			String subjectText = appointment.getDate() != null ? appointment.getDate().getValue() : StringHelper.EMPTY;
			// the organizer's address is its calendar address without the URI scheme (as Appointment reads it)
			String senderAddress = appointment.getHeaders() != null ? StringHelper.replace(appointment.getHeaders().getValue(), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0])) : from;
			String bodyText = StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(appointment.getSender()
				!= null ? appointment.getSender().getValue() : StringHelper.EMPTY, HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{})), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})),
				HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})), HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}));
			appointment.getProperties().removeByName(HeaderField.TEXT_ATTACHMENT_ITEM);
			long meetingType = 3L;
			long meetingStatus = 1L;
			long appointmentState = 5L;
			String messageClass = HiddenStringDecoder.decode(new byte[]{});
			if (Appointment.getMethodCode(doc.getComponent()) == 1)
			{
				meetingType = 1L;
				meetingStatus = 0L;
				appointmentState = 1L;
				messageClass = HiddenStringDecoder.decode(new byte[]{});
			}
			MapiMessage result = new MapiMessage(senderAddress, StringHelper.EMPTY, subjectText, bodyText, format, false);
			Object contentProp = null;
			HeaderField altDescription = appointment.getProperty(HeaderField.STRING_PROPERTY);
			byte[] bed;
			if (altDescription != null && !StringHelper.isNullOrEmpty(altDescription.getValue()))
			{
				bed = Encoding.getAscii()
					.getBytes(MessageCodec.encodeHeader(StringHelper.replace(StringHelper.replace(altDescription.getValue(),
						HiddenStringDecoder.decode(new byte[]{}), StringHelper.EMPTY), HiddenStringDecoder.decode(new byte[]{}),
						HiddenStringDecoder.decode(new byte[]{}))));
			}
			else
			{
				bed = Encoding.getAscii().getBytes(MessageCodec.decodeDefaultText(bodyText));
			}
			result.setProperty(new MapiProperty(269025538L, new RtfCompressor().compress(bed)));
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(1L), 33350L, new StringBytes(KnownPropertySets.APPOINTMENT));
			result.setNamedPropertyById(3, BitConverter.getBytesInt64(meetingType), 33303L, new StringBytes(KnownPropertySets.APPOINTMENT));
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(0L), 33301L, new StringBytes(KnownPropertySets.APPOINTMENT));
			long busyStatus = 1L;
			HeaderField responseProp = appointment.getProperty(HeaderField.MAIL_TEXT_PROPERTY);
			if (responseProp != null)
			{
				if (StringHelper.equalsNullSafe(responseProp.getValue(), MailTextProperty.primaryValue.getValue()))
				{
					busyStatus = 0L;
				}
				else if (StringHelper.equalsNullSafe(responseProp.getValue(), MailTextProperty.tertiaryValue.getValue()))
				{
					busyStatus = 1L;
				}
				else if (StringHelper.equalsNullSafe(responseProp.getValue(), MailTextProperty.secondaryValue.getValue()))
				{
					busyStatus = 2L;
				}
			}
			result.setNamedPropertyById(3, BitConverter.getBytesInt64(busyStatus), 33285L, new StringBytes(KnownPropertySets.APPOINTMENT));
			byte[] footPrintBytes = MapiPropertyWriter.buildPropertyBlob();
			result.setNamedPropertyById(258, footPrintBytes, 35L, new StringBytes(KnownPropertySets.MEETING));
			result.setNamedPropertyById(3, BitConverter.getBytesInt64(0L), 33345L, new StringBytes(KnownPropertySets.APPOINTMENT));
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(meetingStatus), 33321L, new StringBytes(KnownPropertySets.APPOINTMENT));
			result.setNamedPropertyById(258, footPrintBytes, 3L, new StringBytes(KnownPropertySets.MEETING));
			result.setNamedPropertyById(3, BitConverter.getBytesInt64(2L), 33316L, new StringBytes(KnownPropertySets.APPOINTMENT));
			AddressListHeader timeZoneEntry = (AddressListHeader) doc.getAttribute(CalendarComponent.TIME_ZONE);
			int biasMinutes = timeZoneEntry == null ? 0 : new FolderInfo2(timeZoneEntry).getCount();
			long recurring = 0L;
			byte[] metadata = MapiCalendarRecurrencePatternFactory.serializeAppointment(appointment, exceptions, biasMinutes);
			if (metadata != null)
			{
				result.setNamedPropertyById(258, metadata, 33302L, new StringBytes(KnownPropertySets.APPOINTMENT));
				recurring = 1L;
				MapiCalendarTimeZone timeZone = new MapiCalendarTimeZone();
				timeZone.setKeyName(timeZoneEntry != null
					&& timeZoneEntry.getDisplayName() != null
					&& timeZoneEntry.getDisplayName().getValue() != null
						? timeZoneEntry.getDisplayName().getValue()
						: HiddenStringDecoder.decode(new byte[]{}));
				StandardTimeComponent standardRule = timeZoneEntry == null || timeZoneEntry.getData() == null
					? null
					: (StandardTimeComponent) timeZoneEntry.getData().findComponent(ExchangeItemBase.primaryKey);
				DaylightTimeComponent daylightRule = timeZoneEntry == null || timeZoneEntry.getData() == null
					? null
					: (DaylightTimeComponent) timeZoneEntry.getData().findComponent(ExchangeItemBase.secondaryKey);
				MapiCalendarTimeZoneInfo rule = new MapiCalendarTimeZoneInfo();
				rule.setTimeZoneFlags(3);
				rule.setYear(1601);
				rule.setBias(-biasMinutes);
				rule.setStandardBias(daylightRule == null
					? 0
					: biasMinutes - (int) getOffsetMillis(standardRule, OffsetFromProperty.NAME) / 60000);
				rule.setDaylightBias(daylightRule == null
					? 0
					: (int) (getOffsetMillis(daylightRule, OffsetToProperty.NAME) - getOffsetMillis(daylightRule, OffsetFromProperty.NAME))
						/ 60000);
				rule.setStandardDate(createTimeZoneRule(standardRule));
				rule.setDaylightDate(createTimeZoneRule(daylightRule));
				timeZone.getTimeZoneRules().addItem(rule);
				result.setNamedPropertyById(258, timeZone.toBytes(), 33376L, new StringBytes(KnownPropertySets.APPOINTMENT));
				result.setNamedPropertyById(258, timeZone.toBytes(), 33374L, new StringBytes(KnownPropertySets.APPOINTMENT));
				result.setNamedPropertyById(258, timeZone.toBytes(), 33375L, new StringBytes(KnownPropertySets.APPOINTMENT));
				// 48-byte time zone structure: biases followed by standard and daylight dates
				byte[] ruleData = new byte[48];
				MemoryStream ms = new MemoryStream(ruleData);
				try
				{
					BinaryWriter writer = new BinaryWriter(ms);
					try
					{
						writer.writeInt32(rule.getBias());
						writer.writeInt32(rule.getStandardBias());
						writer.writeInt32(rule.getDaylightBias());
						writer.writeInt16(rule.getStandardDate().getYear());
						writer.write(rule.getStandardDate().toBytes());
						writer.writeInt16(rule.getDaylightDate().getYear());
						writer.write(rule.getDaylightDate().toBytes());
					}
					finally
					{
						if (writer != null)
						{
							writer.dispose();
						}
					}
				}
				finally
				{
					if (ms != null)
					{
						ms.dispose();
					}
				}
				result.setNamedPropertyById(258, ruleData, 33331L, new StringBytes(KnownPropertySets.APPOINTMENT));
				String timeZoneText = StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {TypeCasts.box(Integer.valueOf(rule.getBias() / 60))});
				result.setNamedPropertyById(31, (format == 1
					? Encoding.getUnicode().getBytes(timeZoneText)
					: Encoding.getAscii().getBytes(timeZoneText)), 33332L, new StringBytes(KnownPropertySets.APPOINTMENT));
			}
			AttachmentList reminderProperty = (AttachmentList) appointment.getProperty(HeaderField.ATTACHMENT_LIST);
			if (reminderProperty != null && reminderProperty.getDateValue() != null && DateTime.op_Inequality(reminderProperty.getDateValue().getDate(), DateTime.MinValue))
			{
				result.setNamedPropertyById(64, MapiProperty.fromDateTime(6357056L, reminderProperty.getDateValue().getDate().Clone()).getData(), 33294L, new StringBytes(KnownPropertySets.APPOINTMENT));
			}
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(0L), 33370L, new StringBytes(KnownPropertySets.APPOINTMENT));
			ImapNumericValue sequenceProp = (ImapNumericValue) appointment.getProperty(HeaderField.IMAP_NUMERIC_VALUE);
			long sequenceVal = 0L;
			if (sequenceProp != null)
			{
				sequenceVal = sequenceProp.getNumber();
			}
			result.setNamedPropertyById(3, BitConverter.getBytesInt64(sequenceVal), 33281L, new StringBytes(KnownPropertySets.APPOINTMENT));
			DateTimeProperty timeRule = appointment.getRecipient();
			if (timeRule != null && timeRule.getDateValue() != null && DateTime.op_Inequality(timeRule.getDateValue().getDate(), DateTime.MinValue))
			{
				result.setNamedPropertyById(64, MapiProperty.fromDateTime(6291520L, timeRule.getDateValue().getDate().Clone()).getData(), 33293L, new StringBytes(KnownPropertySets.APPOINTMENT));
			}
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(recurring), 5L, new StringBytes(KnownPropertySets.MEETING));
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(recurring), 33315L, new StringBytes(KnownPropertySets.APPOINTMENT));
			String locationText = appointment.getContent() != null ? appointment.getContent().getValue() : StringHelper.EMPTY;
			if (format == 1)
			{
				result.setNamedPropertyById(31, Encoding.getUnicode().getBytes(locationText), 33288L, new StringBytes(KnownPropertySets.APPOINTMENT));
			}
			else
			{
				result.setNamedPropertyById(30, Encoding.getAscii().getBytes(locationText), 33288L, new StringBytes(KnownPropertySets.APPOINTMENT));
			}
			DateTimeProperty2 start = DateTimeProperty2.asDateTime(appointment.getProperty(HiddenStringDecoder.decode(new byte[]{})));
			DateTime outValue = new DateTime();
			if (start != null && start.getDateValue() != null)
			{
				start.getDateValue().getDate().CloneTo(outValue);
				if (DateTime.op_Inequality(outValue, DateTime.MinValue))
				{
					result.setProperty(MapiProperty.fromDateTime(805765184L, outValue.Clone()));
					result.setProperty(MapiProperty.fromDateTime(805830720L, outValue.Clone()));
					result.setProperty(MapiProperty.fromDateTime(3735616L, outValue.Clone()));
				}
			}
			DateTimeProperty2 endTime = DateTimeProperty2.asDateTime(appointment.getProperty(HeaderField.DATE_PROPERTY));
			if (endTime != null && endTime.getDateValue() != null)
			{
				endTime.getDateValue().getDate().CloneTo(outValue);
			}
			HeaderField startTimeZone = appointment.getProperty(HiddenStringDecoder.decode(new byte[]{}));
			if (startTimeZone != null)
			{
				new DateProperty((FieldCollection) null, startTimeZone.getValue()).getDateValue().getDate().CloneTo(outValue);
			}
			if (DateTime.op_Inequality(outValue, DateTime.MinValue))
			{
				result.setNamedPropertyById(64, MapiProperty.fromDateTime(805765184L, outValue.Clone()).getData(), 26L, new StringBytes(KnownPropertySets.MEETING));
			}
			result.setNamedPropertyById(3, BitConverter.getBytesInt64(appointmentState), 33304L, new StringBytes(KnownPropertySets.APPOINTMENT));
			HeaderField importanceProp = appointment.getProperty(HiddenStringDecoder.decode(new byte[]{}));
			if (importanceProp != null)
			{
				result.setProperty(MapiProperty.fromLong(1507331L, com.aspose.email.internal.arrays.Int32Parser.parse(importanceProp.getValue())));
			}
			if (format == 1)
			{
				result.setProperty(MapiProperty.fromBytes(1703967L, Encoding.getUnicode().getBytes(messageClass)));
			}
			else
			{
				result.setProperty(MapiProperty.fromBytes(1703966L, Encoding.getAscii().getBytes(messageClass)));
			}
			result.setProperty(MapiProperty.fromLong(202833931L, 1L));
			result.setProperty(MapiProperty.fromLong(6488075L, 1L));
			long isCancelled = 0L;
			HeaderField methodProp = appointment.getProperty(HiddenStringDecoder.decode(new byte[]{}));
			if (methodProp != null && HiddenStringDecoder.decode(new byte[]{}).equals(methodProp.getValue()))
			{
				isCancelled = 1L;
			}
			result.setNamedPropertyById(11, BitConverter.getBytesInt64(isCancelled), 33301L, new StringBytes(KnownPropertySets.APPOINTMENT));
			if (format == 1)
			{
				result.setNamedPropertyById(31, Encoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{})), 36L, new StringBytes(KnownPropertySets.MEETING));
			}
			else
			{
				result.setNamedPropertyById(30, Encoding.getAscii().getBytes(HiddenStringDecoder.decode(new byte[]{})), 36L, new StringBytes(KnownPropertySets.MEETING));
			}
			result.setMessageFlags(1L);
			EntityBase alarmHolder = appointment.getProperties2() == null || appointment.getProperties2().size() == 0 ? null
				: TypeCasts.castTo(appointment.getProperties2().get_Item(0), EntityBase.class);
			ParsedHeaderValue alarmTrigger = alarmHolder == null ? null : alarmHolder.getParsedHeaderValue();
			if (alarmHolder != null)
			{
				result.setNamedPropertyById(11, BitConverter.getBytesInt64(1L), 34051L, new StringBytes(KnownPropertySets.COMMON));
				int reminderMinutesBeforeStart = 15;
				if (alarmTrigger != null && alarmTrigger.getParsedValue() != null)
				{
					if (alarmTrigger.getParsedValue().getWeeks() > 0)
					{
						int days = alarmTrigger.getParsedValue().getWeeks() * 7;
						reminderMinutesBeforeStart = (int) new TimeSpan(days, 0, 0, 0).getTotalMinutes();
					}
					else
					{
						reminderMinutesBeforeStart = (int) new TimeSpan(
							alarmTrigger.getParsedValue().getDays(),
							alarmTrigger.getParsedValue().getHours(),
							alarmTrigger.getParsedValue().getMinutes(),
							alarmTrigger.getParsedValue().getSeconds()).getTotalMinutes();
					}
				}
				else if (alarmTrigger != null && alarmTrigger.getDateValue() != null && timeRule != null && timeRule.getDateValue() != null)
				{
					reminderMinutesBeforeStart =
						(int) new TimeSpan(timeRule.getDateValue().getDate().toUniversalTime().getTicks()
							- alarmTrigger.getDateValue().getDate().getTicks()).getTotalMinutes();
				}
				result.setNamedPropertyById(3, BitConverter.getBytesUInt32(TypeCasts.castToLong(Integer.valueOf(Math.abs(reminderMinutesBeforeStart)), 9)), 34049L, new StringBytes(KnownPropertySets.COMMON));
				HeaderField alarmAction = alarmHolder.getContentProperty1();
				ByteAttachmentItem alarmAttachment = alarmHolder.getByteAttachmentItem();
				if (alarmAction != null && StringHelper.equalsNullSafe(alarmAction.getValue(), ContentProperty1.plainKind.getValue()))
				{
					result.setNamedPropertyById(11, BitConverter.getBytesInt64(1L), 34078L, new StringBytes(KnownPropertySets.COMMON));
					if (alarmAttachment != null && alarmAttachment.getTextValue() != null
						&& !StringHelper.isNullOrEmpty(alarmAttachment.getTextValue().isAbsolute()
							? alarmAttachment.getTextValue().getLocalString()
							: alarmAttachment.getTextValue().toString()))
					{
						result.setNamedPropertyById(11, BitConverter.getBytesInt64(1L), 34076L, new StringBytes(KnownPropertySets.COMMON));
						result.setNamedPropertyById(31, Encoding.getUnicode()
							.getBytes(alarmAttachment.getTextValue().isAbsolute()
								? alarmAttachment.getTextValue().getLocalString()
								: alarmAttachment.getTextValue().toString()), 34079L, new StringBytes(KnownPropertySets.COMMON));
					}
				}
			}
			return result;
		}
		if (doc.getAttribute(CalendarComponent.TODO) != null)
		{
			return new MapiTask(doc).toMessage();
		}
		return null;
	}

	private static MapiCalendarTimeZoneRule createTimeZoneRule(ExchangeItemBase source)
	{
		MapiCalendarTimeZoneRule rule = new MapiCalendarTimeZoneRule();
		if (source == null || source.getStartProperty() == null || source.getStartProperty().getDateValue() == null)
		{
			return rule;
		}
		DateTime timeOfMatch = source.getStartProperty().getDateValue().getDate().Clone();
		rule.setMilliseconds(TypeCasts.convertToShort(Integer.valueOf(timeOfMatch.getMillisecond()), 9));
		rule.setSeconds(TypeCasts.convertToShort(Integer.valueOf(timeOfMatch.getSecond()), 9));
		rule.setMinute(TypeCasts.convertToShort(Integer.valueOf(timeOfMatch.getMinute()), 9));
		rule.setHour(TypeCasts.convertToShort(Integer.valueOf(timeOfMatch.getHour()), 9));
		rule.setMonth(TypeCasts.convertToShort(Integer.valueOf(timeOfMatch.getMonth()), 9));
		RecurrenceRule recurHolder = (RecurrenceRule) source.getProperty(HeaderField.RECURRENCE_RULE);
		if (recurHolder != null && recurHolder.getPattern() != null)
		{
			MeasureList ruleList = recurHolder.getPattern().getBody();
			if (ruleList.size() > 0)
			{
				WeekdayRule ruleEntry = (WeekdayRule) ruleList.get_Item(0);
				rule.setDayOfWeek(ruleEntry.getLevel());
				rule.setPosition(ruleEntry.getCount() >= 0 && ruleEntry.getCount() <= 5
					? ruleEntry.getCount()
					: 0);
			}
		}
		return rule;
	}

	/** The UTC offset (milliseconds) a time zone rule gives under the offset property's name, 0 where it has none. */
	private static long getOffsetMillis(CalendarComponent zoneRule, String offsetName)
	{
		HeaderField offset = zoneRule == null ? null : zoneRule.getProperty(offsetName);
		if (offset instanceof OffsetToProperty && ((OffsetToProperty) offset).getOffset() != null)
		{
			return ((OffsetToProperty) offset).getOffset().getOffsetMillis();
		}
		if (offset instanceof OffsetFromProperty && ((OffsetFromProperty) offset).getOffset() != null)
		{
			return ((OffsetFromProperty) offset).getOffset().getOffsetMillis();
		}
		return 0L;
	}

	private MapiMessage convertFromViewMessage(MailMessage message, int format)
	{
		for (AlternateView view : message.getAlternateViews())
		{
			if (HiddenStringDecoder.decode(new byte[]{}).equals(view.getContentType().getMediaType()))
			{
				view.getStream().seek(0L, 0);
				if (CalendarDocument.parse(view.getStream()) != null)
				{
					return convertFromAlternateViews(message, format, false, false);
				}
			}
		}
		String fromAddress = message.getFrom().getAddress();
		String toAddresses = message.getTo().toAddressString();
		String subject = message.getSubject();
		String body = message.getBody();
		MapiMessage msg = new MapiMessage(fromAddress, toAddresses, subject, body);
		msg.setBodyContent(MessageCodec.encodeHeader(message.getHtmlBody()), 2);
		msg.setProperty(MapiProperty.fromDateTime(805765184L, message.getDateTime().Clone()));
		msg.setProperty(MapiProperty.fromDateTime(805830720L, message.getDateTime().Clone()));
		msg.setProperty(MapiProperty.fromDateTime(3735616L, message.getDateTime().Clone()));
		return msg;
	}

	private void populateFromMailMessage(MailMessage message, MapiConversionOptions options)
	{
		boolean preserveOriginalDate = options.getPreserveOriginalDates();
		int addsToTag = 0;
		Encoding codePage = Encoding.getEncoding(this.codePage);
		if (options.getFormat() == 1)
		{
			codePage = Encoding.getUnicode();
			addsToTag = 1;
		}
		DateTime messageDateOrNow = preserveOriginalDate ? message.getDateTime() : DateTime.getNow().Clone();
		if (DateTime.op_Inequality(messageDateOrNow, DateTime.MinValue))
		{
			this.setProperty(MapiProperty.fromDateTime(805765184L, messageDateOrNow.Clone()));
			this.setProperty(MapiProperty.fromDateTime(805830720L, messageDateOrNow.Clone()));
		}
		else
		{
			this.properties.remove(805765184L);
			this.getProperties().remove(805765184L);
			this.properties.remove(805830720L);
			this.getProperties().remove(805830720L);
		}
		if (message.getHeaders().contains(CharsetTable.nameAt(39)))
		{
			byte[] headerBytes = codePage.getBytes(message.getHeaders().get_Item(CharsetTable.nameAt(39)));
			this.setProperty(
				options.getFormat() == 1
					? MapiProperty.fromBytes(1703967L, headerBytes)
					: MapiProperty.fromBytes(1703966L, headerBytes));
		}
		if (message.getHeaders().contains(CharsetTable.nameAt(40)))
		{
			byte[] headerExtBytes = codePage.getBytes(
				message.getHeaders().get_Item(CharsetTable.nameAt(40)));
			this
				.setProperty(
					options.getFormat() == 1
						? MapiProperty.fromBytes(7602207L, headerExtBytes)
						: MapiProperty.fromBytes(7602206L, headerExtBytes));
		}
		DateTime tempDate = message.getDateTime().Clone();
		if (DateTime.op_Equality(tempDate, DateTime.MinValue))
		{
			messageDateOrNow.CloneTo(tempDate);
		}
		if (DateTime.op_Inequality(messageDateOrNow, DateTime.MinValue) && DateTime.op_Inequality(message.getDateTime(), DateTime.MinValue))
		{
			this.setProperty(MapiProperty.fromDateTime(3735616L, tempDate.Clone()));
		}
		else
		{
			this.properties.remove(3735616L);
			this.getProperties().remove(3735616L);
		}
		DateTime deliveryTime = DateTime.MinValue.Clone();
		ZonedDateTimeValue dateHeader = TypeCasts.castTo(message.getHeaders().getFirstValue(CharsetTable.nameAt(27)), ZonedDateTimeValue.class);
		(dateHeader != null ? dateHeader.getDate() : tempDate).CloneTo(deliveryTime);
		if (DateTime.op_Inequality(deliveryTime, DateTime.MinValue))
		{
			this.setProperty(MapiProperty.fromDateTime(235274304L, deliveryTime.Clone()));
		}
		else
		{
			this.properties.remove(235274304L);
			this.getProperties().remove(235274304L);
		}
		this.setProperty(MapiProperty.fromLong(1071513603L, this.getCodePage()));
		String subject = message.getSubject().length() > 250 ? StringHelper.substring(message.getSubject(), 0, 250) : message.getSubject();
		this.setProperty(new MapiProperty((3604510L + addsToTag), codePage.getBytes(subject)));
		this.setProperty(new MapiProperty((7340062L + addsToTag), codePage.getBytes(subject)));
		this.setProperty(new MapiProperty((236781598L + addsToTag), codePage.getBytes(subject)));
		if (!StringHelper.isNullOrEmpty(getMessageClass()) && !StringHelper.startsWith(getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)
			&& !StringHelper.startsWith(getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
		{
			setSenderProperties(message, addsToTag, codePage);
		}
		this.setProperty(MapiProperty.fromBytes((235143198L + addsToTag), codePage.getBytes(MapiPropertyWriter.joinAddresses(message
			.getTo(), options.getPreserveOriginalAddresses()))));
		this.setProperty(MapiProperty.fromBytes((235077662L + addsToTag), codePage.getBytes(MapiPropertyWriter.joinAddresses(message
			.getCC(), options.getPreserveOriginalAddresses()))));
		this.setProperty(MapiProperty.fromBytes((235012126L + addsToTag), codePage.getBytes(MapiPropertyWriter.joinAddresses(message
			.getBcc(), options.getPreserveOriginalAddresses()))));
		this.setProperty(MapiProperty.fromBytes((8192030L + addsToTag), codePage.getBytes(message.getHeaders().toString())));
		String body = MapiPropertyWriter.getTextBody(message);
		String htmlBody = MapiPropertyWriter.getHtmlBodyText(message);
		if (!StringHelper.isNullOrEmpty(getMessageClass())
			&& (StringHelper.startsWith(getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)
				|| StringHelper.startsWith(getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)))
		{
			setCompressedRtfBody(message, options.getUseBodyCompression());
		}
		else
		{
			if (message.getBodyType() == 0 && !StringHelper.isNullOrEmpty(body) && StringHelper.isNullOrEmpty(htmlBody))
			{
				this.setProperty(new MapiProperty(268435486L + addsToTag, codePage.getBytes(body)));
			}
			else if (StringHelper.isNullOrEmpty(body) && !StringHelper.isNullOrEmpty(htmlBody) || message.getBodyType() == 1 && !StringHelper.isNullOrEmpty(htmlBody))
			{
				this.setProperty(MapiProperty.fromBytes(269680898L, message.getTextEncoding().getBytes(htmlBody)));
				this.setProperty(MapiProperty.fromLong(236912651L, 1L));
				this.setProperty(MapiProperty.fromLong(873267203L, addsToTag == 1
					? 331385L
					: 200313L));
				if (!StringHelper.isNullOrEmpty(htmlBody) && htmlBody.length() < 50000000)
				{
					String bodyFromHtmlBody = MessageCodec.encodeText(htmlBody, message.getTextEncoding());
					if (!StringHelper.isNullOrEmpty(body) && !StringHelper.isNullOrEmpty(bodyFromHtmlBody) && bodyFromHtmlBody.length() > 10 && body
						.length() > 10
						&& !StringHelper.equalsNullSafe(StringHelper.substring(bodyFromHtmlBody, 0, 10), StringHelper.substring(body, 0, 10)))
					{
						body = bodyFromHtmlBody;
					}
				}
			}
			this.setBodyProperties(message, body, htmlBody, addsToTag, codePage, options.getFormat(), options.getUseBodyCompression());
		}
		if (!StringHelper.isNullOrEmpty(body) && StringHelper.isNullOrEmpty(this.getBody()))
		{
			this.setProperty(new MapiProperty(268435486L + addsToTag, codePage.getBytes(body)));
		}
		if (!StringHelper.isNullOrEmpty(message.getMessageId()))
		{
			this.setProperty(MapiProperty.fromBytes((271908894L + addsToTag), codePage.getBytes(message.getMessageId())));
		}
		long flags = 1L;
		if (message.getAttachments().size() > 0 || message.getLinkedResources().size() > 0)
		{
			flags |= 0x10L;
		}
		String noDeliveryReceipt = HiddenStringDecoder.decode(new byte[]{});
		if (message.getHeaders().contains(noDeliveryReceipt) && HiddenStringDecoder.decode(new byte[]{}).equals(message.getHeaders().get_Item(noDeliveryReceipt)))
		{
			flags |= 8L;
			this.properties.remove(3735616L);
			this.getProperties().remove(3735616L);
			this.properties.remove(235274304L);
			this.getProperties().remove(235274304L);
		}
		if (message.getReadReceiptTo().size() > 0)
		{
			this.setReadReceiptRequested(true);
		}
		this.setMessageFlags(flags);
		if (message.getPriority() == MailPriority.High)
		{
				this.setProperty(MapiProperty.fromLong(1507331L, 2L));
		}
		else if (message.getPriority() == MailPriority.Low)
		{
				this.setProperty(MapiProperty.fromLong(1507331L, 0L));
		}
		MailSensitivity sensitivity = message.getSensitivity();
		if (sensitivity == MailSensitivity.Normal || sensitivity == MailSensitivity.Personal
			|| sensitivity == MailSensitivity.Private || sensitivity == MailSensitivity.CompanyConfidential)
		{
				this.setProperty(MapiProperty.fromLong(3538947L, message.getSensitivity().getValue() - 1));
		}
		else if (sensitivity == MailSensitivity.None)
		{
				this.setProperty(MapiProperty.fromLong(3538947L, 0L));
		}
		else
		{
				throw new ArgumentOutOfRangeException();
		}
		if (message.getHeaders().contains(HiddenStringDecoder.decode(new byte[]{})))
		{
			this.setProperty(MapiProperty.fromLong(2293771L, 1L));
		}
		// subject checksum followed by the envelope date ticks
		byte[] topicId = MapiFilterHelper.concat(BitConverter.getBytesInt64(!StringHelper.isNullOrEmpty(subject)
			? com.aspose.email.internal.ChecksumCalculator.create(0L, 0L).compute(subject) & 0xffffffffL : 0L), BitConverter.getBytesInt64(message.getDateTime().getTicks()));
		this.setProperty(new MapiProperty(806027522L, topicId));
		setStringPropertyValue(options.getFormat() == 1 ? 6553631L : 6553630L,
			StringHelper.EMPTY);
	}

	/** 
	 Sets sender-related properties from the message addresses.
	 
	*/
	private void setSenderProperties(MailMessage message, int addsToTag, Encoding codePage)
	{
		MailAddress sendOnBehalf = message.getSender();
		if (sendOnBehalf == null && message.getFrom() != null)
		{
			sendOnBehalf = message.getFrom();
		}
		if (sendOnBehalf != null)
		{
			String address = sendOnBehalf.getAddress();
			String displayName = sendOnBehalf.getDisplayName().length() > 0
				? sendOnBehalf.getDisplayName()
				: sendOnBehalf.getAddress();
			setAddressRecipientProperties(address, displayName, 203358238L, addsToTag, codePage);
			if (message.getFrom() == null)
			{
				setAddressRecipientProperties(address, displayName, 6619166L, addsToTag, codePage);
			}
		}
		else
		{
			this.properties.remove(203292702L + addsToTag);
			this.getProperties().remove(203292702L + addsToTag);
			this.properties.remove(203358238L + addsToTag);
			this.getProperties().remove(203358238L + addsToTag);
			this.properties.remove(203227394L);
			this.getProperties().remove(203227394L);
			this.properties.remove(202965250L);
			this.getProperties().remove(202965250L);
			this.properties.remove(203030558L + addsToTag);
			this.getProperties().remove(203030558L + addsToTag);
		}
		if (message.getFrom() != null)
		{
			MailAddress messageFromAddress = message.getFrom();
			String address = messageFromAddress.getAddress();
			String displayName = messageFromAddress.getDisplayName().length() > 0
				? messageFromAddress.getDisplayName()
				: messageFromAddress.getAddress();
			String exchangeStringAddress = StringHelper.format(CustomAttachmentStorage$aai.f(""), new Object[] {StringHelper.toUpper(address)});
			byte[] exchangeAddressBytes = Encoding.getAscii().getBytes(exchangeStringAddress);
			MapiPropertyWriter.buildHeaderBytes(address, null, HiddenStringDecoder.decode(new byte[]{}));
			this.setProperty(MapiProperty.fromBytes(3866882L, exchangeAddressBytes));
			this.setProperty(MapiProperty.fromBytes((4325406L + addsToTag), codePage.getBytes(displayName)));
			if (!StringHelper.isNullOrEmpty(address) && !MapiPropertyWriter.isKnownPrefix(address))
			{
				this.properties.remove(6619166L);
				this.getProperties().remove(6619166L);
			}
			else
			{
				this.setProperty(MapiProperty.fromBytes((6619166L + addsToTag), codePage.getBytes(address)));
			}
		}
	}

	private void setAddressRecipientProperties(String address, String displayName, long availableAddressId, int addsToTag, Encoding codePage)
	{
		long addsToId = availableAddressId + addsToTag;
		long nameId;
		long searchKeyId;
		long entryIdId;
		if (availableAddressId == 203358238L)
		{
			nameId = 203030558L + addsToTag;
			searchKeyId = 203227394L;
			entryIdId = 202965250L;
		}
		else
		{
			if (availableAddressId != 6619166L)
			{
				throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
			}
			nameId = 4325406L + addsToTag;
			searchKeyId = 3866882L;
			entryIdId = 4260098L;
		}
		String exchangeStringAddress = StringHelper.format(asf$kb.T(""), new Object[] {StringHelper.toUpper(address)});
		byte[] exchangeAddressBytes = Encoding.getAscii().getBytes(exchangeStringAddress);
		byte[] entryIdBytes = MapiPropertyWriter.buildHeaderBytes(address, null, HiddenStringDecoder.decode(new byte[]{}));
		this.setProperty(new MapiProperty(searchKeyId, exchangeAddressBytes));
		this.setProperty(new MapiProperty(entryIdId, entryIdBytes));
		this.setProperty(new MapiProperty(nameId, codePage.getBytes(displayName)));
		if (!StringHelper.isNullOrEmpty(address) && MapiPropertyWriter.isKnownPrefix(address))
		{
			this.setProperty(new MapiProperty(addsToId, codePage.getBytes(address)));
		}
		else
		{
			this.properties.remove(addsToId);
			this.getProperties().remove(addsToId);
		}
	}

	private void setCompressedRtfBody(MailMessage message, boolean useBodyCompression)
	{
		byte[] rtf = MapiPropertyWriter.encodeWithDetectedCharset(MapiPropertyWriter.buildBodyText(message));
		this
			.setProperty(new MapiProperty(269025538L,
				useBodyCompression ? new RtfCompressor().compress(rtf) : RtfCompressor.createUncompressed(rtf)));
	}

	private void setBodyProperties(MailMessage mailMessage, String bodyText, String htmlBody, int addsToTag, Encoding encoding, int messageFormat, boolean useBodyCompression)
	{
		byte[] rtf = MapiPropertyWriter.getFirstViewData(mailMessage);
		try
		{
			if (rtf == null)
			{
				String temp;
				if (!StringHelper.isNullOrEmpty(htmlBody))
				{
					for (LinkedResource resource : mailMessage.getLinkedResources())
					{
						if (resource.getContentLink() != null && !resource.getContentLink().isAbsolute())
						{
							String contentId = resource.getContentLink().toString();
							htmlBody = StringHelper.replace(htmlBody,
								StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {contentId}),
								StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {contentId}));
						}
					}
					temp = MessageCodec.encodeTextDefault(htmlBody);
				}
				else
				{
					temp = MapiPropertyWriter.resolveText(htmlBody, bodyText);
				}
				rtf = MapiPropertyWriter.encodeWithDetectedCharset(temp);
				if (htmlBody != null && htmlBody.length() < 50000000)
				{
					this.getProperties().setCachedBytes(MapiPropertyWriter.encodeText(temp, messageFormat));
				}
			}
			MapiProperty compressedRtf = new MapiProperty(269025538L, (byte[]) null);
			compressedRtf.setData(useBodyCompression ? new RtfCompressor().compress(rtf) : RtfCompressor.createUncompressed(rtf));
			this.setProperty(compressedRtf);
		}
		catch (RuntimeException ex)
		{
		}
	}

	private byte[] findRecipientEntryId(String emailAddress)
	{
		for (MapiRecipient recipient : getRecipients())
		{
			if (StringHelper.equalsNullSafe(recipient.getEmailAddress(), StringHelper.trim(emailAddress)))
			{
				return recipient.properties.get_Item(268370178L).getData();
			}
		}
		return null;
	}

	private void writeEmbeddedStorage(CompoundStorage embeddedStorageEntry, MapiObjectProperty embeddedMessageProperty)
	{
		embeddedStorageEntry.addStorage(HiddenStringDecoder.decode(new byte[]{}), new CompoundStorage());
		MapiPropertyCollection embeddedMessageProperties = embeddedMessageProperty.getSerializableProperties();
		for (Long propertyKey : (ICollection<Long>) embeddedMessageProperties.getKeys())
		{
			long propertyId = propertyKey;
			String propertyTag = StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Long.valueOf(propertyId)});
			if (embeddedMessageProperties.get_Item(propertyId).getData() != null)
			{
				((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
					.addStream(propertyTag, new MemoryStream(embeddedMessageProperties.get_Item(propertyId).getData()));
			}
		}
		MapiMessage embeddedMessage = readEmbeddedMessage(embeddedMessageProperty);
		for (int i = 0; i < embeddedMessage.recipients.size(); i++)
		{
			((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
				.addItem(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)}), embeddedMessage.recipients.get_Item(i).getContent());
		}
		for (int i = 0; i < embeddedMessage.attachments.size(); i++)
		{
			((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
				.addItem(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)}), embeddedMessage.attachments.get_Item(i)
				.getContent());
			if (embeddedMessage.attachments.get_Item(i).getObjectData() != null)
			{
				if (embeddedMessage.attachments.get_Item(i).getObjectData().isOutlookMessage())
				{
					((CompoundStorage) ((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
						.get_Item(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)})))
						.removeItem(HiddenStringDecoder.decode(new byte[]{}));
					writeEmbeddedStorage(TypeCasts.castTo(((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
						.get_Item(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)})), CompoundStorage.class),
						embeddedMessage.attachments.get_Item(i).getObjectData());
				}
				else
				{
					((CompoundStorage) ((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
						.get_Item(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)})))
						.removeItem(HiddenStringDecoder.decode(new byte[]{}));
					writeOleStorage(TypeCasts.castTo(((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{})))
						.get_Item(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(i)})), CompoundStorage.class),
						embeddedMessage.attachments.get_Item(i).getObjectData());
				}
			}
		}
		MemoryStream messageStream = embeddedMessageProperty.getMessageStream(embeddedMessage);
		((CompoundStorage) embeddedStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{}))).addStream(embeddedMessage.getPropertyStream().getName(), messageStream);
	}

	private String decodeDisplayNames(byte[] data)
	{
		final int INT32 = 4;
		final int ENTRY_SIZE = 4;
		if (data == null || data.length < 2 * INT32)
		{
			return StringHelper.EMPTY;
		}
		int count = BitConverter.toInt32(data, 0);
		int offset = 2 * INT32;
		TextBuilder result = new TextBuilder();
		for (int i = 0; i < count; i++)
		{
			if (offset > data.length - INT32)
			{
				break;
			}
			int entrySize = BitConverter.toInt32(data, offset);
			if (entrySize <= 0 || entrySize > 1000)
			{
				offset += 2;
				if (offset > data.length - INT32)
				{
					break;
				}
				entrySize = BitConverter.toInt32(data, offset);
			}
			if (entrySize < 20 || entrySize > data.length - offset - ENTRY_SIZE)
			{
				break;
			}
			offset += ENTRY_SIZE;
			offset += ENTRY_SIZE;
			int entryKind = NameTypes.readEntryType(data, offset);
			// skip the 16-byte provider id
			offset += 16;
			String displayName;
			switch (entryKind)
			{
				case 0:
					displayName = decodeUnicodeName(data, offset, entrySize);
					break;
				case 1:
					displayName = decodeAnsiName(data, offset, entrySize);
					break;
				default:
					displayName = decodeAnsiName(data, offset, entrySize);
					break;
			}
			offset += entrySize - 20;
			result.append(displayName);
			if (!StringHelper.isNullOrEmpty(displayName) && i != count - 1)
			{
				result.append(HiddenStringDecoder.decode(new byte[]{}));
			}
		}
		return result.toString();
	}

	private String decodeAnsiName(byte[] data, int offset, int entryDataSize)
	{
		final int ANSI_EXTRA_INFO = 24;
		final int ANSI_MIN_VALID_ENTRY_SIZE = ANSI_EXTRA_INFO;
		offset += 4;
		try
		{
			String[] parts = StringHelper.split(Encoding.getUnicode().getString(data, offset, entryDataSize - ANSI_EXTRA_INFO), new char[] {'\u0000'},
				(short) 1);
			return StringHelper.equalsNullSafe(parts[0], parts[2])
				? parts[0]
				: StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {parts[0], parts[2]});
		}
		catch (RuntimeException ex)
		{
			return StringHelper.EMPTY;
		}
	}

	private String decodeUnicodeName(byte[] data, int offset, int entryDataSize)
	{
		final int UNICODE_EXTRA_INFO = 28;
		final int UNICODE_MIN_VALID_ENTRY_SIZE = UNICODE_EXTRA_INFO;
		if (entryDataSize <= UNICODE_MIN_VALID_ENTRY_SIZE)
		{
			return StringHelper.EMPTY;
		}
		offset += 4;
		offset += 4;
		return Encoding.getAscii().getString(data, offset, entryDataSize - UNICODE_EXTRA_INFO - 1);
	}

	private void writeOleStorage(CompoundStorage oleStorageEntry, MapiObjectProperty oleObj)
	{
		oleStorageEntry.addStorage(HiddenStringDecoder.decode(new byte[]{}), oleObj.getOleDocumentFormat() == OleDocumentFormat.getUnknown()
			? new CompoundStorage(new Guid(HiddenStringDecoder.decode(new byte[]{})))
			: new CompoundStorage(oleObj.getOleDocumentFormat().getGuid()));
		for (MapiProperty p : (ICollection<MapiProperty>) oleObj.getProperties().getValues())
		{
			((CompoundStorage) oleStorageEntry.get_Item(HiddenStringDecoder.decode(new byte[]{}))).addStream(p.getName(), new MemoryStream(p.getData()));
		}
	}

	private byte[] getPropertyTypeBytes(int propertyType)
	{
		switch (propertyType)
		{
			case 2:
			case 3:
				return new byte[] {3, 0};
			case 5:
				return new byte[] {5, 0};
			case 11:
				return new byte[] {11, 0};
			case 30:
			case 31:
				return new byte[] {8, 0};
			case 64:
				return new byte[] {7, 0};
			case 4098:
			case 4099:
				return new byte[] {3, 20};
			case 4101:
				return new byte[] {5, 20};
			case 4107:
				return new byte[] {11, 20};
			case 4126:
			case 4127:
				return new byte[] {8, 20};
			default:
				throw new NotSupportedException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {Integer.valueOf(propertyType)}));
		}
	}

	private byte[] buildRecipientBlob(byte[] recipients, String customName, int customPropertyType)
	{
		List recipientsList = new List<>();
		recipientsList.addRange(Array.toGenericList(Array.boxing(recipients)));
		recipientsList.addRange(buildRecipientEntries(customName, customPropertyType));
		// entry count lives at offset 2
		int numberOfEntries = BitConverter.toInt32(toByteArray((Byte[]) recipientsList.getRange(2, 4).toArray(new Byte[0])), 0);
		numberOfEntries++;
		recipientsList.removeRange(2, 4);
		recipientsList.insertRange(2, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(numberOfEntries))));
		return toByteArray((Byte[]) recipientsList.toArray(new Byte[0]));
	}

	byte[] toByteArray(Byte[] byteObjs)
	{
		byte[] bytes = new byte[byteObjs.length];
		for (int index = 0; index < byteObjs.length; index++)
		{
			bytes[index] = byteObjs[index] == null
				? (byte) 0
				: byteObjs[index].byteValue();
		}
		return bytes;
	}

	private byte[] buildNamedEntryBlob(String customName, int customPropertyType)
	{
		List entry = new List<>();
		entry.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt16((short) 259))));
		entry.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(1))));
		entry.addRange(buildRecipientEntries(customName, customPropertyType));
		return toByteArray((Byte[]) entry.toArray(new Byte[0]));
	}

	private List<Byte> buildRecipientEntries(String customName, int customPropertyType)
	{
		short stringLength = (short) customName.length();
		byte[] unicodeOtherNameBytes = Encoding.getUnicode().getBytes(customName);
		byte[] asciiOtherNameBytes = Encoding.getDefault().getBytes(customName);
		List entries = new List<>();
		entries.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(45))));
		entries.addRange(Array.toGenericList(Array.boxing(getPropertyTypeBytes(customPropertyType))));
		entries.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(0))));
		entries.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt16(stringLength))));
		entries.addRange(Array.toGenericList(Array.boxing(unicodeOtherNameBytes)));
		entries.addItem((byte) stringLength);
		entries.addRange(Array.toGenericList(Array.boxing(asciiOtherNameBytes)));
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addItem((byte) 0);
		entries.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(stringLength * 2 + 1))));
		entries.addItem((byte) stringLength);
		entries.addRange(Array.toGenericList(Array.boxing(unicodeOtherNameBytes)));
		entries.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(0))));
		return entries;
	}

	/** 
	 Calculates the message size.
	 
	*/
	int calculateSize()
	{
		int length = 0 + this.getProperties().getTotalSize();
		for (MapiAttachment attachment : this.getAttachments())
		{
			int[] outValue0 = { 0 };
			boolean success = attachment.tryGetPropertyInt32(236978179L, outValue0);
			int outValue = outValue0[0];
			if (success)
			{
				length += outValue;
				continue;
			}
			length += attachment.getProperties().getTotalSize();
		}
		for (MapiRecipient rec : this.getRecipients())
		{
			length += rec.getPropertyCount();
		}
		return length;
	}

	static
	{
		fallbackSubject = HiddenStringDecoder.decode(new byte[]{});
		secondaryAddressType = HiddenStringDecoder.decode(new byte[]{});
		defaultAddressType = HiddenStringDecoder.decode(new byte[]{});
		tertiaryAddressType = HiddenStringDecoder.decode(new byte[]{});
		quaternaryAddressType = HiddenStringDecoder.decode(new byte[]{});
		saveTypeLookup = new StringSwitchMap(
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}));
	}
}
