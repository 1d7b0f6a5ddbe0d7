package com.aspose.email.internal.coding;

import com.aspose.email.internal.imaging3.Rectangle;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts decoded runs of white and black pixels into the pixels of a region (32-bit ARGB), row by row, and keeps the run
 * lengths of the last finished row (white, black, white, ...) as the reference of the next 2-D coded row.
 */
public class PixelRunWriter
{
	private static final int WHITE = 0xFFFFFFFF;
	private static final int BLACK = 0xFF000000;

	private final Rectangle bounds;
	private final int width;
	private final int rowBytes;
	private final boolean whiteIsZero;
	private final int[] pixels;
	private int row;
	private int column;
	private int color;
	private final List<Integer> runs = new ArrayList<Integer>();
	private int[] lastRuns;

	public PixelRunWriter(Rectangle bounds, int width, int rowBytes, boolean whiteIsZero)
	{
		this.bounds = bounds;
		this.width = width;
		this.rowBytes = rowBytes;
		this.whiteIsZero = whiteIsZero;
		this.pixels = new int[bounds.getWidth() * bounds.getHeight()];
		// Before any row is finished the reference is one white run over the full width.
		this.lastRuns = new int[] { width, 0 };
	}

	/** Whether a zero sample is white (photometric 0). */
	public boolean isWhiteZero()
	{
		return whiteIsZero;
	}

	public int getRowBytes()
	{
		return rowBytes;
	}

	/** The image row being written. */
	public int getRow()
	{
		return row;
	}

	/** Starts writing at the beginning of the given row. */
	public void setRow(int value)
	{
		// Runs of a row left unfinished are dropped without becoming the reference.
		row = value;
		column = 0;
		color = 0;
		runs.clear();
	}

	public int getColumn()
	{
		return column;
	}

	/** 0 white, 1 black. */
	public int getColor()
	{
		return color;
	}

	public void toggleColor()
	{
		color ^= 1;
	}

	/** Writes a run of the current colour. */
	public void writeRun(int length)
	{
		int argb = (color == 0) == whiteIsZero ? WHITE : BLACK;
		// Pixels past the width are dropped, but the full length is still recorded in the runs.
		for (int i = 0; i < length && column < width; i++, column++)
		{
			put(column, row, argb);
		}
		// Even places hold colour-0 runs, odd places colour-1 runs. Example: colour 0 run 5 gives
		// [5]; colour 1 run 3 gives [5, 3]; another colour-1 run of 2 makes [5, 5]; starting with
		// colour 1 gives [0, length].
		if (runs.size() % 2 == color)
		{
			runs.add(length);
		}
		else if (runs.isEmpty())
		{
			runs.add(0);
			runs.add(length);
		}
		else
		{
			runs.set(runs.size() - 1, runs.get(runs.size() - 1) + length);
		}
	}

	private void put(int x, int y, int argb)
	{
		int rx = x - bounds.getX();
		int ry = y - bounds.getY();
		// x and y are image coordinates; pixels outside the region are dropped.
		if (rx >= 0 && ry >= 0 && rx < bounds.getWidth() && ry < bounds.getHeight())
		{
			pixels[ry * bounds.getWidth() + rx] = argb;
		}
	}

	/** Ends the row: its runs (evened out to white/black pairs) become the reference; the next row starts white. */
	public void endRow()
	{
		if (column < width)
		{
			// The rest of the row takes the current colour, not always colour 0.
			writeRun(width - column);
		}
		if (runs.size() % 2 != 0)
		{
			// Evened to pairs, then two zero runs end the list. Example: [3, 7] becomes [3, 7, 0,
			// 0].
			runs.add(0);
		}
		runs.add(0);
		runs.add(0);
		lastRuns = new int[runs.size()];
		for (int i = 0; i < lastRuns.length; i++)
		{
			lastRuns[i] = runs.get(i);
		}
		runs.clear();
		row++;
		column = 0;
		color = 0;
	}

	/** The run lengths of the last finished row (all white before the first). */
	public int[] getReferenceRuns()
	{
		return lastRuns;
	}

	/** Fills from the current place up to (not including) the given row with the fill value. */
	public void fillRows(int toRow, int value)
	{
		// Writes the value straight into the pixels without runs, so the reference runs stay those
		// of the last endRow.
		while (row < toRow)
		{
			for (; column < width; column++)
			{
				put(column, row, value);
			}
			row++;
			column = 0;
		}
		// Colour and runs reset even when no row was filled.
		color = 0;
		runs.clear();
	}

	public int[] getPixels()
	{
		return pixels;
	}
}
