package com.aspose.email.internal.by;

public interface LineProcessor
{
}
