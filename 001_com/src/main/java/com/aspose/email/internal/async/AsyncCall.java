package com.aspose.email.internal.async;

public class AsyncCall
{
}
