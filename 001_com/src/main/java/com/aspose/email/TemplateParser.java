/*
 * Turns the flat node list into a tree. Text nodes and expressions pass through, and each
 * TemplateBlock takes the nodes after it as children until its closing TemplateText. buildTree and
 * parseBlock share the position through a one-element int array. A PositionalException with the
 * offending node's start and end is raised for an unknown node type, a closing text at top level,
 * a mismatched close, or a block still open at the end.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casts.TypeCasts;

class TemplateParser
{
    public TemplateParser(IntPairList nodes)
    {
        this.nodes = nodes;
    }

    private IntPairList nodes;

    public IntPairList buildTree()
    {
        IntPairList result = new IntPairList();
        for (int i = 0; i < nodes.size(); i++)
        {
            IntPair node = nodes.getPair(i);
            if (TypeCasts.isInstanceOf(node, TextNode.class))
            {
                result.addPair(node);
                continue;
            }
            else if (TypeCasts.isInstanceOf(node, Expression.class))
            {
                result.addPair(node);
                continue;
            }
            else if (TypeCasts.isInstanceOf(node, TemplateBlock.class))
            {
                // parseBlock leaves index on the block's closing node, and the loop's i++ then
                // moves past it. For nodes [block a, text, close a, text], parseBlock consumes 0
                // to 2 and the loop continues at 3.
                int[] index = {i};
                result.addPair(parseBlock((TemplateBlock)node, index));
                i = index[0];
                continue;
            }
            else if (TypeCasts.isInstanceOf(node, TemplateText.class))
            {
                throw new PositionalException(StringUtil.concatAll(new String[] {ResourceDecoder.decodeString(new byte[] { }), ((TemplateText)node).getText(), ResourceDecoder.decodeString(new byte[] { })}), node.getFirst(), node.getSecond());
            }
            else
            {
                throw new PositionalException(StringUtil.concatAll(new String[] {ResourceDecoder.decodeString(new byte[] { }), ObjectUtils.getType(node).toString()}), node.getFirst(), node.getSecond());
            }
        }
        return result;
    }

    private TemplateBlock parseBlock(TemplateBlock block, int[] index)
    {
        // A flagged block takes no children and needs no closing node; index stays on it.
        if (block.isFlag())
        {
            return block;
        }
        // A block with this particular name is rebuilt as a TemplateChainBlock holding its
        // parameter, so later branch markers can link to it.
        if (StringUtil.compareIgnoreCase(block.getName(), ResourceDecoder.decodeString(new byte[] { }), true) == 0)
        {
            block = new TemplateChainBlock(block.getFirst(), block.getSecond(), block.findParam(ResourceDecoder.decodeString(new byte[] { })));
        }
        // root is what gets returned. current is where the following nodes are added, and it moves
        // to each new branch, so nodes after a branch marker become that branch's children.
        TemplateBlock root = block;
        TemplateBlock current = block;
        index[0]++;
        while (index[0] < nodes.size())
        {
            IntPair node = nodes.getPair(index[0]);
            if (TypeCasts.isInstanceOf(node, TextNode.class))
            {
                current.getChildren().addPair(node);
            }
            else if (TypeCasts.isInstanceOf(node, Expression.class))
            {
                current.getChildren().addPair(node);
            }
            else if (TypeCasts.isInstanceOf(node, TemplateBlock.class))
            {
                TemplateBlock temp = (TemplateBlock)node;
                if (StringUtil.compareIgnoreCase(temp.getName(), ResourceDecoder.decodeString(new byte[] { }), true) == 0)
                {
                    // A branch marker is allowed only while current is a chain block. It is linked
                    // as current's parent and then takes the following nodes.
                    if (!TypeCasts.isInstanceOf(current, TemplateChainBlock.class))
                    {
                        throw new PositionalException(ResourceDecoder.decodeString(new byte[] { }), temp.getFirst(), temp.getSecond());
                    }
                    ((TemplateChainBlock)current).setParent(temp);
                    current = temp;
                }
                else if (StringUtil.compareIgnoreCase(temp.getName(), ResourceDecoder.decodeString(new byte[] { }), true) == 0)
                {
                    if (!TypeCasts.isInstanceOf(current, TemplateChainBlock.class))
                    {
                        throw new PositionalException(ResourceDecoder.decodeString(new byte[] { }), temp.getFirst(), temp.getSecond());
                    }
                    // This marker is wrapped in a new TemplateChainBlock with its own parameter.
                    // Because current stays a chain block, further markers can follow and link a
                    // chain a, b, c through setParent.
                    TemplateChainBlock elseIf = new TemplateChainBlock(temp.getFirst(), temp.getSecond(), temp.findParam(ResourceDecoder.decodeString(new byte[] { })));
                    ((TemplateChainBlock)current).setParent(elseIf);
                    current = elseIf;
                }
                else
                {
                    // Any other block is parsed recursively and leaves index on its own closing
                    // node before this loop's increment.
                    current.getChildren().addPair(parseBlock(temp, index));
                }
            }
            else if (TypeCasts.isInstanceOf(node, TemplateText.class))
            {
                TemplateText txt = (TemplateText)node;
                // The close must match block, the opening block (or its chain rebuild), not the
                // current branch, so all branches share the opening block's close.
                if (StringUtil.compareIgnoreCase(block.getName(), txt.getText(), true) == 0)
                {
                    return root;
                }
                else
                {
                    throw new PositionalException(StringUtil.concatAll(new String[] { }), node.getFirst(), node.getSecond());
                }
            }
            else
            {
                throw new PositionalException(StringUtil.concatAll(new String[] {ResourceDecoder.decodeString(new byte[] { }), ObjectUtils.getType(node).toString()}), node.getFirst(), node.getSecond());
            }
            index[0]++;
        }
        // Reached when the nodes run out before a matching close; the error points at the opening
        // block.
        throw new PositionalException(StringUtil.concatAll(new String[] { }), block.getFirst(), block.getSecond());
    }
}
