package com.aspose.email;

public class BlockWriterProvider {

    protected BlockWriter blockWriter;

    public BlockWriter getBlockWriter() {
        return blockWriter;
    }

}
