/*
 * Reads rows: read returns a boolean per row, get looks values up by string key.
 */
package com.aspose.email;

public interface IDataReader {

    Object get(String arg0);

    DataTable getSchemaTable();

    boolean read();

}
