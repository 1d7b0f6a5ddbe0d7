package com.aspose.email;

/** The tag context StreamEncoder hands its tag handler (RtfTagHandler) for the tag being encoded. */
class Batch extends HtmlTagContext
{
    private final StreamEncoder encoder;

    /**
     * The encoder stays fixed for the context's life and is what the tag handler reaches through
     * getEncoder.
     */
    Batch(StreamEncoder encoder)
    {
        this.encoder = encoder;
    }

    StreamEncoder getEncoder()
    {
        return encoder;
    }
}
