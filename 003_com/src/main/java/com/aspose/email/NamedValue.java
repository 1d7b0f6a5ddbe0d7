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
}
