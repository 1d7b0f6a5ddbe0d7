/*
 * Builds a new ListAttribute from fields and value for the name the registry files under
 * HeaderField.LIST_ATTRIBUTE; name is not read.
 */
package com.aspose.email;

class PropertyFactory28 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory28(PropertyFactoryRegistry owner)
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
		return new ListAttribute(fields,value);
	}
}
