package com.aspose.email.internal.dithering;

import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.internal.buffers.BufferFactory;
import com.aspose.email.internal.buffers.PixelBuffer;
import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.imaging.Palette;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.system.Array;

/**
**Provides simple error-diffusion dithering (as in halftoning but with full color).
**.*/
public class ErrorDiffusionDitherer extends DitherBase
{
	private final PixelOperation outputSink;

	//used to put multiple scanlines into output rect.
	private final int[] outputBuffers;

	//these are two sliding rows of pixels, they have a 1 pixel
	//pad at the beginning and end so we can do error diffusion to those pixels
	//without having to check bounds.
	private final int[] rowPrev;
	private final int[] rowCurr;

	//copy of the palette entries, indexed by the color index.
	private final int[] paletteTable;

	private int outCount;

	private Rectangle2 outWindow;

	private int rowCount;

	public ErrorDiffusionDitherer(int width, int height, Rectangle2 window, int bpp, Palette pal, PixelOperation sink, boolean restricted, int initialKey, int initialReplace) 
	{
		super(width, height, bpp, window.copy(), sink, restricted, initialKey, initialReplace, pal);
				this.outWindow = new Rectangle2();
		outputSink = sink;

		//rowPrev and rowCurr are two rows of pixel values..
		//they are two pixels wider than the image width for the sake of
		//boundary conditions performing error diffusion..
		rowPrev = new int[width + 2];
		rowCurr = new int[width + 2];

		final PixelBuffer og = BufferFactory.create(window.copy());
		if (og.getBounds().getHeight() < 1 || og.getBounds().getWidth() < 1)
		{
			throw new ImageException(ErrorStrings.getError(""));
		}
		outputBuffers = og.getData();
		og.getBounds().copyTo(outWindow);

		//copy the palette entries used to look up the nearest colors.
		paletteTable = new int[palette.getEntryCount()];
		NumberParser.blockCopy(Array.boxing(palette.getEntries()), 0, Array.boxing(paletteTable), 0, palette.getEntryCount() << 2);
	}

	@Override
	public void process(Rectangle2 rect, int[] array, PixelPoint p1, PixelPoint p2)
	{
		int position = 0;
		int rectWidth = rect.getWidth();
		int rectHeight = rect.getHeight();
		int rectTop = rect.getTop();
		int rectLeft = rect.getLeft();
		boolean isFinishRow = rect.getRight() == getWidth();
		int arrayLen;

		boolean padTrailingRow = false;
		while (position < (arrayLen = rectWidth * rectHeight) || padTrailingRow)
		{
			int processLen = MathUtil.min(getWidth(), rectWidth);
			int[] row = rowCurr;
			//the first row goes into the previous-row buffer
			if (rowCount == 0)
			{
				row = rowPrev;
			}
			if (padTrailingRow)
			{
				for (int i = 0; i < row.length; i++)
				{
					row[i] = replaceValue;
				}
			}
			else
			{
				//pad on right and left
				row[0] = replaceValue;
				row[getWidth() + 1] = replaceValue;
				NumberParser.blockCopy(Array.boxing(array), position << 2, Array.boxing(row), (rectLeft + 1) << 2, processLen << 2);
			}
			position += processLen;
			if (isFinishRow)
			{
				rowCount++;

				//two rows are needed before error diffusion can run.
				if (rowCount < 2)
				{
					continue;
				}

				diffuseError(rowPrev, rowCurr);

				int rowIndex = (position / rectWidth - 2) + rectTop;
				emitRow(rowIndex);

				if (rowIndex == (window.getBottom() - 1) || rowIndex == (getHeight() - 1))
				{
					break;
				}

				Array.copy(Array.boxing(rowCurr), Array.boxing(rowPrev), rowPrev.length); //swap current row of pixels into prev

				padTrailingRow = rowIndex == getHeight() - 2;
			}
		}
		flushOutput();
	}

	private void emitRow(int row)
	{
		Rectangle2 rowRect = new Rectangle2(0, row, getWidth(), 1);
		Rectangle2 clip = Rectangle2.union(window.copy(), rowRect.copy()).copy();
		if (clip.getWidth() <= 0 || clip.getHeight() <= 0)
		{
			return;
		}
		//if output window width is equal to the window width, I can optimize. as contiguous data
		if (outWindow.getWidth() == window.getWidth())
		{
			flushOutput();
			int offset = outCount * outWindow.getWidth();
			int copyWidth = outWindow.getWidth();
			NumberParser.blockCopy(Array.boxing(rowPrev), (window.getLeft() + 1) << 2, Array.boxing(outputBuffers), offset << 2, copyWidth << 2);
			outCount++;
		}
		else
		{
			//write the row out in chunks no wider than the output window.
			int curLeft = window.getLeft();
			int curRight = window.getRight();
			int copyWidth = outWindow.getWidth();
			int copyLen = MathUtil.min(curRight - curLeft, copyWidth);
			while (copyLen > 0)
			{
				NumberParser.blockCopy(Array.boxing(rowPrev), (curLeft + 1) << 2, Array.boxing(outputBuffers), 0, copyLen << 2);
				Rectangle2 tempOut = new Rectangle2(curLeft, outWindow.getTop(), copyLen, 1);
				outputSink.process(tempOut.copy(), outputBuffers, tempOut.getLocation().duplicate(), new PixelPoint(tempOut.getRight(), tempOut.getBottom()));
				curLeft += copyLen;
				copyLen = MathUtil.min(curRight - curLeft, copyWidth);
			}

			outWindow.offset(0, 1);
		}
	}

	private void flushOutput()
	{
		if (outCount >= outWindow.getHeight())
		{
			Rectangle2 outValidRegion = new Rectangle2(window.getLeft(), outWindow.getTop(), outWindow.getWidth(), outWindow.getHeight());
			outputSink.process(outValidRegion.copy(), outputBuffers, outValidRegion.getLocation().duplicate(), new PixelPoint(outWindow.getRight(), outWindow.getBottom()));
			outWindow.offset(0, outCount);
			if (outWindow.getBottom() > window.getBottom())
			{
				Rectangle2.fromLTRB(outWindow.getLeft(), outWindow.getTop(), outWindow.getRight(), window.getBottom()).copyTo(outWindow);
			}
			outCount = 0;
		}
	}

	private void diffuseError(int[] prev, int[] curr)
	{
		//distribute the quantization error to the neighbouring pixels (weights 7, 3, 5, 1 over 16)
		for (int i = 1; i < getWidth() + 1; i++)
		{
			int orig = prev[i];
			int origt = prev[i + 1];
			int origbl = curr[i - 1];
			int origb = curr[i];
			int origbr = curr[i + 1];
			if (restricted && (orig == keyValue || origt == keyValue || origb == keyValue || origbl == keyValue || origbr == keyValue))
			{
				continue;
			}

			final int newFinalColor = mapKey(paletteTable[colorIndex.findNearestIndex(orig)]);
			//channels of the mapped color and of the original color
			int newr = (newFinalColor >> 16) & 0xFF;
			int newg = (newFinalColor >> 8) & 0xFF;
			int newb = newFinalColor & 0xFF;
			int origr = (orig >> 16) & 0xFF;
			int origg = (orig >> 8) & 0xFF;
			int origBlue = orig & 0xFF;

			double errr = (origr - newr) / 16.0d;
			double errg = (origg - newg) / 16.0d;
			double errb = (origBlue - newb) / 16.0d;

			prev[i] = newFinalColor;
			int formula = 0xff000000 | (clampColor(TypeCasts.convertTo(Double.valueOf((origt >> 16 & 0xff) + 7.0d * errr), 14)) << 16) | (clampColor(TypeCasts.convertTo(Double.valueOf((origt >> 8 & 0xff) + 7.0d * errg), 14)) << 8) | clampColor(TypeCasts.convertTo(Double.valueOf((origt & 0xff) + 7.0d * errb), 14));
			prev[i + 1] = mapKey(formula);
			int formula2 = 0xff000000 | (clampColor(TypeCasts.convertTo(Double.valueOf((origbl >> 16 & 0xff) + 3.0d * errr), 14)) << 16) | (clampColor(TypeCasts.convertTo(Double.valueOf((origbl >> 8 & 0xff) + 3.0d * errg), 14)) << 8) | clampColor(TypeCasts.convertTo(Double.valueOf((origbl & 0xff) + 3.0d * errb), 14));
			curr[i - 1] = mapKey(formula2);
			int formula3 = 0xff000000 | (clampColor(TypeCasts.convertTo(Double.valueOf((origb >> 16 & 0xff) + 5.0d * errr), 14)) << 16) | (clampColor(TypeCasts.convertTo(Double.valueOf((origb >> 8 & 0xff) + 5.0d * errg), 14)) << 8) | clampColor(TypeCasts.convertTo(Double.valueOf((origb & 0xff) + 5.0d * errb), 14));
			curr[i] = mapKey(formula3);
			int formula4 = 0xff000000 | (clampColor(TypeCasts.convertTo(Double.valueOf((origbr >> 16 & 0xff) + errr), 14)) << 16) | (clampColor(TypeCasts.convertTo(Double.valueOf((origbr >> 8 & 0xff) + errg), 14)) << 8) | clampColor(TypeCasts.convertTo(Double.valueOf((origbr & 0xff) + errb), 14));
			curr[i + 1] = mapKey(formula4);
		}
	}

	private int clampColor(int v)
	{
		return MathUtil.max(0, MathUtil.min(0xff, v));
	}

}
