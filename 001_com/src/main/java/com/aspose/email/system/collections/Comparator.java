package com.aspose.email.system.collections;

public class Comparator
{
}
