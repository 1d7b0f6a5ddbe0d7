package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * The HTML token reader the HTML format converter ({@link ExpressionInterpreter}) and the header/footer writer read:
 * it tells the reader that can start over ({@link #setSink}), reads the next token and gives its id ({@link #read}:
 * 0 none yet, 1 end of input, 2 text, 3 encoding change, 4 tag, 5-7 nesting), and hands out the token read.
 * (Its implementation, the normalizing HTML parser, stands in no part.)
 */
interface TokenReader extends IDisposable
{
    void setSink(RecordSink sink);

    Token getToken();

    byte read();
}
