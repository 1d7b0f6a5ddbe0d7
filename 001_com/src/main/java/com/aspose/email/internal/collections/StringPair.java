package com.aspose.email.internal.collections;

/** Holds nothing; no code uses it. */
public class StringPair
{
}
