package com.aspose.email;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/** 
 Represents a row of data in a DataTable.
*/
public class DataRow
{

    /** 
     The table to which the row belongs.
    */
    private final DataTable table;
    /** 
     The values of row columns.
    */
    private final Map<String, Object> values = new ConcurrentSkipListMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

    /** 
     Initializes a new instance of the DataRow class.
    */
    public DataRow(DataTable table)
    {
        this.table = table;
    }

    /** 
     Gets the value of the column with the specified name.

     @param name The name of the column.
     @return The value of the column.
    */
    public Object get(String name)
    {
        return values.get(name);
    }

    /** 
     Sets the data stored in the column specified by name.

     @param name The name of the column.
     @param value The data in the row.
    */
    public void set(String name, Object value)
    {
        if (!table.getColumns().contains(name))
        {
            throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}) + name);
        }
        values.put(name, value);
    }

    /** 
     Gets the value of the column with the specified index.

     @param index The index of the column.
     @return The value of the column.
    */
    public Object get(int index)
    {
        return get(table.getColumns().getColumnName(index));
    }

    public DataTable getTable()
    {
        return table;
    }
}
