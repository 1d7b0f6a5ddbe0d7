/*
 * Builds a new StringAttribute from value alone for the registry key HeaderField.STRING_TYPE;
 * neither name nor fields takes part in it.
 */
package com.aspose.email;

class PropertyFactory4 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory4(PropertyFactoryRegistry owner)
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
		return new StringAttribute(value);
	}
}
