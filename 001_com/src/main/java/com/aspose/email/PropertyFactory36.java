/*
 * Builds a new ContentProperty11 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY11; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory36 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory36(PropertyFactoryRegistry owner)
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
		return new ContentProperty11(fields,value);
	}
}
