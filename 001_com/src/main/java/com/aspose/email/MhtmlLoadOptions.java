package com.aspose.email;

/**
 * Options to load a message in the MHTML format.
 */
public class MhtmlLoadOptions extends LoadOptions {

    private boolean preserveTnefAttachments;

    public MhtmlLoadOptions() {
        // The format is fixed at construction; preserveTnefAttachments starts false.
        this.messageFormat = MessageFormat.getMht();
    }

    /**
     * Gets whether TNEF attachments are kept as they are instead of being decoded.
     */
    public boolean getPreserveTnefAttachments() {
        return preserveTnefAttachments;
    }

    public void setPreserveTnefAttachments(boolean value) {
        this.preserveTnefAttachments = value;
    }
}
