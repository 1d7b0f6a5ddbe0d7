package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Byte Buffer Stream object
 */
final class ByteBufferStream2 extends com.aspose.email.system.io.Stream
{
	/**
	 * The data.
	 */
	private TextBuilder data;
	
	/** The position. */
	private int position;

	/** The encoder. */
	private Encoding encoder = Encoding.getDefault();

	/**
	 * Initializes a new instance of the ByteBufferStream class.
	 */
	public ByteBufferStream2()
	{
		this(16);
	}

	/**
	 * Initializes a new instance of the ByteBufferStream class.
	 *
	 * @param capacity
	 *            The capacity.
	 */
	public ByteBufferStream2(int capacity)
	{
		if (capacity < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
		}
		data = new TextBuilder(capacity);
	}

	/**
	 * Returns a string that represents the current object.
	 *
	 * @return A string that represents the current object.
	 */
	@Override
	public String toString()
	{
		return data.toString();
	}

	/**
	 * Gets or sets a value indicating whether this instance can read.
	 *
	 * @return the can read.
	 */
	@Override
	public boolean canRead() {
		if ((this.getPosition() >= this.getLength()))
		{
			return false;
		}
		return true;
	}

	/**
	 * Gets or sets a value indicating whether this instance can seek.
	 *
	 * @return the can seek.
	 */
	@Override
	public boolean canSeek() {
		return true;
	}

	/**
	 * Gets or sets a value indicating whether this instance can write.
	 *
	 * @return the can write.
	 */
	@Override
	public boolean canWrite() {
		return true;
	}

	/**
	 * Gets the length.
	 *
	 * @return the length.
	 */
	@Override
	public long getLength() {
		return data.getLength();
	}

	/**
	 * Gets or sets the position.
	 *
	 * @return the position.
	 */
	@Override
	public long getPosition() {
		return position;
	}

	/**
	 * Gets or sets the position.
	 * 
	 * @param value
	 * 	the position.
	 */
	@Override
	public void setPosition(long value) {
		if (value < 0 || value > data.getCapacity())
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
		}
		this.position = TypeCasts.toInt(Long.valueOf(value), 11);
	}

	/**
	 * Reads the specified buffer.
	 *
	 * @param buffer
	 *            The buffer.
	 * @param offset
	 *            The offset.
	 * @param count
	 *            The count.
	 * @return the int.
	 */
	@Override
	public int read(byte[] buffer, int offset, int count)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException();
		}
		if (offset < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
		}
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
		}
		if (buffer.length - offset < count)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}

		if (position >= this.getLength())
		{
			return 0;
		}

		int index = 0;
		for (index = 0; index < count; index++)
		{
			if (position >= this.getLength())
			{
				return index;
			}
			buffer[offset + index] = TypeCasts.toByte(Character.valueOf(data.charAt(position)), 4);
			this.setPosition(this.getPosition() + 1);            
		}

		return index;
	}

	/**
	 * Seeks the specified offset.
	 *
	 * @param offset
	 *            The offset.
	 * @param origin
	 *            The origin.
	 * @return the long.
	 */
	@Override
	public long seek(long offset, int origin)
	{
		switch (origin)
		{
	      case 0:
		    this.setPosition(offset);
		    break;
	      case 1:
		    position += TypeCasts.toInt(Long.valueOf(offset), 11);
		    break;
	      case 2:
		     position = data.getLength() + TypeCasts.toInt(Long.valueOf(offset), 11);
		     break;
		    
		}
		return getPosition();
	}

	/**
	 * Sets the length.
	 *
	 * @param value
	 *            The value.
	 */
	@Override
	public void setLength(long value) {
	      if (value < 0 || value > this.data.getCapacity())
	      {
	        throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
	      }
	      this.data.setLength(TypeCasts.toInt(Long.valueOf(value), 11));
	   }

	/**
	 * Flushes this instance.
	 */
	@Override
	public void flush()
	{
	}

	/**
	 * Write the specified buffer.
	 * 
	 * @param buffer
	 * 	The buffer.
	 * @param offset
	 * 	The offset.
	 * @param count
	 * 	The count.
	 */
	@Override
	public void write(byte[] buffer, int offset, int count)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException();
		}
		if (offset < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
		}
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
		}
		if (buffer.length - offset < count)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		data.append(encoder.getString(buffer, offset, count));
		this.position += count;
	}
}
