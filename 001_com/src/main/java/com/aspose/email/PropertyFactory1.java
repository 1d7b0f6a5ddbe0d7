package com.aspose.email;

/**
 * Builds ContentProperty1 from fields and value. The name argument is ignored, and owner is stored
 * but not read.
 */
class PropertyFactory1 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory1(PropertyFactoryRegistry owner)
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
		return new ContentProperty1(fields,value);
	}
}
