package com.aspose.email.internal.decoder;

import com.aspose.email.internal.jpeg.DataReader;
import com.aspose.email.internal.jpeg.JpegSegment;
import com.aspose.email.internal.options.ImageOptions;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/** What a JPEG decoder knows of the stream it reads: its segment reader, load options, frame header and the
 * application data gathered from the segments (the ICC profile). */
public class DecoderContext
{
	private DataReader reader;
	private ImageOptions loadOptions;
	private JpegSegment frame;
	/**
	 * Starts as an empty in-memory stream, so getDataStream gives a stream even when no segment
	 * adds data.
	 */
	private Stream appData = new MemoryStream();

	public DataReader getReader()
	{
		return reader;
	}

	void setReader(DataReader value)
	{
		reader = value;
	}

	public void setLoadOptions(ImageOptions value)
	{
		loadOptions = value;
	}

	public void setFrame(JpegSegment value)
	{
		frame = value;
	}

	/** The stream the application data is gathered in, while the segments are read. */
	public void setAppData(Stream value)
	{
		// Replaces the stream as given, null included; the previous stream is not closed here.
		appData = value;
	}

	/** The application data gathered (the ICC profile); empty where the stream carries none. */
	public Stream getDataStream()
	{
		return appData;
	}
}
