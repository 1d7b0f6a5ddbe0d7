/*
 * Holds one entry of a SegmentList block array: storage is either a byte array with offset and
 * packed length, read and written through toSlice and loadSlice, or a ByteSlice array set by
 * setSegments, which zeroes offset and length. tryAppend round-trips through a ByteSlice to extend
 * the stored range.
 */
package com.aspose.email;

class SegmentBlock {

    private Object storage;
    
    private int offset;
    
    private int length;

    int getOffset() {
        return offset;
    }

    void setOffset(int value) {
        offset = value;
    }

    int getLength() {
        return length;
    }

    void setLength(int value) {
        length = value;
    }
    
    ByteSlice toSlice() {
        return new ByteSlice(((byte[])storage), offset, (long) length);
      }

    void loadSlice(ByteSlice slice) {
        storage = slice.getBytes();
        offset = slice.getOffset();
        // Keeps the low 32 bits so the flags survive; toSlice passes them back as the packed
        // value.
        length = (int)(slice.getPacked() & 0xffffffffL);
    }

    ByteSlice[] getSegments() {
        return ((ByteSlice[])storage);
    }

    void setSegments(ByteSlice[] value) {
        storage = value;
        offset = 0;
        length = 0;
    }

    boolean tryAppend(ByteSlice chunk) {
      ByteSlice slice = this.toSlice();
      if (!slice.appendContiguous(chunk)) return false;
      this.loadSlice(slice);
      return true;
    }

    static SegmentBlock copyOf(SegmentBlock block) {
      SegmentBlock result = new SegmentBlock();
      result.storage = block.storage;
      result.offset = block.offset;
      result.length = block.length;
      return result;
    }
    
}
