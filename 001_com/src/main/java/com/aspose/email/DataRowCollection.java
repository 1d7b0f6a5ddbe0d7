package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 
 Represents a collection of rows for a DataTable.
*/
public class DataRowCollection implements ICollection<DataRow>
{

    @Override
    public IEnumerator<DataRow> iterator()
    {
        return new DataRowEnumerator(this);
    }

    @Override
    public void copyTo(Array array, int index)
    {

    }

    @Override
    public Object getSyncRoot()
    {
        return null;
    }

    @Override
    public boolean isSynchronized()
    {
        return false;
    }

    @Override
    public int size()
    {
        return rows.size();
    }

    final List<DataRow> rows = new CopyOnWriteArrayList<DataRow>();
    private final DataTable table;

    public DataRowCollection(DataTable table)
    {
        this.table = table;
    }

    public DataRow get(int index)
    {
        return rows.get(index);
    }

    /** 
     Adds row to collection.

     @param row Value to add.
    */
    public void add(DataRow row)
    {
        rows.add(row);
    }

    /** 
     Copies the values to a new DataRow and adds to the collection.

     @param values Values to add to collection.
    */
    public void add(Object[] values)
    {
        if (table.getColumns().size() != values.length)
        {
            throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}) + values.length);
        }

        DataRow row = table.newRow();

        for (int i = 0; i < values.length; i++)
        {
            row.set(table.getColumns().getColumnName(i), values[i]);
        }

        add(row);
    }
}
