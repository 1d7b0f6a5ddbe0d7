/*
 * Mutable integer rectangle stored as a top-left corner plus width and height, with the right and
 * bottom edges worked out on each call. It offers an overlap calculation, point and rectangle hit
 * tests, in-place moves, and value copies. equals and hashCode both use the four fields, so
 * rectangles with the same corner and size compare equal.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Struct;

public class Rectangle2 extends Struct {
    /**
     * A single shared instance, returned by getEmpty and by union when there is no overlap, so all
     * such callers get the same object.
     */
    private static final Rectangle2 EMPTY = new Rectangle2();

    private int X;
    private int Y;
    private int Width;
    private int Height;

    public Rectangle2() {
        this.X = 0;
        this.Y = 0;
        this.Width = 0;
        this.Height = 0;
    }

    public Rectangle2(int x, int y, int width, int height) {
        X = x;
        Y = y;
        Width = width;
        Height = height;
    }

    public Rectangle2(PixelPoint pos, Size size) {
        X = pos.getPosX();
        Y = pos.getPosY();
        Width = size.getWidth();
        Height = size.getHeight();
    }

    public static Rectangle2 getEmpty() {
        return EMPTY;
    }

    public PixelPoint getLocation() {
        return new PixelPoint(getX(), getY());
    }

    public int getX() {
        return X;
    }

    public void setX(int value) {
        X = value;
    }

    public int getY() {
        return Y;
    }

    public void setY(int value) {
        Y = value;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int value) {
        Width = value;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int value) {
        Height = value;
    }

    public int getLeft() {
        return X;
    }

    public int getTop() {
        return Y;
    }

    /**
     * Exclusive edge: x 2 with width 3 gives 5, and contains treats column 5 as outside.
     */
    public int getRight() {
        return getX() + getWidth();
    }

    public int getBottom() {
        return getY() + getHeight();
    }

    /**
     * All four fields must be zero, so a zero-size rectangle at (5,5) is not empty.
     */
    public boolean isEmpty(){
        return Height == 0 && Width == 0 && X == 0 && Y == 0;
    }

    /**
     * Returns the overlapping area of a and b. For a=(0,0,4,4) and b=(2,2,4,4), x1=2, x2=4, y1=2,
     * y2=4, giving (2,2,2,2). Rectangles that only touch give a zero-width or zero-height result;
     * rectangles that do not meet give EMPTY.
     */
    public static Rectangle2 union(Rectangle2 a, Rectangle2 b) {
        int x1 = MathUtil.max(a.getX(), b.getX());
        int x2 = MathUtil.min(a.getX() + a.getWidth(), b.getX() + b.getWidth());
        int y1 = MathUtil.max(a.getY(), b.getY());
        int y2 = MathUtil.min(a.getY() + a.getHeight(), b.getY() + b.getHeight());

        if (x2 >= x1 && y2 >= y1) {
            return new Rectangle2(x1, y1, x2 - x1, y2 - y1);
        }
        return Rectangle2.EMPTY;
    }

    public static boolean areEqual(Rectangle2 a, Rectangle2 b) {
        return a.getX() == b.getX() && a.getY() == b.getY() && a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight();
    }

    /**
     * Works out width and height from the edges with no ordering check, so right below left gives
     * a negative width.
     */
    public static Rectangle2 fromLTRB(int left, int top, int right, int bottom) {
        return new Rectangle2(left, top, right - left, bottom - top);
    }

    /**
     * Half-open test: for (0,0,4,4), the point (3,3) is inside and (4,3) is not.
     */
    public boolean contains(int x, int y) {
        return getX() <= x && x < getX() + getWidth() && getY() <= y && y < getY() + getHeight();
    }

    /**
     * Uses strict comparisons, so rectangles that only share an edge do not intersect, even though
     * union returns a zero-size rectangle for them.
     */
    public boolean intersects(Rectangle2 rect) {
        return rect.getX() < getX() + getWidth()
                && getX() < rect.getX() + rect.getWidth()
                && rect.getY() < getY() + getHeight()
                && getY() < rect.getY() + rect.getHeight();
    }

    public void offset(PixelPoint pos) {
        offset(pos.getPosX(), pos.getPosY());
    }

    /**
     * Moves this rectangle in place; width and height stay the same.
     */
    public void offset(int x, int y) {
        setX(getX() + x);
        setY(getY() + y);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rectangle2)) {
            return false;
        }
        Rectangle2 cmp = ((Rectangle2) o).copy();
        return cmp.getX() == this.getX() && cmp.getY() == this.getY()
                && cmp.getWidth() == this.getWidth() && cmp.getHeight() == this.getHeight();
    }

    @Override
    public int hashCode() {
        // Rotates Y by 13 bits, width by 26 and height by 7 before XOR-ing with X; >> keeps the
        // sign, so negative values fill the high bits with ones.
        return this.getX() ^ (this.getY() << 13 | this.getY() >> 19)
                ^ (this.getWidth() << 26 | this.getWidth() >> 6)
                ^ (this.getHeight() << 7 | this.getHeight() >> 25);
    }

    @Override
    public String toString() {
        // Formats with the user's culture, so the text can differ between machines.
        return StringHelper.format(
                CultureInfo.getUserCulture(),
                StringDecryptorF.decryptString(""),
                new Object[] {X, Y, Width, Height});
    }

    /**
     * Overwrites all four fields of dest; dest must not be null.
     */
    public void copyTo(Rectangle2 dest) {
        dest.Height = Height;
        dest.Width = Width;
        dest.X = X;
        dest.Y = Y;
    }

    public Rectangle2 copy() {
        final Rectangle2 dest = new Rectangle2();
        this.copyTo(dest);
        return dest;
    }

    public Object clone() {
        return copy();
    }

    @Override public Object Clone() {
        return copy();
    }

    /**
     * Throws ClassCastException if copy is not a Rectangle2.
     */
    @Override public void CloneTo(Object copy) {
        copyTo((Rectangle2)copy);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptorF {
        static String decryptString(String value) {
            return value;
        }
    }
}
