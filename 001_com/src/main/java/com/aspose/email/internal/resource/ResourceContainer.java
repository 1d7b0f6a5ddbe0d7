/*
 * An interface declaring no members; implementing it adds no methods.
 */
package com.aspose.email.internal.resource;

public interface ResourceContainer
{
}
