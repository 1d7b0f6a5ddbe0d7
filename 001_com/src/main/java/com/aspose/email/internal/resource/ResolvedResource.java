/*
 * An empty base class; CollectionResource extends it to carry items.
 */
package com.aspose.email.internal.resource;

public class ResolvedResource
{
}
