/*
 * An empty class with no fields or methods of its own.
 */
package com.aspose.email.internal.retry;

public class ErrorData
{
}
