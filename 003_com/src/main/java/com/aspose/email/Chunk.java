/*
 * One byte buffer in a linked list of buffers, holding its live bytes between offset and offset +
 * count. A writer calls tryReserve to get a free region, fills it, then calls addWritten. A reader
 * takes bytes from the front with readInto, or with getReadable followed by consume, and reset
 * marks the chunk empty. Results come back through one-element array out-parameters.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.runtime.MathHelper;
import com.aspose.email.system.Array;

class Chunk {
    private byte[] data;
    private int count;
    private Chunk next;
    private int offset;

    public Chunk(int sz) {
        allocate(sz);
    }

    private void allocate(int sz) {
        if (sz < 2048)
            sz = 2048;
        // Capacity is at least 2048, doubled and rounded up to a multiple of 1024, so 2048 gives
        // 4096 and 3000 gives 6144. Held bytes are not kept, and the only callers are the
        // constructor and tryReserve on an empty chunk.
        data = new byte[(sz * 2 + 1023) / 1024 * 1024];
    }

    public void addWritten(int cnt) {
        count += cnt;
    }

    public boolean tryReserve(int sz, byte[][] buf, int[] offset) {
        if (count == 0) {
            this.offset = 0;
            if (data.length < sz)
                allocate(sz);
        }

        if (data.length - (this.offset + count) >= sz) {
            buf[0] = data;
            offset[0] = this.offset + count;
            return true;
        }

        // Compaction moves the live bytes to index 0 and is tried only while fewer than 64 are
        // held. It succeeds when the free space before and after them together covers sz.
        if (count < 64 && (data.length - count) >= sz) {
            // copy data to the beginning
            ArrayHelper.copy(Array.boxing(data), this.offset, Array.boxing(data), 0, count);
            this.offset = 0;
            buf[0] = data;
            offset[0] = this.offset + count;
            return true;
        }

        // When this chunk cannot fit sz, the out-parameters are cleared and false is returned.
        buf[0] = null;
        offset[0] = 0;
        return false;
    }

    public void getReadable(byte[][] buf, int[] offset, int[] count) {
        buf[0] = data;
        offset[0] = this.offset;
        count[0] = this.count;
    }

    public int readInto(byte[] dest, int destOffset, int count) {
        int read = 0;

        read = MathHelper.min(count, this.count);
        ArrayHelper.copy(Array.boxing(data), offset, Array.boxing(dest), destOffset, read);

        this.count -= read;
        this.offset += read;
        count -= read;
        destOffset += read;

        return read;
    }

    public void consume(int count) {
        offset += count;
        this.count -= count;
    }

    public void reset() {
        count = 0;
    }

    public int getCount() {
        return count;
    }

    public Chunk getNext() {
        return next;
    }

    public void setNext(Chunk value) {
        next = value;
    }
}
