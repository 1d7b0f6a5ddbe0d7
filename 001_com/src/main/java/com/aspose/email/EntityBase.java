package com.aspose.email;

class EntityBase extends CalendarComponent
{
	public ContentProperty1 getContentProperty1()
	{
		return (ContentProperty1)getProperty(PropertyKeys.CONTENT_PROPERTY_1);
	}
	public ParsedHeaderValue getParsedHeaderValue()
	{
		return (ParsedHeaderValue)getProperty(PropertyKeys.PARSED_HEADER_VALUE);
	}

	public ContentProperty52 getContentProperty52()
	{
		return (ContentProperty52)getProperty(PropertyKeys.CONTENT_PROPERTY_52);
	}

	public ContentProperty16 getContentProperty16()
	{
		return (ContentProperty16)getProperty(PropertyKeys.CONTENT_PROPERTY_16);
	}

	public ByteAttachmentItem getByteAttachmentItem()
	{
		return (ByteAttachmentItem)getProperty(PropertyKeys.BYTE_ATTACHMENT_ITEM);
	}

	public EncodedTextProperty2 getEncodedTextProperty2()
	{
		return (EncodedTextProperty2)getProperty(PropertyKeys.ENCODED_TEXT_PROPERTY_2);
	}

	public InitialTextOption getInitialTextOption()
	{
		return (InitialTextOption)getProperty(PropertyKeys.INITIAL_TEXT_OPTION);
	}

	public EntityBase()
	{
		super(componentType);
	}

	public EntityBase(HeaderCollection headerCollection)
	{
		super(componentType, headerCollection);
	}

	public EntityBase(Duration2 duration)
	{
		this();
		getProperties().add(new ParsedHeaderValue(duration));
	}
}
