package com.aspose.email;

/**
 * The input that reads the HTML encapsulated in RTF (its RTF group states kept on a stack).
 * NOTE: the input itself stands in no part; only what is called of it is here: the state of an RTF group, which
 * RtfStateFactory creates empty (the fields it holds are read by no code in the tree).
 */
final class HtmlInRtfExtractingInput
{
    private HtmlInRtfExtractingInput()
    {
    }

    static final class RtfState
    {
        private RtfState()
        {
        }

        /** The state of one RTF group. */
        static final class State
        {
            State()
            {
            }
        }
    }
}
