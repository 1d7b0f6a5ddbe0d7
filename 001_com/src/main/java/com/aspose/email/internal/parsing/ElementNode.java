/*
 * ElementNode is a Container that points at another named Container through an anchor. parse reads
 * the element's id, name and anchor attributes, then its children in a fixed order: at most one
 * attachment, at most one content body part, then any number of body parts added to the children
 * list. compile checks that the anchor is present and well formed. validate looks the anchor up in
 * the document's named elements and keeps the target as the base only when it passes three checks.
 * Both methods return errorCount, and getBase stays null until validate has succeeded.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

/**
 * Reference to a named element.
 * 
 * @see com.aspose.email.internal.parsing.Anchor
 * @see com.aspose.email.internal.parsing.Attachment
 * @see com.aspose.email.internal.parsing.BodyPart
 */
public class ElementNode extends Container {

    /**
     * Starts as Anchor.EMPTY, so an element without the anchor attribute fails compile's isEmpty
     * test. parse replaces it with whatever Codec.parseAnchor returns, which may then be null;
     * compile checks for that as well.
     */
    private Anchor anchor = Anchor.EMPTY;

    /**
     * The anchor that identifies the target node.
     */
    public Anchor getAnchor() {
        return anchor;
    }

    /**
     * Assigned only at the end of validate, after all of its checks pass.
     */
    private Container _base;

    /**
     * Resolved anchor target.
     * 
     * 
     * This property is non-null following a successful call to 
     * {@link com.aspose.email.internal.parsing.ElementNode#resolveBase(com.aspose.email.internal.parsing.Context,com.aspose.email.internal.parsing.Document2)}
     */
    Container getBase() {
        return _base;
    }

    /**
     * Checks that the anchor is set and valid.
     * 
     * @param context The context.
     * @param document The document.
     */
    @Override
    int compile(Context context, Document2 document) {
        // The base-class compile runs before the anchor checks below.
        super.compile(context, document);
        do {
            // A null or empty anchor gets a single error, and the break skips the validity test,
            // so a missing anchor is not reported twice.
            if ((anchor == null) || anchor.isEmpty()) {
                error(context, RijndaelHelper.decryptString(""));
                break;
            }
            if (!Codec.isValidAnchor(anchor)) {
                error(context, RijndaelHelper.decryptString(""));
            }
        } while (false);
        return errorCount;
    }

    /**
     * Link the anchor.
     * 
     * @param context The context.
     * @param document The document.
     */
    @Override
    int validate(Context context, Document2 document) {
        // The lookup is keyed by this node's anchor; a missing entry, or one that is not a
        // Container, becomes null through the instanceof test.
        BaseList found = document.getNamedElements().get_Item(getAnchor());
        Container container = found instanceof Container ? (Container) found : null;
        do {
            if (container == null) {
                error(context, RijndaelHelper.decryptString(""));
                break;
            }
            // The target may not itself be an ElementNode, so one reference cannot resolve to
            // another.
            if (container instanceof ElementNode) {
                error(context, RijndaelHelper.decryptString(""));
                break;
            }
            // The child counts must match. For example, a target with 3 children and this node
            // with 2 is rejected, and _base stays null.
            if (container.getChildren().size() != getChildren().size()) {
                error(context, RijndaelHelper.decryptString(""));
                break;
            }
            // Reached only when the target exists, is a Container, is not an ElementNode and has
            // the same number of children.
            _base = container;
        } while (false);
        return errorCount;
    }

    /**
     * Parse the node and its children.
     * 
     * @param xr The xml reader.
     * @param context The context.
     * @return The element node.
     */
    static ElementNode parse(Reader xr, Context context) {
        ElementNode result = new ElementNode();
        // Moves the reader back onto the element so the namespace and local-name checks read the
        // element itself.
        xr.moveToElement();
        do {
            if ((RijndaelHelper.decryptString("").equals(xr.getNamespaceUri()) == false) || (RijndaelHelper.decryptString("").equals(xr.getLocalName()) == false)) {
                // On a mismatch the whole element is skipped and null is returned; the caller must
                // handle the missing node.
                error(context, StringUtil.concatAll(RijndaelHelper.decryptString(""), xr.getName()), null);
                xr.skip();
                result = null;
                break;
            }
            result.setLineNumber(xr.getLineNumber());
            result.setLinePosition(xr.getLinePosition());
            result.setSourceUri(xr.getBaseUri());
            // Attributes are tested in order, and the first branch that matches breaks to the next
            // attribute.
            while (xr.moveToNextAttribute()) {
                do {
                    if (RijndaelHelper.decryptString("").equals(xr.getName())) {
                        result.setId(xr.getValue());
                        break;
                    }
                    if (RijndaelHelper.decryptString("").equals(xr.getName())) {
                        result.setName(xr.getValue());
                        break;
                    }
                    if (RijndaelHelper.decryptString("").equals(xr.getName())) {
                        // Codec.parseAnchor reports failure through this one-slot array instead of
                        // throwing; the error is reported with the raw attribute value, and the
                        // anchor keeps whatever parseAnchor returned.
                        Exception[] errors = new Exception[] { null };
                        result.anchor = Codec.parseAnchor(xr, errors);
                        Exception error = errors[0];
                        do {
                            if (error != null) {
                                Exception e = error;
                                error(context, StringUtil.concatAll(xr.getValue(), RijndaelHelper.decryptString("")), e);
                            }
                        } while (false);
                        break;
                    }
                    // Unqualified attributes other than one fixed name, and attributes in one
                    // fixed namespace, are reported and dropped; all others are kept on the node
                    // through Codec.readUnhandledAttribute.
                    if ((("".equals(xr.getNamespaceUri()) && RijndaelHelper.decryptString("").equals(xr.getName()) == false)) || (RijndaelHelper.decryptString("").equals(xr.getNamespaceUri()))) {
                        error(context, StringUtil.concatAll(xr.getName(), RijndaelHelper.decryptString("")), null);
                        break;
                    }
                    Codec.readUnhandledAttribute(xr, result);
                } while (false);
            }
            // Returns from the attribute list to the element before testing whether it is empty.
            xr.moveToElement();
            do {
                // A self-closing element has no end tag to read, so the child loop must be
                // skipped.
                if (xr.isEmptyElement()) {
                    break;
                }
                {
                    // phase tracks the child order: 1 before the attachment, 2 after it, and 3
                    // after the content or any listed body part. Each branch accepts its element
                    // only while phase is at or below its limit.
                    int phase = 1;
                    {
                        children:
                        while (xr.readNextElement()) {
                            do {
                                // 15: end of the element
                                if (xr.getNodeType() == 15) {
                                    if (RijndaelHelper.decryptString("").equals(xr.getLocalName()) == false) {
                                        // A wrong end-tag name is reported, but parsing of this
                                        // element still stops here.
                                        error(context, StringUtil.concatAll(RijndaelHelper.decryptString(""), xr.getName()), null);
                                    }
                                    {
                                        break children;
                                    }
                                }
                                do {
                                    // The attachment is accepted only while phase is 1, which
                                    // means before any other recognised child.
                                    if ((phase <= 1) && RijndaelHelper.decryptString("").equals(xr.getLocalName())) {
                                        phase = 2;
                                        Attachment child = Attachment.parseText(xr, context);
                                        do {
                                            if (child != null) {
                                                result.setAttachment(child);
                                            }
                                        } while (false);
                                        break;
                                    }
                                    do {
                                        // Content is accepted once, and only before any listed
                                        // body part; either one raises phase to 3, after which
                                        // content counts as invalid.
                                        if ((phase <= 2) && RijndaelHelper.decryptString("").equals(xr.getLocalName())) {
                                            phase = 3;
                                            BodyPart child = BodyPart.parse(xr, context, RijndaelHelper.decryptString(""));
                                            do {
                                                if (child != null) {
                                                    result.setContent(child);
                                                }
                                            } while (false);
                                            break;
                                        }
                                        do {
                                            if ((phase <= 3) && RijndaelHelper.decryptString("").equals(xr.getLocalName())) {
                                                // phase stays at 3, so any number of further body
                                                // parts is accepted.
                                                phase = 3;
                                                do {
                                                    // A body part that arrives before any content is
                                                    // reported, but it is still parsed and added below.
                                                    if (result.getContent() == null) {
                                                        error(context, RijndaelHelper.decryptString(""), null);
                                                    }
                                                } while (false);
                                                BodyPart child = BodyPart.parse(xr, context, RijndaelHelper.decryptString(""));
                                                do {
                                                    if (child != null) {
                                                        result.getChildren().addItem(child);
                                                    }
                                                } while (false);
                                                break;
                                            }
                                            // Unknown elements, and known ones arriving too late,
                                            // such as content after a body part, go to the
                                            // reader's invalid-element handling.
                                            xr.handleInvalidElement();
                                        } while (false);
                                    } while (false);
                                } while (false);
                            } while (false);
                        }
                    }
                }
            } while (false);
        } while (false);
        // Returns the populated node, or null when the element itself did not match.
        return result;
    }
}
