/*
 * Holds a contact's work, home and other physical addresses and moves them between three sources.
 * The sources are a MapiMessage (named properties in the ADDRESS set plus fixed tags), a
 * MapiPropertyCollection keyed by fixed tags, and a vCard ContactItemCollection. Each constructor
 * fills the three MapiContactPhysicalAddress slots, and saveToMessage and saveToStore write them
 * back out. A separate integer (1 home, 2 work, 3 other) marks which slot is the mailing address,
 * and each path turns it into or out of the per-address mailing flag. The vCard path can put one
 * address object into both the work and home slots, so edits through one getter show in the other.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.PropertyKeyIndex;

/** 
 Physical addresses stored in a contact.
 
*/
public final class MapiContactPhysicalAddressPropertySet 
{
	/** 
	 Work address.
	 
	*/
	private MapiContactPhysicalAddress workAddress;
	public MapiContactPhysicalAddress getWorkAddress()
	{
		return workAddress;
	}

	/**
	 * The public setters accept null; saveToStore skips a null slot, but saveToMessage calls
	 * getters on every slot without checking.
	 */
	public void setWorkAddress(MapiContactPhysicalAddress value)
	{
		workAddress = value;
	}
	/** 
	 Home address.
	 
	*/
	private MapiContactPhysicalAddress homeAddress;
	public MapiContactPhysicalAddress getHomeAddress()
	{
		return homeAddress;
	}

	public void setHomeAddress(MapiContactPhysicalAddress value)
	{
		homeAddress = value;
	}
	/** 
	 Other address.
	 
	*/
	private MapiContactPhysicalAddress otherAddress;
	public MapiContactPhysicalAddress getOtherAddress()
	{
		return otherAddress;
	}

	public void setOtherAddress(MapiContactPhysicalAddress value)
	{
		otherAddress = value;
	}

	/**
	 * Maps a vCard parameter value to its position among three keys: 0 sets the mailing flag, 1
	 * marks work and 2 marks home. Any other result from indexOf matches no case in the vCard
	 * constructor.
	 */
	private static final PropertyKeyIndex categoryLookup = new PropertyKeyIndex(StringExtensions.decode(new byte[] {}), StringExtensions.decode(new byte[] {}), StringExtensions.decode(new byte[] {}));

	/** 
	 Initializes a new instance of the MapiContactPhysicalAddressPropertySet class.
	 
	*/
	public MapiContactPhysicalAddressPropertySet()
	{
		// Starts with three empty addresses, so every getter returns an object and no address is
		// flagged as mailing.
		this.setHomeAddress(new MapiContactPhysicalAddress());
		this.setWorkAddress(new MapiContactPhysicalAddress());
		this.setOtherAddress(new MapiContactPhysicalAddress());
	}
	
	/** 
	 Initializes a new instance of the MapiContactPhysicalAddressPropertySet class.
	 
	 @param message The message.
	*/
	MapiContactPhysicalAddressPropertySet(MapiMessage message)
	{
		// Work fields all come from named properties looked up through getNamedPropertyTag. Home
		// and other use fixed tags for most parts and named tags only for the formatted address
		// and the country code.
		workAddress = new MapiContactPhysicalAddress();
		workAddress.setCity(message.tryGetPropertyString(message.getNamedPropertyTag(32838)));
		workAddress.setAddress(message.tryGetPropertyString(message.getNamedPropertyTag(32795)));
		workAddress.setCountry(message.tryGetPropertyString(message.getNamedPropertyTag(32841)));
		workAddress.setCountryCode(message.tryGetPropertyString(message.getNamedPropertyTag(32987)));
		workAddress.setPostalCode(message.tryGetPropertyString(message.getNamedPropertyTag(32840)));
		workAddress.setStateOrProvince(message.tryGetPropertyString(message.getNamedPropertyTag(32839)));
		workAddress.setStreet(message.tryGetPropertyString(message.getNamedPropertyTag(32837)));
		homeAddress = new MapiContactPhysicalAddress();
		homeAddress.setCity(message.tryGetPropertyString(978911262L));
		homeAddress.setAddress(message.tryGetPropertyString(message.getNamedPropertyTag(32794)));
		homeAddress.setCountry(message.tryGetPropertyString(978976798L));
		homeAddress.setCountryCode(message.tryGetPropertyString(message.getNamedPropertyTag(32986)));
		homeAddress.setPostalCode(message.tryGetPropertyString(979042334L));
		homeAddress.setStateOrProvince(message.tryGetPropertyString(979107870L));
		homeAddress.setStreet(message.tryGetPropertyString(979173406L));
		otherAddress = new MapiContactPhysicalAddress();
		otherAddress.setCity(message.tryGetPropertyString(979304478L));
		otherAddress.setAddress(message.tryGetPropertyString(message.getNamedPropertyTag(32796)));
		otherAddress.setCountry(message.tryGetPropertyString(979370014L));
		otherAddress.setCountryCode(message.tryGetPropertyString(message.getNamedPropertyTag(32988)));
		otherAddress.setPostalCode(message.tryGetPropertyString(979435550L));
		otherAddress.setStateOrProvince(message.tryGetPropertyString(979501086L));
		otherAddress.setStreet(message.tryGetPropertyString(979566622L));
		// The slot starts at 0, which matches no case below, so no address is flagged unless the
		// lookup writes 1, 2 or 3 into it.
		int[] none = new int[] { 0 };
		message.tryGetPropertyInt32(message.getNamedPropertyTag(32802), none);
		// The mailing address id: 1 is home, 2 is work, 3 is other.
		switch (none[0])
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

	/** 
	 Initializes a new instance of the MapiContactPhysicalAddressPropertySet class.
	 
	 @param propertySet The property set.
	*/
	public MapiContactPhysicalAddressPropertySet(MapiPropertyCollection propertySet)
	{
		workAddress = new MapiContactPhysicalAddress();
		// Each part is copied only when its tag is present, so absent parts stay null; present
		// values are stored through toString.
		if (propertySet.contains(2152071198L))
		{
			workAddress.setCity(propertySet.get_Item(2152071198L).toString());
		}
		if (propertySet.contains(2149253150L))
		{
			workAddress.setAddress(propertySet.get_Item(2149253150L).toString());
		}
		if (propertySet.contains(2152267806L))
		{
			workAddress.setCountry(propertySet.get_Item(2152267806L).toString());
		}
		if (propertySet.contains(2161836062L))
		{
			workAddress.setCountryCode(propertySet.get_Item(2161836062L).toString());
		}
		if (propertySet.contains(2152202270L))
		{
			workAddress.setPostalCode(propertySet.get_Item(2152202270L).toString());
		}
		if (propertySet.contains(2152136734L))
		{
			workAddress.setStateOrProvince(propertySet.get_Item(2152136734L).toString());
		}
		if (propertySet.contains(2152005662L))
		{
			workAddress.setStreet(propertySet.get_Item(2152005662L).toString());
		}
		homeAddress = new MapiContactPhysicalAddress();
		if (propertySet.contains(978911262L))
		{
			homeAddress.setCity(propertySet.get_Item(978911262L).toString());
		}
		if (propertySet.contains(2149187614L))
		{
			homeAddress.setAddress(propertySet.get_Item(2149187614L).toString());
		}
		if (propertySet.contains(978976798L))
		{
			homeAddress.setCountry(propertySet.get_Item(978976798L).toString());
		}
		if (propertySet.contains(2161770526L))
		{
			homeAddress.setCountryCode(propertySet.get_Item(2161770526L).toString());
		}
		if (propertySet.contains(979042334L))
		{
			homeAddress.setPostalCode(propertySet.get_Item(979042334L).toString());
		}
		if (propertySet.contains(979107870L))
		{
			homeAddress.setStateOrProvince(propertySet.get_Item(979107870L).toString());
		}
		if (propertySet.contains(979173406L))
		{
			homeAddress.setStreet(propertySet.get_Item(979173406L).toString());
		}

		otherAddress = new MapiContactPhysicalAddress();
		if (propertySet.contains(979304478L))
		{
			otherAddress.setCity(propertySet.get_Item(979304478L).toString());
		}
		if (propertySet.contains(2149318686L))
		{
			otherAddress.setAddress(propertySet.get_Item(2149318686L).toString());
		}
		if (propertySet.contains(979370014L))
		{
			otherAddress.setCountry(propertySet.get_Item(979370014L).toString());
		}
		if (propertySet.contains(2161901598L))
		{
			otherAddress.setCountryCode(propertySet.get_Item(2161901598L).toString());
		}
		if (propertySet.contains(979435550L))
		{
			otherAddress.setPostalCode(propertySet.get_Item(979435550L).toString());
		}
		if (propertySet.contains(979501086L))
		{
			otherAddress.setStateOrProvince(propertySet.get_Item(979501086L).toString());
		}
		if (propertySet.contains(979566622L))
		{
			otherAddress.setStreet(propertySet.get_Item(979566622L).toString());
		}
		// The mailing id is read as a 32-bit integer; values other than 1, 2 or 3 leave every flag
		// false.
		if (propertySet.contains(2149711875L))
		{
			switch (propertySet.get_Item(2149711875L).getInt32())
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

	/** 
	 Initializes a new instance of the MapiContactPhysicalAddressPropertySet class.
	 
	 @param collection The collection.
	*/
	MapiContactPhysicalAddressPropertySet(ContactItemCollection collection)
	{
		workAddress = new MapiContactPhysicalAddress();
		homeAddress = new MapiContactPhysicalAddress();
		otherAddress = new MapiContactPhysicalAddress();
		// A null result means there are no address properties, and the three empty addresses
		// created above stay in place.
		VCardProperty[] none = collection.getAll(StringExtensions.decode(new byte[] {}));
		if (none == null)
		{
			return;
		}
		// Each property is routed by its parameters. A later property with the same category
		// replaces an earlier one in that slot, so only the last one is kept.
		for (VCardProperty addressProperty : none)
		{
			boolean mailing = false;
			boolean work = false;
			boolean home = false;
			if (addressProperty.getParameters() != null)
			{
				for (String categoryEntry : addressProperty.getParameters())
				{
					if (!com.aspose.email.internal.system.StringFormatter.isNullOrEmpty(categoryEntry))
					{
						// An entry with the recognized prefix is cut after the first separator and
						// split on commas, so one entry can carry several categories. Any other
						// entry counts as a single category.
						String[] categories = com.aspose.email.internal.system.StringFormatter.startsWith(categoryEntry, StringExtensions.decode(new byte[] {}), (short)5) ? com.aspose.email.internal.system.StringFormatter.split(com.aspose.email.internal.system.StringFormatter.substring(categoryEntry, com.aspose.email.internal.system.StringFormatter.indexOf(categoryEntry, StringExtensions.decode(new byte[] {})) + 1), ',') : new String[] { categoryEntry };
						for (String category : categories)
						{
							switch (categoryLookup.indexOf(com.aspose.email.internal.system.StringFormatter.trim(category)))
							{
								case 0:
									mailing = true;
									break;
								case 1:
									work = true;
									break;
								case 2:
									home = true;
									break;

							}
						}
					}
				}
			}
			// One parsed object goes to every matching slot. With both work and home set, the same
			// instance becomes both; with neither set, it becomes other.
			MapiContactPhysicalAddress address = MapiContactPhysicalAddress.parseAddress(addressProperty.getValue());
			address.setMailingAddress(mailing);
			if (work)
			{
				this.setWorkAddress(address);
			}
			if (home)
			{
				this.setHomeAddress(address);
			}
			if (!work && !home)
			{
				this.setOtherAddress(address);
			}
		}
		// A separate mailing id, if present and a valid integer, flags a slot in addition to any
		// flag already set from parameters; it never clears one. Text that does not parse as an
		// integer is ignored.
		if (collection.contains(StringExtensions.decode(new byte[] {})))
		{
			int[] id = new int[] { 0 };
			boolean conversionOkay = com.aspose.email.internal.system.IntConverter.tryParse(collection.getFirst(StringExtensions.decode(new byte[] {})).getValue(), id);
			if (conversionOkay)
			{
				switch (id[0])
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
	}

	/**
	 * Builds one vCard address property. The name depends on quoted, the single parameter is the
	 * category, and preferred appends a suffix to that parameter. Encoding is set to 0, and when
	 * quoted the value passes through trimChars before it is stored.
	 */
	private VCardProperty createEntry(String type, String addressString, boolean quoted, boolean preferred)
	{
		VCardProperty property = new VCardProperty();
		property.setName(quoted ? StringExtensions.decode(new byte[] {}) : StringExtensions.decode(new byte[] {}));
		property.setEncoding(0);
		property.setParameters(new String[] { type });
		if (preferred)
		{
			property.getParameters()[0] = com.aspose.email.internal.system.StringFormatter.concat(property.getParameters()[0], StringExtensions.decode(new byte[] {}));
		}
		property.setValue(quoted ? com.aspose.email.internal.system.StringFormatter.trimChars(addressString, new char[] {}) : addressString);
		return property;
	}

	/**
	 * Writes two entries for each non-null address, one plain and one quoted, both marked
	 * preferred when the address is the mailing one. Addresses are handled in work, home, other
	 * order, and one whose formatted text is null or empty is skipped.
	 */
	void saveToStore(ContactItemCollection collection)
	{
		if (workAddress != null)
		{
			String address = workAddress.formatAddress();
			if (!com.aspose.email.internal.system.StringFormatter.isNullOrEmpty(address))
			{
				collection.addItem(createEntry(StringExtensions.decode(new byte[] {}), address, false, workAddress.isMailingAddress()));
				collection.addItem(createEntry(StringExtensions.decode(new byte[] {}), address, true, workAddress.isMailingAddress()));
			}
		}
		if (homeAddress != null)
		{
			String address = homeAddress.formatAddress();
			if (!com.aspose.email.internal.system.StringFormatter.isNullOrEmpty(address))
			{
				collection.addItem(createEntry(StringExtensions.decode(new byte[] {}), address, false, homeAddress.isMailingAddress()));
				collection.addItem(createEntry(StringExtensions.decode(new byte[] {}), address, true, homeAddress.isMailingAddress()));
			}
		}
		if (otherAddress != null)
		{
			String address = otherAddress.formatAddress();
			if (!com.aspose.email.internal.system.StringFormatter.isNullOrEmpty(address))
			{
				collection.addItem(createEntry(StringExtensions.decode(new byte[] {}), address, false, otherAddress.isMailingAddress()));
				collection.addItem(createEntry(StringExtensions.decode(new byte[] {}), address, true, otherAddress.isMailingAddress()));
			}
		}
	}

	/**
	 * Every slot must be non-null, since each getter is called directly. getAddress fills the
	 * address field from the other parts when it is empty, so the formatted-address properties
	 * receive composed text rather than an empty value.
	 */
	void saveToMessage(MapiMessage message)
	{
		setMessageProperty(workAddress.getCity(), 32838, message);
		setMessageProperty(workAddress.getAddress(), 32795, message);
		setMessageProperty(workAddress.getCountry(), 32841, message);
		setMessageProperty(workAddress.getCountryCode(), 32987, message);
		setMessageProperty(workAddress.getPostalCode(), 32840, message);
		setMessageProperty(workAddress.getStateOrProvince(), 32839, message);
		setMessageProperty(workAddress.getStreet(), 32837, message);
		// Home and other parts use fixed tags that are raised by one when the store accepts
		// Unicode; for example, home city goes to 978911263 instead of 978911262.
		boolean unicode = message.isStoreUnicodeOk();
		MailContentHelper.setStringProperty(978911262L + (unicode ? 1 : 0), homeAddress.getCity(), message);
		setMessageProperty(homeAddress.getAddress(), 32794, message);
		MailContentHelper.setStringProperty(978976798L + (unicode ? 1 : 0), homeAddress.getCountry(), message);
		setMessageProperty(homeAddress.getCountryCode(), 32986, message);
		MailContentHelper.setStringProperty(979042334L + (unicode ? 1 : 0), homeAddress.getPostalCode(), message);
		MailContentHelper.setStringProperty(979107870L + (unicode ? 1 : 0), homeAddress.getStateOrProvince(), message);
		MailContentHelper.setStringProperty(979173406L + (unicode ? 1 : 0), homeAddress.getStreet(), message);
		MailContentHelper.setStringProperty(979304478L + (unicode ? 1 : 0), otherAddress.getCity(), message);
		setMessageProperty(otherAddress.getAddress(), 32796, message);
		MailContentHelper.setStringProperty(979370014L + (unicode ? 1 : 0), otherAddress.getCountry(), message);
		setMessageProperty(otherAddress.getCountryCode(), 32988, message);
		MailContentHelper.setStringProperty(979435550L + (unicode ? 1 : 0), otherAddress.getPostalCode(), message);
		MailContentHelper.setStringProperty(979501086L + (unicode ? 1 : 0), otherAddress.getStateOrProvince(), message);
		MailContentHelper.setStringProperty(979566622L + (unicode ? 1 : 0), otherAddress.getStreet(), message);
		// Later checks override earlier ones, so if home and other are both flagged, 3 is written.
		// With no flag set, no mailing id is written at all.
		long postalAddressID = 0L;
		if (homeAddress.isMailingAddress())
		{
			postalAddressID = 1;
		}
		if (workAddress.isMailingAddress())
		{
			postalAddressID = 2;
		}
		if (otherAddress.isMailingAddress())
		{
			postalAddressID = 3;
		}
		if (postalAddressID != 0)
		{
			message.setNamedProperty(3, com.aspose.email.internal.system.IntegerUtils.toBytes(postalAddressID), 32802L, KnownPropertySets.ADDRESS.getId());
		}
	}

	/**
	 * Writes a string to the named property with this id in the ADDRESS property set. Every named
	 * address field in saveToMessage goes through here.
	 */
	private void setMessageProperty(String propertyValue, int propertyTag, MapiMessage message)
	{
		message.setNamedStringProperty(propertyValue, propertyTag, KnownPropertySets.ADDRESS.getId());
	}
}
