/*
 * Reads one record-group element from a Reader into a new RecordGroup and reports problems through
 * error on the given Context. The element's name and namespace are checked first. Then the
 * recognised attributes are copied in, and a single attachment child may be read before the end
 * tag.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

public class RecordGroup extends Kind {
    @Override
    int getKindFlag() {
        return 1024;
    }

    static RecordGroup read(Reader reader, Context context) {
        RecordGroup group = new RecordGroup();
        reader.moveToElement();

        if (!RijndaelHelper.decryptString("").equals(reader.getNamespaceUri()) || !RijndaelHelper.decryptString("").equals(reader.getLocalName())) {
            error(context, StringUtil.concatAll(new String[] {
                    RijndaelHelper.decryptString(""),
                    reader.getName(),
            }), null);
            // The rejected element is skipped so that the caller's reader is left past it before
            // null is returned.
            reader.skip();
            return null;
        }

        group.setLineNumber(reader.getLineNumber());
        group.setLinePosition(reader.getLinePosition());

        group.setSourceUri(reader.getBaseUri());

        while (reader.moveToNextAttribute()) {
            String command = reader.getName();
            if (RijndaelHelper.decryptString("").equals(command)) {
                group.setId(reader.getValue());
            }
            else if (RijndaelHelper.decryptString("").equals(command)) {
                // The one-element array acts as an out parameter: readBoolean puts any parse
                // problem there instead of throwing, and setFlag still receives whatever value was
                // returned.
                Exception[] out = new Exception[] { null };
                group.setFlag(Codec.readBoolean(reader, out));
                if (out[0] != null)
                    error(context, StringUtil.concatAll(new String[] {
                            reader.getValue(),
                            RijndaelHelper.decryptString(""),
                    }), out[0]);
            }
            else if (RijndaelHelper.decryptString("").equals(command)) {
                group.setValue(reader.getValue());
            }
            else if (("".equals(reader.getNamespaceUri()) && !RijndaelHelper.decryptString("").equals(command))
                    || RijndaelHelper.decryptString("").equals(reader.getNamespaceUri())) {
                error(context, StringUtil.concatAll(new String[] {
                        reader.getName(),
                        RijndaelHelper.decryptString(""),
                        RijndaelHelper.decryptString(""),
                }), null);
            }
            else {
                Codec.readUnhandledAttribute(reader, group);
            }
        }
        // This returns from the last attribute to the element itself, so that isEmptyElement tests
        // the element.
        reader.moveToElement();
        if (reader.isEmptyElement()) {
            return group;
        }

        // only the first matching child element is taken as the attachment
        int state = 1;
        while (reader.readNextElement()) {
            // node type 15 marks the closing tag of this element
            if (reader.getNodeType() != 15) {
                if (state <= 1 && RijndaelHelper.decryptString("").equals(reader.getLocalName())) {
                    // The state changes before parsing, so even when parseText returns null, any
                    // later matching child is treated as unexpected.
                    state = 2;
                    final Attachment attachment = Attachment.parseText(reader, context);
                    if (attachment != null) {
                        group.setAttachment(attachment);
                    }
                }
                else {
                    reader.handleUnexpectedElement();
                }
            }
            else {
                // An end tag with a different local name is reported, but the group built so far
                // is still returned.
                if (!RijndaelHelper.decryptString("").equals(reader.getLocalName())) {
                    error(context, StringUtil.concatAll(new String[] {
                            RijndaelHelper.decryptString(""),
                            reader.getName(),
                    }), null);
                }
                return group;
            }
        }
        // This is reached only if the reader runs out before an end tag, and the partly filled
        // group is returned.
        return group;
    }
}
