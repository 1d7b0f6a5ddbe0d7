package com.aspose.email;

/**
 * The attendee property of a calendar component: a calendar user address (the value) with its parameters
 * (common name, role, participation status, ...). Its sibling ContentParameter is the organizer.
 */
class TextAttachmentItem extends HeaderField
{
	private String value;

	public TextAttachmentItem()
	{
		super(TEXT_ATTACHMENT_ITEM);
	}

	public TextAttachmentItem(String value)
	{
		super(TEXT_ATTACHMENT_ITEM);
		setValue(value);
	}

	public TextAttachmentItem(FieldCollection parameters, String value)
	{
		super(TEXT_ATTACHMENT_ITEM, parameters);
		setValue(value);
	}

	/**
	 * The parameter of the given name, or null.
	 */
	BaseText getParameter(String name)
	{
		return findAttribute(name);
	}

	/**
	 * The calendar user address.
	 */
	String getText()
	{
		return value;
	}

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return value;
	}
}
