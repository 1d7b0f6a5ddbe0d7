package com.aspose.email.internal.matching;

public class AddressSplitter
{
}
