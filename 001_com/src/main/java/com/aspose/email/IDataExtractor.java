/*
 * Extracts raw bytes from OLE property storage and reports its document format and file name.
 */
package com.aspose.email;

public interface IDataExtractor {

    byte[] extractData(PropertyEntry arg0, EntryList arg1, PropertyStorage arg2);

    OleDocumentFormat getDocumentFormat();

    String getFileName();

}
