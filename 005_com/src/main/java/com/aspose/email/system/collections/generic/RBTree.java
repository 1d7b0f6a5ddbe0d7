package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

import java.util.NoSuchElementException;

/**
 * A red-black tree of nodes ordered by key; its owner's node helper compares keys and makes new nodes.
 */
public class RBTree
{
	private final RBTree$INodeHelper helper;
	private RBTree$Node root;
	private int count;
	/**
	 * Every insert, remove and clear increments this, which lets NodeEnumerators detect a change.
	 */
	int version;

	public RBTree(RBTree$INodeHelper helper)
	{
		this.helper = helper;
	}

	public int getCount()
	{
		return count;
	}

	/** The node of the key, or null. */
	public RBTree$Node lookup(Object key)
	{
		RBTree$Node node = root;
		while (node != null)
		{
			int c = helper.compare(key, node);
			if (c == 0)
				return node;
			node = c < 0 ? node.left : node.right;
		}
		return null;
	}

	/**
	 * The node of the key: the one in the tree, else newNode (a new node from the helper when null), inserted.
	 */
	public RBTree$Node intern(Object key, RBTree$Node newNode)
	{
		RBTree$Node parent = null;
		RBTree$Node node = root;
		int c = 0;
		while (node != null)
		{
			c = helper.compare(key, node);
			// For a key already present, the existing node is returned, newNode is ignored, and
			// count and version stay the same.
			if (c == 0)
				return node;
			parent = node;
			node = c < 0 ? node.left : node.right;
		}
		if (newNode == null)
			newNode = helper.createNode(key);
		// A supplied node has its links and colour reset here, so it must not still be linked into
		// any tree.
		newNode.left = null;
		newNode.right = null;
		newNode.parent = parent;
		newNode.red = true;
		// c holds the last comparison, which decides which side of parent the new node goes on.
		if (parent == null)
			root = newNode;
		else if (c < 0)
			parent.left = newNode;
		else
			parent.right = newNode;
		fixAfterInsert(newNode);
		count++;
		version++;
		return newNode;
	}

	/** Takes the node of the key out of the tree; returns it, or null when the key is not there. */
	public RBTree$Node remove(Object key)
	{
		RBTree$Node node = lookup(key);
		if (node == null)
			return null;
		if (node.left != null && node.right != null)
		{
			// put the in-order successor in the node's place, so that the node has at most one child
			RBTree$Node next = successor(node);
			swapPlaces(node, next);
		}
		// From here on, node has at most one child.
		RBTree$Node child = node.left != null ? node.left : node.right;
		if (child != null)
		{
			replace(node, child);
			// Taking out a red node leaves the black heights as they were; only a black one needs
			// the fix.
			if (!node.red)
				fixAfterRemove(child);
		}
		else if (node.parent == null)
		{
			root = null;
		}
		else
		{
			// The fix runs before unlinking, because it walks upward from node through its parent
			// link.
			if (!node.red)
				fixAfterRemove(node);
			replace(node, null);
		}
		// With its links cleared, the node can be passed to intern again.
		node.left = node.right = node.parent = null;
		count--;
		version++;
		return node;
	}

	public void clear()
	{
		// The nodes are dropped without being unlinked, and the version bump ends any open
		// NodeEnumerator.
		root = null;
		count = 0;
		version++;
	}

	/** The nodes in key order. */
	public IEnumerable nodes()
	{
		return new IEnumerable()
		{
			public IEnumerator iterator()
			{
				return new IEnumerator()
				{
					// This walk does not check version; it reads the successor links as they are
					// at each step.
					private RBTree$Node next = first();
					// reset goes back to this node, the first one when the iterator was made, even
					// if the tree has changed since.
					private final RBTree$Node start = next;

					public boolean hasNext()
					{
						return next != null;
					}

					public Object next()
					{
						// On an empty tree, the very first call already throws.
						if (next == null)
							throw new NoSuchElementException();
						RBTree$Node node = next;
						next = successor(node);
						return node;
					}

					public void reset()
					{
						next = start;
					}
				};
			}
		};
	}

	public RBTree$NodeEnumerator getNodeEnumerator()
	{
		return new RBTree$NodeEnumerator(this);
	}

	RBTree$Node first()
	{
		RBTree$Node node = root;
		if (node != null)
			while (node.left != null)
				node = node.left;
		return node;
	}

	/**
	 * Returns null for the largest key.
	 */
	static RBTree$Node successor(RBTree$Node node)
	{
		if (node.right != null)
		{
			node = node.right;
			while (node.left != null)
				node = node.left;
			return node;
		}
		// With no right subtree, climb while node is a right child; the first parent reached from
		// its left side comes next.
		RBTree$Node parent = node.parent;
		while (parent != null && node == parent.right)
		{
			node = parent;
			parent = parent.parent;
		}
		return parent;
	}

	/** Puts child (may be null) where node stands under node's parent. */
	private void replace(RBTree$Node node, RBTree$Node child)
	{
		RBTree$Node parent = node.parent;
		if (child != null)
			child.parent = parent;
		if (parent == null)
			root = child;
		else if (parent.left == node)
			parent.left = child;
		else
			parent.right = child;
	}

	/** Exchanges the places (links and colours) of a node and its in-order successor, a node of its right subtree. */
	private void swapPlaces(RBTree$Node a, RBTree$Node b)
	{
		RBTree$Node aParent = a.parent, aLeft = a.left, aRight = a.right;
		RBTree$Node bParent = b.parent, bRight = b.right;
		// Colours are swapped along with places, so each position in the tree keeps its colour.
		boolean aRed = a.red;
		a.red = b.red;
		b.red = aRed;

		// b takes a's place
		replace(a, b);
		b.left = aLeft;
		aLeft.parent = b;
		// Here the successor is a's direct right child, so a goes right under b.
		if (bParent == a)
		{
			b.right = a;
			a.parent = b;
		}
		else
		{
			b.right = aRight;
			aRight.parent = b;
			// Otherwise b was the leftmost node of a's right subtree, so a takes b's slot as a
			// left child.
			bParent.left = a;
			a.parent = bParent;
		}
		// a takes b's place (b had no left child)
		a.left = null;
		a.right = bRight;
		if (bRight != null)
			bRight.parent = a;
	}

	private static boolean isRed(RBTree$Node node)
	{
		return node != null && node.red;
	}

	/**
	 * Precondition: node.right is not null. The in-order sequence is unchanged.
	 */
	private void rotateLeft(RBTree$Node node)
	{
		RBTree$Node right = node.right;
		node.right = right.left;
		if (right.left != null)
			right.left.parent = node;
		replace(node, right);
		right.left = node;
		node.parent = right;
	}

	/**
	 * Precondition: node.left is not null. The in-order sequence is unchanged.
	 */
	private void rotateRight(RBTree$Node node)
	{
		RBTree$Node left = node.left;
		node.left = left.right;
		if (left.right != null)
			left.right.parent = node;
		replace(node, left);
		left.right = node;
		node.parent = left;
	}

	private void fixAfterInsert(RBTree$Node node)
	{
		// A red parent is never the root, because the root is kept black, so grand always exists
		// inside the loop.
		while (node != root && isRed(node.parent))
		{
			RBTree$Node parent = node.parent;
			RBTree$Node grand = parent.parent;
			if (parent == grand.left)
			{
				RBTree$Node uncle = grand.right;
				// Red uncle: black is pushed down from grand, and the check repeats two levels up.
				if (isRed(uncle))
				{
					parent.red = false;
					uncle.red = false;
					grand.red = true;
					node = grand;
				}
				else
				{
					// Inner child: a rotation first turns it into an outer child, then one
					// rotation at grand ends the loop.
					if (node == parent.right)
					{
						node = parent;
						rotateLeft(node);
						parent = node.parent;
					}
					parent.red = false;
					grand.red = true;
					rotateRight(grand);
				}
			}
			else
			{
				RBTree$Node uncle = grand.left;
				if (isRed(uncle))
				{
					parent.red = false;
					uncle.red = false;
					grand.red = true;
					node = grand;
				}
				else
				{
					if (node == parent.left)
					{
						node = parent;
						rotateRight(node);
						parent = node.parent;
					}
					parent.red = false;
					grand.red = true;
					rotateLeft(grand);
				}
			}
		}
		// Keeps the root black, which also covers the case where a red grand became the root.
		root.red = false;
	}

	/** Restores the black heights after a black node above node was taken out (node still linked in). */
	private void fixAfterRemove(RBTree$Node node)
	{
		// node carries one missing black. Since it is black and not the root, its sibling cannot
		// be null.
		while (node != root && !node.red)
		{
			RBTree$Node parent = node.parent;
			if (node == parent.left)
			{
				RBTree$Node sibling = parent.right;
				// Red sibling: a rotation gives node a black sibling, which the cases below need.
				if (isRed(sibling))
				{
					sibling.red = false;
					parent.red = true;
					rotateLeft(parent);
					sibling = parent.right;
				}
				// Both of the sibling's children are black: the sibling turns red and the missing
				// black moves up to parent.
				if (!isRed(sibling.left) && !isRed(sibling.right))
				{
					sibling.red = true;
					node = parent;
				}
				else
				{
					// The far child is black: a rotation at the sibling makes the far child red.
					if (!isRed(sibling.right))
					{
						sibling.left.red = false;
						sibling.red = true;
						rotateRight(sibling);
						sibling = parent.right;
					}
					sibling.red = parent.red;
					parent.red = false;
					sibling.right.red = false;
					rotateLeft(parent);
					// Setting node to root ends the loop, since the black heights now balance.
					node = root;
				}
			}
			else
			{
				RBTree$Node sibling = parent.left;
				if (isRed(sibling))
				{
					sibling.red = false;
					parent.red = true;
					rotateRight(parent);
					sibling = parent.left;
				}
				if (!isRed(sibling.left) && !isRed(sibling.right))
				{
					sibling.red = true;
					node = parent;
				}
				else
				{
					if (!isRed(sibling.left))
					{
						sibling.right.red = false;
						sibling.red = true;
						rotateLeft(sibling);
						sibling = parent.left;
					}
					sibling.red = parent.red;
					parent.red = false;
					sibling.left.red = false;
					rotateRight(parent);
					node = root;
				}
			}
		}
		// A red node that is reached takes in the missing black, and the root is forced black.
		node.red = false;
	}
}
