package com.aspose.email.internal.util;

public interface IDeepCloneable
{
}
