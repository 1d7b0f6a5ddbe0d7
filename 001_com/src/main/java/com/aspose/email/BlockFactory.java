package com.aspose.email;

public class BlockFactory {

    public BlockFactory() {
    }

}
