package com.aspose.email;

abstract class PropertyFactoryBase
{
	public abstract PropertyName create(String name, FieldCollection fields,
		String destSpec);
}
