package com.aspose.email.internal.entries;

/** An element type of a resource collection: PathResolver checks that a resolved collection holds only this type. */
public class ExtendedEntry
{
}
