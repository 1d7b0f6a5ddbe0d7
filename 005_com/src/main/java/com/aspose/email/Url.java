/*
 * Pairs a category with an href and gives the pair value semantics. Equality compares the toString
 * text formatted from both parts, while hashing and ordering use the href alone. The static
 * op_Equality and op_Inequality helpers wrap equals with null handling. The overloaded
 * hashCode(Object) and equals(Object, Object) check their arguments before delegating to the
 * single-argument versions.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

/** 
 <p>Represents a single URL.
 <b>Url</b> consists of a <b>UrlCategory</b> object and an href.</p>
*/
public class Url implements Comparable
{
    /** 
     <p>Gets or sets a Boolean value indicating if this is the preferred
     <b>Url</b>.</p>
    */
    private boolean prefered;

    public boolean getPrefered()
    {
        return prefered;
    }

    public void setPrefered(boolean value)
    {
        prefered = value;
    }

    private UrlCategory category;

    /** 
     <p>Gets or sets the <b>UrlCategory</b>.</p>
    */
    public UrlCategory getCategory()
    {
        return category;
    }

    public void setCategory(UrlCategory value)
    {
        category = value;
    }

    private String href;

    /** 
     <p>Gets or sets the href to be associated with the <b>UrlCategory</b>.</p>
    */
    public String getHref()
    {
        return href;
    }

    public void setHref(String value)
    {
        href = value;
    }

    /** 
     Returns a string that represents the current <b>Url</b> object,
     built from its category and href.
     @return A string that represents the current <b>Url</b>.
    */
    @Override
    public String toString()
    {
        return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{getCategory(), getHref()});
    }

    /**
     * Uses the identity hash when href is null; otherwise two Urls with the same href hash alike
     * whatever their categories.
     */
    @Override
    public int hashCode()
    {
        return getHref() == null
            ? super.hashCode()
            : getHref().hashCode();
    }

    /**
     * Throws on a null or non-Url argument; otherwise returns the argument's own hashCode, not
     * this object's.
     */
    public int hashCode(Object obj)
    {
        if (obj == null)
        {
            throw new AsposeArgumentNullException(FormatStrings.decode(""));
        }

        if (!(ArrayHelper.isInstanceOf(obj, com.aspose.email.Url.class)))
        {
            throw new AsposeArgumentException(FormatStrings.decode(""));
        }

        return obj.hashCode();
    }

    /**
     * Compares the strings toString formats from category and href; a non-Url argument returns
     * false rather than throwing.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (!(ArrayHelper.isInstanceOf(obj, com.aspose.email.Url.class)))
        {
            return false;
        }

        return StringHelper.equalsNullSafe(toString(), obj.toString());
    }

    /**
     * The same reference, including both null, returns true, and exactly one null returns false.
     * Only objA is type-checked, so a non-Url objA throws while a non-Url objB reaches
     * objA.equals.
     */
    public boolean equals(Object objA, Object objB)
    {
        if (objA == objB)
        {
            return true;
        }

        if (objA == null || objB == null)
        {
            return false;
        }

        if (!(ArrayHelper.isInstanceOf(objA, com.aspose.email.Url.class)))
        {
            throw new AsposeArgumentException(CipherStrings.decrypt(""));
        }

        return objA.equals(objB);
    }

    /**
     * Two nulls are equal and one null is not; otherwise equals decides.
     */
    public static boolean op_Equality(com.aspose.email.Url urlA, com.aspose.email.Url urlB)
    {
        if (urlA == null && urlB == null)
        {
            return true;
        }

        if (urlA == null || urlB == null)
        {
            return false;
        }

        return urlA.equals(urlB);
    }

    public static boolean op_Inequality(com.aspose.email.Url urlA, com.aspose.email.Url urlB)
    {
        return !op_Equality(urlA, urlB);
    }

    /**
     * A null argument returns 1, placing this Url after null, and a non-Url throws. Urls are
     * ordered by href only, so two Urls with the same href and different categories compare as 0.
     */
    @Override
    public int compareTo(Object value)
    {
        if (value == null)
        {
            return 1;
        }

        if (!(ArrayHelper.isInstanceOf(value, com.aspose.email.Url.class)))
        {
            throw new AsposeArgumentException(ExceptionMessages.decode(""));
        }

        com.aspose.email.Url url = (com.aspose.email.Url)value;
        return StringHelper.compare(this.getHref(), url.getHref(), (short)3);
    }

}
