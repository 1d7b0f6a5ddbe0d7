/*
 * Reads a text stream of nested entities into a tree. readHeaders decodes the bytes, joins
 * continued lines and parses them into a flat HeaderCollection. parseEntity then consumes that
 * collection from the front, opening an entity at each start header and closing it at the matching
 * end header. An instance keeps one entity's own headers and child entries, and toString writes
 * them back between a start and an end marker line.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.patterns.StringValidator;
import com.aspose.email.internal.system.RuntimeEnvironment;
import com.aspose.email.internal.text.TextBuilder;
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

class VTodoReader
{

	/**
	 * The cast means a header of any other type under ROOT_NAME throws ClassCastException.
	 */
	public ContactCategory getRoot()
	{
		return (ContactCategory) getHeader(HeaderBase.ROOT_NAME);
	}

    final static String HEADER_PREFIX = StringDecoder.decodeString(new byte[]{});
    final static String HEADER_SEPARATOR = StringDecoder.decodeString(new byte[]{});
    final static String HEADER_SUFFIX = StringDecoder.decodeString(new byte[]{});
    
    private HeaderCollection headers;
    private EntryCollection children;

    public VTodoReader()
    {
        this(new HeaderCollection(), new EntryCollection());
    }

    /**
     * Both collections are stored by reference, so later changes made through the caller's
     * references show in this entity.
     */
    public VTodoReader(HeaderCollection headers, EntryCollection children)
    {
        this.headers = headers;
        this.children = children;
    }

    @Override
    public String toString()
    {
        // Headers and children are written through their own string forms. They sit between a line
        // built from HEADER_PREFIX and one built from HEADER_SUFFIX, each followed by ':' and
        // HEADER_SEPARATOR.
        TextBuilder builder = new TextBuilder();

        builder.append(HEADER_PREFIX);
        builder.append(':');
        builder.append(HEADER_SEPARATOR);
        builder.append(StringDecoder.decodeString(new byte[]{}));
        builder.append(getHeaders());
        builder.append(getChildren());
        builder.append(HEADER_SUFFIX);
        builder.append(':');
        builder.append(HEADER_SEPARATOR);
        builder.append(StringDecoder.decodeString(new byte[]{}));

        return builder.toString();
    }

    public EntryCollection getChildren()
    {
        return children;
    }

    public EntryCollection getChildren(String name)
    {
        return getChildren().findAll(name);
    }

    public ParameterizedHeader getProperty(String name)
    {
        return getChildren().find(name);
    }

    public HeaderCollection getHeaders()
    {
        return headers;
    }

    public HeaderBase getHeader(String name)
    {
        return getHeaders().findByName(name);
    }

    // Picks the encoding from the byte order mark, otherwise the default encoding
    private static Encoding detectCharset(byte[] bytes)
    {
        // Checks run in order and the first match wins. 2B 2F 76 gives UTF-7, EF BB BF gives
        // UTF-8, FF FE gives getUnicode, FE FF gives getBigEndianUnicode, and 00 00 FE FF gives
        // big-endian UTF-32. For example, a stream starting EF BB BF 42 is decoded as UTF-8.
        if (TypeCasts.convert(Byte.valueOf(bytes[0]), 6) == 43
                && TypeCasts.convert(Byte.valueOf(bytes[1]), 6) == 47
                && TypeCasts.convert(Byte.valueOf(bytes[2]), 6) == 118)
        {
            return Encoding.getUtf7();
        }
        else if (TypeCasts.convert(Byte.valueOf(bytes[0]), 6) == 239
                && TypeCasts.convert(Byte.valueOf(bytes[1]), 6) == 187
                && TypeCasts.convert(Byte.valueOf(bytes[2]), 6) == 191)
        {
            return Encoding.getUtf8();
        }
        else if (TypeCasts.convert(Byte.valueOf(bytes[0]), 6) == 255
                && TypeCasts.convert(Byte.valueOf(bytes[1]), 6) == 254)
        {
            return Encoding.getUnicode();
        }
        else if (TypeCasts.convert(Byte.valueOf(bytes[0]), 6) == 254
                && TypeCasts.convert(Byte.valueOf(bytes[1]), 6) == 255)
        {
            return Encoding.getBigEndianUnicode();
        }
        else if (TypeCasts.convert(Byte.valueOf(bytes[0]), 6) == 0
                && TypeCasts.convert(Byte.valueOf(bytes[1]), 6) == 0
                && TypeCasts.convert(Byte.valueOf(bytes[2]), 6) == 254
                && TypeCasts.convert(Byte.valueOf(bytes[3]), 6) == 255)
        {
            return Encoding.getUtf32BigEndian();
        }

        // With no recognised mark the result is Encoding.getDefault(), not the UTF-8 used when
        // detection is off.
        return Encoding.getDefault();
    }

    public static VTodoReader load(Stream stream)
    {
        return load(stream, false);
    }

    public static VTodoReader load(Stream stream, boolean detect)
    {
        // The cast throws ClassCastException unless the outermost entity is the type parseEntity
        // turns into a VTodoReader.
        return (VTodoReader) parseEntity(readHeaders(stream, detect));
    }

    public static boolean isEntityStream(Stream stream)
    {
        // Only FormatException becomes false; a null or unreadable stream still throws.
        try
        {
            HeaderCollection headers = readHeaders(stream, false);

            // The result is true only with more than two headers whose first and last names,
            // trimmed, match the fixed start and end names.
            return headers.size() > 2 &&
                    StringUtil.equalsOptions(StringUtil.trim(((HeaderBase) headers.get_Item(0)).getName()), StringDecoder.decodeString(new byte[]{}), (short) 5) &&
                    StringUtil.equalsOptions(StringUtil.trim(((HeaderBase) headers.get_Item(headers.size() - 1)).getName()), StringDecoder.decodeString(new byte[]{}), (short) 5);
        }
        catch (FormatException e) { }

        return false;
    }

    private static HeaderCollection readHeaders(Stream stream, boolean detect)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        // Everything from the current position to the end is read with one read call, into a
        // buffer sized as getLength minus getPosition.
        byte[] bytes = new byte[(int)(stream.getLength() - stream.getPosition())];

        stream.read(bytes, 0, bytes.length);

        // Rewinding goes to offset 0, not to where reading began, so a seekable stream checked by
        // isEntityStream can then be passed to load.
        if (stream.canSeek())
        {
            stream.seek(0L, 0);
        }

        Encoding encoding = detect
                ? detectCharset(bytes)
                : Encoding.getUtf8();

        String content = encoding.getString(bytes);

        // The innermost replaceAll runs first, then each of the six outer replace calls removes
        // its substring from the text left by the previous one.
        content = StringUtil.replace(
                StringUtil.replace(
                        StringUtil.replace(
                                StringUtil.replace(
                                        StringUtil.replace(
                                                StringUtil.replace(
                                                        StringUtil.replaceAll(content,
                                                                StringDecoder.decodeString(new byte[]{}),
                                                                StringDecoder.decodeString(new byte[]{})),
                                                        StringDecoder.decodeString(new byte[]{}),
                                                        StringUtil.EMPTY),
                                                StringDecoder.decodeString(new byte[]{}),
                                                StringUtil.EMPTY),
                                        StringDecoder.decodeString(new byte[]{}),
                                        StringUtil.EMPTY),
                                StringDecoder.decodeString(new byte[]{}),
                                StringUtil.EMPTY),
                        StringDecoder.decodeString(new byte[]{}),
                        StringUtil.EMPTY),
                        TimeoutException.com.aspose.email.StringDecoder.decodeString(""),
                StringUtil.EMPTY);

        List<String> properties = new List<String>();
        // Encoding to UTF-8 and reading back with UTF-8 leaves the text unchanged while
        // StreamReader splits it into lines.
        StreamReader reader = new StreamReader(new MemoryStream(Encoding.getUtf8().getBytes(content)), Encoding.getUtf8());

        try
        {
            String line;

            while ((line = reader.readLine()) != null)
            {
                // The name is the text before the first ':', cut at the first decoded delimiter; a
                // line with no ':' or with ':' at index 0 gets an empty name.
                int position = StringUtil.indexOf(line, ':');
                String name = position > 0 ? (String) new ArrayList(Array.boxing(StringValidator.split(StringUtil.substringLength(line, 0, position), StringDecoder
                        .decode(new byte[]{})))).get_Item(0) : StringUtil.EMPTY;

                // A line that starts no known property continues the previous text property
                if (!StringUtil.startsWith(name, StringDecoder.decodeString(new byte[]{}), (short) 5) &&
                        !PropertyNameRegistry.getInstance().names.contains(name) &&
                        properties.size() > 0 &&
                        (StringUtil.startsWith(properties.get_Item(properties.size() - 1), HeaderBase.MULTILINE_NAME, (short) 4) ||
                                StringUtil.startsWith(properties.get_Item(properties.size() - 1), HeaderBase.WRAPPED_NAME, (short) 4) ||
                                StringUtil.startsWith(properties.get_Item(properties.size() - 1), HeaderBase.CONTINUED_NAME, (short) 4)))
                {
                    // Joining needs all four checks to pass, and the very first line can never be
                    // joined because properties is empty. For example, if the stored line starts
                    // with WRAPPED_NAME and a line 'more text' has an empty name that passes the
                    // prefix and registry checks, the stored entry becomes that line, a newline,
                    // and 'more text'.
                    properties
                            .set_Item(properties.size() - 1, StringUtil.concatAll(new String[]{properties.get_Item(properties.size() - 1), RuntimeEnvironment.getNewLine(), line}));
                }
                else
                {
                    // replaceAll removes every occurrence of the marker, not only the leading one,
                    // and the trailing check below does the same.
                    String value = StringUtil.startsWith(line, StringDecoder.decodeString(new byte[]{}), (short) 4)
                            ? StringUtil.replaceAll(line, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY)
                            : line;

                    properties.addItem(StringUtil.endsWith(value, StringDecoder.decodeString(new byte[]{}), (short) 4)
                            ? StringUtil.replaceAll(value, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY)
                            : value);
                }
            }
        }
        finally
        {
            if (reader != null)
            {
                reader.dispose();
            }
        }

        return HeaderCollection.parse(properties);
    }

    private static Object parseEntity(HeaderCollection headers)
    {
        // A first header without the start name throws ArgumentException. Otherwise its value
        // becomes the entity type and the header is removed.
        if (!StringUtil.equalsOptions(StringUtil.trim(((HeaderBase) headers.get_Item(0)).getName()), StringDecoder.decodeString(new byte[]{}),
                (short) 5))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        String entityType = ((HeaderBase) headers.get_Item(0)).getValue();

        headers.removeAt(0);

        HeaderCollection ownHeaders = new HeaderCollection();
        EntryCollection childEntries = new EntryCollection();

        // headers is shared with the recursive calls: each nested parseEntity consumes its own
        // start, body and end headers, and this loop resumes after them.
        while (headers.size() > 0)
        {
            if (StringUtil.equalsOptions(StringUtil.trim(((HeaderBase) headers.get_Item(0)).getName()), StringDecoder.decodeString(new byte[]{}),
                    (short) 5))
            {
                childEntries.addItem(parseEntity(headers));
            }
            else if (StringUtil.equalsOptions(((HeaderBase) headers.get_Item(0)).getName(), StringDecoder.decodeString(new byte[]{}),
                    (short) 5) &&
                    StringUtil.equalsOrdinal(((HeaderBase) headers.get_Item(0)).getValue(), entityType))
            {
                // Only an end header whose value equals this entity's type closes it, and its name
                // is compared untrimmed. An end header for another type falls to the else branch
                // and is kept as an own header.
                headers.removeAt(0);
                break;
            }
            else
            {
                ownHeaders.addItem(headers.get_Item(0));
                headers.removeAt(0);
            }
        }

        // If headers run out before a matching end header, the loop just stops and the entity is
        // built from what was gathered. One entity type becomes a VTodoReader; any other is built
        // by HeaderFactory, passing children only when there are some.
        if (StringUtil.equalsOptions(entityType, StringDecoder.decodeString(new byte[]{}),
                (short) 5))
        {
            return new VTodoReader(ownHeaders, childEntries);
        }

        if (childEntries.size() > 0)
        {
            return HeaderFactory.getInstance().createWithOptions(entityType, ownHeaders, childEntries);
        }

        return HeaderFactory.getInstance().create(entityType, ownHeaders);
    }
}
