/*
 * Hands rectangular regions to a RegionHandler one at a time and retries any region that runs out
 * of memory as two smaller halves. split passes a copy of the whole rectangle. splitWithin first
 * checks that the rectangle fits the given width and height, then queues full-width single rows in
 * interlaced order: every 8th row from 0, then from 4, then every 4th from 2, then the odd rows.
 * Both go through splitTo, which always takes the next region from the front of its list.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.processing.RegionHandler;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class RegionSplitter
{

	public static void split(Rectangle rect, RegionHandler callback)
	{
		splitTo(rect.copy(), callback, 0, 0, 0);
	}

	public static void splitWithin(Rectangle rect, int width, int height, RegionHandler callback)
	{
		if (rect.getBottom() > height)
		{
			throw new ArgumentOutOfRangeException(w$h.i(""), w$h.i(""));
		}
		if (rect.getRight() > width)
		{
			throw new ArgumentOutOfRangeException(w$h.i(""), w$h.i(""));
		}
		splitTo(rect.copy(), callback, 1, width, height);
	}

	/**
	 * Rejects a null callback, an empty area or a negative origin before anything is queued. Mode
	 * 1 builds the interlaced row list; any other mode queues one copy of the area.
	 */
	private static void splitTo(Rectangle areaWithinBounds, RegionHandler callback, int mode, int boundsWidth, int boundsHeight)
	{
		if (callback == null)
		{
			throw new ArgumentNullException(r$t.I(""));
		}
		if (areaWithinBounds.getWidth() <= 0)
		{
			throw new ArgumentOutOfRangeException(r$t.I(""), r$t.I(""));
		}
		if (areaWithinBounds.getHeight() <= 0)
		{
			throw new ArgumentOutOfRangeException(r$t.I(""), r$t.I(""));
		}
		if (areaWithinBounds.getX() < 0)
		{
			throw new ArgumentOutOfRangeException(r$t.I(""), r$t.I(""));
		}
		if (areaWithinBounds.getY() < 0)
		{
			throw new ArgumentOutOfRangeException(r$t.I(""), r$t.I(""));
		}
		List rectangles = new List();
		if (mode == 1)
		{
			// prepare list of partial areas to be used first
			int pass = 0;
			int height = areaWithinBounds.getBottom();
			// Picks the latest pass whose rows the area touches. For example, an area covering
			// rows 0 to 2 sees row 0 (pass 1) and then odd row 1, which jumps to pass 4. Areas of
			// 8 or more rows always reach pass 4.
			if (areaWithinBounds.getHeight() < 8)
			{
				for (int y = areaWithinBounds.getY(); y < height; y++)
				{
					if (y % 2 == 1)
					{
						pass = 4;
						break;
					}
					else if (y % 4 == 2)
					{
						pass = 3;
					}
					else if (y % 8 == 4)
					{
						pass = DecimalMath.max(pass, 2);
					}
					else if (y % 8 == 0)
					{
						pass = DecimalMath.max(pass, 1);
					}
				}
			}
			else
			{
				pass = 4;
			}
			// Only the first pass that runs stops at the area's bottom; later passes cover the
			// whole bounds height. Each later pass inserts from index 0 so it lands ahead of the
			// earlier ones. With bottom 3 and bounds height 10, the order is rows 0, 8, 4, 2, 6,
			// 1.
			if (pass == 4)
			{
				for (int y = 1; y < height; y += 2)
				{
					rectangles.addItem(new Rectangle(0, y, boundsWidth, 1));
				}
				height = boundsHeight;
			}
			if (pass >= 3)
			{
				for (int i = 0, y = 2; y < height; i++, y += 4)
				{
					rectangles.insertItem(i, new Rectangle(0, y, boundsWidth, 1));
				}
				height = boundsHeight;
			}
			if (pass >= 2)
			{
				for (int i = 0, y = 4; y < height; i++, y += 8)
				{
					rectangles.insertItem(i, new Rectangle(0, y, boundsWidth, 1));
				}
				height = boundsHeight;
			}
			if (pass >= 1)
			{
				for (int i = 0, y = 0; y < height; i++, y += 8)
				{
					rectangles.insertItem(i, new Rectangle(0, y, boundsWidth, 1));
				}
			}
		}
		else
		{
			rectangles.addItem(areaWithinBounds.copy());
		}
		while (rectangles.size() > 0)
		{
			try
			{
				// use the rectangle, the next rectangle in the list is always at position 0
				Rectangle next = (Rectangle)rectangles.get_Item(0);
				// The entry is removed before the handler runs, so a failed region is replaced by
				// its halves and is not retried whole.
				next.copyTo(areaWithinBounds);
				rectangles.removeAt(0);
				callback.handle(areaWithinBounds.copy());
			}
			catch (OutOfMemoryError memoryException)
			{
				// Splits by height while it is above 1 and only then by width. For example, 10x5
				// becomes 10x2 plus a 10x3 overflow below, and a 5x1 row becomes 2x1 plus 3x1 to
				// its right.
				int width = areaWithinBounds.getWidth();
				int height = areaWithinBounds.getHeight();
				// split this rectangle into two - try this from the original size
				if (height > 1)
				{
					height /= 2;
				}
				else if (width == 1)
				{
					// 1 x 1 is as small as we go
					throw memoryException;
				}
				else
				{
					width /= 2;
				}

				Rectangle nextBase = new Rectangle(areaWithinBounds.getX(), areaWithinBounds.getY(), width, height);
				Rectangle overflow = new Rectangle();
				if (areaWithinBounds.getHeight() != height)
				{
					int y_ = areaWithinBounds.getY() + height;
					overflow = new Rectangle(areaWithinBounds.getX(), y_, width, areaWithinBounds.getHeight() - height);
				}
				else
				{
					int x = areaWithinBounds.getX() + width;
					overflow = new Rectangle(x, areaWithinBounds.getY(), areaWithinBounds.getWidth() - width, height);
				}
				// Puts both halves at the front so they are handled next, first half first, before
				// any rows queued earlier.
				rectangles.insertItem(0, nextBase.copy());
				rectangles.insertItem(1, overflow.copy());
			}
		}
	}
}
