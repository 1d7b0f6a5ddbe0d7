package com.aspose.email;

/** The runs a token (or a part of it) spans: from run {@code start} up to, not including, run {@code end}. */
class TokenFragment
{
    int start;
    int end;
    // buffer offset of the first run
    int offset;

    void reset()
    {
        start = end = offset = 0;
    }

    void set(int start, int end)
    {
        this.start = start;
        this.end = end;
    }

    boolean isEmpty()
    {
        return start == end;
    }

    /** A copy of the fragment as it stands now. */
    TokenFragment snapshot()
    {
        TokenFragment copy = new TokenFragment();
        copy.set(start, end);
        copy.offset = offset;
        return copy;
    }
}
