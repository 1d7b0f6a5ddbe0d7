/*
 * Holds the name, description, count, elapsed time, tag, code, flags and limit of one execution,
 * with public getters for most fields and package-private setters for all of them. toString builds
 * its text from code, flags, limit, the base class text, a clone of the elapsed time and the tag,
 * using a format string decoded at run time.
 */
package com.aspose.email;

import com.aspose.email.system.TimeSpan;

class ExecutionInfo extends BaseValue
{
    private String name;
    private String description;
    private int count;
    private TimeSpan elapsed = new TimeSpan();
    private String tag;
    private int code;
    private int flags;
    private int limit;

    public String getName()
    {
        return name;
    }

    void setName(String name)
    {
        this.name = name;
    }

    void setDescription(String description)
    {
        this.description = description;
    }

    void setCount(int count)
    {
        this.count = count;
    }

    public TimeSpan getElapsed()
    {
        return elapsed;
    }

    void setElapsed(TimeSpan span)
    {
        // The field keeps the TimeSpan created at construction, and span is written into it
        // through CloneTo; a null span throws NullPointerException.
        span.CloneTo(elapsed);
    }

    public String getTag()
    {
        return tag;
    }

    void setTag(String tag)
    {
        this.tag = tag;
    }

    public int getCode()
    {
        return code;
    }

    void setCode(int code)
    {
        this.code = code;
    }

    public int getFlags()
    {
        return flags;
    }

    void setFlags(int flags)
    {
        this.flags = flags;
    }

    public int getLimit()
    {
        return limit;
    }

    void setLimit(int limit)
    {
        this.limit = limit;
    }

    @Override
    public String toString()
    {
        return com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] { }),
                new Object[] { Integer.valueOf(getCode()), Integer.valueOf(getFlags()), Integer.valueOf(getLimit()),
                        super.toString(), getElapsed().Clone(), getTag() });
    }

}
