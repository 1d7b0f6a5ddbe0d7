package com.aspose.email;

import com.aspose.email.internal.collections.CollectionBase;

class NameValueList extends CollectionBase
{
    /**
    Initializes a new instance of the NameValueList class.
    */
    public NameValueList()
    {
       
    }
    
    /**
    Adds the pair.
    
    @param pair The pair.
    */
    public void addPair(NameValuePair pair)
    {
        getInnerList().addItem(pair);
    }
    
    /**
    Gets the pair.
    
    @param index The index.
    @return NameValuePair
    */
    public NameValuePair getPair(int index)
    {
        return (NameValuePair)getInnerList().get_Item(index);
    }

    @Override
    public Object get_Item(int index)
    {
        return getPair(index);
    }
}
