package com.aspose.email;

public class BlockStateFactory {

    public BlockStateFactory() {
    }

}
