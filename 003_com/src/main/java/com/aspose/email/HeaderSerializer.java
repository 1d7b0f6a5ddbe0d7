/*
 * Turns a message's selected headers into signable form and canonicalizes body text.
 * serializeHeaders writes the headers in list order as raw bytes through ContentSerializer.
 * toHeaderString builds a text form with lowercased names and whitespace-collapsed values. Both
 * work on a copy of the name list that copyHeaderList extends with fixed entries, and both throw
 * when a listed header is absent. formatLines applies one of two line-based body modes, using
 * normalizeWhitespace in mode 1.
 */
package com.aspose.email;

import com.aspose.email.internal.common.StringHelper;
import com.aspose.email.internal.io.TextLineReader;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class HeaderSerializer {
    /**
     * Null names are skipped; a named header missing from the collection throws ArgumentException.
     */
    public static byte[] serializeHeaders(HeaderCollection headers, HeaderList headerNames) {
        Iterable names = copyHeaderList(headerNames);
        MemoryStream stream = new MemoryStream();
        byte[] result;
        try {
            ContentSerializer serializer = new ContentSerializer(stream);
            try {
                Iterator iterator = names.iterator();

                while(iterator.hasNext()) {
                    String name = (String)iterator.next();
                    if (name == null) {
                        continue;
                    }
                    if (!headers.contains(name)) {
                        throw new ArgumentException(StringHelper.concatAll(new String[] {}));
                    }
                    serializer.writeHeader(name, headers.get(name));
                }

                // Flushes the serializer before reading the stream so no buffered output is
                // missing from the array.
                serializer.flush();
                result = stream.toArray();
            } finally {
                if (serializer != null) {
                    serializer.dispose();
                }

            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }

        }

        return result;
    }

    public static String toHeaderString(HeaderCollection headers, HeaderList headerNames) {
        // Works on a copy so the entries added by copyHeaderList never reach the caller's list.
        headerNames = copyHeaderList(headerNames);
        TextBuilder builder = new TextBuilder();
        Iterator iterator = headerNames.iterator();

        while(iterator.hasNext()) {
            String name = (String)iterator.next();
            if (name == null) {
                continue;
            }

            if (!headers.contains(name)) {
                throw new ArgumentException(StringHelper.concatAll(new String[] {}));
            }

            String value = headers.get(name);
            // Each header becomes its trimmed, lowercased name, ':' and its trimmed value with tab
            // and line-break runs collapsed, e.g. " Subject " with " Hi\r\n\tthere " gives
            // "subject:Hi there", followed by the separator.
            builder.append(StringHelper.toLower(StringHelper.trim(name)));
            builder.appendChar(':');
            builder.append(normalizeWhitespace(StringHelper.trim(value)));
            builder.append(StringDecoder.decodeString(new byte[] {}));
        }

        // Cuts the separator after the last header so the text ends with a value.
        builder.setLength(builder.getLength() - StringDecoder.decodeString(new byte[] {}).length());
        return builder.toString();
    }

    /**
     * Mode 0 keeps lines as they are; mode 1 also trims their ends and collapses inner tab and
     * line-break runs. In both modes, runs of empty lines are held back and written only when a
     * later non-empty line follows, so trailing empty lines vanish. For example, lines "a", "",
     * "b", "", "" become a, one empty line, b. For non-empty text, other mode values throw
     * ArgumentException.
     */
    public static String formatLines(String text, int canonicalization) {
        if (StringHelper.isNullOrEmpty(text))
            return StringDecoder.decodeString(new byte[] {});

        TextBuilder builder = new TextBuilder(text.length() + StringDecoder.decodeString(new byte[] {}).length());
        int emptyLines = 0;
        switch(canonicalization) {
        case 0:
            TextLineReader reader = new TextLineReader(text);

            try {
                emptyLines = 0;

                String line;
                while(null != (line = reader.readLine())) {
                    if (StringHelper.areEqual(line, StringHelper.EMPTY)) {
                        ++emptyLines;
                    } else {
                        while(emptyLines > 0) {
                            builder.appendNewLine();
                            --emptyLines;
                        }

                        builder.appendLine(line);
                    }
                }
            } finally {
                if (reader != null) {
                    reader.dispose();
                }

            }

            // Mode 0 only: text made only of empty lines yields a single line break, whereas mode
            // 1 leaves it empty.
            if (builder.getLength() == 0) {
                builder.appendNewLine();
            }
            break;
        case 1:
            TextLineReader relaxedReader = new TextLineReader(text);

            try {
                emptyLines = 0;

                String relaxedLine;
                while(null != (relaxedLine = relaxedReader.readLine())) {
                    if (StringHelper.areEqual(relaxedLine, StringHelper.EMPTY)) {
                        ++emptyLines;
                    } else {
                        while(emptyLines > 0) {
                            builder.appendNewLine();
                            --emptyLines;
                        }

                        builder.appendLine(normalizeWhitespace(StringHelper.trimEnd(relaxedLine, new char[0])));
                    }
                }
            } finally {
                if (relaxedReader != null) {
                    relaxedReader.dispose();
                }

            }
            break;
        default:
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }

        return builder.toString();
    }

    /**
     * Copies the names in order, adds a fixed entry when the list is empty, then adds another
     * fixed entry unless it is already present.
     */
    private static HeaderList copyHeaderList(HeaderList source) {
        HeaderList copy = new HeaderList();
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            copy.addItem((String) iterator.next());
        }

        if (copy.size() == 0)
            copy.addItem(StringDecoder.decodeString(new byte[] {}));

        if (!copy.containsItem(StringDecoder.decodeString(new byte[] {})))
            copy.addItem(StringDecoder.decodeString(new byte[] {}));

        return copy;
    }

    /**
     * Tab counts here too, so tabs collapse along with CR and LF.
     */
    private static boolean isLineBreak(char c) {
        switch(c) {
        case '\t':
        case '\n':
        case '\r':
            return true;
        default:
            return false;
        }
    }

    // Replaces each run of tabs and line breaks with a single space; a trailing run is dropped.
    private static String normalizeWhitespace(String text) {
        if (null == text) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        } else if (-1 == StringHelper.indexOfAny(text, new char[] {})) {
            return text;
        } else {
            TextBuilder builder = new TextBuilder(text.length());
            // Set by each break character and used up by the next other character, so a run
            // becomes one space and a leading run gives a leading space, e.g. "\ta\t\tb\t" gives "
            // a b".
            boolean pendingSpace = false;
            char[] chars = text.toCharArray();
            int count = chars.length;

            for(int index = 0; index < count; ++index) {
                char c = chars[index];
                if (isLineBreak(c)) {
                    pendingSpace = true;
                } else {
                    if (pendingSpace) {
                        builder.appendChar(' ');
                    }

                    builder.appendChar(c);
                    pendingSpace = false;
                }
            }

            return builder.toString();
        }
    }
}
