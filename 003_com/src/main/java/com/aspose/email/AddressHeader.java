/*
 * Header whose value is stored either as a MediaTypeList or by the base class, depending on the
 * header's value parameter. setValue picks the storage when text arrives, and getValue reads back
 * whichever one was filled, preferring the list.
 */
package com.aspose.email;

class AddressHeader extends MapiObjectBase
{
    
    private MediaTypeList address;
    public MediaTypeList getAddress()
    {
        return address;
    }

    
    public AddressHeader()
    {
        super(ADDRESS_FIELD);
    }

    
    public AddressHeader(FieldCollection type, String content)
    {
        super(ADDRESS_FIELD, type);
        setValue(content);
    }

    @Override
    protected void setValue(String value)
    {
        // The text is parsed into a list only when the VALUE parameter matches LIST_VALUE;
        // otherwise the base class keeps the raw string.
        if (CommonProperties.LIST_VALUE.matches(getParameter(HeaderParameter.VALUE_PARAMETER)))
        {
            address = new MediaTypeList(value);
        }
        else
        {
            super.setValue(value);
        }
    }

    @Override
    protected String getValue()
    {
        // A non-null list always wins, so once the list is set the base value is never read.
        if (getAddress() != null)
        {
            return HeaderUtils.valueOrEmpty(getAddress());
        }
        
        return super.getValue();
    }

}
