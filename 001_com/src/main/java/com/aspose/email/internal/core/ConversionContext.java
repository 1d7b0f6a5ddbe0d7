/*
 * Declares an empty public class that has no declared members.
 */
package com.aspose.email.internal.core;

public class ConversionContext
{
}
