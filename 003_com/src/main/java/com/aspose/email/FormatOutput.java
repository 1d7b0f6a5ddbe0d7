package com.aspose.email;

import com.aspose.email.internal.core.ObjectComparer;
import com.aspose.email.internal.core.ResourceReleaser;
import com.aspose.email.internal.runtime.TypeSupport;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;

abstract class FormatOutput implements IDisposable
{

	static
	{
		// Registered when the class loads, before pushState asks Array.createInstance for an array
		// typed by TypeSupport.typeOf(OutputStackEntry.class).
		TypeSupport.registerFactory(OutputStackEntry.class, new OutputStackEntryFactory());
	}

	protected FormatOutput()
	{
	}

	boolean isReady()
	{
		return true;
	}
	
	boolean isDone()
	{
		return false;
	}
	
	/**
	 * The base behaviour refuses every encoding by throwing InvalidOperationException; only an
	 * override can accept one.
	 */
	void rejectValue(Encoding encoding)
	{
		throw new InvalidOperationException();
	}
	
	protected String getLabel()
	{
		return label;
	}
	
	protected Context getSource()
	{
		return source;
	}
	
	protected int getLevel()
	{
		return level;
	}
	
	protected OutputStackEntry getCurrent()
	{
		return current;
	}
	
	/**
	 * Returns true once the bottom frame is Ended, and false if isReady stopped the loop earlier;
	 * a later call resumes from the saved frame and stack. A frame whose pre-visit check fails is
	 * stepped over, so its children are not visited and dispatchCurrent is not called for it. A
	 * Started frame moves to EndPending as soon as shouldEnter returns true for it.
	 */
	public boolean advance()
	{
		while (isReady() && getCurrent().state != OutputState.Ended)
		{
			if (getCurrent().state == OutputState.NotStarted)
			{
				if (checkPreVisit())
				{
					enterChild();
				}
				else
				{
					stepForward();
				} 
			}
			else if (getCurrent().state == OutputState.Started)
			{
				if (testCondition())
				{
					current.state = OutputState.EndPending; 
				}
			}
			else
			{
				// we've just finished a node.
				dispatchCurrent();
				current.state = OutputState.Ended;
				// The frame at depth 0 is the one reset installed, so it stays Ended and the loop
				// finishes instead of stepping on to its sibling.
				if (stackDepth != 0)
					stepForward();
			} 
		}
		
		return getCurrent().state == OutputState.Ended;
	}

	private String  label;
	private Context source;
	/**
	 * The frame being worked on; the frames above it in the tree are saved by value in
	 * stack[0..stackDepth-1].
	 */
	private OutputStackEntry current =  new OutputStackEntry ();
	private OutputStackEntry[] stack;
	/**
	 * Number of saved frames; 0 means current is the frame installed by reset.
	 */
	private int stackDepth;
	/**
	 * Copy of the cursor last passed to reset, which restoreEnd uses to start over.
	 */
	private Cursor2 endState = new Cursor2();
	/**
	 * Holds the direction passed to open; getLevel is the only reader in this class.
	 */
	private int level;

	/**
	 * Byte constants registered as an enum type rather than a Java enum, so OutputStackEntry.state
	 * can store them in a byte and advance can compare them directly.
	 */
	public static final class OutputState extends com.aspose.email.system.Enum
    {
        public static final byte NotStarted = 0;
        public static final byte Started = 1;
        public static final byte EndPending = 2;
        public static final byte Ended = 3;


        /**
         * Private Constructor.
         */
        private OutputState()
        {
        }

        static
        {
            com.aspose.email.system.Enum.register(new EnumTypeInfo(OutputState.class, Byte.class));
        }

    }

	/**
	 * Frame record copied field by field through CloneTo. mark is the frame's index among its
	 * siblings, and counter counts the children already finished under it.
	 */
	public static class OutputStackEntry extends Struct<OutputStackEntry>
	{
		
		byte state;
		Cursor2 cursor = new Cursor2 ();
		int mark;
		int	counter;

		@Override
		public void CloneTo (OutputStackEntry entry)
		{
			entry.state = this.state ;
			// copyTo writes into the target's own cursor instead of sharing this reference, so a
			// saved frame and current stay independent.
			this.cursor.copyTo (entry.cursor);
			entry.mark = this.mark ;
			entry.counter = this.counter ;
		}

		@Override
		public OutputStackEntry Clone()
		{
			OutputStackEntry entry = new OutputStackEntry();
			CloneTo(entry);
			return entry;
		}
		
		@Override
		public Object clone()
		{
			return Clone();
		}

		private boolean sameAs(OutputStackEntry entry)
		{
			return
				entry.state == this.state && 
			    ObjectComparer.areEqual( entry.cursor , this.cursor) &&
				entry.mark == this.mark && 
				entry.counter == this.counter;
		}

		@Override
		public int hashCode()
		{
			// Uses the 31-multiplier mix over the same four fields that sameAs compares, so equal
			// entries hash alike.
			int seed = 31;
			int res = 1;
			res = seed * res + this.counter;
			res = seed * res + this.mark;
			res = seed * res + ( cursor == null ? 0 : cursor.hashCode() );
			res = seed * res + this.state;
			
			return res;
		}
		
		@Override
		public boolean equals(Object obj)
		{
			// With assertions off, a null argument still gets false from the check below.
			assert obj != null;
			
			if( ObjectComparer.isSame( null , obj))
			{
				return false;
			}
			if( ObjectComparer.isSame( this , obj ))
			{
				return true;
			}
			if( !(obj instanceof OutputStackEntry))
			{
				return false;
			}
			return sameAs((OutputStackEntry) obj);
		}

		/**
		 * Calls a.equals, so a must not be null; b may be null.
		 */
		public static boolean equals ( OutputStackEntry a, OutputStackEntry b)
		{
			return a.equals(b);
		}

	}

	protected void onBlockStart(Cursor2 c, int d)
	{
	}
	
	protected void onNodeStart(Cursor2 c, int d)
	{
	}
	
	protected void onNodeEnd(Cursor2 c, int d)
	{
	}
	
	protected void onTextRun(Cursor2 c, int d)
	{
	}
	
	protected void onArrayStart(Cursor2 c, int d)
	{
	}
	
	
	protected void onRecordStart(Cursor2 c, int d)
	{
	}

	protected void onFieldStart(Cursor2 c, int d)
	{
	}
	
	protected void onPairStart(Cursor2 c, int d)
	{
	}
	
	protected void onPairEnd(Cursor2 c, int d)
	{
	}
	
	protected void onSpanStart(Cursor2 c, int d)
	{
	}
	
	protected void onStepEnd(Cursor2 c, int d)
	{
	}
	
	protected void onListStart(Cursor2 c, int d)
	{
	}
	
	protected void onLabelStart(Cursor2 c, int d)
	{
	}
	
	protected void onMapStart(Cursor2 c, int d)
	{
	}
	
	protected void onMapEnd(Cursor2 c, int d)
	{
	}
	
	
	protected void onStringStart(Cursor2 c, int d)
	{
	}
	
	protected void onSetStart(Cursor2 c, int d)
	{
	}
	
	
	protected void onStringEnd(Cursor2 c, int d)
	{
	}
	
	protected void onValueBreak(Cursor2 c, int d)
	{
	}
	
	protected void onFinalValue(Cursor2 c, int d)
	{
	}
		
	/**
	 * Consulted only for a Started frame. advance reaches one only for a childless structural
	 * node, and returning true moves it to EndPending.
	 */
	protected boolean shouldEnter(Cursor2 c, int d)
	{
		return true;
	}
	
	/**
	 * Overwrites current's cursor from Cursor2.sharedCursor and drops the stack and source. open
	 * must run again before advance, since pushState and popStack read source.records.
	 */
	protected void release(boolean disposing)
	{
		Cursor2.sharedCursor.copyTo (current.cursor);
		stack = null;
		source = null;
	}
	
	
	/**
	 * Restarts the walk at the cursor most recently given to reset, with an empty stack.
	 */
	protected void restoreEnd()
	{
		reset( endState.copy() );
	}
	
	protected boolean canEnterBlock(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterNode(Cursor2 c, int d)
	{
		return true;
	}
	
	/**
	 * checkPreVisit uses this result as the enter decision for kind 4. With the default false,
	 * those frames are stepped over: their children are skipped and onNodeEnd is not called.
	 */
	protected boolean isNodeSkipped(Cursor2 c, int d)
	{
		return false;
	}
	
	protected void onRecordEnd(Cursor2 c, int d)
	{
	}
	
	protected void onNodeCloseVisit(Cursor2 c, int d)
	{
	}

	protected void onSkipNode(Cursor2 c, int d)
	{
	}
	
	protected void onSkipTag(Cursor2 c, int d)
	{
	}
	
	protected void onSkipBlock(Cursor2 c, int d)
	{
	}
	
	
	protected boolean canEnterText(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterArray(Cursor2 c, int d)
	{
		return true;
	}

	protected boolean canEnterRecord(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterField(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterPair(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canLeavePair(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterSpan(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canStepEnd(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterList(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterLabel(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterMap(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canLeaveMap(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterString(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterSet(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canEnterStringEnd(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canValueBreak(Cursor2 c, int d)
	{
		return true;
	}
	
	protected boolean canFinalValue(Cursor2 c, int d)
	{
		return true;
	}


	private boolean testCondition()
	{
		// The hook receives the frame's cursor and its mark, which is the frame's position among
		// its siblings.
		return shouldEnter(getCurrent().cursor.copy(), getCurrent().mark);
	}

	private void dispatchCurrent()
	{
		// Runs once per finishing frame, chosen by its cursor's kind. Kinds 5, 10, 11, 12, 17, 20,
		// 21, 22, 23, 25 and 29, and any unlisted kind, end without a hook. Kinds 10, 20, 22, 23
		// and 25 normally never get here, because checkPreVisit steps over them.
		switch (getCurrent().cursor.kind())
		{
			case 9:
				onSetStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			
			case 7:
				onMapStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;

			case 8:
				onMapEnd(getCurrent().cursor.copy(), getCurrent().mark);
				return;

			case 20:
				return;
			case 22:
				return;
			case 10:
				return;
			case 3:
				onNodeStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 4:
				onNodeEnd(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 13:
				onStringEnd(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 14:
				onStringStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 19:
				onRecordStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 18:
				onFieldStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 15:
				onPairStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 28:
				onStepEnd(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 16:
				onPairEnd(getCurrent().cursor.copy(), getCurrent().mark);
				return;
				
			case 6:
				onBlockStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 1:
				onListStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 27:
				onLabelStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 2:
				onArrayStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 24:
				onSpanStart(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 25:
				return;
			case 26:
				onTextRun(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 23:
				return;
			case 32:
				onFinalValue(getCurrent().cursor.copy(), getCurrent().mark);
				return;
			case 30:
				onValueBreak(getCurrent().cursor.copy(), getCurrent().mark);
				return;

			case 5:
			case 11:
			case 12:
			case 17:
			case 21:
			case 29:
				return;
		}

	}

	private void popStack()
	{
		// The bottom frame has no parent to restore, so popping at depth 0 leaves current as it
		// is.
		if (stackDepth != 0)
		{
			// Masks with 0xfd to drop the 2 bit that pushState set on the leaving frame's record,
			// before the parent overwrites current.
			source.records[current.cursor.position()].flags &= 0xfd;
			stack [-- stackDepth].CloneTo (current);
		}
	}
	
	private void stepForward()
	{
		// The sibling is read before popStack, because after popping current holds the parent and
		// its cursor no longer points at this node.
		Cursor2 sibling = current.cursor.nextSibling().copy();

		popStack();
		// Counts the finished child in the parent, so the next sibling pushed gets a mark equal to
		// the number of earlier siblings. For example, after two children the third gets mark 2.
		current.counter++;
		if (!sibling.isEmpty ())
		{
			pushState(sibling.copy ());
		}
		else
		{
			// no next sibling: the parent's end is pending.
			current.state = OutputState.EndPending;
		}
	}
	
	private void pushState(Cursor2 frame)
	{
		if (stack == null)
		{
			// The first push allocates 32 slots. When the array is full it doubles, so the 33rd
			// saved frame grows it to 64 and copies the 32 in use.
			stack = (OutputStackEntry[]) Array.unboxing(Array.createInstance(TypeSupport.typeOf(OutputStackEntry.class), 32));
		}
		else if (stackDepth == stack.length)
		{
			OutputStackEntry[] next = (OutputStackEntry[]) Array.unboxing(Array.createInstance(TypeSupport.typeOf(OutputStackEntry.class),
					stack.length * 2));
			Array.copy(Array.boxing(stack), 0, Array.boxing(next), 0, stackDepth);
			stack = next;
		}
		// Saves the parent by value into the slot's existing entry, so that slot must already hold
		// an entry object.
		getCurrent().CloneTo (stack [stackDepth ++]);
		frame.copyTo (current.cursor);
		current.state = OutputState.NotStarted;
		// Reads the parent's counter before it is zeroed below, giving the child its sibling
		// index.
		current.mark = getCurrent ().counter;
		current.counter = 0;
		// Marks the record as lying on the current path from the bottom frame; popStack clears the
		// mark.
		source.records[frame.position()].flags |= 2;

	}
	
	private void enterChild()
	{
		// A node with children becomes Started and its first child is pushed. A childless node
		// becomes Started only if it is structural, leaving its end to shouldEnter; otherwise it
		// goes straight to EndPending.
		Cursor2 child = current.cursor.firstChild().copy ();
		if (!child.isEmpty ())
		{
			current.state = OutputState.Started;
			pushState(child.copy ());
		}
		else
		{
			if( current.cursor.isStructural ())
			{
				current.state = OutputState.Started; // a valid structural end
			}
			else
			{
				current.state = OutputState.EndPending; // a degenerate node
			}
		}
	}
	
	private boolean checkPreVisit()
	{
		// Decides whether a NotStarted frame's children are visited. Kinds 10, 20, 22, 23 and 25
		// run a hook and always return false, so they are stepped over. Kind 4 follows
		// isNodeSkipped, and unlisted kinds are entered.
		switch(getCurrent().cursor.kind())
		{
			case 9:
				return canEnterSet(getCurrent().cursor.copy(), getCurrent().mark);
			case 7:
				return canEnterMap(getCurrent().cursor.copy(), getCurrent().mark); 
			case 8:
				return canLeaveMap(getCurrent().cursor.copy(), getCurrent().mark);
			case 6:
				return canEnterBlock(getCurrent().cursor.copy(), getCurrent().mark);
			case 1:
				return canEnterList(getCurrent().cursor.copy(), getCurrent().mark);
			case 27:
				return canEnterLabel(getCurrent().cursor.copy(), getCurrent().mark);
			case 2:
				return canEnterArray(getCurrent().cursor.copy(), getCurrent().mark);
			case 3:
				return canEnterNode(getCurrent().cursor.copy(), getCurrent().mark);
			case 4:
				return isNodeSkipped(getCurrent().cursor.copy(), getCurrent().mark);
			case 24:
				return canEnterSpan(getCurrent().cursor.copy(), getCurrent().mark);
			case 19:
				return canEnterRecord(getCurrent().cursor.copy(), getCurrent().mark);
			case 23:
				onRecordEnd(getCurrent().cursor.copy(), getCurrent().mark);
				return false;
			case 18:
				return canEnterField(getCurrent().cursor.copy(), getCurrent().mark);
			case 26:
				return canEnterText(getCurrent().cursor.copy(), getCurrent().mark);
				
			case 14:
				return canEnterString(getCurrent().cursor.copy(), getCurrent().mark);
				
			case 13:
				return canEnterStringEnd(getCurrent().cursor.copy(), getCurrent().mark);
				
			case 15:
				return canEnterPair(getCurrent().cursor.copy(), getCurrent().mark);
			case 16:
				return canLeavePair(getCurrent().cursor.copy(), getCurrent().mark);
			case 28:
				return canStepEnd(getCurrent().cursor.copy(), getCurrent().mark);
			case 30:
				return canValueBreak(getCurrent().cursor.copy(), getCurrent().mark);
			case 32:
				return canFinalValue(getCurrent().cursor.copy(), getCurrent().mark);

			case 25:
				onNodeCloseVisit(getCurrent().cursor.copy(), getCurrent().mark);
				return false;

			case 22:
				onSkipNode(getCurrent().cursor.copy(), getCurrent().mark);
				return false;
			case 20:
				onSkipTag(getCurrent().cursor.copy(), getCurrent().mark);
				return false;
			case 10:
				onSkipBlock(getCurrent().cursor.copy(), getCurrent().mark);
				return false;

			default:
				return true;
		}
	}

	void open(Context context, int direction, String address)
	{
		// Must run before advance: it stores the source whose records pushState and popStack
		// update, then resets to a copy of the root cursor.
		this.level = direction;
		this.label = address;
		this.source = context;
		reset ( this.source.getRootCursor ().copy ());
	}
	
	void reset(Cursor2 cursor)
	{
		// Starts with an empty stack while keeping the existing array for reuse.
		stackDepth = 0;
		cursor.copyTo (current.cursor);
		current.state = OutputState.NotStarted;
		// Remembers the start cursor so restoreEnd can return to it.
		cursor.copyTo (endState);
	}
	
	@Override
	public void dispose()
	{
		release(true);
		// Finalization is suppressed because release has already dropped the stack and source.
		ResourceReleaser.suppressFinalize(this);
	}

}
