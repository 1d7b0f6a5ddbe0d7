package com.aspose.email;

class NamedElement extends NamedBase
{
	public NamedElement()
	{
		super(namedElementKind);
	}
	
	public NamedElement(FieldCollection key, String name)
	{
		super(namedElementKind, key);
		setName(name);
	}
}
