package com.aspose.email.internal.net;

public class SocketWrapper
{
}
