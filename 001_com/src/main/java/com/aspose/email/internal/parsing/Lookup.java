/*
 * Holds a parsed restriction of complex content: a base name in kind, one content particle in
 * tail, attribute children, and a wildcard in header. parse fills these fields and setParent links
 * them back to this node. compile checks the base name and compiles the wildcard, then the
 * attributes, then the particle, adding each error count to errorCount. validate passes only the
 * particle down. compile stores the document's compilation id, so a repeated call for the same
 * document returns 0.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.util.StringExtensions;

/** The restriction of complex content: base type name, content particle, attributes and attribute wildcard. */
public class Lookup extends NodeBase {
    
    /**
     * children is created here rather than in parse, so setParent, compile and parse can iterate
     * or add to it without a null check.
     */
    public Lookup() {
        this.children = new ChildList();
    }
    
    private JournalComponent header;
    
    public Anchor getKind() {
        return kind;
    }
    private Anchor kind = Anchor.EMPTY;
    
    public BaseProperty getBaseProperty() {
        return tail;
    }
    /**
     * parse accepts at most one particle element, because the first one moves its state past
     * IN_GROUP and every particle branch needs state at most IN_GROUP.
     */
    private BaseProperty tail;
    
    public ChildList getChildren() {
        return children;
    }
    private ChildList children;
    
    public JournalComponent getContent() {
        return header;
    }
    
    public void setContent(JournalComponent value) {
        header = value;
    }
    
    @Override
    boolean isComplete() {
        return false;
    }
    
    @Override
    void setParent(BaseList element) {
        super.setParent(element);
        if (getBaseProperty() != null) {
            getBaseProperty().setParent(this);
        }
        if (getContent() != null) {
            getContent().setParent(this);
        }
        for (BaseList child : (Iterable<BaseList>) getChildren()) {
            child.setParent(this);
        }
    }
    
    @Override
    int compile(Context context, Document2 parent) {
        // Matching ids mean this node was already compiled for this document; returning 0 keeps
        // its errors from being counted twice.
        if (Guid.equalsGuid(getCompilationId(), parent.getCompilationId())) {
            return 0;
        }
        // The attendees flag is copied to the annotation, the wildcard, each attribute child and
        // the particle before any of them compiles.
        if (attendees) {
            if (getAttachment() != null) {
                getAttachment().attendees = true;
            }
            if (getContent() != null) {
                getContent().attendees = true;
            }
            for (BaseList child : (Iterable<BaseList>) getChildren()) {
                child.attendees = true;
            }
            if (getBaseProperty() != null) {
                getBaseProperty().attendees = true;
            }
        }
        // A name that is present but rejected by Codec.checkKind and a missing or empty name give
        // different errors; neither stops compile.
        if ((getKind() != null) && !getKind().isEmpty()) {
            if (!Codec.checkKind(getKind()))
                error(context, StringCipher.decrypt(""));
        }
        else
             {
            error(context, StringCipher.decrypt(""));
        }
        if (getContent() != null) {
            errorCount += getContent().compile(context, parent);
        }
        // Only attribute declarations and attribute group references are compiled; any other child
        // gives an error naming its runtime class.
        for (BaseList content : (Iterable<BaseList>) getChildren()) {
            if (content instanceof AttributeDeclaration) {
                AttributeDeclaration asAttachment = (AttributeDeclaration)content;
                errorCount += asAttachment.compile(context, parent);
            }
            else if (content instanceof ChildRule) {
                ChildRule asAnnotation = (ChildRule)content;
                errorCount += asAnnotation.compile(context, parent);
            }
            else {
                error(context, ObjectUtils.getType(content) + StringCipher.decrypt(""));
            }
        }
        // The particle is compiled only when it is one of the four particle classes tested below;
        // a particle of any other class gives an error instead.
        if (getBaseProperty() != null) {
            if (getBaseProperty() instanceof FunctionValue) {
                FunctionValue asClause = (FunctionValue)getBaseProperty();
                errorCount += asClause.compile(context, parent);
            }
            else if (getBaseProperty() instanceof GroupNode) {
                GroupNode asSection = (GroupNode)getBaseProperty();
                errorCount += asSection.compile(context, parent);
            }
            else if (getBaseProperty() instanceof AssertionNode) {
                AssertionNode asSpan = (AssertionNode)getBaseProperty();
                errorCount += asSpan.compile(context, parent);
            }
            else if (getBaseProperty() instanceof GroupNode2) {
                GroupNode2 asNode = (GroupNode2)getBaseProperty();
                errorCount += asNode.compile(context, parent);
            }
            else {
                error(context, StringCipher.decrypt(""));
            }
        }
        // Unknown attributes are checked after the children have been compiled, against the
        // document's container.
        Codec.checkUnknownAttributes(getUnhandledAttributes(), this, parent.getContainer(), context);
        setCompilationId(parent.getCompilationId().copy());
        return errorCount;
    }
    
    @Override
    Anchor getBaseKind() {
        return kind;
    }
    
    /**
     * Reaches only the content particle. The count returned is whatever errorCount holds,
     * including errors added during compile.
     */
    @Override
    int validate(Context context, Document2 parent) {
        if (getBaseProperty() != null) {
            getBaseProperty().validate(context, parent);
        }
        return errorCount;
    }
    
    static Lookup parse(Reader reader, Context context) {
        Lookup element = new Lookup();
        // Position and attributes are read only when the element's namespace and local name match;
        // any other element gives an error naming it and is skipped, and parse returns null.
        reader.moveToElement();
        if (StringCipher.decrypt("").equals(reader.getNamespaceUri()) && StringCipher
            .decrypt("").equals(reader.getLocalName())) {
            element.setLineNumber(reader.getLineNumber());
            element.setLinePosition(reader.getLinePosition());
            element.setSourceUri(reader.getBaseUri());
            while (reader.moveToNextAttribute()) {
                if (StringCipher.decrypt("").equals(reader.getName())) {
                    /* out */ com.aspose.email.system.exceptions.Exception[] reference = {null};
                    element.kind = Codec.readKind(reader, reference);
                    com.aspose.email.system.exceptions.Exception omitted = reference[0];
                    if (omitted != null) {
                        error(context, StringExtensions.concat(new String[]{reader.getValue(), StringCipher.decrypt("")}), omitted);
                    }
                    continue;
                }
                else if (StringCipher.decrypt("").equals(reader.getName())) {
                    element.setId(reader.getValue());
                    continue;
                }
                else if ("".equals(reader.getNamespaceUri()) && !StringCipher
                    .decrypt("").equals(reader.getName()) || StringCipher.decrypt("").equals(reader.getNamespaceUri())) {
                    error(context, StringExtensions.concat(new String[]{reader.getName(), StringCipher.decrypt("")}), null);
                    continue;
                }
                Codec.readUnhandledAttribute(reader, element);
            }
            reader.moveToElement();
            // A self-closing element has no children, so only its attributes are set.
            if (reader.isEmptyElement()) {
                return element;
            }
            /* const */ int BEFORE_GROUP = 1;
            /* const */ int IN_GROUP = 2;
            /* const */ int IN_CONTENT = 3;
            /* const */ int IN_FOOTER = 4;
            /* const */ int AFTER_FOOTER = 5;
            // state only grows, and each branch accepts its element only up to its limit. Example:
            // an annotation sets IN_GROUP, a particle sets IN_CONTENT, attributes keep IN_CONTENT,
            // and the wildcard sets AFTER_FOOTER. A second particle, or an annotation after the
            // particle, fails its test and goes to handleInvalidElement.
            int state = BEFORE_GROUP;
            while (reader.readNextElement()) {
                // token type 15 closes the element
                if (reader.getNodeType() == 15) {
                    // A closing tag with an unexpected local name is reported, but reading still
                    // stops.
                    if (!StringCipher.decrypt("").equals(reader.getLocalName())) {
                        error(context, StringExtensions.concat(new String[]{StringCipher.decrypt(""), reader.getName()}), null);
                    }
                    break;
                }
                else if ((state <= BEFORE_GROUP) && (StringCipher.decrypt("").equals(reader.getLocalName())
                )) {
                    state = IN_GROUP;
                    Attachment asGroup1 = Attachment.parseText(reader, context);
                    if (asGroup1 != null) {
                        element.setAttachment(asGroup1);
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getLocalName()))) {
                    state = IN_CONTENT;
                    FunctionValue asClause1 = FunctionValue.parse(reader, context);
                    if (asClause1 != null) {
                        element.tail = asClause1;
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getLocalName()))) {
                    state = IN_CONTENT;
                    GroupNode asSection1 = GroupNode.parseGroup(reader, context);
                    if (asSection1 != null) {
                        element.tail = asSection1;
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getLocalName()))) {
                    state = IN_CONTENT;
                    GroupNode2 node1 = GroupNode2.parse(reader, context);
                    if (node1 != null) {
                        element.tail = node1;
                    }
                }
                else if ((state <= IN_GROUP) && (StringCipher.decrypt("").equals(reader.getLocalName()))) {
                    state = IN_CONTENT;
                    AssertionNode asSpan1 = AssertionNode.parse(reader, context);
                    if (asSpan1 != null) {
                        element.tail = asSpan1;
                    }
                }
                else if ((state <= IN_CONTENT) && (StringCipher.decrypt("").equals(reader.getLocalName())))
                     {
                    state = IN_CONTENT;
                    AttributeDeclaration attachment = AttributeDeclaration.parse(reader, context);
                    if (attachment != null) {
                        element.getChildren().add(attachment);
                    }
                }
                else if ((state <= IN_CONTENT) && (StringCipher.decrypt("").equals(reader.getLocalName())))
                     {
                    state = IN_CONTENT;
                    ChildRule annotation = ChildRule.parse(reader, context);
                    if (annotation != null) {
                        element.children.add(annotation);
                    }
                }
                else if ((state <= IN_FOOTER) && (StringCipher.decrypt("").equals(reader.getLocalName())))
                     {
                    // AFTER_FOOTER is above every branch's limit, so any element after the
                    // wildcard is treated as invalid.
                    state = AFTER_FOOTER;
                    JournalComponent header = JournalComponent.parse(reader, context);
                    if (header != null) {
                        element.setContent(header);
                    }
                }
                else {
                    reader.handleInvalidElement();
                }
            }
            return element;
        } else {
            error(context, StringExtensions.concat(new String[]{StringCipher.decrypt(""), reader.getName()}), null);
        }
        // Reached only for an element that did not match; skipping it moves the reader past the
        // rejected element.
        reader.skip();
        return null;
    }
}
