package com.aspose.email;

public class IndexedPropertyWriter {

    public IndexedPropertyWriter() {
    }

}
