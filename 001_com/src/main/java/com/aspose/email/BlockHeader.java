package com.aspose.email;

public interface BlockHeader {

    int getHeaderSize();

    int getValue();

    void setValue(int arg0);

}
