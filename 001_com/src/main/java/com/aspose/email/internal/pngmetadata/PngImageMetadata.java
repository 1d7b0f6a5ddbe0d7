/*
 * Exposes the chunks read from a PNG file as typed metadata. Each getter overrides the adapter's
 * accessor and asks the shared ChunkReader for chunks of one model class. The text kinds come back
 * as lists, and the rest as a single chunk. getResolution turns the physical chunk into dots per
 * inch. getNativeMetadata returns the adapter's conversion to the runtime's PNG metadata.
 */
package com.aspose.email.internal.pngmetadata;

import com.aspose.email.internal.cf.ChunkReader;
import com.aspose.email.internal.cg.*;

import com.sun.imageio.plugins.png.PNGMetadata;

import java.util.List;

/** The metadata of a decoded PNG image: its chunks, each looked up by its model class; as the runtime's PNG metadata for writing. */
public class PngImageMetadata extends PngMetadataAdapter
{
	private final ChunkReader chunks;

	public PngImageMetadata(ChunkReader chunks)
	{
		// The same reader is handed to the base adapter and kept here for the lookups below.
		super(chunks);
		this.chunks = chunks;
	}

	/**
	 * Each single-chunk getter asks the reader for the chunk of that model class.
	 */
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

	@Override
	public TimeChunk getTime()
	{
		return chunks.findChunk(TimeChunk.class);
	}

	@Override
	public BackgroundChunk getBackground()
	{
		return chunks.findChunk(BackgroundChunk.class);
	}

	@Override
	public ChromaticityChunk getChromaticity()
	{
		return chunks.findChunk(ChromaticityChunk.class);
	}

	@Override
	public GammaChunk getGamma()
	{
		return chunks.findChunk(GammaChunk.class);
	}

	@Override
	public HistogramChunk getHistogram()
	{
		return chunks.findChunk(HistogramChunk.class);
	}

	@Override
	public IccChunk getIcc()
	{
		return chunks.findChunk(IccChunk.class);
	}

	@Override
	public SignificantBitsChunk getSignificantBits()
	{
		return chunks.findChunk(SignificantBitsChunk.class);
	}

	@Override
	public SuggestedPaletteChunk getSuggestedPalette()
	{
		return chunks.findChunk(SuggestedPaletteChunk.class);
	}

	@Override
	public SrgbChunk getSrgb()
	{
		return chunks.findChunk(SrgbChunk.class);
	}

	/**
	 * The text getters return every chunk of that class, because a PNG file may hold many text
	 * entries.
	 */
	@Override
	public List<InternationalTextChunk> getInternationalText()
	{
		return chunks.findChunks(InternationalTextChunk.class);
	}

	@Override
	public List<TextChunk> getText()
	{
		return chunks.findChunks(TextChunk.class);
	}

	@Override
	public List<CompressedTextChunk> getCompressedText()
	{
		return chunks.findChunks(CompressedTextChunk.class);
	}

	/** Horizontal and vertical dots per inch; -1 where the file states no metric resolution. */
	public double[] getResolution()
	{
		PhysicalChunk physical = getPhysical();
		if (physical == null)
		{
			// With no physical chunk, both axes report -1 for unknown.
			return new double[] { -1, -1 };
		}
		double[] size = physical.getPixelSize();
		// Dividing 25.4 by each pixel size gives dots per inch, so 0.254 gives 100. A size of zero
		// or less gives -1 instead of dividing by it.
		return new double[] { size[0] > 0 ? 25.4 / size[0] : -1, size[1] > 0 ? 25.4 / size[1] : -1 };
	}

	/** The metadata as the runtime's PNG writer takes it. */
	public PNGMetadata getNativeMetadata()
	{
		// Delegates to the base adapter's conversion to the runtime's PNG metadata.
		return toPngMetadata();
	}
}
