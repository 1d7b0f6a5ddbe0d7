package com.aspose.email.internal.comparison;

public class Comparers
{
}
