/*
 * Base for stream copiers. copy wraps the input in a StreamBuffer that reports progress back to
 * this object, moves the data to the output in chunks of chunkSize bytes until a read returns
 * zero, and then flushes the output. Progress events arrive through onEvent and are forwarded to
 * dispatch, which does nothing unless a subclass overrides it. Subclasses supply the reader and
 * writer transforms.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

abstract class StreamCopier implements ProgressListener
{
    boolean closed;
    int chunkSize;
    int bufferSize;

    public StreamCopier(  )
    {
        // Defaults are a 4096-byte buffer and a 65536-byte chunk; copy allocates one chunk-sized
        // array per call.
        this.bufferSize = 4096;
        this.chunkSize = 65536;
    }
    
    public void copy( Stream input, Stream output )
    {
        if ( output == null )
        {
            throw new ArgumentNullException(  );
        }

        Stream stream = new StreamBuffer( input, this );

        byte[] buffer = new byte[this.chunkSize];

        int bytesRead = 0;
        do
        {
            bytesRead = stream.read( buffer, 0, buffer.length );
            // A zero-byte read ends the loop, and the output is flushed only after the loop ends.
            if ( bytesRead == 0 )
            {
                break;
            }

            output.write( buffer, 0, bytesRead );
        }
        while ( true );

        output.flush(  );
    }

    abstract StreamTransform createReader( Stream output, PipeStream pipe );

    abstract StreamTransform createWriter( PipeStream input, Stream pipe );

    @Override
    public void onEvent( int type, Object arg )
    {
        this.dispatch( type, arg );
    }

    /**
     * Empty by default; because onEvent forwards here, a subclass can override this method to
     * react to progress events.
     */
    void dispatch( int type, Object arg )
    {
    }

    int getBufferSize(  )
    {
        return bufferSize;
    }

    int getChunkSize(  )
    {
        return chunkSize;
    }
}
