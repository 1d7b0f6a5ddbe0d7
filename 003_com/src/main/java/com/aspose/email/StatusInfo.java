/*
 * Holds counters, a duration and owner text that package code fills through setters, and formats
 * most of them, together with the base class text, into one string.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.TimeSpan;

class StatusInfo extends BaseInfo
{
    private String name;
    private String label;
    private int code;
    private TimeSpan duration = new TimeSpan();
    private String owner;
    private int count;
    private int size;
    private int limit;
    
    public String getName() { return name; }
    
    void setName(String value) { name = value; }
    
    void setLabel(String value) { label = value; }
    
    void setCode(int value) { code = value; }
    
    public TimeSpan getDuration() { return duration; }
    
    /**
     * Copies into the existing duration object instead of keeping the caller's instance; a null
     * argument throws NullPointerException.
     */
    void setDuration(TimeSpan value)
    {
        value.CloneTo(duration);
    }
    
    public String getOwner() { return owner; }
    
    void setOwner(String value) { owner = value; }
    
    public int getCount() { return count; }
    
    void setCount(int value) { count = value; }
    
    public int getSize() { return size; }
    
    void setSize(int value) { size = value; }
    
    public int getLimit() { return limit; }
    
    void setLimit(int value) { limit = value; }
    
    /**
     * The arguments fill format slots in this order: count, size, limit, base text, a copy of the
     * duration, owner; name, label and code are left out.
     */
    public String toString()
    {
        String format = StringDecoder.decodeString(new byte[] {  });
        format = StringUtil.format(format,
                                           new Object[] { getCount(),
                                                         getSize(), getLimit(),
                                                         super.toString(),
                                                        getDuration().Clone(),
                                                        getOwner() });
        return format;
    }
}
