/*
 * Reads one header element from a token stream into a HeaderRecord and returns null, after
 * reporting an error and skipping the element, when its namespace or local name does not match.
 * Source position is stored first, and then each attribute is routed to the id, flag or value
 * setter, reported as an error, or passed to ItemParser.readUnhandledAttribute. Unless the element
 * is empty, child elements are read until its end tag, and only the first matching nested block is
 * kept.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class HeaderRecord extends BaseHeader {
    @Override
    int getTypeCode() {
        return 32;
    }

    static HeaderRecord read(TokenReader tokens, ParseContext context) {
        tokens.moveToElement();
        if (!ParserStrings.decode("").equals(tokens.getNamespaceUri()) || !ParserStrings.decode("").equals(tokens.getLocalName())) {
            error(context, StringHelper.concat(new String[]{ParserStrings.decode(""), tokens.getName()}), null);
            // Skipping consumes the rejected element, so the caller's reader resumes after it.
            tokens.skip();
            return null;
        }

        HeaderRecord result = new HeaderRecord();

        result.setLineNumber(tokens.getLineNumber());
        result.setLinePosition(tokens.getLinePosition());
        result.setSourceUri(tokens.getBaseUri());

        while (tokens.moveToNextAttribute()) {
            if (ParserStrings.decode("").equals(tokens.getName())) {
                result.setId(tokens.getValue());
            }
            else if (ParserStrings.decode("").equals(tokens.getName())) {
                // The one-element array is an out parameter: readFlag stores any failure there,
                // the flag is set anyway, and the failure is reported with the attribute's text.
                com.aspose.email.system.exceptions.Exception[] innerEx = {null};
                result.setFlag(ItemParser.readFlag(tokens, innerEx));
                com.aspose.email.system.exceptions.Exception ex = innerEx[0];
                if (ex != null) {
                    error(context, StringHelper.concat(new String[]{tokens.getValue(), ParserStrings.decode("")}), ex);
                }
            }
            else if (ParserStrings.decode("").equals(tokens.getName())) {
                result.setValue(tokens.getValue());
            }
            else if ("".equals(tokens.getNamespaceUri()) && !ParserStrings.decode("").equals(tokens.getName()) || ParserStrings.decode("").equals(tokens.getNamespaceUri())) {
                error(context, StringHelper.concat(new String[]{tokens.getName(), ParserStrings.decode(""), ParserStrings.decode("")}), null);
            }
            else {
                ItemParser.readUnhandledAttribute(tokens, result);
            }
        }
        // Returning from the attributes to the element is needed before isEmptyElement and the
        // child loop can apply to the element itself.
        tokens.moveToElement();
        if (tokens.isEmptyElement()) {
            return result;
        }

        // s records how far the child order has advanced. After the first nested block it becomes
        // 2, so a second matching child fails s <= 1 and is skipped.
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
                else {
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

        // Errors go to the context rather than being thrown, so a partly read record is still
        // returned.
        return result;
    }
}
