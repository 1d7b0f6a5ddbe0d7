/*
 * Turns the flat statement list from the template parser into a tree. Values and expressions pass
 * through unchanged, and each block opener gathers the statements after it until a literal token
 * carrying its name closes it. groupTokens and the recursive groupSection share one position
 * through a one-element int array, so tokens consumed by a nested block are skipped by its caller.
 * Blocks with certain names are handled as groups: the opener becomes a GroupNode, and special
 * blocks inside it form a chain of inner nodes. Stray closers, unknown statement types and
 * unclosed blocks raise ParseFailureException with the offending line and column.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
class TokenGrouper
{
    private StatementList tokens;

	public TokenGrouper(StatementList tokens)
	{
		this.tokens = tokens;
	}

    public StatementList groupTokens()
    {
        StatementList output = new StatementList();

        for (int i = 0; i < tokens.size(); i++)
        {
            Statement stmt = tokens.getItem(i);

            // Values and expressions stay at the top level as they are.
            if (TypeCasts.isInstanceOf(stmt, ValueStatement.class))
                output.addItem(stmt);
            else if (TypeCasts.isInstanceOf(stmt, Expression.class))
                output.addItem(stmt);
            else if (TypeCasts.isInstanceOf(stmt, BlockNode.class))
            {
                // The nested grouping moves the shared position past the tokens it consumed
                int[] offset = new int[] { i };
                // For tokens [block a, value v, literal a] at i=0, groupSection adds v to the
                // block and stops with offset[0]=2 on the closer; the loop increment then ends the
                // scan.
                output.addItem(groupSection((BlockNode)stmt, offset));
                i = offset[0];
            }
            else if (TypeCasts.isInstanceOf(stmt, LiteralToken.class))
				throw new ParseFailureException(StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}),((LiteralToken)stmt).getText(),StringDecoder.decodeString(new byte[]{}),}), stmt.getLine(), stmt.getColumn());
            else
                throw new ParseFailureException(StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}),ObjectUtils.getType(stmt).toString(),}), stmt.getLine(), stmt.getColumn());
        }

        return output;
    }

    /**
     * Returns the finished block once its closing literal is found, leaving offset[0] on that
     * closer so the caller's loop increment steps past it.
     */
    private BlockNode groupSection(BlockNode parent, int[] offset)
    {
        // A self-closing block has no body, so nothing is consumed and offset stays on the block
        // itself.
        if (parent.isSelfClosing())
            return parent;

		// A block with this name is rebuilt as a GroupNode at the same position, with one
		// attribute as its marker; from here parent is the GroupNode, so the closing literal is
		// matched against the GroupNode's own name.
		if (StringUtil.compare(parent.getName(), StringDecoder.decodeString(new byte[]{}), true) == 0)
			parent = new GroupNode(parent.getLine(), parent.getColumn(), parent.getAttribute(StringDecoder.decodeString(new byte[]{})));

        // node receives the children and moves down a group's inner chain, while parent stays the
        // block that must be closed and returned.
        BlockNode node = parent;
		// Steps past the opener before reading its body.
		offset[0]++;

        for (; offset[0] < tokens.size(); offset[0]++)
        {
            Statement stmt = (Statement)tokens.getItem(offset[0]);

            if (TypeCasts.isInstanceOf(stmt, ValueStatement.class))
				node.getChildren().addItem(stmt);
            else if (TypeCasts.isInstanceOf(stmt, Expression.class))
				node.getChildren().addItem(stmt);
            else if (TypeCasts.isInstanceOf(stmt, BlockNode.class))
            {
                BlockNode child = (BlockNode)stmt;

				if (StringUtil.compare(child.getName(), StringDecoder.decodeString(new byte[]{}), true) == 0)
                {
					// Inside a group, a block with this name becomes the group's inner node and
					// receives the statements that follow; anywhere else it is an error.
					if (TypeCasts.isInstanceOf(node, GroupNode.class))
                    {
                        ((GroupNode)node).setInner(child);
                        node = child;
                    }
                    else
						throw new ParseFailureException(StringDecoder.decodeString(new byte[]{}), child.getLine(), child.getColumn());
                }
                else if (StringUtil.compare(child.getName(), StringDecoder.decodeString(new byte[]{}), true) == 0)
                {
					if (TypeCasts.isInstanceOf(node, GroupNode.class))
                    {
                        // This name starts a new GroupNode chained as the current group's inner
                        // node, so later special blocks can chain onto it.
                        GroupNode groupNode = new GroupNode(child.getLine(), child.getColumn(), child.getAttribute(StringDecoder.decodeString(new byte[]{})));
                        ((GroupNode)node).setInner(groupNode);
                        node = groupNode;
                    }
                    else
						throw new ParseFailureException(StringDecoder.decodeString(new byte[]{}), child.getLine(), child.getColumn());
                }
                else
					node.getChildren().addItem(groupSection(child, offset));
            }
			else if (TypeCasts.isInstanceOf(stmt, LiteralToken.class))
            {
                LiteralToken literal = (LiteralToken)stmt;

				// A literal closes the block only if its text matches parent's name, ignoring
				// case; any other text is a mismatched closer.
				if (StringUtil.compare(parent.getName(), literal.getText(), true) == 0)
					return parent;
                else
					throw new ParseFailureException(StringUtil.concatAll(new String[]{}), literal.getLine(), literal.getColumn());
            }
            else
				throw new ParseFailureException(StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}),ObjectUtils.getType(stmt).toString(),}), stmt.getLine(), stmt.getColumn());
        }

		// Running out of tokens before a matching closer means the block was never closed, so the
		// error points at the opener.
		throw new ParseFailureException(StringUtil.concatAll(new String[]{}), parent.getLine(), parent.getColumn());
    }
}
