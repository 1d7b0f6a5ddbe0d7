/*
 * Holds a named component with one content body part and a list of child parts, and checks them
 * during a compilation pass. setParent passes the parent link down to the content and to every
 * child. compile validates the name and registers the component in the document's constraints
 * under a name-plus-namespace key. It then compiles the content and each child, building an Index
 * from the content with one entry per error-free child. The document's compilation id lets compile
 * skip work already finished in the current pass.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.ArrayUtil;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import java.util.Iterator;

public class Container extends BaseComponent {
    private ChildList children; //ChildList

    private String name;

    /**
     * Starts as Anchor.EMPTY and is replaced by a name-and-target-namespace key only when compile
     * accepts the name.
     */
    private Anchor key; //Anchor

    private BodyPart content; //BodyPart

    /**
     * Built in compile from the content part; stays null until the content compiles with no
     * errors.
     */
    private Index mapping; //Index;

    public Container() {
        children = new ChildList();
        key = Anchor.EMPTY;
    }

    /// <summary>
    /// Gets or sets the name
    /// </summary>
    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /// <summary>
    /// Gets or sets the content.
    /// </summary>
    public BodyPart getContent() {
        return this.content;
    }

    public void setContent(BodyPart value) {
        this.content = value;
    }

    /// <summary>
    /// Gets a list of children.
    /// </summary>
    /** The selector (xs:selector) of this identity constraint. */
    private PageLink pageLink;

    public PageLink getPageLink() {
        return pageLink;
    }

    public void setPageLink(PageLink value) {
        pageLink = value;
    }

    /** The fields (xs:field) of this identity constraint (the children). */
    public ChildList getPageLinks() {
        return getChildren();
    }

    /** The fields (xs:field) of this identity constraint (as getPageLinks). */
    public ChildList getBodyParts() {
        return getChildren();
    }

    /** The annotation read for this identity constraint. */
    private Division division;

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division value) {
        division = value;
    }

    public ChildList getChildren() {
        return children;
    }

    public Anchor getKey() {
        return key;
    }

    Index getMapping() {
        return mapping;
    }

    @Override
    void setParent(BaseList visitor) {
        // Sets this component's own parent first, then makes this container the parent of the
        // content and of each child, which the loop casts to BaseList.
        super.setParent(visitor);

        if (getContent() != null) {
            (getContent()).setParent(this);
        }

        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            ((BaseList) iterator.next()).setParent(this);
        }
    }

    @Override
    int compile(Context context, Document2 document) {
        // already measured in this pass
        if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId())) {
            return 0;
        }

        if (getName() == null) {
            error(context, StringTable2.decryptString(""));
        } else if (!Codec.isValid(name)) {
            error(context, StringTable2.decryptString(""));
        } else {
            // The key joins the name with the parent document's target namespace, so one name
            // under two namespaces does not clash; a clash reports the first holder's source, line
            // and position.
            key = new Anchor(getName(), getParentDocument().getTargetNamespace());
            if (!document.getConstraints().contains(key)) {
                document.getConstraints().add(key, this);
            } else {
                BaseList node = document.getConstraints().get(key);
                Container component = node instanceof Container ? (Container) node : null;
                error(context, StringUtil.format(StringTable2.decryptString(""),
                        new Object[]{component.getSourceUri(), component.getLineNumber(), component.getLinePosition()}));
            }
        }

        // content
        if (getContent() == null) {
            error(context, StringTable2.decryptString(""));
        } else {
            (getContent()).isPrimary = true;
            // When the content has errors they add into this count and force the early return
            // below, so with content present the child loop only runs after mapping was built.
            errorCount += (getContent()).compile(context, document);

            if ((content.errorCount == 0)) {
                mapping = new Index(getContent());
            }
        }

        if (errorCount > 0) {
            return errorCount;
        }

        //children
        if (getChildren().size() == 0) {
            error(context, StringTable2.decryptString(""));
        } else {
            // Each entry records the child's position i in the list, including children that
            // failed, so positions follow the list, not the mapping size: a failing child at 0 and
            // a good one at 1 give one entry with position 1.
            for (int i = 0; i < getChildren().size(); i++) {
                BodyPart part = (BodyPart) (getChildren().getItem(i) instanceof BodyPart ? getChildren().getItem(i) : null);
                if (part != null) {
                    errorCount += part.compile(context, document);
                    if ((part.errorCount == 0)) {
                        mapping.add(new IndexEntry(part, i));
                    }
                } else {
                    error(context, StringUtil.concatObjects(new Object[]{StringTable2.decryptString(""),
                            ObjectUtils.stringify(getChildren().getItem(i)),
                            StringTable2.decryptString("")}));
                }
            }
        }

        Codec.registerId(getId(), this, document.getIds(), context);

        // The id is stored only here, after every step; an early return above leaves it unchanged,
        // so a later call in the same pass compiles this container again.
        setCompilationId(document.getCompilationId().copy());
        return errorCount;
    }
}
