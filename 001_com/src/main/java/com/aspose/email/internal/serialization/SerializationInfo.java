package com.aspose.email.internal.serialization;

public class SerializationInfo
{
}
