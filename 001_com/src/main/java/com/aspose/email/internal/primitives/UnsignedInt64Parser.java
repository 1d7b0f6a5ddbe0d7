package com.aspose.email.internal.primitives;

public class UnsignedInt64Parser
{
}
