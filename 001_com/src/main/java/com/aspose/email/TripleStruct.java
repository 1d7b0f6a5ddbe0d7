package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * The day rule of a time-zone transition (the ON field of a zone rule): its kind (0: fixed day of month
 * {@code minor}; 2: the first weekday {@code major} on or after day {@code minor} (counted from the month's end when
 * not positive); 3: the last weekday {@code major} on or before day {@code minor}, or in the month when {@code minor}
 * is -1), a day of week and a day of month. A value type: copied with {@link #copyTo}.
 */
class TripleStruct extends Struct<TripleStruct>
{
    private int kind;
    private int major;
    private int minor;

    TripleStruct()
    {
    }

    /**
     * Values are stored as given, with no check of kind or ranges.
     */
    TripleStruct(int kind, int major, int minor)
    {
        this.kind = kind;
        this.major = major;
        this.minor = minor;
    }

    /** The kind of the rule. */
    int getKind()
    {
        return kind;
    }

    /** The day of week. */
    int getMajor()
    {
        return major;
    }

    /** The day of month. */
    int getMinor()
    {
        return minor;
    }

    /**
     * duplicate and Clone return a new copy; CloneTo fills an existing one.
     */
    void copyTo(TripleStruct target)
    {
        target.kind = kind;
        target.major = major;
        target.minor = minor;
    }

    TripleStruct duplicate()
    {
        TripleStruct result = new TripleStruct();
        copyTo(result);
        return result;
    }

    @Override
    public void CloneTo(TripleStruct that)
    {
        copyTo(that);
    }

    @Override
    public TripleStruct Clone()
    {
        return duplicate();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof TripleStruct))
        {
            return false;
        }
        TripleStruct other = (TripleStruct) obj;
        // Equal when all three fields match; hashCode uses the same three.
        return kind == other.kind && major == other.major && minor == other.minor;
    }

    @Override
    public int hashCode()
    {
        // Example: (2, 0, 1) gives (2*31+0)*31+1 = 1923.
        return (kind * 31 + major) * 31 + minor;
    }
}
