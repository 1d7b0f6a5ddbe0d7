/*
 * Has no members, so any class can implement it without extra work.
 */
package com.aspose.email.internal.dns;

public interface NetworkCredential2
{
}
