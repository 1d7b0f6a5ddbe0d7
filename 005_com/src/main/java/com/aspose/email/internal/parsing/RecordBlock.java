package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class RecordBlock extends BaseHeader
{
    public RecordBlock()
    {
    }

    @Override
    int getElementKind()
    {
        return 16;
    }

    static RecordBlock parseRecord(TokenReader input, ParseContext messages)
    {
        RecordBlock result = new RecordBlock();

        input.moveToContent();

        if (!StringCipher.decrypt("").equals(input.getNamespaceUri()) ||
                !StringCipher.decrypt("").equals(input.getLocalName()))
        {
            reportError(
                    messages,
                    StringHelper.concat(new String[] {
                            StringCipher.decrypt(""), input.getName()}),
                    null);
            input.skip();
            return null;
        }

        result.setLineNumber(input.getLineNumber());
        result.setLinePosition(input.getLinePosition());
        result.setBaseUri(input.getBaseUri());

        while (input.moveToNextAttribute())
        {
            if (StringCipher.decrypt("").equals(input.getName()))
            {
                result.setCaption(input.getValue());
            }
            else if (StringCipher.decrypt("").equals(input.getName()))
            {
                result.setSubject(input.getValue());
            }
            else if ("".equals(input.getNamespaceUri()) && !StringCipher.decrypt("").equals(input.getName()) ||
                    StringCipher.decrypt("").equals(input.getNamespaceUri()))
            {
                reportError(
                        messages,
                        StringHelper.concat(new String[] {
                                input.getName(), StringCipher.decrypt(""),
                                StringCipher.decrypt("")}), null);
            }
            else
            {
                // Other attributes.
                ItemParser.readAttribute(input, result);
            }
        }

        input.moveToContent();

        if (input.isEmptyElement())
        {
            // Empty element.
            return result;
        }

        int list = 1;

        // Only the first matching child element is parsed; other nodes are skipped.
        for (; input.read(); )
        {
            if (input.getNodeType() != 15)
            {
                if (list <= 1 && StringCipher.decrypt("").equals(input.getLocalName()))
                {
                    list = 2;

                    NestedBlock block = NestedBlock.parse(input, messages);
                    if (block != null)
                    {
                        result.addBlock(block);
                    }
                }
                else
                {
                    // Unexpected node.
                    input.skipChild();
                }
            }
            else
            {
                if (!StringCipher.decrypt("").equals(input.getLocalName()))
                {
                    reportError(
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
