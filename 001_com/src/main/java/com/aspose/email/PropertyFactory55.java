package com.aspose.email;

/**
 * Builds OffsetFromProperty (TZOFFSETFROM) from fields and value. The name argument is ignored, and owner is never
 * read.
 */
class PropertyFactory55 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory55(PropertyFactoryRegistry owner)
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
		return new OffsetFromProperty(fields,value);
	}
}
