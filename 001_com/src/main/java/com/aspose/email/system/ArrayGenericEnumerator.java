package com.aspose.email.system;

public class ArrayGenericEnumerator<T>
{
}
