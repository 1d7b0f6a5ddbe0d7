package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/** 
 The columns of a table.
*/
public class DataColumnCollection implements ICollection<DataColumn>
{

    @Override
    public IEnumerator<DataColumn> iterator()
    {
        return new DataColumnIterator(this);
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
        return columnsByName.size();
    }

    final Map<String, DataColumn> columnsByName = new ConcurrentSkipListMap<String, DataColumn>(String.CASE_INSENSITIVE_ORDER);
    private final DataTable table;

    public DataColumnCollection(DataTable table)
    {
        this.table = table;
    }

    public boolean contains(String name)
    {
        return columnsByName.containsKey(name);
    }

    /** 
     Adds a DataColumn object to the DataColumnCollection.

     @param column The column to add to the collection.
    */
    public void add(DataColumn column)
    {
        column.setOrdinal(columnsByName.size());
        columnsByName.put(column.getColumnName(), column);
    }

    /** 
     Creates and adds a DataColumn object that has the specified name to the
     DataColumnCollection.

     @param columnName The ColumnName of the DataColumn to add to the collection.
    */
    public void add(String columnName)
    {
        DataColumn column = new DataColumn();
        column.setColumnName(columnName);
        column.setOrdinal(columnsByName.size());
        columnsByName.put(columnName, column);
    }

    public String getColumnName(int index)
    {
        for (DataColumn dataColumn : columnsByName.values())
        {
            if (dataColumn.getOrdinal() == index)
            {
                return dataColumn.getColumnName();
            }
        }
        throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}) + index);
    }
}
