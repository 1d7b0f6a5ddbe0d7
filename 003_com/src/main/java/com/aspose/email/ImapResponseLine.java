/*
 * Represents one IMAP response line as raw text, position, length, a prefix string and the literal
 * byte blocks that came with it. getValue splices each literal into the prefix at that literal's
 * length marker and caches the result. The tokenizer methods wrap either that spliced value or the
 * bare prefix in a TokenEnumerator2. Literals must be listed in the same order as their markers,
 * because each marker search starts where the previous one ended.
 */
package com.aspose.email;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

class ImapResponseLine
{

    private volatile String prefix;
    ;
    private volatile int length;
    ;

    public List<byte[]> getLiterals()
    {
        return literals;
    }

    private Encoding encoder = Encoding.getDefault();
    private volatile List<byte[]> literals;
    private volatile String text;

    ImapResponseLine()
    {
        this.literals = new List();
    }

    private volatile int position;
    private volatile String cachedValue;

    /**
     * The new line gets its own list, filled from the source line's literals.
     */
    ImapResponseLine(ImapResponseLine responce)
    {
        this(responce.getText(), responce.getPosition(), responce.getLength(), responce
                                 .getPrefix(), responce.getLiterals());
    }

    ImapResponseLine(String text, int position, int length, String prefix,
                                 IGenericEnumerable<byte[]> literals)
    {
        this.literals = new List();

        this.text = text;
        this.position = position;
        this.length = length;
        this.prefix = prefix;
        // A null literal source leaves the list empty instead of failing.
        if (literals != null)
        {
            this.literals.addRange(literals);
        }
    }

    String getPrefix()
    {
        return this.prefix;
    }

    String getValue()
    {
        // An empty built value does not count as cached, so it is rebuilt on every call.
        if (StringUtil.isNullOrEmpty(cachedValue))
        {
            cachedValue = buildValue();
        }

        return cachedValue;
    }

    int getLength()
    {
        return length;
    }

    String getText()
    {
        return text;
    }

    int getPosition()
    {
        return position;
    }

    private String buildValue()
    {
        TextBuilder ret = new TextBuilder();

        int literalIndex = 0;
        int lastPosition = 0;

        String value = getPrefix();
        if (getLiterals() != null && getLiterals().size() > 0)
        {
            for (byte[] lite : (IGenericEnumerable<byte[]>) getLiterals())
            {
                int literalPosition;

                // A null literal is treated as zero bytes, so its marker carries length 0.
                if (lite == null)
                {
                    lite = new byte[0];
                }

                String bytes = encoder.getString(lite);
                String literalString = CharsetChecker.normalize(bytes);

                literalString = literalString.replace(StringDecoder.decodeString(new byte[] {}),
                                                       StringDecoder.decodeString(new byte[] {}));

                // The marker is built from the literal's byte count, not from its decoded
                // character count.
                String lengthMarker = StringFormatter
                                            .format(StringDecoder.decodeString(new byte[] {}),
                                                        new Object[] {StringDecoder.decodeString(new byte[0]) + lite.length});

                // If no marker is found after lastPosition, an ImapException naming the marker and
                // the prefix is thrown.
                if ((literalPosition =
                            StringUtil.indexOf(value, lengthMarker, lastPosition)) == -1)
                {
                    throw new ImapException(AssociatedPersonCategory.com.aspose.email.StringDecoder.decodeString(""), StringFormatter
                                .concat(new String[] {lengthMarker,
                                                             StringDecoder.decodeString(new byte[] {}), getPrefix()}));
                }

                // Example: with lastPosition 0 and a 4-character marker found at 10, prefix
                // characters 0 to 9 are appended, then the wrapped literal, and lastPosition
                // becomes 0 + 10 + 4 = 14.
                int contiguousDataLength = literalPosition - lastPosition;
                if (contiguousDataLength > 0)
                {
                    ret.append(StringUtil.substringLength(value, lastPosition, contiguousDataLength));
                }

                ret
                            .append(StringDecoder.decodeString(new byte[] {}) + literalString + StringDecoder.decodeString(new byte[] {}));

                lastPosition = lastPosition + contiguousDataLength + lengthMarker.length();
                literalIndex++;
            }

            // With a 30-character prefix and lastPosition 14, the last 16 characters are appended.
            int remainderLength = value.length()  - lastPosition;

            if (remainderLength > 0)
            {
                ret.append(StringUtil.substringLength(value, lastPosition, remainderLength));
            }
        }
        else
        {
            ret.append(getPrefix());
        }
        return ret.toString();
    }

    TokenEnumerator2 getTokenizer()
    {
        return createTokenizer(true);
    }

    /**
     * true gives the spliced value and false the raw prefix; getTokenizer always asks for the
     * value.
     */
    TokenEnumerator2 createTokenizer(boolean useValue)
    {
        return new TokenEnumerator2(useValue ? getValue() : getPrefix());
    }

    @Override
    public String toString()
    {
        return getPrefix();
    }

}
