/*
 * Maps a vCard organization block between typed fields and a collection of vCard property values.
 * The package-private constructor looks up each known key, keeps its decoded value and removes the
 * entry, handing the logo to VCardPhoto and the agent to VCardAgent. writeProperties does the
 * reverse and skips empty fields. The organization name and its unit names share one compound
 * property: it is split on read and joined on write, with the name always in the first slot.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.TypeHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

//com.aspose.email.VCardOrganization
public final class VCardOrganization
{
    //The title of the person in the organization. 
    private String title;
    
    //Specifies the role, occupation, or business category of the vCard object within an organization. 
    private String role;
    
    //Logo for the organization. 
    private VCardPhoto logo;
    
    //Agent information.
    private VCardAgent agent;
    
    //The organizational name.
    private String organization;
    
    //The organization unit names.
    private StringCollection departments = new StringCollection();
    
    /**
     * Initializes a new instance of the VCardOrganization class.
     */
    public VCardOrganization()
    {
    }

    //Parses organization from vCard property values collection.
    //properties - vCard property values collection.
    VCardOrganization(ItemCollection properties)
    {
        // Fails fast before any entry is read or removed, so a null collection never leaves the
        // object partly filled.
        if (properties == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // Each branch tests, reads and then removes one key. Because of the removal, the caller's
        // collection keeps only the properties this class did not consume.
        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            title = properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue();
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            role = properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue();
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            // The logo entry is parsed by VCardPhoto, which decides from the value location
            // whether it holds inline bytes or a URI.
            logo = new VCardPhoto(properties.get(ResourceDecoder.decodeString(new byte[]{})));
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            // The agent entry is parsed by VCardAgent from the single property value stored under
            // this key.
            agent = new VCardAgent(properties.get(ResourceDecoder.decodeString(new byte[]{})));
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            // The compound value is split into parts. For parts Org, Unit1, Unit2 the result is
            // organization Org and departments Unit1, Unit2.
            String[] orgParts = VCardPropertyValue.splitParameters(properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue());
            if (orgParts.length > 0)
            {
                this.organization = orgParts[0];
                if (orgParts.length > 1)
                {
                    // All parts are appended and the first is then removed, leaving only the unit
                    // names. A single part leaves departments empty.
                    departments.addRange(orgParts);
                    departments.removeAt(0);
                }
            }            
            // The compound entry is removed even when splitting produced no parts, so it is
            // consumed either way.
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * The title of the person in the organization. 
     */
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String value)
    {
        this.title = value;
    }

    /**
     * Specifies the role, occupation, or business category of the vCard object within an organization. 
     */
    public String getRole()
    {
        return role;
    }
    
    public void setRole(String value)
    {
        this.role = value;
    }

    /**
     * Logo for the organization. 
     */
    public VCardPhoto getLogo()
    {
        return logo;
    }
    
    public void setLogo(VCardPhoto value)
    {
        this.logo = value;
    }

    /**
     * Agent information. 
     */
    public VCardAgent getAgent()
    {
        return agent;
    }
    
    public void setAgent(VCardAgent value)
    {
        this.agent = value;
    }

    /**
     * Lists the organizational name. 
     */
    public String getOrganization()
    {
        return organization;
    }
    
    public void setOrganization(String value)
    {
        this.organization = value;
    }

    /**
     * Lists the organization unit names. 
     */
    public StringCollection getDepartments()
    {
        // Returns the field itself, so changes made through it show up in the next writeProperties
        // call.
        return departments;
    }
    
    public void setDepartments(StringCollection value)
    {
        // May be set to null; writeProperties checks for null and then writes no unit names.
        this.departments = value;
    }

    //Writes vCard organization data to vCard property values collection.
    //properties - vCard property values collection.
    void writeProperties(ItemCollection properties)
    {
        if (properties == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // Null and empty strings are both skipped, so an unset title produces no property at all.
        if (!StringUtil.isNullOrEmpty(this.title))
        {
            VCardPropertyValue v = new VCardPropertyValue();
            v.setName(ResourceDecoder.decodeString(new byte[]{}));
            v.setDecodedValue(this.title);
            properties.set(ResourceDecoder.decodeString(new byte[]{}), v);
        }

        if (!StringUtil.isNullOrEmpty(this.role))
        {
            VCardPropertyValue v = new VCardPropertyValue();
            v.setName(ResourceDecoder.decodeString(new byte[]{}));
            v.setDecodedValue(this.role);
            properties.set(ResourceDecoder.decodeString(new byte[]{}), v);
        }

        if (this.agent != null)
        {
            // The agent supplies its own property value through toProperty; no check beyond null
            // is made here.
            properties.set(ResourceDecoder.decodeString(new byte[]{}), this.agent.toProperty());
        }

        // organization name followed by unit names
        ArrayList departs = new ArrayList();
        if (this.departments != null && this.departments.size() > 0)
        {
            for (String department : this.departments) departs.addItem(department);
        }
        // The compound property is written when either a name or at least one unit exists; with
        // neither, nothing is emitted.
        if (!StringUtil.isNullOrEmpty(this.organization) || departs.size() > 0)
        {
            // The name takes slot 0 even when it is null or empty, so unit names never shift into
            // the organization position on the next parse. With name Org and units Unit1, Unit2
            // the list becomes Org, Unit1, Unit2.
            departs.insertItem(0, this.organization);

            VCardPropertyValue v = new VCardPropertyValue();
            v.setName(ResourceDecoder.decodeString(new byte[]{}));
            // The list is converted to a String array and joined into one decoded value, mirroring
            // the split done in the constructor.
            v.setDecodedValue(VCardPropertyValue.joinValues((String[])Array.unboxing(departs.toArray(TypeHelper.typeOf(String.class)))));
            properties.set(ResourceDecoder.decodeString(new byte[]{}), v);
        }

        if (this.logo != null)
        {
            // The logo is converted with toPhotoProperty, which is told the property name to use,
            // and is stored after the compound organization value.
            properties.set(ResourceDecoder.decodeString(new byte[]{}), this.logo.toPhotoProperty(ResourceDecoder.decodeString(new byte[]{})));
        }
    }
}
