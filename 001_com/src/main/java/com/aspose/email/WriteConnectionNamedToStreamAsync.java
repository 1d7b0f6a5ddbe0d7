package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class WriteConnectionNamedToStreamAsync {

    private final Pop3Client value0;

    private final java.io.OutputStream value1;

    private final IConnection value2;

    private final String value3;

    WriteConnectionNamedToStreamAsync(Pop3Client value0, java.io.OutputStream value1, IConnection value2, String value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

}
