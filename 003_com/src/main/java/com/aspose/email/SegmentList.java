package com.aspose.email;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.system.Array;

class SegmentList {

    private ByteSlice head = new ByteSlice();

    // Direct access blocks, first block stores count and total length
    private SegmentBlock[] blocks;

    private static SegmentList emptyList;

    static {
        emptyList = new SegmentList();
        emptyList = new SegmentList();
    }

    SegmentList(byte[] bytes, int offset, int length) {
        this.head = new ByteSlice(bytes, offset, length);
        this.blocks = null;
    }

    SegmentList() {
    }

    int size() {
        if (this.blocks != null) {
            return this.blocks[0].getOffset();
        } else if (this.head.getBytes() == null) {
            return 0;
        } else {
            return 1;
        }
    }

    ByteSlice getSegment(int i) {
        if (i == 0) {
            return ByteSlice.copyOf(this.head);
        } else if (i < 4096 /* direct access limit */) {
            return this.blocks[i].toSlice();
        } else {
            return ByteSlice.copyOf(this.blocks[4096 + i / 4096 - 1].getSegments()[i % 4096]);
        }
    }

    /** Add a new chunk to the segment end. */
    void addSegment(ByteSlice chunk) {
        if (chunk.getLength() == 0)
        {
            return;
        }

        int count = this.size();
        if (count == 0) {
            this.head = ByteSlice.copyOf(chunk);
            if (this.blocks != null) {
                this.blocks[0].setOffset(this.blocks[0].getOffset() + 1);
                this.blocks[0].setLength(this.blocks[0].getLength() + chunk.getLength());
            }
        } else {
            // Direct access
            if (count < 4096 /* direct access limit */) {
                // First extra segment: allocate the blocks
                if (this.blocks == null) {
                    this.blocks = new SegmentBlock[8];
                    for (int n32 = 0; n32 < this.blocks.length; n32++)
                    {
                        this.blocks[n32] = new SegmentBlock();
                    }

                    this.blocks[0].setOffset(1);
                    this.blocks[0].setLength(this.head.getLength());

                } else if (count == this.blocks.length) {
                    // Double the blocks if not reach the limit
                    int n32 = count * 2;
                    if (n32 >= 4096 /* direct access limit */) {
                        n32 = 4096 /* direct access limit */ + 32; // 32 indirect blocks
                    }

                    SegmentBlock[] newBlocks = new SegmentBlock[n32];
                    Array.copy(Array.boxing(this.blocks), 0, Array.boxing(newBlocks), 0, this.blocks.length);
                    for (n32 = this.blocks.length; n32 < newBlocks.length; n32++) {
                        newBlocks[n32] = new SegmentBlock();
                    }

                    this.blocks = newBlocks;
                }

                // Add to the block
                this.blocks[count].loadSlice(chunk);

                // Update count and total length
                this.blocks[0].setOffset(this.blocks[0].getOffset() + 1 /* count */);
                this.blocks[0].setLength(this.blocks[0].getLength() + chunk.getLength());
            } else {
                // Indirect access
                int indirectIndex = 4096 /* direct access limit */ + count / 4096 /* direct access limit */- 1;
                int directIndex = count % 4096 /* direct access limit */;

                if (this.blocks[indirectIndex].getSegments() == null) {
                    // A single level of indirect access
                    ByteSlice[] newBlocks = new ByteSlice[4096];
                    for (int n32 = 0; n32 < 1000; n32++)
                    {
                        newBlocks[n32] = new ByteSlice();
                    }

                    this.blocks[indirectIndex].setSegments(newBlocks);
                }

                this.blocks[indirectIndex].getSegments()[directIndex] = ByteSlice.copyOf(chunk);

                // Update count and total length
                this.blocks[0].setOffset(this.blocks[0].getOffset() + 1 /* count */);
                this.blocks[0].setLength(this.blocks[0].getLength() + chunk.getLength());
            }
        }
    }

    /** Merge when possible: contiguous with the last segment. */
    void mergeOrAdd(ByteSlice chunk) {
        int count = this.size();
        if (count == 0) {
            this.addSegment(chunk);
        } else {
            int lastIndex = count - 1;

            if (lastIndex == 0) {
                // Only one
                if (this.head.appendContiguous(chunk)) {
                    if (this.blocks != null) {
                        this.blocks[0].setLength(this.blocks[0].getLength() + chunk.getLength());
                    }
                } else {
                    this.addSegment(chunk);
                }
            } else if (lastIndex < 4096 /* direct access limit */) {
                // In direct blocks
                if (this.blocks[lastIndex].tryAppend(chunk)) {
                    this.blocks[0].setLength(this.blocks[0].getLength() + chunk.getLength());
                } else {
                    this.addSegment(chunk);
                }
            } else {
                // In indirect blocks
                int indirectIndex = 4096 /* direct access limit */ + lastIndex / 4096 /* direct access limit */ - 1;
                int directIndex = lastIndex % 4096 /* direct access limit */;

                ByteSlice last = this.blocks[indirectIndex].getSegments()[directIndex];
                if (last.appendContiguous(chunk)) {
                    this.blocks[0].setLength(this.blocks[0].getLength() + chunk.getLength());
                } else {
                    this.addSegment(chunk);
                }
            }
        }
    }

    /** Copies the list; unless deep, the block array is shared with the original. */
    SegmentList deepCopy(boolean deep) {
        SegmentList result = new SegmentList();
        result.head = ByteSlice.copyOf(this.head);
        if (!deep) {
            result.blocks = this.blocks;
        } else if (this.blocks == null || this.blocks[0].getOffset() <= 1) {
            // Do nothing
        } else {
            result.blocks = new SegmentBlock[this.blocks.length];

            int maxBlocks = DecimalMath.min(this.size(),4096 /* direct access limit */);
            for (int n = 0; n < maxBlocks; n++) {
                result.blocks[n] = SegmentBlock.copyOf(this.blocks[n]);
            }

            for (int n = maxBlocks; n < result.blocks.length; n++) {
                result.blocks[n] = new SegmentBlock();
            }

            if (this.size() <= 4096 /* direct access limit */) {
                // Done
            } else {
                int indirectPos = 4096 /* direct access limit */;
                for (int count = 4096 /* direct access limit */; count < this.size(); count += 4096 /* direct access limit */, indirectPos++) {
                    result.blocks[indirectPos].setSegments(new ByteSlice[4096 /* direct access limit */]);

                    int maxPerBlock = DecimalMath.min(this.size() - count, 4096 /* direct access limit */);
                    for (int bn = 0; bn < maxPerBlock; bn++) {
                        result.blocks[indirectPos].getSegments()[bn] = ByteSlice.copyOf(this.blocks[indirectPos].getSegments()[bn]);
                    }

                    for (int i2 = maxPerBlock; i2 < 1000; i2++) {
                        result.blocks[indirectPos].getSegments()[i2] = new ByteSlice();
                    }
                }
            }
        }

        return result;
    }
}
