/*
 * Holds a column's name and ordinal with getters and setters. The null, read-only and unique
 * settings are stored as untyped objects and can only be written, since no getter is declared for
 * them.
 */
package com.aspose.email;

public class DataColumn {

    protected String columnName;

    /**
     * Stays 0 until setOrdinal is called.
     */
    protected int ordinal;

    protected Object allowDBNull;

    protected Object readOnly;

    protected Object unique;

    public DataColumn() {
    }

    public String getColumnName() {
        return columnName;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setAllowDBNull(Object value) {
        this.allowDBNull = value;
    }

    public void setColumnName(String value) {
        this.columnName = value;
    }

    public void setOrdinal(int value) {
        this.ordinal = value;
    }

    public void setReadOnly(Object value) {
        this.readOnly = value;
    }

    public void setUnique(Object value) {
        this.unique = value;
    }

}
