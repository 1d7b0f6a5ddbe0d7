/*
 * Maps a numeric property type to the writer that emits it. Writers are shared static instances.
 * Inline types get the base PropertyWriter, which writes only the header entry, and the others get
 * subclasses that also store the value's stream. The mapping covers the same types as
 * PropertyReaderFactory, but the three indexed multi-value types each get their own writer.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Builds stream writers.
/// </summary>
class PropertyWriterFactory
{

    private static PropertyWriter inlineWriter = new PropertyWriter();
    private static UnicodeStringPropertyWriter unicodeStringWriter = new UnicodeStringPropertyWriter();
    private static StringPropertyWriter stringWriter = new StringPropertyWriter();
    private static ObjectPropertyWriter objectWriter = new ObjectPropertyWriter();
    private static GuidPropertyWriter guidWriter = new GuidPropertyWriter();
    private static ObjectListPropertyWriter multiValueWriter = new ObjectListPropertyWriter();
    private static UnicodeStringListWriter multiValueGuidWriter = new UnicodeStringListWriter();
    private static EncodedStringListWriter multiValueBinaryWriter = new EncodedStringListWriter();
    private static BlobArrayPropertyWriter multiValueObjectWriter = new BlobArrayPropertyWriter();

    public static PropertyWriter getWriter(int propertyType)
    {
        switch (propertyType)
        {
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
                // The base writer places these values inside the 16-byte entry.
                return inlineWriter;


            case 30:
                return stringWriter;

            case 31:
                return unicodeStringWriter;

            case 72:
                return guidWriter;

            case 258:
                return objectWriter;
            // Fixed-size multi-value types, such as 4099 = 0x1003, share one list writer.
            case 4098:
            case 4099:
            case 4100:
            case 4101:
            case 4102:
            case 4103:
            case 4116:
            case 4160:
            case 4168:
                return multiValueWriter;

            // 4126, 4127 and 4354 are the types that PropertyReaderFactory reads as one indexed
            // stream per element.
            case 4126:
                return multiValueBinaryWriter;
            case 4127:
                return multiValueGuidWriter;
            case 4354:
                return multiValueObjectWriter;

            // Unknown types throw, as they do in the reader factory.
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));


        }
    }
}
