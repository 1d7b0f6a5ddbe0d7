package com.aspose.email.internal.parsing;

/** The value of an xs:QName typed item: the qualified name (Anchor) parsed from the text. */
public class ComplexValue extends com.aspose.email.system.ValueType<ComplexValue>
{
	private Anchor value;

	public ComplexValue(Object a0)
	{
		// Any argument that is not an Anchor, null included, leaves the value null.
		this.value = a0 instanceof Anchor ? (Anchor) a0 : null;
	}

	public Anchor getValue()
	{
		return value;
	}

	@Override
	public void CloneTo(ComplexValue that)
	{
		// Copies the Anchor reference only, not the Anchor itself.
		that.value = value;
	}

	@Override
	public ComplexValue Clone()
	{
		return new ComplexValue(value);
	}
}
