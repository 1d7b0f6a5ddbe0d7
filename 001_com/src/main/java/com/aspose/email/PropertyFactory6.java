/*
 * Builds a new StringListProperty from fields and value for the name the registry files under
 * HeaderField.FIELD_KIND_UNKNOWN; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory6 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory6(PropertyFactoryRegistry owner)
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
		return new StringListProperty(fields,value);
	}
}
