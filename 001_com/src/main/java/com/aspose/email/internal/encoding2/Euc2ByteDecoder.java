package com.aspose.email.internal.encoding2;

public class Euc2ByteDecoder
{
}
