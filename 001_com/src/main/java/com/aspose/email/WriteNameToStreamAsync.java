package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class WriteNameToStreamAsync {

    private final Pop3Client value0;

    private final java.io.OutputStream value1;

    private final String value2;

    WriteNameToStreamAsync(Pop3Client value0, java.io.OutputStream value1, String value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
