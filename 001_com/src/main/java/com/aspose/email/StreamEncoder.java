/*
 * Turns the token stream of a TokenSource into calls on an HtmlTagWriter. Each process call pulls
 * one token, and dispatchOpcode routes it: marked tag records go to encodeLoadOp, which closes
 * elements, and other tag records go to encodeCallOp, which opens them and sorts their attributes
 * in collectOperands. The remaining codes handle text, line breaks, code-page changes and the end
 * of input. depth, stopDepth and the markers stack decide which elements are suppressed, with each
 * open element counting two in depth. state carries a record part split across tokens into the
 * next call, and attributes flagged for the RtfTagHandler are handed to it through a Batch.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.FloatInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;

class StreamEncoder extends StreamTransform implements IDisposable, RecordSink {
	/**
	 * Spec type of the last attribute whose value was not complete. A continuation chunk in a
	 * later record has no name, so it is sorted by this type; it is set to 1 once a value has been
	 * dealt with, so any further chunks are dropped.
	 */
	private short lastOpcode;
	/**
	 * Collects the value of a default-typed attribute across records, up to 4096 characters, until
	 * collectOperands can decide how to emit it.
	 */
	private TextBuffer pendingBuffer = new TextBuffer();
	/**
	 * Number of operand references the current record will emit; when useReferenceTable is false
	 * it is simply the record's operand count.
	 */
	private int pendingCount;
	private boolean useReferenceTable;
	private Reference[] references;
	private boolean inTextRun;
	/**
	 * Added to every reference number; it is set to 1 after the first reference has been used to
	 * finish a value or name left open by the previous record.
	 */
	private int referenceBase;
	/**
	 * Makes emitPending send the tag to the handler even for a record that does not start the
	 * element; it is set when an attribute first creates a hand-off.
	 */
	private boolean pendingWrite;
	private int slotCount;
	private Slot[] slots;
	/**
	 * Holds rewritten attribute values that slots point into by offset and length; collectOperands
	 * resets it on each run with formatting.
	 */
	TextBuffer textBuffer = new TextBuffer();
	private RtfTagHandler owner;
	private Batch pendingOperation;
	private static final CharRange tokenTable = new CharRange((short) 56, (short) 63);
	private boolean isNested;
	/**
	 * Records which part of a split record is still open: 0 none, 1 set by encodeFlow for a record
	 * without wide mode, 3 the tag header, 4 an attribute value, 5 an attribute name, 6 a value
	 * continued by encodeCompare. encodeCallOp resumes from this value.
	 */
	private byte state;
	private TokenStream codeStream;
	/**
	 * Serves two uses: attribute text of types 6 and 9 queued by collectOperands, and text and
	 * child records collected while sawBreak is set. It is created lazily and cleared after each
	 * pass through codeStream.
	 */
	private StringStream byteBuffer;
	/**
	 * Takes two steps per open element, one when its record starts and one when it ends;
	 * encodeEnterOp and encodeLeaveOp shift it by two per count.
	 */
	private int depth;
	private int pendingDepth;
	/**
	 * Elements reached at or beyond this depth are suppressed. Integer.MAX_VALUE means nothing is
	 * suppressed, and the value returns to it once depth drops below it.
	 */
	private int stopDepth = Integer.MAX_VALUE;
	private boolean finished;
	private Marker[] markers;
	private int markerCount;
	private boolean pendingCall;
	private boolean isPacked;
	private boolean hasFormatting;
	private boolean keepLeading;
	private boolean hasPendingBreak;
	private boolean inlineMode;
	private boolean sawEnd;
	private boolean sawBreak;
	private boolean sawFlush;
	private boolean sawClose;
	private boolean forceStop;
	private static Object lock = new Object();
	private boolean handled;
	/**
	 * Written before each value that collectOperands rewrites for types 7 and 8 and the '#' case,
	 * and before term values when preserveSpace is set.
	 */
	private static final String prefixText = ResourceDecoder.decodeString(new byte[] {});
	private boolean isTextSource;
	private boolean preserveSpace;
	private TokenSource source;
	private boolean noAdjust;
	/**
	 * Names that isKnownName tests against the text before a ':'; only the keys matter, and every
	 * value is null.
	 */
	private static Dictionary<String, String> knownNames;
	private int sizeLimit;
	private boolean readyFlag;
	private boolean hasPendingOp;
	private boolean stopNow;
	private boolean pendingSeparator;
	private byte opcode;
	private static boolean namesLoaded;
	RecordTable output;
	private boolean copyMode;
	private BufferSink sink;
	HtmlTagWriter writer;

	StreamEncoder(TokenSource source, HtmlTagWriter encoder, boolean isNested, boolean isPacked, boolean formatted,
			RtfTagHandler messageHandler, boolean copyMode, boolean keepLeading, boolean formatting, int depthLimit,
			int sizeLimit, boolean noAdjust) {
		this.writer = encoder;
		isTextSource = source instanceof TextSource;
		this.isNested = isNested;
		this.preserveSpace = isPacked;
		// isPacked is true when either the packed flag or isNested is true, and hasFormatting is
		// true whenever isPacked is, so a nested encoder always formats.
		this.isPacked = preserveSpace || this.isNested;
		this.hasFormatting = formatted || this.isPacked;
		this.owner = messageHandler;
		this.source = source;
		// A nested encoder does not register itself as the source's sink.
		if (!isNested) {
			this.source.setSink(this);
		}
		this.copyMode = copyMode;
		this.keepLeading = keepLeading;
		this.sizeLimit = sizeLimit;
		this.noAdjust = noAdjust;
	}

	/**
	 * Appends a slot and returns its index. The array starts at four entries and doubles when
	 * full, copying the slotCount used entries. The first argument is stored in kind, the record
	 * index that instructionAt later seeks to.
	 */
	private int allocSlot(int slotIndex, int targetIndex, int length) {
		if (slots == null)
			slots = (Slot[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(Slot.class), 4));
		else if (slots.length == slotCount) {
			Slot[] slots = (Slot[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(Slot.class), this.slots.length * 2));
			Array.copy(Array.boxing(this.slots), 0, Array.boxing(slots), 0, slotCount);
			this.slots = slots;
		}
		int slotIndex2 = slotCount;
		slotCount++;
		slots[slotIndex2].kind = (short) slotIndex;
		slots[slotIndex2].target = targetIndex;
		slots[slotIndex2].length = length;
		slots[slotIndex2].flags = 0;
		return slotIndex2;
	}

	private void writeText(String text) {
		// byteBuffer and codeStream are created together, so codeStream exists whenever byteBuffer
		// does; whichever of the three writers runs first fixes the initial capacity.
		if (byteBuffer == null) {
			byteBuffer = new StringStream(32768);
			this.codeStream = new TokenStream(byteBuffer, 4096, false);
		}
		byteBuffer.append(text);
	}

	private void writeOperand(RecordView operand) {
		if (byteBuffer == null) {
			byteBuffer = new StringStream(32768);
			codeStream = new TokenStream(byteBuffer, 4096, false);
		}
		operand.value().markValue();
		byteBuffer.append(operand.value().getStringAt(Integer.MAX_VALUE));
	}

	private void writeBuffered() {
		if (byteBuffer == null) {
			byteBuffer = new StringStream(512 * 1024);
			codeStream = new TokenStream(byteBuffer, 4096, false);
		}
		// Copies the whole content of the current record; this is used while sawBreak defers
		// output.
		output.content().copyTo(byteBuffer);
	}

	// Returns 3 for a leading '#', 2 for a path or query separator or a known or drive-letter prefix before ':',
	// 1 for any other ':' or a leading double slash, and 0 when none of these occur.
	private static int scanPathPrefix(char[] chars, int length, boolean hasPendingOp) {
		if (length > 0 && chars[0] == '#')
			return 3;
		{
			int i = 0;
			while (i < length) {
				if (chars[i] == '/' || chars[i] == '\\') {
					// A leading double slash scores 1 only when no hand-off is pending; with
					// hasPendingOp it scores 2 like any other separator.
					if (i == 0 && i + 1 < length && (chars[i + 1] == '/' || chars[i + 1] == '\\') && !hasPendingOp)
						return 1;
					return 2;
				} else if (chars[i] == '?' || chars[i] == '#' || chars[i] == ';')
					return 2;
				else if (chars[i] == ':') {
					// A ':' scores 2 when the text before it is a known name, or, with
					// hasPendingOp, when it follows a single letter and is followed by a slash, as
					// in c:/dir.
					if (isKnownName(chars, i)
							|| hasPendingOp && i == 1 && CharUtil.isLetter(CharUtil.toCodePoint(chars[0]))
							&& (chars[i + 1] == '/' || chars[i + 1] == '\\'))
						return 2;
					else
						return 1;
				}
				i++;
			}
		}
		return 0;
	}

	private static void loadKnownNames() {
		synchronized (lock) {
			// namesLoaded is checked again inside the lock, so the dictionary is filled only once
			// even if several callers arrive before the flag is set.
			if (!namesLoaded) {
				knownNames = new Dictionary<String, String>(FloatInfChecker.stringComparer());
				if (0 == 0 || 1 != 0) {
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
					knownNames.set_Item(ResourceDecoder.decodeString(new byte[] {}), null);
				}
				namesLoaded = true;
			}
		}
	}

	/**
	 * Writes the whole attribute for reference number index plus referenceBase. Kinds 2 and 4 are
	 * written under attribute name code 192 with text held in a slot. Kind 1 writes the name with
	 * an empty value, kind 3 the name with its slot text, kind 5 only the name, and kind 0 the
	 * name with the raw value. state ends at 4 when the value stays open, and encodeCallOp then
	 * continues it with encodeInstruction(0).
	 */
	void encodeInstruction(int index) {
		int referenceKind = opKindAt(index);
		if (referenceKind == 2) {
			if (!useReferenceTable) {
				writer.writeAttributeName((short) 192);
				if (!byteBuffer.isEmpty())
					flushCodes(writer);
				else
					writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
				return;
			} else {
				// From here on the row itself says kind 4, so a later visit to the same row goes
				// straight to the slot.
				encodeDeferredAt(index);
				referenceKind = 4;
			}
		}
		boolean emitSeparator = true;
		if (referenceKind == 4) {
			writer.writeAttributeName((short) 192);
			int slotIndex = slotIndexAt(index);
			if (slots[slotIndex].length != 0)
				writer.writeAttributeValueUnchecked(textBuffer.getChars(), slots[slotIndex].target, slots[slotIndex].length);
			else
				writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
		} else {
			RecordView operand = instructionAt(index).resolve();
			if (operand.hasName() && operand.nameCode() != 6)
				writer.writeAttributeName(operand.nameCode());
			// Name code 6 means the name is written from the operand's raw name text rather than
			// from its code.
			if (operand.nameCode() == 6 && (operand.hasRawName() || operand.hasName()))
				operand.rawName().updateWith(new TextOutputSink(writer.getAttributeNameWriter()));
			switch (referenceKind) {
			case 1:
				writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
				break;
			case 3: {
				int slotIndex = slotIndexAt(index);
				if (slots[slotIndex].length != 0)
					writer.writeAttributeValueUnchecked(textBuffer.getChars(), slots[slotIndex].target, slots[slotIndex].length);
				else
					writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
				break;
			}
			case 5:
				emitSeparator = false;
				break;
			default:
				if (operand.hasValue())
					operand.value().updateWith(new TextOutputSink(writer.getAttributeValueWriter()));
				emitSeparator = operand.isComplete();
			}
		}
		if (emitSeparator) {
			state = 0;
		} else
			state = 4;
	}

	/**
	 * Writes only an attribute name; this is used when the previous record left a name open. Kinds
	 * 2 and 4 use name code 192, and state stays 5 while the name is still incomplete.
	 */
	void encodeBranch(int index) {
		int referenceKind = opKindAt(index);
		switch (referenceKind) {
		case 2:
		case 4:
			writer.writeAttributeName((short) 192);
			break;
		default: {
			RecordView operand = instructionAt(index).resolve();
			if (operand.hasName() && operand.nameCode() != 6)
				writer.writeAttributeName(operand.nameCode());
			if (operand.nameCode() == 6 && (operand.hasRawName() || operand.hasName()))
				operand.rawName().updateWith(new TextOutputSink(writer.getAttributeNameWriter()));
			if (operand.isNameComplete()) {
				state = 0;
			} else
				state = 5;
			break;
		}
		}
	}

	/**
	 * Writes only the value of a reference, with no attribute name, by the same kind rules as
	 * encodeInstruction; kind 5 or an incomplete kind 0 value leaves state at 6.
	 */
	void encodeCompare(int index) {
		int referenceKind = opKindAt(index);
		boolean emitSeparator = true;
		switch (referenceKind) {
		case 0: {
			RecordView operand = instructionAt(index).resolve();
			if (operand.hasValue())
				operand.value().updateWith(new TextOutputSink(writer.getAttributeValueWriter()));
			emitSeparator = operand.isComplete();
			break;
		}
		case 2: {
			if (!useReferenceTable) {
				if (!byteBuffer.isEmpty())
					flushCodes(writer);
				else
					writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
				return;
			} else {
				encodeDeferredAt(index);
				referenceKind = 4;
			}
		}
		case 3:
		case 4: {
			int slotIndex = slotIndexAt(index);
			if (slots[slotIndex].length != 0)
				writer.writeAttributeValueUnchecked(textBuffer.getChars(), slots[slotIndex].target, slots[slotIndex].length);
			else
				writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
			break;
		}
		case 1:
			writer.writeAttributeValueUnchecked(StringUtil.EMPTY);
			break;
		case 5: {
			if (0 != 0) {
				state = 0;
			} else
				state = 6;
			return;
		}
		}
		if (emitSeparator) {
			state = 0;
		} else
			state = 6;
	}

	/**
	 * Writes each visible item of category 2 and puts one of two separator strings, chosen by
	 * leading, before every item. The exception is when pending[0] is set: it suppresses one
	 * separator and is then cleared. The flag is an array so the caller sees the change across
	 * blocks. Category 3 becomes 2, or 1 (skipped) for an item with code 2 whose value matches a
	 * fixed string while noAdjust is off.
	 */
	private void writeBlockItems(boolean leading, NodeCursor cursor, Output output, boolean[] pending) {
		cursor.resetPosition();
		NodeCursor iter = cursor.iterator().copy();
		while (iter.moveNext()) {
			Element element = iter.view().resolve();
			if (element.hasCode() && !element.isHidden()) {
				byte itemClass = CharTables.instance.getCategories()[element.code() & 0xFFFF].category;
				if (3 == itemClass) {
					if (element.code() == 2 && element.hasValue()
							&& element.value().matches(ResourceDecoder.decodeString(new byte[] {})) && !noAdjust)
						itemClass = 1;
					else
						itemClass = 2;
				}
				if (2 == itemClass) {
					if (pending[0])
						pending[0] = false;
					else
						output.appendString(leading ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}));
					writeItem(element.resolve(), output);
				}
			}
		}
	}

	/**
	 * Writes the item's name from the character table when its code is nonzero, otherwise its own
	 * name, then an optional marker string and its value.
	 */
	private static void writeItem(Element item, Output output) {
		if (item.hasCode() && item.code() != 0)
			output.appendString(CharTables.instance.getEntries()[item.code() & 0xFFFF].name);
		if (item.code() == 0 && item.hasName())
			item.name().writeTo(output);
		if (item.hasMarker())
			output.appendString(ResourceDecoder.decodeString(new byte[] {}));
		if (item.hasValue())
			item.value().writeTo(output);
	}

	/**
	 * Writes one term as name, operator string and value, and returns whether it wrote anything.
	 * Packed output keeps only terms with a value of kind 0 or 2. With truncate, only kind 0 terms
	 * whose first 256 characters equal a fixed string under comparison options 4 remain.
	 */
	private boolean writeTerm(Operand2 term, Output output, boolean truncate) {
		if (isPacked && (!term.hasValue() || term.valueKind() != 0 && term.valueKind() != 2))
			return false;
		if (truncate) {
			if (!term.hasValue() || term.valueKind() != 0)
				return false;
			if (!StringUtil.equalsOptions(term.value().text(256), ResourceDecoder.decodeString(new byte[] {}), (short) 4))
				return false;
		}
		if (term.nameCode() != 6 && term.nameCode() != 0)
			output.appendString(GroupTable.emptyShortSpecs[term.nameCode()].name);
		else if (term.hasName())
			term.name().writeTo(output);
		if (term.hasValue()) {
			if (term.valueKind() == 0)
				output.appendString(ResourceDecoder.decodeString(new byte[] {}));
			else if (term.valueKind() == 2)
				output.appendString(ResourceDecoder.decodeString(new byte[] {}));
			else if (term.valueKind() == 1)
				output.appendString(ResourceDecoder.decodeString(new byte[] {}));
			// With preserveSpace the value is cut to its first 256 characters and placed after
			// prefixText.
			if (preserveSpace) {
				output.appendString(prefixText);
				output.appendString(term.value().text(256));
			} else
				term.value().writeTo(output);
		}
		return true;
	}

	/**
	 * pending is true only when the previous non-empty term was written, so a skipped term also
	 * drops the separator before the next one. separatorKind 1 is a single space, and the other
	 * kinds map to fixed strings. The method returns true if at least one term was written.
	 */
	private boolean writeGroup(GroupCursor group, Output output, boolean truncate) {
		boolean written = false;
		boolean pending = false;
		group.resetPosition();
		GroupCursor iter = group.iterator().copy();
		while (iter.moveNext()) {
			Operand2 term = iter.view().resolve();
			if (!term.isEmpty()) {
				if (pending) {
					if (term.separatorKind() == 0)
						output.appendString(ResourceDecoder.decodeString(new byte[] {}));
					else if (term.separatorKind() == 1)
						output.appendChar(' ');
					else if (term.separatorKind() == 2)
						output.appendString(ResourceDecoder.decodeString(new byte[] {}));
					else
						output.appendString(ResourceDecoder.decodeString(new byte[] {}));
				}
				pending = writeTerm(term.resolve(), output, truncate);
				written = written || pending;
			}
		}
		return written;
	}

	/**
	 * Writes the tag of the current record when the record is in full mode. Opcodes below 7 are
	 * written as unencoded tail text and finish at once. Opcode 7 writes its header as tag name
	 * text, and sets state 3 when the header is unfinished and after is false, so the next record
	 * continues it. With after true the queued operands are written too, and state ends at 0 or 1
	 * depending on wide mode.
	 */
	void encodeFlow(boolean after) {
		if (output.hasFullMode())
			writer.writeTag(((TagTable.TagInfo) TagTable.entries[opcode & 0xFF]).code, null, output.hasMarked(), output.hasCompressed(), output.hasEncrypted());
		if ((opcode & 0xFF) <= 7) {
			if ((opcode & 0xFF) < 7) {
				output.tailCursor().updateWith(new TextOutputSink(writer.getUnencodedWriter()));
				state = output.hasWideMode() ? (byte) 0 : (byte) 1;
				return;
			} else if (output.hasHeader()) {
				output.headerCursor().updateWith(new TextOutputSink(writer.getTagNameWriter()));
				if (!output.hasWideStatus() && !after) {
					state = 3;
					return;
				}
			}
		}
		if (!after)
			state = 0;
		else {
			if (pendingCount != 0)
				encodeAll();
			state = output.hasWideMode() ? (byte) 0 : (byte) 1;
		}
	}

	private void encodeAll() {
		for (int index = 0; index < pendingCount; index++)
			encodeInstruction(index);
	}

	@Override
	public boolean tryFlush() {
		if (!finished)
			process();
		return finished;
	}

	/**
	 * Renders the queued attribute text in mode 0 straight into the writer's attribute value, one
	 * block of items at a time until item type 1. It then empties byteBuffer and codeStream for
	 * the next record.
	 */
	private void flushCodes(HtmlTagWriter writer) {
		codeStream.start(0);
		Output output = new TextOutputSink(writer.getAttributeValueWriter());
		boolean pending = true;
		byte itemType;
		do {
			itemType = codeStream.next();
			if (5 == itemType) {
				if (codeStream.current().items().count() == 0)
					continue;
				boolean[] arrPending = { pending };
				writeBlockItems(false, codeStream.current().items().copy(), output, arrPending);
				pending = arrPending[0];
			}
		} while (1 != itemType);
		byteBuffer.clear();
		codeStream.reset();
	}

	/**
	 * Performs the same rendering as flushCodes, but into textBuffer through a BufferSink with no
	 * limit, so that a slot can refer to the text; the sink is created once and reused.
	 */
	private void encodeDeferred() {
		codeStream.start(0);
		if (sink == null)
			sink = new BufferSink(this, Integer.MAX_VALUE);
		boolean pending = true;
		byte itemType;
		do {
			itemType = codeStream.next();
			if (5 == itemType) {
				if (codeStream.current().items().count() == 0)
					continue;
				boolean[] arrPending = { pending };
				writeBlockItems(false, codeStream.current().items().copy(), sink, arrPending);
				pending = arrPending[0];
			}
		} while (1 != itemType);
		byteBuffer.clear();
		codeStream.reset();
	}

	/**
	 * Writes the text and items collected while sawBreak was set to the text writer, in mode 1.
	 * When sizeLimit is not -1 and more than sizeLimit characters were buffered, groups are
	 * written in truncate mode. A block is written only when its groups and items are both
	 * non-empty and writeGroup wrote something. A closing string sets pending, so the next block
	 * starts without a separator.
	 */
	private void writeTrailer() {
		if (byteBuffer != null) {
			boolean truncate = false;
			if (sizeLimit != -1 && byteBuffer.getPosition() > sizeLimit)
				truncate = true;
			codeStream.start(1);
			boolean pending = true;
			Output output = new TextOutputSink(writer.getTextWriter());
			byte itemType;
			do {
				itemType = codeStream.next();
				if (6 == itemType || 4 == itemType)
					if (codeStream.current().groups().count() == 0 || codeStream.current().items().count() == 0)
						continue;
					else if (writeGroup(codeStream.current().groups().copy(), output, truncate)) {
						if (codeStream.current().hasOpening())
							output.appendString(ResourceDecoder.decodeString(new byte[] {}));
						boolean[] arrPending = { pending };
						writeBlockItems(true, codeStream.current().items().copy(), output, arrPending);
						pending = arrPending[0];
						if (codeStream.current().hasClosing()) {
							output.appendString(ResourceDecoder.decodeString(new byte[] {}));
							pending = true;
						}
					}
			} while (1 != itemType);
			byteBuffer.clear();
			codeStream.reset();
		}
	}

	/**
	 * Maps a reference number to its operand record. Without the table it goes directly; with the
	 * table it goes through the row's index, or through the slot's kind for kind 3 rows, whose
	 * index is a slot index.
	 */
	private RecordView instructionAt(int position) {
		if (!useReferenceTable)
			return output.cursor().seek(position + referenceBase);
		if (references[position + referenceBase].position != 3)
			return output.cursor().seek((int) references[position + referenceBase].index);
		return output.cursor().seek((int) slots[(int) references[position + referenceBase].index].kind);
	}

	/**
	 * Without the reference table every operand counts as kind 0, a verbatim attribute.
	 */
	private int opKindAt(int position) {
		return !useReferenceTable ? 0 : references[position + referenceBase].position;
	}

	private int slotIndexAt(int position) {
		return references[position + referenceBase].index;
	}

	void writeNamed(String value, boolean splitCamel) {
		if (source instanceof TextSource)
			((TextSource) source).load(value, splitCamel);
		else
			source.load(value, splitCamel);
		resetState();
	}

	// Starts the encoding state over for a new fragment (the writer is kept).
	private void resetState() {
		// Clears the same fields as restart, in the same order, so the two must be kept in step
		// when a field is added.
		finished = false;
		output = null;
		readyFlag = true;
		sawBreak = false;
		hasPendingBreak = false;
		stopNow = false;
		forceStop = false;
		hasPendingOp = false;
		pendingCall = false;
		inlineMode = false;
		sawEnd = false;
		lastOpcode = 0;
		depth = 0;
		pendingDepth = 0;
		stopDepth = Integer.MAX_VALUE;
		markerCount = 0;
		state = 0;
		handled = false;
		sawClose = false;
		sawFlush = false;
	}

	/**
	 * Emits the charset declaration from emitCallSite once and sets handled, so later tokens skip
	 * this check; packed output or a writer without an output code page sets handled at once. Code
	 * page 65000 emits it immediately. Base kind 4 notes kinds 54 and 52 in sawClose and sawFlush,
	 * and its first kind above 6 emits it, wrapped in tag code 85 when sawClose is set without
	 * sawFlush. Base kind 2 returns false on blank text, which makes dispatchOpcode drop the
	 * token; otherwise it discards the content first.
	 */
	private boolean shouldEmitStop() {
		if (!isPacked && writer.hasOutputCodePage()) {
			if (output.getBaseKind() != 5 && output.getBaseKind() != 3) {
				if (writer.getOutputCodePage().getCodePage() == 65000) {
					emitCallSite();
					handled = true;
				} else if (output.getBaseKind() == 4) {
					if (!sawClose && output.getKind() == 54) {
						if (output.hasWideMode())
							sawClose = true;
					} else if (!sawFlush && output.getKind() == 52) {
						if (output.hasWideMode())
							sawFlush = true;
					} else if ((output.getKind() & 0xFF) > 6) {
						if (sawClose && !sawFlush) {
							writer.writeNewLine(true);
							writer.writeStartTag((short) 85);
							writer.writeNewLine(true);
							emitCallSite();
							writer.writeEndTag((short) 85);
							writer.writeNewLine(true);
						} else {
							if (sawFlush)
								writer.writeNewLine(true);
							emitCallSite();
						}
						handled = true;
					}
				} else if (output.getBaseKind() == 2) {
					if (output.isBlank())
						return false;
					output.content().discard();
					if (sawClose && !sawFlush) {
						writer.writeNewLine(true);
						writer.writeStartTag((short) 85);
						writer.writeNewLine(true);
						emitCallSite();
						writer.writeEndTag((short) 85);
						writer.writeNewLine(true);
					} else {
						if (sawFlush)
							writer.writeNewLine(true);
						emitCallSite();
					}
					handled = true;
				}
			}
		} else
			handled = true;
		return true;
	}

	@Override
	public boolean canAccept() {
		return writer != null && writer.canAcceptMore();
	}

	@Override
	public void flushBuffer() {
		if (writer != null)
			writer.flush();
	}

	@Override
	public void restart() {
		// A nested encoder neither restarts nor disposes the writer.
		if (writer != null && !isNested)
			writer.restart();
		finished = false;
		output = null;
		readyFlag = true;
		sawBreak = false;
		hasPendingBreak = false;
		stopNow = false;
		forceStop = false;
		hasPendingOp = false;
		pendingCall = false;
		inlineMode = false;
		sawEnd = false;
		lastOpcode = 0;
		depth = 0;
		pendingDepth = 0;
		stopDepth = Integer.MAX_VALUE;
		markerCount = 0;
		state = 0;
		handled = false;
		sawClose = false;
		sawFlush = false;
	}

	/**
	 * Counts characters up to the first space character, or all length characters if there is
	 * none; for "ab cd" from offset 0 it returns 2.
	 */
	private static int countLetters(char[] text, int offset, int length) {
		int count = 0;
		for (; length != 0; length--) {
			int ch = CharUtil.toCodePoint(text[offset++]);
			if (CharUtil.isSpace(ch))
				return count;
			count++;
		}
		return count;
	}

	/**
	 * Writes tag code 170 with attribute 168 and attribute 157, whose value is a fixed string
	 * followed by the charset name of the output code page. For code page 65000 the writer
	 * switches to ASCII for this tag and back afterwards, while the attribute still names the
	 * original code page.
	 */
	private void emitCallSite() {
		Encoding encoding = writer.getOutputCodePage();
		if (encoding.getCodePage() == 65000)
			writer.setOutputCodePage(Encoding.getAscii());
		writer.writeStartTag((short) 170);
		writer.writeAttribute((short) 168, ResourceDecoder.decodeString(new byte[] {}));
		writer.writeAttributeName((short) 157);
		writer.writeAttributeValueUnchecked(ResourceDecoder.decodeString(new byte[] {}));
		writer.writeAttributeValueUnchecked(CharsetInfo.forCodePage(encoding.getCodePage()).getName());
		if (encoding.getCodePage() == 65000)
			writer.setOutputCodePage(encoding);
	}

	private void markHeadingFlag() {
		// Runs when an element opens. For opcode 97 with readyFlag it sets sawBreak, which sends
		// later text and kind 2 records to byteBuffer until updateFlags calls writeTrailer.
		if (opcode == 97 && readyFlag)
			sawBreak = true;
	}

	/**
	 * Adjusts state when an element closes. Opcodes whose tag flags have bit 2 end any sawBreak
	 * run, and opcode 97 first writes the deferred text. Opcodes 83 and 115 write end tags 132 and
	 * 190 in the reverse of the order updateFlagsForLoad opened them. Alternatively, for 83 on a
	 * text source without formatting, output stops by setting stopDepth to 0 and dropping all
	 * markers.
	 */
	private void updateFlags() {
		if ((opcode & 0xFF) > 7) {
			if ((((TagTable.TagInfo) TagTable.entries[opcode & 0xFF]).flags & 2) != 0) {
				if (opcode == 97 && sawBreak && hasFormatting)
					writeTrailer();
				sawBreak = false;
				readyFlag = true;
			}
			if (opcode == 83 || opcode == 115) {
				if (!hasFormatting && (!keepLeading || opcode != 83)) {
					if (opcode == 83 && isTextSource) {
						stopNow = true;
						stopDepth = 0;
						markerCount = 0;
					}
				} else {
					stopNow = true;
					writer.writeEndTag((short) 132);
					writer.writeEndTag((short) 190);
				}
			}
			else if (opcode == 22) {
				if (hasPendingBreak && stopDepth != 0) {
					writer.writeEndTag((short) 54);
					writer.writeNewLine(true);
					hasPendingBreak = false;
				}
				// With preserveSpace, opcode 22 is handled as 36 from here on.
				if (preserveSpace)
					opcode = 36;
			} else if (opcode == 102)
				stopNow = true;
			else if (opcode == 57) {
				// 57 becomes 58 whenever formatting is on, matching updateFlagsForLoad.
				if (hasFormatting)
					opcode = 58;
			}
		} else if (opcode == 7) {
			if (hasFormatting)
				stopNow = true;
		}
	}

	/**
	 * Adjusts state when an element opens, mirroring updateFlags; it may rewrite opcode before
	 * encodeCallOp reads it.
	 */
	private void updateFlagsForLoad() {
		if ((opcode & 0xFF) > 7)
			if (opcode == 22) {
				if (preserveSpace) {
					sawEnd = true;
					opcode = 36;
				}
			} else if (opcode == 71) {
				// Without formatting, opcode 71 is stopped by attribute 105, or by attribute 168
				// whose value matches one of two fixed strings; the first such attribute decides.
				if (!hasFormatting) {
					output.cursor().resetPosition();
					RecordCursor iter = output.cursor().iterator().copy();
					while (iter.moveNext()) {
						RecordView operand = iter.view().resolve();
						if (operand.nameCode() == 168) {
							if (!operand.value().matches(ResourceDecoder.decodeString(new byte[] {}))
									&& !operand.value().matches(ResourceDecoder.decodeString(new byte[] {})))
								continue;
							stopNow = true;
							break;
						} else if (operand.nameCode() == 105) {
							stopNow = true;
							break;
						}
					}
				}
			} else if (opcode == 97) {
				// readyFlag becomes false when attribute 20 exists with a value other than a fixed
				// string, which keeps markHeadingFlag from setting sawBreak.
				readyFlag = true;
				if (output.cursor().findByKey((short) 20)
						&& !output.cursor().view().value().matches(ResourceDecoder.decodeString(new byte[] {})))
					readyFlag = false;
			} else if (opcode == 102)
				stopNow = true;
			else if (opcode == 83 || opcode == 115) {
				// Opens tags 190 and 132 in that order, and updateFlags closes them in reverse.
				if (hasFormatting || keepLeading && opcode == 83) {
					stopNow = true;
					writer.writeNewLine(true);
					writer.writeStartTag((short) 190);
					writer.writeStartTag((short) 132);
					writer.closeTag();
				}
			} else if (opcode == 57) {
				if (hasFormatting)
					opcode = 58;
			}
	}

	private void dispatchOpcode(byte value) {
		// output is refreshed before each token, so every encode method sees the current record.
		// Token code 3 takes the new code page from output.count, and code 5 does nothing.
		output = source.getRecords();
		if (handled || shouldEmitStop())
			switch (value) {
			case 0:
				break;
			case 1:
				encodeStoreOp();
				break;
			case 2:
				encodeRetOp();
				break;
			case 3:
				if (writer.hasOutputCodePage() && writer.isCodePageOutput()) {
					int codePage = output.count;
					writer.setOutputCodePage(CharsetInfo.getEncodingForCodePage(codePage));
				}
				break;
			case 4:
				if (output.hasMarked())
					encodeLoadOp();
				else
					encodeCallOp();
				break;
			case 5:
				break;
			case 6:
				encodeEnterOp();
				break;
			case 7:
				encodeLeaveOp();
				break;
			case 8:
				encodeReturnOp();
				break;
			case 9:
				encodeThrowOp();
				break;
			}
	}

	/**
	 * Closes the element of the current record. It lowers depth, runs updateFlags, and restores
	 * the stopNow and hasPendingOp state saved in markers at that depth. Unless the element is
	 * stopped, the end tag goes to the handler through pendingOperation when a hand-off is
	 * pending, or to encodeFlow otherwise; a stopped element with a hand-off still informs the
	 * handler.
	 */
	private void encodeLoadOp() {
		byte crossCheck = 0;
		if (output.hasFullMode()) {
			if (depth > 0)
				depth--;
			opcode = output.getKind();
			stopNow = false;
			hasPendingOp = false;
			pendingSeparator = false;
			crossCheck = 1;
			updateFlags();
			if (depth >= stopDepth)
				stopNow = true;
			else {
				if (markerCount != 0 && (opcode & 0xFF) > 7 && markers[markerCount - 1].start >= depth)
					if (markers[markerCount - 1].start == depth) {
						markerCount--;
						stopNow = markers[markerCount].isTerminal;
						hasPendingOp = markers[markerCount].isPending;
					} else {
						int position;
						// The loop has no body; it moves position past markers deeper than depth.
						// Example: starts 2, 6, 8 and depth 6 give position 2. The 8 drops to 6,
						// the marker at index 1 is restored and removed, and the stack becomes 2,
						// 6.
						for (position = markerCount; position > 0 && markers[position - 1].start > depth; position--)
							;
						{
							int index = position;
							while (index < markerCount) {
								markers[index].start -= 2;
								index++;
							}
						}
						if (position > 0 && markers[position - 1].start == depth) {
							stopNow = markers[position - 1].isTerminal;
							hasPendingOp = markers[position - 1].isPending;
							for (; position < markerCount; position++)
								markers[position].copyTo(markers[position - 1]);
							markerCount--;
						}
					}
				// In a full-mode record, opcode 7 with count 1 is stopped.
				if (output.count == 1 && opcode == 7)
					stopNow = true;
			}
		}
		if (!stopNow) {
			// Only bits 0x47 of the status are passed to the handler.
			short flags = (short) (output.getStatus() & 0x47);
			if (output.hasWideMode())
				crossCheck |= 2;
			if (output.hasHeader())
				crossCheck |= 4;
			// State 3 finishes a header left open by the previous record and clears the header
			// bits from crossCheck and flags.
			if (state == 3) {
				output.headerCursor().updateWith(new TextOutputSink(writer.getTagNameWriter()));
				if (output.hasWideStatus())
					state = 0;
				output.headerCursor().resetHeader();
				crossCheck &= 0xFB;
				flags &= 0xF8;
			}
			if (crossCheck != 0)
				if (hasPendingOp) {
					writer.setLocked(false);
					if (output.hasFullMode())
						pendingOperation.setTag(true, ((TagTable.TagInfo) TagTable.entries[opcode & 0xFF]).code, false);
					pendingOperation.setArguments(false, 0, new RtfControlPair(output.getMode(), flags));
					owner.invoke(pendingOperation, writer);
					pendingOperation.clear();
				} else if (output.hasFullMode())
					encodeFlow(false);
		} else if (hasPendingOp) {
			short position = (short) (output.getStatus() & 0x47);
			writer.setLocked(false);
			if (output.hasFullMode())
				pendingOperation.setTag(true, ((TagTable.TagInfo) TagTable.entries[opcode & 0xFF]).code, true);
			pendingOperation.setArguments(false, 0, new RtfControlPair(output.getMode(), position));
			owner.invoke(pendingOperation, writer);
			pendingOperation.clear();
		}
		// At the record's end, depth takes back its second step for opcodes above 7; for lower
		// opcodes it is raised again while above 0.
		if (output.hasWideMode()) {
			if (writer.isTagOpen())
				writer.closeTag();
			if ((opcode & 0xFF) > 7) {
				if (depth > 0)
					depth--;
				if (stopDepth != Integer.MAX_VALUE && depth < stopDepth)
					stopDepth = Integer.MAX_VALUE;
			} else if (depth > 0)
				depth++;
		}
	}

	/**
	 * Handles the end of input. It closes an open tag 54 unless stopDepth is 0, and writes an
	 * empty tag 54 when preserveSpace is set and no opcode 22 element opened. It flushes the
	 * writer unless nested and sets finished, after which process does nothing.
	 */
	private void encodeStoreOp() {
		writer.setLocked(false);
		if (hasPendingBreak && stopDepth != 0) {
			writer.writeEndTag((short) 54);
			writer.writeNewLine(true);
			hasPendingBreak = false;
		}
		if (preserveSpace && !sawEnd) {
			writer.writeStartTag((short) 54);
			writer.writeEndTag((short) 54);
			writer.writeNewLine(true);
		}
		if (!isNested)
			writer.flush();
		finished = true;
	}

	private void encodeReturnOp() {
		// A token with count 0 closes the tag 54 that encodeThrowOp opened.
		if (output.count == 0 && hasPendingBreak) {
			writer.writeEndTag((short) 54);
			writer.writeNewLine(true);
			hasPendingBreak = false;
		}
	}

	private void encodeThrowOp() {
		// A nonzero count opens tag 54 on a new line and leaves it for encodeReturnOp,
		// encodeStoreOp or an opcode 22 element to close.
		if (output.count != 0) {
			writer.writeNewLine(true);
			writer.writeStartTag((short) 54);
			hasPendingBreak = true;
		}
	}

	private void encodeEnterOp() {
		// Lowers depth by two per count; encodeLeaveOp adds its own count back and clears
		// pendingDepth. For example, depth 6 with count 2 gives 2.
		pendingDepth = output.count * 2;
		depth -= pendingDepth;
	}

	private void encodeLeaveOp() {
		depth += output.count * 2;
		pendingDepth = 0;
	}

	/**
	 * Opens the element of the current record or continues it. Tag spec low nibble 1 stops the
	 * element and all inside it, 2 only the element, and 3 keeps the element but stops its
	 * children, while bit 0x40 hands it to the handler. stateFlags marks 1 full mode, 2 wide mode,
	 * 4 header, 8 operands and 16 opcode below 7, and zero means nothing to write. A part left
	 * open in state is resumed before emitPending writes the rest.
	 */
	private void encodeCallOp() {
		byte stateFlags = 0;
		// While sawBreak is set, child records of kind 2 are buffered for writeTrailer instead of
		// being written.
		if (sawBreak && output.getKind() == 2 && hasFormatting) {
			writeBuffered();
			return;
		}
		if (output.hasFullMode()) {
			depth++;
			opcode = output.getKind();
			stopNow = false;
			forceStop = false;
			pendingCall = false;
			updateFlagsForLoad();
			if (depth >= stopDepth)
				stopNow = true;
			else {
				if (!stopNow) {
					hasPendingOp = false;
					inlineMode = false;
					if (hasFormatting || owner != null) {
						short mode = isPacked ? GroupTable.byteSpecs[output.getCode()].packedTagFlags() : GroupTable.byteSpecs[output.getCode()].tagFlags();
						if (owner != null && 0 != (mode & 0x40))
							hasPendingOp = true;
						else if (hasFormatting) {
							inlineMode = 0 != (mode & 0x20);
							switch ((short) (mode & 0xF)) {
							case 1:
								stopNow = true;
								stopDepth = depth;
								break;
							case 2:
								stopNow = true;
								break;
							case 3:
								stopDepth = depth + 1;
								break;
							}
						}
					}
					if (!stopNow) {
						pendingWrite = false;
						pendingSeparator = false;
						stateFlags = 1;
					}
				}
			}
		}
		if (stopNow) {
			closeInstruction();
			return;
		}
		short flags = output.getStatus();
		if (output.hasWideMode())
			stateFlags |= 2;
		if ((opcode & 0xFF) < 7) {
			stateFlags |= 16;
			pendingCount = 0;
		} else {
			if (output.hasHeader() || output.hasWideStatus())
				stateFlags |= 4;
			collectOperands();
			if (pendingCount != 0)
				stateFlags |= 8;
		}
		if (stateFlags == 0) {
			closeInstruction();
			return;
		}
		byte decision = state;
		if (decision == 1) {
			encodeFlow(true);
			// With a hand-off pending, the operands and header already written by encodeFlow are
			// dropped and the wide bit is cleared, so emitPending passes only the rest. Otherwise
			// encodeFlow has written everything.
			if (hasPendingOp && (byte) (stateFlags & 0x02) != 0) {
				pendingCount = 0;
				output.headerCursor().resetHeader();
				stateFlags &= 0xFD;
				flags = 0;
			} else
				stateFlags = 0;
		} else if (decision == 3) {
			output.headerCursor().updateWith(new TextOutputSink(writer.getTagNameWriter()));
			if (output.hasWideStatus())
				state = 0;
			output.headerCursor().resetHeader();
			stateFlags &= 0xFB;
			flags &= 0xF8;
		} else if (decision == 4) {
			encodeInstruction(0);
			// The first reference finished the open value, so later passes start at the second.
			referenceBase = 1;
			if (--pendingCount == 0)
				stateFlags &= 0xF7;
			flags &= 0xC7;
		} else if (decision == 5) {
			encodeBranch(0);
			// Unless it is the record's only reference and lacks flag 0x10, the first operand's
			// raw name is reset, its low three flag bits are cleared, and its reference stays for
			// emitPending; otherwise that reference is consumed here.
			if (1 != pendingCount) {
				output.cursor().seek(0).resolve().rawName().resetValue();
				output.cursor().seek(0).resolve().setFlags((short) (output.cursor().seek(0).resolve().flags() & 0xF8));
			} else if ((output.cursor().seek(0).resolve().flags() & 0x10) != 0) {
				output.cursor().seek(0).resolve().rawName().resetValue();
				output.cursor().seek(0).resolve().setFlags((short) (output.cursor().seek(0).resolve().flags() & 0xF8));
			} else {
				referenceBase = 1;
				pendingCount--;
				stateFlags &= 0xF7;
				flags &= 0xC7;
			}
		} else if (decision == 6) {
			encodeCompare(0);
			referenceBase = 1;
			if (--pendingCount == 0)
				stateFlags &= 0xF7;
			flags &= 0xC7;
		}
		emitPending(stateFlags);
		closeInstruction();
	}

	/**
	 * With a hand-off pending, the tag and operands go to the RtfTagHandler through one reused
	 * Batch, and the tag is set only in full mode or when pendingWrite asks for it. Afterwards the
	 * handler's answers may keep a marker, limit children or skip content. A record outside wide
	 * mode that is still running is stopped with forceStop, so no marker is pushed. Otherwise the
	 * writer gets the tag, the operands and, for opcode 7 with wide mode, the tag finish.
	 */
	private void emitPending(byte v) {
		if (v != 0) {
			if (hasPendingOp) {
				if (pendingOperation == null)
					pendingOperation = new Batch(this);
				writer.setLocked(false);
				if (output.hasFullMode() || pendingWrite) {
					pendingOperation.setTag(false, ((TagTable.TagInfo) TagTable.entries[opcode & 0xFF]).code, false);
					pendingWrite = false;
				}
				pendingOperation.setArguments(output.hasSigned(), pendingCount, new RtfControlPair(output.getMode(), output.getStatus()));
				owner.invoke(pendingOperation, writer);
				pendingOperation.clear();
				if (output.hasWideMode() || copyMode) {
					if (pendingOperation.keepsMarker())
						pendingCall = true;
					if (pendingOperation.limitsDepth())
						stopDepth = depth + 1;
					if (output.hasFullMode())
						if (pendingOperation.skipsContent())
							stopNow = true;
					if (!stopNow && !output.hasWideMode()) {
						stopNow = true;
						forceStop = true;
						state = 0;
					}
				}
			} else {
				if (output.hasFullMode())
					encodeFlow(false);
				if (pendingCount != 0)
					encodeAll();
				if (output.hasWideMode() && opcode == 7)
					writer.finishTag(output.hasSigned());
			}
		}
	}

	/**
	 * Closes an open tag and adjusts depth at a wide-mode record. A signed record, or opcode 7 or
	 * below, takes back the step from encodeCallOp. Otherwise depth takes its second step, and on
	 * a text source a marker is pushed when the element was stopped without forceStop or set
	 * pendingCall; marker storage starts at four and doubles.
	 */
	private void closeInstruction() {
		if (output.hasWideMode()) {
			if (writer.isTagOpen())
				writer.closeTag();
			if (output.hasSigned() || (opcode & 0xFF) <= 7) {
				depth--;
				if (stopDepth != Integer.MAX_VALUE && depth < stopDepth)
					stopDepth = Integer.MAX_VALUE;
			} else {
				if (isTextSource) {
					if (depth < stopDepth && (stopNow && !forceStop || pendingCall)) {
						if (markers == null)
							markers = (Marker[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(Marker.class), 4));
						else if (Array.boxing(markers).getLength() == markerCount) {
							Marker[] newArray = (Marker[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(Marker.class), Array.boxing(markers).getLength() * 2));
							Array.copy(Array.boxing(markers), 0, Array.boxing(newArray), 0, markerCount);
							markers = newArray;
						}
						markers[markerCount].start = depth;
						markers[markerCount].isTerminal = stopNow && !forceStop;
						markers[markerCount].isPending = pendingCall;
						markerCount++;
					}
				}
				depth++;
				markHeadingFlag();
			}
		}
	}

	// Sorts the operands of the current record into the reference table, buffering text that is rewritten later.
	private void collectOperands() {
		RecordView operand = new RecordView();
		referenceBase = 0;
		RecordCursor cursor = output.cursor().copy();
		boolean hasComplexParams = hasFormatting;
		if (hasComplexParams) {
			pendingCount = 0;
			useReferenceTable = true;
			slotCount = 0;
			textBuffer.reset();
			if (references == null)
				references = (Reference[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(Reference.class), DecimalMath.max(cursor
						.count() + 1, 32)));
			else if (references.length <= cursor.count()) {
				Reference[] newReferences = (Reference[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(Reference.class), DecimalMath.max(Array
						.boxing(references).getLength() * 2, cursor.count() + 1)));
				references = newReferences;
			}
			for (int index = 0; index < cursor.count(); index++) {
				cursor.seek(index).copyTo(operand);
				// An operand without a name continues the previous record's open attribute and
				// keeps its type.
				short argType = lastOpcode;
				if (operand.hasName()) {
					short spec;
					if (isPacked)
						spec = GroupTable.byteSpecs[operand.nameCode()].packedAttributeFlags();
					else
						spec = GroupTable.byteSpecs[operand.nameCode()].attributeFlags();
					// Bit 0x80 on both the attribute and the tag lets a tag-specific rangeSpecs
					// entry override the flags, and the first match wins.
					if ((spec & 0x80) != 0 && (GroupTable.byteSpecs[output.getCode()].tagFlags() & 0x80) != 0) {
						for (int r = 0; r < GroupTable.rangeSpecs.length; r++)
							if (GroupTable.rangeSpecs[r].tagCode() == output.getCode()
							&& GroupTable.rangeSpecs[r].attributeCode() == operand.nameCode()) {
								if (isPacked)
									spec = GroupTable.rangeSpecs[r].packedAttributeFlags();
								else
									spec = GroupTable.rangeSpecs[r].attributeFlags();
								break;
							}
					}
					// Types 7 and 8 apply only with preserveSpace; otherwise they become 4, a
					// verbatim value.
					if (!preserveSpace && (spec == 7 || spec == 8))
						spec = 4;
					// Bit 0x40 hands the attribute to the handler; in copy mode, outside full
					// mode, it becomes type 3, an empty value, instead.
					if (owner != null && !inlineMode && (spec & 0x40) != 0) {
						if (!output.hasFullMode() && copyMode)
							spec = 3;
						else {
							pendingWrite = pendingWrite || !hasPendingOp;
							hasPendingOp = true;
						}
					}
					argType = (short) (spec & 0xF);
					if (!operand.isComplete())
						lastOpcode = argType;
				}
				// Type 1 drops the attribute, 3 keeps its name with an empty value, and 4 keeps it
				// unchanged. Types 6 and 9 move its text into byteBuffer, which ends up as one
				// kind 2 row. Other types go through pendingBuffer.
				switch (argType) {
				case 1:
					break;
				case 3:
					lastOpcode = 1;
					references[pendingCount].index = (short) index;
					references[pendingCount].position = 1;
					pendingCount++;
					break;
				case 4:
					references[pendingCount].index = (short) index;
					references[pendingCount].position = (short) 0;
					pendingCount++;
					break;
				case 6:
					if (operand.hasName()) {
						// A separator string goes between named operands of types 6 and 9, so the
						// queued text reads as one list.
						if (pendingSeparator)
							writeText(ResourceDecoder.decodeString(new byte[] {}));
						pendingSeparator = true;
					}
					writeOperand(operand.resolve());
					break;
				case 9:
					if (operand.hasName()) {
						if (pendingSeparator)
							writeText(ResourceDecoder.decodeString(new byte[] {}));
						pendingSeparator = true;
					}
					writeText(ResourceDecoder.decodeString(new byte[] {}));
					writeOperand(operand.resolve());
					break;
				default: {
					// While a run is open, an unfinished operand without a value is recorded as
					// kind 5 (name only) and its value waits for a later record; an operand that
					// has a value or is complete ends the run and empties pendingBuffer first.
					if (operand.hasName())
						inTextRun = true;
					if (inTextRun) {
						operand.value().clearValue();
						if (operand.hasValue() || operand.isComplete()) {
							inTextRun = false;
							pendingBuffer.reset();
						} else {
							if (operand.hasName() || operand.hasRawName()) {
								references[pendingCount].index = (short) index;
								references[pendingCount].position = (short) 5;
								pendingCount++;
							}
							break;
						}
					}
					boolean emitPending = false;
					// Values collect in pendingBuffer up to 4096 characters; an append that does
					// not fit forces a decision now, as if the value were complete.
					if (operand.hasValue() && !operand.value().atEnd())
						if (!pendingBuffer.tryAppend(operand.resolve(), 4096))
							emitPending = true;
					if (operand.isComplete() || emitPending) {
						lastOpcode = 1;
						switch (argType) {
						case 5:
							// Only a value that starts with '#' under preserveSpace and has
							// letters after the '#' becomes a slot (kind 3); every other result of
							// scanPathPrefix records kind 1, an empty value.
							switch (scanPathPrefix(pendingBuffer.getChars(), pendingBuffer.getCount(), hasPendingOp)) {
							case 0:
								if (pendingBuffer.getCount() <= 256 && operand.isComplete())
									break;
								lastOpcode = 1;
								references[pendingCount].index = (short) index;
								references[pendingCount].position = 1;
								pendingCount++;
								continue;
							case 1:
								lastOpcode = 1;
								references[pendingCount].index = (short) index;
								references[pendingCount].position = 1;
								pendingCount++;
								continue;
							case 3: {
								if (!preserveSpace)
									break;
								int remainingLetters = countLetters(pendingBuffer.getChars(), 1, pendingBuffer
										.getCount() - 1);
								if (remainingLetters == 0) {
									lastOpcode = 1;
									references[pendingCount].index = (short) index;
									references[pendingCount].position = 1;
									pendingCount++;
									continue;
								}
								// The slot text is '#', then prefixText, then the letters up to
								// the first space; for "#top x" the letters are "top", so the
								// length is 1 plus the length of prefixText plus 3.
								int slotIndex = allocSlot(index, textBuffer.getCount(),
										0 + textBuffer.writeChar('#', Integer.MAX_VALUE)
										+ textBuffer.writeString(prefixText, Integer.MAX_VALUE)
										+ textBuffer.writeChars(pendingBuffer.getChars(), 1, remainingLetters, Integer.MAX_VALUE));
								references[pendingCount].index = (short) slotIndex;
								references[pendingCount].position = (short) 3;
								pendingCount++;
								continue;
							}
							}
							lastOpcode = 1;
							references[pendingCount].index = (short) index;
							references[pendingCount].position = 1;
							pendingCount++;
							break;
						case 7: {
							int startIndex = textBuffer.getCount();
							int written = 0;
							// Type 7 keeps only the first space-free run, placed after prefixText;
							// a value starting with a space yields an empty slot, which is written
							// as an empty value.
							int length = countLetters(pendingBuffer.getChars(), 0, pendingBuffer.getCount());
							if (length != 0)
								written = written + textBuffer.writeString(prefixText, Integer.MAX_VALUE)
										+ textBuffer.writeChars(pendingBuffer.getChars(), 0, length, Integer.MAX_VALUE);
							int slotIndex = allocSlot(index, startIndex, written);
							references[pendingCount].index = (short) slotIndex;
							references[pendingCount].position = (short) 3;
							pendingCount++;
							break;
						}
						case 8: {
							int startIndex = textBuffer.getCount();
							int written = 0;
							int offset = 0;
							int length = countLetters(pendingBuffer.getChars(), offset, pendingBuffer.getCount() - offset);
							// Joins the space-separated parts, each behind the prefix, with single spaces
							while (length != 0) {
								written = written + textBuffer.writeString(prefixText, Integer.MAX_VALUE)
										+ textBuffer.writeChars(pendingBuffer.getChars(), offset, length, Integer.MAX_VALUE);
								int end = offset + length;
								// countDigits returns the number of spaces at end, so offset jumps
								// over the whole gap. For "x  yz" the runs are "x" and "yz",
								// giving prefixText, x, a space, prefixText, yz.
								offset = end + countDigits(pendingBuffer.getChars(), end, pendingBuffer.getCount() - end);
								length = countLetters(pendingBuffer.getChars(), offset, pendingBuffer.getCount() - offset);
								if (length != 0)
									written += textBuffer.writeChar(' ', Integer.MAX_VALUE);
							}
							int slotIndex = allocSlot(index, startIndex, written);
							references[pendingCount].index = (short) slotIndex;
							references[pendingCount].position = (short) 3;
							pendingCount++;
							break;
						}
						default:
							lastOpcode = 1;
							references[pendingCount].index = (short) index;
							references[pendingCount].position = 1;
							pendingCount++;
							break;
						}
						break;
					} else if (operand.hasName() || operand.hasRawName()) {
						references[pendingCount].index = (short) index;
						references[pendingCount].position = (short) 5;
						pendingCount++;
					}
				}
				}
			}
			// The text queued for types 6 and 9 becomes one kind 2 row with index -1, added only
			// in wide mode or when a hand-off is pending in copy mode.
			if (pendingSeparator && (output.hasWideMode() || hasPendingOp && copyMode)) {
				references[pendingCount].index = -1;
				references[pendingCount].position = (short) 2;
				pendingCount++;
			}
		} else {
			// Without formatting every operand is emitted verbatim; the scan only looks for the
			// first attribute with bit 0x40, to hand the element to the handler.
			pendingCount = cursor.count();
			useReferenceTable = false;
			if (owner != null && !hasPendingOp && !inlineMode)
				for (int index = 0; index < cursor.count(); index++) {
					cursor.seek(index).copyTo(operand);
					if (operand.hasName()) {
						short spec = GroupTable.byteSpecs[operand.nameCode()].attributeFlags();
						if ((spec & 0x80) != 0 && (GroupTable.byteSpecs[output.getCode()].tagFlags() & 0x80) != 0) {
							for (int r = 0; r < GroupTable.rangeSpecs.length; r++)
								if (GroupTable.rangeSpecs[r].tagCode() == output.getCode()
								&& GroupTable.rangeSpecs[r].attributeCode() == operand.nameCode()) {
									spec = GroupTable.rangeSpecs[r].attributeFlags();
									break;
								}
						}
						if ((spec & 0x40) != 0
						&& (output.hasFullMode() || !copyMode)) {
							pendingWrite = pendingWrite || !hasPendingOp;
							hasPendingOp = true;
							break;
						}
					}
				}
		}
	}

	private void encodeRetOp() {
		// Writes a text token unless depth suppresses it: buffered while sawBreak is set with
		// formatting, a line break when count is 1, and otherwise the content as text.
		if (depth < stopDepth) {
			if (sawBreak && hasFormatting)
				writeBuffered();
			else if (output.count == 1)
				writer.writeNewLine();
			else if (output.content().hasText())
				output.content().writeTo(new TextOutputSink(writer.getTextWriter()));
		}
	}

	@Override
	public void process() {
		if (!finished) {
			byte bytecode;
			bytecode = source.nextToken();
			// A token code of 0 is ignored.
			if (bytecode != 0)
				dispatchOpcode(bytecode);
		}
	}

	private static boolean isKnownName(char[] text, int offset) {
		// Only a prefix of 2 to 20 characters before the ':' is looked up; shorter or longer ones
		// never count as known.
		if (offset < 2 || offset > 20)
			return false;
		else {
			if (!namesLoaded)
				loadKnownNames();
			return knownNames.containsKey(StringUtil.fromCharRange(text, 0, offset));
		}
	}

	@Override
	public void dispose() {
		if (source != null && source instanceof IDisposable)
			((IDisposable) source).dispose();
		// Only an encoder that is not nested disposes the writer; afterwards source, writer,
		// codeStream, byteBuffer and output are all null.
		if (!isNested && writer != null && TypeCasts.isInstanceOf(writer, IDisposable.class))
			writer.dispose();
		if (codeStream != null && codeStream instanceof IDisposable)
			codeStream.dispose();
		if (byteBuffer != null && byteBuffer instanceof IDisposable)
			byteBuffer.dispose();
		source = null;
		writer = null;
		codeStream = null;
		byteBuffer = null;
		output = null;
		DisposeHelper.suppressFinalize(this);
	}

	/**
	 * Renders the queued text into textBuffer and turns the row into kind 4, pointing at a new
	 * slot that covers exactly the added characters. The slot's kind takes the row's old index,
	 * which is -1 for the row that collectOperands adds.
	 */
	private void encodeDeferredAt(int index) {
		int startIndex = textBuffer.getCount();
		encodeDeferred();
		int flags = textBuffer.getCount() - startIndex;
		int slotIndex = allocSlot(references[index + referenceBase].index, startIndex, flags);
		references[index + referenceBase].index = (short) slotIndex;
		references[index + referenceBase].position = (short) 4;
	}

	/**
	 * Returns the number of space characters at the start of the range and stops at the first
	 * non-space; for "  ab" it returns 2.
	 */
	private static int countDigits(char[] text, int offset, int length) {
		int count = 0;
		for (; length != 0; length--) {
			int digitCode = CharUtil.toCodePoint(text[offset++]);
			if (!CharUtil.isSpace(digitCode))
				return count;
			count++;
		}
		return count;
	}
}
