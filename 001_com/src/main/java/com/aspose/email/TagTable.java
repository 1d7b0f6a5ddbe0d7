package com.aspose.email;

public class TagTable {

    public static Object[] entries;

    public static class TagInfo {
        // the name index of the tag (EncoderState.initTag)
        short code;
        // the tag's flags (2: StreamEncoder.updateFlags)
        short flags;
    }

}
