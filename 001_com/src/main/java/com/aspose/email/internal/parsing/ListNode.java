/*
 * Reads one XML element into a ListNode, with the kind value fixed at 128. An element whose
 * namespace or local name is wrong is reported, skipped and yields null. Otherwise the source
 * position is recorded and the attributes are matched in turn to the id, flag and value setters.
 * Unrecognised attributes are either reported or stored through Codec.readUnhandledAttribute.
 * Child elements are then read up to the end tag, accepting at most one attachment and passing
 * anything else to the reader's invalid-element handling.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

/**
 * List node; its kind value is 128.
 */
public class ListNode extends Kind2 {

    /**
     * Parse the node and its children.
     * 
     * @param xr The xml reader.
     * @param context The context.
     * @return The list node.
     */
    static ListNode parse(Reader xr, Context context) {
        ListNode result = new ListNode();
        // The reader is repositioned on the element so the name checks below read the element
        // node.
        xr.moveToElement();
        do {
            if ((StringTable3.get("").equals(xr.getNamespaceUri()) == false) || (StringTable3.get("").equals(xr.getLocalName()) == false)) {
                // The reported text carries the element name found; skip() consumes the whole
                // subtree and null marks that no node was built.
                error(context, StringUtil.concatAll(StringTable3.get(""), xr.getName()), null);
                xr.skip();
                result = null;
                break;
            }
            // The source location is recorded before the reader moves onto the attributes.
            result.setLineNumber(xr.getLineNumber());
            result.setLinePosition(xr.getLinePosition());
            result.setSourceUri(xr.getBaseUri());
            while (xr.moveToNextAttribute()) {
                do {
                    if (StringTable3.get("").equals(xr.getName())) {
                        result.setId(xr.getValue());
                        break;
                    }
                    if (StringTable3.get("").equals(xr.getName())) {
                        // Codec.readBoolean writes any failure into this single slot instead of
                        // throwing; a failure is reported along with the raw attribute text, and
                        // reading continues with the next attribute.
                        Exception[] errors = new Exception[] { null };
                        result.setFlag(Codec.readBoolean(xr, errors));
                        Exception error = errors[0];
                        do {
                            if (error != null) {
                                Exception e = error;
                                error(context, StringUtil.concatAll(xr.getValue(), StringTable3.get("")), e);
                            }
                        } while (false);
                        break;
                    }
                    if (StringTable3.get("").equals(xr.getName())) {
                        result.setValue(xr.getValue());
                        break;
                    }
                    // An unqualified attribute other than one fixed name, or one in a fixed
                    // namespace, is rejected with a message built from its name and two fixed
                    // strings; other attributes are kept as unhandled.
                    if ((("".equals(xr.getNamespaceUri()) && StringTable3.get("").equals(xr.getName()) == false)) || (StringTable3.get("").equals(xr.getNamespaceUri()))) {
                        error(context, StringUtil.concatAll(xr.getName(), StringTable3.get(""), StringTable3.get("")), null);
                        break;
                    }
                    Codec.readUnhandledAttribute(xr, result);
                } while (false);
            }
            // Moves off the attributes and back to the element before the emptiness test.
            xr.moveToElement();
            do {
                // A self-closing element has no children and no end tag, so nothing more is read.
                if (xr.isEmptyElement()) {
                    break;
                }
                {
                    // phase rises from 1 to 2 once an attachment is read, so a later attachment no
                    // longer matches and is treated as invalid.
                    int phase = 1;
                    {
                        children:
                        while (xr.readNextElement()) {
                            do {
                                // 15: end of the element
                                if (xr.getNodeType() == 15) {
                                    if (StringTable3.get("").equals(xr.getLocalName()) == false) {
                                        error(context, StringUtil.concatAll(StringTable3.get(""), xr.getName()), null);
                                    }
                                    {
                                        break children;
                                    }
                                }
                                do {
                                    // The attachment is taken only as the first recognised child;
                                    // a null result from Attachment.parseText leaves it unset.
                                    if ((phase <= 1) && StringTable3.get("").equals(xr.getLocalName())) {
                                        phase = 2;
                                        Attachment child = Attachment.parseText(xr, context);
                                        do {
                                            if (child != null) {
                                                result.setAttachment(child);
                                            }
                                        } while (false);
                                        break;
                                    }
                                    // Every other child element goes to the reader's
                                    // invalid-element handling.
                                    xr.handleInvalidElement();
                                } while (false);
                            } while (false);
                        }
                    }
                }
            } while (false);
        } while (false);
        // Returns the node, or null when the element did not match.
        return result;
    }

    @Override
    int getKindFlag() {
        return 128;
    }
}
