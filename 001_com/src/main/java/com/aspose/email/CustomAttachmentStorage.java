package com.aspose.email;

/**
 * Holds the named byte streams of an attachment's custom storage.
 */
public class CustomAttachmentStorage {

    // Decoders of hidden strings (called with emptied literals): each hands back the text it is given, undecoded.
    // (Decoder and FormatStrings stand as the files CustomAttachmentStorage$Decoder / $FormatStrings.)

    public static final class ErrorMessages {
        /**
         * The text passes through unchanged, so callers see the literal they passed.
         */
        public static String decode(String value) {
            return value;
        }
    }

    public static final class MessageStrings {
        public static String decode(String value) {
            return value;
        }
    }

    public static final class Resources {
        public static String getString(String value) {
            return value;
        }
    }

    public static final class Strings {
        public static String get(String value) {
            return value;
        }
    }

    /** The streams of the attachment's custom storage, by name. */
    protected com.aspose.email.system.collections.generic.Dictionary<String, byte[]> dataSet =
            new com.aspose.email.system.collections.generic.Dictionary<String, byte[]>();

    public CustomAttachmentStorage() {
    }

    /**
     * Returns the dictionary itself, so callers' changes go straight into the storage.
     */
    public com.aspose.email.system.collections.generic.Dictionary<String, byte[]> getDataSet() {
        return dataSet;
    }

}
