package com.aspose.email.internal.errors;

/** A TIFF field or directory could not be read. */
public class TiffReadException extends ImageException
{
	/**
	 * Carries only a message; no cause is kept.
	 */
	public TiffReadException(String message)
	{
		super(message);
	}
}
