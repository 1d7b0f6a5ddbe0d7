package com.aspose.email;

public class TagTable {

    /**
     * Public, mutable and unset here: it stays null until some other code assigns it.
     */
    public static Object[] entries;

    public static class TagInfo {
        // the name index of the tag (EncoderState.initTag)
        short code;
        // the tag's flags (2: StreamEncoder.updateFlags)
        short flags;

        // the tag's id (its index in entries), whether it is a block element, and how white space is treated around
        // it (the HTML-to-text converter, FormatTextReader)
        short id;
        boolean isBlock;
        /**
         * Null unless assigned, so a reader must check it before calling its getters.
         */
        Spacing spacing;

        /**
         * White space around a tag's start and end tag. Before a tag: 1 a pending space is written there, 0 it is
         * kept pending, 2 it is dropped. After a tag: 2 the white space that follows is dropped, 1 it is taken again.
         */
        static class Spacing {
            byte beforeStart;
            byte afterStart;
            byte beforeEnd;
            byte afterEnd;

            byte beforeStart() {
                return beforeStart;
            }

            byte afterStart() {
                return afterStart;
            }

            byte beforeEnd() {
                return beforeEnd;
            }

            byte afterEnd() {
                return afterEnd;
            }
        }
    }

}
