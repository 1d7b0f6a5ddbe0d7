package com.aspose.email;

import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.diagnostics.DebugLog;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Allows reading *.mbox mboxrd Storage.
*/
public final class MboxrdStorageReader extends MboxStorageReader
{	
	private static final byte[] separatorMarker = new byte[] { };
	private static final String separatorPrefix = ResourceDecoder.decodeString(new byte[0x00]);
	
    /** 
	 Initializes a new instance of <paramref name="MboxrdStorageReader"/>.
     @param stream Instance of the <see cref="MboxrdStorageReader"/> stream
     @param leaveOpen True to leave the stream open after reading
    */
	MboxrdStorageReader(Stream stream, boolean leaveOpen)
	{
		super(stream, leaveOpen);
	}
	
	/** 
	 Initializes a new instance of <paramref name="MboxrdStorageReader"/>.
     @param stream Instance of the <see cref="MboxrdStorageReader"/> stream
     @param leaveOpen True to leave the stream open after reading
	*/
	public MboxrdStorageReader(InputStream stream, boolean leaveOpen)
	{
		this(Stream.fromJava(stream), leaveOpen);
	}
	
	/** 
	 Initializes a new instance of <paramref name="MboxrdStorageReader"/>.
	 @param streamPath Full path to the <paramref name="MboxrdStorageReader"/> stream.
	 @param leaveOpen True to leave the stream open after reading
	*/
	public MboxrdStorageReader(String streamPath, boolean leaveOpen)
	{
		super(streamPath, leaveOpen);
	}
	
	/** 
	 Reads the next message.
	*/
	@Override
	public MailMessage readNextMessage(String[] envelope)
	{
		return readMessage(envelope);
	}
	
	/** 
	 Reads the next message.
	*/
	@Override
	public MailMessage readNextMessage()
	{
		final String i = StringUtil.EMPTY;
		return readMessage(new String[] {i});
	}
	
	/** 
	 Returns total email items count.
	 @return 
	*/
	public int getTotalItemsCount()
	{
		int num = 0;
		long currentPosition = getStream().getPosition();
		byte[] line;
		while ((line = readLine(getStream())) != null)
		{
			if (startsWithPrefix(line, separatorMarker) && isSeparatorLine(line))
			{
				num++;
			}
		}
		getStream().setPosition(currentPosition);

		return num;
	}
	
	private MailMessage readMessage(String[] envelopeRcpt)
	{
		//Initialize envelope
		envelopeRcpt[0] = StringUtil.EMPTY;
		long lastPosition = 0;
		int isHeaderDetected = 0;
		setCurrentDataSize(0);
		com.aspose.email.system.io.MemoryStream currentMessage = new com.aspose.email.system.io.MemoryStream();
        try
        {
		//Start reading messages
		byte[] line;
		while ((line = readLine(getStream())) != null)
		{
			if (startsWithPrefix(line, separatorMarker) && isSeparatorLine(line))
			{
				DebugLog.write(StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[0x00]), Int64Parser.toText(this.getStream().getPosition()) }));
				isHeaderDetected = 1;
				if (currentMessage.getLength() > 0)
				{
					getStream().setPosition(lastPosition);
					break;
				}
				else
				{
					//Extract envelope info
					envelopeRcpt[0] = Encoding.getAscii().getString(line);
				}
			}
			if (isHeaderDetected != 0 && (!startsWithPrefix(line, separatorMarker) || !isSeparatorLine(line)))
			{
				currentMessage.write(line, 0, line.length);
			}
			//Store last position for coming back
			lastPosition = getStream().getPosition();
		}
		//Build message and return
		if (currentMessage.getLength() > 0)
		{
			setCurrentDataSize(currentMessage.getLength());
			return MailMessage.loadStreamWithOptions(currentMessage, new EmlLoadOptions());
		}
		return null;
        }
        finally
        {
            if(currentMessage!=null) currentMessage.dispose();
        }
	}
	
	private static boolean isSeparatorLine(byte[] line)
	{
		if (line == null)
			return false;

		String asciiString = Encoding.getAscii().getString(line);
		return AddressSplitter.startsWith(asciiString, separatorPrefix);
	}
	
	private static byte[] readLine(Stream stream)
	{
		int b;
		List<Byte> lineBuffer = new List<Byte>(100);
		while ((b = stream.readByte()) != -1)
		{
			lineBuffer.addItem((byte)b);
			if (b == '\n')
				break;
		}
		if (lineBuffer.size() > 0)
		{
			byte[] bytes = new byte[lineBuffer.size()];
			Array.copy(Array.boxing(lineBuffer.toArray(new Byte[0])), 0, Array.boxing(bytes), 0, bytes.length);
			return bytes;
		}
		return null;
	}
	private static boolean startsWithPrefix(byte[] line, byte[] prefix)
	{
		if (line == null || line.length < prefix.length)
			return false;
		int crOffset = 0;
		for (int i = 0; i < prefix.length; i++)
		{
			if (i == 0 && line[i] == '\r')
			{
				crOffset++;
				continue;
			}
			if (line[i] != prefix[i - crOffset])
				return false;
		}

		return true;
	}
}
