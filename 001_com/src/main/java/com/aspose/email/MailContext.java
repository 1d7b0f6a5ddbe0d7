package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

class MailContext extends CalendarComponent
{
	private EntryList2 properties2;

	public EntryList2 getProperties2()
	{
		return this.properties2;
	}

	public EncodedTextProperty2 getSender()
	{
		return (EncodedTextProperty2)getParameter(HeaderField.SENDER);
	}

	public DateTimeProperty getRecipient()
	{
		return (DateTimeProperty)getParameter(HeaderField.RECIPIENT);
	}

	public AttachmentList getBody()
	{
		return (AttachmentList)getParameter(HeaderField.BODY);
	}

	public TextAttributeWithDefault getContent()
	{
		return (TextAttributeWithDefault)getParameter(HeaderField.CONTENT);
	}

	public ContentParameter getHeaders()
	{
		return (ContentParameter)getParameter(HeaderField.HEADERS);
	}

	public InitialTextOption getDate()
	{
		return (InitialTextOption)getParameter(HeaderField.DATE);
	}

	public CalendarInfo getCalendar()
	{
		return (CalendarInfo)getParameter(HeaderField.CALENDAR);
	}

	public ContentProperty32 getSubject()
	{
		return (ContentProperty32)getParameter(HeaderField.SUBJECT);
	}

	public MailContext()
	{
		super(MAIL_CONTEXT);
		this.properties2 = new EntryList2();

		this.getProperties().addHeader(new DateProperty());
	}

	public MailContext(HeaderCollection headers)
	{
		super(MAIL_CONTEXT, headers);
		this.properties2 = new EntryList2();
	}

	public MailContext(HeaderCollection headers, EntryList2 properties2)
	{
		super(MAIL_CONTEXT, headers);
		this.properties2 = properties2;
	}

	@Override
	public String toString()
	{
		AccessControlTarget builder = new AccessControlTarget();

		builder.append(beginToken);
		builder.append(':');
		builder.append(this.getName());
		builder.append(HeaderUtils2.NEW_LINE);
		builder.append(this.getProperties());
		builder.append(this.getProperties2());
		builder.append(endToken);
		builder.append(':');
		builder.append(this.getName());
		builder.append(HeaderUtils2.NEW_LINE);

		return builder.toString();
	}
}
