/*
 * Pairs a source column name with a data set column name; both can only be read, with no setter
 * declared.
 */
package com.aspose.email;

public class DataColumnMapping {

    protected String dataSetColumn;

    protected String sourceColumn;

    public String getDataSetColumn() {
        return dataSetColumn;
    }

    public String getSourceColumn() {
        return sourceColumn;
    }

}
