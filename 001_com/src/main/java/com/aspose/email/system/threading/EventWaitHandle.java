package com.aspose.email.system.threading;

public class EventWaitHandle
{
}
