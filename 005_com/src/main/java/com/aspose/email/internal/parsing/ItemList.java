package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

/**
 * List element holding child item nodes.
 */
public class ItemList extends BaseList
{
    /**
     * List items.
     */
    private ExDateValue[] items;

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
    public ExDateValue[] getItems()
    {
        return items;
    }

    /**
     * Sets list items.
     *
     * @param value List items.
     */
    public void setItems(ExDateValue[] value)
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
    static ItemList parseSet(Reader reader, Context messages, boolean[] more)
    {
        more[0] = false;

        ItemList result = new ItemList();

        reader.moveToContent();

        if (!StringCipher.decrypt("").equals(reader.getNamespaceUri()) ||
                !StringCipher.decrypt("").equals(reader.getLocalName()))
        {
            error(
                    messages,
                    StringHelper.concat(new String[] {
                            StringCipher.decrypt(""), reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        result.setLineNumber(reader.getLineNumber());
        result.setLinePosition(reader.getLinePosition());
        result.setSourceUri(reader.getBaseUri());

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
                error(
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
            result.setItems(new ExDateValue[0]);
            return result;
        }

        // Load the element's subtree and copy its child nodes.
        ParamParser arrays = new ParamParser();
        arrays.appendChild(arrays.readNode(reader));
        ExDateValue lists = arrays.getFirstChild();

        if (lists != null && lists.getChildNodes() != null)
        {
            result.setItems(new ExDateValue[lists.getChildNodes().getCount()]);
            for (int i = 0; i < lists.getChildNodes().getCount(); ++i)
            {
                result.getItems()[i] = lists.getChildNodes().getItem(i);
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
