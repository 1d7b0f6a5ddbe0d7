package com.aspose.email.internal.async;

public class AsyncDelegateCall
{
}
