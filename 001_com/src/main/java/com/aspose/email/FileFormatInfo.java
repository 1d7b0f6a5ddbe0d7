package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class FileFormatInfo {

    private final int value0;

    FileFormatInfo(int value0) {
        this.value0 = value0;
    }

}
