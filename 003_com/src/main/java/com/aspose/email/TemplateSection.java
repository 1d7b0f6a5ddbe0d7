/*
 * A named section of a template. parse lexes and parses the template text into statements, groups
 * block tokens into nested nodes, and wraps the result in a section. Each constructor indexes
 * children by scanning its top-level statements for blocks of one specific name. Each such block
 * becomes a child section built from its children, with this section as parent. Because each child
 * indexes itself the same way on construction, building the root indexes the whole nested tree.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.LiteralExpression;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.Hashtable;

import java.util.Iterator;

class TemplateSection
{
    private String name;
    private StatementList nodes;
    private TemplateSection parent;
    private Hashtable children;
	
    public TemplateSection(String name, StatementList nodes)
	{
		this.name = name;
		this.nodes = nodes;
		this.parent = null;
        indexChildren();
	}

    public TemplateSection(String name, StatementList nodes, TemplateSection parent)
	{
		this.name = name;
		this.nodes = nodes;
		this.parent = parent;
        indexChildren();
	}

    public static TemplateSection parse(String name, String text, boolean optimise)
    {
        // Null, empty or whitespace-only text produces no section, so callers must handle null.
        if (text == null || StringUtil.trim(text).length() == 0)
            return null;

        TemplateLexer lexer = new TemplateLexer(text);
		TemplateParser parser = new TemplateParser(lexer);
        StatementList tokens = parser.parse();
		// With optimise set, a template that parses to a single value statement also produces null
		// instead of a section.
		if (optimise && (tokens.size() == 1) && (TypeCasts.isInstanceOf(tokens.getItem(0), ValueStatement.class)))
			return null;
        TokenGrouper grouper = new TokenGrouper(tokens);
		tokens = grouper.groupTokens();
        return new TemplateSection(name, tokens);
    }

    private void indexChildren()
    {
		// A fresh table replaces any earlier index, matching keys with the comparer from
		// FloatInfChecker.
		children = new Hashtable(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
        Iterator iterator = nodes.iterator();

        while (iterator.hasNext())
        {
            Statement stmt = (Statement)iterator.next();

            if (TypeCasts.isInstanceOf(stmt, BlockNode.class))
            {
                BlockNode section = (BlockNode)stmt;

				// Only blocks whose name matches, ignoring case, become child sections; other
				// blocks are skipped and their nested blocks are not searched from here.
				if (StringUtil.compare(section.getName(), StringDecoder.decodeString(new byte[]{}), true) == 0)
                {
					Expression expression = section.getAttribute(StringDecoder.decodeString(new byte[]{}));
					String name;

					// Only a literal attribute supplies the child's name; any other expression
					// gets the fixed fallback name instead.
					if (TypeCasts.isInstanceOf(expression, LiteralExpression.class))
						name = ((LiteralExpression)expression).getValue();
					else
						name = StringDecoder.decodeString(new byte[]{});

                    // Constructing the child indexes its own nested blocks in turn.
                    TemplateSection subSection = new TemplateSection(name, section.getChildren(), this);
                    // set_Item replaces an existing key, so a later block with the same name
                    // overwrites the earlier child.
                    children.set_Item(name, subSection);
                }
            }
        }
    }

    public StatementList getNodes() {
        return nodes;
    }
	
}
