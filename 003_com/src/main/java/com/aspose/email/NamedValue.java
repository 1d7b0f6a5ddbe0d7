package com.aspose.email;

class NamedValue
{
    private String name;
    
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    
    private float scale;

    public void setScale (float value) { scale = value; }

    public NamedValue (String name, float scale)
    {
        setName(name);
        setScale(scale);
    }

    // an authentication line: the text sent (name), whether it ends the exchange, and the text logged in its place
    private boolean last;

    private String value;

    public String getValue() { return value; }

    public NamedValue (String name, boolean last)
    {
        this(name, last, name);
    }

    public NamedValue (String name, boolean last, String value)
    {
        setName(name);
        this.last = last;
        this.value = value;
    }
}
