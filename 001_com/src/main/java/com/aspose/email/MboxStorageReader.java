package com.aspose.email;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Allows reading *.mbox Storage.
*/
public abstract class MboxStorageReader implements IDisposable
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
	private long currentDataSize;
	/** 
	 Gets the size of current loaded mail item.
	*/
	public long getCurrentDataSize()
	{
		return currentDataSize;
	}
	protected void setCurrentDataSize(long value)
	{
		currentDataSize = value;
	}
	
	/** 
	 Initializes a new instance of <paramref name="MboxStorageReader"/>.
	 @param stream Instance of the MboxStorage stream
	 @param leaveOpen True to leave stream open after reading
	*/
	MboxStorageReader(Stream stream, boolean leaveOpen)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[0x00]));				
		}
		this.leaveOpen = leaveOpen;
		this.stream = stream;
	}
	/** 
	 Initializes a new instance of <paramref name="MboxStorageReader"/>.
	 @param stream Instance of the MboxStorageReader stream
	 @param leaveOpen True to leave stream open after reading
	*/
	protected MboxStorageReader(InputStream stream, boolean leaveOpen)
	{
		this(Stream.fromJava(stream), leaveOpen);
	}
	/** 
	 Initializes a new instance of <paramref name="MboxStorageReader"/>.
	 @param streamPath Full path to the MboxStorage stream
	 @param leaveOpen True to leave stream open after reading
	*/
	protected MboxStorageReader(String streamPath, boolean leaveOpen)
	{
		if (StringUtil.isNullOrEmpty(streamPath))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[0x00]), ResourceDecoder.decodeString(new byte[0x00]));
		}

		FileStream fileStream = null;

		try
		{
			fileStream = new FileStream(streamPath, 3, 1);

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
	 Read message.
	*/
	public abstract MailMessage readNextMessage(String[] envelope);
	
	/** 
	 Read message.
	*/
	public abstract MailMessage readNextMessage();

	/** 
	 Releases all resources used by the MboxStorageReader.
	*/
	@Override
	public void dispose()
	{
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
}
