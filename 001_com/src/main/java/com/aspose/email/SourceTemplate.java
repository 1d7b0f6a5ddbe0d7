package com.aspose.email;

class SourceTemplate extends TemplateProcessorBase
{
    protected TokenProcessor writer;
    
    private TokenReader    helper;

    public SourceTemplate( String template, String countString )
    {
        this.primarySource = template;
        this.secondarySource = countString;
        this.position = 0;
    }

    @Override
    protected void release( boolean disposing )
    {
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
        super.reset();
        super.release(disposing);
    }

    @Override
    void processSource(boolean isPrimary, OutputSink sink)
    {
        if (isPrimary)
        {
            if (primarySource != null && !primaryDone)
            {
                if (writer == null)
                {
                    TemplateReader driver = new TemplateReader( new StringStream(primarySource), false, false, 0x40 );
                    writer = new TokenProcessor( driver, sink, null, true, false );
                }
                else
                {
                    writer.setSource(primarySource);
                }

                // Drive the processor until it reports completion
                while (!writer.isDone())
                {
                }

                primaryDone = true;

                if (secondarySource == null)
                {
                    writer.dispose();
                    writer = null;
                }
            }
            return;
        }

        if (primarySource != null && !primaryDone)
        {
            primaryDone = true;
        }

        if (secondarySource != null && !secondaryDone)
        {
            if (writer == null)
            {
                TemplateReader driver = new TemplateReader( new StringStream( secondarySource), false, false, 0x40 );
                writer = new TokenProcessor( driver, sink, null, true, false );
            }
            else
            {
                writer.setSource(secondarySource);
            }

            while (!writer.isDone())
            {
            }

            writer.dispose();
            writer = null;

            secondaryDone = true;
        }
    }
}
