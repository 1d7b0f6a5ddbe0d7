package com.aspose.email.internal.callbacks;

public class CallState
{
}
