package com.aspose.email;

/** \if domHtmlAndDomHelp 
 * This class contains information about phone numbers.
 * \endif */
public class PhoneNumber implements Comparable
{
    /** \if domHtmlAndDomHelp 
     * Gets if phone number is preferable
     * \endif */
    private boolean prefered;
    public boolean getPrefered(){return prefered;}
    /** \if domHtmlAndDomHelp 
     * Sets if phone number is preferable
     * \endif */
    public void setPrefered(boolean value){prefered = value;}
    
    /** \if domHtmlAndDomHelp 
     * Gets or sets the category.
     * \endif */
    private PhoneNumberCategory category;
    public PhoneNumberCategory getCategory(){return category;}
    public void setCategory(PhoneNumberCategory value){category = value;}

    /** \if domHtmlAndDomHelp 
     * Gets or sets the number.
     * \endif */
    private String number;
    public String getNumber(){return number;}
    public void setNumber(String value){number = value;}
    
    /** \if domHtmlAndDomHelp 
     * Returns a String that represents Phone Number.
     * \endif
     */
    public String toString()
    {
        return com.aspose.email.internal.text.StringUtil.format(
				StringDecoder.decode(new byte[] {}),
				new Object[] { 
                (this.getCategory()), (this.getNumber()) });
    }
    
    /** \if domHtmlAndDomHelp 
     * Serves as a hash function for PhoneNumber class.
     * \endif
     */
    public int hashCode()
    {
        return (this.getNumber() == null) ? super.hashCode() : this.getNumber().hashCode();
    }
    
    
        
    public int hashCode(Object value) {
            if (value == null)
            {
                throw new AsposeArgumentNullException(StringDecryptor.decrypt(""));
            }
            if (!com.aspose.email.internal.types.TypeUtil.isInstance(value, PhoneNumber.class))
            {
                throw new AsposeArgumentException(StringDecryptor.decrypt(""));
            }
            return value.hashCode();
    }
    
    /** \if domHtmlAndDomHelp 
     * Determines whether the specified Phone Number is equal to the current one.
     * \endif
     */
     public boolean equals(Object obj)
     {
    	 if (obj == null)
    	 {
    		 return false;
    	 	}
    	 	if (!com.aspose.email.internal.types.TypeUtil.isInstance(obj, PhoneNumber.class)) 
    	 	{
    	 		return false;
    	 	}
    	 	return com.aspose.email.internal.text.StringUtil.areEqual((this.toString()),obj.toString());
 		}
 		
 		
	public boolean equals(Object obj1, Object obj2)
    {
        if (obj1 == null && obj2 == null)
        {
        	return true;
        }
        if (obj1 == null || obj2 == null)
        {
        	return false;
        }
        if (!com.aspose.email.internal.types.TypeUtil.isInstance(obj1, PhoneNumber.class))
        {
        	throw new AsposeArgumentException(AssociatedPersonCategory$CategoryMessages.get(""));
        }
        return obj1.equals(obj2);
     }
    
    
    
    public static boolean op_Equality(PhoneNumber obj1, PhoneNumber obj2)
    {
        if (obj1 == null && obj2 == null)
        {
        	return true;
        }
        if (obj1 == null || obj2 == null)
        {
        	return false;
        }
        return obj1.equals(obj2);
     }


    
    
    /** \if domHtmlAndDomHelp 
     * Operator !=
	 * \endif */	
	public static boolean op_Inequality(PhoneNumber obj1, PhoneNumber obj2)
	{
		return !(op_Equality(obj1, obj2));
	}
     
	 /** \if domHtmlAndDomHelp 
     * Compares current instance with another object of same type and returns an integer that indicates whether the current instance precedes, follows, or 
     * occurs in the same position in the sort order as the other object.
     * \endif */
	public int compareTo(Object obj)
    {
        if (obj == null)
        {
        	return 1;
        }
        if (!com.aspose.email.internal.types.TypeUtil.isInstance(obj, PhoneNumber.class))
        {
        	throw new AsposeArgumentException(AssociatedPersonCategory$CategoryMessages.get(""));
        }
        PhoneNumber numadd = (PhoneNumber)obj;
        return com.aspose.email.internal.text.StringUtil.compare(
				this.getNumber(), numadd.getNumber(), (short)3);
    }
    
    
}
