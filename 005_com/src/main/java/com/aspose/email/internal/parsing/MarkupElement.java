/*
 * Represents a parsed markup node that owns an optional header text, one tail content node and a
 * list of child nodes. The static parse method builds it from a TokenReader: first the name,
 * value, flag and item tokens, then nested tokens in a fixed order through a small state machine.
 * measure sums the sizes of header, children and tail, reporting problems to the ParseContext,
 * after first spreading its dirty flag to neighbouring nodes. accept visits the tail, header and
 * children after the base visit.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.ObjectHelper;
import com.aspose.email.internal.util.StringExtensions;

public class MarkupElement extends ElementBase {
    
    public MarkupElement() {
        // The child list is created eagerly, so parse, measure and accept can iterate it without
        // null checks.
        this.children = new NodeList2();
    }
    
    private TextElement header;
    
    public Symbol getKind() {
        return kind;
    }
    /**
     * Starts as Symbol.EMPTY; parse replaces it through ElementHelper.parseValue, and measure
     * still reports an error if it is null.
     */
    private Symbol kind = Symbol.EMPTY;
    
    public ContentBase getTail() {
        return tail;
    }
    private ContentBase tail;
    
    public NodeList2 getChildren() {
        return children;
    }
    private NodeList2 children;
    
    public TextElement getHeader() {
        return header;
    }
    
    public void setHeader(TextElement value) {
        header = value;
    }
    
    @Override
    boolean isLeaf() {
        return false;
    }
    
    @Override
    void accept(Element3 element) {
        // The base element is visited first, then the tail, the header and each child in list
        // order.
        super.accept(element);
        if (getTail() != null) {
            getTail().accept(this);
        }
        if (getHeader() != null) {
            getHeader().accept(this);
        }
        for (Element3 child : (Iterable<Element3>) getChildren()) {
            child.accept(this);
        }
    }
    
    @Override
    int measure(ParseContext context, Context parent) {
        // When this element's name equals the parent context's name, measuring stops at once with
        // 0, before any dirty propagation, error reporting or size accumulation.
        if (Guid.areEqual(getName(), parent.getName())) {
            return 0;
        }
        // A dirty element marks its parent, header, every child and tail dirty. Flags are only set
        // here, never cleared.
        if (dirty) {
            if (getParent() != null) {
                getParent().dirty = true;
            }
            if (getHeader() != null) {
                getHeader().dirty = true;
            }
            for (Element3 child : (Iterable<Element3>) getChildren()) {
                child.dirty = true;
            }
            if (getTail() != null) {
                getTail().dirty = true;
            }
        }
        // A kind not flagged as known is accepted only if ElementHelper.isKnownKind recognizes it;
        // otherwise an error is reported.
        if ((getKind() != null) && !getKind().isKnown()) {
            if (!ElementHelper.isKnownKind(getKind()))
                reportError(context, MessageCipher.decrypt(""));
        }
        else
             {
            reportError(context, MessageCipher.decrypt(""));
        }
        // Sizes are added onto the inherited size field, which this method does not reset first.
        if (getHeader() != null) {
            size += getHeader().measure(context, parent);
        }
        // Only Attachment and Annotation children add to the size. Any other child is reported,
        // with its string value prefixed to the message, and adds nothing.
        for (Element3 content : (Iterable<Element3>) getChildren()) {
            if (content instanceof Attachment) {
                Attachment asAttachment = (Attachment)content;
                size += asAttachment.measure(context, parent);
            }
            else if (content instanceof Annotation) {
                Annotation asAnnotation = (Annotation)content;
                size += asAnnotation.measure(context, parent);
            }
            else {
                reportError(context, ObjectHelper.valueOf(content) + MessageCipher.decrypt(""));
            }
        }
        // The tail must be a Clause, Section, Span or CompositeNode to be measured; any other type
        // is reported and adds nothing.
        if (getTail() != null) {
            if (getTail() instanceof Clause) {
                Clause asClause = (Clause)getTail();
                size += asClause.measure(context, parent);
            }
            else if (getTail() instanceof Section) {
                Section asSection = (Section)getTail();
                size += asSection.measure(context, parent);
            }
            else if (getTail() instanceof Span) {
                Span asSpan = (Span)getTail();
                size += asSpan.measure(context, parent);
            }
            else if (getTail() instanceof CompositeNode) {
                CompositeNode asNode = (CompositeNode)getTail();
                size += asNode.measure(context, parent);
            }
            else {
                reportError(context, MessageCipher.decrypt(""));
            }
        }
        // Style and name are applied only after all parts are measured, using the parent's style
        // and the count of the parent's name.
        ElementHelper.apply(getOwner(), this, parent.getStyle(), context);
        setNameOf(parent.getName().getCount());
        return size;
    }
    
    @Override
    Symbol getKindOverride() {
        return kind;
    }
    
    @Override
    int measureTail(ParseContext context, Context parent) {
        // Only the tail is re-measured. Its return value is ignored, and the size already stored
        // is returned unchanged.
        if (getTail() != null) {
            getTail().measureTail(context, parent);
        }
        return size;
    }
    
    /**
     * Advances once, then expects a specific name and type. If they do not match, an error is
     * reported, the reader is closed and null is returned.
     */
    static MarkupElement parse(TokenReader reader, ParseContext context) {
        MarkupElement element = new MarkupElement();
        reader.advance();
        if (StringCipher.decrypt("").equals(reader.getName()) && StringCipher
            .decrypt("").equals(reader.getType())) {
            element.setName(reader.readName());
            element.setValue(reader.readValue());
            element.setFlag(reader.readFlag());
            while (reader.hasNext()) {
                // Each item token is handled by its value: a kind, plain content, an invalid name
                // reported as an error, or anything else handed to ElementHelper.parseItem.
                if (StringCipher.decrypt("").equals(reader.getValue())) {
                    /* out */ com.aspose.email.system.exceptions.Exception[] reference = {null};
                    // The exception comes back through a one-element array. A failure is reported
                    // with the token text, but the loop goes on.
                    element.kind = ElementHelper.parseValue(reader, reference);
                    com.aspose.email.system.exceptions.Exception omitted = reference[0];
                    if (omitted != null) {
                        reportError(context, StringExtensions.concat(new String[]{reader.getText(), StringCipher.decrypt("")}), omitted);
                    }
                    continue;
                }
                else if (StringCipher.decrypt("").equals(reader.getValue())) {
                    element.addContent(reader.getText());
                    continue;
                }
                else if ("".equals(reader.getName()) && !StringCipher
                    .decrypt("").equals(reader.getValue()) || StringCipher.decrypt("").equals(reader.getName())) {
                    reportError(context, StringExtensions.concat(new String[]{reader.getValue(), StringCipher.decrypt("")}), null);
                    continue;
                }
                ElementHelper.parseItem(reader, element);
            }
            // If the reader ends right after the item tokens, the element is returned with only
            // its name, value, flag, kind and content set.
            reader.advance();
            if (reader.isAtEnd()) {
                return element;
            }
            /* const */ int BEFORE_GROUP = 1;
            /* const */ int IN_GROUP = 2;
            /* const */ int IN_CONTENT = 3;
            /* const */ int IN_FOOTER = 4;
            /* const */ int AFTER_FOOTER = 5;
            // States only move forward, and each branch accepts a token only while state is at or
            // below its stage. Groups come first, then one tail, then any number of attachments
            // and annotations, then a header. For example, once a Clause sets state to 3, a later
            // group or second tail token fails its check and is skipped, so only the first tail is
            // kept. After the header sets state to 5, everything except the closing token is
            // skipped.
            int state = BEFORE_GROUP;
            while (reader.hasMore()) {
                // token type 15 closes the element
                if (reader.getTokenType() == 15) {
                    // A closing token of an unexpected type is reported, but it still ends the
                    // loop.
                    if (!StringCipher.decrypt("").equals(reader.getType())) {
                        reportError(context, StringExtensions.concat(new String[]{StringCipher.decrypt(""), reader.getValue()}), null);
                    }
                    break;
                }
                else if ((state <= BEFORE_GROUP) && (StringCipher.decrypt("").equals(reader.getType())
                )) {
                    state = IN_GROUP;
                    // The state moves forward even when the nested parse returns null, so a failed
                    // group still blocks later groups.
                    Group asGroup1 = Group.parse(reader, context);
                    if (asGroup1 != null) {
                        element.addGroup(asGroup1);
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getType()))) {
                    state = IN_CONTENT;
                    Clause asClause1 = Clause.parse(reader, context);
                    if (asClause1 != null) {
                        element.tail = asClause1;
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getType()))) {
                    state = IN_CONTENT;
                    Section asSection1 = Section.parse(reader, context);
                    if (asSection1 != null) {
                        element.tail = asSection1;
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getType()))) {
                    state = IN_CONTENT;
                    Span asSpan1 = Span.parse(reader, context);
                    if (asSpan1 != null) {
                        element.tail = asSpan1;
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getType()))) {
                    state = IN_CONTENT;
                    CompositeNode node1 = CompositeNode.parse(reader, context);
                    if (node1 != null) {
                        element.tail = node1;
                    }
                }
                else if ((state <= IN_CONTENT) && (StringCipher.decrypt("").equals(reader.getType())))
                     {
                    state = IN_CONTENT;
                    Attachment attachment = Attachment.parse(reader, context);
                    if (attachment != null) {
                        element.getChildren().add(attachment);
                    }
                }
                else if ((state <= IN_CONTENT) && (StringCipher.decrypt("").equals(reader.getType())))
                     {
                    state = IN_CONTENT;
                    Annotation annotation = Annotation.parse(reader, context);
                    if (annotation != null) {
                        element.children.add(annotation);
                    }
                }
                else if ((state <= IN_FOOTER) && (StringCipher.decrypt("").equals(reader.getType())))
                     {
                    state = AFTER_FOOTER;
                    TextElement header = TextElement.parse(reader, context);
                    if (header != null) {
                        element.setHeader(header);
                    }
                }
                else {
                    // Tokens that are out of order or unrecognized are skipped.
                    reader.skip();
                }
            }
            // This is reached on a closing token or when the reader runs out. Running out without
            // a closing token is not reported.
            return element;
        } else {
            reportError(context, StringExtensions.concat(new String[]{StringCipher.decrypt(""), reader.getValue()}), null);
        }
        // Only the failure path closes the reader. Successful returns leave it open for the
        // caller.
        reader.close();
        return null;
    }
}
