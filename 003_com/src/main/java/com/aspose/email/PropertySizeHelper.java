/*
 * Provides bit-masking helpers and a switch that maps property type identifiers to byte sizes,
 * accepting every PropertyIdEnum value except 0.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class PropertySizeHelper
{
    PropertySizeHelper(){
    }

    public static int lowBits16(long value) {
        // Keeps only the low 16 bits, so the result is always in 0..65535 even for negative input,
        // e.g. 0x12345 gives 0x2345.
        return (int)(value & 0xFFFF);
    }

    public static int lowBits12(int value) {
        // The result is always in 0..4095; 4099 yields 3, since 4099 = 4096 + 3.
        return value & 0x0FFF;
    }

    // Size in bytes used for a value of the given property type.
    public static int getTypeSize(int typeId) {
        // Each id that is 4096 above a base id returns the base's size (4098 and 2 both give 2),
        // except 4354, which gives 8 while 258 gives 4.
        switch (typeId) {
            case 11: {
                return 1;
            }
            case 2:
            case 4098: {
                return 2;
            }
            case 3:
            case 4:
            case 10:
            case 13:
            case 4099:
            case 4100: {
                return 4;
            }
            case 5:
            case 6:
            case 7:
            case 20:
            case 64:
            case 4101:
            case 4102:
            case 4103:
            case 4116:
            case 4160: {
                return 8;
            }
            case 72:
            case 4168: {
                return 16;
            }
            case 4354: {
                return 8;
            }
            case 258:
            case 30:
            case 31:
            case 4126:
            case 4127: {
                return 4;
            }
        }
        // Any other id, including 0 and 1, ends here with ArgumentOutOfRangeException rather than
        // a default size.
        throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
    }
}
