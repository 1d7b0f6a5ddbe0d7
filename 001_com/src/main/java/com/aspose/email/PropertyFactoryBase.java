/*
 * Base for factories that build a HeaderField from a name, a FieldCollection and a destination
 * spec string.
 */
package com.aspose.email;

abstract class PropertyFactoryBase
{
	public abstract HeaderField create(String name, FieldCollection fields,
		String destSpec);
}
