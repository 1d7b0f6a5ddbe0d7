package com.aspose.email.internal.zlib;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.imaging3.ByteReader;
import com.aspose.email.internal.imaging3.InflateResult;
import com.aspose.email.internal.imaging3.ReadResult;
import com.aspose.email.internal.streams.DataSource;
import com.aspose.email.system.exceptions.EndOfStreamException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

public class ZlibDecoder
{
	private final DataSource source;
	private final boolean hasHeader;
	private ByteReader input;
	private long adler;
	private byte[] header = new byte[4];
	private BlockDecoder engine;
	private boolean hasDictionary;
	private boolean allowDictionary = true;

	public ZlibDecoder(DataSource source, boolean hasHeader)
	{
		this.source = source;
		this.hasHeader = hasHeader;
	}

	public void flush()
	{
		// nothing to flush for a decompressor
	}

	public InflateResult inflate(byte[] buffer, int offset, int length)
	{
		ReadResult result = this.source.<com.aspose.email.internal.streams.ChunkedInput>getStream().readChunk();
		if (result.status != 0)
		{
			InflateResult response = new InflateResult();
			response.completed = false;
			response.error = result.error;
			return response;
		}

		this.input = new ByteReader(new MemoryStream(result.data, 0, result.length));
		this.engine = new BlockDecoder(this.input);
		this.engine.start();
		if (this.hasHeader)
		{
			return this.inflateWrapped(buffer, offset, length);
		}
		return this.inflateRaw(buffer, offset, length);
	}

	private InflateResult inflateWrapped(byte[] buffer, int offset, int length)
	{
		// Read header
		this.adler = 1L;
		if (this.input.read(this.header, 0, 2) != 2) // ZLib headers has a 16 bit length.
		{
			throw new EndOfStreamException(Resources.getString(""));
		}
		int cmf = TypeCasts.toInt(this.header[0], 6);
		byte cm = TypeCasts.toByte(cmf & 0x0F, 9); // CM = low 4 bits of cmf.
		byte cinfo = TypeCasts.toByte((cmf & 0xF0) >> 4, 9); // CINFO = top 4 bits of cmf.
		int flg = TypeCasts.toInt(this.header[1], 6);
		// FCHECK = 1st 5 bits of FLG
		byte fdict = TypeCasts.toByte((flg & 0x10) >> 4, 9); // dictionary flag taken from flg.

		// The ZLib format has a 16 bit header stored as a bigEndian
		// unsigned short. The value of the short must be equal to a multiple
		// of 31d
		int header = (cmf << 8) | flg;
		if ((header % 31) != 0)
		{
			throw new InvalidOperationException(Resources.getString(""));
		}

		// preset dictionary is rejected only when not allowed
		this.hasDictionary = TypeCasts.toInt(fdict, 6) > 0;
		if (this.hasDictionary && !this.allowDictionary)
		{
			throw new NotSupportedException(Resources.getString(""));
		}

		InflateResult response = new InflateResult();

		switch (TypeCasts.toInt(cm, 6))
		{
			case 8:
				if (TypeCasts.toInt(cinfo, 6) > 7)
				{
					throw new InvalidOperationException(Resources.getString(""));
				}
				int winSize = lengthBase[TypeCasts.toInt(cinfo, 6)];
				break;
			case 15:
				/*
				 * Reserved. We successfully decoded the ZLib header,
				 * but we cannot decompress this.
				 */
				throw new NotSupportedException(Resources.getString(""));
			default:
				throw new InvalidOperationException(Resources.getString(""));
		}

		int n = this.engine.read(buffer, offset, length - offset);
		if (this.engine.isFinished())
		{
			this.adler = Adler32.update(this.adler, buffer, offset, n);
			response.count = n - offset;

			// Reading footer
			// the Adler-32 checksum of the uncompressed data, big-endian
			if (this.input.read(this.header, 0, 4) != 4)
			{
				throw new EndOfStreamException(Resources.getString(""));
			}

			// compare with the computed Adler-32 checksum
			boolean crcMismatch = (TypeCasts.toLong(TypeCasts.toLong(this.adler, 10) & 0xFF, 10) != TypeCasts.toInt(this.header[3], 6)) ||
					(TypeCasts.toLong(TypeCasts.toLong(TypeCasts.toLong(this.adler, 10) >> 8, 10) & 0xFF, 10) != TypeCasts.toInt(this.header[2], 6)) ||
					(TypeCasts.toLong(TypeCasts.toLong(TypeCasts.toLong(this.adler, 10) >> 16, 10) & 0xFF, 10) != TypeCasts.toInt(this.header[1], 6)) ||
					(TypeCasts.toLong(TypeCasts.toLong(TypeCasts.toLong(this.adler, 10) >> 24, 10) & 0xFF, 10) != TypeCasts.toInt(this.header[0], 6));

			if (crcMismatch)
			{
				throw new InvalidOperationException(Resources.getString(""));
			}
			response.completed = true;
		}
		else
		{
			response.completed = false;
		}
		return response;
	}

	private InflateResult inflateRaw(byte[] buffer, int offset, int length)
	{
		InflateResult response = new InflateResult();
		response.count = this.engine.read(buffer, offset, length - offset);
		response.completed = true;
		return response;
	}

	private static final int[] lengthBase = new int[]
			{

			};
}
