/*
 * Calendar component that keeps its headers in the base property bag plus a second entry list.
 * Typed getters look up fixed HeaderField keys and cast the results. toString writes a begin line
 * with the component name, then the properties and the second list, then a matching end line.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

class MailContext extends CalendarComponent
{
	private EntryList2 properties2;

	public EntryList2 getProperties2()
	{
		return this.properties2;
	}

	/**
	 * Each getter casts whatever getParameter returns for its key, so a value of another type
	 * stored under that key throws ClassCastException.
	 */
	public EncodedTextProperty2 getSender()
	{
		return (EncodedTextProperty2)getParameter(HeaderField.ENCODED_TEXT_PROPERTY2);
	}

	public DateTimeProperty getRecipient()
	{
		return (DateTimeProperty)getParameter(HeaderField.DATE_TIME_PROPERTY);
	}

	public AttachmentList getBody()
	{
		return (AttachmentList)getParameter(HeaderField.ATTACHMENT_LIST);
	}

	public TextAttributeWithDefault getContent()
	{
		return (TextAttributeWithDefault)getParameter(HeaderField.TEXT_ATTRIBUTE_WITH_DEFAULT);
	}

	public ContentParameter getHeaders()
	{
		return (ContentParameter)getParameter(HeaderField.CONTENT_PARAMETER);
	}

	public InitialTextOption getDate()
	{
		return (InitialTextOption)getParameter(HeaderField.INITIAL_TEXT_OPTION);
	}

	public CalendarInfo getCalendar()
	{
		return (CalendarInfo)getParameter(HeaderField.CALENDAR_INFO);
	}

	public ContentProperty32 getSubject()
	{
		return (ContentProperty32)getParameter(HeaderField.CONTENT_PROPERTY32);
	}

	/**
	 * Only this constructor adds a DateProperty; the constructors that take a bag use the given
	 * headers as they are.
	 */
	public MailContext()
	{
		super(mailContextType);
		this.properties2 = new EntryList2();

		this.getProperties().addHeader(new DateProperty());
	}

	public MailContext(PropertyBag headers)
	{
		super(mailContextType, headers);
		this.properties2 = new EntryList2();
	}

	/**
	 * The given list is stored by reference, so changes made through either reference show in
	 * both.
	 */
	public MailContext(PropertyBag headers, EntryList2 properties2)
	{
		super(mailContextType, headers);
		this.properties2 = properties2;
	}

	@Override
	public String toString()
	{
		AccessControlTarget builder = new AccessControlTarget();

		builder.append(beginToken);
		builder.append(':');
		builder.append(this.getName());
		builder.append(HeaderUtils2.LINE_END);
		builder.append(this.getProperties());
		builder.append(this.getProperties2());
		builder.append(endToken);
		builder.append(':');
		builder.append(this.getName());
		builder.append(HeaderUtils2.LINE_END);

		return builder.toString();
	}
}
