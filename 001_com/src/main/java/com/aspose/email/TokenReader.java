package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * The HTML token source the HTML format converter ({@link ExpressionInterpreter}) and the text header/footer writer
 * ({@link SourceTemplate}) read: a {@link TokenSource} (setSink, nextToken, getRecords: the token, a RecordTable)
 * that is disposed with its reader.
 */
interface TokenReader extends TokenSource, IDisposable
{
}
