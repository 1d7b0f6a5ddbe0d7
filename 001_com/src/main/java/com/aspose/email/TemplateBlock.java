/*
 * A named template block spanning a start and end position held by IntPair. It carries its
 * parameters as name/Expression pairs, its child nodes and a boolean flag. TemplateParser fills
 * children and returns a flagged block unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class TemplateBlock extends IntPair
{
    private String name;
    private NameValueList params;
    private IntPairList children;
    private boolean flag;

    public TemplateBlock(int start, int end, String name)
    {
        super(start, end);
        this.name = name;
        params = new NameValueList();
        children = new IntPairList();
    }

    public NameValueList getParams()
    {
        return params;
    }

    /**
     * Names match case-insensitively and the first match wins, so a later duplicate name is never
     * found. Returns null when nothing matches.
     */
    public Expression findParam(String name)
    {
        for (NameValuePair nvp : (Iterable<NameValuePair>) (Iterable<?>) params)
        {
            if (StringUtil.compareIgnoreCase(nvp.getName(), name, true) == 0)
            {
                return nvp.getValue();
            }
        }
        return null;
    }

    public IntPairList getChildren()
    {
        return children;
    }

    public String getName()
    {
        return name;
    }

    public boolean isFlag()
    {
        return flag;
    }

    public void setFlag(boolean value)
    {
        flag = value;
    }
}
