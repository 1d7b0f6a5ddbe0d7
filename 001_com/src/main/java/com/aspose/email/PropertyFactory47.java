/*
 * Builds a new InitialTextOption from fields and value for the name the registry files under
 * HeaderField.INITIAL_TEXT_OPTION; name itself is not read.
 */
package com.aspose.email;

class PropertyFactory47 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory47(PropertyFactoryRegistry owner)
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
		return new InitialTextOption(fields,value);
	}
}
