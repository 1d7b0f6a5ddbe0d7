/*
 * Splits a rectangle into pieces and hands each piece, as a copy, to a TileOperation. If applying
 * a piece throws OutOfMemoryError, that piece is halved and both halves are retried. splitRegion
 * queues the whole rectangle as one piece. splitWithinBounds first checks the rectangle against a
 * maximum width and height, then queues full-width one-row strips grouped by interlace pass. Both
 * methods go through subdivide, which checks the operation and the rectangle's size and origin. It
 * then drains a list used as a work queue whose head is the next piece to apply.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.TileOperation;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ImageTiler
{
	/**
	 * Rejects bounds whose bottom edge passes maxHeight or whose right edge passes maxWidth; an
	 * edge equal to the limit is accepted. The strips produced span columns 0 to maxWidth, not
	 * only the columns of the bounds.
	 */
	public static void splitWithinBounds(Rectangle2 bounds, int maxWidth, int maxHeight, TileOperation operation)
	{
		if (bounds.getBottom() > maxHeight)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
					StringDecoder.decode(""));
		}
		if (bounds.getRight() > maxWidth)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
					StringDecoder.decode(""));
		}
		// subdivide reuses its bounds argument as the current piece and overwrites it through
		// copyTo for each queued entry.
		subdivide(bounds.copy(), operation, 1, maxWidth, maxHeight);
	}

	public static void splitRegion(Rectangle2 bounds, TileOperation operation)
	{
		subdivide(bounds.copy(), operation, 0, 0, 0);
	}

	/**
	 * A constrain of 1 selects the interlaced strip layout; any other value queues bounds as a
	 * single piece. maxWidth and maxHeight are read only in the constrained case.
	 */
	private static void subdivide(Rectangle2 bounds, TileOperation operation, int constrain, int maxWidth, int maxHeight)
	{
		if (operation == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}
		if (bounds.getWidth() <= 0)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
		}
		if (bounds.getHeight() <= 0)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
		}
		if (bounds.getLeft() < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
		}
		if (bounds.getTop() < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
		}
		List runs = new List();
		if (constrain == 1)
		{
			// Number of interlace passes touched by the rows of the bounds
			int interlaceVpasses = 0;
			int bottom = bounds.getBottom();
			// A height below 8 is checked row by row to find the highest pass any row belongs to;
			// an odd row settles it at 4 at once. A height of 8 or more always contains an odd
			// row. Example: top 4, height 2 gives row 4 → pass 2, then row 5, being odd, gives 4.
			if (bounds.getHeight() < 8)
			{
				for (int y = bounds.getTop(); y < bottom; y++)
				{
					if (y % 2 == 1)
					{
						interlaceVpasses = 4;
						break;
					}
					else if (y % 4 == 2)
					{
						interlaceVpasses = 3;
					}
					else if (y % 8 == 4)
					{
						interlaceVpasses = MathUtil.max(interlaceVpasses, 2);
					}
					else if (y % 8 == 0)
					{
						interlaceVpasses = MathUtil.max(interlaceVpasses, 1);
					}
				}
			}
			else
			{
				interlaceVpasses = 4;
			}
			// Odd rows are taken from row 1 up to the bounds' bottom. Once a pass is included,
			// bottom becomes maxHeight, so every lower pass covers the whole image height.
			if (interlaceVpasses == 4)
			{
				for (int dy = 1; dy < bottom; dy = dy + 2)
				{
					runs.addItem((new Rectangle2(0, dy, maxWidth, 1)));
				}
				bottom = maxHeight;
			}
			if (interlaceVpasses >= 3)
			{
				// Each lower pass is inserted at the front in increasing row order. With maxHeight
				// 8 and all four passes, the queue ends as rows 0, 4, 2, 6, 1, 3, 5, 7.
				int dy = 0;
				for (int y = 2; y < bottom; y = y + 4)
				{
					runs.insertItem((dy++), (new Rectangle2(0, y, maxWidth, 1)));
				}
				bottom = maxHeight;
			}
			if (interlaceVpasses >= 2)
			{
				int dy = 0;
				for (int y = 4; y < bottom; y = y + 8)
				{
					runs.insertItem((dy++), (new Rectangle2(0, y, maxWidth, 1)));
				}
				bottom = maxHeight;
			}
			if (interlaceVpasses >= 1)
			{
				int dy = 0;
				for (int y = 0; y < bottom; y = y + 8)
				{
					runs.insertItem((dy++), (new Rectangle2(0, y, maxWidth, 1)));
				}
			}
		}
		else
		{
			// Unconstrained: the rectangle is processed whole unless memory runs out.
			runs.addItem((bounds.copy()));
		}
		// The loop ends once the queue is empty. A piece that fails is replaced by its two halves
		// at the head of the queue, so those halves run next.
		while (runs.size() > 0)
		{
			try
			{
				((Rectangle2)runs.get_Item(0)).copyTo(bounds);
				// The piece is removed before apply, so a failed piece is never retried whole;
				// bounds still holds it for the split below.
				runs.removeAt(0);
				operation.apply(bounds.copy());
			}
			catch (OutOfMemoryError e)
			{
				// Split the failed region in two halves and retry them
				int potentialWidth = bounds.getWidth();
				int potentialHeight = bounds.getHeight();
				// Height is halved first. Width is halved only for a one-row piece, and a 1×1
				// piece rethrows the error. Example: 10×5 splits into 10×2 on top and 10×3 below;
				// 7×1 splits into 3×1 and 4×1 side by side.
				if (potentialHeight > 1)
				{
					potentialHeight /= 2;
				}
				else if (potentialWidth == 1)
				{
					throw e;
				}
				else
				{
					potentialWidth /= 2;
				}
				Rectangle2 upper = new Rectangle2(bounds.getLeft(), bounds.getTop(), potentialWidth, potentialHeight);
				new Rectangle2();
				Rectangle2 lower;
				if (bounds.getHeight() != potentialHeight)
				{
					int lowerOffset = bounds.getTop() + potentialHeight;
					lower = new Rectangle2(bounds.getLeft(), lowerOffset, potentialWidth, bounds.getHeight()
							- potentialHeight);
				}
				else
				{
					int lowerOffset = bounds.getLeft() + potentialWidth;
					lower = new Rectangle2(lowerOffset, bounds.getTop(), bounds.getWidth() - potentialWidth,
							potentialHeight);
				}
				// The top or left half goes to index 0 and the other half to index 1, so both run
				// before any older queue entry.
				runs.insertItem(0, (upper.copy()));
				runs.insertItem(1, (lower.copy()));
			}
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
