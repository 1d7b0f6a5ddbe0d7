package com.aspose.email;

public class PstFile {

    protected com.aspose.email.internal.binary.BinaryReader reader;

    protected com.aspose.email.internal.binary.BinaryWriter writer;

    public com.aspose.email.internal.binary.BinaryReader getReader() {
        return reader;
    }

    public com.aspose.email.internal.binary.BinaryWriter getWriter() {
        return writer;
    }

}
