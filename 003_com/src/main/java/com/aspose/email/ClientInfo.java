/*
 * Holds a mail client's name, display name and email. An instance built from an Entry reads only
 * the name, from a header element, and keeps the entry for getCount. An instance built from a
 * DateTimeConverter copies all three values and has no entry.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.DateTimeConverter;
/**
 
 \Internal only. Information about a mail client.
 
*/
@SuppressWarnings({"rawtypes", "unchecked"})
class ClientInfo 
{
    // Built once at class initialization; getDefault returns this same instance every time.
    static ClientInfo defaultInstance = new ClientInfo(EntryProvider.getDefaultEntry());
    
    
    
    private Entry entry;

    private String name;

    private String displayName;

    private String email;

    
    
    public static ClientInfo getDefault()
    {
        return ClientInfo.defaultInstance;
    }
  
    public String getName()
    {
        return this.name;
    }


    public String getEmail()
    {
        return this.email;
    }

    
    public ClientInfo(Entry entry)
    {
        this.entry = entry;
        this.name = ((HeaderElement)entry.findElement(Header.CONSTANT_26)).getText();
    }


    // Leaves entry null, so getCount needs an instance from the Entry constructor.
    ClientInfo(DateTimeConverter d)
    {
        this.name = d.getName();
        this.displayName = d.getDisplayName();
        this.email = d.getEmail();

    }

    /**
     
     Reads the count value of the entry, or 0 if it is missing.
     
    */
    int getCount()
    {
        ExtensionElement extensionNamespace = entry.getElements().find(Namespaces.PRIMARY);
        if(extensionNamespace == null)
        {
            // Falls back to the secondary namespace; one of the two must be present, since
            // findChild is then called without a null check.
            extensionNamespace = entry.getElements().find(Namespaces.SECONDARY);
        }

        ValueElement count = (ValueElement)extensionNamespace.findChild(Header.CONSTANT_29);
        if(count != null)
        {
            return (int) count.getNumber().getValue();
        }
        else
        {
            return 0;
        }
    }
}
