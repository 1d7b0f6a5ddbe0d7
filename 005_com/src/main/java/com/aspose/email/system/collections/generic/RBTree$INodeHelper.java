package com.aspose.email.system.collections.generic;

/**
 * What a red-black tree asks of its owner: how a key compares with the key of a node, and a new node for a key.
 */
public interface RBTree$INodeHelper
{
	/**
	 * The result is negative when key sorts before the node's key, zero when they are equal, and
	 * positive when it sorts after.
	 */
	int compare(Object key, RBTree$Node node);

	RBTree$Node createNode(Object key);
}
