/*
 * Holds one property line, made of a name, its parameters and a raw value, and converts between
 * the line's text and its parts. parse splits a line at the first colon and takes the first
 * parameter as the name. It then pulls an encoding, charset or value-location setting out of the
 * remaining parameters and picks a charset. toString writes those parts back into a line. The raw
 * value is kept as it appears in the text, and getDecodedValue and setDecodedValue pass it through
 * a transfer codec chosen by encodingType and the charset, so those two must be set before the
 * decoded value is read or written. The static helpers split and join delimited parameter and
 * value lists.
 */
package com.aspose.email;

import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Mutable holder. copy, parse and updateCharset write some fields directly, so those writes skip
 * the checks in setName and setValueLocation.
 */
class VCardPropertyValue {
    public String getName() {
        return this.name;
    }

    /**
     * Rejects a null or empty name with ArgumentException, so a parsed line whose first parameter
     * is empty fails here.
     */
    public void setName(String value) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        this.name = value;
    }
    private String name;

    public String getValue() {
        return this.value;
    }

    /**
     * Stores the raw text as it appears in the line, still in its transfer encoding; use
     * setDecodedValue to store plain text.
     */
    public void setValue(String value) {
        this.value = value;
    }
    private String value;

    public int getEncodingType() {
        return this.encodingType;
    }

    public void setEncodingType(int value) {
        this.encodingType = value;
    }
    /**
     * -1 means no transfer encoding was given. parse only sets 0, 1 or 3, and toString writes a
     * marker only for those three values, so -1 writes none.
     */
    private int encodingType = -1;

    public com.aspose.email.internal.encoding.Encoding getCharset() {
        // Never returns null: an unset charset reads as UTF-8.
        return (this.charset != null) ? this.charset : com.aspose.email.internal.encoding.Encoding.getUtf8();
    }

    public void setCharset(com.aspose.email.internal.encoding.Encoding value) {
        this.charset = value;
    }
    /**
     * Kept apart from getCharset's UTF-8 fallback so that parse and updateCharset can tell an
     * unset charset from a chosen one.
     */
    private com.aspose.email.internal.encoding.Encoding charset;

    public String[] getParameters() {
        return this.parameters;
    }

    public void setParameters(String[] value) {
        this.parameters = value;
    }
    /**
     * Holds what remains after parse removes the name and any encoding, charset or location item
     * it recognized; toString writes these back in order.
     */
    private String[] parameters;

    /**
     * Decodes on every call with nothing cached, so the result follows later changes to value,
     * encodingType or charset.
     */
    public String getDecodedValue() {
        return decodeValue();
    }

    /**
     * Goes through encodeValue, which can also change the charset; set encodingType first, since
     * the codec is chosen from it.
     */
    public void setDecodedValue(String value) {
        encodeValue(value);
    }

    public int getValueLocation() {
        return this.valueLocation;
    }

    public void setValueLocation(int value) {
        // Only values defined in VCardValueLocation are accepted; 0 is the default, and toString
        // writes no location for it.
        if (!com.aspose.email.system.Enum.isDefined(TypeCasts.toType(VCardValueLocation.class), value)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.valueLocation = value;
    }
    private int valueLocation;

    /**
     * Shallow copy: the parameters array is shared by reference, so changing one of its elements
     * shows in both objects, and the Encoding object is shared too.
     */
    public static VCardPropertyValue copy(VCardPropertyValue propertyValue) {
        if (propertyValue == null) {
            return null;
        } else {
            VCardPropertyValue newObj = new VCardPropertyValue();
            newObj.charset = propertyValue.charset;
            newObj.value = propertyValue.value;
            newObj.encodingType = propertyValue.encodingType;
            newObj.name = propertyValue.name;
            newObj.parameters = propertyValue.parameters;
            newObj.valueLocation = propertyValue.valueLocation;

            return newObj;
        }
    }

    /**
     * defaultCharset is applied only when no charset parameter is found and the value holds a
     * character above 0x7F.
     */
    public static VCardPropertyValue parse(String source, com.aspose.email.internal.encoding.Encoding defaultCharset) {
        if (source == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        int nameValueSeparatorIndex = com.aspose.email.internal.arrays.StringUtil.indexOf(source, ':');

        // No colon (-1) and a colon at index 0 (no name) are both rejected. For "N:Doe" the colon
        // is at 1, giving the text "N" before it and the value "Doe".
        if (nameValueSeparatorIndex <= 0) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // Everything before the colon is split into parameters; the first item becomes the name.
        ArrayList parameterList = new ArrayList(Array.boxing(splitParameters(com.aspose.email.internal.arrays.StringUtil.substringLength(source, 0, nameValueSeparatorIndex))));

        if (parameterList.size() <= 0) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        VCardPropertyValue propValue = new VCardPropertyValue();
        propValue.setCharset(null);
        propValue.setName(TypeCasts.cast(parameterList.get_Item(0), String.class));
        // A colon in the last position, as in "N:", gives 1 + 1 = 2, which is not below the length
        // 2, so the value is empty rather than an exception.
        propValue.setValue(((nameValueSeparatorIndex + 1) < source.length()) ? com.aspose.email.internal.arrays.StringUtil.substring(source, (nameValueSeparatorIndex + 1)) : com.aspose.email.internal.arrays.StringUtil.EMPTY);
        // The name is removed so that only real parameters remain for the scan and for
        // getParameters.
        parameterList.removeAt(0);

        // Looks for one of three parameter kinds by prefix; the break after each branch ends the
        // scan at the first item matching any prefix, so at most one such item is consumed.
        for (String item : (Iterable<String>) parameterList) {
            if (com.aspose.email.internal.arrays.StringUtil.startsWith(item, ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                // The lowercased, trimmed text after '=' is looked up in encodingLookup. Indices 0
                // to 4 map to encoding types 1, 0 and 3; an index with no case here leaves the
                // item among the parameters.
                switch (encodingLookup.indexOf(com.aspose.email.internal.arrays.StringUtil.toLowerInvariant(com.aspose.email.internal.arrays.StringUtil.trim(com.aspose.email.internal.arrays.StringUtil.substring(item, (com.aspose.email.internal.arrays.StringUtil.indexOf(item, '=') + 1))))))
                {
                    case  4:
                        propValue.setEncodingType(3);
                        parameterList.removeItem(item);
                        break;
                    case  2:
                    case  3:
                        propValue.setEncodingType(0);
                        parameterList.removeItem(item);
                        break;
                    case  0:
                    case  1:
                        propValue.setEncodingType(1);
                        parameterList.removeItem(item);
                        break;
                }
                break;
            } else if (com.aspose.email.internal.arrays.StringUtil.startsWith(item, ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                // The charset named after '=' replaces the null set above, so the ASCII check
                // below is skipped.
                propValue.setCharset(com.aspose.email.internal.encoding.Encoding.getEncoding(com.aspose.email.internal.arrays.StringUtil.trim(com.aspose.email.internal.arrays.StringUtil.substring(item, (com.aspose.email.internal.arrays.StringUtil.indexOf(item, '=') + 1)))));
                parameterList.removeItem(item);
                break;
            } else if (com.aspose.email.internal.arrays.StringUtil.startsWith(item, ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                // Same lookup table, but here indices 5 to 8 map to value locations 1, 2 and 3,
                // while indices 0 to 4 match no case.
                switch (encodingLookup.indexOf(com.aspose.email.internal.arrays.StringUtil.toLowerInvariant(com.aspose.email.internal.arrays.StringUtil.trim(com.aspose.email.internal.arrays.StringUtil.substring(item, (com.aspose.email.internal.arrays.StringUtil.indexOf(item, '=') + 1))))))
                {
                    case  6:
                        propValue.setValueLocation(3);
                        parameterList.removeItem(item);
                        break;
                    case  5:
                        propValue.setValueLocation(1);
                        parameterList.removeItem(item);
                        break;
                    case  8:
                    case  7:
                        propValue.setValueLocation(2);
                        parameterList.removeItem(item);
                        break;
                }
                break;
            }
        }

        // Without a charset parameter, a value such as "Doe" gets ASCII, while "Müller" (ü is
        // above 0x7F) gets defaultCharset.
        if (propValue.charset == null) {
            if (propValue.getValue() != null) {
                // a value with non-ASCII characters takes the default charset
                for (int i = 0; i < propValue.getValue().length(); i++) {
                    if (propValue.getValue().charAt(i) > 0x7f)
                    {
                        propValue.charset = defaultCharset;
                        break;
                    }
                }

                // Also covers a null defaultCharset assigned above, so the charset ends up set.
                if (propValue.charset == null) {
                    propValue.setCharset(com.aspose.email.internal.encoding.Encoding.getAscii());
                }
            } else {
                propValue.setCharset(com.aspose.email.internal.encoding.Encoding.getAscii());
            }
        }

        // The remaining items, with the name and any consumed item removed, become the parameters
        // array.
        propValue.setParameters((String[]) Array.unboxing(parameterList.toArray(TypeCasts.toType(String.class))));

        return propValue;
    }

    /**
     * Writes the parts in a fixed order: the name, each non-empty parameter, the encoding marker,
     * the value location name, the charset web name, a separator, the raw value, and a trailing
     * piece.
     */
    @Override
    public String toString() {
        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget(getName());

        if (getParameters() != null) {
            for (String parameter : getParameters()) {
                if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(parameter)) {
                    sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{parameter});
                }
            }
        }

        // Only encoding types 0, 3 and 1 add a marker; the default -1 adds nothing.
        switch (getEncodingType())
        {
            case 0:
                sb.append(ResourceDecoder.decodeString(new byte[]{}));
                break;
            case 3:
                sb.append(ResourceDecoder.decodeString(new byte[]{}));
                break;
            case 1:
                sb.append(ResourceDecoder.decodeString(new byte[]{}));
                break;
        }

        // A location of 0 counts as none and is left out.
        if (com.aspose.email.system.Enum.isDefined(TypeCasts.toType(VCardValueLocation.class), getValueLocation()) && (getValueLocation() != 0)) {
            sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{EnumExtensions.toString(VCardValueLocation.class, valueLocation)});
        }

        // ASCII is treated as implied and not written. Because getCharset falls back to UTF-8, an
        // unset charset is written as UTF-8's web name.
        if ((getCharset() != null) && (!(getCharset() instanceof com.aspose.email.internal.encoding.AsciiEncoding))) {
            sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{getCharset().getWebName()});
        }

        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        // The raw, still-encoded value is written, not the decoded one.
        sb.append(getValue());

        // The trailing piece is appended for every name except the one compared here.
        if (!com.aspose.email.internal.arrays.StringUtil.equalsOptions(this.getName(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
            sb.append(ResourceDecoder.decodeString(new byte[]{}));
        }

        return sb.toString();
    }

    /**
     * date is a one-element out array, as DateTime.tryParse uses it. The attempts run in order,
     * first a general parse and then three exact formats with differing style flags, and the
     * method returns at the first success; each attempt decodes the value again.
     */
    public boolean tryParseDate(DateTime[] date) {
        if (DateTime.tryParse(getDecodedValue(), date)) {
            return true;
        }
        if (DateTime.tryParseExact(getDecodedValue(), ResourceDecoder.decodeString(new byte[]{}), null, 64, date)) {
            return true;
        }
        if (DateTime.tryParseExact(getDecodedValue(), ResourceDecoder.decodeString(new byte[]{}), null, 0, date)) {
            return true;
        }
        if (DateTime.tryParseExact(getDecodedValue(), ResourceDecoder.decodeString(new byte[]{}), null, 0, date)) {
            return true;
        }

        return false;
    }

    /**
     * Null or empty input gives an empty array, which makes parse throw, since parse needs at
     * least a name.
     */
    static String[] splitParameters(String parameters) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(parameters)) {
            return new String[0];
        }

        // Splits on the delimiter through AddressSplitter, then replaces an escape sequence in
        // each piece.
        String[] splitArray = com.aspose.email.internal.text.AddressSplitter.split(parameters, ResourceDecoder.decodeString(new byte[]{}));

        for (int i = 0; i < splitArray.length; i++) {
            splitArray[i] = com.aspose.email.internal.arrays.StringUtil.replaceAll(splitArray[i], ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        return splitArray;
    }

    /**
     * Same steps as splitParameters, but with its own delimiter and replacement, for the value
     * part of a line.
     */
    static String[] splitValues(String values) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(values)) {
            return new String[0];
        }

        String[] splitArray = com.aspose.email.internal.text.AddressSplitter.split(values, ResourceDecoder.decodeString(new byte[]{}));

        for (int i = 0; i < splitArray.length; i++) {
            splitArray[i] = com.aspose.email.internal.arrays.StringUtil.replaceAll(splitArray[i], ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        return splitArray;
    }

    /**
     * Escapes each element and joins the pieces with a delimiter. Null elements become empty
     * pieces, so {"a", null, "b"} yields three pieces with an empty middle one. A null or empty
     * array gives an empty string.
     */
    static String joinValues(String[] values) {
        if (values != null && values.length > 0) {
            com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();

            sb.append((values[0] != null) ?
                    com.aspose.email.internal.arrays.StringUtil.replaceAll(values[0], ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}))
                    : com.aspose.email.internal.arrays.StringUtil.EMPTY);

            for (int i = 1; i < values.length; i++) {
                sb.append(ResourceDecoder.decodeString(new byte[]{}));
                sb.append((values[i] != null) ?
                        com.aspose.email.internal.arrays.StringUtil.replaceAll(values[i], ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}))
                        : com.aspose.email.internal.arrays.StringUtil.EMPTY);
            }

            // One last replacement runs over the whole joined text.
            return com.aspose.email.internal.text.AddressSplitter.replace(sb.toString(), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]));
        } else {
            return com.aspose.email.internal.arrays.StringUtil.EMPTY;
        }
    }

    /**
     * Returns the raw value as bytes after running it through the codec for encodingType. With no
     * codec, the ASCII bytes of the value are returned unchanged. Unlike decodeValue, this method
     * never uses the charset.
     */
    byte[] encodeToBytes() {
        byte[] result = new byte[0];

        // A null or empty value returns before any codec is created.
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getValue())) {
            return com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(getValue());
        } else {
            Base64CodecBase decoder = TransferDecoderFactory.createCodec(this.getEncodingType());
            if (decoder != null) {
                byte[] textBytes = new byte[0];
                switch (getEncodingType()) {
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        textBytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(getValue());
                        break;
                    default:
                        textBytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(getValue());
                        break;
                }
                MemoryStream input = new MemoryStream(textBytes);
                MemoryStream output = new MemoryStream();

                decoder.decode(input, output);

                result = output.toArray();
            } else {
                result = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(this.getValue());
            }
        }
        return result;
    }

    /**
     * Runs the bytes through the codec from createCodecForStream and stores the output as the raw
     * value; null stores an empty string.
     */
    void setBytes(byte[] value) {
        if (value == null) {
            this.value = com.aspose.email.internal.arrays.StringUtil.EMPTY;
        } else {
            Base64CodecBase decoder = TransferDecoderFactory.createCodecForStream(null, this.getEncodingType());

            if (decoder != null) {
                MemoryStream input = new MemoryStream(value);
                MemoryStream output = new MemoryStream();

                decoder.decode(input, output);

                //encode the stream
                switch (getEncodingType()) {
                    // Type 0 output is read as ASCII and then has a replacement applied to the
                    // whole text.
                    case 0:
                        this.setValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(output.toArray()));
                        this.setValue(com.aspose.email.internal.text.AddressSplitter.replace(this.getValue(), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})));
                        break;
                    // For types 1, 5 and 6, the output is read as ASCII with one sequence
                    // replaced.
                    case 1:
                    case 5:
                    case 6:
                        this.setValue(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.encoding.Encoding.getAscii().getString(output.toArray()), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})));
                        break;
                    // Any other type reads the output with the charset, which falls back to UTF-8.
                    default:
                        this.setValue(getCharset().getString(output.toArray()));
                        break;
                }
            } else {
                // With no codec, the bytes are taken as ASCII text as they are.
                this.setValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(value));
            }
        }
    }

    /**
     * Turns the raw value into text. For types 0, 1, 5 and 6 the raw text becomes bytes through
     * ASCII, and other types use the charset. The codec output is always read with getCharset, so
     * the UTF-8 bytes of "ü" come out right only when the charset is UTF-8.
     */
    private String decodeValue() {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getValue())) {
            return getValue();
        } else {
            Base64CodecBase decoder = TransferDecoderFactory.createCodec(this.getEncodingType());

            if (decoder != null) {
                byte[] textBytes = new byte[0];

                switch (getEncodingType()) {
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        textBytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(getValue());
                        break;
                    default:
                        textBytes = getCharset().getBytes(getValue());
                        break;
                }

                MemoryStream input = new MemoryStream(textBytes);
                MemoryStream output = new MemoryStream();

                decoder.decode(input, output);

                return getCharset().getString(output.toArray());
            } else {
                // Without a codec, the raw value is returned as the decoded value.
                return getValue();
            }
        }
    }

    /**
     * Turns text into a raw value, the reverse of decodeValue. The charset is updated first
     * because its getBytes produces the codec input.
     */
    private void encodeValue(String value) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value)) {
            this.setValue(value);
        } else {
            /**
             * first update the charset
             */
            updateCharset(value);

            /**
             * look for an encoder based on the encoding
             */
            Base64CodecBase decoder = TransferDecoderFactory.createCodecForStream(null, getEncodingType());

            if (decoder != null) {
                byte[] textBytes = getCharset().getBytes(value);
                MemoryStream input = new MemoryStream(textBytes);
                MemoryStream output = new MemoryStream();

                decoder.decode(input, output);

                /**
                 * encode the stream
                 */
                switch (getEncodingType()) {
                    case 0:
                        this.setValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(output.toArray()));
                        // Type 0 output has trailing '=', CR and LF stripped, so "abc=\r\n"
                        // becomes "abc" before the final replacement.
                        this.setValue(com.aspose.email.internal.arrays.StringUtil.trimEndChars(this.getValue(), '=', '\r', '\n'));
                        this.setValue(com.aspose.email.internal.text.AddressSplitter.replace(this.getValue(), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})));
                        break;
                    case 1:
                    case 5:
                    case 6:
                        // Types 1, 5 and 6 keep the codec output as ASCII text with no further
                        // change.
                        this.setValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(output.toArray()));
                        break;
                    default:
                        this.setValue(getCharset().getString(output.toArray()));
                        break;
                }
            } else {
                // With no codec, the text is stored as the raw value unchanged.
                this.setValue(value);
            }
        }
    }

    /**
     * Only fills in a null or ASCII charset, so an explicit charset, such as one parsed from a
     * parameter, is kept. "Doe" sets ASCII and "Müller" switches to UTF-8; a null value leaves the
     * charset as it was.
     */
    private void updateCharset(String value) {
        if ((this.charset == null) || (this.charset instanceof com.aspose.email.internal.encoding.AsciiEncoding)) {
            if (value != null) {
                boolean isAsciiOnly = true;

                for (int i = 0; i < value.length(); i++) {
                    if (value.charAt(i) > 0x7f) {
                        isAsciiOnly = false;
                        break;
                    }
                }

                //set the charset
                if (isAsciiOnly) {
                    this.charset = com.aspose.email.internal.encoding.Encoding.getAscii();
                } else {
                    this.charset = com.aspose.email.internal.encoding.Encoding.getUtf8();
                }
            }
        }
    }

    /**
     * Nine keys matched against lowercased parameter text. parse depends on their positions, 0 to
     * 4 for encodings and 5 to 8 for locations, so reordering the entries changes what parse
     * produces.
     */
    private static final HeaderKeyTable encodingLookup = new HeaderKeyTable(
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{})
    );
}
