/*
 * Moves a contact's three e-mail entries and three fax entries between a MapiMessage's properties,
 * a MapiPropertyCollection, a vCard ItemCollection and a single address string. Each constructor
 * fills the six MapiContactElectronicAddress fields from one source, and writeTo or
 * writeContactEntries later writes those fields back into a MapiMessage or an ItemCollection. The
 * getters and setters just read and replace the six fields, except getEmail1, which can hand back
 * defaultEmailAddress instead. The private set*Property helpers turn values into byte forms and
 * pass them to the message with a property id and type code.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.helpers.HeaderKeyTable;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Iterator;

/** 
 * Represents MAPI message contact's up to 6 Email addresses and Faxes.
*/
public final class MapiContactElectronicAddressPropertySet
{
	/**
	 * Starts false, and only package code can set it, so by default getEmail1 returns the stored
	 * email1.
	 */
	private boolean defaultAsEmail1 = false;

	/**
	 * Starts true, but getEmail1 falls back to the default address only when defaultAsEmail1 is
	 * also true.
	 */
	private boolean useAutocomplete = true;
	private MapiContactElectronicAddress defaultEmailAddress = 
		MapiContactElectronicAddress.to_MapiContactElectronicAddress(EncodedStrings.decode(new byte[]{}));
	private MapiContactElectronicAddress email1;
	private MapiContactElectronicAddress email2;
	private MapiContactElectronicAddress email3;
	private MapiContactElectronicAddress primaryFax;
	private MapiContactElectronicAddress businessFax;
	private MapiContactElectronicAddress homeFax;
	/**
	 * Shared by all instances and read only by the vCard constructor, which switches on the
	 * results 0, 1 and 2 to pick the business, home or primary fax slot.
	 */
	private static final HeaderKeyTable faxTypeMap = new HeaderKeyTable(EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}));

	// Constructors
	MapiContactElectronicAddressPropertySet(MapiMessage msg)
	{
		// Each e-mail slot reads four named ids laid out as base+2 for type, base+3 for address,
		// base for display name and base+4 for original display name; slot 1 uses base 32896.
		this.setEmail1(new MapiContactElectronicAddress());
		this.getEmail1().setAddressType(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32898)));
		this.getEmail1().setEmailAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32899)));
		this.getEmail1().setDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32896)));
		this.getEmail1().setOriginalDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32900)));

		// Same layout as slot 1, 16 ids higher (base 32912).
		this.setEmail2(new MapiContactElectronicAddress());
		this.getEmail2().setAddressType(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32914)));
		this.getEmail2().setEmailAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32915)));
		this.getEmail2().setDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32912)));
		this.getEmail2().setOriginalDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32916)));

		// Same layout again, base 32928.
		this.setEmail3(new MapiContactElectronicAddress());
		this.getEmail3().setAddressType(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32930)));
		this.getEmail3().setEmailAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32931)));
		this.getEmail3().setDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32928)));
		this.getEmail3().setOriginalDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32932)));

		// Each fax reads its number from a fixed tag and three named ids for type, address and
		// original display name; no display name is read for faxes.
		this.primaryFax = new MapiContactElectronicAddress();

		primaryFax.setFaxNumber(msg.tryGetPropertyString(975372318L));
		primaryFax.setAddressType(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32946)));
		primaryFax.setEmailAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32947)));
		primaryFax.setOriginalDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32948)));

		this.businessFax = new MapiContactElectronicAddress();
		// The business and home fax tags are 65536 and 131072 above the primary fax tag.
		businessFax.setFaxNumber(msg.tryGetPropertyString(975437854L));
		businessFax.setAddressType(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32962)));
		businessFax.setEmailAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32963)));
		businessFax.setOriginalDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32964)));

		this.homeFax = new MapiContactElectronicAddress();
		homeFax.setFaxNumber(msg.tryGetPropertyString(975503390L));
		homeFax.setAddressType(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32978)));
		homeFax.setEmailAddress(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32979)));
		homeFax.setOriginalDisplayName(msg.tryGetPropertyString(msg.findNamedPropertyTagById(32980)));
	}

	/// <summary>
	/// Creates a new instance of the
	/// <see cref="MapiContactElectronicAddressPropertySet"/>.
	/// </summary>
	public MapiContactElectronicAddressPropertySet()
	{
		// All six slots start as empty objects, never null, so isEmpty is true until a field is
		// set.
		this.setEmail1(new MapiContactElectronicAddress());
		this.setEmail2(new MapiContactElectronicAddress());
		this.setEmail3(new MapiContactElectronicAddress());

		this.primaryFax = new MapiContactElectronicAddress();
		this.businessFax = new MapiContactElectronicAddress();
		this.homeFax = new MapiContactElectronicAddress();
	}

	/**
	 * Creates all six slots, then copies only the e-mail address or fax number whose tag is
	 * present, using each stored value's toString; types, names and original names stay null.
	 */
	public MapiContactElectronicAddressPropertySet(MapiPropertyCollection properties)
	{
		this.setEmail1(new MapiContactElectronicAddress());
		if (properties.containsKey(2156068894L))
		{
			this.getEmail1().setEmailAddress(properties.get_Item(2156068894L).toString());
		}

		this.setEmail2(new MapiContactElectronicAddress());
		if (properties.containsKey(2157117470L))
		{
			this.getEmail2().setEmailAddress(properties.get_Item(2157117470L).toString());
		}

		this.setEmail3(new MapiContactElectronicAddress());
		if (properties.containsKey(2158166046L))
		{
			this.getEmail3().setEmailAddress(properties.get_Item(2158166046L).toString());
		}

		this.primaryFax = new MapiContactElectronicAddress();
		if (properties.containsKey(975372318L))
		{
			primaryFax.setFaxNumber(properties.get_Item(975372318L).toString());
		}

		this.businessFax = new MapiContactElectronicAddress();
		if (properties.containsKey(975437854L))
		{
			businessFax.setFaxNumber(properties.get_Item(975437854L).toString());
		}

		this.homeFax = new MapiContactElectronicAddress();
		if (properties.containsKey(975503390L))
		{
			homeFax.setFaxNumber(properties.get_Item(975503390L).toString());
		}
	}

	/**
	 * Unlike the other constructors, slots with no matching vCard entries stay null rather than
	 * holding empty objects.
	 */
	MapiContactElectronicAddressPropertySet(ItemCollection itemCollection)
	{
		VCardPropertyValue[] emailValues = itemCollection.getAllByName(EncodedStrings.decode(new byte[]{}));
		// Takes the first three matching values in order; a fourth or later one is ignored, and
		// with zero values email1 stays null.
		if (emailValues.length > 0)
		{
			// add first email
			this.setEmail1(new MapiContactElectronicAddress());
			this.getEmail1().setEmailAddress(emailValues[0].getDecodedValue());
			if (emailValues.length > 1)
			{
				// add second email
				this.setEmail2(new MapiContactElectronicAddress());
				this.getEmail2().setEmailAddress(emailValues[1].getDecodedValue());
				if (emailValues.length > 2)
				{
					// add third email
					this.setEmail3(new MapiContactElectronicAddress());
					this.email3.setEmailAddress(emailValues[2].getDecodedValue());
				}
			}
		}

		// fax numbers parsing
		VCardPropertyValue[] telValues = itemCollection.getAllByName(EncodedStrings.decode(new byte[]{}));
		// Without tel values the method returns here and all three fax slots stay null.
		if (telValues == null)
		{
			return;
		}

		// Every tel value is checked separately, so a later fax of the same type replaces an
		// earlier one in its slot.
		for (VCardPropertyValue telVal : telValues)
		{
			ArrayList types = new ArrayList();
			boolean isFax = false;

			// Collects each parameter's type names into types while noting whether one of them
			// marks the value as a fax.
			for (String parameter : telVal.getParameters())
			{
				if (StringUtil.isNullOrEmpty(parameter))
				{
					continue;
				}

				// For a prefixed parameter, the text after the first separator is split on commas;
				// if the separator is missing, indexOf gives -1, so the substring starts at 0 and
				// the whole parameter is split.
				if (StringUtil.startsWith(parameter, EncodedStrings.decode(new byte[]{}), (short) 5))
				{
					String paramValue = StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, EncodedStrings.decode(new byte[]{})) + 1);
					String[] splitted = StringUtil.split(paramValue, ',');
					for (String s : splitted)
					{
						if (StringUtil.equalsOptions(s, EncodedStrings.decode(new byte[]{}), (short) 5))
						{
							isFax = true;
							// The break leaves only the token scan; all split tokens are still
							// added to types below.
							break;
						}
					}

					types.addRange(Array.boxing(splitted));
				}
				else
				{
					if (StringUtil.equalsOptions(parameter, EncodedStrings.decode(new byte[]{}), (short) 5))
					{
						isFax = true;
					}
					types.addItem(parameter);
				}
			}

			// A tel value with no fax marker among its parameters is dropped without touching any
			// slot.
			if (!isFax)
			{
				continue;
			}

			// A new address is built for each type, so a value whose types map to both 0 and 2
			// becomes two separate objects set as business and primary fax.
			for (String type : (Iterable<String>) types)
			{
				MapiContactElectronicAddress fax = new MapiContactElectronicAddress();
				fax.setFaxNumber(telVal.getDecodedValue());

				// Types are upper-cased before lookup; any result other than 0, 1 or 2, including
				// the fax marker itself, falls to default and is ignored.
				switch (faxTypeMap.get(StringUtil.toUpper(type)))
				{
					case 0:
						this.setBusinessFax(fax);
						break;
					case 1:
						this.setHomeFax(fax);
						break;
					case 2:
						this.setPrimaryFax(fax);
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Fills only email1, leaving the other five slots null; a null or empty address throws
	 * ArgumentException before anything is set.
	 */
	MapiContactElectronicAddressPropertySet(String emailAddress)
	{
		if (StringUtil.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}));
		}

		this.email1 = new MapiContactElectronicAddress();
		email1.setEmailAddress(emailAddress);
	}

	/// <summary>
	/// Gets a value indicating whether all e-mail and fax entries are null or empty.
	/// </summary>
	public boolean isEmpty()
	{
		// A null slot counts as empty, so the result is true for a set built from a lone address
		// only if that address is empty.
		return (email1 == null || email1.isEmpty())
 && (email2 == null || email2.isEmpty()) && (email3 == null || email3.isEmpty())
 && (primaryFax == null || primaryFax.isEmpty())
 && (businessFax == null || businessFax.isEmpty()) && (homeFax == null || homeFax.isEmpty());
	}

	/** 
	 * Gets or sets the address returned by getEmail1 when the set is empty and autocomplete is enabled.
	*/
	public MapiContactElectronicAddress getDefaultEmailAddress()
	{
		return defaultEmailAddress;
	}

	public void setDefaultEmailAddress(MapiContactElectronicAddress value)
	{
		defaultEmailAddress = value;
	}

	/** 
	 * Gets or sets whether getEmail1 may fall back to the default e-mail address.
	*/
	public boolean getUseAutocomplete()
	{
		return useAutocomplete;
	}

	public void setUseAutocomplete(boolean value)
	{
		useAutocomplete = value;
	}

	boolean getDefaultAsEmail1()
	{
		return defaultAsEmail1;
	}

	void setDefaultAsEmail1(boolean value)
	{
		defaultAsEmail1 = value;
	}

	/**
	 * The isEmpty check covers email1 itself, so the default is returned only while all six slots
	 * are null or blank.
	 */
	public MapiContactElectronicAddress getEmail1()
	{
		if (this.isEmpty() && getUseAutocomplete() && getDefaultAsEmail1())
		{
			return getDefaultEmailAddress();
		}

		return email1;
	}

	public void setEmail1(MapiContactElectronicAddress value)
	{
		email1 = value;
	}

	/** 
	 * Gets or sets a second e-mail address of the MapiContact.
	*/
	public MapiContactElectronicAddress getEmail2()
	{
		return email2;
	}

	public void setEmail2(MapiContactElectronicAddress value)
	{
		email2 = value;
	}

	/** 
	 * Gets or sets a third e-mail address of the MapiContact.
	*/
	public MapiContactElectronicAddress getEmail3()
	{
		return email3;
	}

	public void setEmail3(MapiContactElectronicAddress value)
	{
		email3 = value;
	}

	/** 
	 * Gets or sets the primary telephone fax number of the Contact.
	*/
	public MapiContactElectronicAddress getPrimaryFax()
	{
		return primaryFax;
	}

	public void setPrimaryFax(MapiContactElectronicAddress value)
	{
		primaryFax = value;
	}

	/** 
	 * Gets or sets the business fax number of the Contact.
	*/
	public MapiContactElectronicAddress getBusinessFax()
	{
		return businessFax;
	}

	public void setBusinessFax(MapiContactElectronicAddress value)
	{
		businessFax = value;
	}

	/** 
	 * Gets or sets the home fax number of the Contact.
	*/
	public MapiContactElectronicAddress getHomeFax()
	{
		return homeFax;
	}

	public void setHomeFax(MapiContactElectronicAddress value)
	{
		homeFax = value;
	}

	/**
	 * Adds business, home and primary fax entries first, then e-mail 1 to 3, skipping any slot
	 * that is null or has an empty number or address.
	 */
	void writeContactEntries(ItemCollection itemCollection)
	{
		if (businessFax != null && !StringUtil.isNullOrEmpty(businessFax.getFaxNumber()))
		{
			VCardPropertyValue propertyValue = new VCardPropertyValue();
			propertyValue.setName(EncodedStrings.decode(new byte[]{}));
			// Entries are written with empty parameter arrays.
			propertyValue.setParameters(new String[]{});
			propertyValue.setDecodedValue(businessFax.getFaxNumber());
			itemCollection.addItem(propertyValue);
		}
		if (homeFax != null && !StringUtil.isNullOrEmpty(homeFax.getFaxNumber()))
		{
			VCardPropertyValue propertyValue = new VCardPropertyValue();
			propertyValue.setName(EncodedStrings.decode(new byte[]{}));
			propertyValue.setParameters(new String[]{});
			propertyValue.setDecodedValue(homeFax.getFaxNumber());
			itemCollection.addItem(propertyValue);
		}
		if (primaryFax != null && !StringUtil.isNullOrEmpty(primaryFax.getFaxNumber()))
		{
			VCardPropertyValue propertyValue = new VCardPropertyValue();
			propertyValue.setName(EncodedStrings.decode(new byte[]{}));
			propertyValue.setParameters(new String[]{});
			propertyValue.setDecodedValue(primaryFax.getFaxNumber());
			itemCollection.addItem(propertyValue);
		}
		if (email1 != null && !StringUtil.isNullOrEmpty(email1.getEmailAddress()))
		{
			VCardPropertyValue propertyValue = new VCardPropertyValue();
			propertyValue.setName(EncodedStrings.decode(new byte[]{}));
			propertyValue.setParameters(new String[0]);
			propertyValue.setDecodedValue(email1.getEmailAddress());
			itemCollection.addItem(propertyValue);
		}
		if (email2 != null && !StringUtil.isNullOrEmpty(email2.getEmailAddress()))
		{
			VCardPropertyValue propertyValue = new VCardPropertyValue();
			propertyValue.setName(EncodedStrings.decode(new byte[]{}));
			propertyValue.setParameters(new String[0]);
			propertyValue.setDecodedValue(email2.getEmailAddress());
			itemCollection.addItem(propertyValue);
		}
		if (email3 != null && !StringUtil.isNullOrEmpty(email3.getEmailAddress()))
		{
			VCardPropertyValue propertyValue = new VCardPropertyValue();
			propertyValue.setName(EncodedStrings.decode(new byte[]{}));
			propertyValue.setParameters(new String[0]);
			propertyValue.setDecodedValue(email3.getEmailAddress());
			itemCollection.addItem(propertyValue);
		}
	}

	/**
	 * Writes only the e-mail slots that are non-null and not empty, then writes the three id-list
	 * and long properties on every call, then the fields of every non-null fax slot.
	 */
	void writeTo(MapiMessage msg)
	{
		// whether the message store supports Unicode
		boolean isMessageStoreUnicode = msg.isStoreUnicodeOk();
		// This 0 or 1 is added to each fax number tag, so for a Unicode store the primary fax
		// number goes to 975372319 instead of 975372318.
		int isUnicode = isMessageStoreUnicode ? 0x00000001
			: 0x00000000;

		// Email 1
		if (email1 != null && !email1.isEmpty())
		{
			// A missing type is written as a fixed default string, but the binary check below
			// still reads getAddressType, so in that case no binary entry is written.
			if (StringUtil.isNullOrEmpty(email1.getAddressType()))
			{
				// default address type
				this.setStringProperty(EncodedStrings.decode(new byte[]{}), 32898, msg);
			}
			else
			{
				// present address type
				this.setStringProperty(email1.getAddressType(), 32898, msg);
			}

			// Email address
			this.setStringProperty(email1.getEmailAddress(), 32899, msg);
			// Display name comes from buildDisplayName, so an address with no name still gets a
			// display name equal to its address.
			String displayName = this.buildDisplayName(email1);

			// Display name
			this.setStringProperty(displayName, 32896, msg);
			// Only a null original display name is replaced with the e-mail address; a non-null
			// one, even empty, is not written here at all.
			if (email1.getOriginalDisplayName() == null)
			{
				// set original display to equal email address
				this.setStringProperty(email1.getEmailAddress(), 32900, msg);
			}

			// Needs address, type and display name all non-empty; the binary value goes to base+5
			// (32901 for slot 1).
			if (!StringUtil.isNullOrEmpty(email1.getEmailAddress()) && !StringUtil.isNullOrEmpty(
					email1.getAddressType()) && !StringUtil.isNullOrEmpty(displayName))
			{
				this.setBinaryProperty(MapiPropertyWriter.buildHeaderBytes(email1.getEmailAddress(),
					displayName, email1.getAddressType()), 32901, msg);
			}
		}

		// Email 2
		if (email2 != null && !email2.isEmpty())
		{
			// Same steps as e-mail 1, using the ids 16 higher.
			if (StringUtil.isNullOrEmpty(email2.getAddressType()))
			{
				// default address type
				this.setStringProperty(EncodedStrings.decode(new byte[]{}), 32914, msg);
			}
			else
			{
				// present address type
				this.setStringProperty(email2.getAddressType(), 32914, msg);
			}

			// Email address
			this.setStringProperty(email2.getEmailAddress(), 32915, msg);
			String displayName = this.buildDisplayName(email2);

			// Display name
			this.setStringProperty(displayName, 32912, msg);
			if (email2.getOriginalDisplayName() == null)
			{
				// set original display to equal email address
				this.setStringProperty(email2.getEmailAddress(), 32916, msg);
			}

			if (!StringUtil.isNullOrEmpty(email2.getEmailAddress()) && !StringUtil.isNullOrEmpty(
					email2.getAddressType()) && !StringUtil.isNullOrEmpty(displayName))
			{
				this.setBinaryProperty(MapiPropertyWriter.buildHeaderBytes(email2.getEmailAddress(),
					displayName, email2.getAddressType()), 32917, msg);
			}
		}

		// Email 3
		if (email3 != null && !email3.isEmpty())
		{
			// Same steps as e-mail 1, using the ids 32 higher.
			if (StringUtil.isNullOrEmpty(email3.getAddressType()))
			{
				// default address type
				this.setStringProperty(EncodedStrings.decode(new byte[]{}), 32930, msg);
			}
			else
			{
				// present address type
				this.setStringProperty(email3.getAddressType(), 32930, msg);
			}

			// Email address
			this.setStringProperty(email3.getEmailAddress(), 32931, msg);
			String displayName = this.buildDisplayName(email3);

			// Display name
			this.setStringProperty(displayName, 32928, msg);
			if (email3.getOriginalDisplayName() == null)
			{
				// set original display to equal email address
				this.setStringProperty(email3.getEmailAddress(), 32932, msg);
			}

			if (!StringUtil.isNullOrEmpty(email3.getEmailAddress()) && !StringUtil.isNullOrEmpty(
					email3.getAddressType()) && !StringUtil.isNullOrEmpty(displayName))
			{
				this.setBinaryProperty(MapiPropertyWriter.buildHeaderBytes(email3.getEmailAddress(),
					displayName, email3.getAddressType()), 32933, msg);
			}
		}

		// ids of the three display name properties
		IList postRights = new ArrayList();
		// All three display-name ids are listed even if some e-mail slots were skipped above.
		postRights.addItem(32896);
		postRights.addItem(32912);
		postRights.addItem(32928);
		// Encodes the three ids as four bytes each, giving a 12-byte value.
		this.setIntListProperty(postRights, 32807, msg);

		IList rightsValue = new ArrayList();
		rightsValue.addItem(0x00000000);

		this.setIntListProperty(rightsValue, 32808, msg);

		this.setLongProperty(0x0001, 32809, msg);

		// Contact fax numbers -----------------------------------------------
		if (primaryFax != null)
		{
			// The number and the three string fields are written even when they are null.
			MapiPropertyWriter.setMapiProperty((975372318L + isUnicode),
				primaryFax.getFaxNumber(), msg);

			// Fax addressing
			this.setStringProperty(primaryFax.getAddressType(), 32946, msg);

			this.setStringProperty(primaryFax.getEmailAddress(), 32947, msg);

			this.setStringProperty(primaryFax.getOriginalDisplayName(), 32948, msg);
		}

		if (businessFax != null)
		{
			MapiPropertyWriter.setMapiProperty((975437854L + isUnicode),
				businessFax.getFaxNumber(), msg);

			// Fax addressing
			this.setStringProperty(businessFax.getAddressType(), 32962, msg);
			this.setStringProperty(businessFax.getEmailAddress(), 32963, msg);
			this.setStringProperty(businessFax.getOriginalDisplayName(), 32964, msg);
		}

		if (homeFax != null)
		{
			MapiPropertyWriter.setMapiProperty((975503390L + isUnicode),
				homeFax.getFaxNumber(), msg);

			// Fax addressing
			this.setStringProperty(homeFax.getAddressType(), 32978, msg);
			this.setStringProperty(homeFax.getEmailAddress(), 32979, msg);
			this.setStringProperty(homeFax.getOriginalDisplayName(), 32980, msg);
		}
	}

	/**
	 * Picks the display name from which of name and address are set, for example name "Sales" with
	 * no address gives "Sales"; with both set, the two values are formatted as name then address.
	 */
	private String buildDisplayName(MapiContactElectronicAddress contactEmail)
	{
		// With neither value set it returns null, which also fails the binary-entry check in
		// writeTo.
		if (StringUtil.isNullOrEmpty(contactEmail.getDisplayName()) && StringUtil.isNullOrEmpty(
				contactEmail.getEmailAddress()))
		{
			// no display name
			return null;
		}
		else if (StringUtil.isNullOrEmpty(contactEmail.getDisplayName()))
		{
			// display name equals to email address
			return contactEmail.getEmailAddress();
		}
		else if (StringUtil.isNullOrEmpty(contactEmail.getEmailAddress()))
		{
			// only the display name is set
			return contactEmail.getDisplayName();
		}
		else
		{
			// display name and email address set
			return StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[] { contactEmail.getDisplayName(), contactEmail.getEmailAddress() });
		}
	}

	/**
	 * All named string properties go through this call with the same fresh copy of emptyBlob3.
	 */
	private void setStringProperty(String strValue, int tagName, MapiMessage msg)
	{
		msg.setNamedStringProperty(strValue, tagName, EmptyValues.emptyBlob3.copy());
	}

	/**
	 * A null byte array is skipped, so no property is written for it.
	 */
	private void setBinaryProperty(byte[] binVal, int tagName, MapiMessage msg)
	{
		if (binVal != null)
		{
			msg.setNamedPropertyById(0x0102, binVal, tagName, EmptyValues.emptyBlob3.copy());
		}
	}

	/**
	 * Concatenates four bytes for each Integer in order; the array starts null, so an empty list
	 * leaves it null and nothing is written.
	 */
	private void setIntListProperty(IList intVal, int tagName, MapiMessage msg)
	{
		byte[] array = null;
		Iterator iterator = intVal.iterator();
		while (iterator.hasNext())
		{
			// Each element must be an Integer or the cast throws ClassCastException.
			array = MapiFilterHelper.concat(array, BitConverter.getBytesUInt32(((Integer) iterator.next()).intValue()));
		}

		if (array != null)
		{
			msg.setNamedPropertyById(0x1003, array, tagName, EmptyValues.emptyBlob3.copy());
		}
	}

	/**
	 * The long is written as the eight bytes from getBytesInt64.
	 */
	private void setLongProperty(long longVal, int tagName, MapiMessage msg)
	{
		msg.setNamedPropertyById(0x0003, BitConverter.getBytesInt64(longVal), tagName, EmptyValues.emptyBlob3.copy());
	}
}
