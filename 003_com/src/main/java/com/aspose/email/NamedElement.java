package com.aspose.email;

class NamedElement extends NamedBase
{
	public NamedElement()
	{
		super(namedElementKind);
	}
	
	public NamedElement(MapiProviderKey key, String name)
	{
		super(namedElementKind, key);
		setName(name);
	}
}
