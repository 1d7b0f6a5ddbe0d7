/*
 * Returns the given algorithm name unchanged; null comes back as null.
 */
package com.aspose.email.internal.ntlm;

public class AlgorithmNames
{
	// GENERATED-MEMBERS
	public static String algorithm(String a0)
	{
		return a0;
	}

}
