/*
 * Builds a basic block from a token stream. parse checks the opening token, then reads the label,
 * value and flags. It then dispatches each attribute by its tag until the reader has no more, and
 * finally walks the child tokens up to the closing token. Problems are reported to the shared
 * ParseContext instead of thrown, so parsing goes on past a bad attribute.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class BasicBlock extends BaseBlock {
	@Override
	int getType() {
		return 1;
	}

	/**
	 * Returns null only when the opening token fails the type and kind check; in that case the
	 * reader is closed first, so a caller must not read further from it.
	 */
	static BasicBlock parse(TokenReader tokenReader, ParseContext context) {
		BasicBlock block = new BasicBlock();
        tokenReader.next();
        if (Symbols.decrypt("").equals(tokenReader.peekType()) && Symbols.decrypt("").equals(tokenReader.peekKind())) {
			block.setLabel(tokenReader.readName());
			block.setValue(tokenReader.readValue());
			block.setValue(tokenReader.readFlags());

			while (tokenReader.hasMore()) {
				if (Symbols.decrypt("").equals(tokenReader.peekTag())) {
					block.setName(tokenReader.readString());
                    continue;
				}

                if (Symbols.decrypt("").equals(tokenReader.peekTag())) {
					// A one-element array acts as an out parameter: parseElement fills slot 0 when
					// it fails, and the element it returned is still added to the block.
					com.aspose.email.system.exceptions.Exception[] exception = new com.aspose.email.system.exceptions.Exception[] { null };
                    block.addElement(ItemParser.parseElement(tokenReader, exception));
                    if (exception[0] != null) {
                        reportError(context, StringHelper.concat(new String[] { tokenReader.readString(), Symbols.decrypt("") }), exception[0]);
                    }
                    continue;
                }

                if (Symbols.decrypt("").equals(tokenReader.peekTag())) {
					block.setKind(tokenReader.readString());
				}
                else if (("".equals(tokenReader.peekType()) && !Symbols.decrypt("").equals(tokenReader.peekTag())) || Symbols.decrypt("").equals(tokenReader.peekType())) {
                    reportError(context, StringHelper.concat(new String[] { tokenReader.peekTag(), Symbols.decrypt("") }), null);
                }
				else {
					// Any attribute not matched by the tag checks, and not one of the reported
					// cases, goes to the shared item parser, which stores it on the block.
					ItemParser.parseInto(tokenReader, block);
				}
			}

			// If the reader is at its end after the attribute loop, the block has no children and
			// is returned as it is.
			tokenReader.next();
			if (tokenReader.atEnd()) {
				return block;
			}

			// stage lets only one nested block be taken: after the first one, stage is 2, so a
			// later token of that kind falls through to skipToken.
			int stage = 1;
			while (tokenReader.hasNext()) {
				// code 15 marks the closing token of this block
				if (tokenReader.peekCode() != 15) {
                    if (stage <= 1 && Symbols.decrypt("").equals(tokenReader.peekKind())) {
                        stage = 2;
                        NestedBlock nested = NestedBlock.parse(tokenReader, context);

                        if (nested != null) {
                            block.setGroup(nested);
                        }
                        continue;
                    }
                    tokenReader.skipToken();
                }
                else {
                    // A closing token of another kind is reported as a mismatch, but it still ends
                    // the loop and the block is returned.
                    if (!Symbols.decrypt("").equals(tokenReader.peekKind())) {
                        reportError(context, StringHelper.concat(new String[] { Symbols.decrypt(""), tokenReader.peekTag() }), null);
                    }
					break;
				}
			}

			return block;
		}

        reportError(context, StringHelper.concat(new String[] { Symbols.decrypt(""), tokenReader.peekTag() }), null);

        tokenReader.close();
		return null;
	}

}
