/*
 * Walks the nodes of a TextTreeStore depth first, starting at the cursor given to begin, and calls
 * a per-opcode hook that subclasses override. An explicit array stack holds the ancestor entries,
 * while currentEntry holds the node being visited as it moves through NotStarted, Started,
 * EndPending and Ended. When a node is entered, a canOpcodeN check decides whether to descend into
 * it, and an onOpcodeN hook runs when the node closes; a few opcodes instead get one hook on entry
 * and are never descended. initialize must run before process, and process can be called again
 * after isOpen stops it, to resume where it left off.
 */
package com.aspose.email;

import com.aspose.email.internal.common.GcUtils;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;

/// <summary>
/// Base class for outputs that walk a format tree and call an overridable
/// hook for each kind of node.
/// </summary>
abstract class FormatOutput implements IDisposable {
	static {
		// Registers a creator for the stack entry type. pushEntry clones into existing slots of
		// arrays built from TypeUtils.typeOf of this type, so those slots have to hold entry
		// instances and not null.
		TypeUtils.register(FormatOutput$OutputStackEntry.class, new OutputStackEntryCreator());
	}

	protected FormatOutput() {
	}

	/**
	 * A subclass returns false to make process stop early; the walk keeps its state, so a later
	 * call to process resumes from the same entry.
	 */
	boolean isOpen() {
		return true;
	}

	boolean isBlocked() {
		return false;
	}

/// <summary>
/// Decides what to do with a character that cannot be encoded; the base
/// implementation always throws.
/// </summary>
/// <param name="sourceEncoding">The encoding where the invalid character is sourced from.</param>
	void handleInvalid(Encoding sourceEncoding) {
		throw new InvalidOperationException();
	}

	protected String getName() {
		return name;
	}

	protected TextTreeStore getContext() {
		return context;
	}

	protected int getFlags() {
		return flags;
	}

	/**
	 * Returns the live entry itself, so any change made through it alters the traversal state.
	 */
	protected FormatOutput$OutputStackEntry getCurrentEntry() {
		return currentEntry;
	}

/// <summary>
/// Walks the tree until the output is closed or the traversal has ended.
/// </summary>
/// <returns><b>true</b> when the traversal has ended.</returns>
	public boolean process() {
		// Each pass makes one state change. An Ended entry outlasts its pass only at depth zero,
		// because at any other depth advanceToNext pops it at once, so the loop ends when the
		// start node itself finishes or when isOpen turns false.
		while (isOpen() && (getCurrentEntry().state != FormatOutput$OutputState.Ended)) {
			if (getCurrentEntry().state == FormatOutput$OutputState.NotStarted) {
				// If the check passes, descend either pushes the first child or marks the node for
				// closing. If it fails, advanceToNext moves on to the next sibling, and neither
				// the node's children nor its closing hook run.
				if (shouldExecute()) {
					descend();
				} else {
					advanceToNext();
				}
			} else if (getCurrentEntry().state == FormatOutput$OutputState.Started) {
				// Within this class a Started entry is only seen here for a childless node whose
				// end is still open in the store; process keeps looping on it until canProcess
				// agrees.
				if (canAdvance()) {
					currentEntry.state = FormatOutput$OutputState.EndPending;
				}
			} else {
				// The closing hook gets the node's savedOffset, its ordinal among its siblings, as
				// the count argument.
				dispatchOpcode();
				currentEntry.state = FormatOutput$OutputState.Ended;
				// At depth zero the Ended entry is the start node, so the loop ends and process
				// returns true.
				if (stackDepth != 0) {
					advanceToNext();
				}
			}
		}
		// False means isOpen stopped the walk before the start node was closed.
		return getCurrentEntry().state == FormatOutput$OutputState.Ended;
	}

	@Override
	public void dispose() {
		// Drops the cursor, stack and store through release before finalization is suppressed.
		release(true);
		GcUtils.suppressFinalize(this);
	}

	/**
	 * Stores the settings, then begins at a copy of the store's root node. process needs this call
	 * first, because pushing and popping entries update flags through context.
	 */
	void initialize(TextTreeStore context, int flags, String name) {
		this.flags = flags;
		this.name = name;
		this.context = context;
		begin(this.context.rootNode().copy());
	}

	/**
	 * Resets the depth but keeps any stack array already allocated, so its slots are reused after
	 * a restart; the start cursor is also copied into startState for startFromRoot.
	 */
	void begin(Cursor3 cursor) {
		stackDepth = 0;
		cursor.copyTo(currentEntry.cursor);
		currentEntry.state = FormatOutput$OutputState.NotStarted;
		cursor.copyTo(startState);
	}

	/**
	 * Decides when a Started node may move to EndPending, where cursor is the node and count its
	 * savedOffset; while it returns false the walk stays on that node.
	 */
	protected boolean canProcess(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected void release(boolean disposing) {
		Cursor3.empty.copyTo(currentEntry.cursor);
		stack = null;
		context = null;
	}

	/**
	 * Closing hooks: dispatchOpcode calls onOpcodeN with the node's cursor and savedOffset when
	 * the node reaches EndPending. The defaults here do nothing.
	 */
	@SuppressWarnings("UnusedParameters")
	protected void onOpcode1(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode2(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode3(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode4(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode6(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode7(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode8(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode9(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode13(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode14(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode15(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode16(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode18(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode19(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode24(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode26(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode27(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode28(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode30(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode32(Cursor3 cursor, int count) {
	}

/// <summary>
/// Restarts processing from the cursor last passed to <c>begin</c>.
/// </summary>
	protected void startFromRoot() {
		// Uses the cursor saved by begin, which is the store's root only when begin was reached
		// through initialize.
		begin(startState.copy());
	}

	/**
	 * Entry checks: shouldExecute calls canOpcodeN while a node is NotStarted. True lets descend
	 * run; false skips the node's children and its closing hook.
	 */
	protected boolean canOpcode6(Cursor3 cursor, int count) {
		return true;
	}

	protected boolean canOpcode3(Cursor3 cursor, int count) {
		return true;
	}

	/**
	 * The only entry check here that defaults to false, so nodes with opcode 4 are skipped
	 * together with their subtrees unless a subclass overrides it.
	 */
	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode4(Cursor3 cursor, int count) {
		return false;
	}

	/**
	 * Entry-only hooks for opcodes 23, 25, 22, 20 and 10. shouldExecute calls them and then
	 * returns false, so these nodes are never descended and never reach the closing step.
	 */
	@SuppressWarnings("UnusedParameters")
	protected void onOpcode23(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode25(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode22(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode20(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected void onOpcode10(Cursor3 cursor, int count) {
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode26(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode2(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode19(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode18(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode15(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode16(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode24(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode28(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode1(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode27(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode7(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode8(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode14(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode9(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode13(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode30(Cursor3 cursor, int count) {
		return true;
	}

	@SuppressWarnings("UnusedParameters")
	protected boolean canOpcode32(Cursor3 cursor, int count) {
		return true;
	}

	/**
	 * Like every hook call here, passes the node's savedOffset as count.
	 */
	private boolean canAdvance() {
		return canProcess(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
	}

	/**
	 * Opcodes without a closing case, including the entry-only ones, return without any call.
	 */
	private void dispatchOpcode() {
		switch (getCurrentEntry().cursor.getOpcode()) {
			case 1:
				onOpcode1(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 2:
				onOpcode2(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 3:
				onOpcode3(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 4:
				onOpcode4(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 6:
				onOpcode6(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 7:
				onOpcode7(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 8:
				onOpcode8(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 9:
				onOpcode9(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 13:
				onOpcode13(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 14:
				onOpcode14(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 15:
				onOpcode15(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 16:
				onOpcode16(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 18:
				onOpcode18(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 19:
				onOpcode19(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 24:
				onOpcode24(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 26:
				onOpcode26(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 27:
				onOpcode27(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 28:
				onOpcode28(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 30:
				onOpcode30(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			case 32:
				onOpcode32(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return;
			// Opcodes 10, 20, 22, 23 and 25 already had their only hook in shouldExecute; the rest
			// of this group have no hook in this class.
			case 5:
			case 10:
			case 11:
			case 12:
			case 17:
			case 20:
			case 21:
			case 22:
			case 23:
			case 25:
			case 29:
				// these node kinds produce no closing output
				return;
			default:
				return;
		}
	}

	/**
	 * At depth zero nothing is popped and currentEntry stays the start node. Otherwise the parent
	 * saved by pushEntry, still Started, becomes current again.
	 */
	private void popEntry() {
		if (stackDepth != 0) {
			// clear the "on output stack" flag of the node being left
			context.nodes[currentEntry.cursor.getIndex()].flags &= 0xfd;
			// CloneTo writes into currentEntry's own fields, so the stack slot stays in place and
			// the next push reuses it.
			stack[--stackDepth].CloneTo(currentEntry);
		}
	}

	/**
	 * Reads the sibling before popping, because after popEntry currentEntry holds the parent. The
	 * parent's count then goes up by one, and pushEntry uses that count as the sibling's
	 * savedOffset: once two children have finished, the count is 2 and the third child is pushed
	 * with savedOffset 2. Skipped siblings are counted too.
	 */
	private void advanceToNext() {
		Cursor3 nextCursor = getCurrentEntry().cursor.getNextSibling().copy();
		popEntry();
		currentEntry.count = currentEntry.count + 1;
		if (!nextCursor.isNull()) {
			pushEntry(nextCursor.copy());
		} else {
			// No sibling is left, so the parent has seen all its children and closes on the next
			// pass.
			currentEntry.state = FormatOutput$OutputState.EndPending;
		}
	}

	/**
	 * The array starts with 32 slots and doubles when full, copying only the first stackDepth
	 * entries; the 33rd push, for example, grows it from 32 to 64 slots.
	 */
	private void pushEntry(Cursor3 cursor) {
		if (stack == null) {
			stack = (FormatOutput$OutputStackEntry[]) Array.unboxing(Array.createInstance(TypeUtils.typeOf(FormatOutput$OutputStackEntry.class), 32));
		} else if (stackDepth == stack.length) {
			FormatOutput$OutputStackEntry[] newStack = (FormatOutput$OutputStackEntry[]) Array.unboxing(Array.createInstance(TypeUtils.typeOf(FormatOutput$OutputStackEntry.class), stack.length * 2));
			Array.copy(Array.boxing(stack), 0, Array.boxing(newStack), 0, stackDepth);
			stack = newStack;
		}
		// Saves the parent as its caller left it before currentEntry is reused for the child.
		currentEntry.CloneTo(stack[stackDepth++]);
		cursor.copyTo(currentEntry.cursor);
		currentEntry.state = FormatOutput$OutputState.NotStarted;
		// The child's savedOffset takes the parent's count, its ordinal among the siblings visited
		// so far, and the child starts with a count of zero.
		currentEntry.savedOffset = currentEntry.count;
		currentEntry.count = 0;
		// mark the node as being on the output stack
		context.nodes[cursor.getIndex()].flags |= 2;
	}

	/**
	 * A node with children stays Started on the stack while they are walked. It reaches EndPending
	 * only through advanceToNext after its last child.
	 */
	private void descend() {
		Cursor3 childCursor = getCurrentEntry().cursor.getFirstChild().copy();
		if (!childCursor.isNull()) {
			currentEntry.state = FormatOutput$OutputState.Started;
			pushEntry(childCursor.copy());
		} else {
			// a node still open in the store (end not yet set) can still get children: wait for them
			if ((getCurrentEntry().cursor.getEnd() & 0xffffffffL) == 0xffffffffL) {
				currentEntry.state = FormatOutput$OutputState.Started;
			} else {
				// A closed node without children closes on the next pass, so its closing hook
				// still runs.
				currentEntry.state = FormatOutput$OutputState.EndPending;
			}
		}
	}

	/**
	 * Opcodes without a case here, such as 5, 11 or 29, default to true and are descended,
	 * although dispatchOpcode gives them no closing hook.
	 */
	private boolean shouldExecute() {
		switch (getCurrentEntry().cursor.getOpcode()) {
			case 1:
				return canOpcode1(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 2:
				return canOpcode2(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 3:
				return canOpcode3(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 4:
				return canOpcode4(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 6:
				return canOpcode6(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 7:
				return canOpcode7(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 8:
				return canOpcode8(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 9:
				return canOpcode9(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 13:
				return canOpcode13(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 14:
				return canOpcode14(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 15:
				return canOpcode15(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 16:
				return canOpcode16(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 18:
				return canOpcode18(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 19:
				return canOpcode19(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 24:
				return canOpcode24(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 26:
				return canOpcode26(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 27:
				return canOpcode27(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 28:
				return canOpcode28(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 30:
				return canOpcode30(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 32:
				return canOpcode32(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
			case 10:
				onOpcode10(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return false;
			case 20:
				onOpcode20(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return false;
			case 25:
				onOpcode25(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return false;
			case 23:
				onOpcode23(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return false;
			case 22:
				onOpcode22(getCurrentEntry().cursor.copy(), getCurrentEntry().savedOffset);
				return false;
			default:
				return true;
		}
	}


	private String name;
	/**
	 * The node being visited. It is never replaced, only overwritten in place by pushEntry and
	 * popEntry.
	 */
	private FormatOutput$OutputStackEntry currentEntry = new FormatOutput$OutputStackEntry();
	private TextTreeStore context;
	/**
	 * Saved ancestor entries, where index stackDepth minus one is the parent of currentEntry;
	 * slots at or above stackDepth are leftovers that later pushes reuse.
	 */
	private FormatOutput$OutputStackEntry[] stack;
	private int stackDepth;
	/**
	 * Copy of the cursor last given to begin, used by startFromRoot.
	 */
	private Cursor3 startState = new Cursor3();
	private int flags;
}
