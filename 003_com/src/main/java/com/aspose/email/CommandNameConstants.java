/*
 * Eight command-name strings, each built once when the class loads by StringDecoder.decodeString.
 * Because they come from a method call and not a literal, they are not compile-time constants and
 * cannot be used as switch case labels.
 */
package com.aspose.email;

class CommandNameConstants
{
    public static final String commandName01 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName02 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName03 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName04 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName05 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName06 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName07 = StringDecoder.decodeString(new byte[]{});
    public static final String commandName08 = StringDecoder.decodeString(new byte[]{});
}
