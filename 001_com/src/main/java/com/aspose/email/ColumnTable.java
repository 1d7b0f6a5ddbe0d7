/*
 * Gathers operands into columns kept in ascending key order, then flattens them into one array
 * with exportState, which also clears the table. findColumn chooses or inserts the column for a
 * key, and putEntry stores each code either in that column's BitPairs header or as a sorted
 * EntryRecord. When the same code is already stored, an earlier column keeps its entry, the same
 * column overwrites it, and a later column gives it up. Text-like payloads are marked on the owner
 * when putRecord or putRecords adds them and unmarked when they are overwritten or removed.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;

import java.util.Arrays;

class ColumnTable extends Struct
{
    /**
     * Supplies slots through slotAt and receives markOperand and unmarkOperand calls for text-like
     * payloads.
     */
    TextTreeStore owner;
    /**
     * Bits are set on every insert and reset only by clear, so a set bit can outlast a removed
     * entry; it serves only as a quick check before searchEntry.
     */
    BitFlags tokens = new BitFlags();

    /**
     * Starts with 4 slots and doubles in size. Only the first columnCount slots are live, and
     * slots after them can keep Column objects for later reuse.
     */
    private Column[] columns;
    private int columnCount;
    /**
     * Is -1 until a column is chosen after construction or clear; otherwise it holds the index
     * findColumn returned last, which is tried first on the next call.
     */
    private int lastColumn;
    /**
     * The sum of count over all columns; it sets the size of the array that exportState builds.
     */
    private int totalCount;

    /**
     * Leaves owner and columns null; duplicate uses it and then fills the fields through copyTo.
     */
    public ColumnTable()
    {
    }

    ColumnTable(TextTreeStore owner)
    {
        this.owner = owner;
        this.tokens = new BitFlags();
        columns = null;
        this.columnCount = 0;
        this.lastColumn = -1;
        this.totalCount = 0;
    }

    /**
     * The columns array and its Column objects are kept so that ensureColumn can reuse them
     * through reset instead of allocating new ones.
     */
    void clear()
    {
        tokens.reset();
        this.columnCount = 0;
        this.lastColumn = -1;
        this.totalCount = 0;
    }

    // column management
    private void ensureColumn(int index, int tokenKey)
    {
        if (columns == null)
            columns = new Column[4];
        else if (index == columns.length)
        {
            Column[] grown = new Column[columns.length * 2];
            Array.copy(Array.boxing(columns), 0, Array.boxing(grown), 0, columns.length);
            columns = grown;
        }

        if (columns[index] == null)
            columns[index] = new Column(tokenKey);
        else
            columns[index].reset(tokenKey);
    }

    /**
     * Returns the column for tokenKey and creates it if needed, keeping keys ascending. Example:
     * keys [2,5,9] and tokenKey 7; the scan stops at index 1 because 5 < 7, so column becomes 2;
     * key 9 differs, so a new Column is prepared at slot 3 and shifted into slot 2, giving
     * [2,5,7,9] with result 2.
     */
    private int findColumn(int tokenKey)
    {
        int column = this.lastColumn;
        // With no column chosen since the last clear, columnCount is 0, so the first key becomes
        // column 0 without a search.
        if (column == -1)
        {
            column = this.columnCount++;
            ensureColumn(column, tokenKey);
        }
        else if (columns[column].key != tokenKey)
        {
            for (column = columnCount - 1; column >= 0; --column)
            {
                if (columns[column].key >= tokenKey)
                    continue;
                break;
            }

            ++column;
            // columns are kept sorted by key; insert a new one at its place if it is missing
            if (column == columnCount || columns[column].key != tokenKey)
            {
                ensureColumn(columnCount, tokenKey);

                if (column < columnCount)
                {
                    // The new Column prepared at the end is moved into the gap, so no Column
                    // object in the array is lost.
                    Column t = columns[columnCount];
                    for (int j = columnCount - 1; j >= column; --j)
                        columns[j + 1] = columns[j];

                    columns[column] = t;
                }
                ++columnCount;
            }
        }

        lastColumn = column;
        return column;
    }

    // low-level entry management
    private void insertEntry(int column, int tokenKey, Operand op)
    {
        int j;
        for (j = columns[column].count - 1; j >= 0; --j)
        {
            if ((columns[column].entries[j].getCode() & 0xFFFF) > (tokenKey & 0xFFFF))
                columns[column].entries[j].copyTo(columns[column].entries[j + 1]);
            else
                break;

        }
        columns[column].count++;
        columns[column].entries[j + 1].setFields(tokenKey, op.copy());
        // The column index, the global tokens and totalCount are all updated so that searchEntry
        // and exportState see the new record.
        columns[column].index.set(tokenKey);
        tokens.set(tokenKey);
        totalCount++;
    }

    /**
     * A text-like payload is unmarked on the owner before the record is dropped; later records are
     * then copied one slot to the left. The tokens bit for the code stays set.
     */
    private void removeEntry(int column, int position)
    {
        columns[column].index.clear(columns[column].entries[position].getCode());

        if (columns[column].entries[position].getPayload().isTextLike())
            owner.unmarkOperand(columns[column].entries[position].getPayload().copy());

        columns[column].count--;
        for (int j = position; j < columns[column].count; ++j)
            columns[column].entries[j + 1].copyTo(columns[column].entries[j]);

        totalCount--;
    }

    /**
     * Results come back through the one-element arrays. Each column whose index lacks the code is
     * skipped. A hit at position p moves the cursor to p+1, so lookups in ascending order cost one
     * check each. On a miss, position is -1 and column equals columnCount.
     */
    private boolean searchEntry(int tokenKey, int[] column, int[] position)
    {		
        // check the columns from left to right
        column[0] = 0;
        for (; column[0] < columnCount; ++column[0])
        {
            if (columns[column[0]].index.isSet(tokenKey))
            {
                int p;
                int i = 0;
                int count = columns[column[0]].count;
                EntryRecord[] entries = columns[column[0]].entries;

                // try the entry at the cursor first
                p = columns[column[0]].cursor;
                if (p < count)
                {
                    if (entries[p].getCode() == tokenKey)
                    {
                        columns[column[0]].cursor++;
                        position[0] = p;
                        return true;
                    }

                    // use the cursor if we have traveled too far
                    if ((entries[p].getCode() & 0xFFFF) < (tokenKey & 0xFFFF))
                        i = p + 1;
                }

                for (position[0] = i; position[0] < count; ++position[0])
                {
                    if (entries[position[0]].getCode() == tokenKey)
                    {
                        columns[column[0]].cursor = position[0] + 1;
                        return true;
                    }

                    // entries are sorted, so stop once an entry key
                    // is bigger than tokenKey
                    if ((entries[position[0]].getCode() & 0xFFFF) > (tokenKey & 0xFFFF))
                        break;
                }
            }
        }
        position[0] = -1;
        return false;
    }

    /**
     * Codes that BitPairs.isValidIndex accepts go into the column's header rather than into a
     * record.
     */
    private void putEntry(int column, int tokenKey, Operand op)
    {
        if (BitPairs.isValidIndex(tokenKey))
            columns[column].header.setState(tokenKey, op);
        else
        {
            int[] foundCol = new int[1];
            int[] foundPos = new int[1];
            boolean found = tokens.isSet(tokenKey) && searchEntry(tokenKey, foundCol, foundPos);

            // A record found in an earlier column wins and op is dropped. One found in this column
            // is overwritten, and when both payloads are groups their counts are summed into a new
            // byte-0x10 Operand (counts 3 and 4 give 7). One found in a later column is removed
            // and op is inserted here.
            if (found)
            {
                if (foundCol[0] < column)
                    return;
                else if (foundCol[0] == column)
                {
                    // Only the old payload is unmarked here; putRecord and putRecords mark a new
                    // text-like payload before they call putEntry.
                    if (columns[column].entries[foundPos[0]].getPayload().isTextLike())
                        owner.unmarkOperand(columns[column].entries[foundPos[0]].getPayload().copy());
                    else if (columns[column].entries[foundPos[0]].getPayload().isGroup() && op.isGroup())
                        op = new Operand((byte) 0x10, columns[column].entries[foundPos[0]].getPayload().getCount() + op.getCount());

                    columns[column].entries[foundPos[0]].copyPayloadTo(op.copy());

                    return;
                }
                else
                    removeEntry(foundCol[0], foundPos[0]);
            }
            insertEntry(column, tokenKey, op.copy());
        }
    }

    /**
     * Stores one operand under sequenceNumber in the column for tokenKey; unlike putRecord and
     * putRecords, it does not mark text-like operands on the owner.
     */
    void put(int tokenKey, int sequenceNumber, Operand op)
    {
        int column = findColumn(tokenKey);
        putEntry(column, sequenceNumber, op.copy());
    }

    /**
     * Copies the owner's slot for sequenceNumber into the column for tokenKey. The slot's key
     * state is merged into the column header, and each record is marked if text-like and stored
     * through putEntry, so conflicts follow putEntry's column rules.
     */
    void putRecord(int tokenKey, int sequenceNumber)
    {
        int column = findColumn(tokenKey);
        SlotHandle pl = owner.slotAt(sequenceNumber);

        // merge the slot's state into the column state
        columns[column].header.merge(pl.getKey().copy());

        EntryRecord[] records = pl.getValues();
        if (records != null)
        {
            for (int i = 0; i < records.length; i++)
            {
                EntryRecord inner = records[i].copy();

                if (inner.getPayload().isTextLike())
                    owner.markOperand(inner.getPayload().copy());

                putEntry(column, inner.getCode(), inner.getPayload().copy());
            }
        }
    }

    /**
     * Works like putRecord but takes the state and the records directly; with null values, only
     * the header state is merged.
     */
    void putRecords(int tokenKey, BitPairs key, EntryRecord[] values)
    {
        int column = findColumn(tokenKey);

        // merge the given state into the column state
        columns[column].header.merge(key.copy());

        if (values != null)
        {
            for (int i = 0; i < values.length; i++)
            {
                EntryRecord inner = values[i].copy();

                if (inner.getPayload().isTextLike())
                    owner.markOperand(inner.getPayload().copy());

                putEntry(column, inner.getCode(), inner.getPayload().copy());
            }
        }
    }

    /**
     * Fills the out arrays and then clears the table. header[0] becomes the merge of every column
     * header, tocIndex[0] must already hold a BitFlags because tokens is copied into it, and
     * values[0] receives totalCount records, or null when there are none.
     */
    void exportState(EntryRecord[][] values, BitPairs[] header, BitFlags[] tocIndex)
    {
        header[0] = new BitPairs();
        tokens.copyTo(tocIndex[0]);
        for (int i = 0; i < columnCount; ++i)
            header[0].merge(columns[i].header.copy());

        if (totalCount != 0)
        {
            values[0] = (EntryRecord[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(EntryRecord.class), totalCount));

            if (columnCount == 1)
            {
                Array.copy(Array.boxing(columns[0].entries), 0, Array.boxing(values[0]), 0, totalCount);
            }
            else if (columnCount == 2)
            {
                // A two-way merge ordered by low 16-bit code; on equal codes column 0 goes first,
                // and once one column runs out the rest of the other is copied.
                EntryRecord[] col0 = columns[0].entries;
                EntryRecord[] col1 = columns[1].entries;
                int i0Max = columns[0].count;
                int i1Max = columns[1].count;

                int i0 = 0;
                int i1 = 0;
                int rec = 0;

                for (; ; )
                {
                    if (i0 >= i0Max)
                    {
                        if (i1 < i1Max)
                            col1[i1++].copyTo(values[0][rec++]);
                        else
                            break;
                    }
                    else if (i1 == i1Max || ((col0[i0].getCode() & 0xFFFF) <= (col1[i1].getCode() & 0xFFFF)))
                        col0[i0++].copyTo(values[0][rec++]);
                    else
                        col1[i1++].copyTo(values[0][rec++]);
                }

                this.clear();
                return;
            }
            else
            {
                // With three or more columns, each code from 17 through 51 is looked up in turn,
                // so the output is in ascending code order.
                int tokenKey = 16;
                int curr = 0;
                while ((tokenKey & 0xFFFF) < 51)
                {
                    tokenKey = (++tokenKey) & 0xFFFF;
                    int[] column = new int[1];
                    int[] position = new int[1];

                    if (tokens.isSet(tokenKey) && searchEntry(tokenKey, column, position))
                        columns[column[0]].entries[position[0]].copyTo(values[0][curr++]);
                }
            }
        }
        else
            values[0] = null;

        this.clear();
    }

    /**
     * A shallow copy: the target shares this table's columns array and owner, so changes made
     * through either one affect the same Column objects.
     */
    public void copyTo(ColumnTable outObj)
    {
        outObj.owner = this.owner;
        tokens.copyTo(outObj.tokens);
        outObj.columns = this.columns;
        outObj.columnCount = this.columnCount;
        outObj.lastColumn = this.lastColumn;
        outObj.totalCount = this.totalCount;
    }

    public ColumnTable duplicate()
    {
        ColumnTable result = new ColumnTable();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.duplicate();
    }

    private boolean isEqualTo(ColumnTable other)
    {
        return (ObjectUtils.equals(other.owner, owner) && ObjectUtils.equals(other.tokens, tokens)
                && ObjectUtils.equals(other.columns, columns) && other.columnCount == columnCount
                && other.lastColumn == lastColumn && other.totalCount == totalCount);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + lastColumn;
        result = prime * result + Arrays.hashCode(columns);
        result = prime * result + totalCount;
        result = prime * result + ((tokens == null) ? 0 : tokens.hashCode());
        result = prime * result + ((owner == null) ? 0 : owner.hashCode());
        result = prime * result + columnCount;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof ColumnTable)) return false;
        return isEqualTo((ColumnTable) obj);
    }

    /**
     * Struct-style forms that delegate to duplicate and copyTo.
     */
    @Override
    public Object Clone()
    {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object outObj)
    {
        this.copyTo((ColumnTable) outObj);
    }
}
