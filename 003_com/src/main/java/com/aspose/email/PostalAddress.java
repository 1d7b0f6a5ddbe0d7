package com.aspose.email;

import com.aspose.email.internal.objects.ObjectExtensions;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Represents postal address.
 * @see PostalAddress
 * */
public class PostalAddress implements Comparable
{
  private String street;
  private String city;
  private String address;
  private String countryCode;
  private String postOfficeBox;
  private String country;
  private String postalCode;
  private String stateOrProvince;
  private PostalAddressCategory category;
  private boolean mailingAddress;
  private boolean preferred;


  public PostalAddress()
  {
  }

  /**
   * Gets and sets information about if the address is prefered.
   * @see PostalAddress#getPrefered()
   * @see PostalAddress#setPrefered(boolean)
   * 
   */
  public boolean getPrefered()
  {
    return this.preferred;
  }

  public void setPrefered(boolean value)
  {
    this.preferred = value;
  }

  /**
   * Gets and sets category of postal addresses.
   * @see PostalAddress#getCategory()
   * @see PostalAddress#setCategory(PostalAddressCategory)
   * 
   */
  public PostalAddressCategory getCategory()
  {
    return this.category;
  }

  public void setCategory(PostalAddressCategory value)
  {
    this.category = value;
  }

  /**
   * Gets and sets information about if the address is mail address.
   * @see PostalAddress#isMailingAddress()
   * @see PostalAddress#setMailingAddress(boolean)
   * 
   */
  public boolean isMailingAddress()
  {
    return this.mailingAddress;
  }
  public void setMailingAddress(boolean value)
  {
    this.mailingAddress = value;
  }

  /**
   * Gets and sets street address of postal address.
   * @see PostalAddress#getStreet()
   * @see PostalAddress#setStreet(String)
   * 
   */
  public String getStreet()
  {
    return this.street;
  }

  public void setStreet(String value)
  {
    this.street = value;
  }

  /**
   * Gets and sets city of postal address.
   * @see PostalAddress#getCity()
   * @see PostalAddress#setCity(String)
   * 
   */
  public String getCity()
  {
    return this.city;
  }

  public void setCity(String value)
  {
    this.city = value;
  }

  /**
   * Gets and sets postal address.
   * @see PostalAddress#getAddress()
   * @see PostalAddress#setAddress(String)
   * 
   */
  public String getAddress()
  {
    return this.address;
  }

  public void setAddress(String value)
  {
    this.address = value;
  }

  /**
   * Gets and sets address country code.
   * @see PostalAddress#getCountryCode()
   * @see PostalAddress#setCountryCode(String)
   * 
   */
  public String getCountryCode()
  {
    return this.countryCode;
  }

  public void setCountryCode(String value)
  {
    this.countryCode = value;
  }

  /**
   * Gets and sets postal addresses PO box.
   * @see PostalAddress#getPostOfficeBox()
   * @see PostalAddress#setPostOfficeBox(String)
   * 
   */
  public String getPostOfficeBox()
  {
    return this.postOfficeBox;
  }

  public void setPostOfficeBox(String value)
  {
    this.postOfficeBox = value;
  }

  /**
   * Gets and sets postal address country.
   * @see PostalAddress#getCountry()
   * @see PostalAddress#setCountry(String)
   * 
   */
  public String getCountry()
  {
    return this.country;
  }

  public void setCountry(String value)
  {
    this.country = value;
  }

  /**
   * Gets and sets postal address postal code.
   * @see PostalAddress#getPostalCode()
   * @see PostalAddress#setPostalCode(String)
   * 
   */
  public String getPostalCode()
  {
    return this.postalCode;
  }

  public void setPostalCode(String value)
  {
    this.postalCode = value;
  }

  /**
   * Gets and sets postal address state or province.
   * @see PostalAddress#getStateOrProvince()
   * @see PostalAddress#setStateOrProvince(String)
   * 
   */
  public String getStateOrProvince()
  {
    return this.stateOrProvince;
  }

  public void setStateOrProvince(String value)
  {
    this.stateOrProvince = value;
  }

  @Override
  public String toString()
  {
    return StringFormatter.format(
        HiddenStringDecoder.decode(new byte[]{}),
        new Object[]{
        getCategory(),
        getStreet(),
        getCity(),
        getStateOrProvince(),
        getCountry(),
        getPostalCode()});
  }

  @Override
  public int hashCode()
  {
    return this.toString().hashCode();
  }

  public int hashCode(Object obj)
  {
    if (obj == null)
    {
      throw new AsposeArgumentNullException(AssociatedPersonCategory$agi.w(""));
    }
    if (!ObjectExtensions.is(obj, PostalAddress.class))
    {
      throw new AsposeArgumentException(AssociatedPersonCategory$agi.w(""));
    }
    return obj.hashCode();
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }

    if (!ObjectExtensions.is(obj, PostalAddress.class))
    {
      return false;
    }

    return StringFormatter.areEqual(this.toString(), obj.toString());
  }

  public boolean equals(Object x, Object y)
  {
    if (x == null && y == null)
    {
      return true;
    }
    if (x == null || y == null)
    {
      return false;
    }

    if (!ObjectExtensions.is(x, PostalAddress.class))
    {
      throw new AsposeArgumentException(afy$pf.h(""));
    }

    return x.equals(y);
  }

  public static boolean op_Equality(PostalAddress left, PostalAddress right)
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

  public static boolean op_Inequality(PostalAddress left, PostalAddress right)
  {
    return !(PostalAddress.op_Equality(left, right));
  }

  @Override
  public int compareTo(Object obj)
  {
    if (obj == null)
    {
      return 1;
    }
    if (!ObjectExtensions.is(obj, PostalAddress.class))
    {
      throw new AsposeArgumentException(TimeoutException$avs.C(""));
    }

    PostalAddress other = (PostalAddress) obj;

    return StringFormatter.compare(this.toString(), other.toString(), (short) 3);
  }
}
