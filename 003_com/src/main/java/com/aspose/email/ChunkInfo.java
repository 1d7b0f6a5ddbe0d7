/*
 * Immutable record of a kind, an index, a long offset and a FileOffset reference, set once in the
 * constructor and exposed through getters.
 */
package com.aspose.email;

class ChunkInfo {
    private final int kind;
    private final int index;
    private final long offset;
    private final FileOffset ref;


    public ChunkInfo(int kind, int index, long offset, FileOffset ref) {
        super();
        this.kind = kind;
        this.index = index;
        this.offset = offset;
        this.ref = ref;
    }

    public FileOffset getRef() {
        return this.ref;
    }

    public long getOffset() {
        return this.offset;
    }

    public int getIndex() {
        return this.index;
    }

    public int getKind() {
        return this.kind;
    }


}
