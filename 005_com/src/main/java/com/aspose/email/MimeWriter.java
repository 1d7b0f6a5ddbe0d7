package com.aspose.email;

import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

/** This class allows to write MIME data. */
class MimeWriter extends BaseWriter implements IDisposable
{
	private static byte[] CRLF = new byte[] { '\r', '\n' };
	private static int defaultLineLength = 78;
	private static AsyncCallback asyncWriteCallback = new MimeWriterEndWriteCallback();
	
	private Stream baseStream;
	private Stream activeStream;
	private ByteBuilder buffer = new ByteBuilder();
	private int lineLength;
	private boolean contentStarted;
	private EventHandler writeCompletedHandler;
	
	/** Initializes a new instance of the MimeWriter class. */
	MimeWriter(Stream baseStream)
	{
		this(baseStream, defaultLineLength);
	}

	/** Initializes a new instance of the MimeWriter class.
		@param lineLength Line length passed to the content encoding streams. */
	MimeWriter(Stream baseStream, int lineLength)
	{
		if (baseStream == null)
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		if (lineLength < 0)
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
		this.baseStream = baseStream;
		this.lineLength = lineLength;
		this.writeCompletedHandler = new MimeWriterStreamFlushedHandler(this);
	}
	
	/** Flush the internal buffer to the base stream */
	public void flushBuffer()
	{
		if (this.buffer.length() > 0)
		{
			this.baseStream.write(this.buffer.getBuffer(), 0, this.buffer.length());
			this.buffer.clear();
		}
	}

	/** 
	 * Writes a line break to the base stream and closes it unless it is to be left open.
	 *
	 * @param leaveOpen If true, the base stream is not closed.
	 */
	void closeBoundary(boolean leaveOpen)
	{
		this.baseStream.write(CRLF, 0, 2);
		if (leaveOpen == false)
		{
			this.baseStream.close();
		}
	}
	
	/** Closes the MimeWriter by closing the BaseStream. */
	@Override
	void close()
	{
		this.baseStream.write(CRLF, 0, 2);
		this.baseStream.close();
	}

	/** Closes the MIME writer by closing the BaseStream */
	@Override
	public void dispose()
	{
		this.close();
	}

	/** Begins streaming body content.
		@return A stream to which to write the body content. */
	@Override
	Stream beginContent()
	{
		return this.createContentStream(3);
	}
	
	/** Writes the specified header to the MIME stream.
		@param header
		@param value */
	@Override
	void writeHeader(String header, String value)
	{
		if (header == null)
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		if (value == null)
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		if (this.contentStarted)
			throw new InvalidOperationException(CustomAttachmentStorage$aai.f(""));

		if (StringHelper.areEqual(header, MailHeaderInfo.getName(15)) && value.length() > 0 && value.charAt(0) != '<' && value.charAt(value.length() - 1) != '>')
		{
			value = StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { value });
		}
		this.buffer.append(header);
		this.buffer.append(HiddenStringDecoder.decode(new byte[]{}));
		
		if (StringHelper.contains(value, HiddenStringDecoder.decode(new byte[]{})) == false && (StringHelper.contains(value, HiddenStringDecoder.decode(new byte[]{})) || StringHelper.contains(value, HiddenStringDecoder.decode(new byte[]{}))))
		{
			value = StringHelper.replace(value, StringHelper.contains(value, HiddenStringDecoder.decode(new byte[]{})) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.contains(value, HiddenStringDecoder.decode(new byte[]{})))
		{
			// written as is, without wrapping
			this.buffer.append(value);
			if (StringHelper.endsWith(value, HiddenStringDecoder.decode(new byte[]{})) == false)
			{
				this.buffer.append(CRLF);
			}
		}
		else
		{
			this.writeWrapped(value);
			this.buffer.append(CRLF);
		}
	}
	
	/** Writes multiple headers to the MIME stream.
		@param headers */
	@Override
	void writeHeaders(HeaderCollection headers)
	{
		if (headers == null)
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		if (this.contentStarted)
			throw new InvalidOperationException(CustomAttachmentStorage$aai.f(""));
		for (String header : headers.getKeys())
		{
			String[] values = headers.getValues(header);
			if (values != null)
			{
				for (int i = 0; i < values.length; i++)
				{
					this.writeHeader(header, values[i]);
				}
			}
		}
	}

	/** Completes an asynchronous write to the base stream.
		
		@param asyncResult  */
	static void endWriteCallback(IAsyncResult asyncResult)
	{
		if (asyncResult.getCompletedSynchronously() == false)
		{
			AsyncOperationState state = (AsyncOperationState)asyncResult.getAsyncState();
			MimeWriter mw = (MimeWriter)state.getOwner();
			try
			{
				mw.baseStream.endWrite(asyncResult);
				state.complete();
			}
			catch (RuntimeException e)
			{
				state.setError(e);
			}
		}
	}
	
	/** Helper method for flushing the buffer and determining the appropriate stream to return. */
	private Stream createContentStream(int encoding)
	{
		if (this.contentStarted == true)
			throw new InvalidOperationException(asf$kb.T(""));
		this.contentStarted = true;
		this.buffer.append(CRLF);
		// write buffer before attaching streams
		this.flushBuffer();
		Stream baseContentStream = this.baseStream;
		// wrap base stream in the necessary encoding stream
		if (encoding == 2)
		{
			baseContentStream = new SevenBitStream(baseContentStream);
		}
		else if (encoding == 0)
		{
			baseContentStream = new QuotedPrintableStream(baseContentStream, this.lineLength);
		}
		else if (encoding == 1)
		{
			baseContentStream = new Base64Stream(baseContentStream, this.lineLength);
		}
		ClosableStream s = new ClosableStream(baseContentStream, writeCompletedHandler);
		this.activeStream = s;
		return s;
	}
	
	/** Invoked by the content stream; flushes it and detaches it from this writer.
		
		@param sender
		@param e */
	private void onStreamFlushed(Object sender, EventArgs e)
	{
		Debug.check(activeStream == sender);
		activeStream.flush();
		activeStream = null;
	}
	
	void writeFixedText()
	{
		this.buffer.append(HiddenStringDecoder.decode(new byte[]{}));
	}
	
	/** Writes out a string, wrapping the value if it is longer than defaultLineLength */
	private void writeWrapped(String text)
	{
		if (text.length() < defaultLineLength)
		{
			this.buffer.append(text);
		}
		else
		{
			int start = 0;
			int length = text.length();
			while (length - start > defaultLineLength)
			{
				int i = StringHelper.lastIndexOf(text, ' ', start + defaultLineLength - 1, defaultLineLength - 1);
				if (i > -1)
				{
					this.buffer.append(text, start, i - start);
					this.buffer.append(CRLF);
					// the next line starts with the space
					start = i;
				}
				else
				{
					this.buffer.append(text, start, defaultLineLength);
					start += defaultLineLength;
				}
			}
			if (start < length)
			{
				this.buffer.append(text, start, length - start);
			}
		}
	}

	static void access$3800(MimeWriter writer, Object sender, EventArgs args)
	{
		writer.onStreamFlushed(sender, args);
	}
}
