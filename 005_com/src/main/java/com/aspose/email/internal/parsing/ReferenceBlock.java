/*
 * Parses, validates and resolves a block that refers to another record by an access key. parse
 * fills in the key and the children from tokens. validate then checks that the key is present and
 * well formed, and resolve looks the key up in the outer context's symbols. target is set only
 * when resolve finds a suitable record. Errors are reported to the ParseContext rather than
 * thrown.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class ReferenceBlock extends BaseRecord {
	/**
	 * Starts as StyleKey.EMPTY, so validate reports a missing key unless parse read one.
	 */
	private StyleKey access = StyleKey.EMPTY;
	/**
	 * Stays null until resolve succeeds; every failing check leaves it unset.
	 */
	private BaseRecord target;
	
	public StyleKey getAccess() {
		return access;
	}

    BaseRecord getTarget() {
		return target;
	}

	@Override
	int validate(ParseContext context, com.aspose.email.internal.parsing.Context outerContext) {
		super.validate(context, outerContext);
		// A null key and an empty key are both reported as missing; only a present key reaches the
		// validity check.
		if (access == null || access.isEmpty()) {
			reportError(context, Symbols.decrypt(""));
		}
		else if (!ItemParser.isValid(access)) {
			reportError(context, Symbols.decrypt(""));
		}
		return result;
	}

	@Override
	int resolve(ParseContext context, com.aspose.email.internal.parsing.Context outerContext) {
		// Only a BaseRecord is accepted from the lookup; anything else becomes null and is
		// reported as unresolved.
		Element3 element = outerContext.getSymbols().lookup(getAccess());
		BaseRecord record = element instanceof BaseRecord ? (BaseRecord) element : null;

		if (record == null) {
			reportError(context, Symbols.decrypt(""));
		}
		else if (record instanceof ReferenceBlock) {
			reportError(context, Symbols.decrypt(""));
		}
		else {
			// Item counts must match: a target with 3 items and a reference with 2 is reported,
			// and target stays null.
			if (record.getItems().size() != getItems().size()) {
				reportError(context, Symbols.decrypt(""));
			}
			else {
				target = record;
			}
		}
		return result;
	}

	static ReferenceBlock parse(TokenReader tokenReader, ParseContext context) {
		ReferenceBlock block = new ReferenceBlock();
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
					block.setKind(tokenReader.readString());
					continue;
				}

				if (Strings.value("").equals(tokenReader.peekTag())) {
					com.aspose.email.system.exceptions.Exception[] exception = new com.aspose.email.system.exceptions.Exception[] { null };
					// access takes whatever parseAccess returns, even when parseAccess also fills
					// the exception slot.
					block.access = ItemParser.parseAccess(tokenReader, exception);
					if (exception[0] != null) {
						reportError(context, StringHelper.concat(new String[] { tokenReader.readString(), Strings.value("") }), exception[0]);
					}
					continue;
				}

				if (("".equals(tokenReader.peekType()) && !Strings.value("").equals(tokenReader.peekTag())) || Strings.value("").equals(tokenReader.peekType())) {
					reportError(context, StringHelper.concat(new String[] { tokenReader.peekTag(), Strings.value("") }), null);
				}
				else {
					ItemParser.parseInto(tokenReader, block);
				}
			}

			tokenReader.next();
			if (tokenReader.atEnd()) {
				return block;
			}

			// stage keeps the children in order: a nested block moves it from 1 to 2, one part
			// moves it to 3, and item parts keep it at 3 and may repeat. For example, a
			// nested-kind token that comes after a part sees stage 3 and is skipped.
			int stage = 1;
			while (tokenReader.hasNext()) {
				// code 15 marks the closing token of this block
				if (tokenReader.peekCode() != 15) {
					if (stage <= 1 && Strings.value("").equals(tokenReader.peekKind())) {
						stage = 2;
						NestedBlock nested = NestedBlock.parse(tokenReader, context);

						if (nested != null) {
							block.setGroup(nested);
						}
					}
					else if (stage <= 2 && Strings.value("").equals(tokenReader.peekKind())) {
						stage = 3;
						PartRecord part = PartRecord.parse(tokenReader, context, Strings.value(""));
						if (part != null) {
							block.setPart(part);
						}
					}
					else if (stage <= 3 && Strings.value("").equals(tokenReader.peekKind())) {
						stage = 3;
						// An item part that comes before any header is reported, but it is still
						// parsed and added.
						if (block.getHeader() == null) {
							reportError(context, Strings.value(""), null);
						}

						PartRecord part = PartRecord.parse(tokenReader, context, Strings.value(""));
						if (part != null) {
							block.getItems().addPart(part);
						}
					}
					else {
						tokenReader.skipToken();
					}
				}
				else {
					// A closing token of another kind is reported but still ends the loop, and the
					// partly built block is returned.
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
