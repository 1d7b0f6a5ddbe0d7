/*
 * Builds a new ContentProperty32 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY32; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory56 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory56(PropertyFactoryRegistry owner)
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
		return new ContentProperty32(fields,value);
	}
}
