package com.aspose.email;

import com.aspose.email.internal.attachments.AttachedContact;
import com.aspose.email.internal.boxing.Boxing;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

class MapiContactConverter
{
	private static final Hashtable lookupTable = new Hashtable();
	private int sourceKind;
	private Contact contact;
	private ItemCollection bbeContact;
	private Iterable<PropertyRecord> contactProperties;
	private MapiContact mapiContact;
	private ContactItemType itemType;
	private AttachedContact attachment;
	private SimpleContact simpleContact;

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
		String fullAddress = VCardPropertyValue.JoinValues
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
				return exportVCard(contact);
			
			case 1:
				return exportVCard(createContact(itemType));
			
			case 2:
				return exportVCard(readProperties(contactProperties));
			
			case 3:
				return serializeContact(mapiContact);
			
			case 4:
				return exportVCard(readContact(bbeContact));
			
			case 5:
				return exportVCard(fromPropertyItem(attachment));
			
			case 6:
				return exportVCard(fromSimpleContact(simpleContact));
			
			default:
				throw new AsposeArgumentOutOfRangeException(EncodedStrings.decode(""), Boxing.box(Integer.valueOf(sourceKind)));
			
		}
	}
}
