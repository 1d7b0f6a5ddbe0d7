/*
 * Holds one B-tree page while it is built: a list of entries, a page record whose flags carry the
 * page type, a level byte, and a format value. Header and entry sizes are derived from the format,
 * the page-type flags and the level, and the entry count is read from the current list size.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

class BTreeNode {
    private final IGenericList<SeekableBlock> entries = new List<SeekableBlock>();
    private final byte flag;
    private final PageRecord header;
    private final int kind;
    private CipherSession block;

    public BTreeNode(int kind, byte level, int signature) {
        // The third argument becomes the format selector and the first becomes the page record's
        // flags, so callers must pass them in this order.
        this.kind = signature;
        this.flag = level;
        this.header = new PageRecord();
        this.getHeader().setFlags(kind);
    }

    public PageRecord getHeader() {
        return header;
    }

    public byte getFlag() {
        return flag;
    }

    // Sizes depend on the file format, the page type and the level.
    public byte getHeaderSize() {
        // With format 0, flags other than 128 and level 0 the header is 32 bytes, and 24
        // otherwise; any other format gives 16 or 12 under the same test.
        return (byte) (this.kind == 0 ? this.header.getFlags() != 128 && this.flag == 0 ? 32 : 24 :
                this.header.getFlags() != 128 && this.flag == 0 ? 16 : 12);
    }

    public byte getEntrySize() {
        // With format 0 an entry takes 15 bytes when the flags are not 128 and the level is 0, and
        // 20 otherwise; other formats give 31 or 41.
        return (byte) (this.kind == 0 ? this.header.getFlags() != 128 && this.flag == 0 ? 15 : 20 :
                this.header.getFlags() != 128 && this.flag == 0 ? 31 : 41);
    }

    public byte getEntryCount() {
        // The cast to byte wraps counts above 127 to negative values.
        return (byte) this.getEntries().size();
    }

    public IGenericList<SeekableBlock> getEntries() {
        return entries;
    }

    public CipherSession getBlock() {
        return block;
    }

    public void setBlock(CipherSession value) {
        block = value;
    }
}
