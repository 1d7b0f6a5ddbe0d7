/*
 * Builds a Property from the element under a Reader, writing problems to the Context instead of
 * throwing. Unlike the other kinds it extends Kind and takes its names from
 * StringTable2.decryptString. A namespace or local name that differs from the table value is
 * reported, the element skipped, and null returned. Otherwise parse records the source position,
 * reads id, flag and value from the attributes, reports disallowed names and keeps any others
 * through Codec. It then parses at most one child through Attachment.parseText and passes every
 * other child to reader.handleInvalidElement.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;

public class Property extends Kind {

    @Override
    int getKindFlag() {
        // 4 is the single bit 1 << 2.
        return 4;
    }

    static Property parse(Reader reader, Context context) {
        //Create new instance object
        Property componentProperty = new Property();

        //Move to the current element
        reader.moveToElement();
        
        if (!StringTable2.decryptString("").equals(reader.getNamespaceUri()) || !StringTable2.decryptString("").equals(reader.getLocalName())) {
            error(context, StringUtil.concatAll(new String[] { StringTable2.decryptString(""), reader.getName() }), null);
            reader.skip();
            // Null means no Property was built; the context already holds the reason.
            return null;
        }

        //Copy the source position from Reader
        componentProperty.setLineNumber(reader.getLineNumber());
        componentProperty.setLinePosition(reader.getLinePosition());
        componentProperty.setSourceUri(reader.getBaseUri());

        //Read each attribute
        while (reader.moveToNextAttribute()) {

            if (StringTable2.decryptString("").equals(reader.getName())) {
                componentProperty.setId(reader.getValue());
            } else if (StringTable2.decryptString("").equals(reader.getName())) {
                //Parse the flag and report a malformed value
                com.aspose.email.system.exceptions.Exception error1;
                // The array acts as an out parameter: Codec.readBoolean puts any exception in slot
                // 0 and returns the value separately.
                com.aspose.email.system.exceptions.Exception[] ref_error1 = new com.aspose.email.system.exceptions.Exception[] { null };
                // The flag is set from the returned value even when an exception comes back.
                componentProperty.setFlag(Codec.readBoolean(reader, ref_error1));
                error1 = ref_error1[0];
                if (error1 != null) {
                    // The report combines the raw attribute value with a table string, and the
                    // exception is passed along with it.
                    error(context, StringUtil.concatAll(new String[] { reader.getValue(), StringTable2.decryptString("") }), error1);
                }
            } else if (StringTable2.decryptString("").equals(reader.getName())) {
                componentProperty.setValue(reader.getValue());
            } else if (("".equals(reader.getNamespaceUri()) && !StringTable2.decryptString("").equals(reader.getName())) || StringTable2.decryptString("").equals(reader.getNamespaceUri())) {
                //Report an attribute that is not allowed here
                error(context, StringUtil.concatAll(new String[] { reader.getName(), StringTable2.decryptString("") }), null);
            } else {
                //Keep any other attribute
                Codec.readUnhandledAttribute(reader, componentProperty);
            }
        }

        // Moves the reader from the attributes back to the element so the checks below read the
        // element itself.
        reader.moveToElement();

        //An empty element has no child content
        if (reader.isEmptyElement()) {
            // With no child content, the Property carries only its attribute values and no
            // attachment.
            return componentProperty;
        }

        //Read child elements; only the first matching one is accepted
        int parts = 1;

        // Running out of elements before a type-15 node still returns the Property built so far.
        while (reader.readNextElement()) {

            // Type 15 ends the child loop; a local name other than the table string is reported,
            // but the Property is kept and returned.
            if (reader.getNodeType() == 15) {

                if (!StringTable2.decryptString("").equals(reader.getLocalName())) {
                    error(context, StringUtil.concatAll(new String[] { StringTable2.decryptString(""), reader.getName() }), null);
                }
                return componentProperty;
            }

            // parts goes from 1 to 2 on the first matching child; after that every child, matching
            // or not, goes to handleInvalidElement.
            if (parts > 1 || !StringTable2.decryptString("").equals(reader.getLocalName())) {
                reader.handleInvalidElement();
            } else {
                parts = 2;
                // A null from parseText leaves the attachment unset, and because parts is already
                // 2, no later child is parsed in its place.
                Attachment attachment = Attachment.parseText(reader, context);
                if (attachment != null) {
                    componentProperty.setAttachment(attachment);
                }
            }
        }

        return componentProperty;
    }

}
