package com.aspose.email;

class ReplyQuoteFormatter extends TextDecorator
{
    private static final String headerPrefix = ResourceDecoder.decodeString(new byte[] {});

    @Override
    public String format(String quotedText)
    {
        // Without content, the result is formatted from the prefix and the quoted text only.
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(content))
        {
            return com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { headerPrefix, quotedText, ResourceDecoder.decodeString(new byte[] {}) });
        }

        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
        if (mode == 0)
        {
            int headerStart = com.aspose.email.internal.arrays.StringUtil.indexOf(content, ResourceDecoder.decodeString(new byte[] {}), (short)5);

            if (headerStart >= 0)
            {
                // Start contains the part before the header.
                sb.append(com.aspose.email.internal.arrays.StringUtil.substringLength(content, 0, headerStart));

                sb.append(ResourceDecoder.decodeString(new byte[] {}));

                // Add quoted content.
                sb.append(quotedText);

                appendSeparator(sb);

                // Add the rest of the original content.
                sb.append(com.aspose.email.internal.arrays.StringUtil.substringLength(content, headerStart, content.length() - headerStart));
            }
            else if (headerStart == -1)// Header start was not found. Just prepend the quoted text.
            {
                sb.append(quotedText);

                appendSeparator(sb);

                sb.append(content);
            }

        }
        else
        {
            int headerStart = com.aspose.email.internal.arrays.StringUtil.lastIndexOfOptions(content, ResourceDecoder.decodeString(new byte[] {}), (short)5);

            // Original content to the top.
            sb.append(com.aspose.email.internal.arrays.StringUtil.substringLength(content, 0, headerStart - 1));
            sb.append(ResourceDecoder.decodeString(new byte[] {}));

            // Now add separator.
            appendSeparator(sb);

            // Finally the quoted content.
            sb.append(quotedText);

            sb.append(ResourceDecoder.decodeString(new byte[] {}));
        }
        return sb.toString();
    }

    @Override
    protected String nextToken()
    {
        return ResourceDecoder.decodeString(new byte[] {});
    }
}
