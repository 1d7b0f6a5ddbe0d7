package com.aspose.email.internal.core;

/** How an asynchronous operation's completion is signalled; the default runs the callback as is. */
public class CompletionOptions
{
	/**
	 * Shared instance; the class has no fields, so every instance behaves alike.
	 */
	public static final CompletionOptions DEFAULT = new CompletionOptions();
}
