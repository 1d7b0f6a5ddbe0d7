/*
 * Pulls events one at a time from a Source and turns them into calls on a MarkupWriter, optionally
 * routing elements through a Dispatcher handler. m() reads a code from source.b(), and dispatch()
 * refreshes context from source.d(), runs prepareCode() until setup is done, then hands the code
 * to processRead, processOp, emitEnd or a smaller handler. On the read path scanInstructions fills
 * entries, extraEntries and scratchText, and emitOp, emitOpSimple or emitOpTail write them,
 * leaving nextState to pick how the next read resumes. depth, limitDepth and the snapshots stack
 * decide which subtrees are stopped.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeOperations;
import com.aspose.email.internal.util.MathHelper;
import com.aspose.email.internal.system.ResourceReleaser;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;

class OperatorWriter extends Filter implements IDisposable, FlushableWriter
{
	/**
	 * Reassigned from source.d() on every dispatch and set to null by f() and dispose(), so it is
	 * only valid while an event is being handled.
	 */
	ContextHolder context;
	MarkupWriter output;
	/**
	 * Created on first use by emitAllDeferred with DefaultLimit, so deferred text added to
	 * scratchText is not capped.
	 */
	private CharSinkAdapter sink;
	/**
	 * Set by emitEnd; m() then reads nothing more from source and l() reports true. Cleared by
	 * f().
	 */
	private boolean done;
	private Dispatcher handler;
	private Source source;
	private boolean wrapped;
	/**
	 * True when preserveNames or wrapped is set. It picks the b and d columns of
	 * SymbolTables.codeEntries and makes emitItem reject items that fail its compact check.
	 */
	private boolean compact;
	/**
	 * Forced true whenever compact is true. It selects the table-building branch of
	 * scanInstructions and the opcode remapping in prepareOpcode and adjustState.
	 */
	private boolean optimize;
	private boolean preserveNames;
	private boolean allowCompress;
	private boolean useSecondary;
	/**
	 * buffer and encoder are created together by whichever of writeString, writeSegment or
	 * flushToContext runs first: 32768 chars for the first two, 524288 for flushToContext. Later
	 * calls keep the size already chosen.
	 */
	private CharBufferWriter buffer;
	private Encoder encoder;
	/**
	 * Passed as the second argument to each Encoder and to textBuffer.a when scanInstructions
	 * collects a text row.
	 */
	private static final int LitThreshold = 4096;
	private static final int DefaultLimit = Integer.MAX_VALUE;
	/**
	 * Elements at depth >= limitDepth are stopped; DefaultLimit (Integer.MAX_VALUE) means no
	 * limit. processRead and flushOps lower it, and processOp and finishStep put it back to
	 * DefaultLimit once depth falls below it.
	 */
	private int limitDepth = DefaultLimit;
	/**
	 * Added to the op index before entries or rows are read. scanInstructions sets it to 0;
	 * processRead sets it to 1 after writing entry 0 early, so later emits skip that entry.
	 */
	private int baseIndex;
	private int skipCount;
	/**
	 * Entry count for the current element, set by scanInstructions; without the table it equals
	 * list.a(), so op i maps to row i + baseIndex.
	 */
	private int pendingCount;
	/**
	 * Size above which emitFinal makes emitItems apply its stricter check; -1 turns the check off.
	 */
	private int threshold;
	private boolean pendingHeader;
	private boolean continuation;
	private boolean suppressHandler;
	private boolean rootReplaced;
	private boolean inlineFlag;
	private boolean canReturn;
	private boolean useTable;
	private boolean pendingPop;
	private byte opcode;
	/**
	 * How the next read of the same element resumes on entry 0: 1 calls finishOp(true), 3 runs the
	 * context.p() step, 4 emitOp, 5 emitOpSimple, 6 emitOpTail; 0 does nothing extra.
	 */
	private byte nextState;
	private boolean stop;
	private boolean invalidated;
	private boolean useStack;
	/**
	 * Element depth. processRead raises it for new elements, processOp, finishStep, beginScope and
	 * endScope move it back and forth, and it is compared with limitDepth and snapshot offsets.
	 */
	private int depth;
	/**
	 * Kind set by the last flag-A row without flag B; rows without flag A reuse it in
	 * scanInstructions. Several branches force it to 1, which makes the following rows add
	 * nothing.
	 */
	private short pendingOp;
	/**
	 * One LabelRef per pending entry: offset is the entry kind (0 to 5), target a row, an
	 * extraEntries slot or -1 for the trailing kind-2 marker.
	 */
	private LabelRef [] entries;
	/**
	 * Slots for kind-3 and kind-4 entries, filled by addEntry; tableSize counts the used slots and
	 * restarts at 0 on each optimized scan.
	 */
	private InstructionEntry [] extraEntries;
	private int tableSize;
	private TextBuffer2 textBuffer = new TextBuffer2();
	private StateWriter stateWriter;
	private boolean sawSave;
	private boolean sawLoad;
	private boolean sawGuard;
	private boolean initialized;
	/**
	 * Stack of depths pushed by finishStep for stopped or skip-marked elements on a text source;
	 * processOp removes the one matching the current depth to restore stop and useStack.
	 * snapshotCount is the live size, and f() keeps the array itself.
	 */
	private Snapshot [] snapshots;
	private int snapshotCount;
	private boolean isTextSource;
	private boolean strictMode;
	private boolean pendingSkip;
	/**
	 * Registry read by isKnownName; only its keys matter, since every value is null. Built once
	 * under lock and guarded by registryReady.
	 */
	private static Dictionary<String, String> knownNames;
	private static boolean registryReady;
	private static Object lock = new Object();
	private static final FlagPair range = new FlagPair((short)0x38, (short)0x3f);
	/**
	 * Written by scanInstructions and, through CharSinkAdapter, by emitDeferred; cleared at the
	 * start of each optimized scan. Kind-3 and kind-4 entries point into it by index and length,
	 * so it must not be cleared while they are pending.
	 */
	TextBuffer2 scratchText = new TextBuffer2();
	private static final String prefixText = StringDecoder.decodeString(new byte[]{});


	/**
	 * compact follows preserveNames or wrapped, and optimize follows compact: wrapped true with
	 * both other flags false still gives compact and optimize true. Only an unwrapped writer
	 * registers itself with source.a(this).
	 */
	OperatorWriter (Source source, MarkupWriter output, boolean wrapped, boolean preserveNames,
	                boolean optimize, Dispatcher handler, boolean allowCompress, boolean useSecondary,
	                boolean extraFlag, int baseIndex, int threshold, boolean strictMode) {
	  this.output = output;
	  this.isTextSource = source instanceof TextSource;
	  this.wrapped = wrapped;
	  this.preserveNames = preserveNames;
	  this.compact = this.preserveNames || wrapped;
	  this.optimize = optimize || this.compact;
	  this.handler = handler;
	  this.source = source;
	  if (!wrapped)
	    this.source.a(this);
	  this.allowCompress = allowCompress;
	  this.useSecondary = useSecondary;
	  this.threshold = threshold;
	  this.strictMode = strictMode;
	}

	/**
	 * Appends an extraEntries slot and returns its index. The array starts at 4 and doubles when
	 * full, copying the tableSize used slots, so the fifth call grows it from 4 to 8. Fields are
	 * written into the existing slot.
	 */
	private int addEntry (int kind, int index, int length) {
	  if (extraEntries == null)
	    extraEntries = (InstructionEntry[]) Array.unboxing(Array.createInstance(TypeOperations.a(InstructionEntry.class), 4));
	  else if (extraEntries.length == tableSize) {
	    InstructionEntry[] grown = (InstructionEntry[]) Array.unboxing(Array.createInstance(TypeOperations.a(InstructionEntry.class),
	      extraEntries.length * 2));
	    Array.copy(Array.boxing(extraEntries), 0, Array.boxing(grown), 0, tableSize);
	    extraEntries = grown;
	  }
	  int idx = tableSize++;
	  extraEntries[idx].kind = (short)kind;
	  extraEntries[idx].index = index;
	  extraEntries[idx].length = length;
	  extraEntries[idx].extra = 0;
	  return idx;
	}

	//  Buffered writing helpers
//
	private void writeString (String text) {
	  if (buffer == null) {
	    buffer = new CharBufferWriter(32768);
	    encoder = new Encoder(buffer, LitThreshold, false);
	  }
	  buffer.writeString(text);
	}

	/**
	 * Hands the row's footer view to buffer, creating buffer and encoder first if needed; e() is
	 * called on the view before a(buffer).
	 */
	private void writeSegment (RowCursor cursor) {
	  if (buffer == null) {
	    buffer = new CharBufferWriter(32768);
	    encoder = new Encoder(buffer, LitThreshold, false);
	  }
	  cursor.getFooterView().e();
	  cursor.getFooterView().a(buffer);
	}

	/**
	 * Passes buffer to context.A().a; if this is its first use, buffer is created at 524288 chars,
	 * sixteen times the writeString size.
	 */
	private void flushToContext () {
	  if (buffer == null) {
	    buffer = new CharBufferWriter(524288);
	    encoder = new Encoder(buffer, LitThreshold, false);
	  }
	  context.A().a(buffer);
	}

	//  Path classification results
//
	private static final int PathNone = 0;
	private static final int PathPrefixed = 1;
	private static final int PathSlash = 2;
	private static final int PathFragment = 3;

	/**
	 * Classifies text by its first separator. A leading '#' gives PathFragment; otherwise the
	 * first '/', '\\', '?', '#', ';' or ':' decides. A leading pair of slashes gives PathPrefixed
	 * unless flag is set, so "//x" is PathPrefixed with flag false and PathSlash with flag true.
	 * "a/b" and "a?b" give PathSlash, and text with none of these chars, empty text included,
	 * gives PathNone.
	 */
	private static int classifyPath (char[] chars, int length, boolean flag) {
	  if (length > 0 && chars[0] == '#')
	    return PathFragment;
	  for (int i = 0; i < length; i++) {
	    if (chars[i] == '/' || chars[i] == '\\') {
	      if (i == 0 && i + 1 < length && (chars[i + 1] == '/' || chars[i + 1] == '\\') && !flag)
	        return PathPrefixed;
	      return PathSlash;
	    }
	    if (chars[i] == '?' || chars[i] == '#' || chars[i] == ';')
	      return PathSlash;
	    // A colon gives PathSlash when the text before it is in knownNames, or when flag is set,
	    // the colon is at index 1, CharClass accepts the first char and a slash follows. Any other
	    // colon gives PathPrefixed.
	    if (chars[i] == ':') {
	      if (isKnownName(chars, i))
	        return PathSlash;
	      if (flag && i == 1 && CharClass.a(CharClass.d(chars[0])) && (chars[i + 1] == '/' || chars[i + 1] == '\\'))
	        return PathSlash;
	      return PathPrefixed;
	    }
	  }
	  return PathNone;
	}

	//  Known name registry
//
	private static void initKnownNames () {
	  synchronized (lock) {
	    if (!registryReady) {
	      knownNames = new Dictionary<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
	      if (0 == 0 || 1 != 0) {
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	        knownNames.set_Item(StringDecoder.decodeString(new byte[]{}), null);
	      }
	      registryReady = true;
	    }
	  }
	}

	/**
	 * Writes one pending entry and sets nextState to 0, or to 4 when the entry has more to come,
	 * so the next read resumes with emitOp. Kinds 3 and 4 write their scratchText slice, or
	 * StringUtil.a for a zero-length slice; kind 1 writes StringUtil.a; kind 5 only opens the tag
	 * and asks to resume; kind 0 hands the footer view to beginValue when hasNoCurrentFooter()
	 * holds and takes flag B as the finished flag.
	 */
	void emitOp (int opIndex) {
	  int kind = getKind(opIndex);

	  // Kind 2 is the buffered-segment marker. Without useStack the buffer goes out through
	  // emitAll and the method returns without touching nextState; with useStack, emitDeferred
	  // turns the entry into kind 4, handled below.
	  if (kind == 2) {
	    if (!useStack) {
	      output.writeTagStart((short)0xC0);
	      if (!buffer.isEmpty()) {
	        emitAll(output);
	        return;
	      }
	      output.writeContent(StringUtil.a);
	      return;
	    }
	    emitDeferred(opIndex);
	    kind = 4;
	  }

	  boolean flag = true;
	  if (kind == 4) {
	    output.writeTagStart((short)0xC0);
	    int index = getIndex(opIndex);
	    if (extraEntries[index].length != 0)
	      output.writeContentChars(scratchText.a(), extraEntries[index].index, extraEntries[index].length);
	    else
	      output.writeContent(StringUtil.a);
	  }
	  else {
	    RowCursor cur = getInstruction(opIndex).duplicate();
	    // Flag-A rows open their tag, except kind 6, whose subset view goes to beginAttribute when
	    // it has no extra or has flag A.
	    if (cur.isCurrentFlagA() && cur.getCurrentKind() != 6)
	      output.writeTagStart(cur.getCurrentKind());
	    if (cur.getCurrentKind() == 6 && (cur.hasNoCurrentExtra() || cur.isCurrentFlagA()))
	      cur.getSubsetView().a(output.beginAttribute());

	    switch (kind) {
	      case 3: {
	        int index = getIndex(opIndex);
	        if (extraEntries[index].length != 0)
	          output.writeContentChars(scratchText.a(), extraEntries[index].index, extraEntries[index].length);
	        else
	          output.writeContent(StringUtil.a);
	        break;
	      }
	      case 1: {
	        output.writeContent(StringUtil.a);
	        break;
	      }
	      case 5: {
	        flag = false;
	        break;
	      }
	      default: {
	        if (cur.hasNoCurrentFooter())
	          cur.getFooterView().a(output.beginValue());
	        flag = cur.isCurrentFlagB();
	      }
	    }
	  }

	  if (flag)
	    nextState = 0;
	  else
	    nextState = 4;
	}

	/**
	 * Writes only the opening of an entry: tag 0xC0 for kinds 2 and 4, otherwise the row's tag
	 * start or attribute. nextState becomes 0 when the row has flag C and 5 otherwise; kinds 2 and
	 * 4 leave it unchanged.
	 */
	void emitOpSimple (int opIndex) {
	  int kind = getKind(opIndex);
	  switch (kind) {
	    case 2:
	    case 4: {
	      output.writeTagStart((short)0xC0);
	      return;
	    }
	  }

	  RowCursor cur = getInstruction(opIndex).duplicate();
	  if (cur.isCurrentFlagA() && cur.getCurrentKind() != 6)
	    output.writeTagStart(cur.getCurrentKind());
	  if (cur.getCurrentKind() == 6 && (cur.hasNoCurrentExtra() || cur.isCurrentFlagA()))
	    cur.getSubsetView().a(output.beginAttribute());

	  nextState = (byte)(cur.isCurrentFlagC() ? 0 : 5);
	}

	/**
	 * Like emitOp but without tag start or attribute, used when nextState is 6. It sets nextState
	 * to 0 or 6; kind 5 sets 6 directly, and the kind-2 path without useStack returns leaving
	 * nextState unchanged.
	 */
	void emitOpTail (int opIndex) {
	  int kind = getKind(opIndex);
	  boolean flag = true;
	  if (kind != 0) {
	    if (kind == 2) {
	      if (!useStack) {
	        if (!buffer.isEmpty()) {
	          emitAll(output);
	          return;
	        }
	        output.writeContent(StringUtil.a);
	        return;
	      }
	      emitDeferred(opIndex);
	      kind = 4;
	    }
	    if (kind != 3 && kind != 4) {
	      if (kind == 1)
	        output.writeContent(StringUtil.a);
	      else if (kind == 5) {
	        flag = false;
	        if (flag) {
	          nextState = 0;
	          return;
	        }
	        nextState = 6;
	        return;
	      }
	    }
	    else {
	      int index = getIndex(opIndex);
	      if (extraEntries[index].length != 0)
	        output.writeContentChars(scratchText.a(), extraEntries[index].index, extraEntries[index].length);
	      else
	        output.writeContent(StringUtil.a);
	    }
	  }
	  else {
	    RowCursor cur = getInstruction(opIndex).duplicate();
	    if (cur.hasNoCurrentFooter())
	      cur.getFooterView().a(output.beginValue());
	    flag = cur.isCurrentFlagB();
	  }

	  if (flag)
	    nextState = 0;
	  else
	    nextState = 6;
	}

	//  Writes the operands of a buffered chain, separated unless it is the first one.
//
	private void emitLabelChain (boolean flag, BlockIterator chain, CharSink2 target, boolean[] first) {
	  chain.d();
	  BlockIterator it = chain.e().f();
	  while (it.c()) {
	    IterationState state = it.b().i();
	    if (state.a() && !state.c()) {
	      byte kind = CodeTable.INSTANCE.getEntries()[state.d() & 0xFFFF].a;
	      if (3 == kind) {
	        if (state.d() == 2 && state.g() && state.h().a(StringDecoder.decodeString(new byte[]{})) && !strictMode)
	          kind = 1;
	        else
	          kind = 2;
	      }
	      if (2 == kind) {
	        // first is a one-element array, so separator state carries across calls: the first
	        // written item gets no separator and clears it. flag picks which of two decoded
	        // separators is used; only emitFinal passes true.
	        if (first[0])
	          first[0] = false;
	        else
	          target.a(flag ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}));
	        emitOperand(state.i(), target);
	      }
	    }
	  }
	}

	//  Emit a single operand atom directly to writer
	private static void emitOperand (IterationState state, CharSink2 target) {
	  if (state.a() && state.d() != 0)
	    target.a(CodeTable.INSTANCE.getEntryTable()[state.d() & 0xFFFF].b);
	  if (state.d() == 0 && state.e())
	    state.f().a(target);
	  if (state.b())
	    target.a(StringDecoder.decodeString(new byte[]{}));
	  if (state.g())
	    state.h().a(target);
	}

	/**
	 * Returns false without writing when compact is set and the item lacks e() or has g() other
	 * than 0 or 2. With flag set, it also requires e(), a g() of 0 and a StringUtil.d match of
	 * item.f().a(256). Otherwise it writes the SymbolTables.g text or d() value, then, if e()
	 * holds, a decoded string chosen by g() and the f() value (with prefixText first under
	 * preserveNames), and returns true.
	 */
	private boolean emitItem (ByteStateView item, CharSink2 target, boolean flag) {
	  if (compact && (!item.e() || item.g() != 0 && item.g() != 2))
	    return false;
	  if (flag) {
	    if (!item.e() || item.g() != 0)
	      return false;
	    if (!StringUtil.d(item.f().a(256), StringDecoder.decodeString(new byte[]{}), (short)4))
	      return false;
	  }
	  if (item.b() != 6 && item.b() != 0)
	    target.a(SymbolTables.g[item.b()].d);
	  else if (item.c())
	    item.d().a(target);
	  if (item.e()) {
	    if (item.g() == 0)
	      target.a(StringDecoder.decodeString(new byte[]{}));
	    else if (item.g() == 2)
	      target.a(StringDecoder.decodeString(new byte[]{}));
	    else if (item.g() == 1)
	      target.a(StringDecoder.decodeString(new byte[]{}));
	    if (preserveNames) {
	      target.a(prefixText);
	      target.a(item.f().a(256));
	    }
	    else
	      item.f().a(target);
	  }
	  return true;
	}

	//  Returns true if any item of the chain was written
//
	private boolean emitItems (ItemChain chain, CharSink2 target, boolean flag) {
	  boolean any = false;
	  boolean separate = false;
	  chain.d();
	  ItemChain it = chain.e().f();
	  while (it.c()) {
	    ByteStateView atom = it.b().j();
	    if (!atom.a()) {
	      if (separate) {
	        if (atom.i() == 0)
	          target.a(StringDecoder.decodeString(new byte[]{}));
	        else if (atom.i() == 1)
	          target.b(0x20);
	        else if (atom.i() == 2)
	          target.a(StringDecoder.decodeString(new byte[]{}));
	        else
	          target.a(StringDecoder.decodeString(new byte[]{}));
	      }
	      separate = emitItem(atom.j(), target, flag);
	      any = any || separate;
	    }
	  }
	  return any;
	}

	/**
	 * Completes the element's opening. Opcodes below 7 end after context.u().a(output.q()) with
	 * nextState 0 when context.l() holds and 1 otherwise. Opcode 7 with context.f() may set
	 * nextState 3 and return. In other cases flag false gives nextState 0, and flag true emits
	 * pending entries first and then sets nextState by context.l() as above.
	 */
	void finishOp (boolean flag) {
	  if (context.k())
	    output.writeTag(ElementInfo.table[opcode & 0xFF].n, null, context.j(), context.g(), context.h());
	  if ((opcode & 0xFF) <= 7) {
	    if ((opcode & 0xFF) < 7) {
	      context.u().a(output.q());
	      nextState = (byte)(context.l() ? 0 : 1);
	      return;
	    }
	    if (context.f()) {
	      context.p().a(output.o());
	      if (!context.m() && !flag) {
	        nextState = 3;
	        return;
	      }
	    }
	  }
	  if (!flag)
	    nextState = 0;
	  else {
	    if (pendingCount != 0)
	      emitPending();
	    nextState = (byte)(context.l() ? 0 : 1);
	  }
	}

	/**
	 * Emits entries 0 to pendingCount - 1, shifted by baseIndex, through emitOp; nextState stays
	 * as the last call left it.
	 */
	private void emitPending() {
	  for (int i = 0; i < pendingCount; i++) {
	    emitOp(i);
	  }
	}

	/**
	 * Reads one more event first if the end has not been handled yet.
	 */
	@Override
	public boolean l() {
	  if (!done)
	    m();
	  return done;
	}

	/**
	 * Runs the encoder in mode 0 until it returns 1, writing each result-5 chain with content into
	 * one value opened on out. buffer and encoder are reset afterwards, so each call starts empty;
	 * writeString or writeSegment must have created them.
	 */
	private void emitAll (MarkupWriter out) {
	  encoder.a(0);
	  CharSink2 writer = out.beginValue();
	  boolean first = true;
	  byte result;
	  do {
	    result = encoder.a();
	    if (5 == result && encoder.c().d().a() != 0) {
	      boolean[] tmp = {first};
	      emitLabelChain(false, encoder.c().d().f(), writer, tmp);
	      first = tmp[0];
	    }
	  } while (1 != result);
	  buffer.reset();
	  encoder.b();
	}

	/**
	 * Same loop as emitAll, but the text goes into scratchText through an unlimited
	 * CharSinkAdapter so emitDeferred can measure the slice it adds.
	 */
	private void emitAllDeferred() {
	  encoder.a(0);
	  if (sink == null)
	    sink = new CharSinkAdapter(this, DefaultLimit);
	  boolean first = true;
	  byte result;
	  do {
	    result = encoder.a();
	    if (5 == result && encoder.c().d().a() != 0) {
	      boolean[] tmp = {first};
	      emitLabelChain(false, encoder.c().d().f(), sink, tmp);
	      first = tmp[0];
	    }
	  } while (1 != result);
	  buffer.reset();
	  encoder.b();
	}

	/**
	 * Flushes buffered segments in encoder mode 1 to output.p(); returns at once if nothing was
	 * ever buffered. With threshold 100 and buffer.f() 150, preserve is true and emitItems applies
	 * its stricter check.
	 */
	private void emitFinal() {
	  if (buffer == null)
	    return;
	  boolean preserve = false;
	  if (threshold != -1 && buffer.f() > threshold)
	    preserve = true;
	  encoder.a(1);
	  boolean first = true;
	  CharSink2 writer = output.p();
	  byte result;
	  do {
	    result = encoder.a();
	    // A chain is written only for result 6 or 4 when both chains have content and emitItems
	    // wrote something; encoder.c().b() adds a decoded string before it, and encoder.c().c()
	    // one after it that also restarts separator state.
	    if ((6 == result || 4 == result) && encoder.c().e().a() != 0 && encoder.c().d().a() != 0
	        && emitItems(encoder.c().e().f(), writer, preserve)) {
	      if (encoder.c().b())
	        writer.a(StringDecoder.decodeString(new byte[]{}));
	      boolean[] tmp = {first};
	      emitLabelChain(true, encoder.c().d().f(), writer, tmp);
	      first = tmp[0];
	      if (encoder.c().c()) {
	        writer.a(StringDecoder.decodeString(new byte[]{}));
	        first = true;
	      }
	    }
	  } while (1 != result);
	  buffer.reset();
	  encoder.b();
	}

	/**
	 * Without the table the row is opIndex + baseIndex. With it, kind-3 entries go through
	 * extraEntries, whose kind field holds the row given to addEntry, and other kinds use target
	 * as the row.
	 */
	private RowCursor getInstruction(int opIndex) {
	  if (!this.useTable)
	    return context.d().a(opIndex + this.baseIndex);
	  else if (entries[opIndex + this.baseIndex].offset != 3)
	    return context.d().a((int)entries[opIndex + this.baseIndex].target);
	  else
	    return context.d().a((int)extraEntries[entries[opIndex + this.baseIndex].target].kind);
	}

	/**
	 * Without the table every op is kind 0, the plain-row case in emitOp and emitOpTail.
	 */
	private int getKind(int opIndex) {
	  if (!this.useTable) return 0;
	  return entries[opIndex + this.baseIndex].offset;
	}

	private int getIndex(int opIndex) {
	  return entries[opIndex + this.baseIndex].target;
	}

	/**
	 * Passes text to the source as a TextSource or an AltSource, then resets state with f().
	 */
	void writeText (String text, boolean flag) {
	  if (source instanceof TextSource)
	    ((TextSource)source).a(text, flag);
	  else
	    ((AltSource)source).a(text, flag);
	  f();
	}

	/**
	 * One-time setup before the first handled event; sets initialized when done. Returns false
	 * only when context.t() is 2 and context.y() holds, so dispatch drops that event and tries
	 * again on the next. For context.t() 4 it records the first 54 in sawGuard and the first 52 in
	 * sawLoad (only when context.l() holds) and writes the header on a later opcode above 6.
	 */
	private boolean prepareCode () {
	  if (compact || !output.u()) {
	    initialized = true;
	  }
	  else if (context.t() == 5 || context.t() == 3) {
	    // nothing to prepare for these
	  }
	  else if (output.t().d() == 65000) {
	    prepareState();
	    initialized = true;
	  }
	  else if (context.t() == 4) {
	    if (!sawGuard && context.s() == 54) {
	      if (context.l())
	        sawGuard = true;
	    }
	    else if (!sawLoad && context.s() == 52) {
	      if (context.l())
	        sawLoad = true;
	    }
	    else if ((context.s() & 0xFF) > 6) {
	      // With a guard and no load, prepareState runs between output.c((short)0x55) and
	      // output.b((short)0x55); with a load, output.c(true) comes first.
	      if (sawGuard && !sawLoad) {
	        output.c(true);
	        output.c((short)0x55);
	        output.c(true);
	        prepareState();
	        output.b((short)0x55);
	        output.c(true);
	      }
	      else {
	        if (sawLoad)
	          output.c(true);
	        prepareState();
	      }
	      initialized = true;
	    }
	  }
	  else if (context.t() == 2) {
	    if (context.y())
	      return false;
	    context.A().b();
	    if (sawGuard && !sawLoad) {
	      output.c(true);
	      output.c((short)0x55);
	      output.c(true);
	      prepareState();
	      output.b((short)0x55);
	      output.c(true);
	    }
	    else {
	      if (sawLoad)
	        output.c(true);
	      prepareState();
	    }
	    initialized = true;
	  }
	  return true;
	}

	/**
	 * c() and e() pass through to output when it exists; c() is false without one.
	 */
	@Override
	public boolean c() {
	  return output != null && output.c();
	}

	@Override
	public void e() {
	  if (output != null)
	    output.e();
	}

	/**
	 * Resets per-document state so a new document can start: flags, depth, limitDepth,
	 * snapshotCount, nextState and the setup flags go back to their starting values, and output is
	 * reset unless wrapped. buffer, entries, extraEntries and the snapshots array are kept for
	 * reuse.
	 */
	@Override
	public void f() {
	  if (output != null && !wrapped)
	    output.f();
	  done = false;
	  context = null;
	  this.canReturn = true;
	  inlineFlag = false;
	  pendingPop = false;
	  stop = false;
	  this.invalidated = false;
	  useStack = false;
	  pendingSkip = false;
	  suppressHandler = false;
	  pendingOp = 0;
	  depth = 0;
	  skipCount = 0;
	  limitDepth = DefaultLimit;
	  snapshotCount = 0;
	  nextState = 0;
	  initialized = false;
	  sawGuard = false;
	  sawLoad = false;
	  rootReplaced = false;
	}

	/**
	 * Counts the chars from start, up to count, before the first one for which CharClass.y holds;
	 * count 0 gives 0.
	 */
	private static int countIdentChars (char[] chars, int start, int count) {
	  int i = 0;
	  while (count != 0) {
	    if (CharClass.y(CharClass.d(chars[start++])))
	      break;
	    i++;
	    count--;
	  }
	  return i;
	}

	/**
	 * Writes tag 0xAA, an 0xA8 entry, tag 157 and the code page name of the current encoding. For
	 * code page 65000 output switches to Encoding.o() for these writes and is restored to enc
	 * afterwards.
	 */
	private void prepareState () {
	  Encoding enc = output.t();
	  if (enc.d() == 65000)
	    this.output.setBufferPart(Encoding.o());
	  output.c((short)0xAA);
	  output.a((short)0xA8, StringDecoder.decodeString(new byte[]{}));
	  output.writeTagStart((short)157);
	  output.writeContent(StringDecoder.decodeString(new byte[]{}));
	  output.writeContent(CodePageInfo.getByCodePage(enc.d()).getName());
	  if (enc.d() == 65000)
	    this.output.setBufferPart(enc);
	}

	/**
	 * inlineFlag is set only for opcode 97 while canReturn holds; under optimize it sends text to
	 * flushToContext in processRead and emitSpecial, and adjustState later flushes with emitFinal.
	 */
	private void markHeaderFlag() {
	  if (this.opcode == 97 && this.canReturn)
	    this.inlineFlag = true;
	}

	//  State changes after an element has been read
//
	private void adjustState () {
	  if ((this.opcode & 0xFF) > 7) {
	    // Elements whose ElementInfo k has bit 2 end inline collection; opcode 97 with inlineFlag
	    // and optimize first flushes the buffer with emitFinal.
	    if ((ElementInfo.table[this.opcode & 0xFF].k & 2) != 0) {
	      if (this.opcode == 97 && this.inlineFlag && optimize)
	        emitFinal();
	      this.inlineFlag = false;
	      this.canReturn = true;
	    }
	    if (this.opcode != 83 && this.opcode != 115) {
	      if (this.opcode != 22) {
	        if (this.opcode == 102)
	          this.stop = true;
	        else if (this.opcode == 57 && this.optimize)
	          this.opcode = 58;
	      }
	      else {
	        if (this.pendingPop && this.limitDepth != 0) {
	          output.b((short)0x36);
	          output.b(true);
	          this.pendingPop = false;
	        }
	        if (this.preserveNames)
	          this.opcode = 36;
	      }
	    }
	    else if (!this.optimize && (!this.useSecondary || this.opcode != 83)) {
	      // Without optimize, opcode 83 on a text source stops output, sets limitDepth to 0 and
	      // empties the snapshot stack.
	      if (this.opcode == 83 && this.isTextSource) {
	        this.stop = true;
	        this.limitDepth = 0;
	        this.snapshotCount = 0;
	      }
	    }
	    else {
	      this.stop = true;
	      output.b((short)0x84);
	      output.b((short)0xBE);
	    }
	  }
	  else if (this.opcode == 7 && this.optimize)
	    this.stop = true;
	}

	//  State changes before an element is processed
//
	private void prepareOpcode () {
	  if ((this.opcode & 0xFF) <= 7)
	    return;

	  if (this.opcode == 22) {
	    if (this.preserveNames) {
	      this.rootReplaced = true;
	      this.opcode = 36;
	    }
	  }
	  else if (this.opcode == 71) {
	    // Without optimize, opcode 71 is stopped when a row has kind 105, or kind 168 with a
	    // footer matching either of two decoded strings.
	    if (!this.optimize) {
	      context.d().d();
	      InstructionList list = context.d().e().f();
	      while (list.c()) {
	        RowCursor instr = list.b().k();
	        if (instr.getCurrentKind() == 168) {
	          if (!instr.getFooterView().a(StringDecoder.decodeString(new byte[]{}))
	              && !instr.getFooterView().a(StringDecoder.decodeString(new byte[]{})))
	            continue;
	          this.stop = true;
	          return;
	        }
	        if (instr.getCurrentKind() == 105) {
	          this.stop = true;
	          return;
	        }
	      }
	    }
	  }
	  else if (this.opcode == 97) {
	    // canReturn is cleared when context.d() has row 0x14 whose j() value does not match a
	    // decoded string.
	    this.canReturn = true;
	    if (context.d().a((short)0x14) && !context.d().b().j().a(StringDecoder.decodeString(new byte[]{})))
	      this.canReturn = false;
	  }
	  else if (this.opcode == 102) {
	    this.stop = true;
	  }
	  else if (this.opcode != 83 && this.opcode != 115) {
	    if (this.opcode == 57 && this.optimize)
	      this.opcode = 58;
	  }
	  else if (this.optimize || (this.useSecondary && this.opcode == 83)) {
	    // Stops output and writes 0xBE and 0x84, which adjustState writes again in reverse when
	    // the element closes.
	    this.stop = true;
	    output.b(true);
	    output.c((short)0xBE);
	    output.c((short)0x84);
	    output.k();
	  }
	}

	/**
	 * Codes 0 and 5 are ignored; 3 switches output to the code page in context.w() when output.u()
	 * and output.s() hold; 4 goes to processOp or processRead by context.j().
	 */
	private void dispatch (byte code) {
	  context = source.d();
	  // While prepareCode returns false the code is dropped and setup is tried again on the next
	  // call.
	  if (!initialized) {
	    if (!prepareCode())
	      return;
	  }
	  switch (code) {
	    case 0:
	      return;
	    case 1:
	      emitEnd();
	      return;
	    case 2:
	      emitSpecial();
	      return;
	    case 3:
	      if (output.u() && output.s()) {
	        int codePage = context.w();
	        output.setBufferPart(CodePageInfo.getEncodingByCodePage(codePage));
	      }
	      return;
	    case 4:
	      if (context.j())
	        processOp();
	      else
	        processRead();
	      return;
	    case 5:
	      return;
	    case 6:
	      beginScope();
	      return;
	    case 7:
	      endScope();
	      return;
	    case 8:
	      handleOp8();
	      return;
	    case 9:
	      handleOp9();
	      return;
	    default:
	      break;
	  }
	}

	/**
	 * Handles events with context.j() true. For a new element (context.k()) it steps depth back,
	 * reloads opcode, applies adjustState, stops at or past limitDepth and restores stop and
	 * useStack from a snapshot saved at this depth.
	 */
	private void processOp () {
	  byte flagBits = 0;
	  if (context.k()) {
	    if (depth > 0)
	      depth--;
	    opcode = context.s();
	    stop = false;
	    useStack = false;
	    sawSave = false;
	    flagBits = 1;
	    adjustState();
	    if (depth >= limitDepth) {
	      stop = true;
	    }
	    else {
	      // When the top snapshot is deeper than depth, deeper offsets drop by 2 and the one at
	      // depth is removed after its flags are restored. Offsets [2, 6] at depth 2: 6 becomes 4,
	      // the entry at 2 restores stop and useStack, leaving [4].
	      if (snapshotCount != 0 && (opcode & 0xFF) > 7) {
	        if (snapshots[snapshotCount - 1].offset >= depth) {
	          if (snapshots[snapshotCount - 1].offset == depth) {
	            snapshotCount--;
	            stop = snapshots[snapshotCount].emitted;
	            useStack = snapshots[snapshotCount].allowed;
	          }
	          else {
	            int i = snapshotCount;
	            while (i > 0 && snapshots[i - 1].offset > depth) i--;
	            for (int j = i; j < snapshotCount; j++)
	              snapshots[j].offset -= 2;
	            if (i > 0 && snapshots[i - 1].offset == depth) {
	              stop = snapshots[i - 1].emitted;
	              useStack = snapshots[i - 1].allowed;
	              for (; i < snapshotCount; i++)
	                snapshots[i].copyTo(snapshots[i - 1]);
	              snapshotCount--;
	            }
	          }
	        }
	      }
	      if (context.w() == 1 && opcode == 7)
	        stop = true;
	    }
	  }

	  if (!stop) {
	    // Bits 0x47 of context.o() go to the handler. flagBits marks a new element (1),
	    // context.l() (2) and context.f() (4); nextState 3 runs its pending step here and clears
	    // bit 4 and the low three bits of flagsVal.
	    short flagsVal = (short)(context.o() & 0x47);
	    if (context.l())
	      flagBits |= 2;
	    if (context.f())
	      flagBits |= 4;
	    if (nextState == 3) {
	      context.p().a(output.o());
	      if (context.m())
	        nextState = 0;
	      context.p().b();
	      flagBits &= 0xfb;
	      flagsVal &= 0xf8;
	    }
	    // With useStack the element goes to the handler through stateWriter; without it only a new
	    // element is completed, via finishOp(false).
	    if (flagBits != 0) {
	      if (useStack) {
	        this.output.a(false);
	        if (context.k())
	          stateWriter.b(true, ElementInfo.table[opcode & 0xFF].n, false);
	        stateWriter.a(false, 0, new ElementState(context.n(), flagsVal));
	        handler.a(stateWriter, this.output);
	        stateWriter.a();
	      }
	      else if (context.k()) {
	        finishOp(false);
	      }
	    }
	  }
	  else if (useStack) {
	    // A stopped element still reaches the handler when useStack is set, with true as the last
	    // argument to stateWriter.b.
	    short flagsVal = (short)(context.o() & 0x47);
	    output.a(false);
	    if (context.k())
	      stateWriter.b(true, ElementInfo.table[opcode & 0xFF].n, true);
	    stateWriter.a(false, 0, new ElementState(context.n(), flagsVal));
	    handler.a(stateWriter, this.output);
	    stateWriter.a();
	  }

	  // When context.l() holds, opcodes above 7 lower depth and lift limitDepth once depth is
	  // below it; lower opcodes raise a positive depth by one.
	  if (context.l()) {
	    if (output.v())
	      output.n();
	    if ((opcode & 0xFF) > 7) {
	      if (depth > 0)
	        depth--;
	      if (limitDepth != DefaultLimit && depth < limitDepth)
	        limitDepth = DefaultLimit;
	    }
	    else if (depth > 0) {
	      depth++;
	    }
	  }
	}

	/**
	 * Closes a pending 0x36 group; under preserveNames, when no opcode 22 set rootReplaced, writes
	 * a 0x36 pair; ends output unless wrapped, and sets done so m() stops reading.
	 */
	private void emitEnd () {
	  output.a(false);
	  if (this.pendingPop && this.limitDepth != 0) {
	    output.b((short)0x36);
	    output.b(true);
	    this.pendingPop = false;
	  }
	  if (this.preserveNames && !this.rootReplaced) {
	    output.c((short)0x36);
	    output.b((short)0x36);
	    output.b(true);
	  }
	  if (!this.wrapped)
	    output.b();
	  done = true;
	}

	/**
	 * Closes the 0x36 group that handleOp9 opened when context.w() is 0; emitEnd and adjustState
	 * (opcode 22) close it as well.
	 */
	private void handleOp8() {
	  if (context.w() == 0) {
	    if (this.pendingPop) {
	      output.b((short)0x36);
	      output.b(true);
	      this.pendingPop = false;
	    }
	  }
	}

	/**
	 * Opens a 0x36 group when context.w() is nonzero and records it in pendingPop.
	 */
	private void handleOp9() {
	  if (context.w() != 0) {
	    output.b(true);
	    output.c((short)0x36);
	    this.pendingPop = true;
	  }
	}

	/**
	 * beginScope lowers depth by twice context.w() and endScope adds it back: w of 3 takes depth
	 * 10 to 4 and back to 10, provided w is the same at both calls, since endScope reads it again.
	 */
	private void beginScope() {
	  this.skipCount = context.w() * 2;
	  depth -= this.skipCount;
	}

	private void endScope() {
	  depth += context.w() * 2;
	  this.skipCount = 0;
	}

	//  Read event processing
//
	private void processRead () {
	  byte flagBits = 0;
	  // While inline text is collected under optimize, opcode 2 goes to flushToContext and nothing
	  // else runs.
	  if (inlineFlag && context.s() == 2 && optimize) {
	    flushToContext();
	    return;
	  }

	  if (context.k()) {
	    depth++;
	    opcode = context.s();
	    stop = false;
	    this.invalidated = false;
	    pendingSkip = false;
	    prepareOpcode();
	    if (depth >= limitDepth) {
	      stop = true;
	    }
	    else if (!stop) {
	      useStack = false;
	      suppressHandler = false;
	      if (optimize || handler != null) {
	        // Bit 0x40 with a handler turns on useStack. Otherwise, under optimize, 0x20 sets
	        // suppressHandler and the low nibble picks 1 (stop and limit at this depth), 2 (stop
	        // this element) or 3 (limit one level down). At depth 3, case 3 sets limitDepth 4, so
	        // a child at depth 4 is stopped.
	        short codeBits = compact
	          ? SymbolTables.codeEntries[context.q()].b
	          : SymbolTables.codeEntries[context.q()].a;
	        if (handler != null && (codeBits & 0x40) != 0)
	          useStack = true;
	        else if (optimize) {
	          this.suppressHandler = 0 != (codeBits & 0x20);
	          switch ((short)(codeBits & 0xf)) {
	            case 1:
	              this.stop = true;
	              this.limitDepth = this.depth;
	              break;
	            case 2:
	              this.stop = true;
	              break;
	            case 3:
	              this.limitDepth = this.depth + 1;
	              break;
	            default:
	              break;
	          }
	        }
	      }
	      if (!stop) {
	        pendingHeader = false;
	        sawSave = false;
	        flagBits = 1;
	      }
	    }
	  }

	  // flagBits: 1 new element, 2 context.l(), 4 context.f() or context.m(), 8 pending entries,
	  // 0x10 opcode below 7. With none set there is nothing to write.
	  if (stop) {
	    finishStep();
	    return;
	  }

	  short savedFlags = context.o();
	  if (context.l())
	    flagBits |= 2;
	  if ((opcode & 0xFF) < 7) {
	    flagBits |= 0x10;
	    pendingCount = 0;
	  }
	  else {
	    if (context.f() || context.m())
	      flagBits |= 4;
	    scanInstructions();
	    if (pendingCount != 0)
	      flagBits |= 8;
	  }
	  if (flagBits == 0) {
	    finishStep();
	    return;
	  }

	  // nextState from the previous read finishes entry 0 first. Cases 4 and 6 emit it and set
	  // baseIndex to 1 so flushOps skips it; case 5 does so only when it is the sole entry and row
	  // 0 lacks bit 0x10, and otherwise changes row 0 instead.
	  switch (nextState) {
	    // finishOp(true) completes the opening; with useStack and context.l() the handler still
	    // runs with bit 2 cleared, otherwise flagBits is zeroed and nothing more is flushed.
	    case 1:
	      finishOp(true);
	      if (useStack && (byte)(flagBits & 2) != 0) {
	        pendingCount = 0;
	        context.p().b();
	        flagBits &= 0xfd;
	        break;
	      }
	      flagBits = 0;
	      break;
	    case 3: {
	      context.p().a(output.o());
	      if (context.m()) {
	        nextState = 0;
	      }
	      context.p().b();
	      flagBits &= 0xfb;
	      short mask = (short)(savedFlags & 0xf8);
	      break;
	    }
	    case 4: {
	      emitOp(0);
	      this.baseIndex = 1;
	      pendingCount--;
	      if (pendingCount == 0)
	        flagBits &= 0xf7;
	      short mask = (short)(savedFlags & 0xc7);
	      break;
	    }
	    case 5: {
	      emitOpSimple(0);
	      if (1 != pendingCount) {
	        context.d().a(0).duplicate().getSubsetView().b();
	        context.d().a(0).duplicate().a((short)(
	          context.d().a(0).duplicate().b() & 0xf8));
	        break;
	      }
	      if ((context.d().a(0).duplicate().b() & 0x10) != 0) {
	        context.d().a(0).duplicate().getSubsetView().b();
	        context.d().a(0).duplicate().a((short)(
	          context.d().a(0).duplicate().b() & 0xf8));
	        break;
	      }
	      this.baseIndex = 1;
	      pendingCount--;
	      flagBits &= 0xf7;
	      short mask = (short)(savedFlags & 0xc7);
	      break;
	    }
	    case 6: {
	      emitOpTail(0);
	      this.baseIndex = 1;
	      pendingCount--;
	      if (pendingCount == 0)
	        flagBits &= 0xf7;
	      short mask = (short)(savedFlags & 0xc7);
	      break;
	    }
	    default:
	      break;
	  }

	  flushOps(flagBits);
	  finishStep();
	}

	//  Emit pending ops
	private void flushOps (byte flagBits) {
	  if (flagBits != 0) {
	    if (useStack) {
	      if (stateWriter == null)
	        stateWriter = new StateWriter(this);
	      this.output.a(false);
	      if (context.k() || pendingHeader) {
	        stateWriter.b(false, ElementInfo.table[opcode & 0xFF].n, false);
	        pendingHeader = false;
	      }
	      stateWriter.a(context.i(), pendingCount,
	        new ElementState(context.n(), context.o()));
	      handler.a(stateWriter, this.output);
	      stateWriter.a();

	      // When context.l() holds or allowCompress is set, stateWriter.d() sets pendingSkip, c()
	      // sets limitDepth to depth + 1 and b() stops a new element. An element left unstopped
	      // without context.l() is then stopped, marked invalidated and nextState is reset to 0.
	      if (context.l() || allowCompress) {
	        if (stateWriter.d())
	          pendingSkip = true;
	        if (stateWriter.c())
	          limitDepth = depth + 1;
	        if (context.k() && stateWriter.b())
	          stop = true;
	        if (!stop && !context.l()) {
	          stop = true;
	          this.invalidated = true;
	          nextState = 0;
	        }
	      }
	    }
	    else {
	      // Without the handler: complete a new element, emit the pending entries, and for opcode
	      // 7 with context.l() pass context.i() to output.d.
	      if (context.k())
	        finishOp(false);
	      if (pendingCount != 0)
	        emitPending();
	      if (context.l() && opcode == 7)
	        output.d(context.i());
	    }
	  }
	}

	/**
	 * Does nothing unless context.l() holds. For opcodes above 7 with context.i() false, depth
	 * rises by one and markHeaderFlag runs; otherwise depth falls by one and limitDepth is lifted
	 * once depth is below it.
	 */
	private void finishStep() {
	  if (!context.l())
	    return;

	  if (output.v())
	    output.n();

	  if (!context.i() && (opcode & 0xFF) > 7) {
	    // On a text source within the limit, a stopped (not invalidated) or skip-marked element is
	    // pushed with its depth so processOp can restore its flags; the array starts at 4 and
	    // doubles.
	    if (isTextSource && depth < limitDepth
	        && ((stop && !this.invalidated) || pendingSkip)) {
	      if (snapshots == null)
	        snapshots = (Snapshot[]) Array.unboxing(Array.createInstance(TypeOperations.a(Snapshot.class), 4));
	      else if (Array.boxing(snapshots).getLength() == snapshotCount) {
	        Snapshot[] grown = (Snapshot[]) Array.unboxing(Array.createInstance(TypeOperations.a(Snapshot.class),
	          Array.boxing(snapshots).getLength() * 2));
	        Array.copy(Array.boxing(snapshots), 0, Array.boxing(grown), 0, snapshotCount);
	        snapshots = grown;
	      }
	      snapshots[snapshotCount].offset = depth;
	      snapshots[snapshotCount].emitted = stop && !this.invalidated;
	      snapshots[snapshotCount].allowed = pendingSkip;
	      snapshotCount++;
	    }
	    depth += 1;
	    markHeaderFlag();
	    return;
	  }

	  depth--;
	  if (limitDepth != DefaultLimit && depth < limitDepth)
	    limitDepth = DefaultLimit;
	}

	//  Scan instructions to extract op structure
//
	private void scanInstructions () {
	  RowCursor cur = new RowCursor();
	  this.baseIndex = 0;
	  InstructionList list = context.d().f();

	  if (optimize) {
	    pendingCount = 0;
	    this.useTable = true;
	    this.tableSize = 0;
	    scratchText.e();
	    // entries is replaced when it cannot hold list.a() + 1 entries; old contents are not
	    // copied because pendingCount restarts at 0. A row adds at most one entry, and the +1
	    // leaves room for the kind-2 marker.
	    if (entries == null)
	      entries = (LabelRef[]) Array.unboxing(Array.createInstance(TypeOperations.a(LabelRef.class),
	        MathHelper.a(list.a() + 1, 32)));
	    else if (entries.length <= list.a())
	      entries = (LabelRef[]) Array.unboxing(Array.createInstance(TypeOperations.a(LabelRef.class),
	        MathHelper.a(Array.boxing(entries).getLength() * 2, list.a() + 1)));

	    for (int i = 0; i < list.a(); i++) {
	      list.a(i).copyTo(cur);
	      short opKind;

	      if (cur.isCurrentFlagA()) {
	        // Row bits come from column d when compact and c otherwise; bit 0x80 on both row and
	        // element takes the pair value from SymbolTables.d matched on context.q() and the row
	        // kind.
	        short bits = compact
	          ? SymbolTables.codeEntries[cur.getCurrentKind()].d
	          : SymbolTables.codeEntries[cur.getCurrentKind()].c;
	        if ((bits & 0x80) != 0 &&
	            (SymbolTables.codeEntries[context.q()].a & 0x80) != 0) {
	          for (int j = 0; j < SymbolTables.d.length; j++) {
	            if (SymbolTables.d[j].a == context.q()
	                && SymbolTables.d[j].b == cur.getCurrentKind()) {
	              bits = compact ? SymbolTables.d[j].d : SymbolTables.d[j].c;
	              break;
	            }
	          }
	        }
	        // Kinds 7 and 8 need preserveNames; without it they fall back to 4.
	        if (!preserveNames && (bits == 7 || bits == 8))
	          bits = 4;
	        // A 0x40 row becomes kind 3 when context.k() is false and allowCompress is set;
	        // otherwise it turns on useStack and asks for the element header if useStack was off.
	        if (handler != null && !suppressHandler && (bits & 0x40) != 0) {
	          if (!context.k() && allowCompress)
	            bits = 3;
	          else {
	            pendingHeader = pendingHeader || !useStack;
	            this.useStack = true;
	          }
	        }
	        opKind = (short)(bits & 0xf);
	        if (!cur.isCurrentFlagB())
	          this.pendingOp = opKind;
	      }
	      else {
	        opKind = this.pendingOp;
	      }

	      // Kind 1 adds nothing; 3 adds a kind-1 entry and makes later rows without flag A add
	      // nothing; 4 adds a kind-0 entry.
	      switch (opKind) {
	        case 1:
	          break;
	        case 3:
	          this.pendingOp = 1;
	          entries[pendingCount].target = (short)i;
	          entries[pendingCount].offset = 1;
	          pendingCount++;
	          break;
	        case 4:
	          entries[pendingCount].target = (short)i;
	          entries[pendingCount].offset = 0;
	          pendingCount++;
	          break;
	        default:
	          switch (opKind) {
	            // Kinds 6 and 9 go to the encoder buffer instead of the table; a decoded separator
	            // is written between two flag-A rows, and sawSave later causes the kind-2 marker.
	            case 6:
	              if (cur.isCurrentFlagA()) {
	                if (sawSave) writeString(StringDecoder.decodeString(new byte[]{}));
	                sawSave = true;
	              }
	              writeSegment(cur.duplicate());
	              continue;
	            case 9:
	              if (cur.isCurrentFlagA()) {
	                if (sawSave) writeString(StringDecoder.decodeString(new byte[]{}));
	                sawSave = true;
	              }
	              writeString(StringDecoder.decodeString(new byte[]{}));
	              writeSegment(cur.duplicate());
	              continue;
	            default: {
	              // Other kinds are text. A run started on a flag-A row keeps collecting while
	              // hasNoCurrentFooter() and flag B are both false; those rows become kind-5
	              // entries, or add nothing if they have neither flag A nor no extra.
	              if (cur.isCurrentFlagA())
	                continuation = true;
	              if (continuation) {
	                cur.getFooterView().f();
	                if (!cur.hasNoCurrentFooter() && !cur.isCurrentFlagB()) {
	                  if (!cur.isCurrentFlagA() && !cur.hasNoCurrentExtra())
	                    continue;
	                  entries[pendingCount].target = (short)i;
	                  entries[pendingCount].offset = 5;
	                  pendingCount++;
	                  continue;
	                }
	                continuation = false;
	                textBuffer.e();
	              }
	              // flag is set when the row has no footer, the footer's b() is false and
	              // textBuffer.a(row, LitThreshold) returns false; without flag B and with flag
	              // unset the row becomes a kind-5 entry.
	              boolean flag = false;
	              if (cur.hasNoCurrentFooter() && !cur.getFooterView().b() &&
	                  !textBuffer.a(cur.duplicate(), LitThreshold))
	                flag = true;
	              if (!cur.isCurrentFlagB() && !flag) {
	                if (!cur.isCurrentFlagA() && !cur.hasNoCurrentExtra())
	                  continue;
	                entries[pendingCount].target = (short)i;
	                entries[pendingCount].offset = 5;
	                pendingCount++;
	                continue;
	              }
	              pendingOp = 1;
	              if (opKind != 5) {
	                // Kind 7 copies prefixText and the leading run of chars not stopped by
	                // CharClass.y into scratchText and records that slice as a kind-3 entry; an
	                // empty run gives a zero-length slice, which emitOp writes as StringUtil.a.
	                if (opKind == 7) {
	                  int index = scratchText.b();
	                  int length = 0;
	                  int i1 = countIdentChars(
	                    textBuffer.a(), 0, textBuffer.b());
	                  if (i1 != 0) {
	                    length += scratchText
	                      .a(prefixText, DefaultLimit);
	                    length += scratchText
	                      .a(textBuffer.a(), 0, i1,
	                        DefaultLimit);
	                  }
	                  int idx = addEntry(i, index, length);
	                  entries[pendingCount].target = (short)idx;
	                  entries[pendingCount].offset = 3;
	                  pendingCount++;
	                }
	                else if (opKind == 8) {
	                  // Kind 8 does this for every run, skipping the chars between runs and
	                  // putting one space before each later run: runs R1 and R2 give prefixText
	                  // R1, a space, prefixText R2.
	                  int index = scratchText.b();
	                  int length = 0;
	                  int p = 0;
	                  int i1 = countIdentChars(
	                    textBuffer.a(), p,
	                    textBuffer.b() - p);
	                  while (i1 != 0) {
	                    length += scratchText
	                      .a(prefixText, DefaultLimit);
	                    length += scratchText
	                      .a(textBuffer.a(), p, i1,
	                        DefaultLimit);
	                    p += i1;
	                    p += countNonIdent(
	                      textBuffer.a(), p,
	                      textBuffer.b() - p);
	                    i1 = countIdentChars(
	                      textBuffer.a(), p,
	                      textBuffer.b() - p);
	                    if (i1 != 0)
	                      length += scratchText
	                        .a(' ', DefaultLimit);
	                  }
	                  int idx = addEntry(i, index, length);
	                  entries[pendingCount].target = (short)idx;
	                  entries[pendingCount].offset = 3;
	                  pendingCount++;
	                }
	                else {
	                  // Any other kind except 5 records a kind-1 entry.
	                  pendingOp = 1;
	                  entries[pendingCount].target = (short)i;
	                  entries[pendingCount].offset = 1;
	                  pendingCount++;
	                }
	                continue;
	              }
	              // Kind 5 text is classified with useStack as flag. Each class ends in a kind-1
	              // entry except a PathFragment under preserveNames whose '#' is followed by a
	              // run, which becomes a kind-3 slice of '#', prefixText and the run.
	              switch (classifyPath(textBuffer.a(), textBuffer.b(), useStack)) {
	                case PathNone:
	                  if (textBuffer.b() <= 256 && cur.isCurrentFlagB())
	                    break;
	                  pendingOp = 1;
	                  entries[pendingCount].target = (short)i;
	                  entries[pendingCount].offset = 1;
	                  pendingCount++;
	                  continue;
	                case PathPrefixed:
	                  pendingOp = 1;
	                  entries[pendingCount].target = (short)i;
	                  entries[pendingCount].offset = 1;
	                  pendingCount++;
	                  continue;
	                case PathFragment: {
	                  if (!preserveNames)
	                    break;
	                  int i1 = countIdentChars(textBuffer.a(), 1, textBuffer.b() - 1);
	                  if (i1 == 0) {
	                    pendingOp = 1;
	                    entries[pendingCount].target = (short)i;
	                    entries[pendingCount].offset = 1;
	                    pendingCount++;
	                    continue;
	                  }
	                  int idx2 = addEntry(i, scratchText.b(),
	                    0 + scratchText.a('#', DefaultLimit) + scratchText.a(prefixText, DefaultLimit)
	                      + scratchText.a(textBuffer.a(), 1, i1, DefaultLimit));
	                  entries[pendingCount].target = (short)idx2;
	                  entries[pendingCount].offset = 3;
	                  pendingCount++;
	                  continue;
	                }
	                default:
	                  break;
	              }
	              pendingOp = 1;
	              entries[pendingCount].target = (short)i;
	              entries[pendingCount].offset = 1;
	              pendingCount++;
	              continue;
	            }
	          }
	      }
	    }

	    // Buffered segments get a trailing kind-2 entry with target -1 when context.l() holds or
	    // useStack and allowCompress are both set; emitOp flushes the buffer at that entry.
	    if (sawSave && (context.l() || (useStack && allowCompress))) {
	      entries[pendingCount].target = -1;
	      entries[pendingCount].offset = 2;
	      pendingCount++;
	    }
	  }
	  else {
	    pendingCount = list.a();
	    this.useTable = false;

	    // The first flag-A row with bit 0x40 turns on useStack and ends the scan, unless
	    // context.k() is false and allowCompress is set.
	    if (handler != null && !useStack && !suppressHandler) {
	      for (int i = 0; i < list.a(); i++) {
	        list.a(i).copyTo(cur);
	        if (cur.isCurrentFlagA()) {
	          short bits = SymbolTables.codeEntries[cur.getCurrentKind()].c;
	          if ((bits & 0x80) != 0 &&
	              (SymbolTables.codeEntries[context.q()].a & 0x80) != 0) {
	            for (int j = 0; j < SymbolTables.d.length; j++) {
	              if (SymbolTables.d[j].a == context.q()
	                  && SymbolTables.d[j].b == cur.getCurrentKind()) {
	                bits = SymbolTables.d[j].c;
	                break;
	              }
	            }
	          }
	          if ((bits & 0x40) != 0 && (context.k() || !allowCompress)) {
	            pendingHeader = pendingHeader || !useStack;
	            useStack = true;
	            return;
	          }
	        }
	      }
	    }
	  }
	}

	/**
	 * Nothing is written inside a depth-limited subtree. Inline text under optimize goes to
	 * flushToContext; otherwise context.w() of 1 calls output.l(), and else context.A() writes to
	 * output.p() when context.B().c() holds.
	 */
	private void emitSpecial () {
	  if (depth >= limitDepth)
	    return;
	  if (this.inlineFlag && optimize)
	    flushToContext();
	  else {
	    if (context.w() == 1)
	      output.l();
	    else if (context.B().c())
	      context.A().a(output.p());
	  }
	}

	/**
	 * Reads one code per call and dispatches it unless it is 0.
	 */
	@Override
	public void m() {
	  if (done) return;
	  byte code = source.b();
	  if (code != 0)
	    dispatch(code);
	}

	/**
	 * Only prefixes of 2 to 20 chars are looked up, so others return false without building the
	 * registry; for "ab:" count is 2 and "ab" is looked up.
	 */
	private static boolean isKnownName (char[] chars, int count) {
	  if (count < 2 || count > 20)
	    return false;
	  if (!registryReady)
	    initKnownNames();
	  return knownNames.containsKey(
	    StringUtil.a(chars, 0, count));
	}

	/**
	 * Disposes source, encoder and buffer when they implement IDisposable, and output only when
	 * this writer is not wrapped, then drops the references.
	 */
	@Override
	public void dispose () {
	  if (source != null && source instanceof IDisposable)
	    ((IDisposable)source).dispose();
	  if (!wrapped && output != null && TypeOperations.b(output, IDisposable.class))
	    output.dispose();
	  if (encoder != null && encoder instanceof IDisposable)
	    encoder.dispose();
	  if (buffer != null && buffer instanceof IDisposable)
	    buffer.dispose();
	  source = null;
	  output = null;
	  encoder = null;
	  buffer = null;
	  context = null;
	  ResourceReleaser.a(this);
	}

	//  Writes the buffered chain into scratchText and turns the entry into a text reference
//
	private void emitDeferred (int opIndex) {
	  int start = scratchText.b();
	  emitAllDeferred();
	  int length = scratchText.b() - start;
	  int idx = addEntry(entries[opIndex + this.baseIndex].target, start, length);
	  entries[opIndex + this.baseIndex].target = (short)idx;
	  entries[opIndex + this.baseIndex].offset = 4;
	}

	/**
	 * Counts the chars from start, up to count, before the first one for which CharClass.y is
	 * false; scanInstructions uses it to skip between runs.
	 */
	private static int countNonIdent (char[] chars, int start, int count) {
	  int i = 0;
	  while (count != 0) {
	    if (!CharClass.y(CharClass.d(chars[start++])))
	      break;
	    i++;
	    count--;
	  }
	  return i;
	}


}
