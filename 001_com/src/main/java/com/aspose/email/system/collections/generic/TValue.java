package com.aspose.email.system.collections.generic;

public class TValue
{
}
