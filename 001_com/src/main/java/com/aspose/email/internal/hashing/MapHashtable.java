package com.aspose.email.internal.hashing;

public class MapHashtable
{
}
