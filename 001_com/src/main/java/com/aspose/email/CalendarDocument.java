/*
 * Parses a text calendar stream into a tree of components and writes a document back out as text.
 * readHeaders loads the remaining bytes of the stream, decodes them, strips fixed substrings,
 * rejoins lines that continue a multi-line property and hands the lines to
 * PropertyBag.parseHeaders. buildNode then consumes that header list from the front, taking one
 * opening and closing pair per component and recursing for nested pairs. A component with one
 * fixed name becomes a CalendarDocument and all others are created by ComponentFactory. A document
 * keeps its own headers in a PropertyBag and its nested components in an EntryList2, and toString
 * emits both between a start line and an end line.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.ad.AddressSplitter;
import com.aspose.email.internal.arrays.AspNetCompatibility;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

class CalendarDocument
{
    final static String startMarker = ResourceDecoder.decodeString(new byte[] {});
    final static String separator = ResourceDecoder.decodeString(new byte[] {});
    final static String endMarker = ResourceDecoder.decodeString(new byte[] {});
    // names of the properties whose text may run on over several lines (hidden like the rest)
    final static String continuationPrefix = ResourceDecoder.decodeString(new byte[] {});
    final static String foldedPrefix = ResourceDecoder.decodeString(new byte[] {});
    final static String extendedPrefix = ResourceDecoder.decodeString(new byte[] {});

    /**
     * Both collections are stored by reference exactly as passed to the constructor, so later
     * changes made through those references show up in this document and in toString.
     */
    private PropertyBag headers;
    private EntryList2 children;

    /**
     * Looks up the header whose name is HeaderField.KEYWORD_ENUM and casts it; a null lookup
     * result passes through the cast as null, and a header of another type makes the cast fail.
     */
    public KeywordEnum getComponent()
    {
        return (KeywordEnum) getHeader(HeaderField.KEYWORD_ENUM);
    }

    public CalendarDocument()
    {
        this(new PropertyBag(), new EntryList2());
    }

    public CalendarDocument(PropertyBag headers, EntryList2 children)
    {
        this.headers = headers;
        this.children = children;
    }

    /**
     * Appends the start marker, a colon, the separator and a further resource string, then the
     * text of the headers and of the children, and closes with the same four-part pattern built
     * from the end marker.
     */
    @Override
    public  String toString()
    {
        AccessControlTarget docText = new AccessControlTarget();
        docText.append(startMarker);
        docText.append((char)58);
        docText.append(separator);
        docText.append(ResourceDecoder.decodeString(new byte[] {}));
        docText.append(getHeaders());
        docText.append(getChildren());
        docText.append(endMarker);
        docText.append((char)58);
        docText.append(separator);
        docText.append(ResourceDecoder.decodeString(new byte[] {}));
        return docText.toString();
    }

    public EntryList2 getChildren()
    {
        return this.children;
    }

    public EntryList2 getChildMap(String key)
    {
        return getChildren().findEntries(key);
    }

    public CalendarComponent getAttribute(String key)
    {
        return getChildren().findEntry(key);
    }

    public PropertyBag getHeaders()
    {
        return this.headers;
    }

    public HeaderField getHeader(String name)
    {
        return getHeaders().findByName(name);
    }

    // Picks the text encoding from the byte order mark, ASCII when there is none
    static Encoding detectEncoding(byte[] bytes)
    {
        // Each leading byte goes through TypeCasts.castToInt and is compared against byte order
        // mark values in a fixed order: the three-byte marks first, then the two-byte ones, then
        // the four-byte one. For example 239, 187, 191 selects UTF-8 and 255, 254 selects Unicode.
        // Input shorter than a mark skips that check, and input that matches no mark, including an
        // empty array, falls back to ASCII.
        if (bytes.length >= 3 && TypeCasts.castToInt(Byte.valueOf(bytes[0]), 6) == 43 && TypeCasts.castToInt(Byte.valueOf(bytes[1]), 6) == 47 && TypeCasts.castToInt(Byte.valueOf(bytes[2]), 6) == 118)
            return Encoding.getUtf7();

        else if (bytes.length >= 3 && TypeCasts.castToInt(Byte.valueOf(bytes[0]), 6) == 239 && TypeCasts.castToInt(Byte.valueOf(bytes[1]), 6) == 187 && TypeCasts.castToInt(Byte.valueOf(bytes[2]), 6) == 191)
            return Encoding.getUtf8();

        else if (bytes.length >= 2 && TypeCasts.castToInt(Byte.valueOf(bytes[0]), 6) == 255 && TypeCasts.castToInt(Byte.valueOf(bytes[1]), 6) == 254)
            return Encoding.getUnicode();

        else if (bytes.length >= 2 && TypeCasts.castToInt(Byte.valueOf(bytes[0]), 6) == 254 && TypeCasts.castToInt(Byte.valueOf(bytes[1]), 6) == 255)
            return Encoding.getBigEndianUnicode();

        else if (bytes.length >= 4 && TypeCasts.castToInt(Byte.valueOf(bytes[0]), 6) == 0 && TypeCasts.castToInt(Byte.valueOf(bytes[1]), 6) == 0 && TypeCasts.castToInt(Byte.valueOf(bytes[2]), 6) == 254 && TypeCasts.castToInt(Byte.valueOf(bytes[3]), 6) == 255)
            return Encoding.getUtf32();
        else
            return Encoding.getAscii();
    }

    public static CalendarDocument parse(Stream stream)
    {
        return parse(stream, false);
    }

    /**
     * Hands the header list to buildNode and casts the result. The outermost component in the text
     * must therefore be one that buildNode turns into a CalendarDocument, and a header list with
     * no entries yields null.
     */
    public static CalendarDocument parse(Stream stream, boolean acceptSmime)
    {
        return (CalendarDocument)buildNode(readHeaders(stream, acceptSmime));
    }

    /**
     * Reads and splits the stream in the same way as parse, which consumes the data and rewinds a
     * seekable stream to position 0. It returns true only when there are more than two headers and
     * the first and last header names, with leading whitespace trimmed, match two fixed resource
     * names. A FormatException while reading counts as false; other exceptions, such as the one
     * for a null stream, propagate.
     */
    public static boolean hasMarkers(Stream stream)
    {
        try
        {
            PropertyBag headers = readHeaders(stream, false);
            return headers.size() > 2
                    && StringUtil.equalsOptions(StringUtil.trimStart(((HeaderField) headers.get_Item(0)).getName()), ResourceDecoder.decodeString(new byte[] {}), (short) 5) && StringUtil.equalsOptions(StringUtil.trimStart(((HeaderField) headers.get_Item(headers.size() - 1)).getName()), ResourceDecoder.decodeString(new byte[] {}), (short) 5);
        }
        catch (FormatException ex)
        { return false; }
    }

    /**
     * A null stream throws ArgumentNullException and an unreadable one throws
     * NotSupportedException before any data is read.
     */
    private static PropertyBag readHeaders(Stream stream, boolean acceptSmime)
    {
        if (null == stream)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }

        if (!stream.canRead())
        {
            throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
        }

        // The buffer runs from the current position to the end of the stream, with the length
        // difference narrowed to int, and is filled by a single read call. A seekable stream is
        // then rewound to position 0, not to the position it had on entry.
        byte[] bytes = new byte[(int)(stream.getLength() - stream.getPosition())];
        stream.read(bytes, 0, bytes.length);
        if (stream.canSeek()) {
            stream.seek(0L, 0);
        }

        // Byte order mark detection runs only when acceptSmime is set; otherwise the bytes are
        // decoded as UTF-8 even when a mark is present.
        Encoding enc = (acceptSmime) ? detectEncoding(bytes) : Encoding.getUtf8();
        String messageCal = enc.getString(bytes);

        // One fixed substring is replaced by another, then several more are removed, across the
        // whole text before it is split into lines. Each removal works on the output of the steps
        // before it, so the order of these calls matters.
        messageCal = StringUtil.replaceAll(messageCal, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        messageCal = StringUtil.replaceAll(messageCal, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
        messageCal = StringUtil.replaceAll(messageCal, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
        messageCal = StringUtil.replaceAll(messageCal, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
        messageCal = StringUtil.replaceAll(messageCal, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
        messageCal = StringUtil.replaceAll(messageCal, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
        messageCal = StringUtil.replaceAll(messageCal, KeyedTextDecoder.decode(""), StringUtil.EMPTY);

        List<String> hList = new List<String>();
        StreamReader sr = null;
        try
        {
            // The cleaned text is re-encoded as UTF-8 and read back with a UTF-8 StreamReader,
            // which splits it into lines.
            sr = new StreamReader(new MemoryStream(Encoding.getUtf8().getBytes(messageCal)), Encoding.getUtf8());
            String curString;
            while ((curString = sr.readLine()) != null)
            {
                // The property name is the text before the first colon, split at a resource
                // separator with the first piece kept. A line with no colon, or with a colon as
                // its first character, gets an empty name.
                int colonIndex = StringUtil.indexOf(curString, ':');
                String curParamText = (colonIndex > 0) ? (String) new ArrayList(Array.boxing(AddressSplitter.split(StringUtil.substringLength(curString, 0, colonIndex), ResourceDecoder.decodeString(new byte[] {})))).get_Item(0) : StringUtil.EMPTY;

                // Lines that do not start a new property continue the previous multi-line one
                if (!(StringUtil.startsWith(curParamText, ResourceDecoder.decodeString(new byte[] {}), (short) 5) ||
                        PropertyFactoryRegistry.getInstance().factories.contains(curParamText)) &&
                        hList.size() > 0 && (
                        StringUtil.startsWith(hList.get_Item(hList.size() - 1), continuationPrefix, (short) 4) ||
                                StringUtil.startsWith(hList.get_Item(hList.size() - 1), foldedPrefix, (short) 4) ||
                                StringUtil.startsWith(hList.get_Item(hList.size() - 1), extendedPrefix, (short) 4)))
                {
                    // A line is merged into the previously stored one when its name neither starts
                    // with a fixed prefix nor is registered in PropertyFactoryRegistry, and the
                    // previous line starts with one of the three prefixes above. The two are
                    // joined with the string from AspNetCompatibility.getVersion() between them.
                    // Because the merged line keeps its prefix, several such lines in a row are
                    // all appended to the same entry.
                    hList.set_Item(hList.size() - 1, StringUtil.concatAll(new String[] { hList.get_Item(hList.size() - 1), AspNetCompatibility.getVersion(), curString }));
                }
                else
                {
                    // Otherwise the line starts a new entry. When it begins with a fixed string,
                    // replaceAll removes every occurrence of that string in the line, not only the
                    // leading one.
                    curString = StringUtil.startsWith(curString, ResourceDecoder.decodeString(new byte[] {}), (short) 4) ? StringUtil.replaceAll(curString, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY) :
                            curString;

                    // Likewise, a line that ends with another fixed string has every occurrence of
                    // that string removed before it is stored.
                    hList.addItem(StringUtil.endsWith(curString, ResourceDecoder.decodeString(new byte[] {}), (short) 4) ? StringUtil.replaceAll(curString, ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY) :
                            curString);
                }
            }
        }
        finally
        {
            // The reader is disposed even when reading throws.
            if (null != sr)
            {
                sr.dispose();
            }
        }

        // The collected lines, with continuations already joined, are turned into header fields.
        return PropertyBag.parseHeaders(hList);
    }

    /**
     * Consumes headers from the front of the shared list, so when a nested call returns, the list
     * has already moved past that child's closing header. Each call handles one component: the
     * first header's value names it, and the loop ends at a closing header whose value equals that
     * name, or when the list runs out.
     */
    private static Object buildNode(PropertyBag headers)
    {
        Object returnValue = null;
        // An empty list yields null, both for a nested call and for parse.
        if (headers.size() == 0)
        {
            return returnValue;
        }

        // The first header must carry the opening name, with leading whitespace ignored; any other
        // first header raises an ArgumentException.
        if (!StringUtil.equalsOptions(StringUtil.trimStart(((HeaderField) headers.get_Item(0)).getName()), ResourceDecoder.decodeString(new byte[] {}), (short) 5))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }

        String component = ((HeaderField) headers.get_Item(0)).getValue();
        headers.removeAt(0);

        PropertyBag localHeaders = new PropertyBag();
        EntryList2 localChildren = new EntryList2();

        while (headers.size() > 0)
        {
            if (StringUtil.equalsOptions(StringUtil.trimStart(((HeaderField) headers.get_Item(0)).getName()), ResourceDecoder.decodeString(new byte[] {}), (short) 5))
            {
                // A nested opening header starts a child. The recursive call removes everything up
                // to and including the child's closing header, and its result may itself be a
                // CalendarDocument when the nested name is the fixed document name.
                Object branch = buildNode(headers);
                localChildren.addItem(branch);
            }
            else if (StringUtil.equalsOptions(((HeaderField) headers.get_Item(0)).getName(), ResourceDecoder.decodeString(new byte[] {}), (short) 5) && StringUtil.equals(((HeaderField) headers.get_Item(0)).getValue(), component))
            {
                // A closing header ends this component only when its value matches the component
                // name. For an opening value X, a closing header with value Y falls through, is
                // stored as an ordinary header and the loop continues.
                headers.removeAt(0);
                break;
            }
            else {
                localHeaders.addItem(headers.get_Item(0));
                headers.removeAt(0);
            }
        }

        // The component name decides the result: one fixed name builds a CalendarDocument, and any
        // other name goes to ComponentFactory, which receives the child list only when it is
        // non-empty.
        if (StringUtil.equalsOptions(component, ResourceDecoder.decodeString(new byte[] {}), (short) 5))
        {
            returnValue = new CalendarDocument(localHeaders, localChildren);
        }
        else if (localChildren.size() > 0)
        {
            returnValue = ComponentFactory.getInstance().createComponentWithContext(component, localHeaders, localChildren);
        }
        else
        {
            returnValue = ComponentFactory.getInstance().createComponent(component, localHeaders);
        }

        return returnValue;
    }

}
