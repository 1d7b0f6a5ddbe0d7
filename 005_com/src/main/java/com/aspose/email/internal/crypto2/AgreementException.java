package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.SystemException;

/**
 * Thrown when a key agreement or key wrap algorithm is not recognised.
 */
public class AgreementException extends SystemException
{
	/**
	 * The message is passed on as given; AlgorithmOids passes the unmatched OID.
	 */
	public AgreementException(String message)
	{
		super(message);
	}
}
