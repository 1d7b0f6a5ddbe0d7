package com.aspose.email.internal.palette;

import com.aspose.email.internal.cg.HeaderChunk;
import com.aspose.email.internal.cg.PaletteChunk;

/** The palette of an indexed PNG image together with the image header it belongs to (bit depth). */
public class IndexedPalette
{
	private final HeaderChunk header;
	private final PaletteChunk palette;

	/**
	 * The header goes with the palette because its bit depth bounds the indexes, e.g. depth 4
	 * reaches at most 16 entries.
	 */
	public IndexedPalette(HeaderChunk header, PaletteChunk palette)
	{
		this.header = header;
		this.palette = palette;
	}

	public HeaderChunk getHeader()
	{
		return header;
	}

	public PaletteChunk getPalette()
	{
		return palette;
	}
}
