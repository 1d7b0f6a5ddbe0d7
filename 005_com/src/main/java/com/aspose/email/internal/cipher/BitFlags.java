package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum$FlaggedEnum;

final class BitFlags extends Enum$FlaggedEnum
{
    BitFlags(Class type, Class underlyingType)
    {
        super(type, underlyingType);
        addConstant(ConstantNames.decode(""), 0L);
        addConstant(ConstantNames.decode(""), 1L);
        addConstant(ConstantNames.decode(""), 2L);
        addConstant(ConstantNames.decode(""), 4L);
        addConstant(ConstantNames.decode(""), 8L);
        addConstant(ConstantNames.decode(""), 16L);
        addConstant(ConstantNames.decode(""), 32L);
        addConstant(ConstantNames.decode(""), 64L);
        addConstant(ConstantNames.decode(""), 128L);
        addConstant(ConstantNames.decode(""), 256L);
        addConstant(ConstantNames.decode(""), 512L);
        addConstant(ConstantNames.decode(""), 1024L);
        addConstant(ConstantNames.decode(""), 2048L);
        addConstant(ConstantNames.decode(""), 4096L);
        addConstant(ConstantNames.decode(""), 8192L);
        addConstant(ConstantNames.decode(""), 16384L);
        addConstant(ConstantNames.decode(""), 32768L);
        addConstant(ConstantNames.decode(""), 65536L);
        addConstant(ConstantNames.decode(""), 131072L);
        addConstant(ConstantNames.decode(""), 262144L);
        addConstant(ConstantNames.decode(""), 524288L);
        addConstant(ConstantNames.decode(""), 16777216L);
        addConstant(ConstantNames.decode(""), 33554432L);
    }
}
