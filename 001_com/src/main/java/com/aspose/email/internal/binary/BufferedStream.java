/*
 * Wraps another Stream with one byte array that acts as either a read-ahead buffer or a
 * write-behind buffer, and the reading flag says which. While writing, bufferPos counts the
 * pending bytes. While reading, bufferLen is how many bytes the last base read filled and
 * bufferPos is the next unread index. Any switch of direction goes through flush first, so bytes
 * for the two modes never mix in the buffer. getLength, seek and setLength hand off to the base
 * stream, and getLength and seek flush first. dispose flushes once and closes the base stream, and
 * after that most calls throw through checkNotDisposed.
 */
package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/// <summary>
/// 緩衝資料流，讓操作可以一次進行大量資料輸出入動作。
/// </summary>
public final class BufferedStream extends Stream {
    /// <summary>
    /// 基底資料流。
    /// </summary>
    private Stream baseStream;
    
    /// <summary>
    /// 內部緩衝區。
    /// </summary>
    private byte[] buffer;
    
    /// <summary>
    /// 目前緩衝區讀取位置。
    /// </summary>
    private int bufferPos;
    
    /// <summary>
    /// 目前緩衝區使用量。
    /// </summary>
    private int bufferLen;
    
    /// <summary>
    /// 資料流的讀取狀態。
    /// </summary>
    /// <remarks>
    /// 為 False 代表資料流在寫入狀態。
    /// </remarks>
    private boolean reading;
    
    /// <summary>
    /// 資料流是否處於遭過棄置狀態。
    /// </summary>
    private boolean disposed = false;
    
    
    /// <summary>
    /// 初始化 <see cref="BufferedStream"/> 類別的新執行個體。
    /// </summary>
    /// <param name="stream">要進行緩衝處理的資料流。</param>
    public BufferedStream(Stream stream)
        {
        // Uses a default buffer of 4096 bytes.
        this(stream, 4096);
    }
    
    /// <summary>
    /// 初始化 <see cref="BufferedStream"/> 類別的新執行個體。
    /// </summary>
    /// <param name="stream">要進行緩衝處理的資料流。</param>
    /// <param name="bufferSize">緩衝區大小。</param>
    public BufferedStream(Stream stream, int bufferSize)
        {
        if (stream == null) {
            throw new ArgumentNullException(StringLookup.lookup(""));
        }
        
        if (bufferSize <= 0) {
            throw new ArgumentOutOfRangeException(
                            StringLookup.lookup(""),
                            StringLookup.lookup(""));
        }
        
        // A stream that can neither read nor write is treated as already closed and is rejected.
        if ((!stream.canRead()) && (!stream.canWrite())) {
            throw new ObjectDisposedException(StringLookup.lookup(""));
        }
        
        baseStream = stream;
        // The buffer is allocated once here and is set to null only by dispose.
        buffer = new byte[bufferSize];
    }
    
    
    /// <summary>
    /// 取得一個值，表示目前的資料流是否支援讀取。
    /// </summary>
    /// <value>如果資料流支援讀取則為 True，否則為 False。</value>
    @Override public boolean canRead() {
        return baseStream.canRead();
    }
    
    /// <summary>
    /// 取得一個值，表示目前的資料流是否支援寫入。
    /// </summary>
    /// <value>如果資料流支援寫入則為 True，否則為 False。</value>
    @Override public boolean canWrite() {
        return baseStream.canWrite();
    }
    
    /// <summary>
    /// 取得一個值，表示目前的資料流是否支援搜尋。
    /// </summary>
    /// <value>如果資料流支援搜尋則為 True，否則為 False。</value>
    @Override public boolean canSeek() {
        return baseStream.canSeek();
    }
    
    /// <summary>
    /// 取得資料流的長度，以位元組為單位。
    /// </summary>
    /// <value>資料流的長度，以位元組為單位。</value>
    @Override public long getLength() {
        // Flushing first lets pending written bytes reach the base stream, so its length counts
        // them.
        flush();
        return baseStream.getLength();
    }
    
    /// <summary>
    /// 取得或設定目前資料流中的位置。
    /// </summary>
    /// <value>目前資料流中的位置。</value>
    @Override public long getPosition() {
        checkNotDisposed();
        // The base stream sits past every byte read ahead, so this subtracts bufferLen and adds
        // bufferPos. Example: base at 4096 after a 4096-byte fill with bufferPos 10 gives 10.
        // While writing, bufferLen stays 0, so base 200 with 30 pending bytes gives 230.
        return baseStream.getPosition() - (long)bufferLen + (long)bufferPos;
    }
    
    /// <summary>
    /// 取得或設定目前資料流中的位置。
    /// </summary>
    /// <value>目前資料流中的位置。</value>
    @Override public void setPosition(long value) {
        // This is a backward move within bytes already consumed from the read buffer, so only
        // bufferPos steps back. Example: position 10, bufferPos 10 and value 4 give a difference
        // of 6, which is at most 10, so bufferPos becomes 4.
        if ((value < getPosition()) &&
            (getPosition() - value) <= bufferPos &&
            reading) {
            bufferPos -= (int)(getPosition() - value);
        }
        else if ((value > getPosition()) &&
                 (value - getPosition()) < bufferLen - bufferPos &&
                 reading) {
            bufferPos += (int)(value - getPosition());
        }
        else {
            // Any other target, and every move while writing, flushes and then sets the base
            // position directly.
            flush();
            baseStream.setPosition(value);
        }
    }
    
    /// <summary>
    /// 釋放非控制項資源。
    /// </summary>
    /// <param name="disposing">
    /// 如果要將控制項和非控制項資源都釋放，則為 True；如果只要釋放非控制項資源，則為 False。
    /// </param>
    @Override protected void dispose(boolean disposing) {
        // A second dispose returns at once, so the base stream is closed only once.
        if (disposed) {
            return;
        }
        
        // Pending written bytes are flushed before the base stream is closed.
        if (buffer != null) {
            flush();
        }
        
        baseStream.close();
        
        buffer = null;
        disposed = true;
    }
    
    /// <summary>
    /// 清除緩衝區並且將緩衝資料寫入至基底資料流。
    /// </summary>
    @Override public void flush() {
        checkNotDisposed();
        
        // In read mode the base stream is moved back to the logical position, so read-ahead bytes
        // that were never consumed are not skipped. This must run before bufferLen and bufferPos
        // are reset, because getPosition uses them. On a non-seekable stream the base position
        // stays where it is.
        if (reading) {
            if (canSeek()) {
                baseStream.setPosition(getPosition());
            }
        }
        else {
            // In write mode bufferPos is exactly the number of bytes waiting to be written.
            if (bufferPos > 0) {
                baseStream.write(buffer, 0, bufferPos);
            }
        }
        
        // Both counters are reset, so the buffer is empty whichever mode was active.
        bufferLen = 0;
        bufferPos = 0;
    }
    
    /// <summary>
    /// 在目前資料流中設定位置。
    /// </summary>
    /// <param name="offset">參考點 loc 的位元組位移。</param>
    /// <param name="origin">用來取得新位置的參考點。</param>
    /// <returns>目前資料流中的新位置。</returns>
    @Override public long seek(long offset, int origin) {
        checkNotDisposed();
        
        if (!canSeek()) {
            throw new NotSupportedException(StringLookup.lookup(""));
        }
        
        // Flushing makes the base position equal the logical one before the base seek, so buffered
        // bytes no longer apply afterward.
        flush();
        return baseStream.seek(offset, origin);
    }
    
    /// <summary>
    /// 設定目前資料流的長度。
    /// </summary>
    /// <param name="value">
    /// 資料流的所要長度，以位元組單位。
    /// </param>
    @Override public void setLength(long value) {
        checkNotDisposed();
        if (value < 0) {
            throw new ArgumentOutOfRangeException(
                    StringResources.resource(""));
        }
        
        // The call is rejected only when the base stream can neither write nor seek.
        if ((!baseStream.canWrite()) && (!baseStream.canSeek())) {
            throw new NotSupportedException(
                    StringResources.resource(""));
        }
        
        if ((baseStream == null) ||
            ((!baseStream.canRead()) && (!baseStream.canWrite()))) {
            throw new IOException(StringResources.resource(""));
        }
        
        baseStream.setLength(value);
        
        // After truncation, a logical position beyond the new length is moved to the new end.
        if (getPosition() > value) {
            setPosition(value);
        }
    }
    
    /// <summary>
    /// 從資料流中讀取下一個位元組，並且將資料流的位置向前推進一個位元組。
    /// </summary>
    /// <returns>
    /// 以無號位元組形式的強制轉換，或者 -1 表示已到達資料流的結尾。
    /// </returns>
    @Override public int readByte() {
        checkNotDisposed();
        if (!baseStream.canRead()) {
            throw new NotSupportedException(StringLookup.lookup(""));
        }
        
        // Switching to reading flushes pending writes before the buffer is reused for read-ahead.
        if (!reading) {
            flush();
            reading = true;
        }
        
        // The byte is served from the buffer while at least one is unread. The & 0xFF mask maps it
        // to 0 through 255, so -1 can only mean end of stream.
        if (1 <= bufferLen - bufferPos) {
            return buffer[bufferPos++] & 0xFF;
        }
        else {
            if (bufferPos >= bufferLen) {
                bufferPos = 0;
                bufferLen = 0;
            }
            
            // The buffer is refilled from index 0 with up to buffer.length bytes, and a result
            // below 1 is reported as -1.
            bufferLen = baseStream.read(buffer, 0, buffer.length);
            if (1 <= bufferLen) {
                return buffer[bufferPos++] & 0xFF;
            }
            else {
                return -1;
            }
        }
    }
    
    /// <summary>
    /// 將一個位元組寫入至資料流中目前的位置，然後將資料流中的位置向前推進一個位元組。
    /// </summary>
    /// <param name="value">要寫入至資料流的位元組。</param>
    @Override public void writeByte(byte value) {
        checkNotDisposed();
        if (!baseStream.canWrite()) {
            throw new NotSupportedException(StringLookup.lookup(""));
        }
        
        // Switching from reading flushes first, which realigns the base position and empties the
        // buffer for writes.
        if (reading) {
            flush();
            reading = false;
        }
        else if (bufferPos >= buffer.length - 1) {
            flush();
        }
        
        buffer[bufferPos++] = value;
    }
    
    /// <summary>
    /// 從資料流中讀取位元組，並且寫入至容器中。
    /// </summary>
    /// <param name="array">
    /// <paramref name="offset"/> 與 (<paramref name="offset"/> +
    /// <paramref name="count"/> - 1) 之間的值會替換為此方法所讀取的
    /// bytes 陣列。
    /// </param>
    /// <param name="offset"><paramref name="array"/> 中的位元組偏移。</param>
    /// <param name="count">要讀取的最大位元組數目。</param>
    /// <returns>
    /// 讀入緩衝區的位元組總數目。
    /// 將位元組總數設為零，僅在資料流結尾時才會出現此結果。
    /// </returns>
    @Override public int read(byte[] array, int offset, int count) {
        if (array == null) {
            throw new ArgumentNullException(
                StringResources.resource(""));
        }
        
        checkNotDisposed();
        if (!baseStream.canRead()) {
            throw new NotSupportedException(
                StringResources.resource(""));
        }
        
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(
                            StringResources.resource(""),
                            StringResources.resource(""));
        }
        
        if (count < 0) {
            throw new ArgumentOutOfRangeException(
                            StringResources.resource(""),
                            StringResources.resource(""));
        }
        
        // offset plus count must fit inside array, and the check is written as a subtraction.
        if (array.length - offset < count) {
            throw new ArgumentException(
                            StringResources.resource(""));
        }
        
        // Switches to read mode the same way readByte does.
        if (!reading) {
            flush();
            reading = true;
        }
        
        // The whole request is served from buffered bytes, with no base read.
        if (count <= bufferLen - bufferPos) {
            ArrayCopy.copyElements(
                            Array.boxing(buffer),
                            bufferPos,
                            Array.boxing(array),
                            offset,
                            count);
            
            bufferPos += count;
            // When the buffer is used up exactly, both counters reset so the next read refills
            // from index 0.
            if (bufferPos == bufferLen) {
                bufferPos = 0;
                bufferLen = 0;
            }
            
            return count;
        }
        else {
            // Whatever is left in the buffer is copied first, then the buffer is emptied and the
            // rest of the request is served from the base stream.
            int toRead = bufferLen - bufferPos;
            
            ArrayCopy.copyElements(Array.boxing(buffer),
                            bufferPos,
                            Array.boxing(array),
                            offset,
                            toRead);
            
            bufferPos = 0;
            bufferLen = 0;
            
            offset += toRead;
            count -= toRead;
            
            // A remainder at least as large as the buffer is read straight into the caller's
            // array, bypassing the buffer. Example: buffer 4096, 10 bytes left, count 5000: 10
            // bytes are copied, then 4990 are requested directly.
            if (count >= buffer.length) {
                toRead += baseStream.read(array, offset, count);
            }
            else {
                // A smaller remainder refills the buffer. When more bytes arrive than needed,
                // count bytes are copied and bufferPos = count keeps the rest for later. Example:
                // 100 needed and 4096 read leave bufferPos 100 and bufferLen 4096.
                bufferLen = baseStream.read(buffer, 0, buffer.length);
                if (count < bufferLen) {
                    ArrayCopy.copyElements(Array.boxing(buffer),
                                    0,
                                    Array.boxing(array),
                                    offset,
                                    count);
                    
                    toRead += count;
                    bufferPos = count;
                }
                else {
                    // Otherwise every byte just read is handed over and the buffer is left empty.
                    ArrayCopy.copyElements(Array.boxing(buffer),
                                    0,
                                    Array.boxing(array),
                                    offset,
                                    bufferLen);
                    
                    toRead += bufferLen;
                    bufferLen = 0;
                }
            }
            
            // Only one base read is made, so the total can be less than requested.
            return toRead;
        }
    }
    
    /// <summary>
    /// 使用從 <paramref name="offset"/> 開始的資料，將位元組寫入資料流。
    /// </summary>
    /// <param name="array">提供要寫入資料流所需的位元組緩衝區。</param>
    /// <param name="offset">
    /// <paramref name="array"/> 中的從零開始的位元組位移，從此處開始將
    /// 位元組複製到目前資料流。
    /// </param>
    /// <param name="count">要寫入資料流的位元組數目。</param>
    @Override public void write(byte[] array, int offset, int count) {
        if (array == null) {
            throw new ArgumentNullException(
                            StringResources.resource(""));
        }
        
        checkNotDisposed();
        if (!baseStream.canWrite()) {
            throw new NotSupportedException(
                            StringResources.resource(""));
        }
        
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(
                            StringResources.resource(""),
                            StringResources.resource(""));
        }
        
        if (count < 0) {
            throw new ArgumentOutOfRangeException(
                            StringResources.resource(""),
                            StringResources.resource(""));
        }
        
        if (array.length - offset < count) {
            throw new ArgumentException(
                            StringResources.resource(""));
        }
        
        // Switching from reading flushes and realigns the base position before any bytes are
        // buffered for writing.
        if (reading) {
            flush();
            reading = false;
        }
        
        // When count does not fit in the free space, pending bytes are flushed before the array is
        // written directly, which keeps the output in order. Example: buffer 4096, 4000 pending,
        // count 96: 4000 >= 4000, so both go straight to the base stream.
        if (bufferPos >= buffer.length - count) {
            flush();
            baseStream.write(array, offset, count);
        }
        else {
            // Otherwise the bytes are appended after those already pending.
            ArrayCopy.copyElements(Array.boxing(array),
                            offset,
                            Array.boxing(buffer),
                            bufferPos,
                            count);
            
            bufferPos += count;
        }
    }
    
    /// <summary>
    /// 檢查資料流是否遭過棄置。
    /// </summary>
    private void checkNotDisposed() {
        // Once dispose has run, every call that checks here throws.
        if (disposed) {
            throw new ObjectDisposedException(
                            StringResources.resource(""),
                            StringResources.resource(""));
        }
    }
}
