/*
 * A tree node holding a type and either text or child nodes. toString picks a decoded format
 * string by type and fills it with the node's text or, failing that, its children rendered
 * recursively.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.generic.List;

final class TypedNode
{
	private int type;
	private String text;
	private List<TypedNode> children;

	public TypedNode(int type, String text)
	{
		this.type = type;
		this.text = text;
	}

	public TypedNode(int type, List<TypedNode> children)
	{
		this.type = type;
		this.children = children;
	}

	public int getType()
	{
		return type;
	}

	public String getText()
	{
		return text;
	}

	public List<TypedNode> getChildren()
	{
		return children;
	}

	@Override
	public String toString()
	{
		String nodeFormat;
		// Types 2 to 5 each have their own format; every other type shares the default one.
		switch (getType())
		{
			case 2:
				nodeFormat = StringDecoder.decodeString(new byte[] {
					});
				break;
			case 3:
				nodeFormat = StringDecoder.decodeString(new byte[] {
					});
				break;
			case 4:
				nodeFormat = StringDecoder.decodeString(new byte[] {
					});
				break;
			case 5:
				nodeFormat = StringDecoder.decodeString(new byte[] {
					});
				break;
			default:
				nodeFormat = StringDecoder.decodeString(new byte[] {
					});
				break;
		}

		// Non-empty text takes priority over children. Without text, the children's strings are
		// concatenated, or an empty string is used when there are none.
		if (StringHelper.isNullOrEmpty(getText()))
		{
			if (getChildren() == null || getChildren().size() == 0)
				return StringHelper.format(nodeFormat, new Object[] { StringHelper.EMPTY });
			else
			{
				TextBuilder childrenStringBuilder = new TextBuilder();
				// For example, a type-4 node with two leaf children formats each leaf with its
				// text, joins the results, and passes them as the single argument to its own
				// format.
				for (TypedNode childNode : getChildren())
				{
					childrenStringBuilder.append(childNode.toString());
				}

				return StringHelper.format(nodeFormat, new Object[] {childrenStringBuilder.toString()});
			}
		}
		else
			return StringHelper.format(nodeFormat, new Object[] {getText() });
	}
}
