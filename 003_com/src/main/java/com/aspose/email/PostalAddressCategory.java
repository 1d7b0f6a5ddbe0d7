package com.aspose.email;

import com.aspose.email.internal.objects.ObjectExtensions;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Postal address category.
 * @see PostalAddressCategory
 * */
public class PostalAddressCategory
{
  public static final String HOME_VALUE = HiddenStringDecoder.decode(new byte[]{});
  public static final String WORK_VALUE = HiddenStringDecoder.decode(new byte[]{});
  public static final String CUSTOM_VALUE = HiddenStringDecoder.decode(new byte[]{});
  private static final PostalAddressCategory home = new PostalAddressCategory(HOME_VALUE, StringFormatter.Empty);
  private static final PostalAddressCategory work = new PostalAddressCategory(WORK_VALUE, StringFormatter.Empty);
  private static final PostalAddressCategory custom = new PostalAddressCategory(CUSTOM_VALUE, StringFormatter.Empty);

  public static PostalAddressCategory getHome()
  {
    return home;
  }
  public static PostalAddressCategory getWork()
  {
    return work;
  }
  public static PostalAddressCategory getCustom()
  {
    return custom;
  }

  private final String value;
  private final String description;
  private final int hash;
  private final String displayName;

  /**
   * Initializes a new instance, which can contain arbitrary user defined category values and descriptions.
   * @see PostalAddressCategory#PostalAddressCategory(String,String)
   * 
   * @param value The contact category value.
   * @param description The contact category description.
   */
  PostalAddressCategory(String value, String description)
  {
    this.value = value;
    this.description = description;

    if (!CUSTOM_VALUE.equals(value))
    {
      this.displayName = value;
    }
    else
    {
      this.displayName = StringFormatter.isNullOrEmpty(description) ? value : StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{PostalAddressCategory.CUSTOM_VALUE, description});
    }

    this.hash = this.displayName.hashCode();
  }

  /**
   * Initializes a new user defined custom postal address category with specified description.
   * @see PostalAddressCategory#PostalAddressCategory(String)
   * 
   * @param description The custom category description.
   */
  public PostalAddressCategory(String description)
  {
    this(PostalAddressCategory.CUSTOM_VALUE, description);
  }

  /**
   * Returns a value corresponding to this category.
   * @see PostalAddressCategory#getValue()
   */
  public String getValue()
  {
    return this.value;
  }

  /**
   * Returns a description associated with this category.
   * @see PostalAddressCategory#getDescription()
   */
  public String getDescription()
  {
    return this.description;
  }

  @Override
  public String toString()
  {
    return this.displayName;
  }

  @Override
  public int hashCode()
  {
    return this.hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }

    if (!ObjectExtensions.is(obj, PostalAddressCategory.class))
    {
      return false;
    }

    return StringFormatter.areEqual(this.toString(), obj.toString());
  }

  public static boolean op_Equality(PostalAddressCategory left, PostalAddressCategory right)
  {
    if (left == null && right == null)
    {
      return true;
    }
    if (left == null || right == null)
    {
      return false;
    }
    return left.equals(right);
  }

  public static boolean op_Inequality(PostalAddressCategory x, PostalAddressCategory y)
  {
    return !(PostalAddressCategory.op_Equality(x, y));
  }

}
