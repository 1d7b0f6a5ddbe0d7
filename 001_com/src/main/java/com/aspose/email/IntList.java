package com.aspose.email;

/**
 * A read position inside a token's text: the run being read and how many of its text chars are used up.
 * A cleared position stands nowhere (nothing to read).
 */
class IntList
{
    /**
     * -1 marks a cleared position. A new position starts cleared, with nothing to read.
     */
    int run = -1;
    int runOffset;

    IntList()
    {
    }

    IntList(int run, int runOffset)
    {
        this.run = run;
        this.runOffset = runOffset;
    }

    void clear()
    {
        run = -1;
        runOffset = 0;
    }

    /** Moves to the given position. */
    void set(IntList position)
    {
        run = position.run;
        runOffset = position.runOffset;
    }

    /** Moves to the start of the given fragment. */
    void update(TokenFragment fragment)
    {
        // The position moves to the fragment's start run, at its first text char.
        run = fragment.start;
        runOffset = 0;
    }
}
