package com.aspose.email.internal.encoding2;

public class Iso2022JpEncoder
{
}
