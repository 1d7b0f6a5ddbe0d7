package com.aspose.email.internal.coding;

/** The bits peeked from coded data: status 0 and the code, or a failing status and the error. */
public class CodeResult
{
	public int status;
	public String error;
	public int code;

	/**
	 * Status 0 means code holds the peeked bits; any other status means error says why.
	 */
	public CodeResult(int status, int code, String error)
	{
		this.status = status;
		this.code = code;
		this.error = error;
	}

	public CodeResult getResult()
	{
		// Returns this same object, not a copy.
		return this;
	}
}
