/*
 * Reads one XML element into an ArgumentNode. If the element's namespace or local name differs
 * from the expected pair, it reports an error, skips the element and returns null. Otherwise it
 * records the source position, then walks the attributes one at a time into the id, flag and value
 * setters. Attributes it does not match are either reported or handed to Codec as unhandled. It
 * then returns to the element and reads children until the end tag, where a phase counter accepts
 * at most one attachment child.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

/**
 * Argument node; its kind value is 1.
 */
public class ArgumentNode extends Kind {

    /**
     * Parse the node and its children.
     * 
     * @param xr The xml reader.
     * @param context The context.
     * @return The argument node.
     */
    static ArgumentNode parse(Reader xr, Context context) {
        ArgumentNode result = new ArgumentNode();
        // Puts the reader back on the element itself, so the name checks below see the element
        // rather than a leftover attribute.
        xr.moveToElement();
        do {
            if ((StringTable2.decryptString("").equals(xr.getNamespaceUri()) == false) || (StringTable2.decryptString("").equals(xr.getLocalName()) == false)) {
                // The error text includes the name actually found; skip() moves past the whole
                // subtree so the caller's reader stays in step, and the null result tells the
                // caller that no node was built.
                error(context, StringUtil.concatAll(StringTable2.decryptString(""), xr.getName()), null);
                xr.skip();
                result = null;
                break;
            }
            // Line, position and base URI are taken while the reader sits on the element start,
            // before it moves through the attributes.
            result.setLineNumber(xr.getLineNumber());
            result.setLinePosition(xr.getLinePosition());
            result.setSourceUri(xr.getBaseUri());
            // Each attribute passes through the tests below in order; the inner do/while(false)
            // lets a matching branch break straight to the next attribute, so the first test that
            // matches wins.
            while (xr.moveToNextAttribute()) {
                do {
                    if (StringTable2.decryptString("").equals(xr.getName())) {
                        result.setId(xr.getValue());
                        break;
                    }
                    if (StringTable2.decryptString("").equals(xr.getName())) {
                        // The one-slot array is an out parameter: Codec.readBoolean stores a parse
                        // failure there, and that failure is reported together with the
                        // attribute's raw text instead of stopping the parse.
                        Exception[] errors = new Exception[] { null };
                        result.setFlag(Codec.readBoolean(xr, errors));
                        Exception error = errors[0];
                        do {
                            if (error != null) {
                                Exception e = error;
                                error(context, StringUtil.concatAll(xr.getValue(), StringTable2.decryptString("")), e);
                            }
                        } while (false);
                        break;
                    }
                    if (StringTable2.decryptString("").equals(xr.getName())) {
                        result.setValue(xr.getValue());
                        break;
                    }
                    // An unqualified attribute other than one fixed name, or any attribute in one
                    // fixed namespace, is reported and dropped; every other attribute falls
                    // through to Codec.readUnhandledAttribute.
                    if ((("".equals(xr.getNamespaceUri()) && StringTable2.decryptString("").equals(xr.getName()) == false)) || (StringTable2.decryptString("").equals(xr.getNamespaceUri()))) {
                        error(context, StringUtil.concatAll(xr.getName(), StringTable2.decryptString("")), null);
                        break;
                    }
                    Codec.readUnhandledAttribute(xr, result);
                } while (false);
            }
            // Returns from the last attribute to the element, so isEmptyElement and the child loop
            // start from the element node.
            xr.moveToElement();
            do {
                // A self-closing element has no children and no end tag, so the child loop must
                // not run.
                if (xr.isEmptyElement()) {
                    break;
                }
                {
                    // phase 1 means no attachment has been read yet; once one is read the phase
                    // becomes 2, so a second attachment fails the test and counts as invalid.
                    int phase = 1;
                    {
                        children:
                        while (xr.readNextElement()) {
                            do {
                                // 15: end of the element
                                if (xr.getNodeType() == 15) {
                                    // A mismatched end-tag name is reported, but the loop still
                                    // ends here.
                                    if (StringTable2.decryptString("").equals(xr.getLocalName()) == false) {
                                        error(context, StringUtil.concatAll(StringTable2.decryptString(""), xr.getName()), null);
                                    }
                                    {
                                        break children;
                                    }
                                }
                                do {
                                    if ((phase <= 1) && StringTable2.decryptString("").equals(xr.getLocalName())) {
                                        phase = 2;
                                        // A null child means Attachment.parseText did not produce
                                        // one, so the attachment stays unset.
                                        Attachment child = Attachment.parseText(xr, context);
                                        do {
                                            if (child != null) {
                                                result.setAttachment(child);
                                            }
                                        } while (false);
                                        break;
                                    }
                                    // Covers unknown child elements and out-of-order ones, such as
                                    // a repeated attachment.
                                    xr.handleInvalidElement();
                                } while (false);
                            } while (false);
                        }
                    }
                }
            } while (false);
        } while (false);
        return result;
    }

    @Override
    int getKindFlag() {
        return 1;
    }
}
