package com.aspose.email;

class CommandNameConstants
{
    public static final String commandName01 = StringDecoder.decode(new byte[]{});
    public static final String commandName02 = StringDecoder.decode(new byte[]{});
    public static final String commandName03 = StringDecoder.decode(new byte[]{});
    public static final String commandName04 = StringDecoder.decode(new byte[]{});
    public static final String commandName05 = StringDecoder.decode(new byte[]{});
    public static final String commandName06 = StringDecoder.decode(new byte[]{});
    public static final String commandName07 = StringDecoder.decode(new byte[]{});
    public static final String commandName08 = StringDecoder.decode(new byte[]{});
}
