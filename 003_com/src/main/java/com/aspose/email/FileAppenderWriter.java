/*
 * Holds one open file stream for a path and writes byte buffers to it, keeping creation and
 * last-write times. The constructor opens the stream at once. writeBytes and flushStream stamp the
 * write time. Writes, flushes and closes do nothing once the stream is null, so calls after
 * closeStream are silently ignored.
 */
package com.aspose.email;

import com.aspose.email.internal.io.DirectoryUtil;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.threading.ThreadHelper;
import com.aspose.email.internal.util.RandomNumbers;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.DirectoryNotFoundException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.FileStream;

class FileAppenderWriter
{
    private RandomNumbers lock = new RandomNumbers();
	private String path;

	String getPath()
	{ 
		return path; 
	}
	private DateTime createdTime = new DateTime();
	private DateTime lastWriteTime = new DateTime();
	private FileStream stream;
	private int maxRetries =50;
	private int retryCount = 3;
	private boolean retryOnDirectoryMissing = true;
	private boolean retryOnSharingViolation = false;
	private int bufferSize = 1024;

	protected void updateLastWriteTime()
	{
		DateTime.getNow().CloneTo(lastWriteTime);
	}
	FileAppenderWriter(String path)
	{
		this.path = path;
		DateTime.getNow().CloneTo(createdTime);
		// lastWriteTime starts at MinValue until the first write or flush stamps it.
		DateTime.MinValue.CloneTo(lastWriteTime);
		stream = openStream(false);
	}

	void writeBytes(byte[] bytes)
	{
	    if(stream == null)
	    {
	        return;
	    }

		stream.write(bytes, 0, bytes.length);
		updateLastWriteTime();
	}

    void flushStream()
    {
        if(stream == null)
        {
            return;
        }
        stream.flush();
        updateLastWriteTime();
    }

    void closeStream()
    {
        if(stream == null)
        {
            return;
        }
        stream.close();
        stream = null;
    }
    /**
     * Makes up to retryCount attempts. A missing directory is created and the open is tried once
     * more straight away. An IOException is rethrown unless sharing-violation retries are on,
     * allowRetry is set and attempts remain. The constructor passes false, so any IOException
     * there propagates at once.
     */
    protected FileStream openStream(boolean allowRetry)
    {
    	int timeout = maxRetries;

		int currRetry = 0;
		while (currRetry < retryCount)
			{
		try
			{
			try
				{
				return createStream(allowRetry);
				}
			catch (DirectoryNotFoundException ex1)
				{
				if (!retryOnDirectoryMissing)
					{
					throw ex1;
					}
				DirectoryUtil.createDirectory(PathUtil.getDirectoryName(getPath()));
				return createStream(allowRetry);
				}
			}
		catch (IOException ex2)
			{
			if (!retryOnSharingViolation || !allowRetry || currRetry + 1 == retryCount)
				{
				throw ex2;
				}
			}
		// wait a random delay before retrying, doubling its upper bound each time
		int delay = lock.nextInt(timeout);
		// With maxRetries 50 and retryCount 3, the delay bounds are 50 and then 100. The third
		// failing attempt rethrows instead of waiting.
		timeout = timeout * 2;
		ThreadHelper.sleep(delay);
		currRetry++;
			}
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[] {}));

    }
	private FileStream createStream(boolean allowRetry)
	{
		int fileAccess = 1;
		// allowRetry also changes the access value handed to FileStream, so retrying opens use a
		// different access mode.
		if (allowRetry)
		{
			fileAccess = 3;
		}
		return new FileStream(getPath(), 6, 2, fileAccess, bufferSize);
	}
}
