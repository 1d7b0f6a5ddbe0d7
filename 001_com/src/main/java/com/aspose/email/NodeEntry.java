/*
 * Node of kind NODE_ENTRY that can be created empty, from fields plus a value, or attached to a
 * parent.
 */
package com.aspose.email;

class NodeEntry extends NodeBase
{
	public NodeEntry()
	{
		super(NODE_ENTRY);
	}

	public NodeEntry(FieldCollection fields, String value)
	{
		super(NODE_ENTRY, fields);
		this.setValue(value);
	}

	public NodeEntry(ParentNode parent)
	{
		super(NODE_ENTRY, parent);
	}
}
