/*
 * Builds a new TextValue from fields and value for the name the registry files under
 * HeaderField.TEXT_VALUE; name is not read.
 */
package com.aspose.email;

class PropertyFactory49 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory49(PropertyFactoryRegistry owner)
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
		return new TextValue(fields,value);
	}
}
