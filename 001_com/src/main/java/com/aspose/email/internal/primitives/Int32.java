/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.aspose.email.internal.primitives;

public class Int32
{
}
