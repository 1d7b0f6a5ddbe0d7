package com.aspose.email.internal.crypto;

/**
 * A transform through a look-up-table tag of the profile (A2Bn or B2An).
 */
class LutColorTransform extends ColorTransform
{
	private final GridTag table;

	LutColorTransform(Tag tag)
	{
		// Only a GridTag is accepted. Any other tag, or null, throws InvalidTagException.
		if (!(tag instanceof GridTag))
			throw new InvalidTagException();
		this.table = (GridTag) tag;
	}

	@Override
	public void transform(float[] values)
	{
		applyPre(values);
		table.evaluate(values);
		applyPost(values);
	}
}
