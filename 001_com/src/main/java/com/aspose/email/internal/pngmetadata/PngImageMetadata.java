package com.aspose.email.internal.pngmetadata;

import com.aspose.email.internal.cf.ChunkReader;
import com.aspose.email.internal.cg.HeaderChunk;
import com.aspose.email.internal.cg.PaletteChunk;
import com.aspose.email.internal.cg.PhysicalChunk;
import com.aspose.email.internal.cg.PngMetadataAdapter;
import com.aspose.email.internal.cg.TransparencyChunk;

import com.sun.imageio.plugins.png.PNGMetadata;

/** The metadata of a decoded PNG image: its chunks, looked up by their model; as the runtime's PNG metadata for writing. */
public class PngImageMetadata extends PngMetadataAdapter
{
	private final ChunkReader chunks;

	public PngImageMetadata(ChunkReader chunks)
	{
		super(chunks);
		this.chunks = chunks;
	}

	@Override
	public HeaderChunk getHeader()
	{
		return chunks.findChunk(HeaderChunk.class);
	}

	@Override
	public PaletteChunk getPalette()
	{
		return chunks.findChunk(PaletteChunk.class);
	}

	@Override
	public TransparencyChunk getTransparency()
	{
		return chunks.findChunk(TransparencyChunk.class);
	}

	@Override
	public PhysicalChunk getPhysical()
	{
		return chunks.findChunk(PhysicalChunk.class);
	}

	/** Horizontal and vertical dots per inch; -1 where the file states no metric resolution. */
	public double[] getResolution()
	{
		PhysicalChunk physical = getPhysical();
		if (physical == null)
		{
			return new double[] { -1, -1 };
		}
		double[] size = physical.getPixelSize();
		return new double[] { size[0] > 0 ? 25.4 / size[0] : -1, size[1] > 0 ? 25.4 / size[1] : -1 };
	}

	/** The metadata as the runtime's PNG writer takes it. */
	public PNGMetadata getNativeMetadata()
	{
		return toPngMetadata();
	}
}
