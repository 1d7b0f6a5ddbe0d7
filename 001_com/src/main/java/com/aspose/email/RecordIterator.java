/*
 * Iterates over the fixed-size rows of a MapiPropertyWriter2's table and wraps each one as a
 * TableRow. Rows come either from one record fetched through blockStore or from subnode blocks
 * that nodeAllocator reads one at a time. advanceOffset, loadNextChunk and skipRecords share
 * buffer, recordIndex and nextChunk to track the position. hasNext does the work and sets current,
 * so it must come before each next or getCurrent.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

class RecordIterator implements IGenericEnumerator
{
    private final MapiPropertyWriter2 recordType;
    private IGenericList<BlockRef> pendingChunks;
    /**
     * Size of one row in bytes, taken from slot 3 of the descriptor; only its low 16 bits are
     * used.
     */
    private int blockSize;
    private TableRow current;
    /**
     * Row index within the current buffer, not across the whole table.
     */
    private int recordIndex;
    private int nextChunk;
    private int limit;
    private int returnedCount;
    private IGenericList<Integer> filter;
    
    private byte[] buffer;
    private int offset;

    public RecordIterator(MapiPropertyWriter2 recordType, int skip, int count, IGenericList<Integer> filter)
    {
        // Starts empty, so when the rows sit in one record, loadNextChunk returns false once that
        // record's rows run out.
        this.pendingChunks = new List<BlockRef>();

        this.recordType = recordType;
        // With zero rows, limit and returnedCount stay 0, so the first hasNext returns false.
        if (recordType.getRowCount() != 0)
        {
            this.limit = (count == -1) ? recordType.getRowCount() : count;

            blockSize = recordType.getDescriptor().getSlots()[3];
            nextChunk = 0;
            returnedCount = 0;
            recordIndex = 0;
            this.filter = filter;
            // When the store's low bits are zero, all rows come from one record looked up by the
            // store value. Otherwise the owner's subnode blocks are listed and the first one is
            // loaded.
            if (recordType.getDescriptor().getStore().getLowBits() == 0)
            {
                long chunkOffset = recordType.getDescriptor().getStore().getValue();
                buffer = recordType.blockStore.lookupRecord(chunkOffset);
                nextChunk++;
            }
            else
            {
                pendingChunks = recordType.nodeAllocator.getSubnodeRefs(recordType.ownerRef, recordType.getDescriptor().getStore().toEntryId());
                loadNextChunk();
            }
            if (skip != 0)
            {
                skipRecords(skip);
            }
        }
    }

    public TableRow getCurrent()
    {
        return current;
    }

    @Override
    public boolean hasNext() 
    {
        if (returnedCount == limit)
        {
            return false;
        }

        int recordSize = blockSize;
        byte[] record = new byte[recordSize];

        // With a filter, rows whose key id is not in the filter are read and dropped, and they do
        // not count toward limit.
        if (filter == null)
        {
            if (!advanceOffset())
            {
                return false;
            }
            NumberParser.copy(Array.boxing(buffer), offset, Array.boxing(record), 0, recordSize & 0xffff);
            recordIndex++;
        }
        else
        {
            short recordId;
            do
            {
                if (!advanceOffset())
                {
                    return false;
                }
                NumberParser.copy(Array.boxing(buffer), offset, Array.boxing(record), 0, recordSize & 0xffff);
                recordIndex++;
                recordId = new RecordKey(BooleanUtil.readValue(record, 0)).getId(); 
            } while (!filter.containsItem((int)recordId));
        }

        current = new TableRow(record, recordType);
        returnedCount++;
        return true;
    }
    
    private boolean advanceOffset()
    {
        // Rows never straddle buffers. With blockSize 16 and a 100-byte buffer, rows start at
        // offsets 0 to 80. At recordIndex 6 (offset 96) only 4 bytes remain, so the next block is
        // loaded and reading restarts at offset 0.
        offset = (blockSize & 0xffff)*recordIndex;

        if (((buffer.length - offset) < (blockSize & 0xffff)))
        {
            if (!loadNextChunk())
            {
                return false;
            }

            recordIndex = 0;
            offset = (blockSize & 0xffff)*recordIndex;
        }
        return true;
    }

    @Override
    public void reset()
    {
        throw new NotImplementedException();
    }
    
    @Override
    public void dispose()
    {
        throw new NotImplementedException();
    }
    
    private boolean loadNextChunk()
    {
        if (nextChunk >= pendingChunks.size())
        {
            return false;
        }
        buffer = recordType.nodeAllocator.readBlock(pendingChunks.get_Item(nextChunk)).getData();
        nextChunk++;
        return true;
    }

    private void skipRecords(int skipCount)
    {
        // Assumes each block holds as many rows as the first. With 6 rows per block, skipping 14
        // loads two more blocks and lands on row 2 of the third.
        int maxRecordsFirstChunk = buffer.length / (blockSize & 0xffff);

        recordIndex = skipCount;

        while ((recordIndex + 1) > maxRecordsFirstChunk && loadNextChunk())
        {
            recordIndex -= maxRecordsFirstChunk;
        }

        // Counting skipped rows as returned and raising limit by the same amount makes count mean
        // rows after the skip. For example, count 5 with skip 14 gives limit 19, which is reached
        // after 5 more rows.
        returnedCount = skipCount;
        limit += skipCount;

    }

    @Override
    public void remove() 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next()
    {
        return getCurrent();
    }
}
