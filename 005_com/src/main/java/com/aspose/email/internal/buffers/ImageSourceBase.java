package com.aspose.email.internal.buffers;

import com.aspose.email.internal.buffers.DisposableBase;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Base class for classes which load image information from a stream.
/// </summary>
public abstract class ImageSourceBase extends DisposableBase
{
	private OffsetStream source;


	/// <summary>
	/// Gets the source.
	/// </summary>
	public OffsetStream getSource()
	{
		return source;
	}
	
	/// <summary>
	/// Sets the source.
	/// </summary>
	/// <exception cref="ArgumentNullException">The source is null.</exception>
	public void setSource(OffsetStream value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ErrorMessages.decode(""));
		}

		try
		{
			onSourceChanged(value);
		}
		finally
		{
			source = value;
		}
	}

	/// <summary>
	/// Gets a value indicating whether the source image has been loaded.
	/// </summary>
	public abstract boolean isLoaded();


	/// <summary>
	/// Forces the pixel data to be loaded from the source stream.
	/// </summary>
	public abstract void load();
	
	/// <summary>
	/// Loads pixel data from the specified stream. The <see cref="decodeFrom"/> method will be called from this method.
	/// </summary>
	/// <param name="stream">The source stream.</param>
	public void loadFrom(Stream stream)
	{
		checkNotDisposed();
		
		if (source != null && stream == source.getBaseStream())
		{
			if (!isLoaded())
			{
				// the stream is the source and the pixel data hasn't been loaded
				// load the image; loading may move the stream position, so it is restored afterwards
			
				long position = stream.getPosition();
				
				load();
				
				stream.setPosition(position);
			}
		}
		
		decodeFrom(stream);
	}


	/// <summary>
	/// Decodes pixel data from the specified stream.
	/// </summary>
	/// <param name="stream">The source stream.</param>
	protected abstract void decodeFrom(Stream stream);

	/// <summary>
	/// Called when the source has been changed.
	/// </summary>
	/// <param name="source">The new source.</param>
	protected void onSourceChanged(OffsetStream source)
	{
	}


	@Override
	protected void onDispose()
	{
		if (source != null)
		{
			source.dispose();
			source = null;
		}
		
		super.onDispose();
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ErrorMessages {
        static String decode(String value) {
            return value;
        }
    }
}
