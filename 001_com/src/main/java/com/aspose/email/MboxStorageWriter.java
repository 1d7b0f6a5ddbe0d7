package com.aspose.email;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.streams.ActionRunner;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/** 
 Allows writing *.mbox mail files.
*/
public abstract class MboxStorageWriter implements IDisposable
{
	private Stream stream;
	
	Stream getStream()
	{
		return stream;
	}
	
	private final boolean leaveOpen;
	
	@Deprecated
	public InputStream getBaseStream()
	{
		return null;
	}
	
	
	private boolean disposed = false;
	/** 
	 Initializes a new instance of <paramref name="MboxStorageWriter"/>.
	 @param stream Instance of the <paramref name="MboxStorageWriter"/>.
	 @param leaveOpen True to leave stream open after reading
	*/
	MboxStorageWriter(Stream stream, boolean leaveOpen)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[0x00]));
		}

		this.leaveOpen = leaveOpen;
		this.stream = stream;
	}
	/** 
	 Initializes a new instance of <paramref name="MboxStorageWriter"/>.
	 @param stream Instance of the <paramref name="MboxStorageWriter"/>.
	 @param leaveOpen True to leave stream open after reading
	*/
	protected MboxStorageWriter(OutputStream stream, boolean leaveOpen)
	{
		this(new MemoryStream(), leaveOpen);
		this.outputStream = stream;
	}
	
	long flushPosition = 0;
	private OutputStream outputStream;
	
	/** 
	 Initializes a new instance of <paramref name="MboxStorageWriter"/>.
	 @param streamPath Full path to the <paramref name="MboxStorageWriter"/>.
	 @param leaveOpen True to leave stream open after reading
	*/
	protected MboxStorageWriter(String streamPath, boolean leaveOpen)
	{
		if (StringUtil.isNullOrEmpty(streamPath))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[0x00]), ResourceDecoder.decodeString(new byte[0x00]));
		}

		FileStream fileStream = null;

		try
		{
			fileStream = new FileStream(streamPath, 4, 3);

			this.leaveOpen = leaveOpen;
			this.stream = fileStream;
		}
		catch (RuntimeException error)
		{
			if (fileStream != null)
			{
				fileStream.close();
			}

			throw error;
		}
	}
	
	/** 
	 Write message.
	*/
	public abstract void writeMessage(MailMessage message, String[] envelope);

	/** 
	 Write message.
	*/
	public abstract void writeMessage(MailMessage message);

	
	/** 
	 Releases all resources used by the MboxStorageWriter.
	*/
	@Override
	public void dispose()
	{
		this.flush();
		this.dispose(true);
		DisposeHelper.suppressFinalize(this);
	}
	
	protected void dispose(boolean disposing)
	{
		if (!this.disposed && disposing)
		{
			if (!this.leaveOpen)
			{
				this.stream.dispose();
			}
		}

		this.disposed = true;
	}
	
	public void flush()
	{
		if (outputStream != null)
		{
			ActionRunner.copyFrom(stream, outputStream, flushPosition);
			flushPosition = stream.getPosition();
		}
		else
		{
			stream.flush();
		}
	}
	
}
