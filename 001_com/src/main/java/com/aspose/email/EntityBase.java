/*
 * A calendar component whose typed getters look up a HeaderField key and cast the stored property
 * to its class. All constructors pass the shared componentType to CalendarComponent. The Duration2
 * constructor first builds an empty component and then adds a ParsedHeaderValue wrapping that
 * duration, which getParsedHeaderValue later returns.
 */
package com.aspose.email;

class EntityBase extends CalendarComponent
{
	// the name of this component type (hidden like the names of the other component types)
	static final String componentType = ResourceDecoder.decodeString(new byte[] {});

	public ContentProperty1 getContentProperty1()
	{
		// The cast throws ClassCastException if a property of another class was stored under this
		// key.
		return (ContentProperty1)getProperty(HeaderField.CONTENT_PROPERTY1);
	}
	public ParsedHeaderValue getParsedHeaderValue()
	{
		return (ParsedHeaderValue)getProperty(HeaderField.PARSED_HEADER_VALUE);
	}

	public ContentProperty52 getContentProperty52()
	{
		return (ContentProperty52)getProperty(HeaderField.CONTENT_PROPERTY52);
	}

	public ContentProperty16 getContentProperty16()
	{
		return (ContentProperty16)getProperty(HeaderField.CONTENT_PROPERTY16);
	}

	public ByteAttachmentItem getByteAttachmentItem()
	{
		return (ByteAttachmentItem)getProperty(HeaderField.BYTE_ATTACHMENT_ITEM);
	}

	public EncodedTextProperty2 getEncodedTextProperty2()
	{
		return (EncodedTextProperty2)getProperty(HeaderField.ENCODED_TEXT_PROPERTY2);
	}

	public InitialTextOption getInitialTextOption()
	{
		return (InitialTextOption)getProperty(HeaderField.INITIAL_TEXT_OPTION);
	}

	public EntityBase()
	{
		super(componentType);
	}

	public EntityBase(PropertyBag headerCollection)
	{
		super(componentType, headerCollection);
	}

	public EntityBase(Duration2 duration)
	{
		this();
		getProperties().add(new ParsedHeaderValue(duration));
	}
}
