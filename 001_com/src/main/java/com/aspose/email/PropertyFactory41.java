/*
 * Builds a new ContentProperty16 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY16; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory41 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory41(PropertyFactoryRegistry owner)
	{
		this.setOwner(owner);
	}

	private void setOwner(PropertyFactoryRegistry value)
	{
		this.owner = value;
	}

	@Override
	public HeaderField create(String name, FieldCollection fields, String value)
	{
		return new ContentProperty16(fields,value);
	}
}
