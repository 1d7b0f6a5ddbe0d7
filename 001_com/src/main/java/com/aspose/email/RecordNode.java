package com.aspose.email;

/**
 * A row of a table context (a folder's hierarchy, contents or recipient table row): the enumerator of its column values,
 * as FolderInfo and MessageInfo read them; getContent() is the row's bytes.
 */
public class RecordNode extends EntryEnumerator {

    RecordNode(byte[] row, MapiPropertyWriter2 table) {
        super(row, table);
    }

    public byte[] getContent() {
        // Returns the enumerator's getData(), the row bytes it was built with.
        return getData();
    }

}
