/*
 * Builds a new KeywordEnum from fields and value for the name the registry files under
 * HeaderField.KEYWORD_ENUM; name is not read.
 */
package com.aspose.email;

class PropertyFactory29 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory29(PropertyFactoryRegistry owner)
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
		return new KeywordEnum(fields,value);
	}
}
