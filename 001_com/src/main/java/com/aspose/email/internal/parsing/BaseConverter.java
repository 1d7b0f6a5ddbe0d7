package com.aspose.email.internal.parsing;

/** Base of the string-valued datatypes' converters (string, token, name ...). */
public abstract class BaseConverter extends ConverterBase
{
}
