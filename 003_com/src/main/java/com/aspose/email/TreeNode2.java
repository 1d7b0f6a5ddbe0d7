package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.SortedList;

/**
 * Represents a node of a tree
 */
class TreeNode2
{
	/**
	 * Name of the node
	 */
	private final String name;
	
	/**
	 * Offset of the node
	 */
	private long offset = -1;
	
	/**
	 * Sorted list of the node children
	 */
	private final SortedList children;
	
	/**
	 * Length of data
	 */
	private long length;

	/**
	 * Initializes the instance of the TreeNode2 class
	 * 
	 * @param name Name of the node
	 */
	TreeNode2(String name)
	{
		this.name = name;
		children = new SortedList(StringLengthComparator.createComparator());
	}

	/**
	 * Initializes the instance of the TreeNode2 class
	 * 
	 * @param name Name of the node
	 * @param length Length of data
	 * @param offset Offset value
	 */
	TreeNode2(String name, long length, long offset)
	{
		this(name);
		this.offset = offset;
		this.length = length;
	}

	/**
	 * Gets the node name
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Gets the node offset
	 */
	public long getOffset()
	{
		return this.offset;
	}

	/**
	 * Gets the sorted list of node children
	 */
	public SortedList getChildren()
	{
		return this.children;
	}

	/**
	 * Gets the data length
	 */
	public long getLength()
	{
		return this.length;
	}

	/**
	 * Finds node child by name
	 * 
	 * @param name Name of the child
	 */
	TreeNode2 findChild(String name)
	{
		TreeNode2 child = null;
		for (DictionaryEntry dictionaryEntry : (Iterable<DictionaryEntry>) getChildren())
		{
			if (StringUtil.equals((String) dictionaryEntry.getKey(), name))
			{
				child = (TreeNode2) dictionaryEntry.getValue();
				break;
			}
		}
		return child;
	}
}
