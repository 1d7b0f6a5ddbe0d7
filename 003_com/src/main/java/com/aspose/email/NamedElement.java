package com.aspose.email;

/**
 * A calendar property whose text value is a name (its base, written NamedBase, is the text property TextHeaderField;
 * setName there is its value setter).
 */
class NamedElement extends TextHeaderField
{
	// the name of this property (hidden like the other property names)
	static final String namedElementKind = StringDecoder.decodeString(new byte[] {});

	public NamedElement()
	{
		super(namedElementKind);
	}
	
	public NamedElement(FieldCollection key, String name)
	{
		super(namedElementKind, key);
		setValue(name);
	}
}
