package com.aspose.email;

final class ByteEnum extends com.aspose.email.system.Enum {

        static {
            com.aspose.email.system.Enum.register(new ByteEnumInfo(ByteEnum.class, Byte.class));
        }

        /* Private constructor to prevent instantiation of the class. */
        private ByteEnum() {
        }
    }
