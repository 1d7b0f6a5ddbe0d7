/*
 * Mutable integer rectangle stored in a java.awt.Rectangle, with equality on x, y, width and
 * height, and copy, clone and Clone all building a new instance through copyTo.
 */
package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Struct;

import java.awt.Rectangle;

public class RectangleStruct extends Struct {
    /**
     * Both constructors create it, and the setters write its fields directly.
     */
    private Rectangle bounds;

    public RectangleStruct() {
        bounds = new Rectangle();
    }

    public RectangleStruct(int x, int y, int width, int height) {
        bounds = new Rectangle(x, y, width, height);
    }

    public int getHeight() {
        return this.bounds.height;
    }

    public void setHeight(int value) {
        this.bounds.height = value;
    }

    public int getWidth() {
        return this.bounds.width;
    }

    public void setWidth(int value) {
        this.bounds.width = value;
    }

    public int getX() {
        return this.bounds.x;
    }

    public void setX(int value) {
        this.bounds.x = value;
    }

    public int getY() {
        return this.bounds.y;
    }

    public void setY(int value) {
        this.bounds.y = value;
    }

    /**
     * Zero rectangle from the no-argument constructor, shared by every user of this field.
     */
    public static RectangleStruct EMPTY = new RectangleStruct();

    @Override
    public int hashCode() {
        // Java precedence makes this (height + width) XOR (x + y); 10 by 20 at 1,2 gives 30 ^ 3 =
        // 29, and equal rectangles always hash alike.
        return getHeight() + getWidth() ^ getX() + getY();
    }

    @Override
    public String toString() {
        // Arguments go to the format in the order x, y, width, height.
        return StringUtil.format(EncodedStrings.decode(""),
                new Object[] { Integer.valueOf(this.getX()),
                        Integer.valueOf(this.getY()),
                        Integer.valueOf(this.getWidth()),
                        Integer.valueOf(this.getHeight()) });
    }

    public void copyTo(RectangleStruct target) {
        // Overwrites all four fields of target; a null target throws NullPointerException.
        target.setX(this.getX());
        target.setY(this.getY());
        target.setWidth(this.getWidth());
        target.setHeight(this.getHeight());
    }

    public RectangleStruct copy() {
        RectangleStruct ceva = new RectangleStruct();
        this.copyTo(ceva);
        return ceva;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean sameBounds(RectangleStruct obj) {
        return obj.getX() == this.getX()
                && obj.getY() == this.getY()
                && obj.getWidth() == this.getWidth()
                && obj.getHeight() == this.getHeight();
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here; with them off the reference check
        // below returns false.
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, obj)) {
            return true;
        }
        // Subclasses are accepted and compared by bounds alone.
        if (!(obj instanceof RectangleStruct)) {
            return false;
        }
        return sameBounds((RectangleStruct) obj);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object value) {
        // Casts, so a value that is not a RectangleStruct throws ClassCastException.
        this.copyTo((RectangleStruct) value);
    }
}
