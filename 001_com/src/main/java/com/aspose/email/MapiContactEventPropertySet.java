/*
 * Holds a contact's birthday and wedding anniversary and moves them between three sources: a MAPI
 * message's named properties, a tag-keyed property collection and a vCard item collection. Each
 * constructor fills the two fields from one source. addContactEvents turns them back into vCard
 * items, and writeEventProperties turns them back into message properties. Setters and readers
 * write into the existing DateTime fields through CloneTo instead of replacing them, so the
 * objects returned by the package-level Value getters are the live fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;

/** 
 Represents properties related to general events of Mapi contact.

*/
public final class MapiContactEventPropertySet
{
	private DateTime birthday = new DateTime();
	private DateTime weddingAnniversary = new DateTime();

	/** 
	 Initializes a new instance of the MapiContactEventPropertySet class.
	 
	*/
	public MapiContactEventPropertySet()
	{
	}

	MapiContactEventPropertySet(MapiMessage message)
	{
		// When the message lacks a property, the reader returns DateTime.MinValue, and
		// writeEventProperties later skips that value as unset.
		readBirthday(message).CloneTo(birthday);
		readWeddingAnniversary(message).CloneTo(weddingAnniversary);
	}

	/** 
	 * Initializes a new instance of the {@code MapiContactEventPropertySet} class.
	 * @param properties The properties.
	 * 
	*/
	public MapiContactEventPropertySet(MapiPropertyCollection properties)
	{
		// Each tag is checked before reading, so an absent property leaves the field at its
		// initial DateTime.
		if (properties.containsKey(0x3A420040L))
		{
			properties.get_Item(0x3A420040L).getFileTimeValue().CloneTo(birthday);
		}

		if (properties.containsKey(0x3A410040L))
		{
			properties.get_Item(0x3A410040L).getFileTimeValue().CloneTo(weddingAnniversary);
		}
	}

	MapiContactEventPropertySet(ItemCollection items)
	{
		// Parse the birthday property
		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			// The one-element array serves as an out-parameter; whatever tryParseDate leaves in
			// slot 0 is copied back into the field.
			DateTime[] tempRef_datetime = new DateTime[]{birthday};
			items.get(StringDecoder.decodeString(new byte[]{})).tryParseDate(tempRef_datetime);
			tempRef_datetime[0].CloneTo(birthday);
		}

		// Parse the anniversary property; later matches take precedence
		String anniversary = StringUtil.EMPTY;
		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}

		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}

		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}

		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			anniversary = items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue();
		}

		// Stays empty when none of the four keys matched, and then the anniversary field keeps its
		// initial value.
		if (!StringUtil.isNullOrEmpty(anniversary))
		{
			// try parse as date time
			DateTime[] tempRef_datetime2 = new DateTime[]{weddingAnniversary};
			// The failure flag is captured before the copy-back, because the copy happens whether
			// or not parsing succeeded.
			boolean parseFailed = !DateTime.tryParse(anniversary, tempRef_datetime2);
			tempRef_datetime2[0].CloneTo(weddingAnniversary);
			if (parseFailed)
			{
				// it's custom date time
				tempRef_datetime2[0] = weddingAnniversary;
				DateTime.tryParseExact(anniversary, StringDecoder.decodeString(new byte[]{}), null, 0, tempRef_datetime2);
				tempRef_datetime2[0].CloneTo(weddingAnniversary);
			}
		}
	}

	DateTime getBirthdayValue()
	{
		return birthday;
	}
	/** 
	 Gets or sets the person's birthday.
	 
	*/
	public java.util.Date getBirthday()
	{
		return DateTime.toJava(getBirthdayValue());
	}

	void setBirthdayValue(DateTime value)
	{
		value.CloneTo(birthday);
	}
	/** 
	 Gets or sets the person's birthday.
	 
	*/
	public void setBirthday(java.util.Date value)
	{
		setBirthdayValue(DateTime.fromJava(value));
	}

	DateTime getWeddingAnniversaryValue()
	{
		return weddingAnniversary;
	}
	/** 
	 Gets or sets the person's wedding anniversary date.
	 
	*/
	public java.util.Date getWeddingAnniversary()
	{
		return DateTime.toJava(getWeddingAnniversaryValue());
	}

	void setWeddingAnniversaryValue(DateTime value)
	{
		value.CloneTo(weddingAnniversary);
	}
	/** 
	 Gets or sets the person's wedding anniversary date.
	 
	*/
	public void setWeddingAnniversary(java.util.Date value)
	{
		setWeddingAnniversaryValue(DateTime.fromJava(value));
	}

	/** 
	 Add contact event's VCard properties.
	 
	 @param items VCard properties
	*/
	void addContactEvents(ItemCollection items)
	{
		// Only dates with positive ticks are exported, so a zero-tick default DateTime adds no
		// vCard item.
		if (getBirthdayValue().getTicks() > 0)
		{
			VCardPropertyValue birthdayItem = new VCardPropertyValue();
			birthdayItem.setName(StringDecoder.decodeString(new byte[]{}));
			birthdayItem.setDecodedValue(getBirthdayValue().toString(StringDecoder.decodeString(new byte[]{})));
			items.addItem(birthdayItem);
		}

		if (getWeddingAnniversaryValue().getTicks() > 0)
		{
			VCardPropertyValue anniversaryItem = new VCardPropertyValue();
			anniversaryItem.setName(StringDecoder.decodeString(new byte[]{}));
			anniversaryItem.setDecodedValue(getWeddingAnniversaryValue().toString(StringDecoder.decodeString(new byte[]{})));
			items.addItem(anniversaryItem);
		}
	}

	/** 
	 Writes the message properties.
	 
	 @param message The message.
	*/
	void writeEventProperties(MapiMessage message)
	{
		// Here the test is against DateTime.MinValue rather than ticks, matching the MinValue that
		// the message readers return for a missing property.
		if (DateTime.op_Inequality(birthday, DateTime.MinValue))
		{
			message.setProperty(MapiProperty.fromDateTime(0x3A420040L, birthday.Clone()));
		}

		if (DateTime.op_Inequality(weddingAnniversary, DateTime.MinValue))
		{
			message.setProperty(MapiProperty.fromDateTime(0x3A410040L, weddingAnniversary.Clone()));
		}
	}

	private DateTime readWeddingAnniversary(MapiMessage message)
	{
		DateTime date = message.getDateTimeProperty(message.findNamedPropertyTagById(0x80DF));
		// A found date is cloned and converted to universal time, so the stored field is in UTC
		// whatever kind the message value had.
		return date != null ? date.Clone().toUniversalTime() : DateTime.MinValue;
	}

	private DateTime readBirthday(MapiMessage message)
	{
		DateTime date = message.getDateTimeProperty(message.findNamedPropertyTagById(0x80DE));
		return date != null ? date.Clone().toUniversalTime() : DateTime.MinValue;
	}
}
