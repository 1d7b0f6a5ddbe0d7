/*
 * MapiMessageReader node whose parseHeader only advances the offset, without reading the block's
 * bytes.
 */
package com.aspose.email;

class IndexedBlockHandler extends MapiMessageReader {
    @Override
    public void parseHeader(MapiMessage2 message, byte[] block, int[] offset) {
        // The offset is passed in a one-element array so advance can update the caller's position.
        this.advance(offset, 0x7, block.length);
    }

    @Override
    public MapiNode newInstance() {
        // Each call returns a new handler, so no parse state is shared between instances.
        return new IndexedBlockHandler();
    }

    @Override
    public long getMaxOffset() {
        return 9223372036854774803L;
    }
}
