/*
 * Maps a numeric property type to the reader that decodes it. Readers are created once and shared
 * through static fields, so none may keep per-call state. The shown validate methods keep all of
 * their state in locals.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Builds a property reader.
/// </summary>
class PropertyReaderFactory
{
    
    private static PropertyValueParser inlineReader = new InlinePropertyReader();
    private static PropertyValueParser guidReader = new GuidPropertyReader();
    private static PropertyValueParser objectReader = new ObjectPropertyReader();
    private static PropertyValueParser stringReader = new StringPropertyReader();
    private static PropertyValueParser unicodeStringReader = new UnicodeStringPropertyReader();
    private static PropertyValueParser multiValueReader = new MultiValuePropertyReader();
    private static PropertyValueParser indexedMultiValueReader = new IndexedMultiValuePropertyReader();

    public static PropertyValueParser getReader(int propertyType)
    {
        switch (propertyType)
        {
            // These types hold their value inside the header entry itself.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 20:
            case 64:
                return inlineReader;
            case 30:
                return stringReader;
            case 31:
                return unicodeStringReader;
            case 72:
                return guidReader;
            case 258:
                return objectReader;
            // Types with 0x1000 set, such as 4098 = 0x1000 + 2, are read as fixed-size elements
            // packed into one stream.
            case 4098:
            case 4099:
            case 4100:
            case 4101:
            case 4102:
            case 4103:
            case 4116:
            case 4160:
            case 4168:
                return multiValueReader;
            // 4126, 4127 and 4354 (0x101E, 0x101F and 0x1102) store each element in its own
            // indexed stream.
            case 4126:
            case 4127:
            case 4354:
                return indexedMultiValueReader;
            default:
                // Any other type, including 0, throws.
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
