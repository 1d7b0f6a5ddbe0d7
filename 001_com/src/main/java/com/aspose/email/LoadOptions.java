package com.aspose.email;

/**
 * Represent the base class of the classes which defines options of parsing or
 * conversion operations, e.g. the preferred text encoding.
 */
public abstract class LoadOptions {

    /**
     * Encoding of the text which is being read. Default is null.
     */
    com.aspose.email.internal.encoding.Encoding textEncodingHolder = null;

    com.aspose.email.internal.encoding.Encoding getTextEncodingHolder() {
        return textEncodingHolder;
    }

    /**
     * Gets encoding of the text which is being read.
     *
     * @return The preferred text encoding.
     */
    public java.nio.charset.Charset getPrefferedTextEncoding() {
        return com.aspose.email.internal.encoding.Encoding.toCharset(getTextEncodingHolder());
    }

    void setTextEncodingHolder(com.aspose.email.internal.encoding.Encoding value) {
        textEncodingHolder = value;
    }

    /**
     * (Optional) The default encoding to be used for parsing the text.
     *
     * @param value (Optional) the encoding. <b>Default is null.</b>
     */
    public void setPrefferedTextEncoding(java.nio.charset.Charset value) {
        setTextEncodingHolder(com.aspose.email.internal.encoding.Encoding.getEncoding(value));
    }

    /**
     * Message format of the document.
     */
    MessageFormat messageFormat;

    /**
     * Gets message format of the document.
     *
     * @return MessageFormat.
     */
    public MessageFormat getMessageFormat() {
        return messageFormat;
    }

    private boolean preserveEmbeddedMessageFormat;

    /**
     * Gets a value indicating whether it is necessary to save embedded .MSG file in its original format. Default is False.
     */
    public boolean getPreserveEmbeddedMessageFormat() {
        return preserveEmbeddedMessageFormat;
    }

    /**
     * Sets a value indicating whether it is necessary to save embedded .MSG file in its original format. Default is False.
     */
    public void setPreserveEmbeddedMessageFormat(boolean value) {
        preserveEmbeddedMessageFormat = value;
    }

    private ChecksummedEntry settings;

    ChecksummedEntry getSettings() {
        return settings;
    }
}
