/*
 * Declares a class with no fields or methods of its own.
 */
package com.aspose.email.internal.identity;

public class IdentityCollection
{
}
