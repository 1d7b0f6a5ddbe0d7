/*
 * Presents the chunks of a PNG held by a ChunkSource both as typed getters and as javax.imageio
 * IIOMetadata. Each getter looks a chunk up by a decoded key and casts it to its class.
 * toPngMetadata then passes those getters' results into a new PNGMetadata, with one write step per
 * chunk type, and each step skips a chunk that is absent. getAsTree and mergeTree both go through
 * toPngMetadata, so every call rebuilds the metadata from the source. The header must be written
 * before the steps that read its color type.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.sun.imageio.plugins.png.PNGMetadata;

import java.util.List;

import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;

import org.w3c.dom.Node;

public class PngMetadataAdapter extends IIOMetadata
{
	private final ChunkSource source;
	private final boolean lenient;

	public PngMetadataAdapter(ChunkSource source)
	{
		this.source = source;

		// lenient is false only for a StreamChunkSource; every other kind of source gets true.
		if (source instanceof StreamChunkSource)
		{
			lenient = false;
		}
		else
		{
			lenient = true;
		}
	}

	public double[] getPixelSize()
	{
		// When no chunk is found, the result is {-1.0, -1.0} rather than null, so a caller gets
		// negative sizes instead of having to handle a missing chunk.
		Chunk physical = source.findChunk(KeyDecoder.decode(""), true);

		if (physical == null)
		{
			return new double[] { -1.0, -1.0 };
		}
		else
		{
			return ((PhysicalChunk)physical).getPixelSize();
		}
	}

	public TimeChunk getTime()
	{
		// Each single-chunk getter casts the chunk it looks up to its class; the write steps below
		// treat a null result as a missing chunk.
		return (TimeChunk)source.getChunk(StringDecoder.decode(""));
	}

	public PaletteChunk getPalette()
	{
		return (PaletteChunk)source.getChunk(KeyDecoder.decode(""));
	}

	public TransparencyChunk getTransparency()
	{
		return (TransparencyChunk)source.getChunk(MessageDecoder.decode(""));
	}

	public HeaderChunk getHeader()
	{
		return (HeaderChunk)source.getChunk(LabelDecoder.decode(""));
	}

	public BackgroundChunk getBackground()
	{
		return (BackgroundChunk)source.getChunk(LabelDecoder.decode(""));
	}

	public ChromaticityChunk getChromaticity()
	{
		return (ChromaticityChunk)source.getChunk(LabelDecoder.decode(""));
	}

	public GammaChunk getGamma()
	{
		return (GammaChunk)source.getChunk(StringDecoder.decode(""));
	}

	public HistogramChunk getHistogram()
	{
		return (HistogramChunk)source.getChunk(KeyDecoder.decode(""));
	}

	public IccChunk getIcc()
	{
		return (IccChunk)source.getChunk(LabelDecoder.decode(""));
	}

	public List<InternationalTextChunk> getInternationalText()
	{
		// The list getters use unchecked casts, and the write steps iterate the result directly,
		// so the source must return a list here and not null.
		return (List<InternationalTextChunk>)source.getChunks(StringDecoder.decode(""));
	}

	public PhysicalChunk getPhysical()
	{
		return (PhysicalChunk)source.getChunk(StringDecoder.decode(""));
	}

	public SignificantBitsChunk getSignificantBits()
	{
		return (SignificantBitsChunk)source.getChunk(StringDecoder.decode(""));
	}

	public SuggestedPaletteChunk getSuggestedPalette()
	{
		return (SuggestedPaletteChunk)source.getChunk(KeyDecoder.decode(""));
	}

	public SrgbChunk getSrgb()
	{
		return (SrgbChunk)source.getChunk(MessageDecoder.decode(""));
	}

	public List<TextChunk> getText()
	{
		return (List<TextChunk>)source.getChunks(LabelDecoder.decode(""));
	}

	public List<CompressedTextChunk> getCompressedText()
	{
		return (List<CompressedTextChunk>)source.getChunks(MessageDecoder.decode(""));
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public Node getAsTree(String s)
	{
		return toPngMetadata().getAsTree(s);
	}

	@Override
	public void mergeTree(String s, Node node) throws IIOInvalidTreeException
	{
		toPngMetadata().mergeTree(s, node);
	}

	/**
	 * There is nothing to clear: both fields are final and the metadata is rebuilt from the source
	 * on every use.
	 */
	@Override
	public void reset()
	{
	}

	public PNGMetadata toPngMetadata()
	{
		PNGMetadata metadata = new PNGMetadata();

		// writeHeader runs first because writeBackground, writeSignificantBits and
		// writeTransparency branch on metadata.IHDR_colorType; without a header chunk, they see
		// the value PNGMetadata starts with.
		writeHeader(metadata);
		writePalette(metadata);
		writeBackground(metadata);
		writeChromaticity(metadata);
		writeGamma(metadata);
		writeHistogram(metadata);
		writeIcc(metadata);
		writeInternationalText(metadata);
		writePhysical(metadata);
		writeSignificantBits(metadata);
		writeSuggestedPalette(metadata);
		writeSrgb(metadata);
		writeText(metadata);
		writeTime(metadata);
		writeTransparency(metadata);
		writeCompressedText(metadata);

		return metadata;
	}

	private void writeHeader(PNGMetadata metadata)
	{
		HeaderChunk header = getHeader();

		if (header == null)
		{
			return;
		}

		metadata.IHDR_present = true;

		metadata.IHDR_width = header.getWidth();
		metadata.IHDR_height = header.getHeight();

		metadata.IHDR_bitDepth = header.getBitDepth();
		metadata.IHDR_colorType = header.getColorType();

		metadata.IHDR_compressionMethod = header.getCompressionMethod();
		metadata.IHDR_filterMethod = header.getFilterMethod();
		metadata.IHDR_interlaceMethod = header.getInterlaceMethod();
	}

	private void writePalette(PNGMetadata metadata)
	{
		PaletteChunk palette = getPalette();

		if (palette == null)
		{
			return;
		}

		byte[][] colors = palette.getColors();

		metadata.PLTE_present = true;

		// getColors returns the red, green and blue component arrays at indices 0, 1 and 2.
		metadata.PLTE_red = colors[0];
		metadata.PLTE_green = colors[1];
		metadata.PLTE_blue = colors[2];
	}

	private void writeBackground(PNGMetadata metadata)
	{
		BackgroundChunk background = getBackground();

		if (background == null)
		{
			return;
		}

		// The layout follows the header color type: 3 (indexed) stores a palette index, 0 and 4
		// store a gray level, and any other type, such as 2 or 6, stores an RGB triple.
		if (metadata.IHDR_colorType == 3)
		{
			metadata.bKGD_colorType = 3;

			metadata.bKGD_index = background.getIndex();
		}
		else if (metadata.IHDR_colorType == 0 || metadata.IHDR_colorType == 4)
		{
			metadata.bKGD_colorType = 0;

			metadata.bKGD_gray = background.getGray();
		}
		else
		{
			metadata.bKGD_colorType = 2;

			int[] rgb = background.getRgb();

			metadata.bKGD_red = rgb[0];
			metadata.bKGD_green = rgb[1];
			metadata.bKGD_blue = rgb[2];
		}

		metadata.bKGD_present = true;
	}

	private void writeChromaticity(PNGMetadata metadata)
	{
		ChromaticityChunk chromaticity = getChromaticity();

		if (chromaticity == null)
		{
			return;
		}

		metadata.cHRM_whitePointX = Bytes.scale(chromaticity.getWhitePointX());
		metadata.cHRM_whitePointY = Bytes.scale(chromaticity.getWhitePointY());

		metadata.cHRM_redX = Bytes.scale(chromaticity.getRedX());
		metadata.cHRM_redY = Bytes.scale(chromaticity.getRedY());

		metadata.cHRM_greenX = Bytes.scale(chromaticity.getGreenX());
		metadata.cHRM_greenY = Bytes.scale(chromaticity.getGreenY());

		metadata.cHRM_blueX = Bytes.scale(chromaticity.getBlueX());
		metadata.cHRM_blueY = Bytes.scale(chromaticity.getBlueY());

		metadata.cHRM_present = true;
	}

	private void writeGamma(PNGMetadata metadata)
	{
		GammaChunk gamma = getGamma();

		if (gamma != null)
		{
			// Rounds the gamma scaled by 100000 to the nearest integer by adding 0.5 and
			// truncating; for example, 0.4545454 gives 45454.54, then 45455.04, which becomes
			// 45455.
			metadata.gAMA_gamma = (int)(0.5d + gamma.getGamma() * 100000.0d);
			metadata.gAMA_present = true;
		}
	}

	private void writeHistogram(PNGMetadata metadata)
	{
		HistogramChunk histogram = getHistogram();

		if (histogram != null)
		{
			int[] values = histogram.getHistogram();
			metadata.hIST_histogram = new char[values.length];

			for (int i = 0; i < values.length; i++)
			{
				// The char cast keeps only the low 16 bits, so a value of 70000 is stored as 4464.
				metadata.hIST_histogram[i] = (char)values[i];
			}

			metadata.hIST_present = true;
		}
	}

	private void writeIcc(PNGMetadata metadata)
	{
		IccChunk icc = getIcc();

		if (icc == null)
		{
			return;
		}

		metadata.iCCP_profileName = icc.getProfileName();
		metadata.iCCP_compressionMethod = icc.getCompressionMethod();
		// The profile is copied still compressed, together with its compression method; it is not
		// inflated here.
		metadata.iCCP_compressedProfile = icc.getCompressedProfile();

		metadata.iCCP_present = true;
	}

	private void writeInternationalText(PNGMetadata metadata)
	{
		for (InternationalTextChunk itxt : getInternationalText())
		{
			// Appends one value per chunk to each parallel list, so index i in every iTXt list
			// describes the same chunk.
			metadata.iTXt_keyword.add(itxt.getKeyword());
			metadata.iTXt_compressionFlag.add(itxt.isCompressed());
			metadata.iTXt_compressionMethod.add(itxt.getCompressionMethod());
			metadata.iTXt_languageTag.add(itxt.getLanguageTag());
			metadata.iTXt_translatedKeyword.add(itxt.getTranslatedKeyword());
			metadata.iTXt_text.add(itxt.getText());
		}
	}

	private void writePhysical(PNGMetadata metadata)
	{
		PhysicalChunk physical = getPhysical();

		if (physical == null)
		{
			return;
		}

		metadata.pHYs_pixelsPerUnitXAxis = (int)physical.getPixelsPerUnitX();
		metadata.pHYs_pixelsPerUnitYAxis = (int)physical.getPixelsPerUnitY();
		metadata.pHYs_unitSpecifier = physical.getUnitSpecifier();

		metadata.pHYs_present = true;
	}

	private void writeSignificantBits(PNGMetadata metadata)
	{
		SignificantBitsChunk sbit = getSignificantBits();

		if (sbit == null)
		{
			return;
		}

		int colorType = metadata.IHDR_colorType;

		// Gray types 0 and 4 take a gray bit count, types 2, 3 and 6 take an RGB triple, and types
		// 4 and 6 also take alpha; for type 6, red, green, blue and alpha are all set.
		if (colorType == 0 || colorType == 4)
		{
			metadata.sBIT_grayBits = sbit.getGrayBits();
		}
		else if (colorType == 2 || colorType == 3 || colorType == 6)
		{
			int[] bits = sbit.getRgbBits();

			metadata.sBIT_redBits = bits[0];
			metadata.sBIT_greenBits = bits[1];
			metadata.sBIT_blueBits = bits[2];
		}

		if (colorType == 4 || colorType == 6)
		{
			metadata.sBIT_alphaBits = sbit.getAlphaBits();
		}

		// sBIT_present is set even for a color type that matches no branch, such as 1; in that
		// case, only sBIT_colorType is written.
		metadata.sBIT_colorType = colorType;
		metadata.sBIT_present = true;
	}

	private void writeSuggestedPalette(PNGMetadata metadata)
	{
		SuggestedPaletteChunk suggested = getSuggestedPalette();

		if (suggested == null)
		{
			return;
		}

		metadata.sPLT_paletteName = suggested.getName();
		metadata.sPLT_sampleDepth = suggested.getSampleDepth();

		int[] entries = suggested.getEntries();
		// count must be at least entries.length / 5, or the loop below indexes past the new
		// arrays.
		int count = suggested.getEntryCount();

		metadata.sPLT_red = new int[count];
		metadata.sPLT_green = new int[count];
		metadata.sPLT_blue = new int[count];
		metadata.sPLT_alpha = new int[count];
		metadata.sPLT_frequency = new int[count];

		// Entries are stored flat, five values (red, green, blue, alpha, frequency) per palette entry
		for (int i = 0, j = 0; i < entries.length; i++)
		{
			// The loop's i++ plus the four ++i here advance i by five per pass while j advances by
			// one; for example, 10 entries fill j = 0 and j = 1.
			metadata.sPLT_red[j] = entries[i];
			metadata.sPLT_green[j] = entries[++i];
			metadata.sPLT_blue[j] = entries[++i];
			metadata.sPLT_alpha[j] = entries[++i];
			metadata.sPLT_frequency[j] = entries[++i];
			j++;
		}

		metadata.sPLT_present = true;
	}

	private void writeSrgb(PNGMetadata metadata)
	{
		SrgbChunk srgb = getSrgb();

		if (srgb != null)
		{
			metadata.sRGB_renderingIntent = srgb.getRenderingIntent();
			metadata.sRGB_present = true;
		}
	}

	private void writeText(PNGMetadata metadata)
	{
		for (TextChunk text : getText())
		{
			// The keyword and text lists stay parallel, holding one entry per chunk at the same
			// index.
			metadata.tEXt_keyword.add(text.getKeyword());
			metadata.tEXt_text.add(text.getText());
		}
	}

	private void writeTime(PNGMetadata metadata)
	{
		TimeChunk time = getTime();

		if (time == null)
		{
			return;
		}

		metadata.tIME_year = time.getYear();
		metadata.tIME_month = time.getMonth();
		metadata.tIME_day = time.getDay();

		metadata.tIME_hour = time.getHour();
		metadata.tIME_minute = time.getMinute();
		metadata.tIME_second = time.getSecond();

		metadata.tIME_present = true;
	}

	private void writeTransparency(PNGMetadata metadata)
	{
		TransparencyChunk trns = getTransparency();

		if (trns == null)
		{
			return;
		}

		int colorType = metadata.IHDR_colorType;

		// Each TransparencyChunk getter throws unless the reader's gray or palette flags match, so
		// the header color type chosen here must agree with those flags.
		if (colorType == 3)
		{
			metadata.tRNS_colorType = 3;
			metadata.tRNS_alpha = trns.getPaletteAlphaBytes();
		}
		else if (colorType == 0)
		{
			metadata.tRNS_colorType = 0;
			metadata.tRNS_gray = trns.getGray();
		}
		else if (colorType == 2)
		{
			metadata.tRNS_colorType = 2;

			int[] rgb = trns.getRgb();

			metadata.tRNS_red = rgb[0];
			metadata.tRNS_green = rgb[1];
			metadata.tRNS_blue = rgb[2];
		}
		else
		{
			// Color types 4 and 6, and any other type not handled above, return before
			// tRNS_present is set.
			return;
		}

		metadata.tRNS_present = true;
	}

	private void writeCompressedText(PNGMetadata metadata)
	{
		for (CompressedTextChunk ztxt : getCompressedText())
		{
			metadata.zTXt_keyword.add(ztxt.getKeyword());
			metadata.zTXt_compressionMethod.add(ztxt.getCompressionMethod());
			metadata.zTXt_text.add(ztxt.getText());
		}
	}
}
