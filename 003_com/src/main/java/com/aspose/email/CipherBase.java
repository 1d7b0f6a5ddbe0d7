/*
 * Abstract base that stores a count and a ChunkInfo for the InfoHolder interface. Subclasses
 * supply session creation, block size computation and index-based FileOffset lookup, each of which
 * is given a BTree.
 */
package com.aspose.email;

abstract class CipherBase implements InfoHolder {
    private int count;
    private ChunkInfo info;

    /**
     * Same as createSession but also given a FileOffset.
     */
    abstract CipherSession createSessionWithKey(MapiPropertyKey key, FileOffset offset, byte[] data, BTree tree);

    abstract CipherSession createSession(MapiPropertyKey key, byte[] data, BTree tree);


    abstract int computeBlockSize(BTree tree);

    abstract FileOffset lookupEntry(int index, BTree tree);

    @Override
    public ChunkInfo getInfo() {
        return this.info;
    }

    @Override
    public void setInfo(ChunkInfo info) {
        this.info = info;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    /**
     * Public setter for the count that getCount reports through InfoHolder.
     */
    public void setCount(int count) {
        this.count = count;
    }

}
