package com.aspose.email;

class TemplateChainBlock extends TemplateBlock
{
    public TemplateChainBlock(int start, int end, Expression value)
    {
        super(start, end, ResourceDecoder.decodeString(new byte[] { }));
        this.value = value;
    }

    private TemplateBlock parent;
    private Expression value;

    public TemplateBlock getParent()
    {
        return parent;
    }

    public void setParent(TemplateBlock value)
    {
        parent = value;
    }

    public Expression getValue()
    {
        return value;
    }

    // The nodes written when the condition is false (the block's children are written when it is true): TemplateParser
    // links the following "else" block (its children) or "elseif" chain block (written as a conditional) as the parent.
    public IntPairList getElseBody()
    {
        if (parent != null && !(parent instanceof TemplateChainBlock))
        {
            return parent.getChildren();
        }
        IntPairList body = new IntPairList();
        if (parent != null)
        {
            body.addPair(parent);
        }
        return body;
    }
}
