package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class ayu {

    private final MapiMessageConverter4 value0;

    private final AttachmentBase value1;

    ayu(MapiMessageConverter4 value0, AttachmentBase value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
