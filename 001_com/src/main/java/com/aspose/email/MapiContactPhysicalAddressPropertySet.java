/*
 * Holds a contact's work, home and other postal addresses and converts them between MAPI message
 * properties, a MapiPropertyCollection keyed by full property tags, and vCard-style items in an
 * ItemCollection. Each constructor creates three MapiContactPhysicalAddress objects, fills
 * whichever fields its source provides and then sets mailing flags from a type code where 1 is
 * home, 2 is work and 3 is other. exportToMessage and exportItems write the three addresses back
 * out with the same tags, IDs and codes the readers use, so a change on one side needs the
 * matching change on the other.
 */
package com.aspose.email;

import com.aspose.email.internal.lookup.HeaderKeyTable;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.system.StringExtensions;
import com.aspose.email.system.BitConverter;

/** 
 Represents a physical address set.
*/
public final class MapiContactPhysicalAddressPropertySet
{
	/**
	 * The three addresses are non-null after every constructor, but the setters accept null;
	 * exportItems skips null ones while exportToMessage dereferences all three.
	 */
	private MapiContactPhysicalAddress workAddress;
	private MapiContactPhysicalAddress homeAddress;
	private MapiContactPhysicalAddress otherAddress;
	/**
	 Initializes a new instance of the MapiContactPhysicalAddressPropertySet class
	 with default workAddress, homeAddress, and otherAddress.
	*/
	public MapiContactPhysicalAddressPropertySet()
	{
		// The public default constructor gives three empty addresses, so callers can set fields
		// through the getters without null checks.
		setHomeAddress(new MapiContactPhysicalAddress()); 
		setWorkAddress(new MapiContactPhysicalAddress());
		setOtherAddress(new MapiContactPhysicalAddress());
	}

	/**
	 Initialize MapiContactPhysicalAddressPropertySet from MapiMessage.
	*/
	MapiContactPhysicalAddressPropertySet(MapiMessage msg)
	{
		// Work address
		workAddress = new MapiContactPhysicalAddress();
		// Work fields are all named properties resolved by ID, while home and other addresses read
		// city, country, postal code, state and street from fixed tags and only their composed
		// address and country code from named IDs.
		workAddress.setCity(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x8046)));
		workAddress.setAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x801b)));
		workAddress.setCountry(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x8049)));
		workAddress.setCountryCode(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x80db)));
		workAddress.setPostalCode(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x8048)));
		workAddress.setStateOrProvince(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x8047)));
		workAddress.setStreet(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x8045)));
		// Home Address
		homeAddress = new MapiContactPhysicalAddress();
		homeAddress.setCity(msg.tryGetPropertyString(0x3a59001eL));
		homeAddress.setAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x801a)));
		homeAddress.setCountry(msg.tryGetPropertyString(0x3a5a001eL));
		homeAddress.setCountryCode(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x80da)));
		homeAddress.setPostalCode(msg.tryGetPropertyString(0x3a5b001eL));
		homeAddress.setStateOrProvince(msg.tryGetPropertyString(0x3a5c001eL));
		homeAddress.setStreet(msg.tryGetPropertyString(0x3a5d001eL));
		// Other Address
		otherAddress = new MapiContactPhysicalAddress();
		otherAddress.setCity(msg.tryGetPropertyString(0x3a5f001eL));
		otherAddress.setAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x801c)));
		otherAddress.setCountry(msg.tryGetPropertyString(0x3a60001eL));
		otherAddress.setCountryCode(msg.tryGetPropertyString(msg.findNamedPropertyTagById(0x80dc)));
		otherAddress.setPostalCode(msg.tryGetPropertyString(0x3a61001eL));
		otherAddress.setStateOrProvince(msg.tryGetPropertyString(0x3a62001eL));
		otherAddress.setStreet(msg.tryGetPropertyString(0x3a63001eL));
		// read the mailing address
		int tempAddressType[] = new int[] { 0x00000000 };
		// If the property is absent, tempAddressType keeps its initial 0, which matches no case
		// below, so no address is flagged as mailing.
		msg.tryGetPropertyInt32(msg.findNamedPropertyTagById(0x8022), tempAddressType);
		int addressType = tempAddressType[0];
		switch (addressType)
		{
			case 0x00000003:
				otherAddress.setMailingAddress(true);
				break;
			case 0x00000002:
				workAddress.setMailingAddress(true);
				break;
			case 0x00000001:
				homeAddress.setMailingAddress(true);
				break;
		}
	}

	/**
	 Initializes a new instance of the MapiContactPhysicalAddressPropertySet class
	 with specific MapiPropertyCollection.
	 
	 @param collection Represens property collection.
	*/
	public MapiContactPhysicalAddressPropertySet(MapiPropertyCollection collection)
	{
		// workAddress
		workAddress = new MapiContactPhysicalAddress();
		// Keys are complete tags, the named ID in the high word and 0x001E in the low word, so a
		// property stored under any other type is not read; an absent key leaves that field null.
		if (collection.containsKey(0x8046001eL))
		{
			workAddress.setCity(collection.get_Item(0x8046001eL).toString());
		}
		if (collection.containsKey(0x801b001eL))
		{
			workAddress.setAddress(collection.get_Item(0x801b001eL).toString());
		}
		if (collection.containsKey(0x8049001eL))
		{
			workAddress.setCountry(collection.get_Item(0x8049001eL).toString());
		}
		if (collection.containsKey(0x80db001eL))
		{
			workAddress.setCountryCode(collection.get_Item(0x80db001eL).toString());
		}
		if (collection.containsKey(0x8048001eL))
		{
			workAddress.setPostalCode(collection.get_Item(0x8048001eL).toString());
		}
		if (collection.containsKey(0x8047001eL))
		{
			workAddress.setStateOrProvince(collection.get_Item(0x8047001eL).toString());
		}
		if (collection.containsKey(0x8045001eL))
		{
			workAddress.setStreet(collection.get_Item(0x8045001eL).toString());
		}
		// homeAddress
		homeAddress = new MapiContactPhysicalAddress();
		if (collection.containsKey(0x3a59001eL))
		{
			homeAddress.setCity(collection.get_Item(0x3a59001eL).toString());
		}
		if (collection.containsKey(0x801a001eL))
		{
			homeAddress.setAddress(collection.get_Item(0x801a001eL).toString());
		}
		if (collection.containsKey(0x3a5a001eL))
		{
			homeAddress.setCountry(collection.get_Item(0x3a5a001eL).toString());
		}
		if (collection.containsKey(0x80da001eL))
		{
			homeAddress.setCountryCode(collection.get_Item(0x80da001eL).toString());
		}
		if (collection.containsKey(0x3a5b001eL))
		{
			homeAddress.setPostalCode(collection.get_Item(0x3a5b001eL).toString());
		}
		if (collection.containsKey(0x3a5c001eL))
		{
			homeAddress.setStateOrProvince(collection.get_Item(0x3a5c001eL).toString());
		}
		if (collection.containsKey(0x3a5d001eL))
		{
			homeAddress.setStreet(collection.get_Item(0x3a5d001eL).toString());
		}
		// otherAddress
		otherAddress = new MapiContactPhysicalAddress();
		if (collection.containsKey(0x3a5f001eL))
		{
			otherAddress.setCity(collection.get_Item(0x3a5f001eL).toString());
		}
		if (collection.containsKey(0x801c001eL))
		{
			otherAddress.setAddress(collection.get_Item(0x801c001eL).toString());
		}
		if (collection.containsKey(0x3a60001eL))
		{
			otherAddress.setCountry(collection.get_Item(0x3a60001eL).toString());
		}
		if (collection.containsKey(0x80dc001eL))
		{
			otherAddress.setCountryCode(collection.get_Item(0x80dc001eL).toString());
		}
		if (collection.containsKey(0x3a61001eL))
		{
			otherAddress.setPostalCode(collection.get_Item(0x3a61001eL).toString());
		}
		if (collection.containsKey(0x3a62001eL))
		{
			otherAddress.setStateOrProvince(collection.get_Item(0x3a62001eL).toString());
		}
		if (collection.containsKey(0x3a63001eL))
		{
			otherAddress.setStreet(collection.get_Item(0x3a63001eL).toString());
		}
		// mailing address type, property ID 0x8022
		if (collection.containsKey(0x80220003L))
		{
			// The type code is read from tag 0x80220003, type 0x0003; values other than 1, 2 or 3
			// leave every mailing flag false.
			int addressType = collection.get_Item(0x80220003L).getInt32();
			switch (addressType)
			{
				case 1:
					homeAddress.setMailingAddress(true);
					break;
				case 2:
					workAddress.setMailingAddress(true);
					break;
				case 3:
					otherAddress.setMailingAddress(true);
					break;
			}
		}
	}

	MapiContactPhysicalAddressPropertySet(ItemCollection contactItems)
	{
		workAddress = new MapiContactPhysicalAddress();
		homeAddress = new MapiContactPhysicalAddress();
		otherAddress = new MapiContactPhysicalAddress();
		// If the collection has no items under this name, the constructor returns and the three
		// empty addresses stay as created.
		VCardPropertyValue[] items = contactItems.getAllByName(ResourceDecoder.decodeString(new byte[]{}));
		if (items == null)
		{
			return;
		}

		for (VCardPropertyValue item : items)
		{
			// The flags are reset for each item, so the parameters of one item never affect how
			// another is classified.
			boolean isMailingAddress = false;
			boolean workAddressFound = false;
			boolean homeAddressFound = false;
			if (item.getParameters() != null)
			{
				for (String s : item.getParameters())
				{
					if (StringExtensions.isNullOrEmpty(s))
					{
						continue;
					}
					String[] parameters = new String[] { s };
					// A parameter starting with this prefix carries a comma-separated list after
					// the first occurrence of the separator, so each entry is classified
					// separately; any other parameter is treated as one token.
					if (StringExtensions.startsWith(s, ResourceDecoder.decodeString(new byte[]{}), (short)5))
					{
						parameters = StringExtensions.split(StringExtensions.substring(s, StringExtensions.indexOfOrdinal(s, ResourceDecoder.decodeString(new byte[]{})) + 1), ',');
					}

					for (String p : parameters)
					{
						// Tokens are uppercased before lookup, and the case numbers depend on the
						// order of keys in categories: index 0 marks mailing, 1 work, 2 home, and
						// any other index changes nothing.
						switch (categories.indexOf(StringExtensions.toUpper(p)))
						{
							case 0:
								isMailingAddress = true;
								break;
							case 1:
								workAddressFound = true;
								break;
							case 2:
								homeAddressFound = true;
								break;
						}
					}
				}
			}

			// parse maps the value's fields by position; countryCode and the composed address are
			// not read from the item.
			MapiContactPhysicalAddress address = MapiContactPhysicalAddress.parse(item.getDecodedValue());
			address.setMailingAddress(isMailingAddress);
			// An item tagged both work and home is stored as one shared object in both fields, and
			// a later item of the same kind replaces an earlier one.
			if (workAddressFound)
			{
				setWorkAddress(address);
			}

			if (homeAddressFound)
			{
				setHomeAddress(address);
			}

			// Only items with neither work nor home become the other address, so a mailing-only
			// item lands there.
			if (workAddressFound == false && homeAddressFound == false)
			{
				setOtherAddress(address);
			}
		}

		// This separate numeric item can only add a mailing flag; flags already set from item
		// parameters are kept. Text that does not parse as an integer is ignored.
		if (contactItems.contains(ResourceDecoder.decodeString(new byte[]{})))
		{
			int[] tempAddressType = new int[] { 0x00000000 };
			boolean parsed = Int32Parser.tryParse(contactItems.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue(), tempAddressType);
			int addressType = tempAddressType[0];
			if (parsed == true)
			{
				switch (addressType)
				{
					case 0x00000003:
						otherAddress.setMailingAddress(true);
						break;
					case 0x00000002:
						workAddress.setMailingAddress(true);
						break;
					case 0x00000001:
						homeAddress.setMailingAddress(true);
						break;
				}
			}
		}
	}
	/** 
	 Gets work address.
	*/
	public MapiContactPhysicalAddress getWorkAddress()
	{
		return workAddress;
	}
	/** 
	 Sets work address.
	*/
	public void setWorkAddress(MapiContactPhysicalAddress value)
	{
		workAddress = value;
	}

	/** 
	 Gets home address.
	*/
	public MapiContactPhysicalAddress getHomeAddress()
	{
		return homeAddress;
	}
	/** 
	 Sets home address.
	*/
	public void setHomeAddress(MapiContactPhysicalAddress value)
	{
		homeAddress = value;
	}

	/** 
	 Gets other address.
	*/
	public MapiContactPhysicalAddress getOtherAddress()
	{
		return otherAddress;
	}
	/** 
	 Sets other address.
	*/
	public void setOtherAddress(MapiContactPhysicalAddress value)
	{
		otherAddress = value;
	}

	/**
	 * Key order is significant because the switch in the ItemCollection constructor maps positions
	 * 0, 1 and 2 to mailing, work and home.
	 */
	private static final HeaderKeyTable categories = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

	/**
	 * Builds one item holding an address value; label selects which of two item names is used, and
	 * the category becomes the single parameter.
	 */
	private VCardPropertyValue createItem(String category, String value, boolean label, boolean isMailingAddress)
	{
		VCardPropertyValue getter = new VCardPropertyValue();
		getter.setName(label ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{}));
		getter.setValueLocation(0);
		getter.setParameters(new String[] { category });
		if (isMailingAddress)
		{
			// For a mailing address the marker is appended to the category parameter itself
			// instead of being added as a second parameter.
			getter.getParameters()[0] = StringExtensions.concat(getter.getParameters()[0], ResourceDecoder.decodeString(new byte[]{}));
		}

		if (label)
		{
			value = StringExtensions.trimChars(value, new char[]{});
		}

		getter.setDecodedValue(value);
		return getter;
	}

	/**
	 * Each non-null address whose serialized form is non-empty produces two items with the same
	 * value and category, one with label false and one with label true.
	 */
	void exportItems(ItemCollection contactItems)
	{
		if (workAddress != null)
		{
			String adr = workAddress.serialize();
			// serialize always writes seven positions, with position 1 empty, matching the indexes
			// that parse reads, so exported values can be parsed back.
			if (!StringExtensions.isNullOrEmpty(adr))
			{
				contactItems.addItem(createItem(ResourceDecoder.decodeString(new byte[]{}), adr, false, workAddress.isMailingAddress()));
				contactItems.addItem(createItem(ResourceDecoder.decodeString(new byte[]{}), adr, true, workAddress.isMailingAddress()));
			}

		}
		if (homeAddress != null)
		{
			String adr = homeAddress.serialize();
			if (!StringExtensions.isNullOrEmpty(adr))
			{
				contactItems.addItem(createItem(ResourceDecoder.decodeString(new byte[]{}), adr, false, homeAddress.isMailingAddress()));
				contactItems.addItem(createItem(ResourceDecoder.decodeString(new byte[]{}), adr, true, homeAddress.isMailingAddress()));
			}

		}
		if (otherAddress != null)
		{
			String adr = otherAddress.serialize();
			if (!StringExtensions.isNullOrEmpty(adr))
			{
				contactItems.addItem(createItem(ResourceDecoder.decodeString(new byte[]{}), adr, false, otherAddress.isMailingAddress()));
				contactItems.addItem(createItem(ResourceDecoder.decodeString(new byte[]{}), adr, true, otherAddress.isMailingAddress()));
			}

		}
	}

	/**
	 * All three addresses must be non-null when this is called.
	 */
	void exportToMessage(MapiMessage msg)
	{
		// Work Address
		setStringProperty(workAddress.getCity(), 0x8046, msg);
		// getAddress composes and stores a multi-line value from street, city, state, postal code
		// and country whenever the stored address is null or empty, so this write also changes the
		// address object.
		setStringProperty(workAddress.getAddress(), 0x801b, msg);
		setStringProperty(workAddress.getCountry(), 0x8049, msg);
		setStringProperty(workAddress.getCountryCode(), 0x80db, msg);
		setStringProperty(workAddress.getPostalCode(), 0x8048, msg);
		setStringProperty(workAddress.getStateOrProvince(), 0x8047, msg);
		setStringProperty(workAddress.getStreet(), 0x8045, msg);
		// Home Address
		int unicode = msg.isStoreUnicodeOk() ? 1 : 0;
		MapiPropertyWriter.setMapiProperty(0x3a59001eL + unicode, homeAddress.getCity(), msg);
		setStringProperty(homeAddress.getAddress(), 0x801a, msg);
		MapiPropertyWriter.setMapiProperty(0x3a5a001eL + unicode, homeAddress.getCountry(), msg);
		setStringProperty(homeAddress.getCountryCode(), 0x80da, msg);
		MapiPropertyWriter.setMapiProperty(0x3a5b001eL + unicode, homeAddress.getPostalCode(), msg);
		MapiPropertyWriter.setMapiProperty(0x3a5c001eL + unicode, homeAddress.getStateOrProvince(), msg);
		MapiPropertyWriter.setMapiProperty(0x3a5d001eL + unicode, homeAddress.getStreet(), msg);
		// Other Address
		MapiPropertyWriter.setMapiProperty(0x3a5f001eL + unicode, otherAddress.getCity(), msg);
		setStringProperty(otherAddress.getAddress(), 0x801c, msg);
		MapiPropertyWriter.setMapiProperty(0x3a60001eL + unicode, otherAddress.getCountry(), msg);
		setStringProperty(otherAddress.getCountryCode(), 0x80dc, msg);
		MapiPropertyWriter.setMapiProperty(0x3a61001eL + unicode, otherAddress.getPostalCode(), msg);
		MapiPropertyWriter.setMapiProperty(0x3a62001eL + unicode, otherAddress.getStateOrProvince(), msg);
		MapiPropertyWriter.setMapiProperty(0x3a63001eL + unicode, otherAddress.getStreet(), msg);
		//Mailing addresss has type being one of the following:
		//Code Type
		//0x00000000 none
		//0x00000001 home
		//0x00000002 work
		//0x00000003 other  
		long addressType = 0L;
		// The checks run in this order, so the last true flag wins: if home and other are both
		// marked, the code written is 3.
		if (homeAddress.isMailingAddress())
		{
			addressType = 1L;
		}

		if (workAddress.isMailingAddress())
		{
			addressType = 2L;
		}

		if (otherAddress.isMailingAddress())
		{
			addressType = 3L;
		}

		// When no address is marked, nothing is written, and an existing type property on the
		// message is left as it was.
		if (addressType != 0L)
		{
			msg.setNamedPropertyById(0x03, BitConverter.getBytesInt64(addressType), 0x8022L, EmptyValues.emptyBlob3.copy());
		}

	}

	/**
	 * Named string properties are set by ID against the same EmptyValues.emptyBlob3 value used for
	 * the mailing type, so reads through findNamedPropertyTagById locate them by the same IDs.
	 */
	private void setStringProperty(String value, int id, MapiMessage msg)
	{
		msg.setNamedStringProperty(value, id, EmptyValues.emptyBlob3.copy());
	}
}
