package com.aspose.email;

import com.aspose.email.internal.io.Directory;
import com.aspose.email.internal.io.Path;
import com.aspose.email.internal.lang.Random;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.DirectoryNotFoundException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.FileStream;

class LogFileWriter
{
    /**
     * The path of the file.
     */
    private String path;
    
    String getPath()
    {
        return path;
    }
    
    /**
     * The time and date that this writer was created.
     */
    
    private DateTime createdAt = new DateTime();
    
    /**
     * The time and date that this file was last written to.
     */
    private DateTime lastWriteTime = new DateTime();
    
    private FileStream stream;
    
    private Random lockObject = new Random();
    private int retryDelay = 50;
    private int maxAttempts = 3;
    
    /**
     * Whether missing directories are created when opening the file.
     */
    private boolean createDirectories = true;
    
    /**
     * Whether opening is retried after an I/O error when reopening.
     */
    private boolean retryOnSharingViolation = false;
    
    /**
     * Size of the file stream buffer.
     */
    private int bufferSize = 1024;
    
    protected void markWritten()
    {
        DateTime.getNow().CloneTo(lastWriteTime);
    }
    
    LogFileWriter(String targetPath)
    {
        this.path = targetPath;
        DateTime.getNow().CloneTo(createdAt);
        DateTime.MinValue.CloneTo(lastWriteTime);
    
        stream = openStream(false);
    }
    
    /**
     * Writes bytes to the underlying file.
     * @param data The data.
     */
    void write(byte[] data)
    {
        if (stream == null)
        {
            return;
        }
        
        stream.write(data, 0, data.length);
        markWritten();
    }
    
    /**
     * Flushes the writer.
     */
    void flush()
    {
        if (stream == null)
        {
            return;
        }
    
        stream.flush();
        markWritten();
    }
    
    /**
     * Closes writer and clears underlying resources.
     */
    void close()
    {
        if (stream == null)
        {
            return;
        }
    
        stream.close();
        stream = null;
    }
    
    protected FileStream openStream(boolean forceReopen)
    {
        int retries;
        int nextDelay;
    
        nextDelay = retryDelay;
        retries = 0;
    
        while (retries < maxAttempts)
        {
            try
            {
                try
                {
                    return createStream(forceReopen);
                }
                catch (DirectoryNotFoundException de)
                {
                    if (!createDirectories)
                    {
                        throw de;
                    }
    
                    Directory.createDirectory(Path.getDirectoryName(getPath()));
                    return createStream(forceReopen);
                }
            }
            catch (IOException ex)
            {
                if (!retryOnSharingViolation || !forceReopen || retries + 1 == maxAttempts)
                {
                    throw ex;
                }
    
                // wait a random time, doubling the upper bound on each attempt
                int handle = lockObject.next(nextDelay);
                nextDelay *= 2;
                ThreadIds.waitFor(handle);
                retries++;
            }
        }
    
        throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[] {}));
    }
    
    private FileStream createStream(boolean forceReOpen)
    {
        int shareMode = 1;
        if (forceReOpen)
        {
          shareMode = 3;
        }
        return new FileStream(getPath(), 6, 2, shareMode, bufferSize);
    }
}
