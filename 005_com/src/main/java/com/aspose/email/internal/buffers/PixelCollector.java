/*
 * Gathers pixels delivered region by region during an image read into one int array laid out as
 * rows of the region given at construction. When a delivered region equals that target, the
 * delivered buffer itself is kept. Otherwise the array is allocated on first need, and the
 * delivered rows are copied in at their offset from the target's top-left corner. getPixels
 * returns what was built, or null if nothing has been stored.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.errors.RasterException;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.system.exceptions.OverflowException;

class PixelCollector implements PixelOperation
{
	private int[] pixels;
	/**
	 * Target region; its width is the row length of the collected array.
	 */
	private Rectangle2 region = new Rectangle2();

	public PixelCollector(Rectangle2 outputRegion)
	{
		outputRegion.copyTo(region);
	}

	public int[] getPixels()
	{
		return pixels;
	}

	@Override
	public void process(Rectangle2 region, int[] buffer, PixelPoint colorTableIndex, PixelPoint clipRectIndex)
	{
		if (region.equals((ArrayHelper.box(this.region))))
		{
			this.pixels = buffer;
		}
		else
		{
			Rectangle2 inter = Rectangle2.union(this.region.copy(), region.copy()).copy();
			if ((inter.getWidth() <= 0) || (inter.getHeight() <= 0))
			{
				return;
			}
			if (this.pixels == null)
			{
				try
				{
					// Size is the target's width times its height, computed through a 64-bit
					// value. An overflow or a failed allocation is reported as a RasterException.
					this.pixels = new int[(int)((ArrayHelper.toInt64(this.region.getWidth(), 9) * this.region.getHeight()))];
				}
				catch (OutOfMemoryError e)
				{
					throw new RasterException(StringResource.get(""));
				}
				catch (OverflowException e)
				{
					throw new RasterException(StringResource.get(""));
				}
			}
			if ((region.getLeft() == this.region.getLeft()) && (region.getRight() == this.region.getRight()))
			{
				// Same columns: the rows can be copied as one block
				int position = 0;
				// Example: in a 100-wide target, a region starting 3 rows below the target's top
				// lands at element 300. A region starting above the top instead skips that many
				// elements of the source.
				int offset = (region.getTop() - this.region.getTop()) * this.region.getWidth();
				if (offset < 0)
				{
					position = offset * -1;
					offset = 0;
				}
				System.arraycopy(buffer, position, this.pixels, offset, (inter.getWidth() * inter.getHeight()));
			}
			else
			{
				// Rows are copied one at a time. spos is where the first overlapping pixel sits in
				// buffer, and dx and dy are where it lands in pixels. Example: a 20-wide region 2
				// rows above and 5 columns left of the target gives spos 2*20+5 = 45, landing at
				// (0,0).
				int spos = 0;
				int dy = region.getTop() - this.region.getTop();
				if (dy < 0)
				{
					spos = (this.region.getTop() - region.getTop()) * region.getWidth();
					dy = 0;
				}
				int dx = region.getLeft() - this.region.getLeft();
				if (dx < 0)
				{
					spos = spos + (dx * -1);
					dx = 0;
				}
				for (int i = 0; i < inter.getHeight(); i++)
				{
					// Source rows step by the delivered region's width; destination rows step by
					// the target's width.
					int position = spos + (i * region.getWidth());
					int offset = ((dy++) * this.region.getWidth()) + dx;
					System.arraycopy(buffer, position, this.pixels, offset, inter.getWidth());
				}
			}
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringResource {
        static String get(String value) {
            return value;
        }
    }
}
