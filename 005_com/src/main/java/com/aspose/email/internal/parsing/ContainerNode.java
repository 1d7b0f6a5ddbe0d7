/*
 * ContainerNode is a parsed element that holds an optional body, an optional owner text element, a
 * list of shape and link children, and a separate list of block items. The static read method
 * builds one from a TokenReader: it checks the opening element, takes the id, label, title, kind
 * and text, then reads child elements in a fixed group order. measure resolves the kind to a body,
 * a style found in the context, the root node or a built-in record, and records a state stamp.
 * write checks the kind, writes body, owner and children, applies the style and stores the context
 * guid, so a repeated write under the same guid returns 0. acceptChild hands this node to its
 * body, owner and children.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.AttributeKind;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;

public class ContainerNode extends ElementBase {
    /**
     * Set by read from the text element group, or through setOwner; write and acceptChild visit it
     * after the body.
     */
    private TextElement owner;
    /**
     * read fills this only from the shape and link branches, and write reports an error for any
     * other element type found here.
     */
    private NodeList2 children = new NodeList2();
    private ElementType body;
    /**
     * Starts as StyleKey.EMPTY, so measure skips the kind lookup unless read sets it from an
     * attribute.
     */
    private StyleKey kind = StyleKey.EMPTY;
    /**
     * Collects the blocks of the third group in the order read meets them.
     */
    private NodeList2 items = new NodeList2();

    public ContainerNode() {
    }

    public StyleKey getKind() {
        return kind;
    }

    public ElementType getBody() {
        return body;
    }

    public NodeList2 getChildren() {
        return children;
    }

    public TextElement getOwner() {
        return owner;
    }

    public void setOwner(TextElement value) {
        owner = value;
    }

    /**
     * Reports no content for this node, whatever its lists hold.
     */
    @Override
    boolean hasContent() {
        return false;
    }

    /**
     * After the base class takes the child, this node is passed on to the body, the owner and each
     * child, in that order, through their own acceptChild; a null body or owner is skipped.
     */
    @Override
    void acceptChild(Element3 child) {
        super.acceptChild(child);
        if (getBody() != null) {
            getBody().acceptChild(this);
        }

        if (getOwner() != null) {
            getOwner().acceptChild(this);
        }

        for (Element3 element : (Iterable<Element3>) getChildren()) {
            element.acceptChild(this);
        }
    }

    /**
     * Returns the accumulated size field; a guid equal to the context's means this node was
     * already written under that guid, so 0 is returned and nothing is written again.
     */
    @Override
    int write(ParseContext pc, Context context) {
        if (AttributeKind.areEqual(getGuid(), context.getGuid())) {
            return 0;
        }

        // A dirty node marks its parent, its owner and every child dirty before writing, one level
        // in each direction.
        if (dirty == true) {
            if (getParent() != null) {
                getParent().dirty = true;
            }

            if (getOwner() != null) {
                getOwner().dirty = true;
            }

            for (Element3 element : (Iterable<Element3>) getChildren()) {
                element.dirty = true;
            }
        }

        // A null or empty kind and a kind ElementHelper does not recognise each report an error,
        // but writing goes on.
        if (getKind() == null || getKind().isEmpty()) {
            reportError(pc, StringCipher.decrypt(""));
        } else if (!ElementHelper.isKnownKind(getKind())) {
            reportError(pc, StringCipher.decrypt(""));
        }

        // size is added to and never reset here, so each write under a new guid adds to the same
        // field.
        if (getBody() != null) {
            size += getBody().write(pc, context);
        }

        if (getOwner() != null) {
            size += getOwner().write(pc, context);
        }

        // Children are dispatched by type: shape and link elements write and add their size, and
        // any other element gets an error that names it and is not written.
        for (Element3 element : (Iterable<Element3>) getChildren()) {
            ShapeElement shapeElement = element instanceof ShapeElement ? (ShapeElement) element : null;
            if (shapeElement != null) {
                size += shapeElement.write(pc, context);
                continue;
            }

            LinkElement link = element instanceof LinkElement ? (LinkElement) element : null;
            if (link != null) {
                size += link.write(pc, context);
                continue;
            }

            reportError(pc, ObjectEquality.describe(element) + StringCipher.decrypt(""));
        }

        // The style is applied and the guid stored only after every child is written; storing the
        // guid is what makes the check at the top return early on a repeated write.
        ElementHelper.applyStyle(getSource(), this, context.getScope(), pc);
        setGuid(context.getGuid().copy());
        return size;
    }

    @Override
    StyleKey kindOf() {
        return kind;
    }

    /**
     * Returns the cached size when the current state is already measured. Otherwise the body wins
     * if present; a non-empty kind is then looked up as a style, and failing that a root kind maps
     * to the root node, a built-in kind to a content record, and a kind whose type the context
     * does not know reports an error. size itself is not changed here.
     */
    @Override
    int measure(ParseContext pc, Context context) {
        if (isMeasured(context.state.current())) {
            return size;
        }

        if (body != null) {
            body.measure(pc, context);
            resolved = body;
        } else if (StyleKey.isDifferent(kind, StyleKey.EMPTY)) {
            FormatContext f = context.findStyle(kind);
            if (f != null) {
                f.measure(pc, context);
                resolved = f;
            } else {
                if (StyleKey.isRoot(kind, RootNode.ROOT)) {
                    resolved = RootNode.getRoot();
                } else if (ElementHelper.isBuiltInKind(kind)) {
                    resolved = Content.forRecord(kind);
                    // A built-in kind may have no record, in which case an error is reported and
                    // resolved stays null.
                    if (resolved == null) {
                        reportError(pc, StringDecoder.decode(""));
                    }
                } else if (!context.isKnownType(kind.getType())) {
                    reportError(pc, StringHelper.concat(StringDecoder.decode(""), kind, StringDecoder.decode("")));
                }
            }
        }

        // The stamp is recorded on every path past the cache check, including those that reported
        // an error.
        context.state.record(stamp);
        return size;
    }

    /**
     * Returns null when the first element is not the expected one, after reporting it and letting
     * the reader recover.
     */
    static ContainerNode read(TokenReader reader, ParseContext pc) {

        ContainerNode node = new ContainerNode();

        reader.nextToken();

        if (!XmlNamekeys.key("").equals(reader.getName()) ||
                !XmlNamekeys.key("").equals(reader.getLocalName())) {
            reportError(pc, StringHelper.concat(XmlNamekeys.key(""), reader.getValue()), null);
            reader.recover();
            return null;
        }

        // These are copied from the element before its attributes are walked.
        node.setId(reader.getId());
        node.setLabel(reader.getLabel());
        node.setTitle(reader.getTitle());

        // Each attribute is matched on the reader's value: one sets the kind, one sets the text, a
        // reserved set reports an error, and all others go to ElementHelper.readElement.
        while (reader.hasNextAttribute()) {
            if (XmlNamekeys.key("").equals(reader.getValue())) {
                com.aspose.email.system.exceptions.Exception[] error =
                        new com.aspose.email.system.exceptions.Exception[]{null};
                // readItem signals failure through the one-slot error array instead of throwing,
                // so the error is reported with the attribute text and reading continues.
                node.kind = ElementHelper.readItem(reader, error);
                if (error[0] != null) {
                    reportError(pc, StringHelper.concat(reader.getText(), XmlNamekeys.key("")), error[0]);
                }
            } else if (XmlNamekeys.key("").equals(reader.getValue())) {
                node.setText(reader.getText());
            } else if ("".equals(reader.getName()) && !XmlNamekeys.key("").equals(reader.getValue()) ||
                    XmlNamekeys.key("").equals(reader.getName())) {
                reportError(pc, StringHelper.concat(reader.getValue(), XmlNamekeys.key("")), null);
            } else {
                ElementHelper.readElement(reader, node);
            }
        }

        // An end token right after the attributes means an element with no children, returned as
        // is.
        reader.nextToken();
        if (reader.isEnd()) {
            return node;
        }

        // child elements must come in group order; phase is the furthest group reached so far
        for (int phase = 1; reader.hasNext(); ) {
            // node type 15 closes the element
            if (reader.getTokenType() != 15) {
                // Example: after a block of the third group sets phase to 3, a later nested block
                // needs phase 1 or less, no longer matches and falls through to reader.skip.
                if (phase <= 1 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 2;
                    NestedBlock link = NestedBlock.parse(reader, pc);
                    if (link != null) {
                        node.acceptChild(link);
                    }
                } else if (phase <= 2 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    // This branch requires phase 2 or less and then sets 3, so read keeps at most
                    // one body.
                    ElementType t = ElementType.parse(reader, pc);
                    if (t != null) {
                        node.body = t;
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    // Every block branch of the third group keeps phase at 3, so these blocks may
                    // repeat and mix in any order until a shape, link or text element is read.
                    phase = 3;
                    BlockParser blockParser = BlockParser.parse(reader, pc);
                    if (blockParser != null) {
                        node.items.add(blockParser);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    ItemGroup itemGroup = ItemGroup.parse(reader, pc);
                    if (itemGroup != null) {
                        node.items.add(itemGroup);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    ExtendedBlock extendedBlock = ExtendedBlock.parse(reader, pc);
                    if (extendedBlock != null) {
                        node.items.add(extendedBlock);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    ItemParser itemParser = ItemParser.parse(reader, pc);
                    if (itemParser != null) {
                        node.items.add(itemParser);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    BlockParser2 block = BlockParser2.parse(reader, pc);
                    if (block != null) {
                        node.items.add(block);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    ParagraphBlock pb = ParagraphBlock.parse(reader, pc);
                    if (pb != null) {
                        node.items.add(pb);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    BasicBlock alt = BasicBlock.parse(reader, pc);
                    if (alt != null) {
                        node.items.add(alt);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    TableBlock tb = TableBlock.parse(reader, pc);
                    if (tb != null) {
                        node.items.add(tb);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    GroupParser gp = GroupParser.parse(reader, pc);
                    if (gp != null) {
                        node.items.add(gp);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    RecordBlock rb = RecordBlock.parseRecord(reader, pc);
                    if (rb != null) {
                        node.items.add(rb);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    HeaderRecord h = HeaderRecord.read(reader, pc);
                    if (h != null) {
                        node.items.add(h);
                    }
                } else if (phase <= 3 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 3;
                    FooterRecord fr = FooterRecord.parse(reader, pc);
                    if (fr != null) {
                        node.items.add(fr);
                    }
                } else if (phase <= 4 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    // Shape and link elements move phase to 4, after which blocks and bodies are
                    // skipped but more shapes and links are still accepted.
                    phase = 4;
                    ShapeElement s = ShapeElement.parse(reader, pc);
                    if (s != null) {
                        node.getChildren().add(s);
                    }
                } else if (phase <= 4 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    phase = 4;
                    LinkElement l = LinkElement.parse(reader, pc);
                    if (l != null) {
                        node.children.add(l);
                    }
                } else if (phase <= 5 && XmlNamekeys.key("").equals(reader.getLocalName())) {
                    // Setting phase to 6 puts it above every branch limit, so at most one owner is
                    // read and every later child element is skipped.
                    phase = 6;
                    TextElement te = TextElement.parse(reader, pc);
                    if (te != null) {
                        node.setOwner(te);
                    }
                } else {
                    // Unmatched or out-of-order elements are skipped whole, with no error.
                    reader.skip();
                }
            } else {
                // A closing token with an unexpected name reports an error; in either case the
                // loop stops at the first closing token.
                if (!XmlNamekeys.key("").equals(reader.getLocalName())) {
                    reportError(pc, StringHelper.concat(XmlNamekeys.key(""), reader.getValue()), null);
                }
                break;
            }
        }

        // If the reader runs out before any closing token, the node built so far is still
        // returned.
        return node;
    }

}
