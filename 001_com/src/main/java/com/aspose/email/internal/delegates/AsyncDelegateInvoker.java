package com.aspose.email.internal.delegates;

public class AsyncDelegateInvoker
{
}
