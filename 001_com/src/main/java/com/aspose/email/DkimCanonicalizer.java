/*
 * Turns message headers and bodies into the exact text a DKIM signature is computed over.
 * toHeaderBytes serializes the listed headers through MimeHeaderWriter, while
 * toCanonicalHeaderString builds trimmed, lowercased name:value pairs with unfolded values; both
 * first pass the name list through ensureTrailingBlankLine, so one fixed extra entry is always
 * included. canonicalizeBody offers two body modes chosen by an int, and both drop empty lines
 * that no text line follows. All methods are static and keep no state between calls.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.StringReader;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

class DkimCanonicalizer {
    public static byte[] toHeaderBytes(HeaderCollection headers, HeaderList fieldNames) {
        HeaderList fn = ensureTrailingBlankLine(fieldNames);
        MemoryStream stream = new MemoryStream();
        try {
            MimeHeaderWriter writer = new MimeHeaderWriter(stream);
            try {
                // Null names are skipped, but a listed name missing from headers aborts the whole
                // call with ArgumentException instead of being skipped.
                for (String name : fn) {
                    if (name == null)
                        continue;
                    if (!headers.contains(name))
                        throw new ArgumentException(StringUtil.concatAll(new String[] {}));
                    String value = headers.get(name);
                    writer.writeHeader(name, value);
                }
                // Flushing before toArray is needed so any buffered header text reaches the
                // stream; the writer is disposed before the stream by the nested finally blocks.
                writer.flushBuffer();
                return stream.toArray();
            }
            finally {
                if (writer != null)
                    writer.dispose();
            }
        }
        finally {
            if (stream != null)
                stream.dispose();
        }
    }

    public static String toCanonicalHeaderString(HeaderCollection headers, HeaderList fieldNames) {
        AccessControlTarget builder = new AccessControlTarget();
        for (String name : ensureTrailingBlankLine(fieldNames)) {
            if (name == null)
                continue;
            if (!headers.contains(name))
                throw new ArgumentException(StringUtil.concatAll(new String[] {}));

            String value = headers.get(name);
            builder.append(StringUtil.toLower(StringUtil.trim(name)));
            builder.append(':');
            builder.append(unfoldHeaderValue(StringUtil.trim(value)));
            // A separator follows every pair, including the last one, which the length cut below
            // removes.
            builder.append(ResourceDecoder.decodeString(new byte[]{}));
        }

        // Drops the separator after the final pair; with three headers only the separators between
        // them remain.
        builder.setLength(builder.length() - ResourceDecoder.decodeString(new byte[]{}).length());
        return builder.toString();
    }

    public static String canonicalizeBody(String body, int canonicalization) {
        if (StringUtil.isNullOrEmpty(body))
            return ResourceDecoder.decodeString(new byte[]{});

        // Sized for the body plus one separator, the most the empty-body fallback in mode 0 adds.
        AccessControlTarget result = new AccessControlTarget(body.length() + ResourceDecoder.decodeString(new byte[]{}).length());
        switch (canonicalization) {
            case 0:{
                StringReader reader = new StringReader(body);
                try {
                    // Empty lines are only counted here and written later, when a text line
                    // follows. So for lines a, "", "", b, "" the output holds a, two separators,
                    // b, and the trailing empty line is dropped.
                    int emptyLines = 0;
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (StringUtil.equals(line, StringUtil.EMPTY)) {
                            emptyLines++;
                            continue;
                        }

                        while (emptyLines > 0) {
                            result.appendLineSeparator();
                            emptyLines--;
                        }

                        result.appendLine(line);
                    }

                }
                finally {
                    if (reader != null)
                        reader.dispose();
                }

                // A body made only of empty lines leaves nothing, so mode 0 outputs a single
                // separator instead; mode 1 has no such fallback and returns an empty string.
                if (result.length() == 0)
                    result.appendLineSeparator();

                break;
            }
            case 1:{
                StringReader reader = new StringReader(body);
                try {
                    int emptyLines = 0;
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (StringUtil.equals(line, StringUtil.EMPTY)) {
                            emptyLines++;
                            continue;
                        }

                        while (emptyLines > 0) {
                            result.appendLineSeparator();
                            emptyLines--;
                        }

                        // Mode 1 also trims each line's end and unfolds tab, CR and LF runs into
                        // single spaces.
                        result.appendLine(unfoldHeaderValue(StringUtil.trimEndChars(line, new char[0])));
                    }

                }
                finally {
                    if (reader != null)
                        reader.dispose();
                }

                break;
            }
            default:
                // Any mode other than 0 or 1 is rejected.
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        return result.toString();
    }

    /**
     * Works on a copy so the caller's list is left unchanged. An empty list gets the fixed entry,
     * and a list lacking it gets it appended at the end; when it is already present nothing is
     * added and its position is kept.
     */
    private static HeaderList ensureTrailingBlankLine(HeaderList fieldNames) {
        HeaderList result = new HeaderList();
        for (String name : fieldNames)
            result.addItem(name);

        if (result.size() == 0)
            result.addItem(ResourceDecoder.decodeString(new byte[]{}));

        if (!result.containsItem(ResourceDecoder.decodeString(new byte[]{})))
            result.addItem(ResourceDecoder.decodeString(new byte[]{}));

        return result;
    }

    private static boolean isLineBreak(char ch) {
        return ch == '\t' || ch == '\r' || ch == '\n';
    }

    /**
     * When indexOfAny finds none of its listed characters the input is returned as is. Otherwise
     * each run of tab, CR or LF becomes one space placed before the next character, and a run at
     * the very end is dropped; "a\r\n\tb" becomes "a b".
     */
    private static String unfoldHeaderValue(String headerValue) {
        if (headerValue == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        if (StringUtil.indexOfAny(headerValue, new char[0]) == -1)
            return headerValue;

        AccessControlTarget builder = new AccessControlTarget(headerValue.length());
        boolean lastCharLineBreak = false;
        for (char ch : headerValue.toCharArray()) {
            if (isLineBreak(ch)) {
                lastCharLineBreak = true;
                continue;
            }

            if (lastCharLineBreak)
                builder.append(' ');

            builder.append(ch);
            lastCharLineBreak = false;
        }

        return builder.toString();
    }


}
