package com.aspose.email;

/**
 * The HTML format converter's tables (ExpressionInterpreter): per tag index its definition (the scope it opens, its
 * style, the attributes it takes: TagEntry = attribute name index, target property, value handler), per style-property
 * index its TypedHandler (target property, value handler). The tables stand empty.
 */
public class PropertyTables
{
    /** A tag's definition: the scope kind it opens (0 none), its style's index and its attributes. */
    static class TagDefinition
    {
        private final byte scopeType;
        private final int styleIndex;
        private final TagEntry[] attributes;

        TagDefinition(byte scopeType, int styleIndex, TagEntry[] attributes)
        {
            this.scopeType = scopeType;
            this.styleIndex = styleIndex;
            this.attributes = attributes;
        }

        byte getScopeType()
        {
            return scopeType;
        }

        int getStyleIndex()
        {
            return styleIndex;
        }

        TagEntry[] getAttributes()
        {
            return attributes;
        }
    }

    /**
     * Indexed by style-property index. It is not final, so the whole array can be replaced. As
     * declared it is empty, so every index is out of range.
     */
    static TypedHandler[] properties = new TypedHandler[0];

    /**
     * Indexed by tag index. It is not final and starts empty, like properties.
     */
    static TagDefinition[] tags = new TagDefinition[0];
}
