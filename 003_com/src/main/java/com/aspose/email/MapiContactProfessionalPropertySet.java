/*
 * Holds the seven professional text fields of a contact (title, company, department, office
 * location, manager, assistant, profession) and moves them between three representations. Values
 * come in from a MapiMessage, from a MapiPropertyCollection, from a collection of vCard
 * properties, or straight from constructor arguments. They go back out through fillPropertyList,
 * which appends vCard properties, and writeProperties, which stores MAPI string properties on a
 * message. The class keeps no state beyond these fields, and no method depends on another having
 * been called first.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.strings.StringReplacer;

/**
 * Stores information about professional occupation of the contact.
 * 
 */
public final class MapiContactProfessionalPropertySet {
    /**
     * Gets the title of the contact.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }
    /**
     * Gets the name of the company in which the contact works.
     */
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        companyName = value;
    }
    /**
     * Gets the name of the department in which the contact works.
     */
    private String departmentName;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String value) {
        departmentName = value;
    }
    /**
     * Gets the office location of the contact.
     */
    private String officeLocation;

    public String getOfficeLocation() {
        return officeLocation;
    }

    public void setOfficeLocation(String value) {
        officeLocation = value;
    }
    /**
     * Gets the manager's name of the contact.
     */
    private String managerName;

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String value) {
        managerName = value;
    }
    /**
     * Gets the assistant's contact name.
     */
    private String assistant;

    public String getAssistant() {
        return assistant;
    }

    public void setAssistant(String value) {
        assistant = value;
    }
    /**
     * Gets the profession of the contact.
     */
    private String profession;

    public String getProfession() {
        return profession;
    }

    public void setProfession(String value) {
        profession = value;
    }

    /**
     * Leaves all seven fields null; fillPropertyList then adds nothing for title, profession,
     * manager or assistant, since it skips null or empty values.
     */
    public MapiContactProfessionalPropertySet() {
    }

    /**
     * Only company and title are set here; the other five fields stay null.
     */
    public MapiContactProfessionalPropertySet(String company, String jobTitle) {
        companyName = company;
        title = jobTitle;

    }

    /**
     * Reads every field with the tag ending in 001E, whatever the message's Unicode setting,
     * whereas writeProperties may shift each tag by one; what tryGetPropertyString returns for an
     * absent tag is left to that method.
     */
    MapiContactProfessionalPropertySet(MapiMessage message) {
        setTitle(message.tryGetPropertyString(0x3A17001EL));
        setCompanyName(message.tryGetPropertyString(0x3A16001EL));
        setDepartmentName(message.tryGetPropertyString(0x3A18001EL));
        setOfficeLocation(message.tryGetPropertyString(0x3A19001EL));
        setManagerName(message.tryGetPropertyString(0x3A4E001EL));
        setAssistant(message.tryGetPropertyString(0x3A30001EL));
        setProfession(message.tryGetPropertyString(0x3A46001EL));
    }

    /**
     * Copies a field only when its tag is present, so absent tags leave the field null; the text
     * comes from the property's toString, and a null collection fails at the first contains call.
     */
    public MapiContactProfessionalPropertySet(MapiPropertyCollection
                                                           mapiPropertyCollection) {
       if (mapiPropertyCollection.contains(0x3A17001EL)) {
          setTitle(mapiPropertyCollection.get_Item(0x3A17001EL).toString());
       }
       if (mapiPropertyCollection.contains(0x3A16001EL)) {
           setCompanyName(mapiPropertyCollection.get_Item(0x3A16001EL).toString());
       }
       if (mapiPropertyCollection.contains(0x3A18001EL)) {
           setDepartmentName(mapiPropertyCollection.get_Item(0x3A18001EL).toString());
       }
       if (mapiPropertyCollection.contains(0x3A19001EL)) {
           setOfficeLocation(mapiPropertyCollection.get_Item(0x3A19001EL).toString());
       }
       if (mapiPropertyCollection.contains(0x3A4E001EL)) {
           setManagerName(mapiPropertyCollection.get_Item(0x3A4E001EL).toString());
       }
       if (mapiPropertyCollection.contains(0x3A30001EL)) {
           setAssistant(mapiPropertyCollection.get_Item(0x3A30001EL).toString());
       }
       if (mapiPropertyCollection.contains(0x3A46001EL)) {
           setProfession(mapiPropertyCollection.get_Item(0x3A46001EL).toString());
       }
    }

    /**
     * Each block first checks that a named vCard property exists, then fetches it and uses its
     * decoded value; office location is never assigned here and stays null.
     */
    MapiContactProfessionalPropertySet(ContactItemCollection items) {
        // Several keys may map to the same field; a later match overrides an earlier one.
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setTitle(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            // The organization value is split into parts: the first part becomes the company, the
            // second the department, and any further parts are ignored; for example, three parts
            // set company and department and drop the third.
            String[] fields = VCardProperty.splitEscapedValues(property.getDecodedValue());
            if (fields.length > 0)
            {
                setCompanyName(fields[0]);
                if (fields.length > 1)
                {
                    setDepartmentName(fields[1]);
                }
            }
        }

        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setManagerName(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setManagerName(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setManagerName(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setManagerName(property.getDecodedValue());
        }

        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setAssistant(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setAssistant(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setAssistant(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setAssistant(property.getDecodedValue());
        }

        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setProfession(property.getDecodedValue());
        }
        if (items.contains(StringDecoder.decode(new byte[]{})))
        {
            VCardProperty property = items.getByName(StringDecoder.decode(new byte[]{}));
            setProfession(property.getDecodedValue());
        }
    }

    /**
     * Assigns the fields directly rather than through the setters, keeping each argument as given,
     * including null.
     */
    MapiContactProfessionalPropertySet(
            String company,
            String department,
            String officeLoc,
            String jobTitle,
            String manager,
            String assist,
            String profess) {
        companyName = company;
        departmentName = department;
        officeLocation = officeLoc;
        title = jobTitle;
        managerName = manager;
        assistant = assist;
        profession = profess;
    }

  
    /**
     * Appends one vCard property per non-empty field in a fixed order: title, profession,
     * organization, manager, then assistant; office location has no entry here, and nothing is
     * removed from the collection first.
     */
    void fillPropertyList(ContactItemCollection items) {
        if (!StringExtensions.isNullOrEmpty(getTitle())) 
        {
            VCardProperty property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setDecodedValue(getTitle());
            items.addItem(property);
        }

        if (!StringExtensions.isNullOrEmpty(getProfession())) 
        {
            VCardProperty property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setDecodedValue(getProfession());
            items.addItem(property);
        }

        // Company and department are formatted together into one string through a decoded pattern,
        // and a decoded substring is then removed; the check below skips the organization property
        // only when what remains after that removal is null or empty.
        String organization = StringReplacer.replace(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{getCompanyName(), getDepartmentName()}), StringDecoder.decode(new byte[]{}), StringExtensions.EMPTY);
        if (!StringExtensions.isNullOrEmpty(organization))
        {
            VCardProperty property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setDecodedValue(organization);
            items.addItem(property);
        }

        if (!StringExtensions.isNullOrEmpty(getManagerName()))
        {
            VCardProperty property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            // Manager and assistant are the only properties here given an explicit, empty
            // parameter array.
            property.setParameters(new String[]{});
            property.setDecodedValue(getManagerName());
            items.addItem(property);
        }

        if (!StringExtensions.isNullOrEmpty(getAssistant()))
        {
            VCardProperty property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setParameters(new String[]{});
            property.setDecodedValue(getAssistant());
            items.addItem(property);
        }
    }

  
    /**
     * When the message stores Unicode, every tag is raised by one, for example 0x3A17001E becomes
     * 0x3A17001F, the same 1E/1F pair that MapiDistributionList chooses between for its
     * display-name tag; all seven fields are written, and what a null value does is up to
     * setStringProperty.
     */
    void writeProperties(MapiMessage message) {
        final int offset = (message.isStoreUnicodeOk() ? 1 : 0);

       MailContentHelper.setStringProperty(0x3A17001EL + offset, getTitle(), message);

        MailContentHelper.setStringProperty(0x3A16001EL + offset, getCompanyName(), message);
        MailContentHelper.setStringProperty(0x3A18001EL + offset, getDepartmentName(), message);
        MailContentHelper.setStringProperty(0x3A19001EL + offset, getOfficeLocation(), message);
        MailContentHelper.setStringProperty(0x3A4E001EL + offset, getManagerName(), message);
        MailContentHelper.setStringProperty(0x3A30001EL + offset, getAssistant(), message);
        MailContentHelper.setStringProperty(0x3A46001EL + offset, getProfession(), message);
     
    }

}
