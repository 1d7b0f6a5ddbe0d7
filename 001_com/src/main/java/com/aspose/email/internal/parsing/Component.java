/*
 * Builds a Component from the element under a Reader, sending problems to the Context instead of
 * throwing. If the element's namespace or local name differs from a decoded table string, parse
 * reports it, skips the element and returns null. Otherwise it records the source position and
 * walks the attributes, setting id, flag and value, reporting disallowed ones and keeping the rest
 * through Codec. It then reads child elements, parsing at most one through Attachment.parseText
 * and handing every other child to reader.handleInvalidElement.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;

public class Component extends Kind2 {

    @Override
    int getKindFlag() {
        // 64 is the single bit 1 << 6.
        return 64;
    }

    static Component parse(Reader reader, Context context) {
        //Create new instance object
        Component component = new Component();

        //Move to the current element
        reader.moveToElement();

        if (!StringTable3.decode("").equals(reader.getNamespaceUri()) || !StringTable3.decode("").equals(reader.getLocalName())) {
            error(context, StringUtil.concatAll(new String[] { StringTable3.decode(""), reader.getName() }), null);
            reader.skip();
            // Null tells the caller that no Component was built; the reason has already been
            // passed to the context.
            return null;
        }

        //Copy the source position from Reader
        component.setLineNumber(reader.getLineNumber());
        component.setLinePosition(reader.getLinePosition());
        component.setSourceUri(reader.getBaseUri());

        //Read each attribute
        while (reader.moveToNextAttribute()) {

            if (StringTable3.decode("").equals(reader.getName())) {
                component.setId(reader.getValue());
            } else if (StringTable3.decode("").equals(reader.getName())) {
                //Parse the flag and report a malformed value
                com.aspose.email.system.exceptions.Exception error1;
                // The one-element array works as an out parameter: Codec.readBoolean returns the
                // value and puts any parse exception in slot 0.
                com.aspose.email.system.exceptions.Exception[] ref_error1 = new com.aspose.email.system.exceptions.Exception[] { null };
                // setFlag runs even when an error comes back, so the flag then holds whatever
                // readBoolean returned.
                component.setFlag(Codec.readBoolean(reader, ref_error1));
                error1 = ref_error1[0];
                if (error1 != null) {
                    // The message is the raw attribute value followed by a table string, and the
                    // exception from readBoolean is passed along with it.
                    error(context, StringUtil.concatAll(new String[] { reader.getValue(), StringTable3.decode("") }), error1);
                }
            } else if (StringTable3.decode("").equals(reader.getName())) {
                component.setValue(reader.getValue());
            } else if (("".equals(reader.getNamespaceUri()) && !StringTable3.decode("").equals(reader.getName())) || StringTable3.decode("").equals(reader.getNamespaceUri())) {
                //Report an attribute that is not allowed here
                error(context, StringUtil.concatAll(new String[] { reader.getName(), StringTable3.decode(""), StringTable3.decode("") }), null);
            } else {
                //Keep any other attribute
                Codec.readUnhandledAttribute(reader, component);
            }
        }

        // Brings the reader back from its attributes to the element itself, so that isEmptyElement
        // is asked of the element.
        reader.moveToElement();

        //An empty element has no child content
        if (reader.isEmptyElement()) {
            // Here id, flag and value come only from attributes, and no attachment is set.
            return component;
        }

        //Read child elements; only the first matching one is accepted
        int parts = 1;

        // If readNextElement returns false before a type-15 node appears, the loop ends and the
        // component is returned as it stands.
        while (reader.readNextElement()) {

            // A node of type 15 ends the child loop; a local name that differs from the table
            // string is reported, but the component is still returned.
            if (reader.getNodeType() == 15) {

                if (!StringTable3.decode("").equals(reader.getLocalName())) {
                    error(context, StringUtil.concatAll(new String[] { StringTable3.decode(""), reader.getName() }), null);
                }
                return component;
            }

            // parts starts at 1 and becomes 2 after the first matching child, so a later matching
            // child and any child with another local name both go to handleInvalidElement.
            if (parts > 1 || !StringTable3.decode("").equals(reader.getLocalName())) {
                reader.handleInvalidElement();
            } else {
                parts = 2;
                // Example: with two matching children, the first is parsed here and sets parts to
                // 2; the second then fails parts > 1 and is rejected. A null result leaves the
                // attachment unset but still uses up the one slot.
                Attachment attachment = Attachment.parseText(reader, context);
                if (attachment != null) {
                    component.setAttachment(attachment);
                }
            }
        }

        return component;
    }

}
