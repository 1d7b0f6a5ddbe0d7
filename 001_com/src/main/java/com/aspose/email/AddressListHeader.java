/*
 * Calendar component that pairs inherited properties with a block of nested content and writes
 * itself out as a begin line, the properties, the content and an end line. Constructors without a
 * content argument start from a new empty ComponentContent.
 */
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
		// Reads the parameter stored under HeaderField.CONSTANT_26 and casts it, so a parameter of
		// another type there throws ClassCastException.
		return (DisplayNameHeader)getParameter(HeaderField.CONSTANT_26);
	}

	public AddressListHeader()
	{
		super(addressListHeaderType);
		data = new ComponentContent();
	}

	/** @param fields {PropertyBag} */
	public AddressListHeader(PropertyBag fields)
	{
		super(addressListHeaderType, fields);
		data = new ComponentContent();
	}

	/** @param data {ComponentContent} */
	public AddressListHeader(ComponentContent data)
	{
		super(addressListHeaderType);
		this.data = data;
	}

	/** @param fields {PropertyBag} */
	/** @param data {ComponentContent} */
	public AddressListHeader(PropertyBag fields, ComponentContent data)
	{
		super(addressListHeaderType, fields);
		this.data = data;
	}

	/** @return {String} */
	@Override
	public String toString()
	{
		// For name N the text is the begin token, ':', N and a line end, then properties and
		// content as their appended form, then the end token, ':', N and a line end.
		com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
		builder.append(beginToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_END);
		builder.append(getProperties());
		builder.append(data);
		builder.append(endToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_END);
		return builder.toString();
	}
}
