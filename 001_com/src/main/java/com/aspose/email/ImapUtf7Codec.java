/*
 * Converts mailbox names between plain text and their wire form. encodeUtf7 first rewrites two
 * decoded substrings. It then copies printable ASCII unchanged and turns each run of other
 * characters into the platform UTF-7 encoder's base64 output, with '/' changed to ','. decodeUtf7
 * decodes the text between each '&' and the next '-', changing ',' back to '/', and copies
 * everything else.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;

/**
 * Modified UTF-7 encoding of IMAP mailbox names.
 */
class ImapUtf7Codec {

    public static String encodeUtf7(String input) {

        // Null and empty input is returned exactly as given.
        if (StringUtil.isNullOrEmpty(input)) {
            return input;
        }

        input = StringUtil.replaceAll(input, KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}));
        input = StringUtil.replaceAll(input, KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode
                (new byte[]{}));

        AccessControlTarget output = new AccessControlTarget();
        int last = 0;

        for (int position = 0; position < input.length(); position++) {
            // A character above '~' or below a space starts an encoded run.
            if (input.charAt(position) > '~' || (input.charAt
                    (position) < ' ')) {
                if (position > 0) {
                    output.append(input, last, position - last);
                }

                // The run then extends only over following characters above 127.
                for (last = position++; (position < input.length
                                                            ()) && (input.charAt(position) > 127); position++
                        ) {
                } /* skip non-ASCII chars */

                // The encoder output is read as ASCII, '/' becomes ',', and its first character is
                // dropped before being formatted with a decoded pattern.
                output.appendFormat(KeyedTextDecoder.decode(new byte[]{}),
                        new Object[]{StringUtil.substring(StringUtil.replaceChar(Encoding.getAscii().getString(Encoding.getUtf7().getBytes
                                (StringUtil.substringLength(input, last, position - last))), '/', ','), 1)});

                last = position;
            }
        }

        // Copies the plain text after the last encoded run.
        if (last < input.length()) {
            output.append(StringUtil.substringLength(input, last, input.length() - last
            ));
        }

        return output.toString();
    }

    public static String decodeUtf7(String input) {

        // Input that does not contain the decoded marker text is returned unchanged.
        if (StringUtil.isNullOrEmpty(input) || !StringUtil.contains(input,
                KeyedTextDecoder.decode(new byte[]{}))) {
            return input;
        }

        AccessControlTarget output = new AccessControlTarget();
        int last = 0;
        int start = 0;

        do {
            start = StringUtil.indexOfFrom(input, '&', last);

            if (start < 0) {
                break;
            }

            output.append(input, last, start - last); /* copy chars */
            // The closing '-' is searched for only when characters remain after '&'; otherwise
            // start keeps the '&' position and the '&' is written literally.
            last = start + 1;

            if (last < input.length()) {
                start = StringUtil.indexOfFrom(input, '-', last);
            }

            // The decoded text includes the '-'. For "&ABC-" with '&' at 0, last is 1 and '-' is
            // at 4, so "ABC-" gets a decoded prefix, has ',' turned back into '/', and goes
            // through the UTF-7 decoder.
            if (start > last) {
                output.append(
                        Encoding.getUtf7().getString(Encoding.getAscii().getBytes(StringUtil
                                .concatAll(new String[]{KeyedTextDecoder.decode(new byte[]{}), StringUtil.replaceChar(StringUtil
                                        .substringLength(input, last, start - last + 1), ',', '/')}))));
            } else {
                /* this is "&-" - ampersand mark */

                output.append('&');
            }

            /* skip BASE64 sequence */

            if (start > 0) {
                // Moves past the '-', so for '-' at index 4 the next search starts at 5.
                last = start + 1;
            }

        }
        while (last < input.length());

        // Copies any text left after the final run.
        if (last < input.length()) {
            output.append(input, last, input.length() - last);
        }

        return output.toString();
    }
}
