/*
 * Expression node that passes offset and length to its superclass and holds a left and a right
 * child plus a depth.
 */
package com.aspose.email;

class TreeNode extends Expression {
    private Expression left;
    private Expression right;
    private int depth;

    /**
     * Note the argument order: left, then depth, then right.
     */
    public TreeNode(int offset, int length, Expression left, int depth, Expression right) {

        super(offset, length);

        this.left = left;
        this.right = right;
        this.depth = depth;
    }

    public Expression getLeft() {
        return this.left;
    }

    public Expression getRight() {
        return this.right;
    }

    public int getDepth() {
        return this.depth;
    }
}
