/*
 * Holds a parsed template's node tree under a key and indexes certain top-level blocks as child
 * definitions. parse sends the text through TemplateLexer and TemplateParser2 to get flat nodes,
 * then TemplateParser.buildTree nests them. Both constructors call buildChildren. It wraps the
 * children of each matching block in a new TemplateDefinition whose parent is this one, and that
 * definition builds its own children in turn.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.system.collections.Hashtable;

class TemplateDefinition
{
    private String key;
    private IntPairList nodes;
    private TemplateDefinition parent;
    private Hashtable children;

    public TemplateDefinition(String key, IntPairList nodes)
    {
        this.key = key;
        this.nodes = nodes;
        this.parent = null;
        buildChildren();
    }

    public TemplateDefinition(String key, IntPairList nodes, TemplateDefinition parent)
    {
        this.key = key;
        this.nodes = nodes;
        this.parent = parent;
        buildChildren();
    }

    /**
     * Returns null for null or whitespace-only text. It also returns null when skipEmpLvs is set
     * and the text parses to exactly one TextNode, so callers must handle null.
     */
    public static TemplateDefinition parse(String key, String value, boolean skipEmpLvs)
    {
        if(value == null || StringUtil.trim(value).length() == 0)
        {
            return null;
        }
        TemplateLexer lexer = new TemplateLexer(value);
        IntPairList nodes = new TemplateParser2(lexer).parse();
        if (skipEmpLvs)
        {
            if (nodes.size() == 1 && TypeCasts.isInstanceOf(nodes.getPair(0), TextNode.class))
            {
                    return null;
            }
        }            
        IntPairList nodeList = new TemplateParser(nodes).buildTree();
        return new TemplateDefinition(key, nodeList);
    }

    private void buildChildren()
    {
        children = new Hashtable(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
        // Only this definition's own node list is scanned, so a matching block nested inside a
        // non-matching block gets no entry.
        for (IntPair nodeObj : (Iterable<IntPair>) (Iterable<?>) nodes)
        {
            if(TypeCasts.isInstanceOf(nodeObj, TemplateBlock.class))
            {
                TemplateBlock block = (TemplateBlock)nodeObj;
                if(StringUtil.compareIgnoreCase(block.getName(), ResourceDecoder.decodeString(new byte[] { }), true) == 0)
                {
                    String key;
                    Expression param = block.findParam(ResourceDecoder.decodeString(new byte[] { }));
                    // A block whose parameter is not a NamedItem falls back to one fixed key.
                    if(TypeCasts.isInstanceOf(param, NamedItem.class))
                    {
                        key = ((NamedItem)param).getName();
                    }
                    else
                    {
                        key = ResourceDecoder.decodeString(new byte[] {  });
                    }
                    TemplateDefinition def = new TemplateDefinition(key, block.getChildren(), this);
                    // set_Item replaces any earlier entry, so of two blocks with the same key the
                    // later one wins. Key matching follows the comparer given to the Hashtable.
                    children.set_Item(key, def);
                }
            }
        }
    }

    public IntPairList getNodes()
    {
        return nodes;
    }
}
