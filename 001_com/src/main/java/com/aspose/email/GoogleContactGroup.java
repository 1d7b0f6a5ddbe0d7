/*
 * Contact group record with an id, title, content and last update time. Only package code can
 * construct it or fill it through the package-private setters.
 */
package com.aspose.email;

import com.aspose.email.internal.objects.Boxing;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.DateTime;

import java.util.Date;

public final class GoogleContactGroup
{
	private String id;
	/**
	 * Created up front because setUpdatedDateTime writes into this instance through CloneTo
	 * instead of replacing it.
	 */
	private DateTime updated = new DateTime();
	private String title;
	private String content;

	GoogleContactGroup()
	{
	}

	public String getId()
	{
		return this.id;
	}

	void setId(String value)
	{
		this.id = value;
	}

	DateTime getUpdatedDateTime()
	{
		return this.updated;
	}

	public java.util.Date getUpdated()
	{
		return DateTime.toJava(this.getUpdatedDateTime());
	}

	void setUpdatedDateTime(DateTime value)
	{
		value.CloneTo(this.updated);
	}

	public String getTitle()
	{
		return this.title;
	}

	void setTitle(String value)
	{
		this.title = value;
	}

	public String getContent()
	{
		return this.content;
	}

	void setContent(String value)
	{
		this.content = value;
	}

	@Override
	public String toString()
	{
		// Formats the id, title, content and update time, in that order, into one string.
		return StringExtensions.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { this.id, this.title, this.content, Boxing.box(this.updated) });
	}
}
