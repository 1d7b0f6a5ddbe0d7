package com.aspose.email.internal.connection;

public class ConnectionSettings
{
}
