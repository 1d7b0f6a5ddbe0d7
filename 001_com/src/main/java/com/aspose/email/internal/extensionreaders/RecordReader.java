package com.aspose.email.internal.extensionreaders;

public class RecordReader
{
}
