/*
 * Returns its argument unchanged and has no other effect or state.
 */
package com.aspose.email.system;

public class Strings$EventHandler
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
