/*
 * Offers four shared LogEntryKeys instances and four string constants whose text
 * StringDecoder.decodeString produces when the class loads. The instances carry no fields, so they
 * differ only by identity.
 */
package com.aspose.email;

public class LogEntryKeys {

    public static final LogEntryKeys DIRECTION = new LogEntryKeys();

    public static final LogEntryKeys EVENT_ID = new LogEntryKeys();

    public static final LogEntryKeys SOURCE = new LogEntryKeys();

    public static final LogEntryKeys TIMESTAMP = new LogEntryKeys();

    public static final String direction = StringDecoder.decodeString(new byte[] {});

    public static final String eventId = StringDecoder.decodeString(new byte[] {});

    public static final String source = StringDecoder.decodeString(new byte[] {});

    public static final String timestamp = StringDecoder.decodeString(new byte[] {});

}
