package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SaveResourceInvocation {

    private final SaveResourceHandler value0;

    private final SaveResourceHandler value1;

    private final com.aspose.email.system.AsyncCallback value2;

    private final Object value3;

    private final AttachmentBase value4;

    private final String[] value5;

    SaveResourceInvocation(SaveResourceHandler value0, SaveResourceHandler value1, com.aspose.email.system.AsyncCallback value2, Object value3, AttachmentBase value4, String[] value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

}
