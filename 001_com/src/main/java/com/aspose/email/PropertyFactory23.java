/*
 * Builds a new TextPropertyType from fields and value for the name the registry files under
 * HeaderField.TEXT_TYPE; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory23 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory23(PropertyFactoryRegistry owner)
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
		return new TextPropertyType(fields,value);
	}
}
