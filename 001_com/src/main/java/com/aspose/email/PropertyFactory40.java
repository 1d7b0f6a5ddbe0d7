/*
 * Builds a new ContentProperty15 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY15; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory40 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory40(PropertyFactoryRegistry owner)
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
		return new ContentProperty15(fields,value);
	}
}
