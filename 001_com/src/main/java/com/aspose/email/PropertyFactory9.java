/*
 * Builds a new BasicEntry from fields and value for the name the registry files under
 * HeaderField.BASIC_ENTRY; name is not read.
 */
package com.aspose.email;

class PropertyFactory9 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory9(PropertyFactoryRegistry owner)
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
		return new BasicEntry(fields,value);
	}
}
