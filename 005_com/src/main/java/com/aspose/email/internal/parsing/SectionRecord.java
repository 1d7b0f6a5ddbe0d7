/*
 * Reads one section element from a token stream into a SectionRecord, following the same steps as
 * the header reader: it checks the element's name, stores its position, and routes attributes to
 * the id and value setters, to an error, or to the unhandled-attribute handler. Child elements
 * must follow a fixed order, with an optional nested block first, then a first part, then any
 * number of further parts collected in a list. readBody delegates to the base class, and getCount
 * reports the stored count field.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class SectionRecord extends BaseRecord {
    @Override
    int readBody(ParseContext context, Context ctxt) {
        return super.readBody(context, ctxt);
    }

    @Override
    int getCount(ParseContext context, Context ctxt) {
        // Both arguments are ignored.
        return count;
    }

    static SectionRecord read(TokenReader tokens, ParseContext context) {
        tokens.moveToElement();
        if (!ParserStrings.decode("").equals(tokens.getNamespaceUri()) || !ParserStrings.decode("").equals(tokens.getLocalName())) {
            error(context, StringHelper.concat(new String[]{ParserStrings.decode(""), tokens.getName()}), null);
            tokens.skip();
            return null;
        }

        SectionRecord result = new SectionRecord();

        result.setLineNumber(tokens.getLineNumber());
        result.setLinePosition(tokens.getLinePosition());
        result.setSourceUri(tokens.getBaseUri());

        while (tokens.moveToNextAttribute()) {
            if (ParserStrings.decode("").equals(tokens.getName())) {
                result.setId(tokens.getValue());
            }
            else if (ParserStrings.decode("").equals(tokens.getName())) {
                result.setValue(tokens.getValue());
            }
            else if ("".equals(tokens.getNamespaceUri()) && !ParserStrings.decode("").equals(tokens.getName()) || ParserStrings.decode("").equals(tokens.getNamespaceUri())) {
                error(context, StringHelper.concat(new String[]{tokens.getName(), ParserStrings.decode("")}), null);
            }
            else {
                ItemParser.readUnhandledAttribute(tokens, result);
            }
        }
        tokens.moveToElement();
        if (tokens.isEmptyElement()) {
            return result;
        }

        // s moves 1 to 2 after the nested block and to 3 after a part. For children in the order
        // block, part, extra, extra, it goes 1, 2, 3, 3, 3. With part before block, s is already
        // 3, so the block fails s <= 1 and is skipped.
        int s = 1;
        while (tokens.readNextElement()) {
            // node type 15 marks the end of the enclosing element
            if (tokens.getNodeType() != 15) {
                if (s <= 1 && ParserStrings.decode("").equals(tokens.getLocalName())) {
                    s = 2;
                    NestedBlock card = NestedBlock.parse(tokens, context);
                    if (card != null) {
                        result.setNestedBlock(card);
                    }
                }
                else if (s <= 2 && ParserStrings.decode("").equals(tokens.getLocalName())) {
                    s = 3;
                    PartRecord part = PartRecord.read(tokens, context, ParserStrings.decode(""));
                    if (part != null) {
                        result.setPart(part);
                    }
                }
                else if (s <= 3 && ParserStrings.decode("").equals(tokens.getLocalName())) {
                    // s stays at 3, so this branch can accept any number of further parts.
                    s = 3;
                    // A further part with no first part before it is reported, yet it is still
                    // read and added to the list.
                    if (result.getPart() == null) {
                        error(context, ParserStrings.decode(""), null);
                    }
                    PartRecord part = PartRecord.read(tokens, context, ParserStrings.decode(""));
                    if (part != null) {
                        result.getParts().add(part);
                    }
                }
                else {
                    // Children that are unknown or out of order are skipped whole rather than
                    // rejected.
                    tokens.skipContent();
                }
            }
            else {
                // An end tag with an unexpected name is reported, but the loop stops in either
                // case.
                if (!ParserStrings.decode("").equals(tokens.getLocalName())) {
                    error(context, StringHelper.concat(new String[]{ParserStrings.decode(""), tokens.getName()}), null);
                }
                break;
            }
        }

        return result;
    }
}
