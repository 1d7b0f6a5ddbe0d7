/*
 * A literal header parameter that unquotes its raw text once, at construction, and afterwards
 * returns that stored result.
 */
package com.aspose.email;

class LiteralValue extends HeaderParameter
{
    private String value;

    public LiteralValue(String rawValue)
    {
        super(HeaderParameter.LITERAL);
        value = HeaderUtils.unquote(rawValue);
    }

    @Override
    protected String getValue()
    {
        return this.value;
    }
}
