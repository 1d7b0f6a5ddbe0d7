package com.aspose.email;

/// <summary>
/// constant string
/// </summary>
final class StringTable {
    final static String primaryKey = StringDecoder.decodeString(new byte[]{});

    final static String secondaryKey = StringDecoder.decodeString(new byte[]{});

    final static String tertiaryKey = StringDecoder.decodeString(new byte[]{});

    final static String quaternaryKey = StringDecoder.decodeString(new byte[]{});

}
