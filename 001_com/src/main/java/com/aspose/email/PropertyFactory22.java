/*
 * Builds a new ContentProperty56 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY56; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory22 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory22(PropertyFactoryRegistry owner)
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
		return new ContentProperty56(fields,value);
	}
}
