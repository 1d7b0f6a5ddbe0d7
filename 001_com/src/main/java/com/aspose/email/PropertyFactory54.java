package com.aspose.email;

/**
 * Builds OffsetToProperty (TZOFFSETTO) from fields and value. The name argument is ignored, and owner is never
 * read.
 */
class PropertyFactory54 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory54(PropertyFactoryRegistry owner)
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
		return new OffsetToProperty(fields,value);
	}
}
