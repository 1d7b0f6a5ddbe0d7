/*
 * Reads one expected XML element from a Reader into a TitledPart, keeping its source location, its
 * id, name and text attributes, and at most one Attachment from the first matching child element.
 * It follows the same steps as Part.parse, with an extra attribute stored directly into the name
 * field. A mismatched element is reported, skipped and yields null, and unknown attributes are
 * reported or kept as unhandled ones depending on their namespace.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;

public class TitledPart extends Base {
    private Attachment value; //Attachment

    /**
     * Set only from the attribute read in parse; stays null when the element has no such
     * attribute.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setValue(Attachment value) {
        this.value = value;
    }

    static TitledPart parse(Reader reader, Context context) {
        TitledPart component = new TitledPart();
        // Returns to the element node in case the reader sits on an attribute, so the name checks
        // below see the element itself.
        reader.moveToElement();

        if (!RijndaelHelper.decryptString("").equals(reader.getNamespaceUri())
                || !RijndaelHelper.decryptString("").equals(reader.getLocalName())) {
            error(context,
                    StringUtil.concatAll(new String[]{RijndaelHelper.decryptString(""), reader.getName()}),
                    null);
            reader.skipElement();
            return null;
        }

        component.setLineNumber(reader.getLineNumber());
        component.setLinePosition(reader.getLinePosition());
        component.setSourceUri(reader.getBaseUri());

        while (reader.moveToNextAttribute()) {
            if (RijndaelHelper.decryptString("").equals(reader.getName())) {
                component.setId(reader.getValue());
            } else if (RijndaelHelper.decryptString("").equals(reader.getName())) {
                component.name = reader.getValue();
            } else if (RijndaelHelper.decryptString("").equals(reader.getName())) {
                component.setText(reader.getValue());
            } else if ("".equals(reader.getNamespaceUri()) && !RijndaelHelper.decryptString("").equals(reader.getName())
                    || RijndaelHelper.decryptString("").equals(reader.getNamespaceUri())) {
                // Since && binds tighter than ||, an attribute is reported when it has no
                // namespace and is not the excepted name, or when it is in the checked namespace;
                // other namespaced attributes are kept.
                error(context, StringUtil.concatAll(new String[]{reader.getName(), RijndaelHelper.decryptString("")}), null);
            } else {
                Codec.readUnhandledAttribute(reader, component);
            }
        }

        // The attribute loop leaves the reader on the last attribute, so it must move back before
        // isEmptyElement; an empty element has no content to read.
        reader.moveToElement();
        if (reader.isEmptyElement()) {
            return component;
        }

        //content
        int state = 1;
        // state moves from 1 to 2 at the first matching child, so only that one becomes the
        // Attachment; later matches and every other non-end node go through skip.
        while (reader.read()) {
            if (reader.getNodeType() != 15) {  // 15 is the end-element node type
                if (state <= 1 && RijndaelHelper.decryptString("").equals(reader.getLocalName())) {
                    state = 2;
                    Attachment attachment = Attachment.parseText(reader, context);
                    if (attachment != null) {
                        component.setValue(attachment);
                    }
                    continue;
                }

                // skip unexpected content
                reader.skip();
                continue;
            } else if (!RijndaelHelper.decryptString("").equals(reader.getLocalName())) {
                // The loop stops at the first end element; a name other than the expected one is
                // reported, but reading still ends there.
                error(context, StringUtil.concatAll(new String[]{RijndaelHelper.decryptString(""),
                        reader.getName()}), null);
            }
            break;
        }
        return component;
    }
}
