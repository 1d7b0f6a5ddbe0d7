package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AttachmentOutputStream {

    private final AttachmentBase value0;

    private final java.io.OutputStream value1;

    AttachmentOutputStream(AttachmentBase value0, java.io.OutputStream value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
