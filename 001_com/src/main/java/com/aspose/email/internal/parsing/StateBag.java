package com.aspose.email.internal.parsing;

/** The validation state the expression builder saves and restores around a nested content model. */
public class StateBag
{
	public StateBag copy()
	{
		// The bag has no fields, so a copy is a new empty instance.
		return new StateBag();
	}
}
