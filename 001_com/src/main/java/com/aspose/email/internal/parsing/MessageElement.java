/*
 * Builds a MessageElement from an XML pull reader. parse checks the start element and records its
 * source position. It sorts the attributes into id, name, reported errors or unhandled extras,
 * then reads the children in a fixed order and stores the results of Attachment.parseText and
 * BodyPart.parse. Problems are reported through error(context, ...) rather than thrown, so parsing
 * goes on past them.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringExtensions;

public class MessageElement extends Container {
    @Override
    int compile(Context context, Document2 doc) {
        return super.compile(context, doc);
    }

    /**
     * Reads the element at the reader's position; returns null when it is not the expected element.
     */
    static MessageElement parse(Reader reader, Context context) {
        MessageElement t2 = new MessageElement();
        reader.moveToContent();

        // A wrong namespace or local name is reported along with the element's actual name. The
        // whole element is then skipped, so the caller's reader ends up past it.
        if (!Strings.decrypt("").equals(reader.getNamespaceUri())
                || !Strings.decrypt("").equals(reader.getLocalName())) {
            error(context, StringExtensions.concat(new String[] {Strings.decrypt(""),
                    reader.getName()}), null);
            reader.skip();
            return null;
        }

        // The position is read while the reader is still on the element, before the attribute loop
        // moves it.
        t2.setLineNumber(reader.getLineNumber());
        t2.setSourceUri(reader.getBaseUri());
        t2.setLinePosition(reader.getLinePosition());

        while (reader.moveToNextAttribute()) {
            if (Strings.decrypt("").equals(reader.getName())) {
                t2.setId(reader.getValue());
            } else if (Strings.decrypt("").equals(reader.getName())) {
                t2.setName(reader.getValue());
            } else if ("".equals(reader.getNamespaceUri())
                    && !Strings.decrypt("").equals(reader.getName())
                    || Strings.decrypt("").equals(reader.getNamespaceUri())) {
                error(context, StringExtensions.concat(new String[] {reader.getName(),
                        Strings.decrypt("")}), null);
            } else {
                Codec.readUnhandledAttribute(reader, t2);
            }
        }
        reader.moveToContent();
        // An empty element has no children and no closing node, so it returns with its attributes
        // only.
        if (reader.isEmptyElement()) {
            return t2;
        }

        // phase keeps the child elements in order: attachment, content, then further body parts
        for (int phase = 1; reader.read();) {
            switch (reader.getNodeType()) {
            // Node type 15 ends this element: its local name is checked, and the element is
            // returned even when that check fails.
            case 15:
                if (!Strings.decrypt("").equals(reader.getLocalName())) {
                    error(context, StringExtensions
                            .concat(new String[] {
                                    Strings.decrypt(""),
                                    reader.getName()}),
                            null);
                }
                return t2;
            default: {
                // Because phase only grows, a child that arrives after a later kind has been seen
                // falls through to skip. For example, with children content then attachment,
                // content sets phase 3, so the attachment fails phase <= 1 and is skipped.
                if (phase <= 1 && Strings.decrypt("")
                        .equals(reader.getLocalName())) {
                    phase = 2;
                    Attachment attachment = Attachment.parseText(reader, context);
                    // A null result leaves the field unset, but the phase has already advanced.
                    if (attachment != null) {
                        t2.setAttachment(attachment);
                    }
                } else if (phase <= 2 && Strings.decrypt("")
                        .equals(reader.getLocalName())) {
                    phase = 3;
                    BodyPart bp = BodyPart.parse(reader, context, Strings.decrypt(""));
                    if (bp != null) {
                        t2.setContent(bp);
                    }
                } else if (phase <= 3 && Strings.decrypt("")
                        .equals(reader.getLocalName())) {
                    // The third kind may repeat, so phase stays 3. One that arrives before any
                    // content is still parsed and added, after an error is reported.
                    phase = 3;
                    if (t2.getContent() == null) {
                        error(context, Strings.decrypt(""), null);
                    }
                    BodyPart bp = BodyPart.parse(reader, context, Strings.decrypt(""));
                    if (bp != null) {
                        t2.getBodyParts().add(bp);
                    }
                } else {
                    reader.skip();
                }
                break;
            }
            }
        }

        // Reached only when the reader runs out of nodes before the closing node; what was read so
        // far is returned.
        return t2;
    }
}
