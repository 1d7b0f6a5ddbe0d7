/*
 * A MapiObjectBase fixed to EXCEPTION_GROUP_TYPE. Its three constructors build it empty, from a
 * field key plus a string value, or from a MapiSource.
 */
package com.aspose.email;

class ExceptionGroup extends MapiObjectBase
{
	public ExceptionGroup()
	{
		super(EXCEPTION_GROUP_TYPE);
	}

	public ExceptionGroup(FieldCollection key, String value)
	{
		super(EXCEPTION_GROUP_TYPE, key);
		this.setValue(value);
	}

	public ExceptionGroup(MapiSource source)
	{
		super(EXCEPTION_GROUP_TYPE, source);
	}
}
