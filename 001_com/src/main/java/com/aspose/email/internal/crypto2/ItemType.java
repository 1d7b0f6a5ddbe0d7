/*
 * An empty public class that declares no fields or methods.
 */
package com.aspose.email.internal.crypto2;

public class ItemType
{
}
