/*
 * Builds pixel processors that reduce colors to a palette and then pass pixels on to a downstream
 * PixelOperation. The base stores the image size, the window rectangle, the palette and a
 * nearest-color matcher built from its entries. Subclasses chosen by create do the per-row work.
 * In restricted mode, mapKey swaps one exact color value for a replacement.
 */
package com.aspose.email.internal.dithering;

import com.aspose.email.internal.buffers.PaletteMatcher;
import com.aspose.email.internal.buffers.Palettes;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.imaging.Palette;
import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
**for 1, 4 or 8bpp the palette is used to approximate colors.
**.*/
	public abstract class DitherBase implements PixelOperation
	{
		protected final PixelOperation dataSink;
		protected boolean restricted;
		protected final Rectangle2 window;
		protected int initialKey;
		protected int keyValue;
		protected int initialReplace;
		protected int replaceValue;
		protected final Palette palette;
		protected final PaletteMatcher colorIndex;

		private final int width;
		private final int height;

		protected DitherBase(int width, int height, int bpp, Rectangle2 window, PixelOperation sink, Palette pal)
		{
			restricted = false;
			this.window = new Rectangle2();
			initialKey = 0;
			keyValue = 0;
			replaceValue = 0;
			this.dataSink = sink;
			this.width = width;
			this.height = height;
			window.copyTo(this.window);
			// With no palette given, bpp picks a default palette for 1, 4 or 8 bits per pixel; any
			// other bpp throws ArgumentOutOfRangeException.
			if (pal == null)
			{
				switch (bpp)
				{
				case 1:
						palette = Palettes.createOneBit();
					break;
				case 4:
					palette = Palettes.createFourBit(false);
					break;
				case 8:
					palette = Palettes.createEightBit(false);
					break;
				default:
					throw new ArgumentOutOfRangeException(ErrorStrings.getError(""));
				}
			}
			else
			{
				palette = pal;
			}
			// Built only after palette is settled, so matching always uses whichever palette is in
			// use, given or default.
			this.colorIndex = new PaletteMatcher(palette.getEntries());
		}

		protected DitherBase(int width, int height, int bpp, Rectangle2 window, PixelOperation sink, boolean restricted, int initialKey, int initialReplace, Palette pal)
		{
			// Chains to the basic constructor first, so keyValue and replaceValue are set to their
			// initial values only after the palette setup succeeds.
			this(width, height, bpp, window.copy(), sink, pal);
			this.restricted = restricted;
			this.initialKey = initialKey;
			keyValue = initialKey;
			this.initialReplace = initialReplace;
			replaceValue = initialReplace;
		}

		public int getWidth()
		{
			return width;
		}

		public int getHeight()
		{
			return height;
		}

		public static DitherBase create(int dithererType, int bpp, Palette pal, int width, int height, Rectangle2 window, PixelOperation sink, boolean restricted, int initialKey, int initialReplace)
		{
			DitherBase result;
			// Type 0 builds a SimpleDitherer, which is passed no palette, and type 1 builds an
			// ErrorDiffusionDitherer; any other type throws.
			switch (dithererType)
			{
			case 0:
				result = new SimpleDitherer(width, height, window.copy(), bpp, sink, restricted, initialKey, initialReplace);
				break;
			case 1:
				result = new ErrorDiffusionDitherer(width, height, window.copy(), bpp, pal, sink, restricted, initialKey, initialReplace);
				break;
			default:
				throw new ArgumentOutOfRangeException(ErrorStrings.getError(""));
			}
			return result;
		}

		public static DitherBase create(int dithererType, int bpp, Palette pal, int width, int height, Rectangle2 window, PixelOperation sink)
		{
			// Restriction is off here, and the key and replacement are both 0.
			return DitherBase.create(dithererType, bpp, pal, width, height, window.copy(), sink, false, 0, 0);
		}

		protected int mapKey(int argb)
		{
			int result = argb;
			// For example, with restricted true and keyValue K, an input of exactly K returns
			// replaceValue and every other input is returned unchanged; with restricted false,
			// every input is returned as is.
			if (restricted && argb == keyValue)
			{
				result = replaceValue;
			}
			return result;
		}
	}
