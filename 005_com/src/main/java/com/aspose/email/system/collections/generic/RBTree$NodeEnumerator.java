package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Walks the nodes of a red-black tree in key order (a value type: copied with CloneTo). hasNext moves to the next
 * node and tells whether there is one; next gives the node it stands on. A change of the tree ends the walk.
 */
public class RBTree$NodeEnumerator extends Struct<RBTree$NodeEnumerator>
{
	private RBTree tree;
	private int version;
	private boolean started;
	private RBTree$Node current;

	/**
	 * An enumerator made this way has no tree, so hasNext always returns false.
	 */
	public RBTree$NodeEnumerator()
	{
	}

	RBTree$NodeEnumerator(RBTree tree)
	{
		this.tree = tree;
		// The tree's version is recorded here so that a later insert, remove or clear can be
		// detected.
		this.version = tree.version;
	}

	public boolean hasNext()
	{
		if (tree == null)
			return false;
		// The tree has changed since this enumerator was made or reset, so the walk stops with an
		// exception.
		if (tree.version != version)
			throw new InvalidOperationException(Strings$Dictionary$Link.decode(""));
		// The first call lands on the smallest key; later calls step to the successor, and current
		// stays null once past the end.
		if (!started)
		{
			started = true;
			current = tree.first();
		}
		else if (current != null)
		{
			current = RBTree.successor(current);
		}
		return current != null;
	}

	public RBTree$Node next()
	{
		// This is null before the first hasNext and after the last node.
		return current;
	}

	void checkCurrent()
	{
		if (current == null)
			throw new InvalidOperationException(Strings$Dictionary$Link.decode(""));
	}

	public void reset()
	{
		// The walk starts again from the smallest key and takes the tree's current version.
		started = false;
		current = null;
		if (tree != null)
			version = tree.version;
	}

	public void dispose()
	{
		tree = null;
		current = null;
	}

	@Override
	public void CloneTo(RBTree$NodeEnumerator that)
	{
		// A copy shares the tree and the position but advances on its own.
		that.tree = tree;
		that.version = version;
		that.started = started;
		that.current = current;
	}

	@Override
	public RBTree$NodeEnumerator Clone()
	{
		RBTree$NodeEnumerator copy = new RBTree$NodeEnumerator();
		CloneTo(copy);
		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof RBTree$NodeEnumerator))
			return false;
		RBTree$NodeEnumerator other = (RBTree$NodeEnumerator) obj;
		return other.tree == tree && other.version == version && other.started == started && other.current == current;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(tree) * 31 + System.identityHashCode(current);
	}
}
