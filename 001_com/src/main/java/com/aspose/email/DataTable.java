package com.aspose.email;

/** 
 A table of data: its columns and its rows (the data source a template is instantiated from).
*/
public class DataTable
{
    /**
     * Both collections are created once and given this table, so the getters always return the
     * same objects.
     */
    private final DataColumnCollection columns = new DataColumnCollection(this);
    private final DataRowCollection rows = new DataRowCollection(this);

    /** 
     Initializes a new instance of the DataTable class.
    */
    public DataTable()
    {
    }

    /** 
     Gets the columns of the table.
    */
    public DataColumnCollection getColumns()
    {
        return columns;
    }

    /** 
     Gets the rows of the table.
    */
    public DataRowCollection getRows()
    {
        return rows;
    }

    /** 
     Creates a new row with the table's columns; it is not added to the rows.
    */
    public DataRow newRow()
    {
        // The row knows its table's columns, but it must still be added to getRows to be part of
        // the table.
        return new DataRow(this);
    }
}
