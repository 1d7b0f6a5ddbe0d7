/*
 * Executes template code one step at a time. Each step either flushes pending output, when the
 * output is open, or reads one op code from the TemplateReader and acts on it. Op code 1 finishes
 * and closes the output and sets finished; op code 2 writes the character, space, line-break and
 * tab items of the reader's current tree; op code 3 hands the code page's encoding to the output
 * while it is blocked. isDone performs one step per call and becomes true only when execution is
 * finished and nothing is pending, so callers loop on it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

class TemplateExecutor extends ReaderBase implements IDisposable
{
    private FormatOutput           output;
    protected TemplateProcessorBase outputFilter;
    protected TemplateReader       reader;
    /**
     * Set only by op code 1; once it is true, step stops reading op codes and only drains pending
     * output.
     */
    protected boolean              finished;

    public TemplateExecutor( TemplateReader codeReader, FormatOutput output, TemplateProcessorBase outputFilter, Stream inputBuffer, boolean controlFlow, int executionMode )
    {
        this.reader = codeReader;
        this.output = output;
        // The output is bound to the base reader's output context before any other setup runs.
        this.output.initialize( super.getOutputContext(), 0, null );
        this.outputFilter = outputFilter;

        super.resetWriter();

        // The filter is optional; when one is given, its flags are reset at construction.
        if ( this.outputFilter != null )
        {
            this.outputFilter.clearFlags();
        }

        super.openScope( (byte) 6, false );
        super.getState().setProperty( (byte) 9, 21, new Operand( (short) 2, 10 ) );
    }

    @Override
    public boolean isDone()
    {
        // Each call advances exactly one step, so isDone has side effects and must be called
        // repeatedly for execution to make progress.
        step();
        return this.finished && !super.hasPendingOutput();
    }

    private boolean tryFlush()
    {
        // The base flush runs only when output.process returns true; step ignores the returned
        // value.
        if ( output.process() )
        {
            super.flush( false );
            return true;
        }

        return false;
    }

    private void executeInstructions( TokenState context )
    {
        NodeIterator iter = context.getTree().getRoot().getIterator();

        while ( iter.hasNext() )
        {
            ArrayCursor current = iter.next().duplicate();

            // Only cursors whose low 32 raw bits equal 0x01000000 are written; all others are
            // skipped.
            if ( ( current.getRawValue() & 0xffffffffL ) == 0x01000000L )
            {
                // Values map to output as follows: 0 and 0x30000000 write characters, 0x08000000
                // and 0x20000000 write spaces, 0x10000000 writes one line break, 0x18000000 writes
                // tabs, and 0x28000000 writes alternate spaces. Any other value writes nothing.
                switch ( (int) current.getValue() )
                {
                    case 0:
                    case 0x30000000:
                        super.writeChars( current.getChars(), current.getOffset(), current.getLength() );
                        break;

                    case 0x08000000:
                    case 0x20000000:
                        super.appendSpace( current.getCharCount() );
                        break;

                    case 0x10000000:
                        super.appendLineBreak( 1 );
                        break;

                    case 0x18000000:
                        super.appendTab( current.getCharCount() );
                        break;

                    case 0x28000000:
                        super.appendAltSpace( current.getCharCount() );
                        break;
                }
                continue;
            }
            current.getRawValue();
        }
    }

    protected void handleOpCode( int opCode )
    {
        switch ( opCode )
        {
            case 0x01:
                // When the filter has a pending end, one final line break is added before the
                // output is finished and closed.
                if ( outputFilter != null && outputFilter.hasPendingEnd() )
                {
                    super.appendLineBreak( 1 );
                }

                super.finish();

                super.close();
                finished = true;
                break;

            case 0x02:
                executeInstructions( reader.getState() );
                break;

            case 0x03:

                // Op code 3 acts only while the output is blocked; it then passes the output the
                // encoding that matches the reader's code page.
                if ( !output.isBlocked() )
                {
                    break;
                }

                int pageCode = reader.getState().getCodePage();
                output.handleInvalid( CharsetInfo.getEncodingForCodePage( pageCode ) );
                break;
        }
    }

    @Override
    public void step()
    {
        int opCode;

        // Pending output takes priority over reading; if the output is not open, the step does
        // nothing and the flush is retried on the next call.
        if ( super.hasPendingOutput() )
        {
            if ( canFlush() )
            {
                tryFlush();
            }
        }
        else if ( !finished )
        {
            opCode = reader.readOpCode();

            // A zero from readOpCode means there is no instruction for this step.
            if ( opCode != 0 )
            {
                handleOpCode( opCode );
            }
        }
    }

    @Override
    public void dispose()
    {
        if ( reader != null )
        {
            reader.dispose();
        }

        // reader is set to null even when it was already null, so a second dispose call does not
        // dispose it twice; finalization is then suppressed.
        reader = null;

        GcHelper.suppressFinalize( this );
    }

    private boolean canFlush()
    {
        return output.isOpen();
    }
}
