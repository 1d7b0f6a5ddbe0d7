package com.aspose.email;

/**
 * A cursor on a node of the format tree held by TextTreeStore (its node table, TextTreeStore.Node2): the RTF/HTML
 * readers build the tree through it, the format writers walk it. A value type: copy()/copyTo() as the callers use it.
 * The index 0 is no node (the end of a walk, the parent of the root). The children of a node form a ring through
 * Node2.next (a new node is a ring of itself); the parent keeps the last child of its ring, so the first child is
 * the one after it. The node's startOffset field holds its parent's index, endOffset its last child's index.
 * Properties 1..16 are flags in the node's bit pairs, the others records in its operations array.
 */
class Cursor3
{
	/**
	 * Shared cursor at index 0 with no table; copyTo into it would change it for every user.
	 */
	static final Cursor3 empty = new Cursor3();

	TextTreeStore table;
	private int index;

	Cursor3()
	{
	}

	Cursor3(TextTreeStore table, int index)
	{
		this.table = table;
		this.index = index;
	}

	private TextTreeStore.Node2 node(int i)
	{
		return table.nodes[i];
	}

	private Cursor3 at(int i)
	{
		// Index 0 gives a cursor with no table, like the empty one, so node reads on it fail.
		return i == 0 ? new Cursor3() : new Cursor3(table, i);
	}

	Cursor3 copy()
	{
		return new Cursor3(table, index);
	}

	void copyTo(Cursor3 target)
	{
		target.table = table;
		target.index = index;
	}

	int getIndex()
	{
		return index;
	}

	int getRowIndex()
	{
		return index;
	}

	boolean isNull()
	{
		return index == 0;
	}

	boolean isEmpty()
	{
		return index == 0;
	}

	boolean isEnd()
	{
		return index == 0;
	}

	/**
	 * Needs a cursor on a node: a cursor at index 0 from at() or new Cursor3() has no table.
	 * getOpcode and getKind read the same field.
	 */
	byte getType()
	{
		return node(index).opcode;
	}

	byte getOpcode()
	{
		return node(index).opcode;
	}

	byte getKind()
	{
		return node(index).opcode;
	}

	BitPairs getBits()
	{
		return node(index).cell;
	}

	/** Start of the node's text in the store. */
	long getStart()
	{
		return node(index).minOffset;
	}

	/** End of the node's text in the store (0xFFFFFFFF while the node is open). */
	long getEnd()
	{
		return node(index).maxOffset;
	}

	boolean isFlagTwo()
	{
		return (node(index).flags & 2) != 0;
	}

	/**
	 * Index 0 answers 0 without touching the table, which a no-node cursor may not have.
	 */
	private int parentIndex()
	{
		return index == 0 ? 0 : node(index).startOffset;
	}

	private int lastChildIndex()
	{
		return index == 0 ? 0 : node(index).endOffset;
	}

	boolean isRoot()
	{
		return index != 0 && parentIndex() == 0;
	}

	boolean isLeaf()
	{
		return lastChildIndex() == 0;
	}

	Cursor3 parent()
	{
		return at(parentIndex());
	}

	Cursor3 getParent()
	{
		return parent();
	}

	Cursor3 lastChild()
	{
		return at(lastChildIndex());
	}

	Cursor3 getLastChild()
	{
		return lastChild();
	}

	Cursor3 firstChild()
	{
		int last = lastChildIndex();
		// The first child is the ring successor of the last. With children 5, 7, 9, the parent
		// holds 9, and node 9's next is 5.
		return at(last == 0 ? 0 : node(last).next);
	}

	Cursor3 getFirstChild()
	{
		return firstChild();
	}

	Cursor3 nextSibling()
	{
		int p = parentIndex();
		// The last child ends the walk, because its next wraps round to the first child.
		if (p == 0 || node(p).endOffset == index)
		{
			return new Cursor3();
		}

		return at(node(index).next);
	}

	Cursor3 getNextSibling()
	{
		return nextSibling();
	}

	Cursor3 previousSibling()
	{
		int p = parentIndex();
		// The first child, the one after the parent's last child, has no previous sibling.
		if (p == 0 || node(node(p).endOffset).next == index)
		{
			return new Cursor3();
		}

		return at(ringPredecessor());
	}

	Cursor3 getPrevious()
	{
		return previousSibling();
	}

	// The node whose next is this one in the sibling ring.
	private int ringPredecessor()
	{
		// Walks the whole ring, so the cost grows with the number of siblings; a lone node finds
		// itself.
		int i = index;
		while (node(i).next != index)
		{
			i = node(i).next;
		}

		return i;
	}

	/** Adds the node as the last child of this one. */
	void appendChild(Cursor3 child)
	{
		// prependChild puts the child right after the old last, so it comes first in ring order.
		// Moving the last-child pointer onto it then makes it last.
		prependChild(child);
		node(index).endOffset = child.index;
	}

	/** Adds the node as the first child of this one. */
	void prependChild(Cursor3 child)
	{
		// The child must be detached first: its old predecessor would otherwise still point at it.
		int last = lastChildIndex();
		if (last == 0)
		{
			node(child.index).next = child.index;
			node(index).endOffset = child.index;
		}
		else
		{
			node(child.index).next = node(last).next;
			node(last).next = child.index;
		}

		node(child.index).startOffset = index;
	}

	/** Adds the node as the next sibling of this one. */
	void insertAfter(Cursor3 sibling)
	{
		int p = parentIndex();
		node(sibling.index).next = node(index).next;
		node(index).next = sibling.index;
		node(sibling.index).startOffset = p;
		// If this node was the last child, the new sibling takes over as last.
		if (p != 0 && node(p).endOffset == index)
		{
			node(p).endOffset = sibling.index;
		}
	}

	/** Takes the node (with its children) out of its parent. */
	void detach()
	{
		int p = parentIndex();
		if (p == 0)
		{
			return;
		}

		// An only child leaves the parent with no children.
		if (node(index).next == index)
		{
			node(p).endOffset = 0;
		}
		else
		{
			int previous = ringPredecessor();
			node(previous).next = node(index).next;
			// Taking out the last child makes its predecessor the last.
			if (node(p).endOffset == index)
			{
				node(p).endOffset = previous;
			}
		}

		// A detached node is a ring of itself with no parent, ready to be added again.
		node(index).next = index;
		node(index).startOffset = 0;
	}

	/** Lets go of the node: the cursor no longer points at it (the node stays where it is in the tree). */
	void release()
	{
		// Only the index is cleared; the table reference stays.
		index = 0;
	}

	/** The value of a property of the node, or the empty operand where the node does not set it. */
	Operand getProperty(int id)
	{
		TextTreeStore.Node2 n = node(index);
		// Flags live in the bit pairs. Other ids are searched in record order, and the first match
		// wins.
		if (BitPairs.isValidIndex(id))
		{
			return n.cell.getState(id);
		}

		if (n.operations != null)
		{
			for (EntryRecord entry : n.operations)
			{
				if (entry.getCode() == id)
				{
					return entry.getPayload();
				}
			}
		}

		return Operand.DEFAULT;
	}

	/** The properties the node sets: flags first, then its records. */
	ForwardEntryEnumerator getEntries()
	{
		return new ForwardEntryEnumerator(copy());
	}

	static boolean areEqual(Cursor3 a, Cursor3 b)
	{
		// The table is compared by reference. A released cursor keeps its table, so it does not
		// equal the empty cursor, though both are null.
		return a.table == b.table && a.index == b.index;
	}

	static boolean areNotEqual(Cursor3 a, Cursor3 b)
	{
		return !areEqual(a, b);
	}

	static boolean areSame(Cursor3 a, Cursor3 b)
	{
		return areEqual(a, b);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Cursor3 && areEqual(this, (Cursor3) obj);
	}

	@Override
	public int hashCode()
	{
		// Agrees with equals: the same table and index give the same hash.
		return 31 * (table == null ? 0 : table.hashCode()) + index;
	}
}
