/*
 * Keeps Header objects in list order and builds them from raw header lines. parse locates, for
 * each line, the colon that separates name and parameters from the value, splits out the
 * parameters, optionally decodes the value with a charset, and asks HeaderFactory for the header.
 * findByName and filterByName then match names ignoring case, while removeByName uses
 * StringHelper.areEqual. toString joins each header's own line form.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectConverter;
import com.aspose.email.internal.lang.PropertyKeyIndex;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/**
 
 \Internal only.
 
*/
@SuppressWarnings({"rawtypes", "unchecked"})
class HeaderCollection extends com.aspose.email.system.collections.ArrayList {
    
	// Fourteen keys matched by position: indices 0 to 12 pick how parse finds the separator for a
	// header type, and index 13 is compared with the flag parameter's value, so reordering the
	// keys changes parsing.
	private static final PropertyKeyIndex PROPERTY_INDEX = new PropertyKeyIndex (
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}),
    		StringDecoder.decode(new byte[]{}));
 
    public HeaderCollection()
    {
    	
    }
    
    /**
     
     Joins the text of all headers.
     
    */
    @Override
    public String toString()
    {
        // Headers are appended with nothing between them; each Header.toString already ends with
        // its terminator.
        TextBuilder sb = new TextBuilder();
        
        IEnumerator e = iterator();
        while (e.hasNext())
        {
            sb.append(e.next().toString());
        }

        return sb.toString();
    }

    /**
     
     Finds header by name.
     
     As valid header fields/names are case-insensitive, field/name comparison is always case-insensitive.
     
     @param name Name of header to find.
     @return Instance of the header if found, null otherwise.
    */
    public Header findByName(String name)
    {
        IEnumerator e = iterator();
        
        while (e.hasNext())
        {
            Header h = (Header)e.next();
            // The third argument requests an ignore-case comparison; the first match in list order
            // wins.
            if (StringHelper.compare(h.getName(), name, true) == 0)
            {
                return h;
            }
        }

        return null;
    }

    /**
     
     Filters headers by name
     
     As valid header fields/names are case-insensitive, field/name comparison is always case-insensitive.
     
     @param name Name of headers to filter/select.
     @return Collection of headers with matching names. Collection empty, if no header has been found.
    */
    public HeaderCollection filterByName(String name)
    {
        HeaderCollection headers = new HeaderCollection();
        
        IEnumerator e = iterator();

        while (e.hasNext())
        {
            Header h = (Header)e.next();
            if (StringHelper.compare(h.getName(), name, true) == 0)
            {
                // Matches keep list order, and the same Header instances are added here, so both
                // collections share them.
                headers.addHeader(h);
            }
        }

        return headers;
    }
    
	public boolean addHeader(Header item)
	{
		return super.addItem(item) >= 0;
	}
    
	@Override
	public int addItem(Object value)
	{
		// The cast makes a non-Header item fail with ClassCastException before it is stored.
		return super.addItem((Header)value);
	}
	
	/**
     
     Removes the first header with the given name.
     
     @param name Name of the header to remove.
     @return The removed header, or null if none matched.
    */
    public Header removeByName(String name)
    {
    	int index = -1;
    	Header foundHeader = null;

        for (int i = 0; i < this.size(); i++)
        {
            Header header = (Header)this.get_Item(i);
            // Uses StringHelper.areEqual, not the ignore-case compare used by findByName, and
            // stops at the first match; null is returned when nothing matched.
            if (StringHelper.areEqual(header.getName(), name))
            {
                index = i;
                foundHeader = header;
                break;
            }
        }
        
        if (index > -1)
        {
        	this.removeAt(index);
        }

        return foundHeader;
    }
    
    /**
     
     Parses header lines into a collection of headers.
     
     @param headerLines Lines to parse.
     @return The parsed headers.
    */
    static HeaderCollection parse(List<String> headerLines)
    {
        HeaderCollection hdrCollection  = new HeaderCollection();

        HeaderFactory hdrFactory = HeaderFactory.getInstance();
        Iterator e = headerLines.iterator();

        while(e.hasNext())
        {
            String hdr = (String)e.next();
            // Empty lines and lines without any colon are skipped without error.
            if (StringHelper.isNullOrEmpty(hdr))
            {
                continue;
            }

            if (StringHelper.indexOfChar(hdr, ':') < 0)
            {
                continue;
            }

            int offset = 0;
            int index = StringHelper.indexOfChar(hdr, ':');

            String marker = StringDecoder.decode(new byte[]{});
            String prefix = StringDecoder.decode(new byte[]{});
            // The header type is the first piece of the text before the first colon, split by a
            // regex.
            String type = (String)new ArrayList(Array.boxing(Regex.split(StringHelper.substring(hdr, 0, index),
            		StringDecoder.decode(new byte[]{})))).get_Item(0);

            // Some header types need the name/value separator located differently
            switch (PROPERTY_INDEX.indexOf(StringHelper.normalizeCase(StringHelper.trim(type))))
            {
                // Types 0 and 1 record where the marker text starts in the line; offset stays 0
                // for every other type, and the check after the switch uses it.
                case 0:
                case 1:
                  {
                    offset = StringHelper.indexOfText(hdr, marker, (short) 5);
                    break;
                  }
                // Types 2 to 11 take the last colon as separator, so everything before it counts
                // as name and parameters; with colons at 4 and 9, index becomes 9.
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                  {
                    index = StringHelper.lastIndexOfChar(hdr, ':');
                    break;
                   }
                // Type 12 applies a regex built from prefix, only when the line starts with
                // prefix; on a match the separator moves to the match start, otherwise the first
                // colon stays.
                case 12:
                  {
                    if (StringHelper.startsWith(hdr, prefix, (short) 5))
                    {
                        RegexMatch mt = Regex.match(hdr, StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{ prefix }), 66);
                        if (mt.isSuccess())
                        {
                            index =  mt.getIndex();
                        }
                    }
                    
                    break;
                   }
                default:
                    break;
            }

            // When the marker was found after position 0 and the first colon is the marker's own
            // colon, the separator moves to the next colon; with the marker at 10, its colon at 3
            // inside it and the first colon at 13, 10 + 3 == 13, so the search resumes at 14.
            if (offset > 0 && offset + StringHelper.indexOfChar(marker, ':') == index)
            {
                index = StringHelper.indexOfCharFrom(hdr, ':', index + 1);
            }

            // A separator at position 0 leaves no name, and a negative index means no further
            // colon was found, so the line is dropped.
            if (index <= 0)
            {
                continue;
            }

            // The text before the separator is split again and its first token, the type, removed;
            // the remaining tokens are parsed as parameters.
            ArrayList tokens = new ArrayList(Array.boxing(Regex.split(StringHelper.substring(hdr, 0, index),
            		StringDecoder.decode(new byte[]{}))));
            tokens.removeAt(0);
            
            MapiProviderKey parameters = MapiProviderKey.parse(ObjectConverter.cast(tokens.toArray(ObjectConverter.newArray(String.class)),
            		String[].class));
            // Skips the separator; a line ending right after it gives an empty value.
            index++;
            
            String value = index < hdr.length() ? StringHelper.substringFrom(hdr, index) : StringHelper.EMPTY;
            
            // Decoding applies when a given text occurs after the start of the whole line, not
            // only in the value. The value's bytes are decoded in place, el is the decoded length,
            // and the charset parameter, if present, names the encoding; otherwise the fallback
            // encoding is used.
            if (StringHelper.indexOfText(hdr,
            		StringDecoder.decode(new byte[]{}), (short) 3) > 0)
            {
                ByteDecoder d = new ByteDecoder();
                byte[] bytes = Encoding.getByteEncoding().getBytes(value);
                int el = d.decode(bytes, 0, bytes.length);

                HeaderParameter charset = parameters.find(StringDecoder.decode(new byte[]{}));
                if (charset != null)
                {
                    value = Encoding.forName(charset.getValue()).getString(bytes, 0, el);
                }
                else
                {
                    value = Encoding.getFallbackEncoding().getString(bytes, 0, el);
                }

                // Two named parameters are removed after decoding, so they are not passed on to
                // the created header.
                parameters.remove(StringDecoder.decode(new byte[]{}));
                parameters.remove(StringDecoder.decode(new byte[]{}));
            }

            // Skip this header if an earlier header already holds a given value
            if (StringHelper.areEqual(StringDecoder.decode(new byte[]{}), StringHelper.normalizeCase(StringHelper.trim(type))))
            {
                // For one header type the line is dropped when an earlier parsed header with a
                // given name already holds a given value, so only the earlier one is kept.
                Header previousHeader = hdrCollection.findByName(StringDecoder.decode(new byte[]{}));
                if (previousHeader != null && StringHelper.areEqual(StringDecoder.decode(new byte[]{}), previousHeader.getValue()))
                {
                    continue;
                }
            }

            // The factory gets the normalized type name, the parameters and the value after
            // replaceMarkers.
            Header header = hdrFactory.createHeader(StringHelper.normalizeCase(StringHelper.trim(type)),
                parameters, HeaderUtils.replaceMarkers(value));

            EncodedTextValue flagValue = ObjectConverter.tryCast(parameters.find(HeaderParameter.FLAG_PARAMETER_NAME), EncodedTextValue.class);
            // setFlag(false) runs only for a BoolSettable header whose flag parameter is present
            // as an EncodedTextValue and equals key 13; other values leave the header unchanged.
            if (ObjectConverter.isInstance(header, BoolSettable.class) && flagValue != null)
            {
                BoolSettable settable = (BoolSettable)header;
                switch (PROPERTY_INDEX.indexOf(flagValue.getValue()))
                {
                    case 13:
                        settable.setFlag(false);
                        break;
                    default:
                        break;
                }
            }

            hdrCollection.addHeader(header);

            // Stop after a line with the given ending
            if (StringHelper.endsWith(hdr, StringDecoder.decode(new byte[]{}), (short) 5))
            {
                break;
            }
        }

        return hdrCollection;
    }
    
}
