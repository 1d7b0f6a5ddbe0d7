package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.crypto3.Keyword;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.imaging2.ImageCodec;
import com.aspose.email.internal.imaging2.ImageSize;
import com.aspose.email.internal.lookup.HeaderKeyTable;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.util.Iterator;

class MapiPropertyWriter {
    private static final AddressSplitter emptyFilter;
    private static final HeaderKeyTable signatureTable;

    // whether the text parses as a mail address (HtmlTokenizer keeps "<name@host>" as text then)
    static boolean isAddress(String value) {
        try {
            new MailAddress(value);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static boolean isGuidString(String value) {
        if (StringUtil.isNullOrEmpty(value)) {
            return false;
        }
        value = StringUtil.trim(value);
        if (value.length() == 0) {
            return false;
        }
        boolean valid;
        if ('{' == value.charAt(0) && value.length() >= 38) {
            valid = '}' == value.charAt(37) && 38 == value.length();
        } else {
            valid = 36 == value.length();
        }

        if (valid) {
            int start = '{' == value.charAt(0) ? 1 : 0;
            valid = '-' == value.charAt(start + 8) && '-' == value.charAt(start + 13) && '-' == value.charAt(start + 18) && '-' == value.charAt(start + 23);
            if (valid) {
                int end = value.length() - start;

                for (int i = start; i < end; ++i) {
                    char ch = value.charAt(i);
                    valid = 'A' <= ch && 'F' >= ch || 'a' <= ch && 'f' >= ch || '0' <= ch && '9' >= ch || '-' == ch;
                    if (!valid) {
                        return false;
                    }
                }
            }
        }

        return valid;
    }

    static byte[] toBytes32(long value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte)((int)(value & 255L));
        bytes[1] = (byte)((int)((value & 65280L) >> 8));
        bytes[2] = (byte)((int)((value & 16711680L) >> 16));
        bytes[3] = (byte)((int)((value & 0xff000000L) >> 24));
        return bytes;
    }

    static byte[] toBytes64(long low, long high) {
        byte[] bytes = new byte[8];
        bytes[0] = (byte)((int)(low & 255L));
        bytes[1] = (byte)((int)((low & 65280L) >> 8));
        bytes[2] = (byte)((int)((low & 16711680L) >> 16));
        bytes[3] = (byte)((int)((low & 0xff000000L) >> 24));
        bytes[4] = (byte)((int)((high & 0xff000000L) >> 24));
        bytes[5] = (byte)((int)((high & 16711680L) >> 16));
        bytes[6] = (byte)((int)((high & 65280L) >> 8));
        bytes[7] = (byte)((int)(high & 255L));
        return bytes;
    }

    static long readByteUnsigned(byte[] data, int offset) {
        return (long)(data[offset] & 255);
    }

    static long readUInt32(byte[] data, int offset) {
        if (offset + 4 <= data.length) {
            long result = 0L;
            result = result | (long)(data[offset + 3] & 255) << 24 & 4294967295L;
            result = result | (long)(data[offset + 2] & 255) << 16 & 4294967295L;
            result = result | (long)(data[offset + 1] & 255) << 8 & 4294967295L;
            result |= (long)(data[offset] & 255);
            return result & 4294967295L;
        } else {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
    }

    static int indexOfBytes(byte[] data, String pattern) {
        return indexOfBytesFrom(data, pattern, 0);
    }

    static Integer[] indexesOfBytes(byte[] data, String pattern) {
        List positions = new List();
        byte[] patternBytes = Encoding.getAscii().getBytes(pattern);
        if (data.length < patternBytes.length) {
            return (Integer[])positions.toArray(new Integer[positions.size()]);
        }

        int index = Array.indexOf(Array.boxing(data), patternBytes[0]);

        while (index != -1) {
            if (data.length - index < patternBytes.length) {
                return (Integer[])positions.toArray(new Integer[positions.size()]);
            }

            boolean matched = true;

            for (int i = 0; i < pattern.length(); ++i) {
                if (data[index + i] != patternBytes[i]) {
                    matched = false;
                    break;
                }
            }

            if (matched) {
                positions.addItem(index);
            }

            index = Array.indexOf(Array.boxing(data), patternBytes[0], index + 1);
        }

        return (Integer[])positions.toArray(new Integer[positions.size()]);
    }

    static int indexOfBytesFrom(byte[] data, String pattern, int start) {
        byte[] patternBytes = Encoding.getAscii().getBytes(pattern);
        if (data.length < patternBytes.length) {
            return -1;
        }

        int index = Array.indexOf(Array.boxing(data), patternBytes[0], start);

        while (index != -1) {
            // the rest of the data is too short to hold the pattern
            if (data.length - index < patternBytes.length) {
                return -1;
            }

            boolean matched = true;

            for (int i = 0; i < pattern.length(); ++i) {
                if (data[index + i] != patternBytes[i]) {
                    matched = false;
                    break;
                }
            }

            if (matched) {
                return index;
            }

            index = Array.indexOf(Array.boxing(data), patternBytes[0], index + 1);
        }

        return index;
    }

    static String decodeBytes(byte[] data, int offset, int count) {
        byte[] slice = new byte[count];
        ArrayCopy.copyElements(Array.boxing(data), offset, Array.boxing(slice), 0, count);
        return Encoding.getAscii().getString(slice);
    }

    static String replaceFirstOccurrence(String text, String oldValue, String newValue) {
        if (StringUtil.isNullOrEmpty(text)) {
            return StringUtil.EMPTY;
        } else if (StringUtil.isNullOrEmpty(oldValue)) {
            return text;
        } else {
            if (StringUtil.isNullOrEmpty(newValue)) {
                newValue = StringUtil.EMPTY;
            }

            int index = StringUtil.indexOfOrdinal(text, oldValue);
            if (index == -1) {
                return text;
            } else {
                text = StringUtil.removeRange(text, index, oldValue.length());
                return StringUtil.insert2(text, index, newValue);
            }
        }
    }

    static boolean isKnownPrefix(String value) {
        return value == null ? false : AddressSplitter.matches(value, StringDecoder.decodeString(new byte[]{}));
    }

    static boolean isKnownSuffix(String value) {
        return value == null ? false : AddressSplitter.matches(value, StringDecoder.decodeString(new byte[]{}));
    }

    static boolean isKnownFormat(String value) {
        return value == null ? false : emptyFilter.isMatch(value);
    }

    static boolean isEncodedName(String value) {
        return value == null ? false : AddressSplitter.matchesWithOptions(value, StringDecoder.decodeString(new byte[]{}), 66);
    }

    static boolean isEncodedValue(String value) {
        return value == null ? false : AddressSplitter.matchesWithOptions(value, StringDecoder.decodeString(new byte[]{}), 66);
    }

    static boolean isTaggedValue(String value) {
        return value == null ? false : AddressSplitter.matchesWithOptions(value, StringDecoder.decodeString(new byte[]{}), 66);
    }

    static byte[] encodeText(String text, int encodingKind) {
        return encodingKind == 1 ? Encoding.getUnicode().getBytes(text) : Encoding.getAscii().getBytes(text);
    }

    static byte[] encodeWithDetectedCharset(String text) {
        CodePageDetector detector = new CodePageDetector();
        detector.countString(text, 0, text.length());
        Encoding encoding = Encoding.getEncoding(detector.detectCodePage(false, false));
        detector.resetCounts();
        return encoding.getBytes(text);
    }

    static byte[] buildHeaderBytes(String address, String displayName, String addressType) {
        String trimmedAddress = StringUtil.trim(address);
        List parts = new List();
        parts.add(new byte[]{});
        parts.add(ByteOrderMarkDetector.utf16Bom);
        parts.add(new byte[]{});
        byte[] header = MapiFilterHelper.joinAll(parts);
        byte[] terminator = new byte[]{0, 0};
        MemoryStream stream = new MemoryStream();

        try {
            stream.write(header, 0, header.length);
            byte[] nameBytes = Encoding.getUnicode().getBytes(StringUtil.isNullOrEmpty(displayName) ? trimmedAddress : displayName);
            stream.write(nameBytes, 0, nameBytes.length);
            stream.write(terminator, 0, terminator.length);
            byte[] typeBytes = Encoding.getUnicode().getBytes(addressType);
            stream.write(typeBytes, 0, typeBytes.length);
            stream.write(terminator, 0, terminator.length);
            byte[] addressBytes = Encoding.getUnicode().getBytes(trimmedAddress);
            stream.write(addressBytes, 0, addressBytes.length);
            stream.write(terminator, 0, terminator.length);
            return stream.toArray();
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    static boolean startsWithBytes(byte[] first, byte[] second, int count) {
        if (first == second) {
            return true;
        } else if (first != null && second != null) {
            if (first.length >= count && second.length >= count) {
                for (int i = 0; i < count; ++i) {
                    if (first[i] != second[i]) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    static void setMapiProperty(long tag, String value, MapiMessage message) {
        if (!StringUtil.isNullOrEmpty(value)) {
            message.setProperty(MapiProperty.fromBytes(tag, message.getStringEncoding().getBytes(value)));
        }
    }

    static int detectFormatKind(byte[] data) {
        String fileType = detectFileType(data);
        switch (signatureTable.indexOf(fileType)) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 0;
            default:
                return -1;
        }
    }

    static String detectFileType(byte[] data) {
        if (data != null && data.length >= 4) {
            byte[] firstMagic = Encoding.getAscii().getBytes(StringDecoder.decodeString(new byte[]{}));
            byte[] secondMagic = Encoding.getAscii().getBytes(StringDecoder.decodeString(new byte[]{}));
            byte[] thirdMagic = {};
            byte[] fourthMagic = {};
            byte[] fifthMagic = {};
            byte[] sixthMagic = {};
            byte[] seventhMagic = {};
            byte[] longMagic = {};
            byte[] head = BitConverter.getBytesUInt32(BitConverter.toUInt32(data, 0));
            if (startsWithBytes(head, firstMagic, firstMagic.length)) {
                return StringDecoder.decodeString(new byte[]{});
            } else if (startsWithBytes(head, secondMagic, secondMagic.length)) {
                return StringDecoder.decodeString(new byte[]{});
            } else if (!startsWithBytes(head, thirdMagic, thirdMagic.length) && !startsWithBytes(head, fourthMagic, fourthMagic.length)) {
                if (!startsWithBytes(head, fifthMagic, fifthMagic.length) && !startsWithBytes(head, sixthMagic, sixthMagic.length) && !startsWithBytes(head, seventhMagic, seventhMagic.length)) {
                    if (isSupportedContainer(data)) {
                        return StringDecoder.decodeString(new byte[]{});
                    } else if (hasDocSignature(data)) {
                        return StringDecoder.decodeString(new byte[]{});
                    } else if (isOleHeader(data)) {
                        return StringDecoder.decodeString(new byte[]{});
                    } else if (data.length >= 8 && startsWithBytes(BitConverter.getBytesUInt64(BitConverter.toUInt64(data, 0)), longMagic, longMagic.length)) {
                        return StringDecoder.decodeString(new byte[]{});
                    } else {
                        return StringUtil.EMPTY;
                    }
                } else {
                    return StringDecoder.decodeString(new byte[]{});
                }
            } else {
                return StringDecoder.decodeString(new byte[]{});
            }
        } else {
            return null;
        }
    }

    public static boolean isOleHeader(byte[] data) {
        MemoryStream stream = new MemoryStream(data);

        try {
            BinaryReader reader = new BinaryReader(stream);
            if (reader.readUInt32() != 1196314761L) {
                return false;
            }

            if (reader.readUInt32() != 169478669L) {
                return false;
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }

        }

        return true;
    }

    public static boolean isSupportedContainer(byte[] data) {
        return isLegacyHeader(data) || isSignatureMatch(data);
    }

    public static boolean isLegacyHeader(byte[] data) {
        MemoryStream stream = new MemoryStream(data);

        try {
            BinaryReader reader = new BinaryReader(stream);
            short type = reader.readInt16();
            if (type != 0 && type != 1) {
                return false;
            }

            if (reader.readInt16() != 9) {
                return false;
            }

            reader.readInt16();
            reader.readInt32();
            reader.readInt16();
            reader.readInt32();
            if (reader.readInt16() != 0) {
                return false;
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }

        }

        return true;
    }

    public static boolean isSignatureMatch(byte[] data) {
        MemoryStream stream = new MemoryStream(data);

        try {
            BinaryReader reader = new BinaryReader(stream);
            if (reader.readUInt32() != 2596720087L) {
                return false;
            }

            if (reader.readInt16() != 0) {
                return false;
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }

        }

        return true;
    }

    public static boolean hasDocSignature(byte[] data) {
        MemoryStream stream = new MemoryStream(data);

        try {
            BinaryReader reader = new BinaryReader(stream);
            if (reader.readUInt32() != 1L) {
                return false;
            }

            if (reader.getBaseStream().getLength() < 44L) {
                return false;
            }

            reader.getBaseStream().setPosition(40L);
            if (reader.readUInt32() != 1179469088L) {
                return false;
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }

        }

        return true;
    }

    static byte[] buildPropertyBlob() {
        byte[] blob = null;
        byte[] header = {};
        MapiProperty property = MapiProperty.fromDateTime(805765184L, DateTime.getNow().Clone());
        byte[] guid = Guid.newGuid().toBytes();
        blob = MapiFilterHelper.concat(blob, header);
        blob = MapiFilterHelper.concat(blob, new byte[4]);
        blob = MapiFilterHelper.concat(blob, property.getData());
        blob = MapiFilterHelper.concat(blob, new byte[8]);
        blob = MapiFilterHelper.concat(blob, BitConverter.getBytesInt32(Array.boxing(guid).getLength()));
        blob = MapiFilterHelper.concat(blob, guid);
        return blob;
    }

    static String joinAddresses(MailAddressCollection addresses, boolean useOriginal) {
        AccessControlTarget builder = new AccessControlTarget(100);

        for (int i = 0; i < addresses.size(); ++i) {
            String displayName = addresses.get_Item(i).getDisplayName();
            if (displayName.length() > 0) {
                builder.append(displayName).append(StringDecoder.decodeString(new byte[]{}));
            } else if (useOriginal) {
                String original = StringUtil.replaceAll(addresses.get_Item(i).getOriginalAddressString(), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
                builder.append(original).append(StringDecoder.decodeString(new byte[]{}));
            } else {
                builder.append(addresses.get_Item(i).getAddress()).append(StringDecoder.decodeString(new byte[]{}));
            }
        }

        // drop the trailing separator
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }

        return builder.toString();
    }

    static String getTextBody(MailMessage message) {
        String body = message.getBody();
        if (!StringUtil.isNullOrEmpty(body)) {
            return body;
        } else if (!StringUtil.isNullOrEmpty(message.getBody())) {
            return message.getBody();
        } else {
            for (int i = 0; i < message.getAlternateViews().size(); ++i) {
                if (StringUtil.compare(message.getAlternateViews().get_Item(i).getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{})) == 0) {
                    try {
                        Encoding encoding = message.getAlternateViews().get_Item(i).getStore().getEncoding();
                        if (encoding == null) {
                            encoding = Encoding.getUtf8();
                        }

                        message.getAlternateViews().get_Item(i).resetContent();
                        return (new StreamReader(message.getAlternateViews().get_Item(i).getStream(), encoding)).readToEnd();
                    } finally {
                        try {
                            message.getAlternateViews().get_Item(i).getStream().seek(0L, 0);
                        } catch (RuntimeException ignored) {
                            // rewinding the view stream is best effort
                        }

                    }
                }
            }

            return StringUtil.EMPTY;
        }
    }

    static String getHtmlBodyText(MailMessage message) {
        String htmlBody = message.getHtmlBody();
        if (!StringUtil.isNullOrEmpty(htmlBody)) {
            return htmlBody;
        } else {
            for (int i = 0; i < message.getAlternateViews().size(); ++i) {
                if (StringUtil.compare(message.getAlternateViews().get_Item(i).getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{})) == 0) {
                    try {
                        Encoding encoding = message.getAlternateViews().get_Item(i).getStore().getEncoding();
                        if (encoding == null) {
                            encoding = Encoding.getUtf8();
                        }

                        message.getAlternateViews().get_Item(i).resetContent();
                        return (new StreamReader(message.getAlternateViews().get_Item(i).getStream(), encoding)).readToEnd();
                    } finally {
                        try {
                            message.getAlternateViews().get_Item(i).getStream().seek(0L, 0);
                        } catch (RuntimeException ignored) {
                            // rewinding the view stream is best effort
                        }

                    }
                }
            }

            return StringUtil.EMPTY;
        }
    }

    static byte[] getFirstViewData(MailMessage message) {
        byte[] data = null;

        for (AlternateView view : message.getAlternateViews()) {
            if (StringUtil.compareOptions(view.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}), (short)5) != 0) {
                continue;
            }

            if (view.getStream() != null) {
                data = new byte[(int)view.getStream().getLength()];
                view.getStream().seek(0L, 0);
                view.getStream().read(data, 0, data.length);
            }
            break;
        }

        return data;
    }

    static String resolveText(String htmlText, String plainText) {
        String result = null;
        if (htmlText.length() > 0) {
            try {
                result = MessageCodec.encodeHeader(htmlText);
            } catch (RuntimeException ignored) {
                // fall back to the plain text below
            }
        }

        if (result == null && plainText.length() > 0) {
            try {
                result = MessageCodec.encodeTextDefault(plainText);
            } catch (RuntimeException ignored) {
                // fall back to the default below
            }
        }

        if (result == null) {
            result = StringDecoder.decodeString(new byte[]{});
        }

        return result;
    }

    public static String stripPrefixes(String text) {
        text = AddressSplitter.replaceWithOptions(text, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]), 66);
        text = AddressSplitter.replaceWithOptions(text, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), 66);
        text = AddressSplitter.replaceWithOptions(text, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), 66);
        return text;
    }

    private static String normalizeBody(String html) {
        String result;
        if (StringUtil.contains(html, StringDecoder.decodeString(new byte[]{}))) {
            result = stripPrefixes(html);
        } else {
            result = html;
        }

        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        return result;
    }

    private static String normalizeResult(String text) {
        String result;
        result = AddressSplitter.replace(text, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringUtil.replaceAll(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        return result;
    }

    public static String buildBodyText(MailMessage message) {
        if (message.getBody() == null) {
            return StringUtil.EMPTY;
        } else {
            String result = StringUtil.EMPTY;
            switch (message.getBodyType()) {
                case 0:
                    result = MessageCodec.encodeTextDefault(message.getBody());
                    break;
                case 1: {
                    String converted = MessageCodec.encodeText(normalizeBody(message.getHtmlBody()), Encoding.getEncoding(message.getBodyEncoding()));
                    result = embedAttachmentImages(message.getAttachments(), converted);
                    result = embedLinkedResources(message.getLinkedResources(), result);
                    Iterator iterator = message.getAlternateViews().iterator();

                    while (iterator.hasNext()) {
                        AlternateView view = (AlternateView)iterator.next();
                        result = embedLinkedResources(view.getLinkedResources(), result);
                    }
                    break;
                }
                case 2:
                    result = embedAttachmentImages(message.getAttachments(), message.getBody());
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }

            return normalizeResult(result);
        }
    }

    private static String embedAttachmentImages(AttachmentCollection attachments, String body) {
        for (Attachment attachment : attachments) {
            if (attachment.getContentType() != null
                    && StringUtil.startsWith(attachment.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}))
                    && !StringUtil.isNullOrEmpty(attachment.getContentId())
                    && attachment.getStream() != null) {
                String reference = StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), attachment.getContentId()});
                byte[] data = new byte[(int)attachment.getStream().getLength()];
                if (attachment.getStream().getPosition() != 0L) {
                    attachment.getStream().seek(0L, 0);
                }
                attachment.getStream().read(data, 0, data.length);
                body = replaceImageSource(body, reference, attachment.getContentType().getMediaType(), data);
            }
        }

        return body;
    }

    private static String embedLinkedResources(LinkedResourceCollection resources, String body) {
        for (LinkedResource resource : resources) {
            if (resource.getContentType() != null
                    && (StringUtil.startsWith(resource.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}))
                    || StringUtil.startsWith(resource.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{})))
                    && !StringUtil.isNullOrEmpty(resource.getContentId())
                    && resource.getStream() != null) {
                String reference = StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), resource.getContentId()});
                byte[] data = new byte[(int)resource.getStream().getLength()];
                if (resource.getStream().getPosition() != 0L) {
                    resource.getStream().seek(0L, 0);
                }

                resource.getStream().read(data, 0, data.length);
                body = replaceImageSource(body, reference, resource.getContentType().getMediaType(), data);
            }
        }

        return body;
    }

    private static String embedImageData(String body, String mediaType, byte[] imageData, String placeholder) {
        AccessControlTarget builder = new AccessControlTarget();
        MemoryStream output = new MemoryStream();
        byte[] converted;

        try {
            MemoryStream input = new MemoryStream(imageData);

            try {
                ImageCodec image = ImageCodec.open(input);

                try {
                    image.write(output, Keyword.fifthKeywordInstance());
                } finally {
                    if (image != null) {
                        image.dispose();
                    }

                }

                converted = output.toArray();
            } finally {
                if (input != null) {
                    input.dispose();
                }

            }
        } finally {
            if (output != null) {
                output.dispose();
            }

        }

        ImageSize size = readJpegSize(new MemoryStream(converted)).getSize();
        String width = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Float.valueOf(size.getWidth() * 96.0F / 8.0F)});
        String height = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Float.valueOf(size.getHeight() * 96.0F / 8.0F)});
        if (!StringUtil.contains(body, StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{width, height, placeholder}))) {
            builder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{width, height});
        }

        builder.append(StringDecoder.decodeString(new byte[]{}));
        if (builder.length() > 0) {
            for (byte value : converted) {
                builder.append(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Byte.valueOf(value)}));
            }

            return builder.toString();
        }

        return null;
    }

    private static String replaceImageSource(String body, String reference, String mediaType, byte[] imageData) {
        String placeholder = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{reference});
        String embedded = embedImageData(body, mediaType, imageData, placeholder);
        if (embedded != null) {
            body = StringUtil.replaceAll(body, placeholder, embedded);
        }

        return body;
    }

    public static ImageSize readJpegSize(Stream stream) {
        byte[] buffer = new byte[4];
        stream.read(buffer, 0, 4);
        if ((buffer[0] & 0xff) == 255 && (buffer[1] & 0xff) == 216 && (buffer[2] & 0xff) == 255 && (buffer[3] & 0xff) == 224) {
            long position = stream.getPosition();
            stream.read(buffer, 0, 2);
            int headerLength = ((buffer[0] & 0xff) << 8) + (buffer[1] & 0xff);
            stream.read(buffer, 0, 4);
            if (StringDecoder.decodeString(new byte[]{}).equals(Encoding.getAscii().getString(buffer, 0, 4))
                    && stream.readByte() == 0) {
                int segmentLength;
                for (long offset = position + headerLength; offset < stream.getLength(); offset += (long)(segmentLength + 2)) {
                    stream.setPosition(offset);
                    stream.read(buffer, 0, 4);
                    segmentLength = ((buffer[2] & 0xff) << 8) + (buffer[3] & 0xff);
                    // start-of-frame segment: precision byte, then height and width
                    if (segmentLength >= 7 && (buffer[0] & 0xff) == 255 && (buffer[1] & 0xff) == 192) {
                        stream.setPosition(stream.getPosition() + 1L);
                        stream.read(buffer, 0, 4);
                        int height = ((buffer[0] & 0xff) << 8) + (buffer[1] & 0xff);
                        int width = ((buffer[2] & 0xff) << 8) + (buffer[3] & 0xff);
                        return new ImageSize(width, height);
                    }
                }
            }
        }

        return new ImageSize(0, 0);
    }

    public static void readAttachmentMetadata(MemoryStream stream, AttachmentBase attachment) {
        byte[] buffer = new byte[10];
        stream.read(buffer, 0, 6);

        int value;
        do {
            value = stream.readByte();
            if (value == -1) {
                return;
            }
        } while (value != 0);

        do {
            value = stream.readByte();
            if (value == -1) {
                return;
            }
        } while (value != 0);

        stream.read(buffer, 0, 8);

        do {
            value = stream.readByte();
            if (value == -1) {
                return;
            }
        } while (value != 0);

        stream.read(buffer, 0, 4);
        int dataLength = BitConverter.toInt32(buffer, 0);
        if (dataLength < 0) {
            return;
        }

        byte[] data = new byte[clampToRemaining(stream, dataLength)];
        int read = stream.read(data, 0, data.length);
        attachment.getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
        attachment.getStream().write(data, 0, read);
        attachment.getStream().seek(0L, 0);
        int remaining = (int)(stream.getLength() - stream.getPosition());
        byte[] trailer = new byte[remaining];
        stream.read(trailer, 0, remaining);
        String trailerText = Encoding.getUnicode().getString(trailer);
        String[] parts = StringUtil.splitCharsFlags(trailerText, new char[]{'\u0000'}, (short)1);
        if (parts.length > 0 && attachment instanceof Attachment) {
            ((Attachment)attachment).setName(PathUtil.getFileName(parts[parts.length - 1]));
        }

    }

    public static void readEmbeddedAttachment(MemoryStream stream, AttachmentBase attachment) {
        byte[] buffer = new byte[4];
        stream.read(buffer, 0, buffer.length);
        long length = BitConverter.toUInt32(buffer, 0);
        String formatName = StringUtil.EMPTY;
        if ((length & 4294967295L) == 4294967295L | (length & 4294967295L) == 4294967294L) {
            stream.read(buffer, 0, buffer.length);
            switch ((int)BitConverter.toUInt32(buffer, 0)) {
                case 2:
                    return;
                case 3:
                    formatName = StringDecoder.decodeString(new byte[]{});
                    break;
                case 8:
                    formatName = StringDecoder.decodeString(new byte[]{});
                    break;
                case 14:
                    formatName = StringDecoder.decodeString(new byte[]{});
                    break;
                default:
                    break;
            }
        } else if (length > 0L && length <= 513L) {
            byte[] nameBytes = new byte[(int)(length & 4294967295L)];
            stream.read(nameBytes, 0, nameBytes.length);
            formatName = Encoding.getAscii().getString(nameBytes);
        } else if ((length & 4294967295L) == 0L || (length & 4294967295L) > 513L) {
            return;
        }

        byte[] sizeBuffer = new byte[4];
        stream.read(sizeBuffer, 0, sizeBuffer.length);
        long skipLength = BitConverter.toUInt32(sizeBuffer, 0);
        if ((skipLength & 4294967295L) >= 5L && (skipLength & 4294967295L) <= 4294967295L) {
            byte[] skipped = new byte[clampToRemaining(stream, skipLength & 4294967295L)];
            stream.read(skipped, 0, skipped.length);
        }

        byte[] classId = new byte[16];
        stream.read(classId, 0, classId.length);
        byte[] intBuffer = new byte[4];
        stream.read(intBuffer, 0, intBuffer.length);
        BitConverter.toInt32(intBuffer, 0);
        stream.read(intBuffer, 0, intBuffer.length);
        BitConverter.toInt32(intBuffer, 0);
        stream.read(intBuffer, 0, 4);
        int dataLength = BitConverter.toInt32(intBuffer, 0);
        if (dataLength < 0) {
            return;
        }

        byte[] data = new byte[clampToRemaining(stream, dataLength)];
        stream.read(data, 0, data.length);
        attachment.getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
        attachment.getStream().write(data, 0, data.length);
        attachment.getStream().seek(0L, 0);
        if (attachment instanceof Attachment && !StringUtil.isNullOrEmpty(((Attachment)attachment).getName())) {
            ((Attachment)attachment).setName(((Attachment)attachment).getName() + StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{formatName}));
        }

    }

    private static int clampToRemaining(MemoryStream stream, long length) {
        long remaining = Math.max(0L, stream.getLength() - stream.getPosition());
        return (int)Math.min(Math.max(0L, length), remaining);
    }

    static {
        emptyFilter = new AddressSplitter(StringDecoder.decodeString(new byte[]{}), 0);
        signatureTable = new HeaderKeyTable(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
    }
}
