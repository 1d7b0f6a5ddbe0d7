/*
 * Builds a new StringValue from value alone for the registry key HeaderField.STRING_VALUE; neither
 * name nor fields takes part in it.
 */
package com.aspose.email;

class PropertyFactory19 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory19(PropertyFactoryRegistry owner)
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
		return new StringValue(value);
	}
}
