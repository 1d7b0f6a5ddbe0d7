/*
 * Builds a new ContentProperty44 from fields and value for the name the registry files under
 * HeaderField.CONTENT_PROPERTY44; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory10 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory10(PropertyFactoryRegistry owner)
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
		return new ContentProperty44(fields,value);
	}
}
