/*
 * Chooses a FormatWriter for an embedded object from a message's properties and its stream source.
 * detectFormat branches on the first character of a string property and compares its start against
 * decoded tags. If nothing is chosen there, a non-empty class id gives an OleFormatWriter for that
 * id, and a property-name check gives WordFormat. The last fallback is a plain OleFormatWriter.
 * The class itself is a lazily created singleton.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
class MessageFormatSelector
{
    /**
     * Created by the first getInstance call and returned unchanged by every later call.
     */
    private static MessageFormatSelector instance;
    
    /**
     * Compared in detectFormat against the start of the property value, over each tag's own
     * length.
     */
    public static final String formatTagA = StringDecoder.decodeString(new byte[]{});
    public static final String formatTagB = StringDecoder.decodeString(new byte[]{});
    public static final String formatTagC = StringDecoder.decodeString(new byte[]{});
    public static final String formatTagD = StringDecoder.decodeString(new byte[]{});
    public static final String formatTagE = StringDecoder.decodeString(new byte[]{});
    public static final String formatTagF = StringDecoder.decodeString(new byte[]{});
    public static final String formatTagG = StringDecoder.decodeString(new byte[]{});
	
    private MessageFormatSelector()
    {
    }
    
    
    public static MessageFormatSelector getInstance()
    {
        if (instance == null) instance = new MessageFormatSelector();
        return instance;
    }

    /**
     * Returns false only when neither key 1703966 nor key 1703967 yields a MapiProperty; either
     * one alone is enough for true.
     */
    public static boolean hasAttachmentProperty(BinaryWriter message)
    {
		if (((MapiProperty)  TypeCasts.asType(message.getMyProperties().get_Item(1703966L),MapiProperty.class) == null) && (((MapiProperty)  TypeCasts.asType(message.getMyProperties().get_Item(1703967L),MapiProperty.class) == null)))
			return false;
		else
			return true;
    }
    
    
    public FormatWriter detectFormat(BinaryWriter message, MapiProperty2 property, MapiPropertyCollection2 properties, MessageStreamSource streamSource)
    {
		// String8 variant first, Unicode variant as fallback
		MapiProperty mapiProperty = null; 
		mapiProperty =  TypeCasts.asType(message.getMyProperties().get_Item(0x3001001EL),MapiProperty.class);
        if (mapiProperty == null)
        {
            mapiProperty =  TypeCasts.asType(message.getMyProperties().get_Item(0x3001001FL),MapiProperty.class);
        }
        if (mapiProperty != null)
        {
            String propertyValue = mapiProperty.getString();
            if (propertyValue != null && propertyValue.length() > 0)
            {
                // Upper and lower case of each letter lead to the same group of comparisons.
                // Within a group the first tag that matches wins, so the order of the checks
                // decides the result when one tag is a prefix of another.
                switch (propertyValue.charAt(0))
                {
                    case 'A':
                    case 'a':
                        if (StringUtil.compareRegions(propertyValue, 0, formatTagA, 0, formatTagA.length(),true) == 0)
                        {
                            return new PdfStreamReader();
                        }
                        break;
                    case 'M':
                    case 'm':
                        if (StringUtil.compareRegions(propertyValue, 0, formatTagB, 0, formatTagB.length(),true) == 0)
                        {
                            return new EmbeddedObjectWriter();
                        }
                        else if (StringUtil.compareRegions(propertyValue, 0, formatTagD, 0, formatTagD.length(),true) == 0)
                        {
                            return new WordFormat();
                        }
                        else if (StringUtil.compareRegions(propertyValue, 0, formatTagC, 0, formatTagC.length(),true) == 0)
                        {
                            return new PowerPointFormat();
                        }
                        else if (StringUtil.compareRegions(propertyValue, 0, formatTagF, 0, formatTagF.length(),true) == 0)
                        {
                            return new ExcelFormat();
                        }
                        break;
                    case 'P':
                    case 'p':
                        if (StringUtil.compareRegions(propertyValue, 0, StringDecoder.decodeString(new byte[]{}), 0, StringDecoder.decodeString(new byte[]{}).length(),true) == 0)
                        {
                            return new BmpFormat();
                        }
                        else if (StringUtil.compareRegions(propertyValue, 0, StringDecoder.decodeString(new byte[]{}), 0, StringDecoder.decodeString(new byte[]{}).length(),true) == 0)
                        {
                            
							return new PngFormat();
                        }
                        else if (StringUtil.compareRegions(propertyValue, 0, formatTagG, 0, formatTagG.length(),true) == 0)
                        {
                            return new DocumentFormat();
                        }
                        break;
                    // Any other first character gives MsgFormatWriter only when
                    // hasAttachmentProperty holds. An A, M or P value whose tags all fail breaks
                    // out without this check and goes on to the class-id test.
                    default:
                        if (hasAttachmentProperty(message))
                            return new MsgFormatWriter();
                        break;
                }
            }
        }

        // Reached when the property is missing, is empty, or matched no tag. A class id that
        // differs from Guid.EMPTY is passed, copied, to the new writer.
        if (Guid.notEqualsGuid(streamSource.getClassId(), Guid.EMPTY))
        {
            return new OleFormatWriter(streamSource.getClassId().copy());
        }

        // Checked only after the class id, so a non-empty class id takes precedence over this
        // WordFormat choice.
        if (properties.containsProperty(com.aspose.email.StringDecoder.decodeString("")))
        {
            return new WordFormat();
        }
        else
        {
            return new OleFormatWriter();
        }
    }
    
  
    
}
