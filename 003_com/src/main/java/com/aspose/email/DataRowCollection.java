/*
 * Stores a table's rows in insertion order in a copy-on-write list. It can also build a row from
 * an array whose positions match the column ordinals.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataRowCollection implements ICollection<DataRow> {

    /**
     * Copy-on-write lets iterators read a snapshot while rows are being added.
     */
    final List<DataRow> rows = new CopyOnWriteArrayList<DataRow>();
    private final DataTable table;

    public DataRowCollection(DataTable table){
        this.table = table;
    }

    @Override
    public IEnumerator<DataRow> iterator() {
        return new DataRowIterator(this);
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
        return rows.size();
    }

    public DataRow get(int index){
        return this.rows.get(index);
    }

    public void add(DataRow row){
        this.rows.add(row);
    }

    public void add (Object[] values){
        // The array length must equal the column count, or IllegalArgumentException is thrown with
        // the length appended.
        if (this.table.getColumns().size() != values.length)
            throw new IllegalArgumentException(StringSwitchMap.decode(new byte[]{}) + values.length);

        DataRow row = this.table.newRow();
        for (int i = 0; i < values.length; i++){
            // Value i goes to the column whose ordinal is i: with Id (0) and Name (1), {5, "x"}
            // sets Id=5 and Name="x". The row is added only after every value has been set.
            row.set(this.table.getColumns().getColumnName(i), values[i]);
        }

        this.add(row);
    }
}
