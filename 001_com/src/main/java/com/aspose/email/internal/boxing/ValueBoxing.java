/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.aspose.email.internal.boxing;

public class ValueBoxing
{
}
