package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

/**
 * List element holding child item nodes.
 */
public class ItemList extends ParsedElement
{
    /**
     * List items.
     */
    private ItemNode[] items;

    /**
     * Item caption.
     */
    private String caption;

    /**
     * Item subject.
     */
    private String subject;

    /**
     * Constructor.
     */
    public ItemList()
    {
    }

    /**
     * Gets list items.
     *
     * @return List items.
     */
    public ItemNode[] getItems()
    {
        return items;
    }

    /**
     * Sets list items.
     *
     * @param value List items.
     */
    public void setItems(ItemNode[] value)
    {
        items = value;
    }

    /**
     * Parses a list element.
     *
     * @param reader Reader positioned on the element.
     * @param messages Parse result message list.
     * @param more Set to true when the reader stops on an element or end element.
     *
     * @return List node, or null when the element does not match.
     */
    static ItemList parseSet(TokenReader reader, ParseContext messages, boolean[] more)
    {
        more[0] = false;

        ItemList result = new ItemList();

        reader.moveToContent();

        if (!StringCipher.decrypt("").equals(reader.getNamespaceUri()) ||
                !StringCipher.decrypt("").equals(reader.getLocalName()))
        {
            reportError(
                    messages,
                    StringHelper.concat(new String[] {
                            StringCipher.decrypt(""), reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        result.setLineNumber(reader.getLineNumber());
        result.setLinePosition(reader.getLinePosition());
        result.setBaseUri(reader.getBaseUri());

        while (reader.moveToNextAttribute())
        {
            if (StringCipher.decrypt("").equals(reader.getName()))
            {
                result.caption = reader.getValue();
            }
            else if (StringCipher.decrypt("").equals(reader.getName()))
            {
                result.subject = reader.getValue();
            }
            else
            {
                reportError(
                        messages,
                        StringHelper.concat(new String[] {
                                reader.getName(), StringCipher.decrypt("")}),
                        null);
            }
        }

        reader.moveToContent();

        if (reader.isEmptyElement())
        {
            // Empty element.
            result.setItems(new ItemNode[0]);
            return result;
        }

        // Load the element's subtree and copy its child nodes.
        ArrayParser arrays = new ArrayParser();
        arrays.appendChild(arrays.readNode(reader));
        ItemNode lists = arrays.getDocumentElement();

        if (lists != null && lists.getChildNodes() != null)
        {
            result.setItems(new ItemNode[lists.getChildNodes().getCount()]);
            for (int i = 0; i < lists.getChildNodes().getCount(); ++i)
            {
                result.getItems()[i] = lists.getChildNodes().item(i);
            }
        }

        // The reader already stands on the next element or end element.
        if (reader.getNodeType() == 1 || reader.getNodeType() == 15)
        {
            more[0] = true;
        }

        return result;
    }
}
