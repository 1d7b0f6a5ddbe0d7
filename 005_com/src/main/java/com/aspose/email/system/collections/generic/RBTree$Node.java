package com.aspose.email.system.collections.generic;

/**
 * A node of a red-black tree: its links and its colour; subclasses hold the key and the value.
 */
public abstract class RBTree$Node
{
	RBTree$Node left;
	RBTree$Node right;
	RBTree$Node parent;
	/**
	 * A node starts red, which is the colour insertion expects.
	 */
	boolean red = true;
}
