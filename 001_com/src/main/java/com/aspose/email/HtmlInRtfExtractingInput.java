package com.aspose.email;

/**
 * The input that reads the HTML encapsulated in RTF (its RTF group states kept on a stack).
 * It holds the state of an RTF group, which RtfStateFactory creates empty.
 */
final class HtmlInRtfExtractingInput
{
    private HtmlInRtfExtractingInput()
    {
    }

    static final class RtfState
    {
        /**
         * RtfState only groups State; its private constructor leaves it with no instances.
         */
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
