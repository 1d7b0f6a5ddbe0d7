/*
 * Builds a flagged enumeration of 32 constants: one with value zero and one for each single bit
 * from 0x1 up to 0x40000000. Every nonzero value is a distinct power of two, so no two constants
 * share a bit, and any mix of them OR-ed into one long can be split back into its members. Names
 * come from StringDecoder each time an instance is constructed.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class BitFlags extends Enum$FlaggedEnum
{
    /**
     * Both type arguments pass unchanged to the base class, and the constants are registered only
     * after the base constructor has run.
     */
    BitFlags(Class base, Class backing)
    {
        super(base, backing);
        // The zero constant stands for a value with no bits set; every later constant adds exactly
        // one bit.
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x0L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x1L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x2L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x4L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x8L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x10L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x20L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x40L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x80L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x100L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x200L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x400L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x800L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x1000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x2000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x4000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x8000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x10000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x20000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x40000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x80000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x100000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x200000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x400000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x800000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x1000000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x2000000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x4000000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x8000000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x10000000L);
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x20000000L);
        // The highest constant is bit 30; bit 31, the sign bit of a 32-bit int, gets no constant.
        addConstant(StringDecoder.decodeString(new byte[] {  }), 0x40000000L);
    }
}
