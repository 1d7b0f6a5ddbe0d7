/*
 * Byte queue built from a linked list of Chunk buffers. Writes go to the tail and reads come from
 * the head, while size counts unread bytes across all chunks. A writer calls reserve, writes at
 * the returned array and offset, then calls commitWrite. Drained chunks go onto a free list and
 * are reused before new ones are allocated.
 */
package com.aspose.email;

class DecoderState {
    private int size;
    private Chunk freeChunks;
    private Chunk head;
    private Chunk tail;

    /**
     * A recycled chunk is taken whatever its capacity, and only an empty free list leads to
     * allocation.
     */
    private void appendChunk(int sz) {
        Chunk chunk = freeChunks;
        if (chunk != null) {
            freeChunks = chunk.getNext();
            chunk.setNext(null);
        } else {
            chunk = new Chunk(sz);
        }

        if (tail != null)
            tail.setNext(chunk);
        else
            head = chunk;

        tail = chunk;
    }

    public void commitWrite(int count) {
        tail.addWritten(count);
        size += count;
    }

    /**
     * A recycled chunk is empty, so its tryReserve regrows it when it is smaller than sz, and the
     * retry then succeeds.
     */
    public void reserve(int sz, byte[][] buf, int[] offset) {
        if (tail == null || !tail.tryReserve(sz, buf, offset)) {
            appendChunk(sz);
            tail.tryReserve(sz, buf, offset);
        }
    }

    public void getReadable(byte[][] buf, int[] offset, int[] count) {
        head.getReadable(buf, offset, count);
    }

    /**
     * Copies from successive head chunks until count bytes are moved or the queue runs dry, and
     * returns the total. Each emptied chunk is recycled on the way.
     */
    public int read(byte[] dest, int offset, int count) {
        int readTotal = 0;

        while (count != 0) {
            int read = head.readInto(dest, offset, count);

            offset += read;
            count -= read;
            readTotal += read;
            size -= read;

            if (head.getCount() == 0) {
                //put head to free list
                Chunk next = head;
                head = head.getNext();
                if (head == null)
                    tail = null;

                next.setNext(freeChunks);
                freeChunks = next;
            }

            if (count == 0 || head == null)
                break;
        }

        return readTotal;
    }

    /**
     * Consumes only from the head chunk, so count must not exceed what getReadable reported for
     * it.
     */
    public void discard(int count) {
        head.consume(count);
        size -= count;

        if (head.getCount() == 0) {
            //put head to free list
            Chunk next = head;
            head = head.getNext();
            if (head == null)
                tail = null;

            next.setNext(freeChunks);
            freeChunks = next;
        }
    }

    public void clear() {
        while (head != null) {
            head.reset();

            //put head to free list
            Chunk next = head;
            head = head.getNext();
            if (head == null)
                tail = null;

            next.setNext(freeChunks);
            freeChunks = next;
        }

        size = 0;
    }

    public int getSize() {
        return size;
    }
}
