/*
 * Integer width and height pair with value equality. It has no setters, so copyTo, and CloneTo
 * through it, is the only shown way to change an existing instance. EMPTY holds the zero size.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Struct;

public class Size extends Struct {
    private static final Size EMPTY = new Size();

    private int width;
    private int height;

    public Size()  {
        this.width = 0;
        this.height = 0;
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Size)) {
            return false;
        }
        Size cmp = ((Size) o).copy();
        return cmp.width == this.width && cmp.height == this.height;
    }

    @Override
    public int hashCode() {
        // Plain XOR gives Size(3,5) and Size(5,3) the same hash, and every square size hashes to
        // 0.
        return this.width ^ this.height;
    }

    @Override
    public String toString() {
        // Formats with the user's culture, so the text can differ between machines.
        return StringHelper.format(
                CultureInfo.getUserCulture(),
                ByteConverter.StringDecryptor.decryptString(""),
                new Object[] {width, height});
    }

    /**
     * Overwrites dest in place; dest must not be null.
     */
    public void copyTo(Size dest) {
        dest.width = this.width;
        dest.height = this.height;
    }

    public Size copy() {
        final Size dest = new Size();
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
     * Throws ClassCastException if copy is not a Size.
     */
    @Override public void CloneTo(Object copy) {
        copyTo((Size)copy);
    }
}
