/*
 * Walks the rows of a MapiPropertyWriter2 table as TableRow objects. Rows are copied out of the
 * single heap record that holds them all, or block by block from the row subnode's blocks. hasNext
 * does the work: it moves to the next row, skips rows whose id is not in the filter, stores the
 * row as current and counts it against the limit. next and getCurrent only return that row, so
 * each next must follow exactly one hasNext.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

class RowEnumerator implements IGenericEnumerator
{
    private final MapiPropertyWriter2 owner;
    private IGenericList<BlockRef> blockRefs = new List<BlockRef>();
    private int rowSize;
    private TableRow current;
    private byte[] buffer;
    /**
     * Index of the next block to load; in the heap case it is already past the empty block list,
     * so loadNextBlock reports no more blocks.
     */
    private int blockIndex;
    private int rowInBlock;
    /**
     * Rows handed out so far; after skipRows it starts at skip.
     */
    private int rowsRead;
    private int limit;
    private IGenericList<Integer> filter;
    /**
     * Byte position of the current row in buffer, set by ensureRow.
     */
    private int offset;

    public RowEnumerator(MapiPropertyWriter2 owner, int skip, int limit, IGenericList<Integer> filter)
    {
        this.owner = owner;
        // With no rows, limit stays 0 and hasNext returns false at once.
        if (owner.rowCount != 0)
        {
            // A limit of -1 means every row.
            this.limit = limit == -1 ? owner.rowCount : limit;
            this.rowSize = owner.getDescriptor().getSlots()[3];
            this.blockIndex = 0;
            this.rowsRead = 0;
            this.rowInBlock = 0;
            this.filter = filter;

            // Heap store: its one record is the only buffer.
            if (this.owner.getDescriptor().getStore().getLowBits() == 0)
            {
                long offset = owner.getDescriptor().getStore().getValue();
                buffer = owner.blockStore.lookupRecord(offset);
                blockIndex++;
            }
            else
            {
                this.blockRefs = owner.nodeAllocator.getSubnodeRefs(owner.ownerRef, owner.getDescriptor().getStore().toEntryId());
                this.loadNextBlock();
            }

            if (skip != 0)
                this.skipRows(skip);
        }
    }

    public TableRow getCurrent()
    {
        return current;
    }

    @Override
    public boolean hasNext()
    {
        if (rowsRead == limit)
            return false;

        byte[] buf = new byte[rowSize];
        if (filter == null)
        {
			if(!ensureRow())
				return false;
			
            ArrayCopy.copyElements(Array.boxing(buffer), offset, Array.boxing(buf), 0, rowSize & 65535);
            ++rowInBlock;
        }
        else
        {
            int id;
            do
            {
				if(!ensureRow())
					return false;

                ArrayCopy.copyElements(Array.boxing(buffer), offset, Array.boxing(buf), 0, rowSize & 65535);
                ++rowInBlock;
                // The row id is the offset of a BlockPosition built from the first 4 bytes; rows
                // not in the filter are used up without counting toward the limit.
                id = new BlockPosition(BitConverter.toUInt32(buf, 0)).getOffset();
            } while (!filter.containsItem(id));
        }

        current = new TableRow(buf, owner);
        rowsRead++;
        return true;
    }
	
	/**
	 * Computes the current row's byte offset; when fewer than rowSize bytes remain, it moves to
	 * row 0 of the next block, and it returns false when no block is left. This is how the padding
	 * after each full block is passed over.
	 */
	private boolean ensureRow()
	{
		offset = (rowSize & 65535) * rowInBlock;
        if ((buffer.length - offset) < (rowSize & 65535))
        {
			if(!loadNextBlock())
				return false;
            rowInBlock = 0;
            offset = (rowSize & 65535) * rowInBlock;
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
        if (blockIndex >= blockRefs.size())
        {
			return false;
        }
		else
		{
        buffer = owner.nodeAllocator.readBlock(blockRefs.get_Item(blockIndex)).getData();
        blockIndex++;
		return true;
		}
    }

    /**
     * Places the walk skip rows in, taking every block to hold as many rows as the first buffer.
     * With 81 rows per block and skip 100, one more block is loaded and rowInBlock becomes 19.
     * limit is raised by skip, so it still counts the rows after the skipped ones.
     */
    private void skipRows(int skip)
    {
        int n = buffer.length / (rowSize & 65535);
        rowInBlock = skip;
        while (rowInBlock + 1 > n && loadNextBlock())
        {
            rowInBlock -= n;
        }

        rowsRead = skip;
        this.limit+= skip;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        // Returns the row hasNext stored; it does not advance.
        return getCurrent();
    }
}
