package com.aspose.email;

/**
 * Represents name=value pair
 */
class NameValuePair
{
    /**
     * Initializes a new instance of the NameValuePair class.
     *
     * @param name  property name
     * @param value property value
     */
    public NameValuePair(String name, Expression value)
    {
        this.name = name;
        this.value = value;
    }

    private Expression value;
    private String name;

    /**
     * Gets the property value.
     *
     * @return Expression
     */
    public Expression getValue()
    {
        return this.value;
    }

    /**
     * Gets the property name.
     *
     * @return String value
     */
    public String getName()
    {
        return this.name;
    }

}
