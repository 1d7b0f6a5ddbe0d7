package com.aspose.email.internal.imaging;

import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;

import java.awt.Rectangle;

/**
 * Stores the location and size of a rectangular region.
 */
public class Bounds extends com.aspose.email.system.Struct {

    private Rectangle rectangle = new Rectangle();

    /**
     * Non-initializing constructor. Creates empty bounds, values need to be set later.
     */
    public Bounds() {

    }

    /**
     * Constructor sets initial values as defined in parameters.
     * @param x - X-coordinate of the upper left corner of the rectangle.
     * @param y - Y-coordinate of the upper left corner of the rectangle.
     * @param width - Width of rectangle
     * @param height - Height of rectangle
     */
    public Bounds(int x, int y, int width, int height) {
        rectangle = new Rectangle(x, y, width, height);
    }

    /**
     * Gets the height of the rectangle.
     * @return - Height of the rectangle
     */
    public int getHeight() {
        return rectangle.height;
    }

    /**
     * Sets the height of the rectangle.
     * @param value - Height of the rectangle
     */
    public void setHeight(int value) {
        rectangle.height = value;
    }

    /**
     * Gets the width of the rectangle.
     * @return - Width of the rectangle
     */    
    public int getWidth() {
        return rectangle.width;
    }

    /**
     * Sets the width of the rectangle.
     * @param value - Width of the rectangle
     */    
    public void setWidth(int value) {
        rectangle.width = value;
    }

    /**
     * Gets the x-coordinate of the upper left corner of the rectangle.
     * @return - X-coordinate of the upper left corner of the rectangle.
     */    
    public int getX() {
        return rectangle.x;
    }

    /**
     * Sets the x-coordinate of the upper left corner of the rectangle.
     * @param value - X-coordinate of the upper left corner of the rectangle.
     */    
    public void setX(int value) {
        rectangle.x = value;
    }

    /**
     * Gets the y-coordinate of the upper left corner of the rectangle.
     * @return - Y-coordinate of the upper left corner of the rectangle.
     */    
    public int getY() {
        return rectangle.y;
    }

    /**
     * Sets the y-coordinate of the upper left corner of the rectangle.
     * @param value - Y-coordinate of the upper left corner of the rectangle.
     */    
    public void setY(int value) {
        rectangle.y = value;
    }

    /// <summary>
    ///     Returns a hash code for these <see cref="Bounds"/>.
    /// </summary>
    /// <returns>
    ///     An integer value that specifies a hash value for these <see cref="Bounds"/>.
    /// </returns>
    @Override
    public int hashCode()
    {
        return this.getHeight() + this.getWidth() ^ this.getX() + this.getY();
    }

    /// <summary>
    ///     Returns a string containing the X, the Y, the Width and the Height of 
    ///     these <see cref="Bounds"/>.
    /// </summary>
    /// <returns>
    ///     A <c>String</c> containing the X, the Y, the Width and the Height of 
    ///     these <see cref="Bounds"/>.
    /// </returns>
    @Override
    public String toString()
    {
        return StringHelper.format(
                StringDecoder.decode(""),
                new Object[]{
                        this.getX(),
                        this.getY(),
                        this.getWidth(), 
                        this.getHeight()});
    }



    /// <summary>
    ///     Copies the X, the Y, the Width and the Height
    ///     of these <see cref="Bounds"/> into a given instance of <see cref="Bounds"/>.
    /// </summary>
    /// <param name="bounds">A value to copy the data to.</param>
    public void copyTo(Bounds bounds)
    {
    	bounds.setX(this.getX());
    	bounds.setY(this.getY());
    	bounds.setWidth(this.getWidth());
    	bounds.setHeight(this.getHeight());
    }

    /// <summary>
    /// Returns a copy of this <see cref="Bounds"/> object.
    /// </summary>
    /// <returns>new copy of <see cref="Bounds"/> object.</returns>
    public Bounds copy()
    {
        Bounds area = new Bounds();
        this.copyTo(area);
        return area;
    }

    /// <summary>
    /// Object.Clone override.
    /// </summary>
    /// <returns>object copy.</returns>
    @Override
    public Object clone()
    {
        return this.copy();
    }

    /// <summary>
    /// Compare two <see cref="Bounds"/> objects for equality(uses pixelwise accuracy).
    /// </summary>
    /// <param name="other"><see cref="Bounds"/> object to compare to.</param>
    /// <returns><value>true</value> if objects have the same parameters(see description), otherwise - <value>false</value></returns>
    private boolean sameBounds(Bounds other)
    {
        return other.getX() == this.getX() && 
               other.getY() == this.getY() &&
               other.getWidth() == this.getWidth() &&
               other.getHeight() == this.getHeight();
    }

    /// <summary>
    /// Compare two <see cref="Bounds"/> objects for equality.
    /// </summary>
    /// <param name="obj"><see cref="Bounds"/> object to compare to.</param>
    /// <returns><value>true</value> if objects have the same parameters(see description), otherwise - <value>false</value></returns>
    @Override
    public boolean equals(Object obj)
    {
    	assert obj != null;
        // Check for null values and compare run-time types.
        if (ObjectEquality.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectEquality.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof Bounds))
        	return false;
        return this.sameBounds((Bounds)obj);
    }

    /// <summary>
    /// Default object. All field have default(0) values.
    /// </summary>
    public static Bounds empty = new Bounds();

    /// <summary>
    /// Returns a copy of this object.
    /// </summary>
    /// <returns>object copy.</returns>
    @Override
    public Object Clone()
    {
    	return this.copy();
    }

    /// <summary>
    /// Copy parameter values to supplied object.
    /// </summary>
    /// <param name="o">Object to copy values to.</param>
    @Override
    public void CloneTo(Object o)
    {
    	this.copyTo((Bounds)o);
    }
}
