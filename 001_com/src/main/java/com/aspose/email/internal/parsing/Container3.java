/*
 * Extends GroupNode2 and declares no fields, methods or constructors of its own.
 */
package com.aspose.email.internal.parsing;

public class Container3 extends GroupNode2
{
	// GENERATED-MEMBERS
}
