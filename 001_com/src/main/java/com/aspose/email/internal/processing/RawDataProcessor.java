package com.aspose.email.internal.processing;

public interface RawDataProcessor
{
}
