package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Allows writing *.mbox mboxrd Storage.
*/
public final class MboxrdStorageWriter extends MboxStorageWriter
{
	/** 
	 Initializes a new instance of <paramref name="MboxrdStorageWriter"/>.
     @param stream Instance of the <see cref="MboxrdStorageWriter"/> stream
     @param leaveOpen True to leave the stream open after reading
	*/
	MboxrdStorageWriter(Stream stream, boolean leaveOpen)
	{
		super(stream, leaveOpen);
	}
	
	/** 
	 Initializes a new instance of <paramref name="MboxrdStorageWriter"/>.
     @param stream Instance of the <see cref="MboxrdStorageWriter"/> stream
     @param leaveOpen True to leave the stream open after reading
	*/
	public MboxrdStorageWriter(OutputStream stream, boolean leaveOpen)
	{
		super(stream, leaveOpen);
	}
		
	/** 
	 Initializes a new instance of <paramref name="MboxrdStorageWriter"/>.
	 @param streamPath Full path to the <paramref name="MboxrdStorageWriter"/> stream.
	 @param leaveOpen True to leave the stream open after reading
	*/
	public MboxrdStorageWriter(String streamPath, boolean leaveOpen)
	{
		super(streamPath, leaveOpen);
	}
	
	/** 
	 Writes envelope and the specified message.
	 @param envelope Envelope of the mail message
	 @param message Mail message
	*/
	@Override
	public void writeMessage(MailMessage message, String[] envelope)
	{
		envelope[0] = writeSeparatorLine(this.getStream(), message);
		// write updated envelope string value to regular array - envelope[0] updated only in case of invoking corresponding overload for MboxStorageWriter
		message.saveEml(this.getStream());     
		//Writing extra "\r\n" in order to ease future reading
		this.getStream().writeByte((byte)'\r');
		this.getStream().writeByte((byte)'\n');
	}
	
	/** 
	 Initializes a new instance of <paramref name="MboxrdStorageWriter"/>.
	 @param streamPath Full path to the <paramref name="MboxrdStorageWriter"/> stream.
	*/
	public MboxrdStorageWriter(String streamPath)
	{
		this(new FileStream(streamPath, 3), false);
	}
	
	/** 
	 Writes the specified message.
	 @param message Mail message
	*/
	@Override
	public void writeMessage(MailMessage message)
	{
		this.writeSeparatorLine(this.getStream(), message);
		message.saveEml(this.getStream());
		
		//Writing extra "\r\n" in order to ease future reading
		this.getStream().writeByte((byte)'\r');
		this.getStream().writeByte((byte)'\n');
	}
	
	private String writeSeparatorLine(Stream destinationStream, MailMessage message)
	{
		AccessControlTarget sb = new AccessControlTarget();
		sb.appendFormat(ResourceDecoder.decodeString(new byte[0x00]), new Object[] { message.getDateTime().toString(ResourceDecoder.decodeString(new byte[0x00]), CultureInfo.getInvariant()) });
		byte[] from = Encoding.getAscii().getBytes(sb.toString());
		destinationStream.write(from, 0, from.length);
		return sb.toString();
	}
}
