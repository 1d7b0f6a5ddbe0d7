/*
 * Holds one row's cell values in a map keyed by column name without regard to case, checking names
 * against the owning table's columns on write.
 */
package com.aspose.email;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class DataRow {
    private final Map<String,Object> values = new ConcurrentSkipListMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
    private final DataTable table;

    public DataRow(DataTable table){
        this.table = table;
    }

    public Object get(String columnName){
        return this.values.get(columnName);
    }

    public void set(String columnName, Object value){
        // Only names known to the table may be set; ConcurrentSkipListMap also rejects a null
        // value with NullPointerException.
        if (!table.getColumns().contains(columnName))
            throw new IllegalArgumentException(StringSwitchMap.decode(new byte[]{}) + columnName);

        this.values.put(columnName, value);
    }

    public Object get (int columnIndex){
        // The index is turned into a name through the column ordinals, so an unknown index throws
        // before any value lookup.
        return get(this.table.getColumns().getColumnName(columnIndex));
    }

    public DataTable getTable(){
        return this.table;
    }
}
