package com.aspose.email.internal.parsing;

/** Base of the decimal-valued datatypes' converters (decimal, integer and its restrictions). */
public abstract class IntegralConverter extends ConverterBase
{
}
