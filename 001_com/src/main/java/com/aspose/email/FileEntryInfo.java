/*
 * Mutable record of an entry's count, two CipherSession references, size, offset, position and
 * modified, created and accessed times, filled in through setters. offset and position start at -1
 * instead of 0 and have setters but no getters here.
 */
package com.aspose.email;

class FileEntryInfo
{
    private int count;
    /**
     * Starts at -1, so an offset that was never set can be told apart from an offset of 0.
     */
    private long offset = -1;
    private CipherSession value;
    private CipherSession name;
    private long size;
    private long modified;
    /**
     * Also starts at -1, for the same reason as offset.
     */
    private long position = -1;
    private long created;
    private long accessed;

    public int getCount()
    {
        return count;
    }

    public void setCount(int value)
    {
        count = value;
    }

    public void setOffset(long value)
    {
        offset = value;
    }

    public CipherSession getValue()
    {
        return value;
    }

    public void setValue(CipherSession value)
    {
        this.value = value;
    }

    public CipherSession getName()
    {
        return name;
    }

    public void setName(CipherSession value)
    {
        this.name = value;
    }

    public long getSize()
    {
        return size;
    }

    public void setSize(long value)
    {
        this.size = value;
    }

    public long getModified()
    {
        return modified;
    }

    public void setModified(long value)
    {
        this.modified = value;
    }

    public void setPosition(long value)
    {
        this.position = value;
    }

    public long getCreated()
    {
        return created;
    }

    public void setCreated(long value)
    {
        this.created = value;
    }

    public long getAccessed()
    {
        return accessed;
    }

    public void setAccessed(long value)
    {
        this.accessed = value;
    }

}
