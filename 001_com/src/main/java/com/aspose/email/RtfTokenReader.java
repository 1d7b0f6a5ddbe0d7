/*
 * Turns tokens pulled one at a time from a token source into calls on a markup writer. Token 1
 * ends parsing, token 2 writes a text run, token 3 switches the output encoding, and token 4
 * checks the record level to set the state or suppress later text. State that lasts across tokens
 * lives in the state, suppressed and finished fields. The restart call clears the finished and
 * suppressed flags, and dispose releases both ends.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.GC;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

class RtfTokenReader extends StreamTransform implements IDisposable, RecordSink
{
    /**
     The state passed to the text writer of the records.
     */
    private int state;
    /**
     Indicates that parsing is finished.
     */
    private boolean finished;
    /**
     Indicates that text runs are not written.
     */
    private boolean suppressed;
    /**
     The output writer.
     */
    private MarkupWriter output;
    /**
     The token source.
     */
    private TokenSource tokenSource;
    /**
     * Checked while handling mark tokens.
     */
    private boolean emitText = true;

    RtfTokenReader(TokenSource input, MarkupWriter output, Stream source, boolean leaveOpen, int bufferSize)
    {
        this.output = output;
        tokenSource = input;
        // Registers this reader as the source's sink; output is assigned first, so the delegating
        // methods already have a target.
        tokenSource.setSink(this);
    }

    @Override
    public boolean canAccept()
    {
        // The output must also implement RecordSink, or this cast throws ClassCastException;
        // flushBuffer and restart depend on the same cast.
        return ((RecordSink) output).canAccept();
    }
    @Override
    public void flushBuffer()
    {
        ((RecordSink) output).flushBuffer();
    }

    @Override
    public boolean tryFlush()
    {
        // Each call handles at most one token and returns true only after token 1, so callers
        // repeat it until it returns true.
        if (!finished)
            process();
        return finished;
    }
    // Processes a token read from the source.
    private void processToken(byte token)
    {
        // The record table is fetched once per token and gives the text writer, code page, level
        // and mark of the current record.
        RecordTable factory = tokenSource.getRecords();
        switch (token)
        {
            case 1:
                // End token: a fixed resource string is written and flushed, and finished is set,
                // so later calls do nothing until restart.
                output.writeString(ResourceDecoder.decodeString(new byte[] { (byte) 0xBC, (byte) 0xD8 }));
                output.flushBuffer();
                finished = true;
                return;
            case 2:
                // While suppressed is set, text runs are dropped; state travels in a one-element
                // array so the text writer can update it, and it is then copied back.
                if (!suppressed)
                {
                    int[] stateRef = new int[] { state };
                    factory.getTextWriter().write(output, stateRef);
                    state = stateRef[0];
                }
                return;
            case 3:
                {
                    // If output is not an EncodingWriter, nothing changes; if the writer refuses a
                    // change, the current encoding is kept.
                    EncodingWriter encodable = TypeCasts.castTo(output, EncodingWriter.class);
                    // Switch the output to the code page of the record.
                    if (encodable != null)
                    {
                        int cp = factory.getCodePage();
                        if (!encodable.canChangeEncoding())
                            return;
                        encodable.setEncoding(CharsetInfo.getEncodingForCodePage(cp));
                    }
                    return;
                }
            case 4:
                {
                    // The level only matters in full mode; otherwise this token changes neither
                    // state nor suppression.
                    if (factory.hasFullMode())
                    {
                        switch (factory.getLevel())
                        {
                            case 8:
                                if (emitText && factory.hasMarked())
                                {
                                }
                                break;
                            case 11:
                            case 21:
                            case 23:
                            case 25:
                            case 26:
                            case 29:
                            case 30:
                            case 32:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 41:
                            case 43:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                            case 50:
                            case 51:
                            case 53:
                            case 65:
                            case 67:
                            case 68:
                            case 69:
                            case 70:
                            case 78:
                            case 79:
                            case 80:
                            case 81:
                            case 83:
                            case 84:
                            case 92:
                            case 100:
                            case 101:
                            case 102:
                            case 105:
                            case 107:
                            case 109:
                            case 112:
                                // These levels set state to 2, which the next text-run token
                                // passes to the text writer.
                                state = 2;
                                break;
                            case 31:
                            case 91:
                            case 97:
                                // Suppression follows the mark: an unmarked record of these levels
                                // stops later text runs, and a marked one lets them through again.
                                suppressed = !factory.hasMarked();
                                break;
                            case 74:
                            case 75:
                                suppressed = !factory.hasMarked();
                                break;
                            case 103:
                            case 106:
                                // An unmarked record of level 103 or 106 writes a fixed resource
                                // string directly.
                                if (!factory.hasMarked())
                                    output.writeString(ResourceDecoder.decodeString(new byte[] { (byte) 0xB8 }));
                                break;
                            default:
                                break;
                        }
                    }
                    byte type = factory.getLevel();
                    if (type != 8)
                    {
                        switch (type)
                        {
                            case 13:
                                if (!factory.hasMarked() && emitText)
                                    return;
                                return;
                            case 57:
                            case 58:
                                if (!factory.hasMarked() && emitText)
                                    return;
                                return;
                            default:
                                break;
                        }
                    }
                    else if (!factory.hasMarked() && emitText)
                    {
                    }
                    return;
                }
            // Tokens 5 to 7 and any other nonzero codes leave the output and all fields unchanged.
            case 5:
            case 6:
            case 7:
                return;
            default:
                return;
        }
    }

    /**
     Restarts the processor.
     */
    @Override
    public void restart()
    {
        ((RecordSink) output).restart();
        // State and emitText are not reset here; only the end and suppression flags are cleared.
        finished = false;
        suppressed = false;
    }

    /**
     Reads and processes the next token, unless parsing is finished.
     */
    @Override
    public void process()
    {
        byte token;
        if (!finished)
        {
            token = tokenSource.nextToken();
            // A zero token means nothing is ready, so no handler runs and finished stays as it
            // was.
            if (token != 0)
                processToken(token);
        }
    }

    @Override
    public void dispose()
    {
        // The source is cast to IDisposable without a check, so it must implement it; after this,
        // process must not run, since the source is null.
        if (tokenSource != null)
            ((IDisposable) tokenSource).dispose();
        if (output != null && TypeCasts.isInstance(output, IDisposable.class))
            output.dispose();
        tokenSource = null;
        output = null;
        GC.suppressFinalize(this);
    }
}
