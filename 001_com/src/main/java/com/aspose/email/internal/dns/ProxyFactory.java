package com.aspose.email.internal.dns;

public interface ProxyFactory
{
}
