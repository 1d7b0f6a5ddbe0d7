/*
 * Builds a new TextAttribute from fields and value for the name the registry files under
 * HeaderField.TEXT_ATTRIBUTE; name is not read.
 */
package com.aspose.email;

class PropertyFactory26 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory26(PropertyFactoryRegistry owner)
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
		return new TextAttribute(fields,value);
	}
}
