package com.aspose.email.internal.helpers;

import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * Library streams over Java streams.
 */
public final class ActionRunner
{
	private ActionRunner()
	{
	}

	/** A read-only, forward-only library stream that reads a Java input stream. */
	public static Stream fromInputStream(final InputStream input)
	{
		return new Stream()
		{
			private long position;

			@Override
			public boolean canRead()
			{
				return true;
			}

			@Override
			public boolean canSeek()
			{
				return false;
			}

			@Override
			public boolean canWrite()
			{
				return false;
			}

			@Override
			public long getLength()
			{
				throw new NotSupportedException();
			}

			@Override
			public long getPosition()
			{
				return position;
			}

			@Override
			public void setPosition(long value)
			{
				throw new NotSupportedException();
			}

			@Override
			public void flush()
			{
			}

			@Override
			public int read(byte[] bytes, int offset, int count)
			{
				try
				{
					int n = input.read(bytes, offset, count);
					if (n <= 0)
						return 0;
					position += n;
					return n;
				}
				catch (java.io.IOException e)
				{
					throw new IOException(e.getMessage(), e);
				}
			}

			@Override
			public long seek(long offset, int origin)
			{
				throw new NotSupportedException();
			}

			@Override
			public void setLength(long value)
			{
				throw new NotSupportedException();
			}

			@Override
			public void write(byte[] bytes, int offset, int count)
			{
				throw new NotSupportedException();
			}

			@Override
			protected void dispose(boolean disposing)
			{
				if (disposing)
				{
					try
					{
						input.close();
					}
					catch (java.io.IOException e)
					{
						throw new IOException(e.getMessage(), e);
					}
				}
				super.dispose(disposing);
			}
		};
	}
}
