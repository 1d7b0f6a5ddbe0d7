/*
 * Builds a new ContentProperty39 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY39; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory5 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory5(PropertyFactoryRegistry owner)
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
		return new ContentProperty39(fields,value);
	}
}
