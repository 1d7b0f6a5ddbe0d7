/*
 * Reads one element from the schema reader into a new BlockParser2 node and returns it, or returns
 * null if the element's namespace or local name is not the expected one. It records the element's
 * source position, sorts each attribute into the id, a parsed attribute, the name, an error report
 * or the unhandled list, and then reads child elements until the end tag. Only the first matching
 * child is accepted as the nested block. Problems are reported through the context rather than
 * thrown, so parsing continues after most errors.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class BlockParser2 extends BaseBlock {
    @Override
    int getBlockSize() {
        return 1024;
    }

    static BlockParser2 parse(SchemaReader reader, ParseContext context) {
        BlockParser2 bp = new BlockParser2();
        reader.moveToElement();
        // A mismatched element is reported and skipped whole, and null tells the caller to drop
        // it.
        if (!StringDecoder.decode("").equals(reader.getNamespaceUri()) || !StringDecoder.decode("").equals(reader.getLocalName())) {
            reportError(context, StringHelper.join(new String[]{ StringDecoder.decode(""), reader.getName() }), null);
            reader.skip();
            return null;
        }
        bp.setLineNumber(reader.getLineNumber());
        bp.setLinePosition(reader.getLinePosition());
        bp.setSourceUri(reader.getBaseUri());
        while (reader.moveToNextAttribute()) {
            if (StringDecoder.decode("").equals(reader.getName())) {
                bp.setId(reader.getValue());
            } else if (StringDecoder.decode("").equals(reader.getName())) {
                // The parser hands back its error through the single array slot
                com.aspose.email.system.exceptions.Exception[] errors = { null };
                // The parsed value is stored even when an error comes back, and the loop goes on
                // to the next attribute.
                bp.setParsedAttribute(ElementHelper.parseAttribute(reader, errors));
                com.aspose.email.system.exceptions.Exception error = errors[0];
                if (error != null) {
                    reportError(context, StringHelper.join(new String[]{ reader.getValue(), StringDecoder.decode("") }), error);
                }
            } else if (StringDecoder.decode("").equals(reader.getName())) {
                bp.setName(reader.getValue());
            } else if ("".equals(reader.getNamespaceUri()) && !StringDecoder.decode("").equals(reader.getName()) || StringDecoder.decode("").equals(reader.getNamespaceUri())) {
                reportError(context, StringHelper.join(new String[]{ reader.getName(), StringDecoder.decode(""), StringDecoder.decode("") }), null);
            } else {
                ElementHelper.addUnhandledAttribute(reader, bp);
            }
        }
        // Moves back from the last attribute to the element so that the empty-element check
        // applies to the element itself.
        reader.moveToElement();
        if (reader.isEmptyElement()) {
            return bp;
        }
        // The value 1 means no nested block has been seen yet and 2 means one has; a second
        // matching child then goes to reportInvalidElement.
        int special = 1;
        while (reader.readNextElement()) {
            // 15 marks the end of the current element
            if (reader.getNodeType() == 15) {
                // A wrong end-tag name is reported, but the loop still stops there.
                if (!StringDecoder.decode("").equals(reader.getLocalName())) {
                    reportError(context, StringHelper.join(new String[]{ StringDecoder.decode(""), reader.getName() }), null);
                }
                break;
            } else if (special <= 1 && StringDecoder.decode("").equals(reader.getLocalName())) {
                // This is set before parsing, so a nested parse that returns null still uses up
                // the one allowed slot.
                special = 2;
                NestedBlock nb = NestedBlock.parse(reader, context);
                if (nb != null) {
                    bp.setNestedBlock(nb);
                }
            } else {
                reader.reportInvalidElement();
            }
        }
        return bp;
    }
}
