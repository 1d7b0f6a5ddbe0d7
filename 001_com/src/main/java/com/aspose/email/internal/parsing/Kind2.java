package com.aspose.email.internal.parsing;

/** Base of the numeric schema facets (lengths, digits): a facet whose value is a number. */
public class Kind2 extends Kind
{
}
