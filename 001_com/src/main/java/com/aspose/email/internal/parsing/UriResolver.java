/*
 * Abstract resolver: subclasses supply resolve, which turns a base, a relative URI and a request
 * into an object, while resolveUri builds the combined UriComponents. With no base, text whose
 * part before the first colon is a valid scheme becomes an absolute URI, and anything else is
 * treated as a file path. With a base, the relative part is passed through escapeUri and joined to
 * it; a null relative part returns the base itself.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class UriResolver
{
	/** 
	 Resolves the URI.
	*/
	public abstract Object resolve(com.aspose.email.internal.arrays.UriComponents baseUri, String relativeUri, com.aspose.email.internal.arrays.ReadRequest request);

	/** 
	 Resolves the URI.
	*/
	public com.aspose.email.internal.arrays.UriComponents resolveUri(com.aspose.email.internal.arrays.UriComponents baseUri, String relativeUri)
	{
		if (baseUri == null)
		{
			if (relativeUri == null)
			{
				throw new ArgumentNullException(RijndaelHelper.decryptString(""));
			}
			// Example: for "a:b" i is 1 and "a" is tested as a scheme; for ":b" i is 0 and for "b"
			// i is -1, so both go to the path form without that test.
			int i = relativeUri.indexOf(':');
			if (i > 0)
			{
				if (com.aspose.email.internal.arrays.UriComponents.isValidScheme(relativeUri.substring(0, i)))
				{
					return new com.aspose.email.internal.arrays.UriComponents(relativeUri);
				}
			}
			return new com.aspose.email.internal.arrays.UriComponents(com.aspose.email.internal.binary.PathUtil.toPath(relativeUri));
		}
		if (relativeUri == null)
		{
			return baseUri;
		}
		return new com.aspose.email.internal.arrays.UriComponents(baseUri, escapeUri(relativeUri));
	}

	private String escapeUri(String relativeUri)
	{
		// Five replacements run in this order, each one working on the output of those before it.
		relativeUri = com.aspose.email.internal.arrays.StringUtil.replaceAll(relativeUri, StringTable3.decryptString(""), StringTable3.decryptString(""));
		relativeUri = com.aspose.email.internal.arrays.StringUtil.replaceAll(relativeUri, StringTable3.decryptString(""), StringTable3.decryptString(""));
		relativeUri = com.aspose.email.internal.arrays.StringUtil.replaceAll(relativeUri, StringTable3.decryptString(""), StringTable3.decryptString(""));
		relativeUri = com.aspose.email.internal.arrays.StringUtil.replaceAll(relativeUri, StringTable3.decryptString(""), StringTable3.decryptString(""));
		relativeUri = com.aspose.email.internal.arrays.StringUtil.replaceAll(relativeUri, StringTable3.decryptString(""), StringTable3.decryptString(""));
		return relativeUri;
	}
}
