package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.DateTime;

import java.util.Date;

/**
 * Represents a contact group in Google Contacts.
 * 
 *
 */
public final class GoogleContactGroup
{

	private String id;
	private DateTime updated = new DateTime();
	private String title;
	private String content;

	GoogleContactGroup()
	{
	}

	/**
	 * Gets the ID of the contact group.
	 *
	 * <p><b>Getter:</b> Gets the ID of the contact group.</p>
	 *
	 * @return The ID of the contact group.
	 */
	public String getId()
	{
		return id;
	}

	void setId(String value)
	{
		id = value;
	}

	DateTime getUpdatedDateTime()
	{
		return this.updated;
	}

	/**
	 * Gets the date when the contact group was last updated.
	 *
	 * @return The date when the contact group was last updated.
	 */
	public Date getUpdated()
	{
		return DateTime.toJava(getUpdatedDateTime());
	}

	void setUpdated(DateTime value)
	{
		value.CloneTo(this.updated);
	}

	/**
	 * Gets the title of the contact group.
	 *
	 * <p><b>Getter:</b> Gets the title of the contact group.</p>
	 *
	 * @return The title of the contact group.
	 */
	public String getTitle()
	{
		return title;
	}

	void setTitle(String value)
	{
		title = value;
	}

	/**
	 * Gets the content of the contact group.
	 *
	 * <p><b>Getter:</b> Gets the content of the contact group.</p>
	 *
	 * @return The content of the contact group.
	 */
	public String getContent()
	{
		return content;
	}

	void setContent(String value)
	{
		content = value;
	}

	@Override
	public String toString()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[] {  }),
				new Object[] { id, title, content, ObjectConverter.convert(updated) });
	}
}
