package com.aspose.email;

/**
 * Library exception carrying a message.
 */
class DecodingException extends AsposeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new DecodingException with the specified message.
	 *
	 * @param message The error message.
	 */
	public DecodingException( String message )
    {
        super( message );
    }
}
