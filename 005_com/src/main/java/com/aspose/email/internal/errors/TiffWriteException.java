package com.aspose.email.internal.errors;

/** A TIFF field or directory could not be written. */
public class TiffWriteException extends ImageException
{
	/**
	 * Carries only a message; no cause is kept.
	 */
	public TiffWriteException(String message)
	{
		super(message);
	}
}
