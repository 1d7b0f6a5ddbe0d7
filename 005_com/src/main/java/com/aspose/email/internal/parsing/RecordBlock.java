/*
 * Parses one record element into a RecordBlock. It checks the element's namespace and local name,
 * copies its recognised attributes, and then reads at most one child block. Problems are reported
 * through the messages context instead of being thrown. An element with the wrong name is skipped
 * and yields null.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class RecordBlock extends Kind
{
    public RecordBlock()
    {
    }

    @Override
    int getKindFlag()
    {
        return 16;
    }

    static RecordBlock parseRecord(Reader input, Context messages)
    {
        RecordBlock result = new RecordBlock();

        input.moveToContent();

        if (!StringCipher.decrypt("").equals(input.getNamespaceUri()) ||
                !StringCipher.decrypt("").equals(input.getLocalName()))
        {
            error(
                    messages,
                    StringHelper.concat(new String[] {
                            StringCipher.decrypt(""), input.getName()}),
                    null);
            // Skipping before returning null lets the caller carry on past the rejected element.
            input.skip();
            return null;
        }

        result.setLineNumber(input.getLineNumber());
        result.setLinePosition(input.getLinePosition());
        result.setSourceUri(input.getBaseUri());

        while (input.moveToNextAttribute())
        {
            if (StringCipher.decrypt("").equals(input.getName()))
            {
                result.setId(input.getValue());
            }
            else if (StringCipher.decrypt("").equals(input.getName()))
            {
                result.setValue(input.getValue());
            }
            else if ("".equals(input.getNamespaceUri()) && !StringCipher.decrypt("").equals(input.getName()) ||
                    StringCipher.decrypt("").equals(input.getNamespaceUri()))
            {
                error(
                        messages,
                        StringHelper.concat(new String[] {
                                input.getName(), StringCipher.decrypt(""),
                                StringCipher.decrypt("")}), null);
            }
            else
            {
                // Other attributes.
                Codec.readUnhandledAttribute(input, result);
            }
        }

        input.moveToContent();

        // A self-closing element has no children to read, so the result keeps its attributes and
        // has no attachment.
        if (input.isEmptyElement())
        {
            // Empty element.
            return result;
        }

        // Stays 1 until the first matching child is parsed, then becomes 2, so any later child
        // with the same name takes the skip branch.
        int list = 1;

        // Only the first matching child element is parsed; other nodes are skipped.
        for (; input.read(); )
        {
            // Node type 15 ends the loop, and any other node is either parsed as the block or
            // skipped.
            if (input.getNodeType() != 15)
            {
                if (list <= 1 && StringCipher.decrypt("").equals(input.getLocalName()))
                {
                    list = 2;

                    Attachment block = Attachment.parseText(input, messages);
                    // A block that fails to parse leaves the attachment unset, but list is already
                    // 2, so no later child replaces it.
                    if (block != null)
                    {
                        result.setAttachment(block);
                    }
                }
                else
                {
                    // Unexpected node.
                    input.skip();
                }
            }
            else
            {
                // A closing tag with an unexpected name is reported, but the loop still stops
                // there.
                if (!StringCipher.decrypt("").equals(input.getLocalName()))
                {
                    error(
                            messages,
                            StringHelper.concat(new String[] {
                                    StringCipher.decrypt(""), input.getName()}),
                            null);
                }

                break;
            }
        }

        return result;
    }

}
