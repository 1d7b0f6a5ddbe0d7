package com.aspose.email;

/**
 * The format FileFormatUtil.detectFileFormat found: one of the FileFormatType values.
 */
public final class FileFormatInfo {

    private final int fileFormatType;

    FileFormatInfo(int fileFormatType) {
        this.fileFormatType = fileFormatType;
    }

    /** The detected format (a FileFormatType value). */
    public int getFileFormatType() {
        return fileFormatType;
    }

}
