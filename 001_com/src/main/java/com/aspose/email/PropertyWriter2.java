/*
 * Writes indented, line-by-line property text into an AccessControlTarget. Each line goes through
 * writeLine or writeBlockWithFlag, which format the text with a pattern whose embedded width is
 * indent times indentStep plus the text's length. The value helpers build a property line from a
 * decoded pattern and pass it to writeLine. Each plain method is its flagged variant with the
 * leading separator turned on.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.system.Action;

class PropertyWriter2 {
	/**
	 * Shared and mutable across all writers; changing it alters the width of every line written
	 * afterwards.
	 */
	static int indentStep = 2;

	public void writeBlock(AccessControlTarget writer, int indent, String start, String end, Action<Integer> writeBlock) {
		writeBlockWithFlag(writer, indent, true, start, end, writeBlock);
	}

	public void writeBlockWithFlag(AccessControlTarget writer, int indent, boolean newLine, String start, String end,
			Action<Integer> writeBlock) {
		if (newLine) {
			writer.append(ResourceDecoder.decodeString(new byte[] {}));
		}

		// For indent 3 and start text abc the width is 3*2 + 3 = 9. Nested content is written at
		// indent 4, and the closing text reuses this indent, with no separator written before it
		// here.
		int indentNext = indent * PropertyWriter2.indentStep;
		writer.appendFormat(StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[] {}),
				Int32Parser.toString(indentNext + start.length()), ResourceDecoder.decodeString(new byte[] {}) }),
				new Object[] { start });
		writeBlock.invoke(indent + 1);
		writer.appendFormat(StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[] {}),
				Int32Parser.toString(indentNext + end.length()), ResourceDecoder.decodeString(new byte[] {}) }),
				new Object[] { end });
	}

	public void writeLine(AccessControlTarget writer, int indent, boolean newLine, String line) {
		if (newLine) {
			writer.append(ResourceDecoder.decodeString(new byte[] {}));
		}

		int indentNext = indent * PropertyWriter2.indentStep;
		writer.appendFormat(StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[] {}),
				Int32Parser.toString(indentNext + line.length()), ResourceDecoder.decodeString(new byte[] {}) }),
				new Object[] { line });
	}

	public void writeEscapedValue(AccessControlTarget writer, int indent, String prop, String value) {
		writeEscapedValueWithFlag(writer, indent, true, prop, value);
	}

	public void writeEscapedValueWithFlag(AccessControlTarget writer, int indent, boolean newLine, String prop, String value) {
		String valueFormatted = null;

		// A null value takes a separate pattern that carries only the property name, so no value
		// text appears on the line.
		if (value == null) {
			valueFormatted = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { prop });
		} else {
			AccessControlTarget valueBuffer = new AccessControlTarget();
			// escape control characters, quotes and backslashes
			for (int i = 0; i < value.length(); i++) {
				char c = value.charAt(i);
				// Only these six characters get a decoded replacement; every other character,
				// including other control characters, is copied unchanged.
				switch (c) {
				case '\r': {
					valueBuffer.append(ResourceDecoder.decodeString(new byte[] {}));
					break;
				}
				case '\n': {
					valueBuffer.append(ResourceDecoder.decodeString(new byte[] {}));
					break;
				}
				case '\f': {
					valueBuffer.append(ResourceDecoder.decodeString(new byte[] {}));
					break;
				}
				case '\\': {
					valueBuffer.append(ResourceDecoder.decodeString(new byte[] {}));
					break;
				}
				case '"': {
					valueBuffer.append(ResourceDecoder.decodeString(new byte[] {}));
					break;
				}
				case '\t': {
					valueBuffer.append(ResourceDecoder.decodeString(new byte[] {}));
					break;
				}
				default: {
					valueBuffer.append(c);
					break;
				}
				}
			}

			// The property name and the escaped text fill a two-slot pattern, and the result is
			// written through writeLine with the caller's indent and separator flag.
			valueFormatted = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { prop, valueBuffer });
		}

		writeLine(writer, indent, newLine, valueFormatted);
	}

	public void writeBoolProperty(AccessControlTarget writer, int indent, String prop, boolean value) {
		writeBoolPropertyWithFlag(writer, indent, true, prop, value);
	}

	public void writeBoolPropertyWithFlag(AccessControlTarget writer, int indent, boolean newLine, String prop, boolean value) {
		// The boolean and integer helpers box their value and fill a two-slot pattern with the
		// name and value before writing it as one line.
		writeLine(writer, indent, newLine,
				StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { prop, TypeCasts.toObject(Boolean.valueOf(value)) }));
	}

	public void writeIntProperty(AccessControlTarget writer, int indent, String prop, int value) {
		writeIntPropertyWithFlag(writer, indent, true, prop, value);
	}

	public void writeIntPropertyWithFlag(AccessControlTarget writer, int indent, boolean newLine, String prop, int value) {
		writeLine(writer, indent, newLine,
				StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { prop, TypeCasts.toObject(Integer.valueOf(value)) }));
	}

}
