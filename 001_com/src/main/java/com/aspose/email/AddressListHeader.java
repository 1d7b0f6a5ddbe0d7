package com.aspose.email;

class AddressListHeader extends CalendarComponent
{
	private ComponentContent data;

	public ComponentContent getData()
	{
		return data;
	}

	public DisplayNameHeader getDisplayName()
	{
		return (DisplayNameHeader)getParameter(HeaderField.DISPLAY_NAME);
	}

	public AddressListHeader()
	{
		super(ADDRESS_LIST);
		data = new ComponentContent();
	}

	/** @param fields {HeaderCollection} */
	public AddressListHeader(HeaderCollection fields)
	{
		super(ADDRESS_LIST, fields);
		data = new ComponentContent();
	}

	/** @param data {ComponentContent} */
	public AddressListHeader(ComponentContent data)
	{
		super(ADDRESS_LIST);
		this.data = data;
	}

	/** @param fields {HeaderCollection} */
	/** @param data {ComponentContent} */
	public AddressListHeader(HeaderCollection fields, ComponentContent data)
	{
		super(ADDRESS_LIST, fields);
		this.data = data;
	}

	/** @return {String} */
	@Override
	public String toString()
	{
		com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
		builder.append(beginToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_BREAK);
		builder.append(getProperties());
		builder.append(data);
		builder.append(endToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_BREAK);
		return builder.toString();
	}
}
