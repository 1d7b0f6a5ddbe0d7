/*
 * Runs two template strings, name and key, each through a TokenProcessor that writes to the given
 * sink. A primary call runs name once, and a non-primary call runs key once. The active flag
 * records that name is done and the dirty flag that key is done, so repeated calls do nothing.
 * When key exists, the writer built for name is kept and reused for key.
 */
package com.aspose.email;

class SourceTemplate extends TemplateProcessorBase
{
    protected TokenProcessor writer;
    
    private TokenReader    helper;

    public SourceTemplate( String template, String countString )
    {
        // The name, key and size fields belong to the base class; size starts at zero.
        this.name = template;
        this.key = countString;
        this.size = 0;
    }

    @Override
    protected void releaseResources( boolean disposing )
    {
        // The writer and the helper are each disposed and set to null, then the flags are cleared,
        // and only then does the base class release its own resources.
        if ( writer != null )
        {
            writer.dispose();
            writer = null;
        }
        if ( helper != null )
        {
            helper.dispose(  );
            helper = null;
        }
        super.clearFlags();
        super.releaseResources(disposing);
    }

    @Override
    void processItem(boolean isPrimary, OutputSink sink)
    {
        if (isPrimary)
        {
            if (name != null && !active)
            {
                if (writer == null)
                {
                    TemplateReader driver = new TemplateReader( new StringStream(name), false, false, 0x40 );
                    writer = new TokenProcessor( driver, sink, null, true, false );
                }
                else
                {
                    // A retained writer is pointed at the new source instead of being rebuilt
                    // around a new reader.
                    writer.setSource(name);
                }

                // Drive the processor until it reports completion
                while (!writer.isDone())
                {
                }

                active = true;

                // The writer is kept only when key still has to run, so that the non-primary pass
                // can reuse it.
                if (key == null)
                {
                    writer.dispose();
                    writer = null;
                }
            }
            return;
        }

        // A non-primary call that arrives before name has run marks name as active, so name is
        // skipped from then on.
        if (name != null && !active)
        {
            active = true;
        }

        if (key != null && !dirty)
        {
            if (writer == null)
            {
                TemplateReader driver = new TemplateReader( new StringStream( key), false, false, 0x40 );
                writer = new TokenProcessor( driver, sink, null, true, false );
            }
            else
            {
                writer.setSource(key);
            }

            while (!writer.isDone())
            {
            }

            // After key runs, the writer is always released, and dirty stops key from running
            // again.
            writer.dispose();
            writer = null;

            dirty = true;
        }
    }
}
