package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
  Represents an email address.
*/
public class EmailAddress extends MailAddress implements Comparable {
    /**
     Default constructor.
     
     Constructs an empty EmailAddress.
    */
    public EmailAddress()
    {
        super();
    }
    /**
     Represents an EmailAddress.
     
     @param address String representing an email address.
    */
    public EmailAddress(String address)
    {
        super(address);
    }
    
    EmailAddress(String storageString, String address)
    {
        super(storageString, address, true);
    }
    
    /**
      Denotes whether the email address is a preferred address.
    */
    private boolean prefered;
    
    /**
      Gets or sets the Prefered.
    */
    public boolean getPrefered()
    {
        return prefered;
    }
    
    public void setPrefered(boolean value)
    {
        prefered = value;
    }
    
    /**
      The email address category.
      The default value is null.
    */
    private EmailAddressCategory category;
    
    /**
      Gets or sets the value of the Category.
    */
    public EmailAddressCategory getCategory()
    {
        return category;
    }
    
    public void setCategory(EmailAddressCategory value)
    {
        category = value;
    }
    
    /**
      The email address routing type.
    */
    private String routingType;
    
    /**
      Gets or sets the value of the RoutingType.
    */
    public String getRoutingType()
    {
        return routingType;
    }
    
    public void setRoutingType(String value)
    {
        routingType = value;
    }
    
    /**
     Returns the mail address info.
     
     @return {@link String}.
    */
    @Override
    public String toString()
    {
        String text = super.toString();
        return StringUtil.format(Ephemeral.decode(new byte[]{}), new Object[]{getCategory(), text});
    }
    
    /**
     Returns hash code for this object.
     
     @return {@link int}
    */
    @Override
    public int hashCode()
    {
        return getAddress() == null ? super.hashCode() : getAddress().hashCode();
    }
    
    /**
     Returns an integer that is the hash code of the given EmailAddress.
     
     @param obj EmailAddress to hash.
     @return {@link int}
    */
    public int hashCode(Object obj)
    {
        if (obj == null)
            throw new AsposeArgumentNullException(InstantMessengerList$KeyedTextDecoder.decode(""));
        
        if (!TypeCasts.isInstanceOf(obj, EmailAddress.class))
            throw new AsposeArgumentException(InstantMessengerList$KeyedTextDecoder.decode(""));
        
        return obj.hashCode();
    }
    
    /**
     Returns true if both EmailAddresses are equals.
     
     @param obj Object for comparison.
     @return {@link boolean}
    */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        
        if (!TypeCasts.isInstanceOf(obj, EmailAddress.class))
            return false;
        
        return StringUtil.equals(this.toString(), obj.toString());
    }
    
    /**
     Returns true if both objects are equal.
     
     @param objA first EmailAddress.
     @param objB second object.
     @return {@link boolean}
    */
    public boolean equals(Object objA, Object objB)
    {
        if (objA == null && objB == null)
            return true;
        else if (objA != null && objB != null) {
            if (!TypeCasts.isInstanceOf(objA, EmailAddress.class))
                throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
            
            return objA.equals(objB);
        }
        else
            return false;
    }
    
    /**
     Returns true if two EmailAddress are Equal.
     
     @param emailAddressA first EmailAddres.
     @param emailAddressB second EmailAddress.
     
     @return {@link boolean}.
    */
    public static boolean op_Equality(EmailAddress emailAddressA, EmailAddress emailAddressB)
    {
        if (emailAddressA == null && emailAddressB == null)
            return true;
        else if (emailAddressA != null && emailAddressB != null)
            return emailAddressA.equals(emailAddressB);
        else
            return false;
    }
    
    public static boolean op_Inequality(EmailAddress emailAddressA, EmailAddress emailAddressB)
    {
        return !op_Equality(emailAddressA, emailAddressB);
    }
    
    /**
     Compares the current EmailAddress object with a specified object and indicates whether
     the current EmailAddress object is before, after, or at the same position as the specified
     object in the sort order.
     
     @param obj EmailAddress object to compare.
     @return {@link int}.
     @throws AsposeArgumentException If value is not an EmailAddress.
    */
    @Override
    public int compareTo(Object obj)
    {
        if (obj == null)
            return 1;

        if (!TypeCasts.isInstanceOf(obj, EmailAddress.class))
            throw new AsposeArgumentException(InstantMessengerList$KeyedTextDecoder.decode(""));
        
        EmailAddress value1 = (EmailAddress)obj;
        return StringUtil.compareOptions(getAddress(), value1.getAddress(), EncodingHelper2.getDefaultEncodingSize());
    }
}
