package com.aspose.email;

/**
 * A source of HTML tokens the HTML encoders read (StreamEncoder, RtfTokenReader): it tells the reader that can
 * start over ({@link #setSink}), reads the next token and gives its id ({@link #nextToken}: 0 none yet, 1 end of
 * input, 2 text, 3 encoding change, 4 tag, ...), hands out the token read ({@link #getRecords}), and can be set
 * to read a fragment of text instead of its input ({@link #load}).
 */
interface TokenSource
{
    void setSink(RecordSink sink);

    byte nextToken();

    RecordTable getRecords();

    void load(String fragment, boolean preformatted);
}
