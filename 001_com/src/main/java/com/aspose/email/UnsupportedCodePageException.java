package com.aspose.email;

/**
 * Thrown when a code page (or the charset it names) has no encoding here.
 */
class UnsupportedCodePageException extends AsposeNotSupportedException
{
	UnsupportedCodePageException(int codePage)
	{
		super(String.valueOf(codePage));
	}

	UnsupportedCodePageException(int codePage, String charsetName)
	{
		// The message is the charset name when given, else the code page number.
		super(charsetName != null ? charsetName : String.valueOf(codePage));
	}
}
