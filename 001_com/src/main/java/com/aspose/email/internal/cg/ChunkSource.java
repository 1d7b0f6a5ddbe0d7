/*
 * Declares lookup of chunks by their four-letter type name, plus the factory that maps each type
 * to the model class that parses it. ChunkReader implements the lookups over its list and calls
 * createChunk for each record it reads.
 */
package com.aspose.email.internal.cg;

import java.util.List;

/** Where the chunks of a PNG image are looked up by type name. */
public abstract class ChunkSource
{
	public abstract Chunk findChunk(String name, boolean all);

	public abstract Chunk getChunk(String name);

	public abstract List<? extends Chunk> getChunks(String name);

	/** The chunk model for a PNG chunk type. */
	protected static PngChunk createChunk(String type, com.aspose.email.internal.cf.ChunkReader source)
	{
		// Type names are matched exactly, case included, so "ihdr" does not produce a HeaderChunk.
		switch (type)
		{
			case "IHDR": return new HeaderChunk(source);
			case "PLTE": return new PaletteChunk(source);
			case "tRNS": return new TransparencyChunk(source);
			case "bKGD": return new BackgroundChunk(source);
			case "cHRM": return new ChromaticityChunk(source);
			case "gAMA": return new GammaChunk(source);
			case "hIST": return new HistogramChunk(source);
			case "iCCP": return new IccChunk(source);
			case "iTXt": return new InternationalTextChunk(source);
			case "pHYs": return new PhysicalChunk(source);
			case "sBIT": return new SignificantBitsChunk(source);
			case "sPLT": return new SuggestedPaletteChunk(source);
			case "sRGB": return new SrgbChunk(source);
			case "tEXt": return new TextChunk(source);
			case "tIME": return new TimeChunk(source);
			case "zTXt": return new CompressedTextChunk(source);
			// Any other type, IDAT and IEND among them, becomes a ByteChunk, so ChunkReader still
			// keeps it in its list.
			default: return new ByteChunk(type, source);
		}
	}
}
