/*
 * A Header value that may hold only one of the eight names kept in nameTable, or a null or empty
 * value. Eight shared instances are built when the class loads. setValue lower-cases a non-empty
 * name, looks it up in nameTable, and throws for any index outside 0 to 7. The constructors store
 * their value straight into the field, so that check runs only through setValue.
 */
package com.aspose.email;

class ContactCategory extends Header
{
    public static final ContactCategory Option1 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option2 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option3 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option4 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option5 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option6 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option7 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
    public static final ContactCategory Option8 = new ContactCategory(StringDecoder.decodeString(new byte[]{}));
	
	/**
	 * Leaves value null.
	 */
	public ContactCategory()
	{
		super(type);
	}
	
    public ContactCategory(String value)
	{
		super(type);
        this.value = value;
	}
	
	public ContactCategory(FieldCollection key, String value)
	{
		super(type, key);
        this.value = value;
	}
	    
	private String value;
	
	@Override
    protected String getValue()
    {
		return this.value;
    } 

	@Override
    protected void setValue(String value)
    {
		// only the known category names are accepted
		if (!com.aspose.email.internal.core.StringHelper.isNullOrEmpty(value))
	    {
		    // Only the lookup uses the lower-cased form, so a value that differs from a table
		    // entry only in letter case is accepted and stored with its original casing.
		    switch (nameTable.indexOf(com.aspose.email.internal.core.StringHelper.toLowerInvariant(value)))
		    {
		        case 0:
		        case 1:
		        case 2:
		        case 3:
		        case 4:
		        case 5:
		        case 6:
		        case 7:
		            break;
		        // Any other index, including the result for a name not in the table, ends in this
		        // exception, and value keeps its previous content because the assignment below is
		        // never reached.
		        default:
		            throw new com.aspose.email.system.exceptions.Exception(
		                com.aspose.email.internal.core.StringHelper.format(AssociatedPersonCategory.com.aspose.email.StringDecoder.decodeString(""),
		                    new Object[] { value }));	                                 
		    }
	    }

        // Reached for an accepted name and for null or empty input, which skips the lookup
        // entirely.
        this.value = value;
    }
	
	/**
	 * Initialized after the Option constants in class-initialization order; the constructors never
	 * read it, so that order does not affect them.
	 */
	private static final com.aspose.email.internal.runtime.StringSwitchMap nameTable = new com.aspose.email.internal.runtime.StringSwitchMap(
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), 
		StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
}
