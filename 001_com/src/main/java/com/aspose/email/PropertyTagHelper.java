package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class PropertyTagHelper
{
    /**
        * Extracts type of property from it's tag.
        * 
        * @param propertyTag :long - tag that should be parsed.
        * @return int - type of property.
        */
    public static int getTypeFromTag(long propertyTag)
    {
        return (int) (propertyTag & 0x0000FFFFL);
    }

    // keeps the low 12 bits of the given value
    public static int getIdFromTag(int propertyTag)
    {
        return propertyTag & 0xFFF;
    }
    
    /**
        * Extracts size of property value from it's type. E.g. for
        * PT_Unicode property with specified type 4 bytes will be returned.
        * 
        * @param propertyTypeCode :int - contains type of property.
        * @exception ArgumentOutOfRangeException Thrown when type of property cannot be determined.
        * @return int - size of entire property field.
        */
    public static int getFixedSize(int propertyTypeCode)
    {
        switch (propertyTypeCode)
        {
            case 2:
            case 4098:
                return 2;
            case 3:
            case 4:
            case 10:
            case 13:
            case 4099:
            case 4100:
                return 4;
            case 5:
            case 6:
            case 7:
            case 20:
            case 64:
            case 4101:
            case 4102:
            case 4103:
            case 4116:
            case 4160:
                return 8;
            case 11:
                return 1;
            case 30:
            case 31:
            case 258:
            case 4126:
            case 4127:
                return 4;
            case 72:
            case 4168:
                return 16;
            case 4354:
                return 8;
            default:
                throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }
    }
}
