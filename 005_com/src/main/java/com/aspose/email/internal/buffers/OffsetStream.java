package com.aspose.email.internal.buffers;
import com.aspose.email.internal.buffers.DisposableBase;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.Stream;

/**
 * Defines a stream which operates from the given offset.
 */
public class OffsetStream extends DisposableBase {

    private final Stream baseStream;
    private final boolean leaveOpen;

    private final long origin;

    /**
     * Initializes a new instance of the {@link OffsetStream} class.
     * @param baseStream   A {@link Stream} that is the base stream.
     */
    public OffsetStream(Stream baseStream) {
        this(baseStream, false);
    }

    public OffsetStream(Stream baseStream, boolean leaveOpen) {
        if (baseStream == null)
            throw new com.aspose.email.system.exceptions.ArgumentNullException( StringDecryptorL.decryptString(""));

        this.baseStream = baseStream;
        this.leaveOpen = leaveOpen;

        this.origin = this.baseStream.getPosition();
    }

    /**
     * Returns offset stream position.
     */
    public long getPosition(){
        checkNotDisposed();
        return baseStream.getPosition() - origin;
    }

    /**
     * Sets the position relative to the origin.
     */
    public void setPosition(long value){
        checkNotDisposed();
        baseStream.setPosition(value + origin);
    }

    /**
     * Gets a base stream.
     */
    public Stream getBaseStream(){
        checkNotDisposed();
        return baseStream;
    }

    /**
     * Gets the length in bytes of the stream.
     */
    public long getLength(){
        checkNotDisposed();
        return baseStream.getLength() - origin;
    }

    /**
     * Sets length of the stream.
     */
    public void setLength(long value){
        checkNotDisposed();
        baseStream.setLength(value + origin);
    }

    /**
     * Unwraps {@link OffsetStream} to the base {@link Stream} object.
     * @return  Resulting {@link Stream} object.
     */
    public static Stream unwrap(OffsetStream stream) {
        Stream result = null;
        if (stream != null)
            result = stream.baseStream;
        return result;
    }

    /**
     * Writes buffer of bytes to stream.
     */
    public void write(byte[] buffer){
        checkNotDisposed();
        if (buffer == null)
            throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecryptorR.decryptString(""));

        baseStream.write(buffer, 0, buffer.length);
    }

    /**
     * Writes a byte to the current position in the stream and advances the position within the stream by one byte.
     * @param value  The byte to write to the stream.
     */
    public void writeByte(byte value) {
        checkNotDisposed();
        baseStream.writeByte(value);
    }

    /**
     * Reads bytes from the stream to fill the whole buffer.
     * @param buffer byte array where data should be received.
     * @return Received count.
     */
    public int readAll(byte[] buffer) {

        checkNotDisposed();

        if (buffer == null)
            throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecryptorF.decryptString(""));

        return baseStream.read(buffer, 0, buffer.length);
    }

    /**
     * Reads all data of the stream from its beginning.
     * @return Array of bytes containing all read data.
     */
    public byte[] readToEnd(){
        checkNotDisposed();
        return readRange(0, getLength());
    }

    /**
     * Reads data from the given range of the stream.
     * @param start The start of the range.
     * @param count The count of bytes.
     */
    public byte[] readRange(long start, long count) {
        checkNotDisposed();

        if (start >= getLength() |  start < 0) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(ByteConverter.StringDecryptor.decryptString(""), ByteConverter.StringDecryptor.decryptString(""));
        }
        if ( count > getLength() ) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(ByteConverter.StringDecryptor.decryptString(""), ByteConverter.StringDecryptor.decryptString(""));
        }
        if (count + start > getLength() && count > 0 ) {
            throw new com.aspose.email.system.exceptions.ArgumentException(ByteConverter.StringDecryptor.decryptString(""));
        }

        if (this.baseStream.canSeek())
            this.setPosition(start);
        else if (this.getPosition() != start)  {
            throw new IllegalStateException(ByteConverter.StringDecryptor.decryptString(""));
        }

        byte[] result = new byte[(int)count];
        long pos = 0;

        byte[] buffer = new byte[4096];

        for (int size; count > 0; count -= size) {
            size = (int)MathUtil.min(buffer.length, count);
            if (baseStream.read(buffer, 0, size) != size)
                throw new IllegalStateException(StringHelper.concat(new String[] {ByteConverter.StringDecryptor.decryptString(""), Int32Parser.toString(size), ByteConverter.StringDecryptor.decryptString("")}));
            Array.copy(Array.boxing(buffer), 0L, Array.boxing(result), pos, size);
            pos += size;
        }

        return result;
    }

    /**
     * Reads a sequence of bytes from the current stream and advances the position within the stream by the number of bytes read.
     * @param buffer The buffer.
     * @param offset The offset.
     * @param count  The count.
     */
    public int read(byte[] buffer, int offset, int count) {
        checkNotDisposed();
        return baseStream.read(buffer, offset, count);
    }

    /**
     * Reads the byte from the current position in the stream and advances the position within the stream by one byte.
     */
    public int readByte(){
        checkNotDisposed();
        return baseStream.readByte();
    }

    /**
     * Sets the position.
     * @param offset     Seek offset.
     * @param seekOrigin Seek origin.
     * @return The resulting position relative to the origin.
     */
    public long seek(long offset, int seekOrigin){
        checkNotDisposed();

        // offsets from the beginning are shifted by the origin
        if (seekOrigin == 0)
            baseStream.seek(offset + origin, seekOrigin);
        else
            baseStream.seek(offset, seekOrigin);

        return getPosition();
    }

    /** Sets position to beginning of the stream.*/
    public void rewind(){
        checkNotDisposed();
        baseStream.seek(origin, 0);
    }

    public void write(byte[] buf, int off, int len){
        checkNotDisposed();
        baseStream.write(buf, off, len);
    }

    /** Called after the base stream has been disposed. */
    protected void onDisposed() {
    }

    /** Called before the base stream is disposed. */
    protected void onDisposingHook() {
    }

    @Override
    protected void dispose() {
        try {
            this.disposeStream();
        } finally {
            super.dispose();
        }
    }

    private void disposeStream() {
        if (this.leaveOpen) {
            this.onDisposingHook();
            try
            {
                this.baseStream.dispose();
            }
            finally
            {
                this.onDisposed();
            }
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptorF {
        static String decryptString(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptorL {
        static String decryptString(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptorR {
        static String decryptString(String value) {
            return value;
        }
    }
}
