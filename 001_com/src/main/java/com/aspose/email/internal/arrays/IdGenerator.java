/*
 * A class with no members, so it holds no state and does nothing.
 */
package com.aspose.email.internal.arrays;

public class IdGenerator
{
	// GENERATED-MEMBERS

}
