/*
 * Keeps the content of a text tree in one store: a ring buffer of run entries, plus pooled arrays
 * of tree nodes, slots, name entries and frames that callers reach through small index handles.
 * Appends either extend the currently open run header or start a new one, growing the ring when it
 * is full, and entries are found again through absolute offsets that are shifted by baseOffset and
 * wrapped by head. Each pool hands out indices from its own free list first, then from its
 * high-water count, and doubles its array when full. Name and frame entries are reference counted,
 * and freeing a slot or frame releases the names and frames its operands point to. dump walks the
 * node tree depth first and prints the nodes, their entries and the raw runs.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.Struct;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamWriter;

import java.util.Arrays;

/**
 * Every pool uses the same scheme: an int head for its free list, with -1 meaning empty, and a
 * count of indices ever handed out. Freed indices are reused before the count grows, and handles
 * carry only this store plus an index.
 */
class TextTreeStore
{
    /**
     * Optional mirror of appended text, created only by ensureSink; appendChars feeds it every
     * char except runs of kind 57344.
     */
    private StringAppender sink;
    /**
     * Index 0 is never handed out, because nodeCount starts at 1 and the root node sits at index
     * 1.
     */
    Node2[] nodes = (Node2[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Node2.class), 16));
    private int freeNode = -1;
    /**
     * Next never-used node index; allocNode doubles the array when this reaches its length.
     */
    private int nodeCount;
    /**
     * Capacity 44 leaves room beyond the 28 template slots that the constructor copies in first.
     */
    Slot[] slots = (Slot[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Slot.class), 44));
    private int freeSlot;
    /**
     * Starts at 28, so slots allocated later get indices 28 and up.
     */
    private int slotCount;
    /**
     * Created in the constructor with 18 entries, the first 2 filled from nameTemplates.
     */
    NameEntry[] names;
    private int freeName;
    private int nameCount;
    /**
     * Created in the constructor with 17 entries, the first filled from frameTemplates.
     */
    Frame[] frames;
    private int freeFrame;
    private int frameCount;
    /**
     * Buffer index of the char at offset baseOffset, the oldest char in the ring.
     */
    private int head;
    // Ring buffer of run headers, each followed by the chars of text runs.
    private char[] buffer;
    /**
     * Number of ring chars in use, headers included; endOffset adds this to baseOffset.
     */
    private int used;
    /**
     * Absolute offset of the char at head; offsets are handled as unsigned 32-bit values
     * throughout.
     */
    private long baseOffset;
    /**
     * Kind of the run header last written, or 0 when no run is open, so the next append always
     * starts a new header.
     */
    private int currentKind;
    /**
     * Ring index of that open run header, which later appends may lengthen in place.
     */
    private int currentIndex;
    /**
     * Shared prototypes that every new store copies into slots 0 to 27.
     */
    static Slot[] slotTemplates;
    /**
     * The first entry uses the default constructor, so its lockCount is 0; the second is locked
     * with lockCount Integer.MAX_VALUE and carries a decoded name.
     */
    static NameEntry[] nameTemplates = new NameEntry[] { new NameEntry(), new NameEntry(HiddenStringDecoder.decode(new byte[]{})) };
    static Frame[] frameTemplates = new Frame[] { new Frame() };
    /**
     * Lazily created 4096-char work area, handed out by scratchBuffer and shared by all its
     * callers.
     */
    private char[] scratch;

    static {
        // Builds the 28 slot templates; each pairs a BitPairs value, a BitFlags value and an
        // optional EntryRecord list. Only template 0 uses the no-argument constructor, so it alone
        // has lockCount 0, while the others are locked.
        final Slot[] templates = (Slot[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Slot.class), 28));
        templates[0] = new Slot();
        templates[1] = new Slot(new BitPairs(0L), new BitFlags(0L), null);
        templates[2] = new Slot(new BitPairs(12L), new BitFlags(0L), null);
        // In every template that has records, the BitFlags value sets exactly bit (id − 17) for
        // each record id. For example, template 10 has ids 21 and 22 with 48 = bits 4 and 5, and
        // template 25 has ids 42 and 43 with bits 25 and 26; keep the two in step when editing.
        final EntryRecord[] operations3 = { new EntryRecord(21, new Operand((byte)16, 1)) };
        templates[3] = new Slot(new BitPairs(12L), new BitFlags(16L), operations3);
        templates[4] = new Slot(new BitPairs(12288L), new BitFlags(0L), null);
        templates[5] = new Slot(new BitPairs(48L), new BitFlags(0L), null);
        templates[6] = new Slot(new BitPairs(192L), new BitFlags(0L), null);
        final EntryRecord[] operations7 = { new EntryRecord(21, new Operand((byte)16, -1)) };
        templates[7] = new Slot(new BitPairs(8L), new BitFlags(16L), operations7);
        final EntryRecord[] operations8 = { new EntryRecord(21, new Operand((byte)16, -1)) };
        templates[8] = new Slot(new BitPairs(768L), new BitFlags(16L), operations8);
        final EntryRecord[] operations9 = { new EntryRecord(21, new Operand((byte)16, -1)) };
        templates[9] = new Slot(new BitPairs(3072L), new BitFlags(16L), operations9);
        final EntryRecord[] operations10 = { new EntryRecord(21, new Operand((byte)16, -1)), new EntryRecord(22, new Operand((byte)3, 1)) };
        templates[10] = new Slot(new BitPairs(0L), new BitFlags(48L), operations10);
        templates[11] = new Slot(new BitPairs(50331648L), new BitFlags(0L), null);
        final EntryRecord[] operations12 = { new EntryRecord(20, new Operand((byte)6, 255)) };
        templates[12] = new Slot(new BitPairs(192L), new BitFlags(8L), operations12);
        final EntryRecord[] operations13 = { new EntryRecord(30, new Operand((byte)10, 2240)), new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[13] = new Slot(new BitPairs(0L), new BitFlags(24576L), operations13);
        final EntryRecord[] operations14 = { new EntryRecord(23, new Operand((byte)5, 1)) };
        templates[14] = new Slot(new BitPairs(0L), new BitFlags(64L), operations14);
        final EntryRecord[] operations15 = { new EntryRecord(21, new Operand((byte)16, -1)), new EntryRecord(22, new Operand((byte)3, 1)),
                new EntryRecord(30, new Operand((byte)10, 2240)), new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[15] = new Slot(new BitPairs(62914560L), new BitFlags(24624L), operations15);
        final EntryRecord[] operations16 = { new EntryRecord(21, new Operand((byte)16, -2)), new EntryRecord(22, new Operand((byte)3, 1)),
                new EntryRecord(30, new Operand((byte)10, 2240)), new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[16] = new Slot(new BitPairs(62914560L), new BitFlags(24624L), operations16);
        final EntryRecord[] operations17 = { new EntryRecord(21, new Operand((byte)16, -1)), new EntryRecord(22, new Operand((byte)3, 1)),
                new EntryRecord(30, new Operand((byte)10, 4160)) };
        templates[17] = new Slot(new BitPairs(62914560L), new BitFlags(8240L), operations17);
        final EntryRecord[] operations18 = { new EntryRecord(28, new Operand((byte)10, 4800)), new EntryRecord(29, new Operand((byte)10, 4800)),
                new EntryRecord(30, new Operand((byte)10, 2240)), new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[18] = new Slot(new BitPairs(0L), new BitFlags(30720L), operations18);
        final EntryRecord[] operations19 = { new EntryRecord(21, new Operand((byte)15, 6)), new EntryRecord(30, new Operand((byte)10, 2240)),
                new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[19] = new Slot(new BitPairs(12L), new BitFlags(24592L), operations19);
        final EntryRecord[] operations20 = { new EntryRecord(21, new Operand((byte)15, 5)), new EntryRecord(30, new Operand((byte)10, 2240)),
                new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[20] = new Slot(new BitPairs(12L), new BitFlags(24592L), operations20);
        final EntryRecord[] operations21 = { new EntryRecord(21, new Operand((byte)15, 4)), new EntryRecord(30, new Operand((byte)10, 2240)),
                new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[21] = new Slot(new BitPairs(12L), new BitFlags(24592L), operations21);
        final EntryRecord[] operations22 = { new EntryRecord(21, new Operand((byte)15, 3)), new EntryRecord(30, new Operand((byte)10, 2240)),
                new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[22] = new Slot(new BitPairs(12L), new BitFlags(24592L), operations22);
        final EntryRecord[] operations23 = { new EntryRecord(21, new Operand((byte)15, 2)), new EntryRecord(30, new Operand((byte)10, 2240)),
                new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[23] = new Slot(new BitPairs(12L), new BitFlags(24592L), operations23);
        final EntryRecord[] operations24 = { new EntryRecord(21, new Operand((byte)15, 1)), new EntryRecord(30, new Operand((byte)10, 2240)),
                new EntryRecord(31, new Operand((byte)10, 2240)) };
        templates[24] = new Slot(new BitPairs(12L), new BitFlags(24592L), operations24);
        final EntryRecord[] operations25 = { new EntryRecord(42, new Operand((byte)5, 2)), new EntryRecord(43, new Operand((byte)7, 1)) };
        templates[25] = new Slot(new BitPairs(0L), new BitFlags(100663296L), operations25);
        final EntryRecord[] operations26 = { new EntryRecord(42, new Operand((byte)5, 1)) };
        templates[26] = new Slot(new BitPairs(0L), new BitFlags(33554432L), operations26);
        final EntryRecord[] operations27 = { new EntryRecord(30, new Operand((byte)10, 0)), new EntryRecord(31, new Operand((byte)10, 0)) };
        templates[27] = new Slot(new BitPairs(0L), new BitFlags(24576L), operations27);
        slotTemplates = templates;
    }
    
    /**
     * Builds a fresh store: copies the templates into the first pool entries, leaves every free
     * list empty, and creates the root node.
     */
    TextTreeStore() {
        // Template slots go to indices 0 to 27, which is why slotCount and the first allocated
        // slot index both start at 28.
        Array.copy(Array.boxing(TextTreeStore.slotTemplates), 0, Array.boxing(this.slots), 0, 28);
        this.slotCount = 28;
        this.freeSlot = -1;
        this.names = (NameEntry[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(NameEntry.class), 18));
        Array.copy(Array.boxing(TextTreeStore.nameTemplates), 0, Array.boxing(this.names), 0, 2);
        this.nameCount = 2;
        this.freeName = -1;
        this.frames = (Frame[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Frame.class), 17));
        Array.copy(Array.boxing(TextTreeStore.frameTemplates), 0, Array.boxing(this.frames), 0, 1);
        this.frameCount = 1;
        this.freeFrame = -1;
        // Skipping index 0 puts the root at index 1, where rootNode looks for it.
        this.nodeCount = 1;
        (this.nodes[this.nodeCount]).opcode = 1;
        (this.nodes[this.nodeCount]).flags = 5;
        (this.nodes[this.nodeCount]).arg = 0;
        (this.nodes[this.nodeCount]).startOffset = 0;
        (this.nodes[this.nodeCount]).next = this.nodeCount;
        (this.nodes[this.nodeCount]).endOffset = 0;
        (this.nodes[this.nodeCount]).minOffset = 0L;
        (this.nodes[this.nodeCount]).maxOffset = 4294967295L;
        (this.nodes[this.nodeCount]).token = null;
        (this.nodes[this.nodeCount]).cell = new BitPairs();
        (this.nodes[this.nodeCount]).bits = new BitFlags();
        (this.nodes[this.nodeCount]).operations = null;
        ++this.nodeCount;
        this.baseOffset = 0L;
        // One char is only a placeholder: the first reserve or ensureRoom needing more calls grow,
        // which rounds up to a multiple of 4096. For example, reserve(4) on this buffer grows it
        // to max(2, 4096) = 4096.
        this.buffer = new char[1];
    }
    
    /**
     * Code runs such as this one (kind 0x2000) store only a count in their header and no chars, so
     * consecutive calls with the same kind just add up their counts.
     */
    void writeIndent(final int count) {
        this.appendCode(8192, count);
    }
    
    void writeTabRun(final int count) {
        this.appendCode(32768, count);
    }
    
    /**
     * Adds a reference to the name entry or frame that a text or binary operand points to;
     * operands of any other kind are ignored. unmarkOperand undoes this.
     */
    void markOperand(final Operand operand) {
        if (operand.isText()) {
            this.nameFor(operand).addRef();
        }
        else if (operand.isBinary()) {
            this.frameFor(operand).addRef();
        }
    }
    
    void writeLengthRun(final int count) {
        this.appendCode(24576, count);
    }
    
    void writeDefaultRun(final int count) {
        this.appendCode(16384, count);
    }
    
    /**
     * Kind 40960 (0xA000) is a char-carrying run: its header is followed by length chars in the
     * ring.
     */
    void writeChars(final char[] chars, final int start, final int count) {
        this.appendChars(40960, chars, start, count);
    }
    
    /**
     * Appends count chars as one run of the given kind. The chars are merged into the open run
     * when the kind matches and the sum stays within 8191; otherwise a new header is written
     * first.
     */
    private void appendChars(final int kind, final char[] chars, final int start, final int count) {
        // Reserves one char more than the text to allow for a possible new header, so neither
        // branch below can overflow the ring.
        this.reserve(1 + count);
        // The first free ring index, computed before used changes; it wraps with the modulo.
        int position = (this.head + this.used) % this.buffer.length;
        // used counts the chars now and counts a new header only in the else branch, so a merge
        // costs exactly count chars.
        this.used += count;
        // For example, an open run of kind 40960 with length 5 and count 3 gives 8, which is
        // within 8191, so the header becomes 40960 | 8 and no new header is needed.
        if (this.currentKind == kind && count + lengthOf(this.buffer[this.currentIndex]) <= 8191) {
            this.buffer[this.currentIndex] = encode(kind, count + lengthOf(this.buffer[this.currentIndex]));
        }
        else {
            // The new header takes one more ring char.
            ++this.used;
            // Records this header as the open run and moves position past it, so the chars land
            // right after it.
            this.buffer[this.currentIndex = position++] = encode(this.currentKind = kind, count);
        }
        // A single char is stored directly, without the block copy.
        if (count == 1) {
            final char c = chars[start];
            // Runs of kind 57344 are stored but never mirrored to the sink.
            if (this.sink != null && kind != 57344) {
                this.sink.append(c);
            }
            this.buffer[position] = c;
        }
        else {
            if (this.sink != null && kind != 57344) {
                this.sink.append(chars, start, count);
            }
            // The chars may wrap around the end of the ring buffer.
            final int fitting = DecimalMath.min(count, this.buffer.length - position);
            // Every position and size passed to this copy is doubled, two units per char, both
            // here and in the wrap copy below.
            ArrayCopy.copyElements(Array.boxing(chars), 2 * start, Array.boxing(this.buffer), 2 * position, 2 * fitting);
            if (count != fitting) {
                ArrayCopy.copyElements(Array.boxing(chars), 2 * (start + fitting), Array.boxing(this.buffer), 0, 2 * (count - fitting));
            }
        }
    }
    
    // The low 13 bits of a run header hold the run length.
    static int lengthOf(final char c) {
        return c & '\u1fff';
    }
    
    // The high 3 bits of a run header hold the run kind.
    static int kindOf(final char c) {
        return c & '\ue000';
    }
    
    /**
     * Needs length ≤ 8191 and kind using only the top three bits; otherwise the two fields overlap
     * in the header char.
     */
    private static char encode(final int kind, final int length) {
        return (char)(kind | length);
    }
    
    /**
     * Opens or extends a code run, which has a header but no chars. For example, an open indent
     * run of 8190 plus count 2 would make 8192, which exceeds 8191, so a second header of length 2
     * is written instead.
     */
    private void appendCode(final int kind, final int count) {
        int length;
        if (this.currentKind == kind && (length = (this.buffer[this.currentIndex] & '\u1fff')) + count <= 8191) {
            this.buffer[this.currentIndex] = encode(kind, length + count);
        }
        else {
            // Room is ensured before the index is computed, because grow moves the contents to
            // start at 0 and resets head.
            this.ensureRoom();
            this.currentKind = kind;
            this.currentIndex = (this.head + this.used) % this.buffer.length;
            this.buffer[this.currentIndex] = encode(kind, count);
            ++this.used;
        }
    }
    
    /**
     * Hands out a frame index with one reference, or with lockCount Integer.MAX_VALUE when locked,
     * and wraps it in a StringList2 handle.
     */
    StringList2 allocFrame(final boolean locked) {
        int index;
        if ((index = this.freeFrame) != -1) {
            // The next link is read before release, because release resets the entry and with it
            // the stored next link.
            this.freeFrame = this.frames[index].getNext();
            this.frames[index].release();
        }
        else {
            // frames is set in the constructor, so the null branch only matters if the field has
            // been cleared.
            if (this.frames != null) {
                if (this.frameCount == this.frames.length) {
                    final Frame[] grown = (Frame[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Frame.class), this.frames.length * 2));
                    Array.copy(Array.boxing(this.frames), 0, Array.boxing(grown), 0, this.frames.length);
                    this.frames = grown;
                }
            }
            else {
                this.frames = (Frame[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Frame.class), 32));
            }
            index = this.frameCount++;
        }
        this.frames[index].lockCount = (locked ? Integer.MAX_VALUE : 1);
        return new StringList2(this, index);
    }
    
    /**
     * Hands out a node index and overwrites every field, so a reused node keeps nothing from its
     * former use. The new node starts at the current end of the content and has no operations.
     */
    Cursor3 allocNode(final byte opcode, final Token token) {
        int index;
        if ((index = this.freeNode) != -1) {
            this.freeNode = this.nodes[index].getNext();
        }
        else {
            if (this.nodeCount == this.nodes.length) {
                final Node2[] grown = (Node2[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Node2.class), this.nodes.length * 2));
                Array.copy(Array.boxing(this.nodes), 0, Array.boxing(grown), 0, this.nodes.length);
                this.nodes = grown;
            }
            index = this.nodeCount++;
        }
        this.nodes[index].opcode = opcode;
        this.nodes[index].flags = 0;
        this.nodes[index].arg = 0;
        this.nodes[index].startOffset = 0;
        this.nodes[index].endOffset = 0;
        // A node's next link starts as its own index, the same as the root's.
        this.nodes[index].next = index;
        // minOffset is the current endOffset, i.e. the offset the next appended entry will get.
        this.nodes[index].minOffset = this.endOffset();
        this.nodes[index].maxOffset = 4294967295L;
        this.nodes[index].token = token;
        // cell and bits are cleared in place rather than replaced, unlike in the constructor and
        // reset.
        this.nodes[index].cell.clear();
        this.nodes[index].bits.reset();
        this.nodes[index].operations = null;
        return new Cursor3(this, index);
    }
    
    /**
     * Same scheme as allocFrame, for name entries: free list first, then the count, doubling the
     * array when full.
     */
    EntryHandle allocName(final boolean locked) {
        int index;
        if ((index = this.freeName) != -1) {
            this.freeName = this.names[index].getNext();
            this.names[index].release();
        }
        else {
            if (this.names != null) {
                if (this.nameCount == this.names.length) {
                    final NameEntry[] grown = (NameEntry[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(NameEntry.class), this.names.length * 2));
                    Array.copy(Array.boxing(this.names), 0, Array.boxing(grown), 0, this.names.length);
                    this.names = grown;
                }
            }
            else {
                this.names = (NameEntry[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(NameEntry.class), 32));
            }
            index = this.nameCount++;
        }
        this.names[index].lockCount = (locked ? Integer.MAX_VALUE : 1);
        return new EntryHandle(this, index);
    }
    
    /**
     * Allocates a name entry, stores the given name in it, and returns the duplicate handle made
     * by EntryHandle.duplicate.
     */
    EntryHandle allocNamedFrame(final boolean locked, final String name) {
        final EntryHandle duplicate = this.allocName(locked).duplicate();
        this.names[duplicate.getIndex()].name = name;
        return duplicate;
    }
    
    /**
     * Same scheme as allocFrame, for slots; new slots get indices of 28 or more, because the
     * templates fill 0 to 27.
     */
    SlotHandle allocSlot(final boolean locked) {
        int index;
        if ((index = this.freeSlot) != -1) {
            this.freeSlot = this.slots[index].getNext();
            this.slots[index].release();
        }
        else {
            if (this.slots != null) {
                if (this.slotCount == this.slots.length) {
                    final Slot[] grown = (Slot[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Slot.class), this.slots.length * 2));
                    Array.copy(Array.boxing(this.slots), 0, Array.boxing(grown), 0, this.slots.length);
                    this.slots = grown;
                }
            }
            else {
                this.slots = (Slot[])Array.unboxing(Array.createInstance(TypeCasts.typeOf(Slot.class), 32));
            }
            index = this.slotCount++;
        }
        this.slots[index].lockCount = (locked ? Integer.MAX_VALUE : 1);
        return new SlotHandle(this, index);
    }
    
    /**
     * Writes a text dump of the whole tree to the stream, starting from a copy of the root, and
     * closes the writer at the end.
     */
    void dump(final Stream stream) {
        final StreamWriter streamWriter = new StreamWriter(stream);
        // One-element array used as a mutable offset shared by the recursive dump methods; it
        // holds the end of the last run range printed, so ranges are not printed twice.
        final long[] lastOffset = { 0L };
        this.dumpNode(streamWriter, this.rootNode().copy(), 0, false, lastOffset);
        final long written = lastOffset[0];
        streamWriter.close();
    }
    
    /**
     * Prints the content between a flagged node's end and the start of its next flagged sibling,
     * or the parent's end when no such sibling follows. The part already covered by lastOffset is
     * clipped off first.
     */
    private void dumpRange(final TextWriter writer, final Cursor3 node, final int depth, final long[] lastOffset) {
        long start = node.getEnd();
        final long originalStart = start;
        final Cursor3 sibling = node.nextSibling().copy();
        // Skips siblings that lack flag two; their ranges belong to the surrounding range being
        // printed.
        while (!sibling.isEnd() && !sibling.isFlagTwo()) {
            sibling.nextSibling().copyTo(sibling);
        }
        long end;
        if (!sibling.isEnd()) {
            end = sibling.getStart();
        }
        else {
            end = node.parent().getEnd();
        }
        // All comparisons mask to unsigned 32 bits, so offsets of 2^31 or more still order
        // correctly.
        if ((start & 0xFFFFFFFFL) < (end & 0xFFFFFFFFL)) {
            // The whole range lies before what was already printed, so nothing is written.
            if ((end & 0xFFFFFFFFL) < (lastOffset[0] & 0xFFFFFFFFL)) {
                return;
            }
            // For a partial overlap, a line is written with the two offsets, and printing resumes
            // at lastOffset.
            if ((start & 0xFFFFFFFFL) < (lastOffset[0] & 0xFFFFFFFFL)) {
                writeIndentation(writer, depth + 1);
                writer.writeLine(HiddenStringDecoder.decode(new byte[]{}), Long.valueOf(start), Long.valueOf(lastOffset[0]));
                writer.flush();
                start = lastOffset[0];
            }
            if (start != end) {
                this.dumpBytes(start, end, writer, depth);
                lastOffset[0] = end;
            }
        }
        else if (start != end) {
            writeIndentation(writer, depth + 1);
            writer.writeLine(HiddenStringDecoder.decode(new byte[]{}), Long.valueOf(start), Long.valueOf(end));
        }
    }
    
    /**
     * Writes depth indent units; from depth 20 on it also writes the depth as a number.
     */
    private static void writeIndentation(final TextWriter writer, final int depth) {
        if (depth < 20) {
            for (int i = 0; i < depth; ++i) {
                writer.write(HiddenStringDecoder.decode(new byte[]{}));
            }
        }
        else {
            for (int j = 0; j < depth; ++j) {
                writer.write(HiddenStringDecoder.decode(new byte[]{}));
            }
            writer.write(HiddenStringDecoder.decode(new byte[]{}), Integer.valueOf(depth));
        }
    }
    
    /**
     * Prints one node line, then its entries, then its content and children, recursing depth
     * first. With nested true, which holds below any node lacking flag two, gaps and ranges are
     * not printed and lastOffset is not updated.
     */
    private void dumpNode(final TextWriter writer, final Cursor3 node, final int depth, final boolean nested, final long[] lastOffset) {
        writeIndentation(writer, depth);
        writer.writeLine(HiddenStringDecoder.decode(new byte[]{}), EnumExtensions.toString(TypeEnum.class, node.getType()), Integer.valueOf(node.getIndex()),
                Long.valueOf(node.getStart()), Long.valueOf(node.getEnd()),
                node.isFlagTwo() ? HiddenStringDecoder.decode(new byte[0]) : HiddenStringDecoder.decode(new byte[]{}));
        // Lists each entry record; text payloads also print their name, and binary payloads list
        // each operand of the frame, printing the names of text ones.
        for (final EntryRecord entryRecord : new ForwardEntryEnumerator(node.copy())) {
            writeIndentation(writer, depth + 1);
            writer.writeLine(StringUtil.concatAll(new String[] { HiddenStringDecoder.decode(new byte[]{}), entryRecord.toString() }));
            if (entryRecord.getPayload().isText()) {
                writeIndentation(writer, depth + 1);
                writer.writeLine(StringUtil.concatAll(new String[] { HiddenStringDecoder.decode(new byte[]{}), this.nameFor(entryRecord.getPayload()).getName(), HiddenStringDecoder.decode(new byte[]{}) }));
            }
            else {
                // Payloads that are neither text nor binary have no further detail to print.
                if (!entryRecord.getPayload().isBinary()) {
                    continue;
                }
                final StringList2 frame = this.frameFor(entryRecord.getPayload()).duplicate();
                for (int i = 0; i < frame.getEntryCount(); ++i) {
                    writeIndentation(writer, depth + 1);
                    writer.writeLine(StringUtil.concatAll(new String[] { HiddenStringDecoder.decode(new byte[]{}), frame.getEntry(i).toString() }));
                    if (frame.getEntry(i).isText()) {
                        writeIndentation(writer, depth + 1);
                        writer.writeLine(StringUtil.concatAll(new String[] { HiddenStringDecoder.decode(new byte[]{}), this.nameFor(frame.getEntry(i)).getName(), HiddenStringDecoder.decode(new byte[]{}) }));
                    }
                }
            }
        }
        // A flagged inner node first prints its own content up to its first flagged child.
        if (!nested && !node.isLeaf() && node.isFlagTwo()) {
            this.dumpGap(writer, node.copy(), depth, lastOffset);
        }
        // A leaf prints its whole offset range as raw entries.
        if (node.isLeaf()) {
            this.dumpBytes(node.getStart(), node.getEnd(), writer, depth);
            if (!nested) {
                lastOffset[0] = node.getEnd();
            }
        }
        else {
            // Children become nested once any node on the path lacks flag two.
            for (Cursor3 child = node.firstChild().copy(); !child.isEnd(); child.nextSibling().copyTo(child)) {
                this.dumpNode(writer, child.copy(), depth + 1, nested || !node.isFlagTwo(), lastOffset);
            }
        }
        // The root has no parent, so it never prints a trailing range.
        if (!nested && node.isFlagTwo() && !node.parent().isEnd()) {
            this.dumpRange(writer, node.copy(), depth, lastOffset);
        }
    }
    
    /**
     * Prints the content from a node's start to the first child carrying flag two, or to the
     * node's end when no child has it, and moves lastOffset to where it stopped.
     */
    private void dumpGap(final TextWriter writer, final Cursor3 node, final int depth, final long[] lastOffset) {
        final long start = node.getStart();
        final long originalStart = start;
        final Cursor3 child = node.firstChild().copy();
        while (!child.isEnd() && !child.isFlagTwo()) {
            child.nextSibling().copyTo(child);
        }
        long end;
        if (!child.isEnd()) {
            end = child.getStart();
        }
        else {
            end = node.getEnd();
        }
        if (start != end) {
            this.dumpBytes(start, end, writer, depth);
            lastOffset[0] = end;
        }
    }
    
    /**
     * Prints the entries from offset up to end on one line, stepping by each entry's span length.
     * An indent entry (kind 8192) makes the next entry start on a new, indented line.
     */
    private void dumpBytes(long offset, final long end, final TextWriter writer, final int depth) {
        writeIndentation(writer, depth + 1);
        writer.write(HiddenStringDecoder.decode(new byte[]{}));
        final long start = offset;
        boolean lineBreak = false;
        Cursor2 entry;
        // A code run advances the offset by 1 and a char run by its length plus 1, so offset has
        // to land exactly on end for the loop to stop.
        for (; offset != end; offset = (offset & 0xFFFFFFFFL) + (entry.getSpanLength() & 0xFFFFFFFFL)) {
            entry = this.entryAt(offset).copy();
            // Entries after the first are separated, except right after an indent entry, whose
            // line break replaces the separator.
            if (offset != start && !lineBreak) {
                writer.write(HiddenStringDecoder.decode(new byte[]{}));
            }
            else if (lineBreak) {
                writer.writeLine();
                writeIndentation(writer, depth + 1);
                writer.write(HiddenStringDecoder.decode(new byte[]{}));
                lineBreak = false;
            }
            switch (entry.getKind()) {
                case 16384: {
                    writer.write(HiddenStringDecoder.decode(new byte[]{}), Integer.valueOf(entry.getLength()));
                    break;
                }
                case 32768: {
                    writer.write(HiddenStringDecoder.decode(new byte[]{}), Integer.valueOf(entry.getLength()));
                    break;
                }
                case 8192: {
                    writer.write(HiddenStringDecoder.decode(new byte[]{}), Integer.valueOf(entry.getLength()));
                    lineBreak = true;
                    break;
                }
                case 24576: {
                    writer.write(HiddenStringDecoder.decode(new byte[]{}), Integer.valueOf(entry.getLength()));
                    break;
                }
                // Runs that carry chars print their text in pieces, because the run may wrap
                // around the end of the ring.
                case 40960:
                case 57344: {
                    writer.write(HiddenStringDecoder.decode(new byte[]{}));
                    int chunkLength;
                    // For example, with a ring of 16 and a header at 13 with length 5, the first
                    // piece covers indices 14 and 15, and the next starts at position 2, which
                    // maps to index 0, and covers 3 chars.
                    for (int position = 0; position != entry.getLength(); position += chunkLength) {
                        final char[][] chunk = { null };
                        final int[] chunkStart = { 0 };
                        final int[] chunkSize = { 0 };
                        entry.readChunks(position, chunk, chunkStart, chunkSize);
                        chunkLength = chunkSize[0];
                        writer.write(chunk[0], chunkStart[0], chunkLength);
                    }
                    writer.write(HiddenStringDecoder.decode(new byte[]{}));
                    break;
                }
                default:
                    break;
            }
        }
        writer.writeLine();
    }
    
    /**
     * Returns the length of the mirrored text; ensureSink must have run first, since sink is null
     * until then.
     */
    int sinkState() {
        return this.sink.length();
    }
    
    /**
     * Returns the store to its freshly built counts: the template counts, empty free lists, an
     * empty ring at offset 0, a cleared sink, and a new root at index 1. The arrays keep the sizes
     * they have grown to.
     */
    void reset() {
        this.freeNode = -1;
        this.slotCount = 0;
        this.slotCount = 28;
        this.freeSlot = -1;
        this.nameCount = 0;
        this.nameCount = 2;
        this.freeName = -1;
        this.frameCount = 0;
        this.frameCount = 1;
        this.freeFrame = -1;
        this.head = 0;
        this.used = 0;
        this.baseOffset = 0L;
        // With currentKind 0, the next append cannot merge into a run left over from before the
        // reset.
        this.currentKind = 0;
        this.currentIndex = 0;
        if (this.sink != null) {
            this.sink.clear();
        }
        this.nodeCount = 1;
        (this.nodes[this.nodeCount]).opcode = 1;
        (this.nodes[this.nodeCount]).flags = 5;
        (this.nodes[this.nodeCount]).arg = 0;
        (this.nodes[this.nodeCount]).startOffset = 0;
        (this.nodes[this.nodeCount]).next = this.nodeCount;
        (this.nodes[this.nodeCount]).endOffset = 0;
        (this.nodes[this.nodeCount]).minOffset = 0L;
        (this.nodes[this.nodeCount]).maxOffset = 4294967295L;
        (this.nodes[this.nodeCount]).token = null;
        (this.nodes[this.nodeCount]).cell = new BitPairs();
        (this.nodes[this.nodeCount]).bits = new BitFlags();
        (this.nodes[this.nodeCount]).operations = null;
        ++this.nodeCount;
    }
    
    /**
     * Replaces the ring with a larger array and copies the contents unwrapped, so that head
     * becomes 0. The new length is the larger of double the old one and old length plus extra
     * rounded up to a multiple of 4096.
     */
    private void grow(final int extra) {
        // Makes the open header's index relative to head, so it still points at the same header
        // once the contents start at 0.
        this.currentIndex = (this.currentIndex - this.head) % this.buffer.length;
        // For example, a length of 4096 with extra 10 gives max(8192, 8192) = 8192, and a length
        // of 1 with extra 4 gives max(2, 4096) = 4096.
        final char[] grown = new char[DecimalMath.max(this.buffer.length * 2, this.buffer.length + extra + 4095 & 0xFFFFF000)];
        // Copies the part from head to the array end, or all used chars if they end earlier.
        ArrayCopy.copyElements(Array.boxing(this.buffer), 2 * this.head, Array.boxing(grown), 0, 2 * DecimalMath.min(this.buffer.length - this.head, this.used));
        // When the contents wrapped, the part at the array start follows the first part in the new
        // array.
        if (this.buffer.length - this.head < this.used) {
            ArrayCopy.copyElements(Array.boxing(this.buffer), 0, Array.boxing(grown), 2 * (this.buffer.length - this.head), 2 * (this.used - (this.buffer.length - this.head)));
        }
        this.buffer = grown;
        this.head = 0;
    }
    
    /**
     * The offset just past the last stored char, which is also the offset the next entry will get.
     */
    long endOffset() {
        return (this.baseOffset & 0xFFFFFFFFL) + this.used;
    }
    
    /**
     * Returns a handle for index 1, where the constructor and reset place the root.
     */
    Cursor3 rootNode() {
        return new Cursor3(this, 1);
    }
    
    /**
     * Offsets at or past the end give the shared EMPTY cursor, which has no buffer, instead of
     * reading stale ring chars.
     */
    Cursor2 entryAt(final long offset) {
        if ((offset & 0xFFFFFFFFL) < (this.endOffset() & 0xFFFFFFFFL)) {
            return this.entryAtUnchecked(offset);
        }
        return Cursor2.EMPTY;
    }
    
    /**
     * Maps an absolute offset to a ring index. For example, with head 10, baseOffset 100, length
     * 16 and offset 108, the index is (10 + 8) % 16 = 2.
     */
    Cursor2 entryAtUnchecked(final long offset) {
        return new Cursor2(this.buffer, (int)((this.head + ((offset & 0xFFFFFFFFL) - (this.baseOffset & 0xFFFFFFFFL))) % this.buffer.length));
    }
    
    /**
     * Makes room for one more char, such as a code-run header.
     */
    private void ensureRoom() {
        if (this.used + 1 > this.buffer.length) {
            this.grow(1);
        }
    }
    
    private void reserve(final int count) {
        if (this.used + count > this.buffer.length) {
            this.grow(count);
        }
    }
    
    /**
     * Creates the sink on first call; later calls keep the existing one and its text.
     */
    void ensureSink() {
        if (this.sink == null) {
            this.sink = new StringAppender();
        }
    }
    
    /**
     * Drops the reference that markOperand added, for text and binary operands only.
     */
    void unmarkOperand(final Operand operand) {
        if (operand.isText()) {
            this.nameFor(operand).release();
        }
        else if (operand.isBinary()) {
            this.frameFor(operand).release();
        }
    }
    
    /**
     * Releases the references held by the frame's text and binary operands, then puts the frame on
     * the free list. The entry's other fields stay as they are until allocFrame reuses it.
     */
    void freeFrame(final StringList2 frame) {
        if (this.frames[frame.getIndex()].operands != null) {
            for (int i = 0; i < this.frames[frame.getIndex()].operands.length; ++i) {
                if (this.frames[frame.getIndex()].operands[i].isText()) {
                    this.nameFor(this.frames[frame.getIndex()].operands[i]).release();
                }
                else if (this.frames[frame.getIndex()].operands[i].isBinary()) {
                    this.frameFor(this.frames[frame.getIndex()].operands[i]).release();
                }
            }
        }
        this.frames[frame.getIndex()].setNext(this.freeFrame);
        this.freeFrame = frame.getIndex();
    }
    
    /**
     * Only links the entry into the free list; allocName resets it when it is reused.
     */
    void freeName(final EntryHandle entryHandle) {
        this.names[entryHandle.getIndex()].setNext(this.freeName);
        this.freeName = entryHandle.getIndex();
    }
    
    /**
     * Releases the names and frames referred to by the slot's operation payloads, then puts the
     * slot on the free list.
     */
    void freeSlot(final SlotHandle slotHandle) {
        if (this.slots[slotHandle.getIndex()].operations != null) {
            for (int i = 0; i < this.slots[slotHandle.getIndex()].operations.length; ++i) {
                if (this.slots[slotHandle.getIndex()].operations[i].getPayload().isText()) {
                    this.nameFor(this.slots[slotHandle.getIndex()].operations[i].getPayload()).release();
                }
                else if (this.slots[slotHandle.getIndex()].operations[i].getPayload().isBinary()) {
                    this.frameFor(this.slots[slotHandle.getIndex()].operations[i].getPayload()).release();
                }
            }
        }
        this.slots[slotHandle.getIndex()].setNext(this.freeSlot);
        this.freeSlot = slotHandle.getIndex();
    }
    
    /**
     * Closes the open run, so the next append writes a new header even if its kind matches.
     */
    void clearKind() {
        this.currentKind = 0;
    }
    
    /**
     * Wraps the operand's index as a frame handle without checking the operand's kind.
     */
    StringList2 frameFor(final Operand operand) {
        return new StringList2(this, operand.getIndex());
    }
    
    /**
     * Returns the same array on every call, so data written by one caller can be overwritten by
     * the next.
     */
    char[] scratchBuffer() {
        if (this.scratch == null) {
            this.scratch = new char[4096];
        }
        return this.scratch;
    }
    
    /**
     * Wraps the operand's index as a name handle without checking the operand's kind.
     */
    EntryHandle nameFor(final Operand operand) {
        return new EntryHandle(this, operand.getIndex());
    }
    
    /**
     * Wraps any index, including the 28 template indices, without a range check.
     */
    SlotHandle slotAt(final int index) {
        return new SlotHandle(this, index);
    }
    
    /**
     * Value-type entry in the name pool: a reference count, a free-list link and the name text.
     */
    static class NameEntry extends Struct
    {
        /**
         * Integer.MAX_VALUE marks a locked entry, and 1 is the start count of an unlocked one.
         */
        int lockCount;
        private int next;
        String name;
        
        int getNext() {
            return this.next;
        }
        
        void setNext(final int next) {
            this.next = next;
        }
        
        /**
         * Resets every field by copying a default entry over this one, next link included.
         */
        void release() {
            new NameEntry().copyTo(this);
        }
        
        public NameEntry() {
        }
        
        /**
         * Builds a locked template entry with the given name.
         */
        NameEntry(final String name) {
            this.lockCount = Integer.MAX_VALUE;
            this.name = name;
            this.next = 0;
        }
        
        /**
         * Copies field by field into an existing entry.
         */
        public void copyTo(final NameEntry nameEntry) {
            nameEntry.lockCount = this.lockCount;
            nameEntry.next = this.next;
            nameEntry.name = this.name;
        }
        
        public NameEntry copy() {
            final NameEntry nameEntry = new NameEntry();
            this.copyTo(nameEntry);
            return nameEntry;
        }
        
        @Override
        public Object clone() {
            return this.copy();
        }
        
        /**
         * Compares all three fields, the name by value through ObjectUtils.areEqual.
         */
        private boolean sameAs(final NameEntry nameEntry) {
            return nameEntry.lockCount == this.lockCount && nameEntry.next == this.next && ObjectUtils.areEqual(nameEntry.name, this.name);
        }
        
        @Override
        public int hashCode() {
            final int n = 1;
            // Mixes next, then lockCount, then the name's hash with the multiplier 31; a null name
            // counts as 0.
            return 31 * (31 * (31 * n + this.next) + this.lockCount) + ((this.name == null) ? 0 : this.name.hashCode());
        }
        
        @Override
        public boolean equals(final Object o) {
            // The assertion fires only with assertions enabled; otherwise a null argument returns
            // false.
            assert o != null;
            return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof NameEntry && this.sameAs((NameEntry)o)));
        }
        
        /**
         * The capitalized Clone and CloneTo override the Struct versions and reuse copy and
         * copyTo.
         */
        @Override
        public Object Clone() {
            return this.copy();
        }
        
        @Override
        public void CloneTo(final Object o) {
            this.copyTo((NameEntry)o);
        }
        
        static {
            // Registers a NameEntryFactory under this class with TypeCasts when the class is first
            // initialized.
            TypeCasts.register(NameEntry.class, new NameEntryFactory());
        }
    }
    
    /**
     * Value-type entry in the slot pool; while a slot is on the free list, the value of flags
     * holds the next free index.
     */
    static class Slot extends Struct
    {
        BitPairs flags;
        BitFlags bits;
        EntryRecord[] operations;
        int lockCount;
        
        /**
         * Reads the free-list link from the flags value, so a slot on the free list holds no flags
         * of its own.
         */
        int getNext() {
            return this.flags.getValue();
        }
        
        void setNext(final int value) {
            this.flags.setValue(value);
        }
        
        /**
         * Copies a default slot over this one, leaving fresh flags and bits, no operations and
         * lockCount 0.
         */
        void release() {
            new Slot().copyTo(this);
        }
        
        /**
         * Copies the given values into this slot's own BitPairs and BitFlags objects, so later
         * changes to the arguments do not reach this slot. The operations array is kept by
         * reference, and the slot is locked.
         */
        Slot(final BitPairs bitPairs, final BitFlags bitFlags, final EntryRecord[] operations) {
            this.flags = new BitPairs();
            this.bits = new BitFlags();
            this.lockCount = Integer.MAX_VALUE;
            bitPairs.copyTo(this.flags);
            bitFlags.copyTo(this.bits);
            this.operations = operations;
        }
        
        public Slot() {
            this.flags = new BitPairs();
            this.bits = new BitFlags();
        }
        
        /**
         * Flags and bits are copied into the target's existing objects, while the operations array
         * reference is shared, not duplicated.
         */
        public void copyTo(final Slot slot) {
            this.flags.copyTo(slot.flags);
            this.bits.copyTo(slot.bits);
            slot.operations = this.operations;
            slot.lockCount = this.lockCount;
        }
        
        public Slot copy() {
            final Slot slot = new Slot();
            this.copyTo(slot);
            return slot;
        }
        
        @Override
        public Object clone() {
            return this.copy();
        }
        
        /**
         * Compares the operations arrays through ObjectUtils.areEqual.
         */
        private boolean sameAs(final Slot slot) {
            return ObjectUtils.areEqual(slot.flags, this.flags) && ObjectUtils.areEqual(slot.bits, this.bits) && ObjectUtils.areEqual(slot.operations, this.operations) && slot.lockCount == this.lockCount;
        }
        
        @Override
        public int hashCode() {
            final int n = 1;
            // Combines flags, the contents of operations through Arrays.hashCode, lockCount and
            // bits, in that order.
            return 31 * (31 * (31 * (31 * n + ((this.flags == null) ? 0 : this.flags.hashCode())) + Arrays.hashCode(this.operations)) + this.lockCount) + ((this.bits == null) ? 0 : this.bits.hashCode());
        }
        
        @Override
        public boolean equals(final Object o) {
            assert o != null;
            return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof Slot && this.sameAs((Slot)o)));
        }
        
        @Override
        public Object Clone() {
            return this.copy();
        }
        
        @Override
        public void CloneTo(final Object o) {
            this.copyTo((Slot)o);
        }
        
        static {
            TypeCasts.register(Slot.class, new SlotFactory());
        }
    }
    
    /**
     * Value-type entry in the frame pool: a reference count, a free-list link and the operands it
     * holds, which freeFrame releases.
     */
    static class Frame extends Struct
    {
        int lockCount;
        private int next;
        Operand[] operands;
        
        int getNext() {
            return this.next;
        }
        
        void setNext(final int next) {
            this.next = next;
        }
        
        /**
         * Copies a default frame over this one, clearing operands, lockCount and next.
         */
        void release() {
            new Frame().copyTo(this);
        }
        
        public Frame() {
        }
        
        /**
         * The operands array reference is shared with the target, not duplicated.
         */
        public void copyTo(final Frame frame) {
            frame.lockCount = this.lockCount;
            frame.next = this.next;
            frame.operands = this.operands;
        }
        
        public Frame copy() {
            final Frame frame = new Frame();
            this.copyTo(frame);
            return frame;
        }
        
        @Override
        public Object clone() {
            return this.copy();
        }
        
        private boolean sameAs(final Frame frame) {
            return frame.lockCount == this.lockCount && frame.next == this.next && ObjectUtils.areEqual(frame.operands, this.operands);
        }
        
        @Override
        public int hashCode() {
            final int n = 1;
            // Combines next, lockCount and the contents of operands, in that order.
            return 31 * (31 * (31 * n + this.next) + this.lockCount) + Arrays.hashCode(this.operands);
        }
        
        @Override
        public boolean equals(final Object o) {
            assert o != null;
            return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof Frame && this.sameAs((Frame)o)));
        }
        
        @Override
        public Object Clone() {
            return this.copy();
        }
        
        @Override
        public void CloneTo(final Object o) {
            this.copyTo((Frame)o);
        }
        
        static {
            TypeCasts.register(Frame.class, new FrameFactory());
        }
    }
    
    /**
     * Value-type entry in the node pool, holding the node's offsets, token, cell, bits and
     * operations; allocNode and the constructor set every field.
     */
    static class Node2 extends Struct
    {
        byte opcode;
        byte flags;
        byte arg;
        int startOffset;
        int endOffset;
        int next;
        /**
         * minOffset and maxOffset are longs that hold unsigned 32-bit offsets, up to 4294967295.
         */
        long minOffset;
        long maxOffset;
        Token token;
        BitPairs cell;
        BitFlags bits;
        EntryRecord[] operations;
        
        int getNext() {
            return this.next;
        }
        
        public Node2() {
            this.cell = new BitPairs();
            this.bits = new BitFlags();
        }
        
        /**
         * cell and bits are copied into the target's own objects, while token and operations are
         * shared by reference.
         */
        public void copyTo(final Node2 node2) {
            node2.opcode = this.opcode;
            node2.flags = this.flags;
            node2.arg = this.arg;
            node2.startOffset = this.startOffset;
            node2.endOffset = this.endOffset;
            node2.next = this.next;
            node2.minOffset = this.minOffset;
            node2.maxOffset = this.maxOffset;
            node2.token = this.token;
            this.cell.copyTo(node2.cell);
            this.bits.copyTo(node2.bits);
            node2.operations = this.operations;
        }
        
        public Node2 copy() {
            final Node2 node2 = new Node2();
            this.copyTo(node2);
            return node2;
        }
        
        @Override
        public Object clone() {
            return this.copy();
        }
        
        private boolean sameAs(final Node2 node2) {
            // Compares every field; token, cell, bits and operations go through
            // ObjectUtils.areEqual.
            return node2.opcode == this.opcode && node2.flags == this.flags && node2.arg == this.arg && node2.startOffset == this.startOffset && node2.endOffset == this.endOffset && node2.next == this.next && node2.minOffset == this.minOffset && node2.maxOffset == this.maxOffset && ObjectUtils.areEqual(node2.token, this.token) && ObjectUtils.areEqual(node2.cell, this.cell) && ObjectUtils.areEqual(node2.bits, this.bits) && ObjectUtils.areEqual(node2.operations, this.operations);
        }
        
        @Override
        public int hashCode() {
            final int n = 1;
            // Each long is folded to an int by XOR-ing its high and low halves before the fields
            // are combined with the multiplier 31.
            return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * n
                    + (int)(this.minOffset ^ this.minOffset >>> 32)) + (int)(this.maxOffset ^ this.maxOffset >>> 32))
                    + ((this.cell == null) ? 0 : this.cell.hashCode())) + ((this.token == null) ? 0 : this.token.hashCode()))
                    + this.endOffset) + this.next) + this.flags) + this.startOffset) + Arrays.hashCode(this.operations))
                    + ((this.bits == null) ? 0 : this.bits.hashCode())) + this.arg) + this.opcode;
        }
        
        @Override
        public boolean equals(final Object o) {
            assert o != null;
            return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof Node2 && this.sameAs((Node2)o)));
        }
        
        @Override
        public Object Clone() {
            return this.copy();
        }
        
        @Override
        public void CloneTo(final Object o) {
            this.copyTo((Node2)o);
        }
        
        static {
            TypeCasts.register(Node2.class, new Node2Factory());
        }
    }
    
    /**
     * Read-only view of one ring entry, given by the buffer and the index of its header char.
     */
    static class Cursor2 extends Struct
    {
        private char[] buffer;
        private int offset;
        /**
         * Returned by entryAt for offsets at or past the end; it holds no buffer.
         */
        static Cursor2 EMPTY;
        
        int getKind() {
            return kindOf(this.buffer[this.offset]);
        }
        
        int getLength() {
            return lengthOf(this.buffer[this.offset]);
        }
        
        // Number of buffer chars taken by this entry, header included.
        int getSpanLength() {
            if (!this.isRun()) {
                return 1;
            }
            return this.getLength() + 1;
        }
        
        /**
         * Only kinds 40960 and 57344 have chars after their header; every other kind spans a
         * single char.
         */
        boolean isRun() {
            return this.getKind() == 40960 || this.getKind() == 57344;
        }
        
        Cursor2(final char[] buffer, final int offset) {
            this.buffer = buffer;
            this.offset = offset;
        }
        
        // Returns the part of the run from the given position that lies before the end of the ring buffer.
        void readChunks(final int position, final char[][] chunk, final int[] chunkStart, final int[] chunkSize) {
            chunk[0] = this.buffer;
            // The chars start one past the header, and the index wraps with the modulo.
            chunkStart[0] = (this.offset + 1 + position) % this.buffer.length;
            chunkSize[0] = this.getLength() - position;
            if (chunkStart[0] + chunkSize[0] > this.buffer.length) {
                chunkSize[0] = this.buffer.length - chunkStart[0];
            }
        }
        
        /**
         * Copies up to maxCount chars of the run, from position on, into target, splitting the
         * copy at the ring's end, and returns how many chars it copied. For example, a ring of 16,
         * a header at 13, length 5 and position 0 give source 14: 2 chars are copied, then 3 more
         * from index 0.
         */
        int copyChars(final int position, final char[] target, int targetStart, final int maxCount) {
            int source = (this.offset + 1 + position) % this.buffer.length;
            int remaining = DecimalMath.min(this.getLength() - position, maxCount);
            final int copied = remaining;
            // Copies the part before the ring end first, then continues from index 0 with the
            // rest.
            if (source + remaining > this.buffer.length) {
                final int firstPart = this.buffer.length - source;
                ArrayCopy.copyElements(Array.boxing(this.buffer), 2 * source, Array.boxing(target), 2 * targetStart, 2 * firstPart);
                remaining -= firstPart;
                source = 0;
                targetStart += firstPart;
            }
            ArrayCopy.copyElements(Array.boxing(this.buffer), 2 * source, Array.boxing(target), 2 * targetStart, 2 * remaining);
            return copied;
        }
        
        public Cursor2() {
        }
        
        public void copyTo(final Cursor2 cursor2) {
            cursor2.buffer = this.buffer;
            cursor2.offset = this.offset;
        }
        
        public Cursor2 copy() {
            final Cursor2 cursor2 = new Cursor2();
            this.copyTo(cursor2);
            return cursor2;
        }
        
        @Override
        public Object clone() {
            return this.copy();
        }
        
        private boolean sameAs(final Cursor2 cursor2) {
            return ObjectUtils.areEqual(cursor2.buffer, this.buffer) && cursor2.offset == this.offset;
        }
        
        @Override
        public int hashCode() {
            final int n = 1;
            // The hash reads the whole buffer's contents, so it costs time in proportion to the
            // ring size.
            return 31 * (31 * n + Arrays.hashCode(this.buffer)) + this.offset;
        }
        
        @Override
        public boolean equals(final Object o) {
            assert o != null;
            return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof Cursor2 && this.sameAs((Cursor2)o)));
        }
        
        @Override
        public Object Clone() {
            return this.copy();
        }
        
        @Override
        public void CloneTo(final Object o) {
            this.copyTo((Cursor2)o);
        }
        
        static {
            // Created once in the class initializer and shared by every caller of entryAt.
            Cursor2.EMPTY = new Cursor2();
        }
    }
}
