/*
 * Parses an extended block in the same steps as the basic block: opening token check, then label,
 * value and flags, then attributes by tag, then child tokens up to the closing token. Attribute
 * errors are recorded in the ParseContext and parsing goes on. Only a failed opening check makes
 * parse close the reader and return null.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class ExtendedBlock extends BaseHeader {

	@Override
	int getType() {
		return 128;
	}

	static ExtendedBlock parse(TokenReader tokenReader, ParseContext context) {
		ExtendedBlock block = new ExtendedBlock();
		tokenReader.next();
		if (Strings.value("").equals(tokenReader.peekType()) && Strings.value("").equals(tokenReader.peekKind())) {
			block.setLabel(tokenReader.readName());
			block.setValue(tokenReader.readValue());
			block.setValue(tokenReader.readFlags());

			while (tokenReader.hasMore()) {
				if (Strings.value("").equals(tokenReader.peekTag())) {
					block.setName(tokenReader.readString());
					continue;
				}

				if (Strings.value("").equals(tokenReader.peekTag())) {
					// The single-slot array carries any exception out of parseElement; the
					// returned element is added even when the slot is filled.
					com.aspose.email.system.exceptions.Exception[] exception = new com.aspose.email.system.exceptions.Exception[] { null };
					block.addElement(ItemParser.parseElement(tokenReader, exception));
					if (exception[0] != null) {
						reportError(context, StringHelper.concat(new String[] { tokenReader.readString(), Strings.value("") }), exception[0]);
					}
					continue;
				}

				if (Strings.value("").equals(tokenReader.peekTag())) {
					block.setKind(tokenReader.readString());
				}
				else if (("".equals(tokenReader.peekType()) && !Strings.value("").equals(tokenReader.peekTag())) || Strings.value("").equals(tokenReader.peekType())) {
					// The message joins the offending tag with two fixed fragments, and the token
					// is not consumed by this branch.
					reportError(context, StringHelper.concat(new String[] { tokenReader.peekTag(), Strings.value(""), Strings.value("") }), null);
				}
				else {
					ItemParser.parseInto(tokenReader, block);
				}
			}

			tokenReader.next();
			if (tokenReader.atEnd()) {
				return block;
			}

			// Here no continue follows the nested parse; the if/else keeps both paths in one
			// iteration, so the next pass checks hasNext again.
			int stage = 1;
			while (tokenReader.hasNext()) {
				// code 15 marks the closing token of this block
				if (tokenReader.peekCode() != 15) {
					// Only the first nested block is parsed; once stage is 2, any later token of
					// that kind is skipped.
					if (stage <= 1 && Strings.value("").equals(tokenReader.peekKind())) {
						stage = 2;
						NestedBlock nested = NestedBlock.parse(tokenReader, context);

						if (nested != null) {
							block.setGroup(nested);
						}
					}
					else {
						tokenReader.skipToken();
					}
				}
				else {
					// A closing token of the wrong kind is reported but still stops the child
					// loop.
					if (!Strings.value("").equals(tokenReader.peekKind())) {
						reportError(context, StringHelper.concat(new String[] { Strings.value(""), tokenReader.peekTag() }), null);
					}
					break;
				}
			}

			return block;
		}

		reportError(context, StringHelper.concat(new String[] { Strings.value(""), tokenReader.peekTag() }), null);
		tokenReader.close();
		return null;
	}

}
