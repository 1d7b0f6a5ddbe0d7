/*
 * A block node whose name is fixed by StringDecoder in the constructor and which keeps a marker
 * expression. Its inner block is set afterwards; TokenGrouper creates these nodes and links their
 * inner nodes while grouping.
 */
package com.aspose.email;

class GroupNode extends BlockNode 
{
    private BlockNode inner;
    private Expression marker;

	public GroupNode(int line, int col, Expression marker)
	{
		super(line, col, StringDecoder.decodeString(new byte[]{}));
		this.marker = marker;
	}

    public BlockNode getInner() {
        return inner;
    }

    public void setInner(BlockNode inner) {
        this.inner = inner;
    }

    public Expression getMarker() {
        return marker;
    }
}
