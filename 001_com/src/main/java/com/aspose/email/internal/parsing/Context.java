package com.aspose.email.internal.parsing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the validation errors found while a schema is read or compiled (the .NET ValidationEventHandler): keeps
 * them in order for the caller to read.
 */
public class Context
{
	private final List<RuntimeException> errors = new ArrayList<RuntimeException>();

	/**
	 * The sender is not kept. Errors are kept in the order they are reported.
	 */
	public void report(Object sender, RuntimeException error)
	{
		errors.add(error);
	}

	public List<RuntimeException> getErrors()
	{
		// A read-only view: callers see later reports but cannot change the list.
		return Collections.unmodifiableList(errors);
	}
}
