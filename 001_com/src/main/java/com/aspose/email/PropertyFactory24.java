/*
 * Builds a new TimeRange2 from fields and value for the name the registry files under
 * HeaderField.TIME_RANGE2; name is not read.
 */
package com.aspose.email;

class PropertyFactory24 extends PropertyFactoryBase
{
	private PropertyFactoryRegistry owner;

	public PropertyFactory24(PropertyFactoryRegistry owner)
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
		return new TimeRange2(fields,value);
	}
}
