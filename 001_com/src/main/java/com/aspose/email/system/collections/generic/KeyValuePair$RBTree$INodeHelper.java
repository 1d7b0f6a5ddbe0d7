/*
 * Its decode method returns the String it receives, unchanged.
 */
package com.aspose.email.system.collections.generic;

public class KeyValuePair$RBTree$INodeHelper
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
