/*
 * Walks the fixed-size rows of a PropertyStreamWriter's table, one per hasNext call, and exposes
 * each as an EntryEnumerator. Row data is either one store block or a list of subnode data blocks
 * read in turn. Rows of rowSize bytes lie back to back, and a block ends when fewer than rowSize
 * bytes remain. A skip moves the start forward, and a filter keeps only rows whose first 4 bytes
 * give a BlockPosition kind it contains.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.buffers.BufferUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

class RowIterator implements IGenericEnumerator
{
    private final PropertyStreamWriter owner;
    private IGenericList<FileOffset> blockRefs = new List<FileOffset>();
    private int rowSize;
    private EntryEnumerator currentRow;
    private byte[] blockData;
    private int blockIndex;
    private int rowInBlock;
    private int position;
    private int limit;
    private IGenericList<Integer> filter;
    private int offset;

    public RowIterator(PropertyStreamWriter owner, final int skip, final int limit, final IGenericList<Integer> filter)
    {
        this.owner = owner;
        // An empty table returns with limit and position both 0, so hasNext returns false at once.
        if (owner.rowCount == 0)
        {
            return;
        }
        this.limit = (limit == -1) ? owner.rowCount : limit;

        this.rowSize = owner.getHeader().getFlags()[3];
        this.blockIndex = 0;
        this.position = 0;
        this.rowInBlock = 0;
        this.filter = filter;

        if (owner.getHeader().getFilter().getType() == 0)
        {
            long ref = owner.getHeader().getFilter().getBlockId();
            this.blockData = owner.store.findBlock(ref);
            // blockRefs stays empty here, so loadNextBlock finds no further block and iteration
            // ends with this one.
            this.blockIndex++;
        }
        else
        {
            blockRefs = owner.nodeStore.getDataBlocks(owner.rootRef, owner.getHeader().getFilter().getNodeId());
            this.loadNextBlock();
        }

        if (skip != 0)
        {
            this.skipRows(skip);
        }
    }

    public EntryEnumerator getCurrentRow()
    {
        return this.currentRow;
    }

    @Override
    public boolean hasNext()
    {
        // After a skip, limit has been raised by the skip count, so it still counts only the rows
        // returned.
        if (position == limit)
        {
            return false;
        }

        byte[] row = new byte[rowSize & 0xffff];
        if (filter == null)
        {
            if (!this.ensureBlock())
            {
                return false;
            }
            BufferUtils.blockCopy(Array.boxing(this.blockData), offset, Array.boxing(row), 0, this.rowSize & 0xffff);
            this.rowInBlock++;
        }
        else
        {
            // Rows whose kind is not in the filter are read and dropped without counting toward
            // the limit.
            for (; ; )
            {
                if (!this.ensureBlock())
                {
                    return false;
                }
                BufferUtils.blockCopy(Array.boxing(this.blockData), offset, Array.boxing(row), 0, this.rowSize & 0xffff);
                this.rowInBlock++;
                short rowId = new BlockPosition(BitConverter.toInt32(row, 0)).getKind();
                if (this.filter.containsItem((int) rowId))
                {
                    break;
                }
            }
        }

        currentRow = new EntryEnumerator(row, owner);
        position++;

        return true;
    }

    private boolean ensureBlock()
    {
        offset = (this.rowSize & 0xffff) * this.rowInBlock;
        // With an 8176-byte block and 100-byte rows, after 81 rows the offset is 8100 and only 76
        // bytes remain, so the next block is loaded and reading restarts at its start.
        if (this.blockData.length - offset < (this.rowSize & 0xffff))
        {
            // try load next block
            if (!this.loadNextBlock())
            {
                return false;
            }

            this.rowInBlock = 0;
            offset = (this.rowSize & 0xffff) * this.rowInBlock;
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

    private boolean loadNextBlock()
    {
        if (this.blockIndex >= this.blockRefs.size())
        {
            return false;
        }

        this.blockData = owner.nodeStore.readBlock(blockRefs.get_Item(blockIndex));
        blockIndex++;
        return true;
    }

    private void skipRows(int skip)
    {
        // blockRows comes from the first block's length and is reused for later blocks: skipping
        // 100 rows at 81 per block leaves rowInBlock at 19 in the second block.
        int blockRows = this.blockData.length / (this.rowSize & 0xffff);

        this.rowInBlock = skip;

        for (; ; )
        {
            if (this.rowInBlock + 1 > blockRows)
            {
                this.rowInBlock -= blockRows;
                loadNextBlock();
            }
            else
            {
                break;
            }
        }

        this.position = skip;
        this.limit += skip;
    }

    @Override
    public void remove()
    {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public Object next()
    {
        return this.getCurrentRow();
    }
}
