package com.aspose.email;

public class EmlLoadOptions extends LoadOptions {

    protected boolean preserveEmbeddedMessageFormat;

    protected boolean preserveTnefAttachments;

    protected com.aspose.email.internal.encoding.Encoding textEncodingHolder;

    public EmlLoadOptions() {
        this.messageFormat = MessageFormat.getEml();
    }

    public boolean getPreserveEmbeddedMessageFormat() {
        return preserveEmbeddedMessageFormat;
    }

    public boolean getPreserveTnefAttachments() {
        return preserveTnefAttachments;
    }

    public com.aspose.email.internal.encoding.Encoding getTextEncodingHolder() {
        return textEncodingHolder;
    }

    public void setPreserveTnefAttachments(boolean value) {
        this.preserveTnefAttachments = value;
    }

    public void setTextEncodingHolder(com.aspose.email.internal.encoding.Encoding value) {
        this.textEncodingHolder = value;
    }

}
