package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.lookup.ValueBoxing;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.PropertyFilter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.Int16Parser;
import com.aspose.email.internal.arrays.UInt64Parser;
import java.util.Iterator;
import com.aspose.email.internal.core.ConversionContext;
import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.internal.core.EnvironmentHelper;
import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.internal.boxing.Boxing;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.internal.parsing.ContactDataWriter;
import com.aspose.email.internal.parsing.RecordWriter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringDictionary;

// Records which kind of source a contact comes from and turns that source into a Contact on demand.
class MapiContactConverter extends MapiMessageConverter {
	private static final Hashtable cache = new Hashtable();

	// Which constructor filled this converter; selects the conversion in toContact().
	private int sourceKind;

	private Contact contact;

	private ItemCollection vCardData;

	private Iterable<PropertyRecord> contactProperties;

	private MapiContact mapiContact;

	private ContactItemType itemType;

	private List<PropertyDescriptor> propertyDescriptors;

	private ParamParser paramParser;

	private MapiPropertySource simpleContact;

	public MapiContactConverter(final MapiContact mapiContact) {
		if (mapiContact == null) {
			throw new AsposeArgumentNullException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}
		this.sourceKind = 3;
		this.mapiContact = mapiContact;
	}

	public MapiContactConverter(final Contact contact) {
		if (contact == null) {
			throw new AsposeArgumentNullException(ResourceStrings.get(""));
		}
		this.sourceKind = 0;
		this.contact = contact;
	}

	public MapiContactConverter(final com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType contactItemType, final List<PropertyDescriptor> itemPropDefs) {
		this.sourceKind = 1;
		if (contactItemType == null) {
			throw new AsposeArgumentNullException(ResourceStrings.get(""));
		}
		if (!StringUtil.equalsOptions(MapiContact.messageClassName, contactItemType.getItemClass(), (short) 5)) {
			throw new AsposeInvalidOperationException(ResourceStrings.get(""));
		}
		List<PropertyDescriptor> it = itemPropDefs;
		if (it == null) {
			it = new List<PropertyDescriptor>();
		}
		this.propertyDescriptors = it;
		this.itemType = contactItemType;
	}

	public MapiContactConverter(final Stream stream) {
		if (stream == null) {
			throw new AsposeArgumentNullException(ESearchOptions$MapiMessageParseException.decrypt(""));
		}
		this.sourceKind = 4;
		this.vCardData = VCardIO.loadStream(stream);
	}

	public MapiContactConverter(final ParamParser parser) {
		if (parser == null) {
			throw new AsposeArgumentNullException(ResourceStrings.get(""));
		}
		this.sourceKind = 5;
		this.paramParser = parser;
	}

	public MapiContactConverter(final Iterable<PropertyRecord> properties, final boolean flag) {
		if (properties == null) {
			throw new AsposeArgumentNullException(ErrorMessages.get(""));
		}
		this.sourceKind = 2;
		this.contactProperties = properties;
	}

	public MapiContactConverter(final MapiPropertySource propertySource) {
		if (propertySource == null) {
			throw new AsposeArgumentNullException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}
		this.sourceKind = 6;
		this.simpleContact = propertySource;
	}

	public Contact toContact() {
		switch (this.sourceKind) {
		case 0: {
			return this.contact;
		}
		case 1: {
			return this.convertContactItem(this.itemType, this.propertyDescriptors);
		}
		case 4: {
			return this.readContact(this.vCardData);
		}
		case 6: {
			return this.fromSimpleContact(this.simpleContact);
		}
		case 3: {
			return this.fromMapiContact(this.mapiContact);
		}
		case 5: {
			return this.fromPropertyItem(this.paramParser);
		}
		case 2: {
			return this.propertiesToContact(this.contactProperties);
		}
		default: {
			throw new AsposeArgumentOutOfRangeException(ErrorMessages.get(""),
					TypeCasts.toObject(Integer.valueOf(this.sourceKind)));
		}
		}
	}

	private Contact createContact(final com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType contactItemType) {
		return this.convertContactItem(contactItemType, null);
	}


	private int padWidth;

	private Dictionary<String, Long> tagMap;

	private final StringDictionary labels = new StringDictionary();

	public MapiContactConverter()
	{
		this.tagMap = new Dictionary<String, Long>();

		// Each field key maps to the property tag whose value goes into the body
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 805371935L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974192671L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 973471775L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974585887L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974651423L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974520351L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x801bL);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x801aL);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x801cL);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 973602847L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 973668383L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974913567L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 975437855L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8083L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8080L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8093L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8090L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977403968L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977338432L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977797151L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977666079L);
		this.padWidth = StringDecoder.decodeString(new byte[]{}).length() + 3;
	}

	@Override
	MapiMessageConverter createConverter()
	{
		return new MapiContactConverter();
	}

	private void appendProperty(MapiMessage mapiMessage, com.aspose.email.internal.encoding.TextBuilder body, long id, String name)
	{
		String content = null;
		if (id > 65535)
		{
			if (com.aspose.email.internal.arrays.StringUtil.equals(name, StringDecoder.decodeString(new byte[]{}))
				|| com.aspose.email.internal.arrays.StringUtil.equals(name, StringDecoder.decodeString(new byte[]{})))
			{
				DateTime dateTime = mapiMessage.getDateTimeProperty(id);
				if (dateTime != null)
					content = dateTime.toLongDateString();
			}
			else
				content = mapiMessage.getPropertyString(id);
		}
		else
			content =  mapiMessage.getPropertyString(mapiMessage.findNamedPropertyTagById((int) id));
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(content))
			return;
		String format = this.labels.get_Item(name);
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(format))
		{
			body.appendString(com.aspose.email.internal.arrays.StringUtil.format(format, new Object[]{content}));
			return;
		}

		body.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{name});
		for (int i = 0; i < padWidth - name.length(); i++)
		{
			body.appendString(StringDecoder.decodeString(new byte[]{}));
		}
		body.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{content});
	}

	@Override
	protected void copyBody(MailMessage oMail, MapiMessage mapiMessage)
	{
		com.aspose.email.internal.encoding.TextBuilder body = new com.aspose.email.internal.encoding.TextBuilder(200);
		for (String key : this.tagMap.getKeys())
			appendProperty(mapiMessage, body, this.tagMap.get_Item(key), key);
		super.copyBody(oMail, mapiMessage);

		com.aspose.email.internal.encoding.TextBuilder newBody = new com.aspose.email.internal.encoding.TextBuilder(1024);
		String strHtmlBody = oMail.getHtmlBody();
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(strHtmlBody))
		{
			body.insertString(0,StringDecoder.decodeString(new byte[]{}));
			body.appendString(oMail.getBody());
			body.appendString(StringDecoder.decodeString(new byte[]{}));
			oMail.setHtmlBody(body.toString());
		}
		else
		{
			int start = com.aspose.email.internal.arrays.StringUtil.indexOfFlags(strHtmlBody,StringDecoder.decodeString(new byte[]{}),(short) 5);
			if (start > 0)
			{
				int end = com.aspose.email.internal.arrays.StringUtil.indexOf(strHtmlBody,StringDecoder.decodeString(new byte[]{}), start);
				newBody.appendString(com.aspose.email.internal.arrays.StringUtil.substringLength(strHtmlBody, 0, end + 1));
				newBody.appendString(StringDecoder.decodeString(new byte[]{}))
					.appendString(body.toString())
					.appendString(StringDecoder.decodeString(new byte[]{}));

				newBody.appendString(com.aspose.email.internal.arrays.StringUtil.substring(strHtmlBody, end + 1));
				oMail.setHtmlBody(newBody.toString());
			}
			else
				oMail.setHtmlBody(body.appendString(oMail.getHtmlBody()).toString());
		}
	}

	@Override
	MailMessage convertToMailMessage(MapiMessage mapiMessage)
	{
		MailMessage oMail = super.convertToMailMessage(mapiMessage);
		MapiContact mc = (MapiContact)mapiMessage.toMapiMessageItem();
		if (mc != null)
		{
			MemoryStream vCardStream = new MemoryStream();
			try
			{
				mc.saveToStreamByFormat(vCardStream, ContactSaveFormat.VCard);
				vCardStream.seek(0L, 0);
				AlternateView view = AlternateView.createFromString(oMail.getEncoding().getString(vCardStream.toArray()), com.aspose.email.internal.encoding.Encoding.getUtf8(), StringDecoder.decodeString(new byte[]{}));
				oMail.getAlternateViews().addItem(view);
				vCardStream.close();
			}
			finally
			{
				if (vCardStream != null)
				{
					vCardStream.dispose();
				}
			}
		}
		return oMail;
	}


	private Stream contactToStream(Contact contact) {
        Stream retVal =  new MemoryStream();
        RecordWriter writer = new RecordWriter(retVal, Encoding.getUtf8());
        try {
            writer.beginRecord(1);
            writer.beginBody();

            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getDisplayName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getGivenName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getMiddleName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getSurname());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getDisplayName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getFileAs());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNotes());

            int fileAs = 0;
            switch ((int) contact.getFileAsMapping()) {
                case 32791:
                case 32816:
                case 32817:
                {
                    fileAs = 1;
                    break;
                }
                case 32792:
                case 32818:
                case 32819:
                {
                    fileAs = 5;
                    break;
                }
                case 32793:
                case 32820:
                case 32821:
                {
                    fileAs = 4;
                    break;
                }
                case 32823:
				{
					fileAs = 2;
					break;
				}
				case 14870:
				{
					fileAs = 3;
					break;
				}
				default:
				{
					fileAs = 0;
					break;
				}
            }

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), Int32Parser.toString(fileAs));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getInitials());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNickname());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPrefix());

            // postal addresses
            if (contact.getPhysicalAddresses() != null) {
                int adrContext = 0;
                PostalAddress homeAddress = contact.getPhysicalAddresses().getHomeAddress();
                if (homeAddress != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getStreet());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getPostOfficeBox());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getCity());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getStateOrProvince());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getPostalCode());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getCountry());
                    if (homeAddress.isMailingAddress()) {
                        adrContext = 1;
                    }
                }

                PostalAddress workAddress = contact.getPhysicalAddresses().getWorkAddress();
                if (workAddress != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getStreet());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getPostOfficeBox());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getCity());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getStateOrProvince());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getPostalCode());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getCountry());
                    if (workAddress.isMailingAddress()) {
                        adrContext = 2;
                    }
                }

                PostalAddress otherAddress = contact.getPhysicalAddresses().getOtherAddress();
                if (otherAddress != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getStreet());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getPostOfficeBox());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getCity());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getStateOrProvince());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getPostalCode());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getCountry());
                    if (otherAddress.isMailingAddress()) {
                        adrContext = 3;
                    }
                }

                if (adrContext != 0) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), Int32Parser.toString(adrContext));
                }
            }

            if (contact.getProperties().containsKey(KnownPropertyList.POSTAL_ADDRESS_ID)) {
                writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProperties().get_Item(KnownPropertyList.POSTAL_ADDRESS_ID).toString());
            }


            // phone numbers: only the first number of each category is written,
            // the first two for the categories that allow two
            if (contact.getPhoneNumbers() != null) {
                Dictionary phoneNumberCategories = new Dictionary();

                for (PhoneNumber phoneNumber : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
                    if (StringUtil.isNullOrEmpty(phoneNumber.getNumber())) {
                        continue;
                    }

                    if (phoneNumberCategories.containsKey(phoneNumber.getCategory().getValue())) {
                        int number = (Integer) phoneNumberCategories.get_Item(phoneNumber.getCategory().getValue()) + 1;
                        phoneNumberCategories.set_Item(phoneNumber.getCategory().getValue(), number);
                    }
                    else {
                        phoneNumberCategories.addItem(phoneNumber.getCategory().getValue(), 0);
                    }

                    int i = (Integer) phoneNumberCategories.get_Item(phoneNumber.getCategory().getValue());
                    switch (categoryMapper.lookup(phoneNumber.getCategory().getValue())) {
                        case 255:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 260:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 240:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
                            break;
                        }
                        case 256:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 253:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
                            break;
                        }
                        case 252:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 257:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 244:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 249:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
						break;
						}
                        case 248:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 243:
						{
							switch (i) {
								case 0:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								case 1:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								default:
								{
									continue;
								}
							}
							
                        }
                        case 242:
						{
							switch (i) {
								case 0:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								case 1:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								default:
								{
									continue;
								}
							}
							
						}
                        case 254:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 259:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());

							break;
						}
                    }
                }
            }

            // e-mail addresses
            if (contact.getEmailAddresses() != null) {
                writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

                EmailAddress email = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail1());
                if (email != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getAddress());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getDisplayName());
                }

                email = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail2());
                if (email != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getAddress());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getDisplayName());
                }

                email = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail3());
                if (email != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getAddress());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getDisplayName());
                }
            }

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getCompanyName());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getDepartmentName());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfession());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getJobTitle());

            if (contact.getAssociatedPersons() != null) {
				writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAssociatedPersons().getManager());
				writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAssociatedPersons().getAssistant());
				writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAssociatedPersons().getSpouse());
            }

            if (contact.getEvents() != null) {
                if (contact.getEvents().getBirthday() != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getBirthdayValue().toString(ResourceDecoder.decodeString(new byte[] {})));
                }

                if (contact.getEvents().getAnniversary() != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getAnniversaryValue().toString(ResourceDecoder.decodeString(new byte[] {})));
                }
            }

            // web pages

			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getUrls().getHomePage());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getUrls().getBusinessHomePage());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getUrls().getFtp());

			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getHobbies());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getCustomerId());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAccount());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getLanguage());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getLocation());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getGovernmentIdNumber());
			

            writer.endRecord();
            writer.endRecord();
            writer.endRecord();
        }
        finally
        {
            if (writer != null) {
                writer.dispose();
            }
        }

        return retVal;
    }


	/**
     Writes the fields of the given contact into a new in-memory stream.
    */
    private Stream serializeContact(MapiContact contact)
    {
        MemoryStream memoryStream = new MemoryStream();

        ContactDataWriter dataWriter = new ContactDataWriter(memoryStream, Encoding.getUtf8());
        try
        {
            dataWriter.setFormatting(1);
			dataWriter.writeStartDocument();
            dataWriter.writeStartElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getSubject());
            if (contact.getNameInfo() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getGivenName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getMiddleName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getSurname());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getDisplayName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getFileUnder());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getInitials());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getNickname());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getDisplayNamePrefix());
            }

            if (contact.getPhysicalAddresses() != null)
            {
                // 0 = none, 1 = home, 2 = work, 3 = other: the first address marked as mailing address
                int addr = 0;
                if (contact.getPhysicalAddresses().getHomeAddress() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getStreet());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getPostOfficeBox());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getCity());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getStateOrProvince());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getPostalCode());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getCountry());
                    if (addr == 0 && contact.getPhysicalAddresses().getHomeAddress().isMailingAddress())
                    {
                        addr = 1;
                    }
                }

                if (contact.getPhysicalAddresses().getWorkAddress() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getStreet());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getPostOfficeBox());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getCity());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getStateOrProvince());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getPostalCode());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getCountry());
                    if (addr == 0 && contact.getPhysicalAddresses().getWorkAddress().isMailingAddress())
                    {
                        addr = 2;
                    }
                }

                if (contact.getPhysicalAddresses().getOtherAddress() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getStreet());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getPostOfficeBox());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getCity());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getStateOrProvince());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getPostalCode());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getCountry());
                    if (addr == 0 && contact.getPhysicalAddresses().getOtherAddress().isMailingAddress())
                    {
                        addr = 3;
                    }
                }

                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), Int32Parser.format(addr));
            }

            if (contact.getTelephones() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getAssistantTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getBusinessTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getBusiness2TelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getHomeTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getHome2TelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getOtherTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getPagerTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getMobileTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getCarTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getIsdnNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getTelexNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getTtyTddPhoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getCallbackTelephoneNumber());
            }

            if (contact.getElectronicAddresses() != null)
            {
                if (contact.getElectronicAddresses().getBusinessFax() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getBusinessFax().getFaxNumber());
                }

                if (contact.getElectronicAddresses().getHomeFax() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getHomeFax().getFaxNumber());
                }

                if (contact.getElectronicAddresses().getPrimaryFax() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                }

                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                if (contact.getElectronicAddresses().getEmail1() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail1().getEmailAddress());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail1().getDisplayName());
                }

                if (contact.getElectronicAddresses().getEmail2() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail2().getEmailAddress());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail2().getDisplayName());
                }

                if (contact.getElectronicAddresses().getEmail3() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail3().getEmailAddress());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail3().getDisplayName());
                }
            }

            if (contact.getProfessionalInfo() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getCompanyName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getDepartmentName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getTitle());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getManagerName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getAssistant());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getProfession());
            }

            if (contact.getEvents() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getBirthdayValue().toString(ResourceDecoder.decodeString(new byte[] {})));
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getWeddingAnniversaryValue().toString(ResourceDecoder.decodeString(new byte[] {})));
            }

            if (contact.getPersonalInfo() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getSpouseName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getPersonalHomePage());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getBusinessHomePage());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getHobbies());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), EnumExtensions.toString(MapiContactGender.class, contact.getPersonalInfo().getGender()));
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getCustomerId());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getAccount());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getFtpSite());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getLanguage());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getLocation());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getGovernmentIdNumber());
            }

            dataWriter.writeEndElement();
            dataWriter.writeEndElement();
            dataWriter.writeEndElement();
        }
        finally
        {
            if (dataWriter != null)
                dataWriter.dispose();
        }
        return memoryStream;
    }


	private ItemCollection bbeContact;

	// Maps a MapiContactPhotoImageFormat value to the matching image format code.
	private int mapPhotoFormat(int format)
	{
		switch (format)
		{
			case 0:
				return 11;
			
			case 1:
				return 0;
			
			case 2:
				return 2;
			
			case 3:
				return 3;
			
			case 4:
				return 8;
			
			default:
				throw new NotSupportedException(StringExtensions.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {EnumExtensions.toString(MapiContactPhotoImageFormat.class, format)}));
		}
	}

	private void addPhysicalAddress(ItemCollection items, MapiContactPhysicalAddress address, String type)
	{
		String fullAddress = VCardPropertyValue.joinValues
		(new String[] {
			address.getPostOfficeBox(),
			StringExtensions.Empty,
			address.getStreet(),
			address.getCity(),
			address.getStateOrProvince(),
			address.getPostalCode(),
			address.getCountry()
		});
		
		if (!StringExtensions.isNullOrEmpty(fullAddress))
		{
			items.addItem(createAddressItem(StringExtensions.concat(new String[] {}), fullAddress, false, mapiContact.getPhysicalAddresses().getOtherAddress().isMailingAddress()));
			items.addItem(createAddressItem(StringExtensions.concat(new String[] {}), fullAddress, true, mapiContact.getPhysicalAddresses().getOtherAddress().isMailingAddress()));
		}
	}

	private VCardPropertyValue createAddressItem(String propertyType, String name, boolean writeAsAddress, boolean isLabel)
	{
		VCardPropertyValue result = new VCardPropertyValue();
		result.setName(writeAsAddress ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}));
		result.setEncodingType(0);
		result.setParameters(new String[] { propertyType });
		
		if (isLabel)
		{
			result.getParameters()[0] = StringExtensions.concat(result.getParameters()[0], ResourceDecoder.decodeString(new byte[] {}));
		}
		
		result.setDecodedValue(writeAsAddress ? StringExtensions.trimStartChars(name, new char[] {}) : name);
		return result;
	}

	// Serializes the contact from whichever source this converter was built with.
	public Stream createStream()
	{
		switch (sourceKind)
		{
			case 0:
				return contactToStream(contact);
			
			case 1:
				return contactToStream(createContact(itemType));
			
			case 2:
				return contactToStream(propertiesToContact(contactProperties));
			
			case 3:
				return serializeContact(mapiContact);
			
			case 4:
				return contactToStream(readContact(vCardData));
			
			case 5:
				return contactToStream(fromPropertyItem(paramParser));
			
			case 6:
				return contactToStream(fromSimpleContact(simpleContact));
			
			default:
				throw new AsposeArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}), Boxing.box(Integer.valueOf(sourceKind)));
			
		}
	}


	private ItemCollection buildVCardProperties(MapiContact mapiContact) {
        ItemCollection propertyCollection = new ItemCollection();

            //Set name parts of the contact
            if (mapiContact.getNameInfo() != null) {
                String[] nameParts = new String[]{
                        mapiContact.getNameInfo().getSurname(),
                        mapiContact.getNameInfo().getGivenName(),
                        mapiContact.getNameInfo().getMiddleName(),
                        mapiContact.getNameInfo().getDisplayNamePrefix(),
                        mapiContact.getNameInfo().getGeneration()
                };

                VCardPropertyValue nameValue = new VCardPropertyValue();
                nameValue.setName(ResourceDecoder.decodeString(new byte[]{}));
                nameValue.setDecodedValue(VCardPropertyValue.joinValues(nameParts));
                propertyCollection.set(nameValue.getName(), nameValue);

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getNameInfo().getDisplayName())) {
                    VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getNameInfo().getDisplayName());

                    propertyCollection.set(property.getName(), property);
                }

                //store fileUnder ID
                mapiContact.getNameInfo().setFileUnderID(0xFFFFFFFDL);
        }

        //Set personal info
        if (mapiContact.getPersonalInfo() != null) {
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getPersonalHomePage())) {
                    VCardPropertyValue personalProp = new VCardPropertyValue();
                    personalProp.setName(ResourceDecoder.decodeString(new byte[]{}));
                    personalProp.setParameters(new String[] { });
                    personalProp.setDecodedValue(mapiContact.getPersonalInfo().getPersonalHomePage());
                    propertyCollection.addItem(personalProp);
                }

                if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getBusinessHomePage())) {
                    VCardPropertyValue profProp = new VCardPropertyValue();
                    profProp.setName(ResourceDecoder.decodeString(new byte[]{}));
                    profProp.setParameters(new String[] { });
                    profProp.setDecodedValue(mapiContact.getPersonalInfo().getBusinessHomePage());
                    propertyCollection.addItem(profProp);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getSpouseName())) {
                    VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getPersonalInfo().getSpouseName());

                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getHobbies())) {
                VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getPersonalInfo().getHobbies());

                    propertyCollection.addItem(property);
                }
            }

        //Set professional info
        if (mapiContact.getProfessionalInfo() != null) {
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getTitle())) {
                    VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getProfessionalInfo().getTitle());

                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getProfession())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getProfessionalInfo().getProfession());

                    propertyCollection.addItem(property);
            }

            String org = com.aspose.email.internal.text.AddressSplitter.replace(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{mapiContact.getProfessionalInfo().getCompanyName(),
                    mapiContact.getProfessionalInfo().getDepartmentName()}),
                    ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.StringUtil.EMPTY);

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(org)) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(org);

                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getManagerName())) {
                    VCardPropertyValue property2 = new VCardPropertyValue();
                    property2.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property2.setParameters(new String[] { });
                    property2.setDecodedValue(mapiContact.getProfessionalInfo().getManagerName());
                    propertyCollection.addItem(property2);
                }

                if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getAssistant())) {
                    VCardPropertyValue property2 = new VCardPropertyValue();
                    property2.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property2.setParameters(new String[] { });
                    property2.setDecodedValue(mapiContact.getProfessionalInfo().getAssistant());
                    propertyCollection.addItem(property2);
            }

        }

        //Set telephones
        if (mapiContact.getTelephones() != null) {
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getHomeTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getHomeTelephoneNumber());
                    propertyCollection.addItem(property);
            } else if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getHome2TelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getHome2TelephoneNumber());
                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getBusinessTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getBusinessTelephoneNumber());
                    propertyCollection.addItem(property);
            } else if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getBusiness2TelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getBusiness2TelephoneNumber());
                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getMobileTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getMobileTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getPagerTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getPagerTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getCarTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getCarTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getIsdnNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getIsdnNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getPrimaryTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getPrimaryTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getOtherTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getOtherTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getTelexNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getTelexNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getCallbackTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getCallbackTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getRadioTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getRadioTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getCompanyMainTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getCompanyMainTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getTtyTddPhoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getTtyTddPhoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getAssistantTelephoneNumber())) {
                VCardPropertyValue property2 = new VCardPropertyValue();
                property2.setName(ResourceDecoder.decodeString(new byte[]{}));
                property2.setParameters(new String[] { });
                property2.setDecodedValue(mapiContact.getTelephones().getAssistantTelephoneNumber());
                propertyCollection.addItem(property2);
            }
        }

        //Set electronic addresses
        if (mapiContact.getElectronicAddresses() != null) {
            if ((mapiContact.getElectronicAddresses().getBusinessFax() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber()))) {
                VCardPropertyValue faxProperty = new VCardPropertyValue();
                faxProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                faxProperty.setParameters(new String[] { });
                faxProperty.setDecodedValue(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber());
                propertyCollection.addItem(faxProperty);
            }

            if ((mapiContact.getElectronicAddresses().getHomeFax() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber()))) {
                VCardPropertyValue faxProperty = new VCardPropertyValue();
                faxProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                faxProperty.setParameters(new String[] { });
                faxProperty.setDecodedValue(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber());
                propertyCollection.addItem(faxProperty);
            }

            if ((mapiContact.getElectronicAddresses().getPrimaryFax() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber()))) {
                VCardPropertyValue faxProperty = new VCardPropertyValue();
                faxProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                faxProperty.setParameters(new String[] { });
                faxProperty.setDecodedValue(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                propertyCollection.addItem(faxProperty);
            }

            if ((mapiContact.getElectronicAddresses().getEmail1() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail1().getEmailAddress()))) {
                VCardPropertyValue emailProperty = new VCardPropertyValue();
                emailProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                emailProperty.setParameters(new String[] { });
                emailProperty.setDecodedValue(mapiContact.getElectronicAddresses().getEmail1().getEmailAddress());
                propertyCollection.addItem(emailProperty);
            }

            if ((mapiContact.getElectronicAddresses().getEmail2() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail2().getEmailAddress()))) {
                VCardPropertyValue emailProperty = new VCardPropertyValue();
                emailProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                emailProperty.setParameters(new String[] { });
                emailProperty.setDecodedValue(mapiContact.getElectronicAddresses().getEmail2().getEmailAddress());
                propertyCollection.addItem(emailProperty);
            }

            if ((mapiContact.getElectronicAddresses().getEmail3() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail3().getEmailAddress()))) {
                VCardPropertyValue emailProperty = new VCardPropertyValue();
                emailProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                emailProperty.setParameters(new String[] { });
                emailProperty.setDecodedValue(mapiContact.getElectronicAddresses().getEmail3().getEmailAddress());
                propertyCollection.addItem(emailProperty);
            }
        }

        //Set physical addresses
        if (mapiContact.getPhysicalAddresses() != null) {
            if (mapiContact.getPhysicalAddresses().getWorkAddress() != null) {
                addPhysicalAddress(propertyCollection, mapiContact.getPhysicalAddresses().getWorkAddress(),
                        ResourceDecoder.decodeString(new byte[]{}));
            }
            if (mapiContact.getPhysicalAddresses().getHomeAddress() != null) {
                addPhysicalAddress(propertyCollection, mapiContact.getPhysicalAddresses().getHomeAddress(),
                        ResourceDecoder.decodeString(new byte[]{}));
            }
            if (mapiContact.getPhysicalAddresses().getOtherAddress() != null) {
                addPhysicalAddress(propertyCollection, mapiContact.getPhysicalAddresses().getOtherAddress(),
                        ResourceDecoder.decodeString(new byte[]{}));
            }
        }

        //Set events
        if (mapiContact.getEvents() != null) {
            mapiContact.getEvents().addContactEvents(propertyCollection);

                if (mapiContact.getEvents().getBirthdayValue().getTicks() > 0) {
                    VCardPropertyValue bdayProperty = new VCardPropertyValue();
                    bdayProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                    bdayProperty.setDecodedValue(mapiContact.getEvents().getBirthdayValue()
                            .toString(ResourceDecoder.decodeString(new byte[]{})));
                    propertyCollection.addItem(bdayProperty);
                }

                if (mapiContact.getEvents().getWeddingAnniversaryValue().getTicks() > 0) {
                    VCardPropertyValue vcalProperty = new VCardPropertyValue();
                    vcalProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                    vcalProperty.setDecodedValue(mapiContact.getEvents().getWeddingAnniversaryValue()
                            .toString(ResourceDecoder.decodeString(new byte[]{})));
                    propertyCollection.addItem(vcalProperty);
            }
        }

        //Photo
        if (mapiContact.getPhoto() != null) {
            mapiContact.getPhoto().saveToVCard(propertyCollection);

            VCardPhoto photo = new VCardPhoto();
            photo.setPhotoType(mapPhotoFormat(mapiContact.getPhoto().getPhotoImageFormat()));
            photo.setValueLocation(0);
            photo.setData(com.aspose.email.internal.conversion.Operators.castTo(Array.boxing(mapiContact.getPhoto().getData()).deepClone(), byte[].class));
            propertyCollection.addItem(photo.toPhotoProperty(ResourceDecoder.decodeString(new byte[]{})));
        }

        //Set body
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getBody())) {
            VCardPropertyValue noteProprty = new VCardPropertyValue();
            noteProprty.setName(ResourceDecoder.decodeString(new byte[]{}));
            noteProprty.setEncodingType(0);

            byte[] buffer = com.aspose.email.internal.encoding.Encoding.getEncoding(mapiContact.getCodePage())
                    .getBytes(com.aspose.email.internal.arrays.StringUtil.trimChars(mapiContact.getBody(), new char[]{}));
            LineWrapStream lineWrapStream = new LineWrapStream();
            lineWrapStream.write(buffer, 0, buffer.length);

            noteProprty.setDecodedValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(
                    lineWrapStream.getBuffer().getBytes(), 0, lineWrapStream.getBuffer().getLength()));

            propertyCollection.set(ResourceDecoder.decodeString(new byte[]{}), noteProprty);
        }

        //Set subject
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getSubject())) {
            VCardPropertyValue diaryProperty = new VCardPropertyValue();
            diaryProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
            diaryProperty.setDecodedValue(mapiContact.getSubject());
            propertyCollection.set(ResourceDecoder.decodeString(new byte[]{}), diaryProperty);
        }

        //Set data from the multi-valued binary property 0x3A701102
        if (mapiContact.getProperties() != null) {
            if (mapiContact.getProperties().containsKey(0x3A701102L)) {
                MapiProperty property = mapiContact.getProperties().get_Item(0x3A701102L);
                if (property.getMVEntries().size() > 0) {
                    for (byte[] data : (Iterable<byte[]>) property.getMVEntries()) {
                        int pos = 0;
                        int type = 0;
                        int size = 0;
                        byte[] vcard = null;

                        // Each entry is a sequence of records: 2-byte type, 2-byte total size, then the payload
                        while (pos < data.length - 4) {
                            type = BitConverter.toUInt16(data, pos);
                            pos += 2;
                            size = BitConverter.toUInt16(data, pos);
                            pos += 2;
                            int payloadLength = com.aspose.email.internal.types.TypeCasts.toInt32(Integer.valueOf(size), 8) - 4;
                            if (payloadLength < 0 || payloadLength > data.length - pos) {
                                break;
                            }
                            if (com.aspose.email.internal.conversion.Operators.convert(Integer.valueOf(type), 8) == 3) {
                                vcard = new byte[com.aspose.email.internal.types.TypeCasts.toInt32(Integer.valueOf(size), 8) - 4];
                                com.aspose.email.internal.arrays.ArrayUtil.copy(Array.boxing(data), pos, Array.boxing(vcard), 0,
                                        com.aspose.email.internal.types.TypeCasts.toInt32(Integer.valueOf(size), 8) - 4);
                                break;
                            } else {
                                pos += com.aspose.email.internal.types.TypeCasts.toInt32(Integer.valueOf(size), 8) - 4;
                            }
                        }

                        if (vcard != null) {
                            VCardPropertyValue vcardProperty = new VCardPropertyValue();
                            vcardProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                            vcardProperty.setParameters(new String[] { ResourceDecoder.decodeString(new byte[]{}) });
                            vcardProperty.setEncodingType(1);
                            vcardProperty.setCharset(com.aspose.email.internal.encoding.Encoding.getAscii());
                            vcardProperty.setValue(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ResourceDecoder.decodeString(new byte[]{}),
                                    com.aspose.email.internal.arrays.ValueConverter.encodeBase64(vcard, 1),
                                    ResourceDecoder.decodeString(new byte[]{})}));
                            propertyCollection.set(ResourceDecoder.decodeString(new byte[]{}), vcardProperty);

                            break;
                        }
                    }
                }
            }
        }

        return propertyCollection;
    }


	private ItemCollection buildVCard(Contact contact) {
        ItemCollection vCard = new ItemCollection();
        VCardPropertyValue n = new VCardPropertyValue();
        String[] nComps = new String[] { contact.getSurname(), contact.getGivenName(),
                contact.getMiddleName(), contact.getPrefix(), contact.getSuffix() };
        n.setName(ResourceDecoder.decodeString(new byte[] {}));
        n.setDecodedValue(VCardPropertyValue.joinValues(nComps));
        vCard.set(n.getName(), n);
        if (!StringHelper.isNullOrEmpty(contact.getDisplayName())) {
            VCardPropertyValue fn = new VCardPropertyValue();
            fn.setName(ResourceDecoder.decodeString(new byte[] {}));
            fn.setDecodedValue(contact.getDisplayName());
            vCard.set(fn.getName(), fn);
        }
        if (!StringHelper.isNullOrEmpty(contact.getNickname())) {
            VCardPropertyValue nick = new VCardPropertyValue();
            nick.setName(ResourceDecoder.decodeString(new byte[] {}));
            nick.setDecodedValue(contact.getNickname());
            vCard.set(nick.getName(), nick);
        }
        if (!StringHelper.isNullOrEmpty(contact.getNotes())) {
            VCardPropertyValue note = new VCardPropertyValue();
            note.setName(ResourceDecoder.decodeString(new byte[] {}));
            note.setDecodedValue(com.aspose.email.internal.arrays.StringUtil.replaceAll(contact.getNotes(), EnvironmentHelper.getNewLine(),
                    ResourceDecoder.decodeString(new byte[] {})));
            vCard.set(note.getName(), note);
        }
        String companyName = com.aspose.email.internal.arrays.StringUtil.replaceAll(StringHelper.format(ResourceDecoder.decodeString(new byte[] {}),
                new Object[] { contact.getCompanyName(), contact.getDepartmentName() }),
                ResourceDecoder.decodeString(new byte[] {}),
                StringHelper.EMPTY);
        if (!StringHelper.isNullOrEmpty(companyName)) {
            VCardPropertyValue org = new VCardPropertyValue();
            org.setName(ResourceDecoder.decodeString(new byte[] {}));
            org.setDecodedValue(companyName);
            vCard.set(org.getName(), org);
        }
        if (!StringHelper.isNullOrEmpty(contact.getJobTitle())) {
            VCardPropertyValue title = new VCardPropertyValue();
            title.setName(ResourceDecoder.decodeString(new byte[] {}));
            title.setDecodedValue(contact.getJobTitle());
            vCard.addItem(title);
        }
        if (contact.getPhoto() != null) {
            VCardPhoto vcPhoto = new VCardPhoto();
            vcPhoto.setPhotoType(MapiContactPhoto.toVCardType(contact.getPhoto().getPhotoImageFormat()));
            vcPhoto.setValueLocation(0);
            vcPhoto.setData(
                    com.aspose.email.internal.conversion.Operators.castTo(Array.boxing(contact.getPhoto().getData()).deepClone(),
                            byte[].class));
            vCard.addItem(vcPhoto.toPhotoProperty(ResourceDecoder.decodeString(new byte[] {})));
        }
        if (!StringHelper.isNullOrEmpty(contact.getHobbies())) {
            VCardPropertyValue hobby = new VCardPropertyValue();
            hobby.setName(ResourceDecoder.decodeString(new byte[] {}));
            hobby.setDecodedValue(contact.getHobbies());
            vCard.addItem(hobby);
        }
        if (!StringHelper.isNullOrEmpty(contact.getLanguage())) {
            VCardPropertyValue lang = new VCardPropertyValue();
            lang.setName(ResourceDecoder.decodeString(new byte[] {}));
            lang.setDecodedValue(contact.getLanguage());
            vCard.addItem(lang);
        }
        if (!StringHelper.isNullOrEmpty(contact.getProfession())) {
            VCardPropertyValue prof = new VCardPropertyValue();
            prof.setName(ResourceDecoder.decodeString(new byte[] {}));
            prof.setDecodedValue(contact.getProfession());
            vCard.addItem(prof);
        }
        if (!StringHelper.isNullOrEmpty(contact.getFileAs())) {
            VCardPropertyValue fileAs = new VCardPropertyValue();
            fileAs.setName(ResourceDecoder.decodeString(new byte[] {}));
            fileAs.setDecodedValue(contact.getFileAs());
            vCard.addItem(fileAs);
        }
        for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
            EmailAddress a = contact.getEmailAddresses().get_Item(i);
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(a.getCategory().getValue())) {
                case 242:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 245:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 246:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 247:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            if (a.getPrefered())
                parameters.addItem(
                        StringHelper.concat(new String[] { ResourceDecoder.decodeString(new byte[] {}),
                                com.aspose.email.internal.arrays.Int32Parser.format(i + 1) }));
            VCardPropertyValue email = new VCardPropertyValue();
            email.setName(ResourceDecoder.decodeString(new byte[] {}));
            email.setParameters(parameters.toArray(new String[] {}));
            email.setDecodedValue(a.getAddress());
            vCard.addItem(email);
        }
        for (int i = 0; i < contact.getPhoneNumbers().size(); i++) {
            PhoneNumber tel = contact.getPhoneNumbers().get_Item(i);
            List<String> parameters = new List<String>();
            String name = ResourceDecoder.decodeString(new byte[] {});
            switch (categoryMapper.lookup(tel.getCategory().getValue())) {
                case 240:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 242:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 248:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 249:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 250:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 252:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 253:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 254:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 255:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 256:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 257:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 258:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 259:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 260:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            if (tel.getPrefered()) {
                parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
            }
            VCardPropertyValue voice = new VCardPropertyValue();
            voice.setName(name);
            voice.setParameters(parameters.toArray(new String[] {}));
            voice.setDecodedValue(tel.getNumber());
            vCard.addItem(voice);
        }
        for (int i = 0; i < contact.getPhysicalAddresses().size(); i++) {
            PostalAddress a = contact.getPhysicalAddresses().get_Item(i);
            String street = VCardPropertyValue
                    .joinValues(
                            new String[] { a.getPostOfficeBox(), StringHelper.EMPTY,
                                    a.getStreet(),
                                    a.getCity(), a.getStateOrProvince(),
                                    a.getPostalCode(), a.getCountry() });
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(a.getCategory().getValue())) {
                case 242:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
            }
            if (a.getPrefered()) {
                parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
            }
            VCardPropertyValue addr = new VCardPropertyValue();
            addr.setName(ResourceDecoder.decodeString(new byte[] {}));
            addr.setDecodedValue(street);
            addr.setParameters(parameters.toArray(new String[] {}));
            vCard.addItem(addr);
            VCardPropertyValue label = VCardPropertyValue.copy(addr);
            label.setName(ResourceDecoder.decodeString(new byte[] {}));
            vCard.addItem(label);
        }
        for (int i = 0; i < contact.getUrls().size(); i++) {
            Url u = contact.getUrls().get_Item(i);
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(u.getCategory().getValue())) {
                case 242:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            VCardPropertyValue url = new VCardPropertyValue();
            url.setName(ResourceDecoder.decodeString(new byte[] {}));
            url.setParameters(parameters.toArray(new String[] {}));
            url.setDecodedValue(u.getHref());
            vCard.addItem(url);
        }
        for (int i = 0; i < contact.getAssociatedPersons().size(); i++) {
            String propName = null;
            AssociatedPerson person = contact.getAssociatedPersons().get_Item(i);
            switch (categoryMapper.lookup(person.getCategory().getValue())) {
                case 238:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 239:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 240:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 241:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                default:
                    break;
            }
            if (StringHelper.isNullOrEmpty(propName))
                continue;
            VCardPropertyValue assoc = new VCardPropertyValue();
            assoc.setName(propName);
            assoc.setDecodedValue(person.getName());
            vCard.addItem(assoc);
        }
        for (int i = 0; i < contact.getEvents().size(); i++) {
            String propName = null;
            CustomerEvent event = contact.getEvents().get_Item(i);
            switch (categoryMapper.lookup(event.getCategory().getValue())) {
                case 236:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 237:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                default:
                    break;
            }
            if (StringHelper.isNullOrEmpty(propName))
                continue;
            VCardPropertyValue evt = new VCardPropertyValue();
            evt.setName(propName);
            evt.setDecodedValue(event.getDateTime().toString(ResourceDecoder.decodeString(new byte[] {})));
            vCard.addItem(evt);
        }
        for (int i = 0; i < contact.getInstantMessengers().size(); i++) {
            InstantMessengerAddress im = contact.getInstantMessengers().get_Item(i);
            VCardPropertyValue imp = new VCardPropertyValue();
            imp.setName(ResourceDecoder.decodeString(new byte[] {}));
            imp.setDecodedValue(im.getAddress());
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(im.getCategory().getValue())) {
                case 263:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 277:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 278:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 279:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 280:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 281:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 282:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 283:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 284:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 285:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 286:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            imp.setParameters(parameters.toArray(new String[] {}));
            vCard.addItem(imp);
        }
        return vCard;
    }


	private static final Hashtable lookupTable = new Hashtable();

	private ConversionContext context;

	private MapiContact toMapiContact(ItemCollection ic)
	{
		MapiContact contact = new MapiContact();
		MapiContactNamePropertySet nameSet = new MapiContactNamePropertySet();
		contact.setNameInfo(nameSet);
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			String[] nameParts = VCardPropertyValue.splitParameters(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
			if (nameParts.length > 0)
			{
				nameSet.setSurname(nameParts[0]);
				if (nameParts.length > 1)
				{
					nameSet.setGivenName(nameParts[1]);
					if (nameParts.length > 2)
					{
						nameSet.setMiddleName(nameParts[2]);
						if (nameParts.length > 3)
						{
							nameSet.setDisplayNamePrefix(nameParts[3]);
							if (nameParts.length > 4)
							{
								nameSet.setGeneration(nameParts[4]);
							}
						}
					}
				}
			}
		}
		MapiContactPersonalInfoPropertySet personalInfoSet = new MapiContactPersonalInfoPropertySet();
		contact.setPersonalInfo(personalInfoSet);
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setHobbies(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setHobbies(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setNotes(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue(), StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY), StringDecoder.decodeString(new byte[]{}), DoubleInfChecker.getVersion()), 
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})));
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setInstantMessagingAddress(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			personalInfoSet.setInstantMessagingAddress(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			if (StringUtil.equalsOptions(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue(), StringDecoder.decodeString(new byte[]{}), (short) 5))
			{
				personalInfoSet.setGender(2);
			}
			else
			{
				personalInfoSet.setGender(1);
			}
		}

		VCardPropertyValue[] homepages = ic.getAllByName(StringDecoder.decodeString(new byte[]{}));
		if (homepages != null)
		{
			for (VCardPropertyValue hompage : homepages)
			{
				if (hompage.getParameters() != null)
				{
					boolean workHomepage = false;
					boolean personalHomepage = false;
					for (String parameter : hompage.getParameters())
					{
						if (!StringUtil.isNullOrEmpty(parameter))
						{
							String[] parameterValues;
							if (StringUtil.startsWith(parameter, StringDecoder.decodeString(new byte[]{}), (short) 5))
							{
								parameterValues = StringUtil.split(StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, StringDecoder.decodeString(new byte[]{})) + 1), ',');
							}
							else
							{
								parameterValues = new String[]{parameter};
							}
							for (String value : parameterValues)
							{
								switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(value)))
								{
									case 167:
										workHomepage = true; break;
									case 168:
										personalHomepage = true; break;
									default:
										break;
								}
							}
						}
					}
					if (personalHomepage)
					{
						personalInfoSet.setPersonalHomePage(hompage.getDecodedValue());
					}
					if (workHomepage)
					{
						personalInfoSet.setBusinessHomePage(hompage.getDecodedValue());
					}
					if (!workHomepage && !personalHomepage)
					{
						if (StringUtil.isNullOrEmpty(personalInfoSet.getBusinessHomePage()))
						{
							personalInfoSet.setBusinessHomePage(hompage.getDecodedValue());
						}
						else
						{
							personalInfoSet.setPersonalHomePage(hompage.getDecodedValue());
						}
					}
				}
			}
		}

		MapiContactProfessionalPropertySet professionalInfoSet = new MapiContactProfessionalPropertySet();
		contact.setProfessionalInfo(professionalInfoSet);

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setTitle(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			String[] orgParts = VCardPropertyValue.splitParameters(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
			if (orgParts.length > 0)
			{
				professionalInfoSet.setCompanyName(orgParts[0]);
				if (orgParts.length > 1)
				{
					professionalInfoSet.setDepartmentName(orgParts[1]);
				}
			}
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}


		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setProfession(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			professionalInfoSet.setProfession(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		MapiContactTelephonePropertySet telephoneSet = new MapiContactTelephonePropertySet();
		contact.setTelephones(telephoneSet);


		VCardPropertyValue[] telephoneValues = ic.getAllByName(StringDecoder.decodeString(new byte[]{}));
		if (telephoneValues != null)
		{
			for (VCardPropertyValue telephone : telephoneValues)
			{
				ArrayList categories = new ArrayList();
				// set when the entry carries a type that excludes it from the telephone numbers
				boolean isExcluded = false;
				for (String value : telephone.getParameters())
				{
					if (!StringUtil.isNullOrEmpty(value))
					{
						if (StringUtil.startsWith(value, StringDecoder.decodeString(new byte[]{}), (short) 5))
						{
							String[] categoryArray = StringUtil.split(StringUtil.substring(value, StringUtil.indexOfOrdinal(value, StringDecoder.decodeString(new byte[]{})) + 1), ',');

							for (String vcardTelephoneCat : categoryArray)
							{
								if (StringUtil.equalsOptions(vcardTelephoneCat, StringDecoder.decodeString(new byte[]{}), (short) 5))
								{
									isExcluded = true;
									break;
								}
							}
							if (isExcluded)
							{
								break;
							}
							else
							{
								categories.addRange(Array.boxing(categoryArray));
							}
						}
						else if (StringUtil.equalsOptions(value, StringDecoder.decodeString(new byte[]{}), (short) 5))
						{
							isExcluded = true;
							break;
						}
						else
						{
							categories.addItem(value);
						}
					}
				}

				if (!isExcluded)
				{
					for (String category : (Iterable<String>) categories)
					{
						switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(category)))
						{
							case 167:
								if (StringUtil.isNullOrEmpty(telephoneSet.getBusinessTelephoneNumber()))
								{
									telephoneSet.setBusinessTelephoneNumber(telephone.getDecodedValue());
								}
								else
								{
									telephoneSet.setBusiness2TelephoneNumber(telephone.getDecodedValue());
								}
								break;
							case 168:
								if (StringUtil.isNullOrEmpty(telephoneSet.getHomeTelephoneNumber()))
								{
									telephoneSet.setHomeTelephoneNumber(telephone.getDecodedValue());
								}
								else
								{
									telephoneSet.setHome2TelephoneNumber(telephone.getDecodedValue());
								}
								break;
							case 180:
								telephoneSet.setPrimaryTelephoneNumber(telephone.getDecodedValue()); break;
							case 185:
								telephoneSet.setMobileTelephoneNumber(telephone.getDecodedValue()); break;
							case 186:
								telephoneSet.setCarTelephoneNumber(telephone.getDecodedValue()); break;
							case 187:
								telephoneSet.setIsdnNumber(telephone.getDecodedValue()); break;
							case 188:
								telephoneSet.setPagerTelephoneNumber(telephone.getDecodedValue()); break;
							case 189:
							case 190:
							case 191:
							case 192:
							case 193:
								telephoneSet.setOtherTelephoneNumber(telephone.getDecodedValue()); break;
							default:
								break;
						}
					}
				}
			}
		}

		VCardPropertyValue[] phoneValues = ic.getAllByName(StringDecoder.decodeString(new byte[]{}));
		if (phoneValues != null)
		{
			for (VCardPropertyValue phone : phoneValues)
			{
				ArrayList collection = new ArrayList();
				for (String value : phone.getParameters())
				{
					if (!StringUtil.isNullOrEmpty(value))
					{
						if (StringUtil.startsWith(value, StringDecoder.decodeString(new byte[]{}), (short) 5))
						{
							String[] subItems = StringUtil.split(StringUtil.substring(value, StringUtil.indexOfOrdinal(value, StringDecoder.decodeString(new byte[]{})) + 1), ',');
							collection.addRange(Array.boxing(subItems));
						}
						else
						{
							collection.addItem(value);
						}
					}
				}

				for (String type : (Iterable<String>) collection)
				{
					switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(type)))
					{
						case 264:
							telephoneSet.setAssistantTelephoneNumber(phone.getDecodedValue()); break;
						case 265:
							telephoneSet.setRadioTelephoneNumber(phone.getDecodedValue()); break;
						case 266:
							telephoneSet.setCallbackTelephoneNumber(phone.getDecodedValue()); break;
						case 267:
							telephoneSet.setCompanyMainTelephoneNumber(phone.getDecodedValue()); break;
						case 268:
							telephoneSet.setTtyTddPhoneNumber(phone.getDecodedValue()); break;
						case 269:
							telephoneSet.setTelexNumber(phone.getDecodedValue()); break;
						default:
							break;
					}
				}
			}
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			telephoneSet.setCallbackTelephoneNumber(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			telephoneSet.setRadioTelephoneNumber(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			telephoneSet.setTelexNumber(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			telephoneSet.setTtyTddPhoneNumber(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		MapiContactElectronicAddressPropertySet contactElectronicAddressSet = new MapiContactElectronicAddressPropertySet();
		contact.setElectronicAddresses(contactElectronicAddressSet);

		VCardPropertyValue[] emailValues = ic.getAllByName(StringDecoder.decodeString(new byte[]{}));
		if (emailValues.length > 0)
		{
			contactElectronicAddressSet.setEmail1(new MapiContactElectronicAddress());
			contactElectronicAddressSet.getEmail1().setEmailAddress(emailValues[0].getDecodedValue());
			if (emailValues.length > 1)
			{
				contactElectronicAddressSet.setEmail2(new MapiContactElectronicAddress());
				contactElectronicAddressSet.getEmail2().setEmailAddress(emailValues[1].getDecodedValue());
				if (emailValues.length > 2)
				{
					contactElectronicAddressSet.setEmail3(new MapiContactElectronicAddress());
					contactElectronicAddressSet.getEmail3().setEmailAddress(emailValues[2].getDecodedValue());
				}
			}

		}

		VCardPropertyValue[] faxValues = ic.getAllByName(StringDecoder.decodeString(new byte[]{}));
		if (faxValues != null)
		{
			for (VCardPropertyValue fax : faxValues)
			{
				ArrayList collection = new ArrayList();

				// set when one of the entry's types matches; only then are the fax numbers taken
				boolean isMatched = false;
				for (String value : fax.getParameters())
				{
					if (!StringUtil.isNullOrEmpty(value))
					{
						if (StringUtil.startsWith(value, StringDecoder.decodeString(new byte[]{}), (short) 5))
						{
							String[] splitString = StringUtil.split(StringUtil.substring(value, StringUtil.indexOfOrdinal(value, StringDecoder.decodeString(new byte[]{})) + 1), ',');

							for (String inside_value : splitString)
							{
								if (StringUtil.equalsOptions(inside_value, StringDecoder.decodeString(new byte[]{}), (short) 5))
								{
									isMatched = true;
									break;
								}
							}

							collection.addRange(Array.boxing(splitString));
							continue;
						}
						if (StringUtil.equalsOptions(value, StringDecoder.decodeString(new byte[]{}), (short) 5))
						{
							isMatched = true;
						}
						collection.addItem(value);
					}
				}

				if (isMatched)
				{
					for (String value : (Iterable<String>) collection)
					{
						MapiContactElectronicAddress electronicAddress = new MapiContactElectronicAddress();
						electronicAddress.setFaxNumber(fax.getDecodedValue());
						switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(value)))
						{
							case 167:
								contactElectronicAddressSet.setBusinessFax(electronicAddress); break;
							case 168:
								contactElectronicAddressSet.setHomeFax(electronicAddress); break;
							case 180:
								contactElectronicAddressSet.setPrimaryFax(electronicAddress); break;
							default:
								break;
						}
					}
				}
			}
		}

		MapiContactPhysicalAddressPropertySet contactPhysicalAddresSet = new MapiContactPhysicalAddressPropertySet();
		contact.setPhysicalAddresses(contactPhysicalAddresSet);

		contactPhysicalAddresSet.setWorkAddress(new MapiContactPhysicalAddress());
		contactPhysicalAddresSet.setHomeAddress(new MapiContactPhysicalAddress());
		contactPhysicalAddresSet.setOtherAddress(new MapiContactPhysicalAddress());

		VCardPropertyValue[] addresses = ic.getAllByName(StringDecoder.decodeString(new byte[]{}));
		if (addresses != null)
		{
			for (VCardPropertyValue address : addresses)
			{
				boolean isMailingAddress = false;
				boolean workAddress = false;
				boolean homeAddress = false;
				if (address.getParameters() != null)
				{
					for (String parameter : address.getParameters())
					{
						if (!StringUtil.isNullOrEmpty(parameter))
						{
							String[] parameterValues;
							if (StringUtil.startsWith(parameter, StringDecoder.decodeString(new byte[]{}), (short) 5))
							{
								parameterValues
									= StringUtil.split(StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, StringDecoder.decodeString(new byte[]{})) + 1), ',');
							}
							else
							{
								parameterValues = new String[]{parameter};
							}

							for (String value : parameterValues)
							{
								switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(value)))
								{
									case 167:
										workAddress = true; break;
									case 168:
										homeAddress = true; break;
									case 180:
										isMailingAddress = true; break;
									default:
										break;
								}
							}
						}
					}
				}


				MapiContactPhysicalAddress physicalAddress = MapiContactPhysicalAddress.parse(address.getDecodedValue());
				physicalAddress.setMailingAddress(isMailingAddress);
				if (workAddress)
				{
					contactPhysicalAddresSet.setWorkAddress(physicalAddress);
				}
				if (homeAddress)
				{
					contactPhysicalAddresSet.setHomeAddress(physicalAddress);
				}
				if (!workAddress && !homeAddress)
				{
					contactPhysicalAddresSet.setOtherAddress(physicalAddress);
				}
			}
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			int[] index = {0};
			boolean parsed = Int32Parser.tryParseInt(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue(), index);
			if (parsed)
			{
				switch (index[0])
				{
					case 1: // Home
						contactPhysicalAddresSet.getHomeAddress().setMailingAddress(true);
						break;
					case 2: // Work
						contactPhysicalAddresSet.getWorkAddress().setMailingAddress(true);
						break;
					case 3: // Other
						contactPhysicalAddresSet.getOtherAddress().setMailingAddress(true);
						break;
					default:
						break;
				}
			}
		}

		MapiContactEventPropertySet eventSet = new MapiContactEventPropertySet();
		contact.setEvents(eventSet);

		DateTime date = new DateTime();
		DateTime[] dates = {date};
		boolean hasBirthday = ic.contains(StringDecoder.decodeString(new byte[]{})) && ic.get(StringDecoder.decodeString(new byte[]{})).tryParseDate(dates);
		dates[0].CloneTo(date);
		if (hasBirthday)
		{
			eventSet.setBirthdayValue(date.Clone());
		}

		String anniversary = StringUtil.EMPTY;
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}

		if (!StringUtil.isNullOrEmpty(anniversary))
		{
			dates[0] = date;
			boolean parsed = DateTime.tryParse(anniversary, dates);
			dates[0].CloneTo(date);
			if (parsed)
			{
				eventSet.setWeddingAnniversaryValue(date.Clone());
			}
			else
			{
				dates[0] = date;
				parsed = DateTime.tryParseExact(anniversary, StringDecoder.decodeString(new byte[]{}), null, 0, dates);
				dates[0].CloneTo(date);
				if (parsed)
				{
					eventSet.setWeddingAnniversaryValue(date.Clone());
				}
			}
		}

		if (ic.contains(StringDecoder.decodeString(new byte[]{})))
		{
			VCardPhoto photo = new VCardPhoto(ic.get(StringDecoder.decodeString(new byte[]{})));
			if (photo.getValueLocation() == 0)
			{
				byte[] dt = com.aspose.email.internal.conversion.Operators.castTo(Array.boxing(photo.getData()).deepClone(), byte[].class);
				int imgFormat = mapCode(photo.getPhotoType());
				if (imgFormat == -1)
				{
					imgFormat = MapiPropertyWriter.detectFormatKind(dt);
				}
				contact.setPhoto(new MapiContactPhoto(dt, imgFormat));
			}
		}
		if (ic.contains(StringDecoder.decodeString(new byte[]{})) && ic.get(StringDecoder.decodeString(new byte[]{})).getValueLocation() == 0)
		{
			String vcard = StringUtil.replaceAll(StringUtil.replaceAll(ic.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue(), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

			MemoryStream stream = new MemoryStream(TextEncodingSettings.INSTANCE.getEncoding().getBytes(vcard));
			ItemCollection assistantInfo;
			try
			{
				assistantInfo = VCardIO.loadStream(stream, TextEncodingSettings.INSTANCE.getEncoding());
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
			if (assistantInfo.contains(StringDecoder.decodeString(new byte[]{})))
			{
				contact.getProfessionalInfo().setAssistant(assistantInfo.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
			}
			if (assistantInfo.contains(StringDecoder.decodeString(new byte[]{})))
			{
				contact.getTelephones().setAssistantTelephoneNumber(assistantInfo.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
			}
		}
		contact.setsIMapiMessageItemMembers(MapiContact.messageClassName, contact.getPersonalInfo().getNotes(), contact.getNameInfo().getDisplayName());
		return contact;
	}


	// Converts from whichever source this converter was created with.
	public MapiContact resolveMapiContact() {
        switch (sourceKind) {
            case 0:
                return contactToMapi(contact);
            case 1:
                return toMapiContact(itemType);
            case 2:
                return contactToMapi(propertiesToContact(contactProperties));
            case 3:
                return mapiContact;
            case 4:
                return toMapiContact(vCardData);
            case 5:
                return contactToMapi(fromPropertyItem(paramParser));
            case 6:
                return fromSimpleContact2(simpleContact);
            default:
                throw new AsposeArgumentOutOfRangeException(ErrorTextDecoder.decode(""),
                        TypeCasts.convert(Integer.valueOf(sourceKind)));
        }
    }

	private MapiContact contactToMapi(Contact contact) {
        MapiContact mapi = new MapiContact();
        MapiContactNamePropertySet name = new MapiContactNamePropertySet();
        name.setDisplayName(contact.getDisplayName());
        name.setDisplayNamePrefix(contact.getPrefix());
        name.setGeneration(contact.getSuffix());
        name.setFileUnder(contact.getFileAs());
        name.setFileUnderID(TypeCasts.convertTo(contact.getFileAsMapping(), 11));
        name.setGivenName(contact.getGivenName());
        name.setMiddleName(contact.getMiddleName());
        name.setSurname(contact.getSurname());
        name.setNickname(contact.getNickname());
        name.setInitials(contact.getInitials());
        mapi.setNameInfo(name);
        MapiContactTelephonePropertySet telephone = new MapiContactTelephonePropertySet();
        for (PhoneNumber phone : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
            switch (categoryMapper.indexOf(phone.getCategory().getValue())) {
                case 240:
                    telephone.setAssistantTelephoneNumber(phone.getNumber());
                    break;
                case 242:
                    if (phone.getPrefered()) {
                        telephone.setHomeTelephoneNumber(phone.getNumber());
                    } else {
                        telephone.setHome2TelephoneNumber(phone.getNumber());
                    }
                    break;
                case 243:
                    if (phone.getPrefered()) {
                        telephone.setBusinessTelephoneNumber(phone.getNumber());
                    } else {
                        telephone.setBusiness2TelephoneNumber(phone.getNumber());
                    }
                    break;
                case 244:
                    telephone.setOtherTelephoneNumber(phone.getNumber());
                    break;
                case 248:
                    telephone.setCallbackTelephoneNumber(phone.getNumber());
                    break;
                case 249:
                    telephone.setCarTelephoneNumber(phone.getNumber());
                    break;
                case 250:
                    telephone.setCompanyMainTelephoneNumber(phone.getNumber());
                    break;
                case 251:
                    telephone.setPrimaryTelephoneNumber(phone.getNumber());
                    break;
                case 255:
                    telephone.setIsdnNumber(phone.getNumber());
                    break;
                case 256:
                    telephone.setMobileTelephoneNumber(phone.getNumber());
                    break;
                case 257:
                    telephone.setPagerTelephoneNumber(phone.getNumber());
                    break;
                case 258:
                    telephone.setRadioTelephoneNumber(phone.getNumber());
                    break;
                case 259:
                    telephone.setTelexNumber(phone.getNumber());
                    break;
                case 260:
                    telephone.setTtyTddPhoneNumber(phone.getNumber());
                    break;
            }
        }
        mapi.setTelephones(telephone);
        MapiContactProfessionalPropertySet professional = new MapiContactProfessionalPropertySet();
        professional.setAssistant(contact.getAssociatedPersons().getAssistant());
        professional.setManagerName(contact.getAssociatedPersons().getManager());
        professional.setCompanyName(contact.getCompanyName());
        professional.setProfession(contact.getProfession());
        professional.setTitle(contact.getJobTitle());
        professional.setDepartmentName(contact.getDepartmentName());
        professional.setOfficeLocation(contact.getOfficeLocation());
        mapi.setProfessionalInfo(professional);
        MapiContactElectronicAddressPropertySet electronic = new MapiContactElectronicAddressPropertySet();
        for (EmailAddress email : (Iterable<EmailAddress>) contact.getEmailAddresses()) {
            MapiContactElectronicAddress match = new MapiContactElectronicAddress();
            match.setEmailAddress(email.getAddress());
            match.setDisplayName(email.getDisplayName());
            match.setAddressType(email.getRoutingType());
            switch (categoryMapper.indexOf(email.getCategory().getValue())) {
                case 245:
                    electronic.setEmail1(match);
                    break;
                case 246:
                    electronic.setEmail2(match);
                    break;
                case 247:
                    electronic.setEmail3(match);
                    break;
            }
        }
        // Fax numbers are stored as electronic addresses in MAPI
        for (PhoneNumber phone : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
            MapiContactElectronicAddress match = new MapiContactElectronicAddress();
            match.setFaxNumber(phone.getNumber());
            switch (categoryMapper.indexOf(phone.getCategory().getValue())) {
                case 252:
                    electronic.setPrimaryFax(match);
                    break;
                case 253:
                    electronic.setHomeFax(match);
                    break;
                case 254:
                    electronic.setBusinessFax(match);
                    break;
            }
        }
        mapi.setElectronicAddresses(electronic);
        MapiContactPhysicalAddressPropertySet physical = new MapiContactPhysicalAddressPropertySet();
        for (PostalAddress poaddress : (Iterable<PostalAddress>) contact.getPhysicalAddresses()) {
            MapiContactPhysicalAddress match = new MapiContactPhysicalAddress();
            match.setAddress(poaddress.getAddress());
            match.setCity(poaddress.getCity());
            match.setCountry(poaddress.getCountry());
            match.setCountryCode(poaddress.getCountryCode());
            match.setPostOfficeBox(poaddress.getPostOfficeBox());
            match.setPostalCode(poaddress.getPostalCode());
            match.setStateOrProvince(poaddress.getStateOrProvince());
            match.setStreet(poaddress.getStreet());
            match.setMailingAddress(poaddress.isMailingAddress());
            switch (categoryMapper.indexOf(poaddress.getCategory().getValue())) {
                case 242:
                    physical.setHomeAddress(match);
                    break;
                case 243:
                    physical.setWorkAddress(match);
                    break;
                case 244:
                    physical.setOtherAddress(match);
                    break;
            }
        }
        mapi.setPhysicalAddresses(physical);
        MapiContactEventPropertySet events = new MapiContactEventPropertySet();
        if (contact.getEvents().getAnniversaryValue() != null) {
            events.setWeddingAnniversaryValue(contact.getEvents().getAnniversaryValue().Clone());
        }
        if (contact.getEvents().getBirthdayValue() != null) {
            events.setBirthdayValue(contact.getEvents().getBirthdayValue().Clone());
        }
        mapi.setEvents(events);
        MapiContactPersonalInfoPropertySet personal = new MapiContactPersonalInfoPropertySet();
        List children = new List();
        for (AssociatedPerson assoc : (Iterable<AssociatedPerson>) contact.getAssociatedPersons()) {
            switch (categoryMapper.indexOf(assoc.getCategory().getValue())) {
                case 238:
                    children.addItem(assoc.getName());
                    break;
                case 239:
                    personal.setSpouseName(assoc.getName());
                    break;
                case 261:
                    personal.setReferredByName(assoc.getName());
                    break;
            }
        }
        personal.setChildren((String[]) children.toArray(new String[0]));
        for (Url url : (Iterable<Url>) contact.getUrls()) {
            switch (categoryMapper.indexOf(url.getCategory().getValue())) {
                case 242:
                    personal.setPersonalHomePage(url.getHref());
                    break;
                case 243:
                    String val = url.getHref();
                    personal.setBusinessHomePage(val);
                    personal.setHtml(val);
                    break;
                case 262:
                    personal.setFtpSite(url.getHref());
                    break;
            }
        }
        for (InstantMessengerAddress messenger : (Iterable<InstantMessengerAddress>) contact.getInstantMessengers()) {
            switch (categoryMapper.indexOf(messenger.getCategory().getValue())) {
                case 263:
                    personal.setInstantMessagingAddress(messenger.getAddress());
                    break;
            }
        }
        personal.setNotes(contact.getNotes());
        switch (contact.getNotesFormat()) {
            case 0:
                personal.setBodyType(0);
                break;
            case 1:
                personal.setBodyType(1);
                break;
        }
        personal.setAccount(contact.getAccount());
        personal.setCustomerId(contact.getCustomerId());
        personal.setGovernmentIdNumber(contact.getGovernmentIdNumber());
        personal.setHobbies(contact.getHobbies());
        personal.setLanguage(contact.getLanguage());
        personal.setGender(contact.getGender());
        personal.setLocation(contact.getLocation());
        personal.setOrganizationalIdNumber(contact.getOrganizationalIdNumber());
        personal.setComputerNetworkName(contact.getComputerNetworkName());
        personal.setFreeBusyLocation(contact.getFreeBusyLocation());
        mapi.setPersonalInfo(personal);
        if (contact.getPhoto() != null) {
            byte[] data = new byte[0];
            if ((contact.getPhoto().getData() != null) && (contact.getPhoto().getData().length > 0)) {
                data = new byte[contact.getPhoto().getData().length];
                Array.boxing(contact.getPhoto().getData()).copyTo(Array.boxing(data), 0);
            }
            mapi.setPhoto(new MapiContactPhoto(data, contact.getPhoto().getPhotoImageFormat()));
        }
        Iterator iterator = contact.getAttachments().iterator();
        while (iterator.hasNext()) {
            MapiAttachment mattach = toMapiAttachment((Attachment) iterator.next(), contact.getAttachments().size());
            if (mattach != null) {
                mapi.getAttachments().addMapiAttachment(mattach);
            }
        }
        if (contact.getId() != null) {
            mapi.setExtraName(contact.getId().getEWSId());
            mapi.setFileAs(contact.getId().getWebDavId());
            mapi.setNickname(contact.getId().getGoogleId());
        }
        return mapi;
    }

	private MapiAttachment toMapiAttachment(Attachment attach, int count) {
        byte[] data = new byte[0];
        MemoryStream ms = new MemoryStream();
        attach.writeTo(ms);
        data = ms.toArray();
        Encoding preferred = attach.resolvePreferredEncoding();
        if (preferred == null) {
            preferred = Encoding.getAscii();
        }
        Encoding enc = preferred;
        int attachflag = 0;
        int cpid = 0;
        if (StringUtil.equals(enc.getDisplayName(), Encoding.getUnicode().getDisplayName())) {
            attachflag = 1;
        }
        else if (!StringUtil.equals(enc.getDisplayName(), Encoding.getAscii().getDisplayName())) {
            cpid = enc.getCodePage();
        }
        MapiAttachment result = new MapiAttachment(attach.getName(), data, count, attachflag, true, cpid);
        if (attach.getContentType() != null && !StringUtil.isNullOrEmpty(attach.getContentType().getMediaType())) {
            byte[] temp;
            if (attachflag == 1) {
                temp = Encoding.getUnicode().getBytes(attach.getContentType().getMediaType());
                result.setProperty(new MapiProperty(923664415L, temp));
            }
            else {
                temp = Encoding.getAscii().getBytes(attach.getContentType().getMediaType());
                result.setProperty(new MapiProperty(923664414L, temp));
            }
        }
        String contentId = attach.content.getHeaders().get_Item(CharsetTable.nameAt(5));
        if (!StringUtil.isNullOrEmpty(contentId)) {
            contentId = StringUtil.trimStartChars(contentId, new char[]{});
            contentId = StringUtil.trimEndChars(contentId, new char[]{});
            if (contentId.length() > 0) {
                long ref = 0;
                Encoding encContentId;
                ref = (attachflag) == 0
                    ? 923926558L
                    : 923926559L;
                encContentId = (attachflag) == 0
                    ? Encoding.getAscii()
                    : Encoding.getUnicode();
                result.setProperty(new MapiProperty(ref, encContentId.getBytes(contentId)));
                result.setProperty(
                        MapiProperty.fromLong(924057603L, 4));
            }
        }
        result.setProperty(MapiProperty.fromLong(236978179L,
                result.getPropertyStreamSize() + 4));
        return result;
    }

    private MapiContact propertiesToMapiContact(Iterable<PropertyRecord> contactProperties) {
        MapiPropertyCollection propertyCollection = toPropertyCollection(contactProperties);
        MapiContact contact = new MapiContact();
        contact.setNameInfo(new MapiContactNamePropertySet(propertyCollection));
        contact.setTelephones(new MapiContactTelephonePropertySet(propertyCollection));
        contact.setProfessionalInfo(new MapiContactProfessionalPropertySet(propertyCollection));
        contact.setPhysicalAddresses(new MapiContactPhysicalAddressPropertySet(propertyCollection));
        contact.setEvents(new MapiContactEventPropertySet(propertyCollection));
        contact.setPersonalInfo(new MapiContactPersonalInfoPropertySet(propertyCollection));
        contact.setsIMapiMessageItemMembers(MapiContact.messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
        if (propertyCollection.get_Item(3604510L) != null) {
            contact.setSubject(propertyCollection.get_Item(3604510L).getString());
        }
        if (propertyCollection.get_Item(268435486L) != null) {
            contact.setBody(propertyCollection.get_Item(268435486L).getString());
        }
        if (propertyCollection.containsKey(1728512030L)) {
            contact.setFileAs(propertyCollection.get_Item(1728512030L).getString());
        }
        return contact;
    }

	private MapiPropertyCollection toPropertyCollection(Iterable<PropertyRecord> contactProperties) {
        MapiPropertyCollection propertyCollection = new MapiPropertyCollection();
        for (PropertyRecord property : contactProperties) {
            if (addMappedProperty(property, propertyCollection)) {
                continue;
            }
            switch (categoryMapper.indexOf(StringUtil.toLower(property.getId()))) {
                case 20:
                    String value = BytesToStringDecoder.decode(property.getPath());
                    MapiProperty uCollMapiProp;
                    long tag = 0;
                    switch (categoryMapper.indexOf(StringUtil.toLower(property.getName()))) {
                        case 28:
                            long oof;
                            long[] tempLong = new long[] { 0 };
                            boolean success = UInt64Parser.tryParse(value, tempLong);
                            oof = tempLong[0];
                            if (!success) {
                                continue;
                            }
                            switch ((int) oof) {
                                case 0:
                                    break;
                                case 1:
                                    oof = 32791;
                                    break;
                                case 3:
                                    oof = 14870;
                                    break;
                                case 4:
                                    oof = 32793;
                                    break;
                                case 5:
                                    oof = 32792;
                                    break;
                                case 6:
                                    oof = 32816;
                                    break;
                                case 7:
                                    oof = 32820;
                                    break;
                                case 8:
                                    oof = 32818;
                                    break;
                                case 10:
                                    oof = 32821;
                                    break;
                                case 11:
                                    oof = 32819;
                                    break;
                                case 12:
                                    oof = 32817;
                                    break;
                                default:
                                    oof = 4294967293L;
                                    break;
                            }
                            byte[] ooftmp = new byte[8];
                            Array.boxing(BitConverter.getBytesUInt32(oof)).copyTo(Array.boxing(ooftmp), 0);
                            tag = 2147876867L;
                            uCollMapiProp = new MapiProperty(2147876867L, ooftmp);
                            propertyCollection.add(tag, uCollMapiProp);
                            break;
                        case 26:
                        case 25:
                        case 24:
                            MailAddressCollection col = new MailAddressCollection();
                            col.addParsed(value);
                            if (col.size() == 0) {
                                continue;
                            }
                            MailAddress addr = col.get_Item(0);
                            String uaddress = addr.getAddress();
                            Encoding enc = Encoding.getAscii();
                            byte[] temp = enc.getBytes(uaddress);
                            // The sixth character of the name selects the e-mail slot
                            switch (property.getName().charAt(5)) {
                                case '1':
                                    tag = 2156068894L;
                                    break;
                                case '2':
                                    tag = 2157117470L;
                                    break;
                                default:
                                    tag = 2158166046L;
                                    break;
                            }
                            uCollMapiProp = new MapiProperty(tag, temp);
                            propertyCollection.add(tag, uCollMapiProp);
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    switch (categoryMapper.indexOf(StringUtil.toLower(property.getName()))) {
                        case 22:
                            if ((ResourceDecoder.decodeString(new byte[]{}).equals(StringUtil.toLower(property.getPath())))
                                || (ResourceDecoder.decodeString(new byte[]{})
                                        .equals(StringUtil.toLower(property.getPath())))) {
                                break;
                            }
                            throw new InvalidOperationException(
                                    ResourceDecoder.decodeString(new byte[]{}));
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        return propertyCollection;
    }

	private boolean addMappedProperty(PropertyRecord property, MapiPropertyCollection collection) {
        PropertyKey key = new PropertyKey(property.getName(), property.getId());
        MapiProperty uCollMapiProp;
        if (cache.contains(key)) {
            long tag = ValueConverter.toInt64(cache.get_Item(key));
            String value = BytesToStringDecoder.decode(property.getPath());
            // The low 16 bits of the tag hold the property type
            switch ((int) tag & 0xFFFF) {
                case 30:
                case 4126:
                    uCollMapiProp = new MapiProperty(tag, Encoding.getAscii().getBytes(value));
                    break;
                case 64:
                    DateTime time = new DateTime();
                    DateTime[] tempdt = new DateTime[] { time };
                    boolean success = DateTime.tryParse(value, tempdt);
                    time = tempdt[0].Clone();
                    if (!success) {
                        return false;
                    }
                    uCollMapiProp = MapiProperty.fromDateTime(tag, time.Clone());
                    break;
                case 3:
                    int[] tempint = new int[] { 0 };
                    success = Int32Parser.tryParse(value, tempint);
                    if (!success) {
                        return false;
                    }
                    byte[] temp = new byte[8];
                    Array.boxing(BitConverter.getBytesInt32(tempint[0])).copyTo(Array.boxing(temp), 0);
                    uCollMapiProp = new MapiProperty(tag, temp);
                    break;
                case 2:
                case 11:
                    short[] tempshort = new short[] { 0 };
                    success = Int16Parser.tryParse(value, tempshort);
                    if (!success) {
                        return false;
                    }
                    temp = new byte[8];
                    Array.boxing(BitConverter.getBytesInt16(tempshort[0])).copyTo(Array.boxing(temp), 0);
                    uCollMapiProp = new MapiProperty(tag, temp);
                    break;
                default:
                    return false;
            }
            collection.add(tag, uCollMapiProp);
            return true;
        }
        return false;
    }


	private static final Hashtable mappings = new Hashtable();

	private ItemCollection itemCollection;

	private ExDateValue mapper;

	private PropertyFilter propertyFilter;

	private Contact fromPropertyItem(ParamParser property) {
        Contact result = new Contact();

        propertyFilter = new PropertyFilter(property.getRawSource());
        propertyFilter.add(StringDecoder.decodeString(new byte[]{}), ProtocolConstants2.FIRST);
        propertyFilter.add(StringDecoder.decodeString(new byte[]{}), ProtocolConstants2.SECOND);

        mapper = property.getDateValue();

        Iterable<ExDateValue> all = mapper.getAll(ContactElements.email, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                String type = getPropertyValue(property1, HeaderConstants.cc);

                EmailAddress address = new EmailAddress(getPropertyValue(property1, HeaderConstants.bcc), getPropertyValue(property1, HeaderConstants.subject));
                address.setPrefered(ValueConverter.toBoolean(StringUtil.isNullOrEmpty(type) ? StringDecoder.decodeString(new byte[]{}) : type));
                address.setCategory(EmailAddressCategory.getCustom());
                result.getEmailAddresses().add(address);
            }
        }

        all = mapper.getAll(ContactElements.postalAddress, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                PostalAddress postalAddress = readPostalAddress(property1);
                postalAddress.setPrefered(true);
                result.getPhysicalAddresses().add(postalAddress);
            }
        }

        all = mapper.getAll(ContactElements.phone, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                PhoneNumber number = new PhoneNumber();
                number.setNumber(property1.getValue());

                String type = getPropertyValue(property1, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 194:
                        number.setCategory(PhoneNumberCategory.getWork());
                        break;

                    case 195:
                        number.setCategory(PhoneNumberCategory.getMobile());
                        break;

                    case 196:
                        number.setCategory(PhoneNumberCategory.getHome());
                        break;

                    case 197:
                        number.setCategory(PhoneNumberCategory.getPager());
                        break;

                    case 198:
                        number.setCategory(PhoneNumberCategory.getCustom());
                        number.setPrefered(true);
                        break;

                    case 199:
                        number.setCategory(PhoneNumberCategory.getIsdn());
                        break;

                    case 200:
                        number.setCategory(PhoneNumberCategory.getCar());
                        break;

                    case 201:
                        number.setCategory(PhoneNumberCategory.getCallback());
                        break;

                    case 202:
                        number.setCategory(PhoneNumberCategory.getCustom());
                        break;

                    case 203:
                        number.setCategory(PhoneNumberCategory.getAssistant());
                        break;

                    case 204:
                        number.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;

                    case 205:
                        number.setCategory(PhoneNumberCategory.getCompany());
                        break;

                    case 206:
                        number.setCategory(PhoneNumberCategory.getTelex());
                        break;

                    case 207:
                        number.setCategory(PhoneNumberCategory.getWorkFax());
                        break;

                    case 208:
                        number.setCategory(PhoneNumberCategory.getHomeFax());
                        break;

                    default:
                        number.setCategory(new PhoneNumberCategory(PhoneNumberCategory.CUSTOM_VALUE, typeValue));
                        break;
                }

                number.setPrefered(true);
                result.getPhoneNumbers().add(number);
            }
        }

        all = mapper.getAll(ContactElements.url, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                Url url = new Url();
                url.setHref(getPropertyValue(property1, HeaderConstants.folder));

                String type = getPropertyValue(property1, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 209:
                        url.setCategory(UrlCategory.getProfile());
                        break;

                    case 210:
                        url.setCategory(UrlCategory.getWork());
                        break;

                    case 211:
                        url.setCategory(UrlCategory.getBlog());
                        break;

                    case 212:
                        url.setCategory(UrlCategory.getHomePage());
                        break;

                    case 287:
                        url.setCategory(UrlCategory.getHome());
                        break;

                    default:
                        url.setCategory(new UrlCategory(typeValue));
                        break;
                }

                url.setPrefered(true);
                result.getUrls().add(url);
            }
        }


        ExDateValue birthday = mapper.getFirst(ContactElements.birthday, propertyFilter);
        if (birthday != null) {
            CustomerEvent event = new CustomerEvent();
            event.setCategory(EventCategory.getBirthday());
            event.setDateTime(DateTime.parse(getPropertyValue(birthday, HeaderConstants.message)).Clone());
            result.getEvents().add(event);
        }

        all = mapper.getAll(ContactElements.event, propertyFilter);
        if (all != null) {
            for (ExDateValue pair : all) {
                CustomerEvent event = new CustomerEvent();

                ExDateValue dtstart = pair.getFirst(ContactElements.eventDate, propertyFilter);
                if (dtstart == null) {
                    continue;
                }

                event.setDateTime(DateTime.parse(getPropertyValue(dtstart, HeaderConstants.category)).Clone());

                String type = getPropertyValue(pair, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 213:
                        event.setCategory(EventCategory.getAnniversary());
                        break;

                    default:
                        event.setCategory(new EventCategory(typeValue, ""));
                        break;
                }

                result.getEvents().add(event);
            }
        }


        all = mapper.getAll(ContactElements.instantMessenger, propertyFilter);
        if (all != null) {
            for (ExDateValue pair : all) {
                InstantMessengerAddress address = new InstantMessengerAddress();
                address.setAddress(getPropertyValue(pair, HeaderConstants.bcc));

                String type = getPropertyValue(pair, HeaderConstants.date);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 214:
                        address.setCategory(InstantMessengerCategory.getAIM());
                        break;

                    case 215:
                        address.setCategory(InstantMessengerCategory.getGoogleTalk());
                        break;

                    case 216:
                        address.setCategory(InstantMessengerCategory.getICQ());
                        break;

                    case 217:
                        address.setCategory(InstantMessengerCategory.getJabber());
                        break;

                    case 218:
                        address.setCategory(InstantMessengerCategory.getMSN());
                        break;

                    case 219:
                        address.setCategory(InstantMessengerCategory.getQQ());
                        break;

                    case 220:
                        address.setCategory(InstantMessengerCategory.getSkype());
                        break;

                    case 221:
                        address.setCategory(InstantMessengerCategory.getYahoo());
                        break;

                    default:
                        address.setCategory(new InstantMessengerCategory(typeValue));
                        break;
                }

                address.setPrefered(true);
                result.getInstantMessengers().add(address);
            }
        }


        all = mapper.getAll(ContactElements.relatedPerson, propertyFilter);
        if (all != null) {
            for (ExDateValue pair : all) {
                AssociatedPerson associatedPerson = new AssociatedPerson();
                associatedPerson.setName(pair.getValue());

                String type = getPropertyValue(pair, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 42:
                        associatedPerson.setCategory(AssociatedPersonCategory.getManager());
                        break;

                    case 51:
                    case 289:
                        associatedPerson.setCategory(AssociatedPersonCategory.getReferredBy());
                        break;

                    case 222:
                        associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                        break;

                    case 223:
                        associatedPerson.setCategory(AssociatedPersonCategory.getBrother());
                        break;

                    case 224:
                        associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                        break;

                    case 225:
                    case 288:
                        associatedPerson.setCategory(AssociatedPersonCategory.getDomesticPartner());
                        break;

                    case 226:
                        associatedPerson.setCategory(AssociatedPersonCategory.getFather());
                        break;

                    case 227:
                        associatedPerson.setCategory(AssociatedPersonCategory.getFriend());
                        break;

                    case 228:
                        associatedPerson.setCategory(AssociatedPersonCategory.getMother());
                        break;

                    case 229:
                        associatedPerson.setCategory(AssociatedPersonCategory.getParent());
                        break;

                    case 230:
                        associatedPerson.setCategory(AssociatedPersonCategory.getPartner());
                        break;

                    case 231:
                        associatedPerson.setCategory(AssociatedPersonCategory.getRelative());
                        break;

                    case 232:
                        associatedPerson.setCategory(AssociatedPersonCategory.getSister());
                        break;

                    case 233:
                        associatedPerson.setCategory(AssociatedPersonCategory.getSpouse());
                        break;

                    default:
                        associatedPerson.setCategory(new AssociatedPersonCategory(typeValue));
                        break;
                }

                associatedPerson.setPrefered(true);
                result.getAssociatedPersons().add(associatedPerson);
            }
        }


        String photoName = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactElements.photo, HeaderConstants.item});
        ExDateValue photo = mapper.find(photoName);

        if (photo != null && photo.getAttributes() != null)
            if (photo.getAttributes().getNamedItem(StringDecoder.decodeString(new byte[]{})) != null
                    && photo.getAttributes().getNamedItem(HeaderConstants.folder) != null) {
                result.setPhoto(new ContactPhoto());
                result.getPhoto().getId().setGoogleId(getPropertyValue(photo, HeaderConstants.folder));
            }


        result.getId().setGoogleId(readText(mapper, ContactElements.id));


        ExDateValue name = mapper.getFirst(ContactElements.name, propertyFilter);
        if (name != null) {
            result.setPrefix(readTextFiltered(name, ContactElements.prefix, propertyFilter));
            result.setGivenName(readTextFiltered(name, ContactElements.givenName, propertyFilter));
            result.setSurname(readTextFiltered(name, ContactElements.surname, propertyFilter));
            result.setMiddleName(readTextFiltered(name, ContactElements.middleName, propertyFilter));
            result.setDisplayName(readTextFiltered(name, ContactElements.displayName, propertyFilter));
            result.setSuffix(readTextFiltered(name, ContactElements.suffix, propertyFilter));
        }

        ExDateValue title = mapper.getFirst(ContactElements.organization, propertyFilter);
        if (title != null) {
            result.setJobTitle(readTextFiltered(title, ContactElements.jobTitle, propertyFilter));
            result.setDepartmentName(readTextFiltered(title, ContactElements.department, propertyFilter));
            result.setCompanyName(readTextFiltered(title, ContactElements.company, propertyFilter));
            result.setProfession(readTextFiltered(title, ContactElements.profession, propertyFilter));
        }

        result.setNotes(readText(mapper, ContactElements.notes));

        String type_notes = getPropertyValue(mapper, StringDecoder.decodeString(new byte[]{}));
        if (type_notes != null) {
            switch (categoryMapper.getCode(StringUtil.toLower(type_notes))) {
                case 234:
                    result.setNotesFormat(1);
                    break;
                case 235:
                    result.setNotesFormat(0);
                    break;
                default:
                    break;
            }
        }

        return result;
    }

	private PostalAddress readPostalAddress(ExDateValue node) {
        PostalAddress address = new PostalAddress();

        String type = getPropertyValue(node, HeaderConstants.to);
        String type_value = type == null ? "" : type;

        String prefered = getPropertyValue(node, HeaderConstants.cc);
        address.setPrefered(ValueConverter.toBoolean(StringUtil.isNullOrEmpty(prefered) ? StringDecoder.decodeString(new byte[]{}) : prefered));

        switch (categoryMapper.getCode(StringUtil.toLower(type_value))) {
		case 194:
			address.setCategory(PostalAddressCategory.getWork());
			break;
			
		case 196:
			address.setCategory(PostalAddressCategory.getHome());
			break;
			
		default:
			address.setCategory(PostalAddressCategory.getCustom());
			break;
		}

        address.setStreet(readTextFiltered(node, ContactElements.street, propertyFilter));
        address.setPostOfficeBox(readTextFiltered(node, ContactElements.postOfficeBox, propertyFilter));
        address.setCity(readTextFiltered(node, ContactElements.city, propertyFilter));
        address.setStateOrProvince(readTextFiltered(node, ContactElements.stateOrProvince, propertyFilter));
        address.setPostalCode(readTextFiltered(node, ContactElements.postalCode, propertyFilter));
        address.setCountry(readTextFiltered(node, ContactElements.country, propertyFilter));
        address.setAddress(readTextFiltered(node, ContactElements.address, propertyFilter));

        return address;
    }

	private String readText(ExDateValue node, String name) {
        return readTextFiltered(node, name, null);
    }

	private String readTextFiltered(ExDateValue node, String name, PropertyFilter filter) {
        ExDateValue result = filter != null ? node.getFirst(name, filter) : node.find(name);
        return result == null ? StringDecoder.decodeString(new byte[0]) : TextFolder.fold(result.getValue());
    }

	private String getPropertyValue(ExDateValue node, String key) {
        if (node == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (node.getAttributes() == null) {
            return "";
        }

        com.aspose.email.internal.parsing.ParamAttribute value = node.getAttributes().getNamedItem(key);
        return value != null ? value.getValue() : "";
    }

	private Contact fromSimpleContact(MapiPropertySource properties) {
        Contact contact = new Contact();

		contact.setGivenName(properties.getTasksUri());
		contact.setSurname(properties.getSentItemsUri());
		contact.setDisplayName(properties.getCalendarUri());
		contact.setNickname(properties.getNotesUri());
		contact.getPhoneNumbers().setWork(properties.getRootUri());
		contact.setCompanyName(properties.getSubmissionUri());
		contact.setDepartmentName(properties.getJournalUri());
		contact.setOfficeLocation(properties.getDraftsUri());
		contact.setJobTitle(properties.getOutboxUri());
        EmailAddress address = new EmailAddress();
        address.setCategory(EmailAddressCategory.getEmail1());
        address.setPrefered(true);
		address.setAddress(properties.getInboxUri());
        contact.getEmailAddresses().add(address);

		return contact;
	}

	public ContactItemType getItemType() {
        switch (sourceKind) {
            case 0:
                return toContactItem(contact);

            case 1:
                return itemType;

            case 2:
                return toContactItem(propertiesToContact(contactProperties));

            case 3:
                return toContactItem(fromMapiContact(mapiContact));

            case 4:
                return toContactItem(readContact(vCardData));

            case 5:
                return toContactItem(fromPropertyItem(paramParser));

            case 6:
				return toContactItem(fromSimpleContact(simpleContact));

            default:
                throw new AsposeArgumentOutOfRangeException(KeyedTextDecoder.decode(""),
                        TypeCasts.wrap(Integer.valueOf(sourceKind)));
        }
    }


	private com.aspose.email.internal.parsing.ParamParser attachment;

	private Contact readContact(ItemCollection items)
    {
        Contact contact = new Contact();
        for (VCardPropertyValue vcardProp : (Iterable<VCardPropertyValue>) items)
        {
            switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(vcardProp.getName())))
            {
                case 128:
                {
                    contact.setDisplayName(vcardProp.getDecodedValue());
                    break;
                }

                case 129:
                {
                    String[] values = VCardPropertyValue.splitParameters(vcardProp.getDecodedValue());
                    if (values.length > 0)
                    {
                        contact.setSurname(values[0]);
                    }
                    if (values.length > 1)
                    {
                        contact.setGivenName(values[1]);
                    }
                    if (values.length > 2)
                    {
                        contact.setMiddleName(values[2]);
                    }
                    if (values.length > 3)
                    {
                        contact.setPrefix(values[3]);
                    }
                    if (values.length > 4)
                    {
                        contact.setSuffix(values[4]);
                    }
                    break;
                }

                case 130:
                {
                    contact.setNickname(vcardProp.getDecodedValue());
                    break;
                }

                case 131:
                {
                    contact.setFileAs(vcardProp.getDecodedValue());
                    break;
                }

                case 132:
                {
                    contact.setNotes(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(
                        com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(vcardProp.getDecodedValue(),
                        ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.StringUtil.EMPTY),
                        ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.DoubleInfChecker.getVersion()), ResourceDecoder.decodeString(new byte[] {}),
                        ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})),
                        ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}),
                        ResourceDecoder.decodeString(new byte[] {})));
                    break;
                }

                case 133:
                case 134:
                {
                    contact.setHobbies(vcardProp.getDecodedValue());
                    break;
                }

                case 135:
                {
                    String[] values = VCardPropertyValue.splitParameters(vcardProp.getDecodedValue());
                    if (values.length > 0)
                    {
                        contact.setCompanyName(values[0]);
                    }
                    if (values.length > 1)
                    {
                        contact.setDepartmentName(values[1]);
                    }
                    break;
                }

                case 136:
                {
                    contact.setJobTitle(vcardProp.getDecodedValue());
                    break;
                }

                case 137:
                case 138:
                {
                    contact.setProfession(vcardProp.getDecodedValue());
                    break;
                }

                case 139:
                {
                    contact.setPhoto(MapiContactPhoto.fromVCard(new VCardPhoto(vcardProp)));
                    break;
                }

                case 140:
                {
                    contact.setGender(com.aspose.email.internal.arrays.StringUtil.equalsOptions(vcardProp.getDecodedValue(),
                        ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                        ? 2
                        : 1);
                    break;
                }

                case 141:
                {
                    Url url = new Url();
                    url.setHref(vcardProp.getDecodedValue());

                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 167: /* url property */
                                        {
                                            url.setCategory(UrlCategory.getWork());
                                            break;
                                        }

                                        case 168: /* url property */
                                        {
                                            url.setCategory(UrlCategory.getHomePage());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    contact.getUrls().add(url);
                    break;
                }

                case 142:
                {
                    contact.setLanguage(vcardProp.getDecodedValue());
                    break;
                }

                case 143:
                {
                    DateTime birthday = DateTime.MinValue.Clone();
                    DateTime[] birthdayArray = new DateTime[] { birthday };
                    boolean ok = DateTime.tryParse(vcardProp.getDecodedValue(), birthdayArray);
                    birthdayArray[0].CloneTo(birthday);
                    if (!ok)
                    {
                        birthdayArray[0] = birthday;
                        DateTime.tryParseExact(vcardProp.getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}),
                            null, 0, birthdayArray);
                        birthdayArray[0].CloneTo(birthday);
                    }
                    CustomerEvent evt = new CustomerEvent();
                    evt.setDateTime(birthday.Clone());
                    evt.setCategory(EventCategory.getBirthday());
                    contact.getEvents().add(evt);

                    break;
                }

                case 144:
                case 145:
                case 146:
                case 147:
                {
                    DateTime anniv = DateTime.MinValue.Clone();
                    DateTime[] annivArray = new DateTime[] { anniv };
                    boolean ok = DateTime.tryParse(vcardProp.getDecodedValue(), annivArray);
                    annivArray[0].CloneTo(anniv);
                    if (!ok)
                    {
                        annivArray[0] = anniv;
                        DateTime.tryParseExact(vcardProp.getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}),
                            null, 0, annivArray);
                        annivArray[0].CloneTo(anniv);
                    }
                    CustomerEvent evt = new CustomerEvent();
                    evt.setDateTime(anniv.Clone());
                    evt.setCategory(EventCategory.getAnniversary());
                    contact.getEvents().add(evt);

                    break;
                }

                case 148:
                case 149:
                case 150:
                case 151:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 152:
                case 153:
                case 154:
                case 155:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getManager());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 156:
                case 157:
                case 158:
                case 159:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getSpouse());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 160:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 161:
                {
                    if (vcardProp.getValueLocation() == 0)
                    {
                        String value = com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(vcardProp.getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

                        //wrap it as VCard
                        ItemCollection assistantItems = VCardIO.loadStream(new MemoryStream(com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(value)), com.aspose.email.internal.encoding.Encoding.getAscii());
                        if (assistantItems.contains(ResourceDecoder.decodeString(new byte[] {})))
                        {
                            AssociatedPerson associatedPerson = new AssociatedPerson();
                            associatedPerson.setName(assistantItems.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
                            associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                            contact.getAssociatedPersons().add(associatedPerson);
                        }
                        if (assistantItems.contains(ResourceDecoder.decodeString(new byte[] {})))
                        {
                            //Save phone
                            PhoneNumber phoneNumber = new PhoneNumber();
                            phoneNumber.setNumber(assistantItems.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
                            phoneNumber.setCategory(PhoneNumberCategory.getAssistant());
                            contact.getPhoneNumbers().add(phoneNumber);
                        }
                    }
                    break;
                }

                case 162:
                case 163:
                {
                    InstantMessengerAddress im = new InstantMessengerAddress();
                    im.setAddress(vcardProp.getDecodedValue());
                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 169:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getImAddress1());
                                            break;
                                        }

                                        case 170:   /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getImAddress2());
                                            break;
                                        }

                                        case 171:   /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getImAddress3());
                                            break;
                                        }

                                        case 172:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getAIM());
                                            break;
                                        }

                                        case 173:
                                        {
                                            im.setCategory(InstantMessengerCategory.getGoogleTalk());
                                            break;
                                        }

                                        case 174:
                                        {
                                            im.setCategory(InstantMessengerCategory.getICQ());
                                            break;
                                        }

                                        case 175:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getJabber());
                                            break;
                                        }

                                        case 176:
                                        {
                                            im.setCategory(InstantMessengerCategory.getMSN());
                                            break;
                                        }

                                        case 177:
                                        {
                                            im.setCategory(InstantMessengerCategory.getQQ());
                                            break;
                                        }

                                        case 178:
                                        {
                                            im.setCategory(InstantMessengerCategory.getSkype());
                                            break;
                                        }

                                        case 179:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getYahoo());
                                            break;
                                        }

                                        default:
                                        {
                                            im.setCategory(new InstantMessengerCategory(InstantMessengerCategory.CUSTOM_VALUE, subParam));
                                            break;
                                        }


                                    }
                                }
                            }
                        }
                    }
                    contact.getInstantMessengers().add(im);
                    break;
                }

                case 164:
                {
                    PostalAddress postalAddress = new PostalAddress();
                    String[] values = VCardPropertyValue.splitParameters(vcardProp.getDecodedValue());
                    if (values.length > 0)
                    {
                        postalAddress.setPostOfficeBox(values[0]);
                    }
                    if ((values.length > 2))
                    {
                        postalAddress.setStreet(values[2]);
                    }
                    if ((values.length > 3))
                    {
                        postalAddress.setCity(values[3]);
                    }
                    if ((values.length > 4))
                    {
                        postalAddress.setStateOrProvince(values[4]);
                    }
                    if ((values.length > 5))
                    {
                        postalAddress.setPostalCode(values[5]);
                    }
                    if ((values.length > 6))
                    {
                        postalAddress.setCountry(values[6]);
                    }
                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 167:   /* address property */
                                        {
                                            postalAddress.setCategory(PostalAddressCategory.getWork());
                                            break;
                                        }

                                        case 168:   /* address property */
                                        {
                                            postalAddress.setCategory(PostalAddressCategory.getHome());
                                            break;
                                        }

                                        case 180:   /* address property */
                                        {
                                            postalAddress.setPrefered(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    contact.getPhysicalAddresses().add(postalAddress);
                    break;
                }

                case 165:
                {
                    EmailAddress email = new EmailAddress();
                    email.setAddress(vcardProp.getDecodedValue());
                    contact.getEmailAddresses().add(email);

                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 167:  /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getWork());
                                            break;
                                        }

                                        case 168:  /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getHome());
                                            break;
                                        }

                                        case 181: /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getEmail1());
                                            break;
                                        }

                                        case 182: /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getEmail2());
                                            break;
                                        }

                                        case 183: /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getEmail3());
                                            break;
                                        }

                                        default:
                                        {
                                            email.setCategory(new EmailAddressCategory(EmailAddressCategory.CUSTOM_VALUE, subParam));
                                            break;
                                        }


                                    } // end switch case
                                }
                            }
                        }
                    }
                    break;
                }

                case 166:
                {
                    List categories = new List<>();
                    boolean isHomeFax = false;
                    boolean isHomeType = false;
                    boolean isWorkType = false;

                    // get number
                    PhoneNumber numberEntry = new PhoneNumber();
                    numberEntry.setNumber(vcardProp.getDecodedValue());

                    // check categories
                    for (String paramValue : vcardProp.getParameters())
                    {
                        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                        {
                            continue;
                        }

                        if (com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue, ResourceDecoder.decodeString(new byte[] {}), (short) 5))
                        {
                            String[] theseCats = com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                ',');

                            for (String type : theseCats)
                            {
                                if (type == null)
                                {
                                    type = ResourceDecoder.decodeString(new byte[0]);
                                }
                                switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(type)))
                                {
                                    case 168:
                                    {
                                        isHomeType = true;
                                        break;
                                    }

                                    case 167:
                                    {
                                        isWorkType = true;
                                        break;
                                    }

                                    case 184:
                                    {
                                        isHomeFax = true;
                                        break;
                                    }
                                } // end switch case
                            }
                            categories.addRange(Array.toGenericList(theseCats));
                        }
                        else
                        {
                            String type = paramValue;
                            if (type == null)
                            {
                                type = ResourceDecoder.decodeString(new byte[0]);
                            }
                            switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(type)))
                            {
                                case 168:
                                {
                                    isHomeType = true;
                                    break;
                                }

                                case 167:
                                {
                                    isWorkType = true;
                                    break;
                                }

                                case 184:
                                {
                                    isHomeFax = true;
                                    break;
                                }
                            } // end switch case
                            categories.addItem(paramValue);
                        }
                    }

                    // process found categories
                    for (String tmpCat : (List<String>)categories)
                    {
                        switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(tmpCat)))
                        {
                            case 167:    /* Telephone property */
                            {
                                if (isHomeFax)
                                {
                                    break;
                                }
                                numberEntry.setCategory(PhoneNumberCategory.getWork());
                                break;
                            }

                            case 168:    /* Telephone property */
                            {
                                if (isHomeFax)
                                {
                                    break;
                                }
                                numberEntry.setCategory(PhoneNumberCategory.getHome());
                                break;
                            }

                            case 180:
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getPrimary());
                                break;
                            }

                            case 184:     /* Telephone property -> Fax entry */
                            {
                                if (isHomeType)
                                {
                                    numberEntry.setCategory(PhoneNumberCategory.getHomeFax());
                                }
                                else if (isWorkType)
                                {
                                    numberEntry.setCategory(PhoneNumberCategory.getWorkFax());
                                }
                                else
                                {
                                    numberEntry.setCategory(PhoneNumberCategory.getFax());
                                }
                                break;
                            }

                            case 185:    /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getMobile());
                                break;
                            }

                            case 186:     /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getCar());
                                break;
                            }

                            case 187:    /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getIsdn());
                                break;
                            }

                            case 188:   /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getPager());
                                break;
                            }

                            case 189:
                            case 190:
                            case 191:
                            case 192:
                            case 193:
                            {
                                numberEntry.setCategory(new PhoneNumberCategory(PhoneNumberCategory.CUSTOM_VALUE, tmpCat));
                                break;
                            }
                        } // end category switch
                    }
                    contact.getPhoneNumbers().add(numberEntry);
                    break;
                }

            }
        }
        return contact;
    }


	// Builds a contact from property records; the record's id and name select the target field.
	private Contact propertiesToContact(Iterable<PropertyRecord> properties)
    {
        Contact contact = new Contact();

        PostalAddress homeAddress = null;
        PostalAddress workAddress = null;
        PostalAddress otherAddress = null;

        DateTime dateValue = DateTime.MinValue.Clone();

        int mailingAddressId = 0;

        for (PropertyRecord item : properties)
        {
            String value = IdFormatter.decode(item.getPath());

            switch (categoryMapper.lookup(StringUtil.toLower(item.getId())))
            {
                case 18:
                    switch (categoryMapper.lookup(StringUtil.toLower(item.getName())))
                    {
                        case 21:
                            contact.getId().setWebDavId(value);
                            break;
                        case 22:
                            if (StringDecoder.decodeString(new byte[]{}).equals(StringUtil.toLower(item.getPath()))
                                    || StringDecoder.decodeString(new byte[]{}).equals(StringUtil.toLower(item.getPath())))
                            {
                                // known value, nothing to store
                            }
                            else
                            {
                                throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
                            }

                            break;
                    }
                    break;
                case 19:
                    switch (categoryMapper.lookup(StringUtil.toLower(item.getName())))
                    {
                        case 23:
                            contact.setNotes(value);
                            break;
                    }
                    break;
                case 20:
                    switch (categoryMapper.lookup(StringUtil.toLower(item.getName())))
                    {
                        case 24:
                        case 25:
                        case 26:
                            MailAddressCollection addressCollection = new MailAddressCollection();
                            addressCollection.addParsed(value);
                            if (addressCollection.size() == 0)
                            {
                                continue;
                            }

                            MailAddress mailAddress = addressCollection.get_Item(0);
                            EmailAddress emailAddress = new EmailAddress(mailAddress.getAddress(), mailAddress.getDisplayName());
                            switch (item.getName().charAt(5))
                            {
                                case '1':
                                    contact.getEmailAddresses().set_Item(EmailAddressCategory.getEmail1(), emailAddress);
                                    break;
                                case '2':
                                    contact.getEmailAddresses().set_Item(EmailAddressCategory.getEmail2(), emailAddress);
                                    break;
                                case '3':
                                    contact.getEmailAddresses().set_Item(EmailAddressCategory.getEmail3(), emailAddress);
                                    break;
                            }
                            break;
                        case 27:
                            contact.setFileAs(value);
                            break;
                        case 28:
                        {
                            int[] parsedValue = { 0 };
                            boolean parsed = Int32Parser.tryParse(value, parsedValue);
                            int v = parsedValue[0];
                            if (!(parsed))
                            {
                                continue;
                            }

                            long tagValue;

                            switch (v)
                            {
                                case 1:
                                    tagValue = 32791;
                                    break;
                                case 2:
                                    tagValue = 32823;
                                    break;
                                case 3:
                                    tagValue = 14870;
                                    break;
                                case 4:
                                    tagValue = 32793;
                                    break;
                                case 5:
                                    tagValue = 32792;
                                    break;
                                default:
                                    tagValue = 0xFFFFFFFFL;
                                    break;
                            }

                            contact.setFileAsMapping(tagValue);
                            break;
                        }
                        case 29:
                            contact.setAccount(value);
                            break;
                        case 30:
                            contact.getUrls().setBusinessHomePage(value);
                            break;
                        case 31:
                            contact.setDisplayName(value);
                            break;
                        case 32:
                            contact.setCustomerId(value);
                            break;
                        case 33:
                            contact.setDepartmentName(value);
                            break;
                        case 34:
                            contact.getUrls().setFtp(value);
                            break;
                        case 35:
                            contact.setGender(ValueConverter.toInt32(value));
                            break;
                        case 36:
                            contact.setGivenName(value);
                            break;
                        case 37:
                            contact.setGovernmentIdNumber(value);
                            break;
                        case 38:
                            contact.setHobbies(value);
                            break;
                        case 39:
                            contact.setInitials(value);
                            break;
                        case 40:
                            contact.setLanguage(value);
                            break;
                        case 41:
                            contact.setLocation(value);
                            break;
                        case 42:
                            contact.getAssociatedPersons().setManager(value);
                            break;
                        case 43:
                            contact.getUrls().setProfile(value);
                            break;
                        case 44:
                            contact.setMiddleName(value);
                            break;
                        case 45:
                            contact.setSuffix(value);
                            break;
                        case 46:
                            contact.setNickname(value);
                            break;
                        case 47:
                            contact.setCompanyName(value);
                            break;
                        case 48:
                            contact.getUrls().setHomePage(value);
                            break;
                        case 49:
                            contact.setPrefix(value);
                            break;
                        case 50:
                            contact.setProfession(value);
                            break;
                        case 51:
                            contact.getAssociatedPersons().setReferredBy(value);
                            break;
                        case 52:
                            contact.setOfficeLocation(value);
                            break;
                        case 53:
                            contact.getAssociatedPersons().setAssistant(value);
                            break;
                        case 54:
                            contact.setSurname(value);
                            break;
                        case 55:
                            contact.getAssociatedPersons().setSpouse(value);
                            break;
                        case 56:
                            contact.setJobTitle(value);
                            break;
                        case 57:
                        {
                            DateTime[] parsedDates = { dateValue };
                            if (DateTime.tryParse(value, parsedDates))
                            {
                                parsedDates[0].toUniversalTime().CloneTo(dateValue);
                                contact.getEvents().setBirthdayDateTime(dateValue);
                            }
                            else
                            {
                                contact.getEvents().setBirthdayDateTime((DateTime) null);
                            }

                            break;
                        }
                        case 58:
                        {
                            DateTime[] parsedDates = { dateValue };
                            if (DateTime.tryParse(value, parsedDates))
                            {
                                parsedDates[0].toUniversalTime().CloneTo(dateValue);
                                contact.getEvents().setWeddingAnniversaryDateTime(dateValue);
                            }
                            else
                            {
                                contact.getEvents().setWeddingAnniversaryDateTime(null);
                            }

                            break;
                        }
                        case 59:
                            if(workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setAddress(value);
                            break;
                        case 60:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setCountryCode(value);
                            break;
                        case 61:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setCountry(value);
                            break;
                        case 62:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setCity(value);
                            break;
                        case 63:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setPostalCode(value);
                            break;
                        case 64:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setPostOfficeBox(value);
                            break;
                        case 65:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setStateOrProvince(value);
                            break;
                        case 66:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setStreet(value);
                            break;
                        case 67:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setCity(value);
                            break;
                        case 68:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setCountry(value);
                            break;
                        case 69:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setAddress(value);
                            break;
                        case 70:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setPostalCode(value);
                            break;
                        case 71:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setPostOfficeBox(value);
                            break;
                        case 72:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setStateOrProvince(value);
                            break;
                        case 73:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setStreet(value);
                            break;
                        case 74:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setCountryCode(value);
                            break;
                        case 75:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setCity(value);
                            break;
                        case 76:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setCountry(value);
                            break;
                        case 77:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setAddress(value);
                            break;
                        case 78:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setPostalCode(value);
                            break;
                        case 79:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setPostOfficeBox(value);
                            break;
                        case 80:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setStateOrProvince(value);
                            break;
                        case 81:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setStreet(value);
                            break;
                        case 82:
                            contact.getPhoneNumbers().setCustom(value);
                            break;
                        case 83:
                            contact.getProperties().addItem(KnownPropertyList.LOCALITY, value);
                            break;
                        case 84:
                            contact.getProperties().addItem(KnownPropertyList.COUNTRY, value);
                            break;
                        case 85:
                            contact.getProperties().addItem(KnownPropertyList.POSTAL_ADDRESS, value);
                            break;
                        case 86:
                            contact.getProperties().addItem(KnownPropertyList.POSTAL_CODE, value);
                            break;
                        case 87:
                            contact.getProperties().addItem(KnownPropertyList.POST_OFFICE_BOX, value);
                            break;
                        case 88:
                            contact.getProperties().addItem(KnownPropertyList.STATE_OR_PROVINCE, value);
                            break;
                        case 89:
                            contact.getProperties().addItem(KnownPropertyList.STREET_ADDRESS, value);
                            break;
                        case 90:
                            mailingAddressId = ValueConverter.toInt32(value);
                            contact.getProperties().addItem(KnownPropertyList.POSTAL_ADDRESS_ID, ValueBoxing.box(Integer.valueOf(mailingAddressId)));
                            break;
                        case 91:
                            contact.getProperties().addItem(KnownPropertyList.ORIGINAL_AUTHOR_NAME, value);
                            break;
                        case 92:
                            contact.getProperties().addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, value);
                            break;
                        case 93:
                            contact.getProperties().addItem(KnownPropertyList.BILLING, value);
                            break;
                        case 94:
                            contact.getProperties().addItem(KnownPropertyList.MESSAGE_HANDLING_SYSTEM_COMMON_NAME, value);
                            break;
                        case 95:
                            contact.setOrganizationalIdNumber(value);
                            contact.getProperties().addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, value);
                            break;
                        case 96:
                        {
                            long[] val = { 0 };
                            boolean parsed = Int64Parser.tryParse(value, val);

                            long latitude = val[0];
                            if (parsed)
                            {
                                contact.getProperties().addItem(KnownPropertyList.CALENDAR_GEO_LATITUDE, ValueBoxing.box(Long.valueOf(latitude)));
                            }

                            break;
                        }
                        case 97:
                        {
                            long[] val2 = { 0 };
                            boolean parsed = Int64Parser.tryParse(value, val2);

                            long latitude = val2[0];
                            if (parsed)
                            {
                                contact.getProperties().addItem(KnownPropertyList.CALENDAR_GEO_LATITUDE, ValueBoxing.box(Long.valueOf(latitude)));
                            }

                            break;
                        }
                        case 105:
                            contact.getProperties().addItem(KnownPropertyList.USER_CERTIFICATE, value);
                            break;
                        case 109:
                            contact.getPhoneNumbers().setCallback(value);
                            break;
                        case 110:
                            contact.getPhoneNumbers().setWorkFax(value);
                            break;
                        case 111:
                            contact.getPhoneNumbers().setHomeFax(value);
                            break;
                        case 112:
                            contact.getPhoneNumbers().setHome(value);
                            break;
                        case 113:
                            PhoneNumber phoneNumber = new PhoneNumber();
                            phoneNumber.setNumber(value);
                            phoneNumber.setCategory(PhoneNumberCategory.getHome());
                            phoneNumber.setPrefered(false);
                            contact.getPhoneNumbers().add(phoneNumber);
                            break;
                        case 114:
                            contact.getPhoneNumbers().setIsdn(value);
                            break;
                        case 115:
                            contact.getPhoneNumbers().setMobile(value);
                            break;
                        case 116:
                            PhoneNumber phoneNumber1 = new PhoneNumber();
                            phoneNumber1.setNumber(value);
                            phoneNumber1.setCategory(PhoneNumberCategory.getOffice());
                            contact.getPhoneNumbers().add(phoneNumber1);
                            break;
                        case 117:
                            PhoneNumber phoneNumber2 = new PhoneNumber();
                            phoneNumber2.setNumber(value);
                            phoneNumber2.setCategory(PhoneNumberCategory.getOffice());
                            phoneNumber2.setPrefered(true);
                            contact.getPhoneNumbers().add(phoneNumber2);
                            break;
                        case 118:
                            contact.getPhoneNumbers().setCompany(value);
                            break;
                        case 119:
                            contact.getPhoneNumbers().setFax(value);
                            break;
                        case 120:
                            contact.getPhoneNumbers().setCar(value);
                            break;
                        case 121:
                            PhoneNumber phoneNumber3 = new PhoneNumber();
                            phoneNumber3.setCategory(PhoneNumberCategory.getPager());
                            phoneNumber3.setNumber(value);
                            contact.getPhoneNumbers().add(phoneNumber3);
                            break;
                        case 122:
                            contact.getPhoneNumbers().setPager(value);
                            break;
                        case 123:
                            contact.getPhoneNumbers().setAssistant(value);
                            break;
                        case 124:
                            contact.getPhoneNumbers().setWork(value);
                            break;
                        case 125:
                            PhoneNumber phoneNumber4 = new PhoneNumber();
                            phoneNumber4.setCategory(PhoneNumberCategory.getWork());
                            phoneNumber4.setNumber(value);
                            contact.getPhoneNumbers().add(phoneNumber4);
                            break;
                        case 126:
                            contact.getPhoneNumbers().setTelex(value);
                            break;
                        case 127:
                            contact.getPhoneNumbers().setTtyTdd(value);
                            break;
                    }
                    break;
            }
        }

        PostalAddress mailingPhysicalAddress = null;
        switch (mailingAddressId)
        {
            case 1:
                mailingPhysicalAddress = contact.getPhysicalAddresses().getHomeAddress();
                break;
            case 2:
                mailingPhysicalAddress = contact.getPhysicalAddresses().getWorkAddress();
                break;
            case 3:
                mailingPhysicalAddress = contact.getPhysicalAddresses().getOtherAddress();
                break;
        }

        if (mailingPhysicalAddress != null)
        {
            mailingPhysicalAddress.setMailingAddress(true);
        }

        return contact;
    }


	/**
	 * Each property group is read only when its holder is non-null, so a sparse MapiContact yields
	 * a Contact with empty lists rather than an exception. The order of the add calls fixes the
	 * order of entries in each result list.
	 */
	private Contact fromMapiContact(MapiContact contact) {
		Contact result = new Contact();
		if (contact.getElectronicAddresses() != null) {
			// The three email slots keep their own categories. A slot lacking either a display
			// name or an address is dropped, so the list may hold fewer than three entries.
			this.addEmailAddress(result.getEmailAddresses(), EmailAddressCategory
					.getEmail1(), contact.getElectronicAddresses().getEmail1());
			this.addEmailAddress(result.getEmailAddresses(), EmailAddressCategory
					.getEmail2(), contact.getElectronicAddresses().getEmail2());
			this.addEmailAddress(result.getEmailAddresses(), EmailAddressCategory
					.getEmail3(), contact.getElectronicAddresses().getEmail3());

		}
		// The Other address is stored under the Custom category. Every address added here is
		// marked preferred.
		if (contact.getPhysicalAddresses() != null) {
			if (contact.getPhysicalAddresses().getHomeAddress() != null) {
				result.getPhysicalAddresses().add(this.createPostalAddress(
						contact.getPhysicalAddresses().getHomeAddress(),
						PostalAddressCategory.getHome()));
			}
			if (contact.getPhysicalAddresses().getWorkAddress() != null) {
				result.getPhysicalAddresses().add(this.createPostalAddress(
						contact.getPhysicalAddresses().getWorkAddress(),
						PostalAddressCategory.getWork()));
			}
			if (contact.getPhysicalAddresses().getOtherAddress() != null) {
				result.getPhysicalAddresses().add(this.createPostalAddress(
						contact.getPhysicalAddresses().getOtherAddress(),
						PostalAddressCategory.getCustom()));
			}
		}
		// A number is added only when its text is non-null and non-empty.
		if (contact.getTelephones() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getAssistantTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getAssistantTelephoneNumber(),
						PhoneNumberCategory.getAssistant()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getBusiness2TelephoneNumber())) {
				// Business 2 is added as non-preferred and the main business number as preferred,
				// so a Work-category lookup can tell them apart. The Home pair below follows the
				// same rule.
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getBusiness2TelephoneNumber(),
						PhoneNumberCategory.getWork(), false));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getBusinessTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getBusinessTelephoneNumber(),
						PhoneNumberCategory.getWork(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getCallbackTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getCallbackTelephoneNumber(),
						PhoneNumberCategory.getCallback()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getCarTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getCarTelephoneNumber(),
						PhoneNumberCategory.getCar()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getCompanyMainTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getCompanyMainTelephoneNumber(),
						PhoneNumberCategory.getCompany()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getHome2TelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getHome2TelephoneNumber(),
						PhoneNumberCategory.getHome(), false));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getHomeTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getHomeTelephoneNumber(),
						PhoneNumberCategory.getHome(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getIsdnNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getIsdnNumber(),
						PhoneNumberCategory.getIsdn()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getMobileTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getMobileTelephoneNumber(),
						PhoneNumberCategory.getMobile()));
			}
			// The Other telephone number maps to the Custom category.
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getOtherTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getOtherTelephoneNumber(),
						PhoneNumberCategory.getCustom()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getPrimaryTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getPrimaryTelephoneNumber(),
						PhoneNumberCategory.getPrimary()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getPagerTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getPagerTelephoneNumber(),
						PhoneNumberCategory.getPager()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getRadioTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getRadioTelephoneNumber(),
						PhoneNumberCategory.getRadio()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getTelexNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getTelexNumber(),
						PhoneNumberCategory.getTelex()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getTtyTddPhoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getTtyTddPhoneNumber(),
						PhoneNumberCategory.getTtyTdd()));
			}
		}
		// Fax numbers come from the electronic addresses, not the telephones, and are appended
		// after every telephone entry. Each fax is added whenever its holder is non-null, and is
		// marked preferred by default.
		if (contact.getElectronicAddresses() != null) {
			if (contact.getElectronicAddresses().getBusinessFax() != null) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getElectronicAddresses().getBusinessFax().getFaxNumber(),
						PhoneNumberCategory.getWorkFax()));
			}
			if (contact.getElectronicAddresses().getHomeFax() != null) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getElectronicAddresses().getHomeFax().getFaxNumber(),
						PhoneNumberCategory.getHomeFax()));
			}
			if (contact.getElectronicAddresses().getPrimaryFax() != null) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getElectronicAddresses().getPrimaryFax().getFaxNumber(),
						PhoneNumberCategory.getFax()));
			}
		}
		if (contact.getPersonalInfo() != null) {
			// The work URL is taken from the business home page, or from the Html value when that
			// is non-empty.
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getBusinessHomePage())
					|| !StringUtil.isNullOrEmpty(contact.getPersonalInfo()
							.getHtml())) {
				String businessHomePage = contact.getPersonalInfo()
						.getBusinessHomePage();
				// The fallback applies only when the business page is null. An empty business page
				// is kept as it is.
				if (businessHomePage == null) {
					businessHomePage = contact.getPersonalInfo().getHtml();
				}
				result.getUrls().add(this.createUrl(businessHomePage,
						UrlCategory.getWork(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getPersonalHomePage())) {
				result.getUrls().add(this.createUrl(
						contact.getPersonalInfo().getPersonalHomePage(),
						UrlCategory.getHome(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getFtpSite())) {
				result.getUrls().add(this.createUrl(
						contact.getPersonalInfo().getFtpSite(),
						UrlCategory.getFtp(), true));
			}
		}
		if (contact.getEvents() != null) {
			// A date equal to DateTime.MinValue counts as unset, so only later dates become
			// events.
			if (DateTime.op_GreaterThan(contact.getEvents().getBirthdayValue(), DateTime.
					MinValue)) {
				result.getEvents().add(this.createEvent(contact.getEvents().getBirthdayValue()
						.Clone(), EventCategory.getBirthday()));
			}
			if (DateTime.op_GreaterThan(contact.getEvents().getWeddingAnniversaryValue(), DateTime.
					MinValue)) {
				result.getEvents().add(this.createEvent(contact.getEvents()
						.getWeddingAnniversaryValue().Clone(), EventCategory
						.getAnniversary()));
			}
		}
		if (contact.getPersonalInfo() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getInstantMessagingAddress())) {
				// Instant messaging addresses always take the Custom category.
				result.getInstantMessengers()
						.add(
								this
										.createInstantMessenger(
												contact
														.getPersonalInfo()
														.
														getInstantMessagingAddress(),
												InstantMessengerCategory
														.getCustom()));
			}
		}
		if (contact.getAttachments() != null) {
			for (MapiAttachment attachment : contact.getAttachments()) {
				// Null attachments and attachments with no binary data or zero-length data are
				// skipped.
				if ((attachment != null) && (attachment.getBinaryData() != null)
						&& (attachment.getBinaryData().length > 0)) {
					Attachment attachment1 = this.createAttachment(attachment);
					result.getAttachments().addItem(attachment1);
				}
			}
		}
		if (contact.getPhoto() != null) {
			// A photo is set whenever the photo holder exists, even with no data. In that case it
			// carries a zero-length array with the original image format.
			byte[] photoData = new byte[0];
			if ((contact.getPhoto().getData() != null)
					&& (contact.getPhoto().getData().length > 0)) {
				// The bytes are copied into a new array so the Contact does not share the
				// MapiContact's buffer.
				photoData = new byte[contact.getPhoto().getData().length];
				Array.boxing(contact.getPhoto().getData()).copyTo(Array.boxing(photoData), 0);
			}
			result.setPhoto(new ContactPhoto(photoData, contact.getPhoto()
					.getPhotoImageFormat()));
		}
		// Associated persons are appended in a fixed order: assistant, manager, spouse,
		// referred-by, then children.
		if (contact.getProfessionalInfo() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getProfessionalInfo()
					.getAssistant())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getProfessionalInfo().getAssistant(),
										AssociatedPersonCategory
												.getAssistant()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getProfessionalInfo()
					.getManagerName())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getProfessionalInfo().getManagerName(),
										AssociatedPersonCategory.getManager()));
			}
		}
		if (contact.getPersonalInfo() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getSpouseName())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getPersonalInfo().getSpouseName(),
										AssociatedPersonCategory.getSpouse()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getReferredByName())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getPersonalInfo().getReferredByName(),
										AssociatedPersonCategory
												.getReferredBy()));
			}
			if (contact.getPersonalInfo().getChildren() != null) {
				// Every child entry becomes a Child person. Unlike the other names, entries are
				// not checked for empty text.
				for (String child : contact.getPersonalInfo().getChildren()) {
					result.getAssociatedPersons().add(this
							.createAssociatedPerson(child,
									AssociatedPersonCategory.getChild()));
				}
			}
		}

		// Name fields are copied as they are, nulls included. DisplayNamePrefix maps to Prefix,
		// Generation to Suffix and FileUnder to FileAs.
		if (contact.getNameInfo() != null) {
			result.setDisplayName(contact.getNameInfo().getDisplayName());
			result.setPrefix(contact.getNameInfo().getDisplayNamePrefix());
			result.setGivenName(contact.getNameInfo().getGivenName());
			result.setMiddleName(contact.getNameInfo().getMiddleName());
			result.setSurname(contact.getNameInfo().getSurname());
			result.setInitials(contact.getNameInfo().getInitials());
			result.setSuffix(contact.getNameInfo().getGeneration());
			result.setNickname(contact.getNameInfo().getNickname());
			result.setFileAs(contact.getNameInfo().getFileUnder());
			result.setFileAsMapping(TypeCasts.convert(contact.getNameInfo().getFileUnderID(), 10));
		}

		if (contact.getPersonalInfo() != null) {
			result.setComputerNetworkName(contact.getPersonalInfo()
					.getComputerNetworkName());
			result.setFreeBusyLocation(contact.getPersonalInfo()
					.getFreeBusyLocation());
			result.setGender(contact.getPersonalInfo().getGender());
			result.setNotes(contact.getPersonalInfo().getNotes());
			// Body format 0 maps to 0, and formats 1 and 2 both map to 1. For format 2 the notes
			// set just above are overwritten with their decoded text. Any other value leaves the
			// notes format untouched.
			switch (contact.getPersonalInfo().getBodyType()) {
				case 0:
					result.setNotesFormat(0);
					break;
				case 1:
					result.setNotesFormat(1);
					break;
				case 2:
					result.setNotesFormat(1);
					result.setNotes(
							MessageCodec.decodeAsciiText(contact.getPersonalInfo().getNotes()));
					break;
				default:
					break;
			}
			result.setAccount(contact.getPersonalInfo().getAccount());
			result.setCustomerId(contact.getPersonalInfo().getCustomerId());
			result.setGovernmentIdNumber(contact.getPersonalInfo()
					.getGovernmentIdNumber());
			result.setHobbies(contact.getPersonalInfo().getHobbies());
			result.setLanguage(contact.getPersonalInfo().getLanguage());
			result.setLocation(contact.getPersonalInfo().getLocation());
			result.setOrganizationalIdNumber(contact.getPersonalInfo()
					.getOrganizationalIdNumber());
		}
		if (contact.getProfessionalInfo() != null) {
			result.setCompanyName(contact.getProfessionalInfo()
					.getCompanyName());
			result.setProfession(contact.getProfessionalInfo().getProfession());
			result.setJobTitle(contact.getProfessionalInfo().getTitle());
			result.setDepartmentName(contact.getProfessionalInfo()
					.getDepartmentName());
			result.setOfficeLocation(contact.getProfessionalInfo()
					.getOfficeLocation());
		}
		if(contact.getOtherFields() != null)
		{
		}

		// Identity keys are copied unconditionally, whether or not any other group was present.
		result.getId().setEWSId(contact.getExtraName());
		result.getId().setWebDavId(contact.getFileAs());
		result.getId().setGoogleId(contact.getNickname());
		return result;
	}

	/**
	 * Associated persons are always marked preferred.
	 */
	private AssociatedPerson createAssociatedPerson(String name,
			AssociatedPersonCategory category) {
		AssociatedPerson person = new AssociatedPerson();
		person.setCategory(category);
		person.setName(name);
		person.setPrefered(true);
		return person;
	}

	/**
	 * The attachment content is read from the binary data and named after the long file name.
	 */
	private Attachment createAttachment(MapiAttachment attachment) {
		MemoryStream stream = new MemoryStream(attachment.getBinaryData());
		return new Attachment(stream, attachment.getLongFileName());
	}

	private InstantMessengerAddress createInstantMessenger(String address,
			InstantMessengerCategory category) {
		InstantMessengerAddress instantMessenger = new InstantMessengerAddress();
		instantMessenger.setCategory(category);
		instantMessenger.setAddress(address);
		instantMessenger.setPrefered(true);
		return instantMessenger;
	}

	private CustomerEvent createEvent(DateTime time, EventCategory category) {
		CustomerEvent event = new CustomerEvent();
		// The event stores its own copy of the time.
		event.setDateTime(time.Clone());
		event.setCategory(category);
		return event;
	}

	private Url createUrl(String href, UrlCategory category,
			boolean prefered) {
		Url url = new Url();
		url.setHref(href);
		url.setCategory(category);
		url.setPrefered(prefered);
		return url;
	}

	/**
	 * Defaults to a preferred number.
	 */
	private PhoneNumber createPhoneNumber(String number,
			PhoneNumberCategory category) {
		return this.createPhoneNumber(number, category, true);
	}

	private PhoneNumber createPhoneNumber(String number,
			PhoneNumberCategory category, boolean prefered) {
		PhoneNumber phone = new PhoneNumber();
		phone.setCategory(category);
		phone.setNumber(number);
		phone.setPrefered(prefered);
		return phone;
	}

	private PostalAddress createPostalAddress(MapiContactPhysicalAddress address,
			PostalAddressCategory category) {
		PostalAddress postal = new PostalAddress();
		postal.setAddress(address.getAddress());
		postal.setCity(address.getCity());
		postal.setCountry(address.getCountry());
		postal.setCountryCode(address.getCountryCode());
		postal.setPostOfficeBox(address.getPostOfficeBox());
		postal.setPostalCode(address.getPostalCode());
		postal.setStateOrProvince(address.getStateOrProvince());
		postal.setStreet(address.getStreet());
		postal.setMailingAddress(address.isMailingAddress());
		postal.setCategory(category);
		postal.setPrefered(true);
		return postal;
	}

	/**
	 * Defaults to a preferred address.
	 */
	private void addEmailAddress(EmailAddressList list, EmailAddressCategory category,
			MapiContactElectronicAddress address) {
		this.addEmailAddress(list, category, address, true);
	}

	private void addEmailAddress(EmailAddressList list, EmailAddressCategory category,
			MapiContactElectronicAddress address, boolean prefered) {
		// Both the display name and the address text must be non-empty; otherwise nothing is added
		// and no error is raised.
		if ((((address != null) && !StringUtil.isNullOrEmpty(address.getDisplayName()))
				&& !StringUtil.isNullOrEmpty(address.getEmailAddress()))) {
			EmailAddress email = new EmailAddress(address.getEmailAddress(),
					address.getDisplayName());
			// The MAPI address type becomes the routing type.
			email.setRoutingType(address.getAddressType());
			email.setCategory(category);
			email.setPrefered(prefered);
			list.add(email);
		}
	}


	// The names the string switches of this class look up (category names, field names), one per case index
	// 0..289; the names are hidden strings like the rest of the class's literals.
	private static final HeaderKeyTable categoryMapper = new HeaderKeyTable(switchNames(290));

	private static String[] switchNames(int count)
	{
		String[] names = new String[count];
		for (int i = 0; i < count; i++)
			names[i] = StringDecoder.decodeString(new byte[]{});
		return names;
	}

	private Contact convertContactItem(ContactItemType mapiContact, List<PropertyDescriptor> propertyDescriptor) 
    {
        Contact contact = new Contact();

        List<PropertyDescriptor> propertyDescriptors = propertyDescriptor;

        if (propertyDescriptors == null) 
        {
            propertyDescriptors = new List<PropertyDescriptor>();
        }

        // Email addresses
        if (mapiContact.getEmailAddresses() != null) 
        {
            for (EmailAddressDictionaryEntryType emailAddressEntry : mapiContact.getEmailAddresses().getEntry()) 
            {
                if (StringUtil.isNullOrEmpty(emailAddressEntry.getValue())) 
                {
                    continue;
                }

                if (StringUtil.startsWith(emailAddressEntry.getValue(), ResourceDecoder.decodeString(new byte[] {}), (short)3) ) 
                {
                    emailAddressEntry.setValue(StringUtil.removeRange(emailAddressEntry.getValue(), 0, 5));
                }

                if (StringUtil.startsWith(emailAddressEntry.getValue(), ResourceDecoder.decodeString(new byte[] {}), (short)3) || 
                    StringUtil.startsWith(emailAddressEntry.getValue(), ResourceDecoder.decodeString(new byte[] {}), (short)3)) 
                {
                    emailAddressEntry.setValue(StringUtil.removeRange(emailAddressEntry.getValue(), 0, 4));
                }

                EmailAddress emailAddress = new EmailAddress(emailAddressEntry.getValue(), emailAddressEntry.getName());
                emailAddress.setRoutingType(emailAddressEntry.getRoutingType());
                emailAddress.setPrefered( true);

                switch (emailAddressEntry.getKey()) 
                {
                    case EMAIL_ADDRESS_1:
                        emailAddress.setCategory(EmailAddressCategory.getEmail1());
                        break;
                    case EMAIL_ADDRESS_2:
                        emailAddress.setCategory(EmailAddressCategory.getEmail2());
                        break;
                    case EMAIL_ADDRESS_3:
                        emailAddress.setCategory(EmailAddressCategory.getEmail3());
                        break;
                    default:
                        emailAddress.setCategory(EmailAddressCategory.getCustom());
                        break;
                }

                contact.getEmailAddresses().add(emailAddress);
            }
        }

        // Physical addresses
        if (mapiContact.getPhysicalAddresses() != null) 
        {
            for (PhysicalAddressDictionaryEntryType physicalAddressEntry : mapiContact.getPhysicalAddresses().getEntry()) 
            {
                PostalAddress postalAddress = new PostalAddress();

                postalAddress.setCity(physicalAddressEntry.getCity());
                postalAddress.setCountry(physicalAddressEntry.getCountryOrRegion());
                postalAddress.setPostalCode(physicalAddressEntry.getPostalCode());
                postalAddress.setStateOrProvince(physicalAddressEntry.getState());
                postalAddress.setStreet(physicalAddressEntry.getStreet());
                postalAddress.setPrefered( true);

                switch (physicalAddressEntry.getKey()) 
                {
                    case BUSINESS:
                        postalAddress.setCategory(PostalAddressCategory.getWork());
                        break;
                    case HOME:
                        postalAddress.setCategory(PostalAddressCategory.getHome());
                        break;
                    case OTHER:
                        postalAddress.setCategory(PostalAddressCategory.getCustom());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }

                contact.getPhysicalAddresses().add(postalAddress);
            }
        }

        // Mailing address
        PostalAddress mailingAddress = null;
        if (mapiContact.getPostalAddressIndex() != null) 
        {
            switch ( mapiContact.getPostalAddressIndex()) 
            {
                case BUSINESS:
                    mailingAddress = contact.getPhysicalAddresses().getWorkAddress();
                    break;

                case HOME:
                    mailingAddress = contact.getPhysicalAddresses().getHomeAddress();
                    break;

                case OTHER:
                    mailingAddress = contact.getPhysicalAddresses().getOtherAddress();
                    break;
            }
        }

        if (mailingAddress != null) 
        {
            mailingAddress.setMailingAddress(true);
        }

        // Phone numbers
        if (mapiContact.getPhoneNumbers() != null) 
        {
            for (PhoneNumberDictionaryEntryType phoneNumberEntry : mapiContact.getPhoneNumbers().getEntry()) 
            {
                PhoneNumber phoneNumber = new PhoneNumber();

                phoneNumber.setNumber(phoneNumberEntry.getValue());
                phoneNumber.setPrefered( true);

                switch (phoneNumberEntry.getKey()) 
                {
                    case ASSISTANT_PHONE:
                        phoneNumber.setCategory( PhoneNumberCategory.getAssistant());
                        break;
                    case BUSINESS_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getWork());
                        break;
                    case BUSINESS_PHONE_2:
                        phoneNumber.setCategory(PhoneNumberCategory.getWork());
                        phoneNumber.setPrefered(false);
                        break;
                    case CALLBACK:
                        phoneNumber.setCategory(PhoneNumberCategory.getCallback());
                        break;
                    case CAR_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCar());
                        break;
                    case COMPANY_MAIN_PHONE:
                        phoneNumber.setCategory( PhoneNumberCategory.getCompany());
                        break;
                    case HOME_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getHome());
                        break;
                    case HOME_PHONE_2:
                        phoneNumber.setCategory(PhoneNumberCategory.getHome());
                        phoneNumber.setPrefered( false);
                        break;
                    case ISDN:
                        phoneNumber.setCategory( PhoneNumberCategory.getIsdn());
                        break;
                    case MOBILE_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getMobile());
                        break;
                    case OTHER_TELEPHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCustom());
                        break;
                    case PAGER:
                        phoneNumber.setCategory(PhoneNumberCategory.getPager());
                        break;
                    case PRIMARY_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getPrimary());
                        break;
                    case RADIO_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getRadio());
                        break;
                    case TELEX:
                        phoneNumber.setCategory(PhoneNumberCategory.getTelex());
                        break;
                    case TTY_TDD_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;
                    case BUSINESS_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getWorkFax());
                        break;
                    case HOME_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getHomeFax());
                        break;
                    case OTHER_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getFax());
                        break;
                }

                contact.getPhoneNumbers().add(phoneNumber);
            }
        }

        // URLs
        contact.getUrls().setBusinessHomePage(mapiContact.getBusinessHomePage());

        // Birthday/wedding anniversary
        if (mapiContact.getBirthday() != null) 
        {
            contact.getEvents().setBirthdayDateTime( ExchangeHelper.toDateTime(mapiContact.getBirthday()));
        }

        if (mapiContact.getWeddingAnniversary() != null) 
        {
            contact.getEvents().setWeddingAnniversaryDateTime(ExchangeHelper.toDateTime(mapiContact.getWeddingAnniversary()));
        }

        // IM addresses
        if (mapiContact.getImAddresses() != null) 
        {
            for (ImAddressDictionaryEntryType imAddressEntry : mapiContact.getImAddresses().getEntry()) 
            {
                InstantMessengerAddress imAddress = new InstantMessengerAddress();
                imAddress.setAddress(imAddressEntry.getValue());
                imAddress.setPrefered( true);

                switch (imAddressEntry.getKey()) 
                {
                    case IM_ADDRESS_1:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress1());
                        break;

                    case IM_ADDRESS_2:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress2());
                        break;

                    case IM_ADDRESS_3:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress3());
                        break;
                }

                contact.getInstantMessengers().add(imAddress);
            }
        }

        // Attachments
        if (mapiContact.getAttachments() != null) 
        {
            for (AttachmentType mapiAttachment : mapiContact.getAttachments().getItemAttachmentOrFileAttachment()) 
            {
                if (mapiAttachment instanceof FileAttachmentType) 
                {
                    // File attachment
                    FileAttachmentType mapiFileAttachment = (FileAttachmentType)mapiAttachment;

                    // Ignore the attachment if it is the contact photo;
                    // it is added to the Contact Photo below.
                    if (mapiFileAttachment.isIsContactPhoto() == null || (mapiFileAttachment.isIsContactPhoto() == false)) 
                    {
                        byte[] content = mapiFileAttachment.getContent();
                        if (content == null) 
                        {
                            content = new byte[0];
                        }

                        contact.getAttachments().addItem(new Attachment(
                            new MemoryStream(content),
                            mapiFileAttachment.getContentType() == null ? null : new ContentType(mapiFileAttachment.getContentType()),
                            mapiFileAttachment.getName(),
                            null,
                            mapiFileAttachment.getAttachmentId() == null ? StringUtil.EMPTY : mapiFileAttachment.getAttachmentId().getId()));
                    }
                } 
                else if (mapiAttachment instanceof ItemAttachmentType) 
                {
                    // Item attachment
                    ItemAttachmentType mapiItemAttachment = (ItemAttachmentType)mapiAttachment;
                    byte[] content = new byte[0];

                    if ((mapiItemAttachment.getItem() != null) && (mapiItemAttachment.getItem().getMimeContent() != null) &&
                        (mapiItemAttachment.getItem().getMimeContent().getValue() != null)) 
                    {
                        content = ValueConverter.decodeBase64(mapiItemAttachment.getItem().getMimeContent().getValue());
                    }

                    contact.getAttachments().addItem(new Attachment(
                        new MemoryStream(content),
                        mapiItemAttachment.getContentType() == null ? null : new ContentType(mapiItemAttachment.getContentType()),
                        mapiItemAttachment.getName(),
                        null,
                        mapiItemAttachment.getAttachmentId() == null ? StringUtil.EMPTY : mapiItemAttachment.getAttachmentId().getId()));
                } 
                else 
                {
                    throw new InvalidOperationException(ErrorMessages.getMessage(""));
                }
            }
        }

        // add Contact Photo
        if (mapiContact.getAttachments() != null) 
        {
            for (AttachmentType mapiAttachment : mapiContact.getAttachments().getItemAttachmentOrFileAttachment()) 
            {
                if (TypeCasts.isInstance(mapiAttachment, FileAttachmentType.class)) 
                {
                    // File attachment
                    FileAttachmentType fileAttachment = (FileAttachmentType)mapiAttachment;
                    if (fileAttachment.isIsContactPhoto() != null && (fileAttachment.isIsContactPhoto())) 
                    {
                        byte[] content = fileAttachment.getContent();
                        if (content == null) 
                        {
                            content = new byte[0];
                        }

                        String contentType = fileAttachment.getContentType();
                        if (contentType == null) 
                        {
                            contentType = MediaTypeNames.parseName(fileAttachment.getName());
                        }

                        contact.setPhoto(new ContactPhoto(content, MapiContactPhoto.toImageFormat(contentType)));
                        contact.getPhoto().getId().setEWSId(fileAttachment.getAttachmentId() == null ? StringUtil.EMPTY : fileAttachment.getAttachmentId().getId());
                    }
                }
            }
        }

        // Associated persons
        contact.getAssociatedPersons().setSpouse(mapiContact.getSpouseName());
        contact.getAssociatedPersons().setAssistant(mapiContact.getAssistantName());
        contact.getAssociatedPersons().setManager(mapiContact.getManager());

        if (mapiContact.getChildren() != null) 
        {
            for (String child : mapiContact.getChildren().getString()) 
            {
                AssociatedPerson associatedPerson = new AssociatedPerson();
                associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                associatedPerson.setName(child);

                contact.getAssociatedPersons().add(associatedPerson);
            }
        }

        // Other fields
        contact.setGivenName(mapiContact.getGivenName());
        contact.setMiddleName(mapiContact.getMiddleName());
        contact.setSurname(mapiContact.getSurname());
        contact.setInitials(mapiContact.getInitials());
        contact.setSuffix(mapiContact.getGeneration());

        if (mapiContact.getBody() != null) 
        {
            contact.setNotes(mapiContact.getBody().getValue());
            switch (mapiContact.getBody().getBodyType()) 
            {
                case TEXT:
                    contact.setNotesFormat(0);
                    break;
                case HTML:
                    contact.setNotesFormat(1);
                    break;
            }
        }

        contact.setCompanyName(mapiContact.getCompanyName());
        contact.setProfession(mapiContact.getProfession());
        contact.setFileAs(mapiContact.getFileAs());
        contact.setNickname(mapiContact.getNickname());
        contact.setAccount(mapiContact.getAlias());
        contact.setJobTitle(mapiContact.getJobTitle());
        contact.setDisplayName(mapiContact.getDisplayName());
        contact.setDepartmentName(mapiContact.getDepartment());

        if (mapiContact.getFileAsMapping() != null) 
        {
            switch (mapiContact.getFileAsMapping()) 
            {
                case NONE:
                    contact.setFileAsMapping(0xffffffffL);
                    break;
                case COMPANY:
                    contact.setFileAsMapping(0x3a16);
                    break;
                case LAST_COMMA_FIRST:
                    contact.setFileAsMapping(0x8017);
                    break;
                case LAST_FIRST:
                    contact.setFileAsMapping(0x8030);
                    break;
                case LAST_SPACE_FIRST:
                    contact.setFileAsMapping(0x8031);
                    break;
                case LAST_COMMA_FIRST_COMPANY:
                    contact.setFileAsMapping(0x8019);
                    break;
                case LAST_FIRST_COMPANY:
                    contact.setFileAsMapping(0x8034);
                    break;
                case LAST_SPACE_FIRST_COMPANY:
                    contact.setFileAsMapping(0x8035);
                    break;
                case COMPANY_LAST_COMMA_FIRST:
                    contact.setFileAsMapping(0x8018);
                    break;
                case COMPANY_LAST_FIRST:
                    contact.setFileAsMapping(0x8032);
                    break;
                case COMPANY_LAST_SPACE_FIRST:
                    contact.setFileAsMapping(0x8033);
                    break;
                case FIRST_SPACE_LAST:
                    contact.setFileAsMapping(0x8037);
                    break;
                case LAST_FIRST_SUFFIX:
                    contact.setFileAsMapping(0x8036);
                    break;
                case DISPLAY_NAME:
                    contact.setFileAsMapping(0x3001);
                    break;
                case EMPTY:
                    contact.setFileAsMapping(0);
                    break;
                default:
                    throw new AsposeArgumentOutOfRangeException();
            }
        }

        contact.getId().setEWSId(mapiContact.getItemId() == null ? null : mapiContact.getItemId().getId());
        contact.setOfficeLocation(mapiContact.getOfficeLocation());

        if (mapiContact.getExtendedProperty() != null) 
        {
            for (ExtendedPropertyType mapiProperty : mapiContact.getExtendedProperty()) 
            {
                PropertyDescriptor propertyDescriptor_ = FreeBusyParser.toPropertyDescriptor(mapiProperty.getExtendedFieldURI());
                Object value = FreeBusyParser.toPropertyValue(propertyDescriptor_, mapiProperty.getValue());

                switch (categoryMapper.lookup(propertyDescriptor_.getCanonicalName())) 
                {
                    case 0:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getHomeAddress().setCountryCode(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 1:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getHomeAddress().setAddress(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 2:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getHomeAddress().setPostOfficeBox(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 3:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getWorkAddress().setCountryCode(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 4:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getWorkAddress().setAddress(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 5:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getWorkAddress().setPostOfficeBox(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 6:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getOtherAddress().setCountryCode(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 7:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getOtherAddress().setAddress(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 8:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getOtherAddress().setPostOfficeBox(TypeCasts.cast((value), String.class));
                        }
                        break;

                    case 9:
                        contact.setAccount(TypeCasts.cast((value), String.class));
                        break;
                    case 10:
                        contact.setPrefix(TypeCasts.cast((value), String.class));
                        break;
                    case 11:
                        contact.setGender(ValueConverter.toInt32(value));
                        break;
                    case 12:
                        contact.setLanguage(TypeCasts.cast((value), String.class));
                        break;
                    case 13:
                        contact.getUrls().setFtp(TypeCasts.cast((value), String.class));
                        break;
                    case 14:
                        contact.getUrls().setHomePage(TypeCasts.cast((value), String.class));
                        break;
                    case 15:
                        contact.setOrganizationalIdNumber(TypeCasts.cast((value), String.class));
                        break;
                    case 16:
                        contact.setComputerNetworkName(TypeCasts.cast((value), String.class));
                        break;
                    case 17:
                        contact.setFreeBusyLocation(TypeCasts.cast((value), String.class));
                        break;
                    default:
                        if (propertyDescriptors.containsItem(propertyDescriptor_)) 
                        {
                            contact.getProperties().addItem(propertyDescriptor_, value);
                        }
                        break;
                }
            }
        }

        return contact;
    }

	private int mapCode(int mapIndex) {
        switch (mapIndex) {
        case 11:
            return 0;
        case 0:
            return 1;
        case 2:
            return 2;
        case 3:
            return 3;
        case 8:
            return 4;
        default:
            return -1;
        }
    }

	private MapiContact toMapiContact(ContactItemType contactItem) {
        // The resulting variable
        MapiContact mc = new MapiContact();

        // File As value
        long fileAs = 0;
        if (contactItem.getFileAsMapping() != null) {
            switch (contactItem.getFileAsMapping()) {
            case NONE:
                fileAs = 4294967295L;
                break;
            case COMPANY:
                fileAs = 14870;
                break;
            case LAST_COMMA_FIRST:
            case LAST_FIRST:
            case LAST_SPACE_FIRST:
            case LAST_COMMA_FIRST_COMPANY:
            case LAST_FIRST_COMPANY:
            case LAST_SPACE_FIRST_COMPANY:
            case COMPANY_LAST_COMMA_FIRST:
            case COMPANY_LAST_FIRST:
            case COMPANY_LAST_SPACE_FIRST:
            case FIRST_SPACE_LAST:
            case LAST_FIRST_SUFFIX:
                fileAs = 4294967293L;
                break;
            default:
                throw new ArgumentOutOfRangeException();
            }
        }

        // Name properties
        MapiContactNamePropertySet namePropertySet = new MapiContactNamePropertySet();
        namePropertySet.setNickname(contactItem.getNickname());
        namePropertySet.setGeneration(contactItem.getGeneration());
        namePropertySet.setSurname(contactItem.getSurname());
        namePropertySet.setMiddleName(contactItem.getMiddleName());
        namePropertySet.setGivenName(contactItem.getGivenName());
        namePropertySet.setInitials(contactItem.getInitials());
        namePropertySet.setDisplayName(contactItem.getDisplayName());
        namePropertySet.setFileUnder(contactItem.getFileAs());
        namePropertySet.setFileUnderID(fileAs);
        mc.setNameInfo(namePropertySet);

        // Telephone properties
        MapiContactTelephonePropertySet phonePropertySet = new MapiContactTelephonePropertySet();
        if (contactItem.getPhoneNumbers() != null) {
            for (PhoneNumberDictionaryEntryType phoneDictionaryEntry : contactItem.getPhoneNumbers().getEntry()) {
                switch (phoneDictionaryEntry.getKey()) {
                case ASSISTANT_PHONE: {
                    phonePropertySet.setAssistantTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case BUSINESS_PHONE: {
                    phonePropertySet.setBusinessTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case BUSINESS_PHONE_2: {
                    phonePropertySet.setBusiness2TelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case CALLBACK: {
                    phonePropertySet.setCallbackTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case CAR_PHONE: {
                    phonePropertySet.setCarTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case COMPANY_MAIN_PHONE: {
                    phonePropertySet.setCompanyMainTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_PHONE: {
                    phonePropertySet.setHomeTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_PHONE_2: {
                    phonePropertySet.setHome2TelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case ISDN: {
                    phonePropertySet.setIsdnNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case MOBILE_PHONE: {
                    phonePropertySet.setMobileTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case OTHER_TELEPHONE: {
                    phonePropertySet.setOtherTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case PAGER: {
                    phonePropertySet.setPagerTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case PRIMARY_PHONE: {
                    phonePropertySet.setPrimaryTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case RADIO_PHONE: {
                    phonePropertySet.setRadioTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case TELEX: {
                    phonePropertySet.setTelexNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case TTY_TDD_PHONE: {
                    phonePropertySet.setTtyTddPhoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                default:
                    break;
                }
            }
        }
        mc.setTelephones(phonePropertySet);

        // Professional info
        MapiContactProfessionalPropertySet professionalPropertySet = new MapiContactProfessionalPropertySet();
        professionalPropertySet.setCompanyName(contactItem.getCompanyName());
        professionalPropertySet.setDepartmentName(contactItem.getDepartment());
        professionalPropertySet.setOfficeLocation(contactItem.getOfficeLocation());
        professionalPropertySet.setTitle(contactItem.getJobTitle());
        professionalPropertySet.setManagerName(contactItem.getManager());
        professionalPropertySet.setAssistant(contactItem.getAssistantName());
        professionalPropertySet.setProfession(contactItem.getProfession());
        mc.setProfessionalInfo(professionalPropertySet);

        // Electronic Address Properties

        MapiContactElectronicAddressPropertySet electronicAddressProperties = new MapiContactElectronicAddressPropertySet();
        if (contactItem.getEmailAddresses() != null) {
            for (EmailAddressDictionaryEntryType emailAddressDictionaryEntry : contactItem.getEmailAddresses()
                    .getEntry()) {
                MapiContactElectronicAddress electronicAddress = new MapiContactElectronicAddress();
                if (!StringUtil.isNullOrEmpty(emailAddressDictionaryEntry.getValue()))
                    electronicAddress = new MapiContactElectronicAddress(emailAddressDictionaryEntry.getName(),
                            emailAddressDictionaryEntry.getRoutingType(), emailAddressDictionaryEntry.getValue());
                else {
                    electronicAddress.setDisplayName(emailAddressDictionaryEntry.getName());
                    electronicAddress.setAddressType(emailAddressDictionaryEntry.getRoutingType());
                }

                switch (emailAddressDictionaryEntry.getKey()) {
                case EMAIL_ADDRESS_1: {
                    electronicAddressProperties.setEmail1(electronicAddress);
                    break;
                }
                case EMAIL_ADDRESS_2: {
                    electronicAddressProperties.setEmail2(electronicAddress);
                    break;
                }
                case EMAIL_ADDRESS_3: {
                    electronicAddressProperties.setEmail3(electronicAddress);
                    break;
                }
                default:
                    throw new ArgumentOutOfRangeException();
                }

            }
        }
        if (contactItem.getPhoneNumbers() != null) {
            for (PhoneNumberDictionaryEntryType phoneDictionaryEntry : contactItem.getPhoneNumbers().getEntry()) {
                switch (phoneDictionaryEntry.getKey()) {
                case BUSINESS_FAX: {
                    electronicAddressProperties.setBusinessFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getBusinessFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_FAX: {
                    electronicAddressProperties.setHomeFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getHomeFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case OTHER_FAX: {
                    electronicAddressProperties.setPrimaryFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getPrimaryFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                default:
                    break;
                }
            }
        }
        mc.setElectronicAddresses(electronicAddressProperties);

        // Physical Address Properties
        MapiContactPhysicalAddressPropertySet physicalAddressProperties = new MapiContactPhysicalAddressPropertySet();

        if (contactItem.getPhysicalAddresses() != null) {
            for (PhysicalAddressDictionaryEntryType physicalAddressDictionaryEntry : contactItem.getPhysicalAddresses()
                    .getEntry()) {
                switch (physicalAddressDictionaryEntry.getKey()) {
                case BUSINESS: {
                    physicalAddressProperties.setWorkAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                case HOME: {
                    physicalAddressProperties.setHomeAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                case OTHER: {
                    physicalAddressProperties.setOtherAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                default:
                    throw new ArgumentOutOfRangeException();
                }
            }
        }

        if (contactItem.getPostalAddressIndex() != null) {
            switch (contactItem.getPostalAddressIndex()) {
            case BUSINESS:
                physicalAddressProperties.getWorkAddress().setMailingAddress(true);
                break;
            case HOME:
                physicalAddressProperties.getHomeAddress().setMailingAddress(true);
                break;
            case OTHER:
                physicalAddressProperties.getOtherAddress().setMailingAddress(true);
                break;
            default:
                break;
            }
        }

        mc.setPhysicalAddresses(physicalAddressProperties);

        // Events Properties
        MapiContactEventPropertySet eventProperties = new MapiContactEventPropertySet();
        if (contactItem.getBirthday() != null)
            eventProperties.setBirthdayValue(ExchangeHelper.toDateTime(contactItem.getBirthday()));
        if (contactItem.getWeddingAnniversary() != null)
            eventProperties.setWeddingAnniversaryValue(ExchangeHelper.toDateTime(contactItem.getWeddingAnniversary()));

        mc.setEvents(eventProperties);

        // Personal Info Properties

        MapiContactPersonalInfoPropertySet PersonalInfoProperties = new MapiContactPersonalInfoPropertySet();

        PersonalInfoProperties.setSpouseName(contactItem.getSpouseName());

        if (contactItem.getBody() != null) {
            PersonalInfoProperties.setNotes(contactItem.getBody().getValue());

            switch (contactItem.getBody().getBodyType()) {
            case TEXT:
                PersonalInfoProperties.setBodyType(0);
                break;
            case HTML:
                PersonalInfoProperties.setBodyType(1);
                break;
            default:
                break;
            }
        }
        PersonalInfoProperties.setInstantMessagingAddress(
                (contactItem.getImAddresses() != null && contactItem.getImAddresses().getEntry().size() > 0)
                        ? contactItem.getImAddresses().getEntry().get(0).getValue()
                        : null);
        PersonalInfoProperties.setBusinessHomePage(contactItem.getBusinessHomePage());
        mc.setPersonalInfo(PersonalInfoProperties);
        if (contactItem.getAttachments() != null) {
            for (AttachmentType item : contactItem.getAttachments()
                    .getItemAttachmentOrFileAttachment()) {
                if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, FileAttachmentType.class)) {
                    FileAttachmentType fileItem = (FileAttachmentType) item;
                    if ((fileItem.isIsContactPhoto() != null) && fileItem.isIsContactPhoto()) {
                        byte[] fileData = fileItem.getContent();
                        if (fileData == null)
                            fileData = new byte[0];
                        String contentType = fileItem.getContentType();
                        if (contentType == null)
                            contentType = MediaTypeNames.parseName(fileItem.getName());
                        mc.setPhoto(new MapiContactPhoto(fileData, MapiContactPhoto.toImageFormat(contentType)));
                        mc.getPhoto().getId().setEWSId((fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                : com.aspose.email.internal.arrays.StringUtil.EMPTY);
                    }

                }
            }
        }

        if (contactItem.getAttachments() != null) {
            for (AttachmentType item : contactItem.getAttachments()
                    .getItemAttachmentOrFileAttachment()) {
                if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, FileAttachmentType.class)) {
                    FileAttachmentType fileItem = (FileAttachmentType) item;
                    if ((fileItem.isIsContactPhoto() != null) && fileItem.isIsContactPhoto())
                        continue;
                    byte[] fileData = fileItem.getContent();
                    if (fileData == null)
                        fileData = new byte[0];
                    mc.getAttachments().addMapiAttachment(new MapiAttachment(
                            (fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                    : com.aspose.email.internal.arrays.StringUtil.EMPTY,
                            fileItem.getName(), fileData, fileItem.getContentType(),
                            contactItem.getAttachments().getItemAttachmentOrFileAttachment().size()));
                } else if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, ItemAttachmentType.class)) {
                    ItemAttachmentType fileItem = (ItemAttachmentType) item;
                    byte[] fileData = new byte[0];
                    if ((fileItem.getItem() != null) && (fileItem.getItem().getMimeContent() != null)
                            && (((fileItem.getItem().getMimeContent().getValue()) != null)))
                        fileData = ValueConverter.decodeBase64(fileItem.getItem().getMimeContent().getValue());
                    mc.getAttachments().addMapiAttachment(new MapiAttachment(
                            (fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                    : com.aspose.email.internal.arrays.StringUtil.EMPTY,
                            fileItem.getName(), fileData,
                            contactItem.getAttachments().getItemAttachmentOrFileAttachment().size()));
                } else {
                    throw new InvalidOperationException(ErrorTextDecoder.decode(""));
                }
            }
        }
        mc.setExtraName((contactItem.getItemId() != null) ? contactItem.getItemId().getId() : null);
        mc.setsIMapiMessageItemMembers(MapiContact.messageClassName,
                (contactItem.getBody() != null) ? contactItem.getBody().getValue() : null, contactItem.getSubject());
        return mc;
    }

	private MapiContactPhysicalAddress toPhysicalAddress(PhysicalAddressDictionaryEntryType address2) {
        MapiContactPhysicalAddress mapiPhysicalAddress = new MapiContactPhysicalAddress();
        mapiPhysicalAddress.setCity(address2.getCity());
        mapiPhysicalAddress.setCountry(address2.getCountryOrRegion());
        mapiPhysicalAddress.setPostalCode(address2.getPostalCode());
        mapiPhysicalAddress.setStateOrProvince(address2.getState());
        mapiPhysicalAddress.setStreet(address2.getStreet());
        return mapiPhysicalAddress;
    }

	private MapiContact fromSimpleContact2(MapiPropertySource simpleContact)

    {
        MapiContact result = new MapiContact();

        result.setNameInfo(
                new MapiContactNamePropertySet(simpleContact.getTasksUri(), StringUtil.EMPTY, simpleContact.getSentItemsUri()));
        result.getNameInfo().setDisplayName(simpleContact.getCalendarUri());
        result.getNameInfo().setNickname(simpleContact.getNotesUri());
        if (!StringUtil.isNullOrEmpty(simpleContact.getRootUri())) {
            result.setTelephones(new MapiContactTelephonePropertySet());
            result.getTelephones().setBusinessTelephoneNumber(simpleContact.getRootUri());
        }
        if (!StringUtil.isNullOrEmpty(simpleContact.getSubmissionUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getJournalUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getDraftsUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getOutboxUri())) {
            result.setProfessionalInfo(new MapiContactProfessionalPropertySet(simpleContact.getSubmissionUri(),
                    simpleContact.getJournalUri(), simpleContact.getDraftsUri(), simpleContact.getOutboxUri(), null,
                    null, null));
        }

        if (!StringUtil.isNullOrEmpty(simpleContact.getInboxUri()))
            result.setElectronicAddresses(
                    new MapiContactElectronicAddressPropertySet(simpleContact.getInboxUri()));

        result.setsIMapiMessageItemMembers(MapiContact.messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
        return result;
    }

	public ItemCollection getPreparedItem() {
        switch (sourceKind) {
        // From Contact
        case 0:
            return buildVCard(contact);

        case 1:
            return buildVCard(createContact(itemType));

        case 2:
            return buildVCard(propertiesToContact(contactProperties));

        case 3:
            return buildVCardProperties(mapiContact);

        // Already prepared
        case 4:
            return vCardData;

        case 5:
            return buildVCard(fromPropertyItem(paramParser));

        case 6:
            return buildVCard(fromSimpleContact(simpleContact));

        default:
            throw new AsposeArgumentOutOfRangeException(ErrorTextDecoder.decode(""),
                    com.aspose.email.internal.runtime.TypeCasts.box(Integer.valueOf(sourceKind)));
        }
    }

	/**
	 * Builds an Exchange contact item from a Contact. Simple fields are copied directly. Each
	 * keyed collection is attached only when it has at least one entry, and the extended
	 * properties are appended last.
	 */
	private ContactItemType toContactItem(Contact contact) {
		ContactItemType contactItemType = new ContactItemType();

		// Set simple properties
		contactItemType.setSubject(contact.getDisplayName());
		contactItemType.setDisplayName(contact.getDisplayName());
		contactItemType.setGivenName(contact.getGivenName());
		contactItemType.setInitials(contact.getInitials());
		contactItemType.setMiddleName(contact.getMiddleName());
		contactItemType.setNickname(contact.getNickname());
		contactItemType.setSurname(contact.getSurname());
		contactItemType.setGeneration(contact.getSuffix());
		contactItemType.setFileAs(contact.getFileAs());

		// FileAs mapping types
		switch ((int) contact.getFileAsMapping()) {
		case 0:
			contactItemType.setFileAsMapping(FileAsMappingType.EMPTY);
			break;
		case 12289:
			contactItemType.setFileAsMapping(FileAsMappingType.DISPLAY_NAME);
			break;
		case 14870:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY);
			break;
		case 32791:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST);
			break;
		case 32792:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_COMMA_FIRST);
			break;
		case 32793:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST_COMPANY);
			break;
		case 32816:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST);
			break;
		case 32817:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST);
			break;
		case 32818:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_FIRST);
			break;
		case 32819:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_SPACE_FIRST);
			break;
		case 32820:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST_COMPANY);
			break;
		case 32821:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST_COMPANY);
			break;
		case 32822:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST_SUFFIX);
			break;
		case 32823:
			contactItemType.setFileAsMapping(FileAsMappingType.FIRST_SPACE_LAST);
			break;
		default:
			contactItemType.setFileAsMapping(FileAsMappingType.NONE);
			break;
		}

		// Set Body
		if (!StringUtil.isNullOrEmpty(contact.getNotes())) {
			contactItemType.setBody(new BodyType());
			contactItemType.getBody().setValue(contact.getNotes());
			switch (contact.getNotesFormat()) {
			case 0:
				contactItemType.getBody().setBodyType(BodyTypeType.TEXT);
				break;
			case 1:
				contactItemType.getBody().setBodyType(BodyTypeType.HTML);
				break;
			default:
				break;
			}
		}

		// Set business info
		contactItemType.setCompanyName(contact.getCompanyName());
		contactItemType.setDepartment(contact.getDepartmentName());
		contactItemType.setOfficeLocation(contact.getOfficeLocation());
		contactItemType.setProfession(contact.getProfession());
		contactItemType.setJobTitle(contact.getJobTitle());
		contactItemType.setBusinessHomePage(contact.getUrls().getBusinessHomePage());

		// Contact events
		for (CustomerEvent evnt : contact.getEvents()) {
			// Only two event categories are mapped and all other events are ignored. If several
			// events share one category, the last one in the list wins.
			switch (categoryMapper.indexOf(evnt.getCategory().getValue())) {
			case 236:
				contactItemType.setBirthday(ExchangeHelper.toXmlCalendar(evnt.getDateTime()));
				break;
			case 237:
				contactItemType.setWeddingAnniversary(ExchangeHelper.toXmlCalendar(evnt.getDateTime()));
				break;
			}
		}

		// AssociatedPerson instances
		List assistants = new List();
		for (AssociatedPerson associatedPerson : contact.getAssociatedPersons()) {
			// Names with category 238 are gathered into a list that becomes the children array.
			// The other handled categories each set a single field, so a later match overwrites an
			// earlier one.
			switch (categoryMapper.indexOf(associatedPerson.getCategory().getValue())) {
			case 238:
				assistants.addItem(associatedPerson.getName());
				break;
			case 240:
				contactItemType.setAssistantName(associatedPerson.getName());
				break;
			case 241:
				contactItemType.setManager(associatedPerson.getName());
				break;
			case 239:
				contactItemType.setSpouseName(associatedPerson.getName());
				break;
			}
		}
		// The children array is created only when at least one name was gathered, so the field
		// stays unset otherwise. The IM, address, email and phone dictionaries below follow the
		// same rule.
		if (assistants.size() > 0) {
			contactItemType.setChildren(new ArrayOfStringsType());
			contactItemType.getChildren().getString().addAll(assistants);
		}

		// InstantMessengers
		List imAddresses = new List();
		// Only the three IM slots are read. A null or empty value leaves that slot out of the
		// dictionary.
		String imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress1());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_1);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress2());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_2);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress3());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_3);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		if (imAddresses.size() > 0) {
			contactItemType.setImAddresses(new ImAddressDictionaryType());
			contactItemType.getImAddresses().getEntry().addAll(imAddresses);
		}

		// PhysicalAddress instances
		List physicalAddress = new List();
		for (PostalAddress address : (Iterable<PostalAddress>) (Iterable<?>) contact.getPhysicalAddresses()) {
			PhysicalAddressDictionaryEntryType addr = new PhysicalAddressDictionaryEntryType();
			PhysicalAddressIndexType postalAddressIndexType = PhysicalAddressIndexType.NONE;
			switch (categoryMapper.indexOf(address.getCategory().getValue())) {
			case 242:
				postalAddressIndexType = PhysicalAddressIndexType.HOME;
				addr.setKey(PhysicalAddressKeyType.HOME);
				break;
			case 243:
				postalAddressIndexType = PhysicalAddressIndexType.BUSINESS;
				addr.setKey(PhysicalAddressKeyType.BUSINESS);
				break;
			case 244:
				postalAddressIndexType = PhysicalAddressIndexType.OTHER;
				addr.setKey(PhysicalAddressKeyType.OTHER);
				break;
			// Addresses whose category is not one of the three handled cases are skipped before
			// any field is copied, so they never reach the address list.
			default:
				continue;
			}

			addr.setStreet(address.getStreet());
			addr.setCity(address.getCity());
			addr.setCountryOrRegion(address.getCountry());
			addr.setPostalCode(address.getPostalCode());
			addr.setState(address.getStateOrProvince());
			physicalAddress.addItem(addr);

			if (address.isMailingAddress())
				contactItemType.setPostalAddressIndex(postalAddressIndexType);
		}
		if (physicalAddress.size() > 0) {
			contactItemType.setPhysicalAddresses(new PhysicalAddressDictionaryType());
			contactItemType.getPhysicalAddresses().getEntry().addAll(physicalAddress);
		}

		// EmailAddress instances
		List emailAddress = new List();
		// Addresses are read by index here rather than with a for-each loop, so a null entry can
		// be checked and skipped.
		for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
			EmailAddress email = contact.getEmailAddresses().get_Item(i);
			// Entries that are null or have no category are skipped. Entries whose category
			// matches none of the three email slots are skipped as well, by the default branch
			// below.
			if (email == null || email.getCategory() == null)
				continue;

			EmailAddressDictionaryEntryType addr = new EmailAddressDictionaryEntryType();

			switch (categoryMapper.indexOf(email.getCategory().getValue())) {
			case 245:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1);
				break;
			case 246:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_2);
				break;
			case 247:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_3);
				break;
			default:
				continue;
			}
			addr.setValue(email.getAddress());
			emailAddress.addItem(addr);
		}

		if (emailAddress.size() > 0) {
			contactItemType.setEmailAddresses(new EmailAddressDictionaryType());
			contactItemType.getEmailAddresses().getEntry().addAll(emailAddress);
		}

		// PhoneNumber instances
		List phoneNumbers = new List();
		for (PhoneNumber phoneNumber : (Iterable<PhoneNumber>) (Iterable<?>) contact.getPhoneNumbers()) {
			PhoneNumberDictionaryEntryType phoneNumberType = new PhoneNumberDictionaryEntryType();

			PhoneNumberCategory categ = phoneNumber.getCategory();
			// A missing category is treated as custom, so indexOf never has to read a category
			// value from null.
			if (categ == null)
				categ = PhoneNumberCategory.getCustom();

			switch (categoryMapper.indexOf(categ.getValue())) {
			// The preferred flag chooses between the first and second home phone
			case 242:
				phoneNumberType.setKey(phoneNumber.getPrefered() ? PhoneNumberKeyType.HOME_PHONE : PhoneNumberKeyType.HOME_PHONE_2);
				break;
			// The preferred flag chooses between the first and second business phone
			case 243:
				phoneNumberType.setKey(phoneNumber.getPrefered() ? PhoneNumberKeyType.BUSINESS_PHONE : PhoneNumberKeyType.BUSINESS_PHONE_2);
				break;
			case 244:
				phoneNumberType.setKey(PhoneNumberKeyType.OTHER_TELEPHONE);
				break;
			case 240:
				phoneNumberType.setKey(PhoneNumberKeyType.ASSISTANT_PHONE);
				break;
			case 248:
				phoneNumberType.setKey(PhoneNumberKeyType.CALLBACK);
				break;
			case 249:
				phoneNumberType.setKey(PhoneNumberKeyType.CAR_PHONE);
				break;
			case 250:
				phoneNumberType.setKey(PhoneNumberKeyType.COMPANY_MAIN_PHONE);
				break;
			case 251:
				phoneNumberType.setKey(PhoneNumberKeyType.PRIMARY_PHONE);
				break;
			case 252:
				phoneNumberType.setKey(PhoneNumberKeyType.OTHER_FAX);
				break;
			case 253:
				phoneNumberType.setKey(PhoneNumberKeyType.HOME_FAX);
				break;
			case 254:
				phoneNumberType.setKey(PhoneNumberKeyType.BUSINESS_FAX);
				break;
			case 255:
				phoneNumberType.setKey(PhoneNumberKeyType.ISDN);
				break;
			case 256:
				phoneNumberType.setKey(PhoneNumberKeyType.MOBILE_PHONE);
				break;
			case 257:
				phoneNumberType.setKey(PhoneNumberKeyType.PAGER);
				break;
			case 258:
				phoneNumberType.setKey(PhoneNumberKeyType.RADIO_PHONE);
				break;
			case 259:
				phoneNumberType.setKey(PhoneNumberKeyType.TELEX);
				break;
			case 260:
				phoneNumberType.setKey(PhoneNumberKeyType.TTY_TDD_PHONE);
				break;

			}

			phoneNumberType.setValue(phoneNumber.getNumber());
			phoneNumbers.addItem(phoneNumberType);
		}

		if (phoneNumbers.size() > 0) {
			contactItemType.setPhoneNumbers(new PhoneNumberDictionaryType());
			contactItemType.getPhoneNumbers().getEntry().addAll(phoneNumbers);
		}

		// Map Extended Properties of contacts

		List extendedProperties = new List();

		// Only keys that are PropertyDescriptor instances are copied into the table. Keys of any
		// other type in the contact's property collection are dropped and never become extended
		// properties.
		Dictionary<PropertyDescriptor, Object> propertyTable = new Dictionary<PropertyDescriptor, Object>();
		for (Object propertyDef : contact.getProperties().getKeys()) {

			if (TypeCasts.isInstanceOf(propertyDef, PropertyDescriptor.class)) {
				PropertyDescriptor exPropDef = (PropertyDescriptor) propertyDef;
				propertyTable.addItem(exPropDef, contact.getProperties().get_Item(exPropDef));
			}
		}

		// Each known property below is added even when the contact leaves it null. The null is
		// replaced by a decoded value, so the item always carries the account, prefix, language,
		// URL, ID, network-name and free/busy properties.
		String strAccount = contact.getAccount();
		if (strAccount == null)
			strAccount = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.ACCOUNT, strAccount);

		String strDisplayNamePrefix = contact.getPrefix();
		if (strDisplayNamePrefix == null)
			strDisplayNamePrefix = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX, strDisplayNamePrefix);

		// The country code, address and post office box are added only for addresses the contact
		// actually has. A missing home, work or other address contributes none of its three
		// properties.
		PostalAddress homePhysicalAddress = contact.getPhysicalAddresses().getHomeAddress();
		if (homePhysicalAddress != null) {
			String strHomeAddressCountryCode = homePhysicalAddress.getCountryCode();
			if (strHomeAddressCountryCode == null)
				strHomeAddressCountryCode = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, strHomeAddressCountryCode);

			String strAddress = homePhysicalAddress.getAddress();
			if (strAddress == null)
				strAddress = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS, strAddress);

			String strPostOfficeBox = homePhysicalAddress.getPostOfficeBox();
			if (strPostOfficeBox == null)
				strPostOfficeBox = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX, strPostOfficeBox);
		}

		PostalAddress workPhysicalAddress = contact.getPhysicalAddresses().getWorkAddress();
		if (workPhysicalAddress != null) {
			String strWorkAddressCountryCode = workPhysicalAddress.getCountryCode();
			if (strWorkAddressCountryCode == null)
				strWorkAddressCountryCode = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, strWorkAddressCountryCode);

			String strWorkAddress = workPhysicalAddress.getAddress();
			if (strWorkAddress == null)
				strWorkAddress = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS, strWorkAddress);

			String strWorkAddressPostOfficeBox = workPhysicalAddress.getPostOfficeBox();
			if (strWorkAddressPostOfficeBox == null)
				strWorkAddressPostOfficeBox = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX, strWorkAddressPostOfficeBox);
		}

		PostalAddress otherPhysicalAddress = contact.getPhysicalAddresses().getOtherAddress();
		if (otherPhysicalAddress != null) {
			String strOtherAddressCountryCode = otherPhysicalAddress.getCountryCode();
			if (strOtherAddressCountryCode == null)
				strOtherAddressCountryCode = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, strOtherAddressCountryCode);

			String strOtherAddress = otherPhysicalAddress.getAddress();
			if (strOtherAddress == null)
				strOtherAddress = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS, strOtherAddress);

			String strOtherPostOfficeBox = otherPhysicalAddress.getPostOfficeBox();
			if (strOtherPostOfficeBox == null)
				strOtherPostOfficeBox = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX, strOtherPostOfficeBox);
		}

		// Gender is always added, converted with Int32Parser.valueOf, so unlike the string
		// properties it needs no null substitute.
		propertyTable.addItem(KnownPropertyList.GENDER, Int32Parser.valueOf(contact.getGender()));

		String strLanguage = contact.getLanguage();
		if (strLanguage == null)
			strLanguage = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.LANGUAGE, strLanguage);

		String strFtpSite = contact.getUrls().getFtp();
		if (strFtpSite == null)
			strFtpSite = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.FTP_SITE, strFtpSite);

		String strPersonalHomePage = contact.getUrls().getHomePage();
		if (strPersonalHomePage == null)
			strPersonalHomePage = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.PERSONAL_HOME_PAGE, strPersonalHomePage);

		String strOrganizationalIdNumber = contact.getOrganizationalIdNumber();
		if (strOrganizationalIdNumber == null)
			strOrganizationalIdNumber = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, strOrganizationalIdNumber);

		String strComputerNetworkName = contact.getComputerNetworkName();
		if (strComputerNetworkName == null)
			strComputerNetworkName = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, strComputerNetworkName);

		String strFreeBusyLocation = contact.getFreeBusyLocation();
		if (strFreeBusyLocation == null)
			strFreeBusyLocation = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.FREE_BUSY_LOCATION, strFreeBusyLocation);

		// Every entry gathered above, from the contact's own properties and from the
		// known-property list, becomes one extended property on the item.
		for (PropertyDescriptor propertyDefinition : propertyTable.getKeys()) {
			extendedProperties.addItem(
				FreeBusyParser.toExtendedProperty(propertyDefinition, propertyTable.get_Item(propertyDefinition)));
		}

		if (extendedProperties.size() > 0)
			for (ExtendedPropertyType extendedProperty : (List<ExtendedPropertyType>) extendedProperties) {
				contactItemType.getExtendedProperty().add(extendedProperty);
			}

		return contactItemType;
	}
}
