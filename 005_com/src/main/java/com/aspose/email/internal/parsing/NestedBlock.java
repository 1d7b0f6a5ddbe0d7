/*
 * Reads one element from a TokenReader into a NestedBlock. It first checks the element's namespace
 * and local name, then reads the attributes, then parses child elements until the closing tag.
 * Children of two kinds go to ItemListElement.parse and ItemList.parseSet and are kept in items,
 * and any other child is skipped. layout only records the compilation id and returns 0, and render
 * does nothing and returns 0.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;

public class NestedBlock extends Element3
{
    /**
     * Holds the ItemListElement and ItemList children that parse returns as non-null, in document
     * order.
     */
    private NodeList2 items = new NodeList2();

    private String text;

    public void setText(String value)
    {
        text = value;
    }

    @Override
    int layout(ParseContext parseContext, Context context)
    {
        // A block already laid out under the current compilation id returns at once; either way no
        // errors are counted.
        if (Guid.areEqual(getCompilationId(), context.getCompilationId()))
            return 0;

        // Storing the id makes a second layout with the same compilation id stop at the check
        // above.
        setCompilationId(context.getCompilationId().copy());
        return 0;
    }

    @Override
    int render(ParseContext parseContext, Context context)
    {
        return 0;
    }

    /**
     * Returns null after reporting the error and skipping to the end of a non-matching element, so
     * callers such as Section.parse must check for null.
     */
    static NestedBlock parse(TokenReader r, ParseContext errors)
    {
        NestedBlock b = new NestedBlock();
        r.moveToElement();

        if (!AttributeKeys.key(""
            ).equals(r.getNamespaceUri()) || !AttributeKeys.key("").equals(r.getLocalName()))
        {
            reportError(errors, StringHelper.concat(new String[]{AttributeKeys.key(""
                ), r.getName()}), null);
            r.skipToEnd();
            return null;
        }

        // Source position is taken while the reader is still on the element, before it moves
        // through the attributes.
        b.setLineNumber(r.getLineNumber());
        b.setLinePosition(r.getLinePosition());
        b.setSourceUri(r.getBaseUri());

        while (r.moveToNextAttribute())
        {
            if (AttributeKeys.key("").equals(r.getName()))
            {
                b.setText(r.getValue());
            }
            else
            {
                // By Java precedence this reads (no namespace and not the one allowed name) or the
                // one reserved namespace; such attributes are errors, and attributes in any other
                // namespace are kept as unhandled.
                if ("".equals(r.getNamespaceUri())
                    && !AttributeKeys.key("").equals(r.getName())
                    || AttributeKeys.key("").equals(r.getNamespaceUri()))
                {
                    reportError(errors, StringHelper.concat(new String[]{r.getName(), AttributeKeys.key("")}), null);
                }
                else
                {
                    ItemParser.addUnhandledAttribute(r, b);
                }
            }
        }

        String nextTag = null;

        // Returns the reader from the last attribute to the element so that isEmptyElement tests
        // the element itself.
        r.moveToElement();

        if (r.isEmptyElement())
        {
            return b;
        }

        // A child parser may leave the reader already on the next node and report this through the
        // one-element array; the next pass then skips read() so that node is not lost.
        boolean skipReading = false;
        while (!r.isEof())
        {
            if (skipReading)
            {
                skipReading = false;
            }
            else
            {
                r.read();
            }

            // node type 15 is the closing tag
            if (r.getNodeType() != 15)
            {
                if (AttributeKeys.key("").equals(r.getLocalName()))
                {
                    boolean[] skip = new boolean[1];
                    skip[0] = skipReading;
                    ItemListElement item = ItemListElement.parse(r, errors, skip);
                    skipReading = skip[0];

                    if (item != null)
                    {
                        b.items.add(item);
                    }
                }
                else if (AttributeKeys.key("").equals(r.getLocalName()))
                {
                    boolean[] skip = new boolean[1];
                    skip[0] = skipReading;
                    ItemList item = ItemList.parseSet(r, errors, skip);
                    skipReading = skip[0];

                    if (item != null)
                    {
                        b.items.add(item);
                    }
                }
                else
                {
                    r.skip();
                }
            }
            else 
            {
                // With nextTag null, exit stays true, so a closing tag always ends the loop; a
                // closing tag whose name differs from tag is reported first.
                boolean exit = true;                
                String tag = AttributeKeys.key("");
                if (nextTag != null)
                {
                    tag = nextTag;
                    nextTag = null;
                    exit = false;
                }

                if (!StringHelper.areEqual(r.getLocalName(), tag))
                {
                    reportError(errors, StringHelper.concat(new String[]{AttributeKeys.key(""), r.getName(), 
                        AttributeKeys.key(""), tag}), null);
                }

                if (exit)
                {
                    break;
                }
            }
        }

        return b;
    }
}
