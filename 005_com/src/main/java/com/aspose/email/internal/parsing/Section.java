/*
 * Models a content group read from an element with an id, min and max occurs, an optional nested
 * block and Item children. After parse, layout checks the occurrence bounds, registers the id,
 * lays out each Item and keeps the Context. render rebuilds compiledItems from the children,
 * recomputes the complete flag and appends the items to the context's collectedItems. simplify
 * caches a reduced form, and for a single child it lays out a CompositeNode with the Context that
 * layout saved, so layout must run first. collect and visit pass their arguments on to each child
 * in order.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ArrayList;

import java.util.Iterator;

public class Section extends Element2
{
    /**
     * Filled by parse with Item nodes only; collect and visit cast each child to Item, so another
     * child type would throw ClassCastException there.
     */
    private NodeList2 children = new NodeList2();

    @Override
    public NodeList2 getChildren() {
        return children;
    }

    /**
     * True when no child has an effective minimum above zero, including when there are no
     * children; set only by updateComplete.
     */
    private boolean complete;

    boolean isComplete()
    {
        return complete;
    }
    /**
     * Set by layout and used later by simplify to lay out the composite; it is null if layout has
     * not run.
     */
    private Context context;

    @Override
    void attachTo(Element3 element)
    {
        // After this section is attached to element, each child is attached again to this section,
        // so the children refer to it.
        super.attachTo(element);
        Iterator enumerator = getChildren().iterator();
        while (enumerator.hasNext())
        {
            

            Element3 ch = (Element3)enumerator.next();
            ch.attachTo(this);
        }
    }

    @Override
    int layout(ParseContext parseContext, Context context)
    {
        // Returns 0, not the stored errorCount, when this compilation id has already been laid
        // out.
        if (Guid.areEqual(getCompilationId(), context.getCompilationId()))
            return 0;
        this.context = context;
        // Max occurs must be exactly one and min occurs zero or one; a violation is reported but
        // layout goes on.
        if (Decimal.notEquals(getMaxOccurs(), Decimal.One))
            reportError(parseContext, StringDecryptor.decrypt(""));
        if (Decimal.notEquals(getMinOccurs(), Decimal.One) && Decimal.notEquals(getMinOccurs(), Decimal.Zero))
            reportError(parseContext, StringDecryptor.decrypt(""));
        ItemParser.registerId(getId(), this, context.getIds(), parseContext);

        validateOccurrence(parseContext, context);

        // Only Item children are laid out and add to errorCount; each must have an effective
        // maximum of zero or one, and any other child type is reported.
        for (Element3 item : (Iterable<Element3>) getChildren())
        {
            Item element2 = item instanceof Item ? (Item)item : null;
            if (element2 != null)
            {
                if (Decimal.notEquals(element2.getEffectiveMaxOccurs(), Decimal.One) && 
                    Decimal.notEquals(element2.getEffectiveMaxOccurs(), Decimal.Zero))
                    element2.reportError(parseContext, StringDecryptor.decrypt(""));

                errorCount += element2.layout(parseContext, context);
            }
            else
                reportError(parseContext, StringDecryptor.decrypt(""));
        }

        // Stamped after the children, so a repeated layout in the same compilation stops at the
        // first check.
        setCompilationId(context.getCompilationId().copy());
        return errorCount;
    }

    @Override
    ContentBase simplify(boolean flag)
    {
        // The result is cached in simplified, so every later call returns the first answer.
        if (simplified != null)
            return simplified;

        // No children or an effective max of zero gives Empty, e.g. a max of 0 with three children
        // still gives Empty.
        if (getChildren().size() == 0 || Decimal.areEqual(getEffectiveMaxOccurs(), Decimal.fromInt(0)))
        {
            simplified = ContentBase.getEmpty();
        }
        else if (getChildren().size() == 1 && Decimal.areEqual(getEffectiveMinOccurs(), Decimal.fromInt(1)) && Decimal.areEqual(getEffectiveMaxOccurs(), Decimal.fromInt(1)))
        {
            // Exactly one child with effective min and max both 1: the child's simplified form is
            // wrapped in a CompositeNode carrying this section's copied properties, and an Empty
            // child is returned directly instead.
            CompositeNode composite = new CompositeNode();
            copyTo(composite);
            ContentBase simple = ((ContentBase)getChildren().get_Item(0)).simplify(false);
            if (simple == ContentBase.getEmpty())
                simplified = simple;
            else
            {
                composite.getChildren().add(simple);
                composite.getCompiledItems().add(simple);
                // Passes a null ParseContext and the Context saved by layout, which is null if
                // layout was never called.
                composite.layout(null, context);
                simplified = composite;
            }
        }
        else
        {
            // Any other shape becomes a new Section filled by copyTo; this section is then
            // attached to it, and its complete flag is computed from its own children.
            Section section = new Section();
            copyTo(section);
            attachTo(section);
            simplified = section;
            section.updateComplete();
        }
        return simplified;
    }

    @Override
    int render(ParseContext parseContext, Context context)
    {
        // Already validated for this compilation id: the errors counted so far are returned
        // without rendering again.
        if (isValidated(context.getCompilationId().copy()))
            return errorCount;

        // Outside a group definition an effective maximum other than one is an error.
        if (!inGroupDefinition && Decimal.notEquals(getEffectiveMaxOccurs(), Decimal.fromInt(1)))
            reportError(parseContext, StringDecryptor.decrypt(""));
        // Cleared before rebuilding so that repeated renders do not add the children twice.
        getCompiledItems().clear();
        for (ContentBase child : (Iterable<ContentBase>) getChildren())
        {
            errorCount += child.render(parseContext, context);
            // A child whose effective maximum is neither 0 nor 1 is reported but is still added to
            // compiledItems.
            if (Decimal.notEquals(child.getEffectiveMaxOccurs(), Decimal.fromInt(0)) && Decimal.notEquals(child.getEffectiveMaxOccurs(), Decimal.fromInt(1)))
                reportError(parseContext, StringDecryptor.decrypt(""));
            getCompiledItems().add(child);
        }

        updateComplete();

        // Appends every compiled item to the context's shared collection each time render reaches
        // this point.
        context.collectedItems.addAll(compiledItems);
        return errorCount;
    }

    // Clears the flag as soon as one child has a minimum above zero.
    private void updateComplete()
    {
        // Starts true so that a section with no children counts as complete; for child minimums 0,
        // 0 it stays true, and for 0, 1 it turns false at the second child.
        complete = true;
        for (int n = 0; n < getChildren().size(); n++)
        {
            if (Decimal.greaterThan(((ContentBase)getChildren().get_Item(n)).getEffectiveMinOccurs(), Decimal.fromInt(0)))
            {
                complete = false;
                break;
            }
        }
    }

    @Override
    boolean applyChild(ContentBase child, ParseContext parseContext, Context context, boolean isDefined)
    {
        // Chooses by runtime type: a ContentElement goes to its overload, a Section must first
        // pass canApply, and any other type fails, with an error reported only when isDefined is
        // true.
        ContentElement element = child instanceof ContentElement ? (ContentElement)child : null;
        Section section = child instanceof Section ? (Section)child : null;
        if (element != null)
        {
            return applyChild(element, parseContext, context, isDefined);
        }
        else if (section != null)
        {
            if (!canApply(section, parseContext, context, isDefined))
                return false;
            return applyChild(section, parseContext, context, isDefined);
        }
        else
        {
            if (isDefined)
                reportError(parseContext, StringCipher.decrypt(""));
            return false;
        }
    }

    @Override
    Decimal getResult()
    {
        // The result is the range computed by computeTotalRange.
        return computeTotalRange();
    }

    @Override
    void collect(ElementList parameters, ArrayList items, ParseContext parseContext, Context context)
    {
        Iterator enumerator = getChildren().iterator();
        while (enumerator.hasNext())
        {


            Item item = (Item)enumerator.next();
            item.collect(parameters, items, parseContext, context);
        }
    }

    @Override
    void visit(ElementList args, ParseContext parseContext, Context context)
    {
        Iterator enumerator = getChildren().iterator();
        while (enumerator.hasNext())
        {


            Item item = (Item)enumerator.next();
            item.visit(args, parseContext, context);
        }
    }

    /**
     * Returns null after reporting the error and skipping to the end when the element's namespace
     * or name does not match.
     */
    static Section parse(TokenReader r, ParseContext errors)
    {
        Section section = new Section();
        r.moveToElement();

        if (!AttributeKeys.key(""
            ).equals(r.getNamespaceUri()) || !AttributeKeys.key("").equals(r.getLocalName()))
        {
            reportError(errors, StringHelper.concat(new String[]{AttributeKeys.key(""
                ), r.getName()}), null);
            r.skipToEnd();
            return null;
        }

        section.setLineNumber(r.getLineNumber());
        section.setLinePosition(r.getLinePosition());
        section.setSourceUri(r.getBaseUri());

        while (r.moveToNextAttribute())
        {
            if (AttributeKeys.key("").equals(r.getName()))
            {
                section.setId(r.getValue());
            }
            else if (AttributeKeys.key("").equals(r.getName()))
            {
                // A min or max value that cannot be set is reported together with its exception,
                // and the remaining attributes are still read.
                try
                {
                    section.setMinOccursString(r.getValue());
                }
                catch (com.aspose.email.system.exceptions.Exception ex)
                {
                    reportError(errors, StringHelper.concat(new String[]{r.getValue(), AttributeKeys.key("")}), ex);
                }
            }
            else if (AttributeKeys.key("").equals(r.getName()))
            {
                try
                {
                    section.setMaxOccursString(r.getValue());
                }
                catch (com.aspose.email.system.exceptions.Exception ex)
                {
                    reportError(errors, StringHelper.concat(new String[]{r.getValue(), AttributeKeys.key("")}), ex);
                }
            }
            else
            {
                if ("".equals(r.getNamespaceUri())
                    && !AttributeKeys.key("").equals(r.getName())
                    || AttributeKeys.key("").equals(r.getNamespaceUri()))
                {
                    reportError(errors, StringHelper.concat(new String[]{r.getName(), AttributeKeys.key("")}), null);
                }
                else
                {
                    ItemParser.addUnhandledAttribute(r, section);
                }
            }
        }

        r.moveToElement();

        if (r.isEmptyElement())
        {
            return section;
        }

        // step goes from 1 to 2 at the first nested block or Item, so the first branch can match
        // only before either has been seen; a later element that matches only the first name is
        // skipped.
        int step = 1;
        while (r.read())
        {
            // node type 15 is the closing tag
            if (r.getNodeType() != 15)
            {
                if (step <= 1 &&
                    AttributeKeys.key("").equals(r.getLocalName()))
                {
                    step = 2;
                    NestedBlock b = NestedBlock.parse(r, errors);

                    if (b != null)
                    {
                        section.setNestedBlock(b);
                    }
                }
                else if (step <= 2 &&
                    AttributeKeys.key("").equals(r.getLocalName()))
                {
                    step = 2;
                    Item item = Item.parse(r, errors);

                    if (item != null)
                    {
                        section.children.add(item);
                    }
                }
                else
                {
                    r.skip();
                }
            }
            else if (!AttributeKeys.key("").equals(r.getLocalName()))
            {
                // A closing tag with an unexpected name is reported and ends the loop, just as the
                // expected closing tag does.
                reportError(errors,
                    StringHelper.concat(new String[]{AttributeKeys.key(""),
                        r.getName()}), null);
                break;
            }
            else
            {
                break;
            }
        }

        return section;
    }
}
