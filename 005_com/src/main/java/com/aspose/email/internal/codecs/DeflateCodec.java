/*
 * Inflates a strip's deflate data into whole rows and deflates rows back, with the zlib wrapper
 * present or absent as the constructor chooses. Decoding inflates into a buffer sized from the row
 * byte count and then undoes the predictor. Encoding applies the predictor to a copy and then
 * deflates it, so the differencing always sits inside the compressed data.
 */
package com.aspose.email.internal.codecs;

import com.aspose.email.internal.errors.ImageDecodingException;
import com.aspose.email.internal.tiff.TiffDirectory;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/** TIFF compression 8 and 32946 (Deflate): the strip is one zlib stream (a raw deflate stream without the zlib header). */
public class DeflateCodec extends PredictorCodec
{
    /**
     * True expects and writes the zlib header and checksum; false works on a raw deflate stream,
     * because Inflater and Deflater take the opposite "nowrap" flag.
     */
    private final boolean zlibHeader;

    public DeflateCodec(TiffDirectory directory, int width, int height, boolean zlibHeader)
    {
        super(directory, width, height);
        this.zlibHeader = zlibHeader;
    }

    @Override
    public byte[] decode(byte[] data, int rows)
    {
        byte[] out = new byte[getRowBytes() * rows];
        Inflater inflater = new Inflater(!zlibHeader);
        try
        {
            inflater.setInput(data);
            int n = 0;
            // Stops once the buffer is full, the stream ends, the input runs out or a preset
            // dictionary is asked for; bytes not reached stay zero.
            while (n < out.length && !inflater.finished() && !inflater.needsInput() && !inflater.needsDictionary())
            {
                n += inflater.inflate(out, n, out.length - n);
            }
        }
        catch (DataFormatException e)
        {
            throw new ImageDecodingException(e.getMessage(), e);
        }
        finally
        {
            inflater.end();
        }
        undoPredictor(out);
        return out;
    }

    @Override
    public byte[] encode(byte[] samples, int rows)
    {
        byte[] data = java.util.Arrays.copyOf(samples, getRowBytes() * rows);
        applyPredictor(data);
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, !zlibHeader);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            deflater.setInput(data);
            // Calling finish before the loop makes deflate emit the end of the stream, so
            // finished() turns true once everything is drained.
            deflater.finish();
            byte[] buffer = new byte[8192];
            while (!deflater.finished())
            {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
        }
        finally
        {
            deflater.end();
        }
        return out.toByteArray();
    }
}
