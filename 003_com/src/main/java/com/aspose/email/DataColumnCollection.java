/*
 * Keeps a table's columns in a map keyed by name without regard to case. Each column gets an
 * ordinal equal to the map size at the time it is added, which lets getColumnName find a column by
 * position. Iteration goes through DataColumnIterator.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class DataColumnCollection implements ICollection<DataColumn> {
    /**
     * Keys compare ignoring case, so "Name" and "name" are one column.
     */
    final Map<String, DataColumn> columns = new ConcurrentSkipListMap<String, DataColumn>(String.CASE_INSENSITIVE_ORDER);

    private final DataTable table;

    public DataColumnCollection(DataTable table){
        this.table = table;
    }

    @Override
    public IEnumerator<DataColumn> iterator() {
        return new DataColumnIterator(this);
    }

    @Override
    public void copyTo(Array array, int index) {

    }

    @Override
    public Object getSyncRoot() {
        return null;
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }


    @Override
    public int size() {
        return this.columns.size();
    }

    public boolean contains (String columnName){
        return this.columns.containsKey(columnName);
    }

    public void add(DataColumn column){
        // Adding a name already present under any case replaces that entry without growing the
        // map. After "A" (0) and "B" (1), adding "a" gets ordinal 2 while the size stays 2, so no
        // column has ordinal 0 any more.
        column.setOrdinal(this.columns.size());
        this.columns.put(column.getColumnName(), column);
    }

    public void add(String name){
        DataColumn column = new DataColumn();
        column.setColumnName(name);
        column.setOrdinal(this.columns.size());
        this.columns.put(name, column);
    }

    public String getColumnName(int columnIndex){
        // Scans every column in turn and throws IllegalArgumentException, with the index appended,
        // when no ordinal matches.
        for (DataColumn column : this.columns.values()){
            if (column.getOrdinal() == columnIndex)
                return column.getColumnName();
        }

        throw new IllegalArgumentException(StringSwitchMap.decode(new byte[]{}) + columnIndex);
    }
}
