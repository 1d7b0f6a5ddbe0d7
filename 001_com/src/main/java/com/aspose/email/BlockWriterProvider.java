/*
 * Carries one BlockWriter, set only by the package-private constructor; the public no-argument
 * constructor leaves getBlockWriter returning null.
 */
package com.aspose.email;

public class BlockWriterProvider {

    protected BlockWriter blockWriter;

    public BlockWriterProvider() {
    }

    BlockWriterProvider(BlockWriter blockWriter) {
        this.blockWriter = blockWriter;
    }

    public BlockWriter getBlockWriter() {
        return blockWriter;
    }

}
