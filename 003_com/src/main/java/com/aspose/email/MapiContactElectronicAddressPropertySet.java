/*
 * Keeps a contact's three e-mail entries and three fax entries (primary, business, home), each a
 * MapiContactElectronicAddress. It converts them between this form and two storage forms.
 * Constructors load the six entries from a MapiPropertyCollection, from a MapiMessage's named
 * contact properties, or from vCard properties. saveToMessage and saveToContacts write them back
 * to the last two of these. All conversion reads and writes the six fields, while getEmail1 alone
 * can substitute defaultEmailAddress when the whole set is empty and both flags are on.
 */
package com.aspose.email;

import com.aspose.email.internal.system.IntegerUtils;
import com.aspose.email.internal.system.StringExtensions;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;

/**
* Represents a set of contact electronic addresses.
*/

public final class  MapiContactElectronicAddressPropertySet
{
    /**
     * Starts off, so getEmail1 returns the stored entry until package code turns it on. The
     * constructors rely on this when they read back through getEmail1.
     */
    private boolean useDefaultEmail = false;
    private boolean useAutocomplete = true;
    /**
     * Built through to_MapiContactElectronicAddress, which returns null rather than throwing for
     * null or empty input.
     */
    private MapiContactElectronicAddress defaultEmailAddress = MapiContactElectronicAddress.to_MapiContactElectronicAddress(StringDecoder.decode(new byte[]{}));

    /**
    * Gets the default e-mail address.
    * @return The default e-mail address.
    */
    public MapiContactElectronicAddress getDefaultEmailAddress()
    {
        return defaultEmailAddress;
    }

    /**
    * Sets the default e-mail address.
    * @param value The default e-mail address.
    */
    public void setDefaultEmailAddress(MapiContactElectronicAddress value)
    {
        defaultEmailAddress = value;
    }

    /**
    * Gets a value indicating whether use autocomplete.
    * @return True if use autocomplete, otherwise False.
    */
    public boolean getUseAutocomplete()
    {
        return useAutocomplete;
    }

    /**
    * Sets a value indicating whether use autocomplete.
    * @param value True if use autocomplete, otherwise False.
    */
    public void setUseAutocomplete(boolean value)
    {
        useAutocomplete = value;
    }

    boolean isUseDefaultEmail()
    {
        return useDefaultEmail;
    }

    void setUseDefaultEmail(boolean value)
    {
        useDefaultEmail = value;
    }

    /**
    * Gets empty MapiContactElectronicAddressPropertySet instance.
    * @return True if MapiContactElectronicAddressPropertySet empty, otherwise False.
    */
    public boolean isEmpty()
    {
        // A null entry counts as empty, so an instance built from a lone e-mail string, with the
        // other five fields null, can still be tested. Fax entries count too: a stored fax number
        // alone makes this false and blocks the default in getEmail1.
        return
            (email1 == null || email1.isEmpty())
                && (email2 == null || email2.isEmpty())
                && (email3 == null || email3.isEmpty())
                && (primaryFax == null || primaryFax.isEmpty())
                && (businessFax == null || businessFax.isEmpty())
                && (homeFax == null || homeFax.isEmpty());

    }

    private MapiContactElectronicAddress email1;
    /**
    * Gets the first e-mail address.
    * @return The first e-mail address.
    */
    public MapiContactElectronicAddress getEmail1()
    {
        // Example: with every entry blank, useAutocomplete left at true and useDefaultEmail set to
        // true, this returns defaultEmailAddress rather than email1. Turning off either flag
        // returns email1 again.
        if (isEmpty() && getUseAutocomplete() && isUseDefaultEmail())
        {
            return getDefaultEmailAddress();
        }
        else
        {
            return email1;
        }
    }

    /**
    * Sets the first e-mail address.
    * @param value The first e-mail address.
    */
    public void setEmail1(MapiContactElectronicAddress value)
    {
        email1 = value;
    }

    private MapiContactElectronicAddress email2;
    /**
    * Gets the second e-mail address.
    * @return The second e-mail address.
    */
    public MapiContactElectronicAddress getEmail2()
    {
        return email2;
    }

    /**
    * Sets the second e-mail address.
    * @param value The second e-mail address.
    */
    public void setEmail2(MapiContactElectronicAddress value)
    {
        email2 = value;
    }

    private MapiContactElectronicAddress email3;
    /**
    * Gets the third e-mail address.
    * @return The third e-mail address.
    */
    public MapiContactElectronicAddress getEmail3()
    {
        return email3;
    }

    /**
    * Sets the third e-mail address.
    * @param value The third e-mail address.
    */
    public void setEmail3(MapiContactElectronicAddress value)
    {
        email3 = value;
    }

    private MapiContactElectronicAddress primaryFax;
    /**
    * Gets the primary fax.
    * @return The primary fax.
    */
    public MapiContactElectronicAddress getPrimaryFax()
    {
        return primaryFax;
    }

    /**
    * Sets the primary fax.
    * @param value The primary fax.
    */
    public void setPrimaryFax(MapiContactElectronicAddress value)
    {
        primaryFax = value;
    }

    private MapiContactElectronicAddress businessFax;
    /**
    * Gets the business fax.
    * @return The business fax.
    */
    public MapiContactElectronicAddress getBusinessFax()
    {
        return businessFax;
    }

    /**
    * Sets the business fax.
    * @param value The business fax.
    */
    public void setBusinessFax(MapiContactElectronicAddress value)
    {
        businessFax = value;
    }

    private MapiContactElectronicAddress homeFax;
    /**
    * Gets the home fax.
    * @return The home fax.
    */
    public MapiContactElectronicAddress getHomeFax()
    {
        return homeFax;
    }

    /**
    * Sets the home fax.
    * @param value The home fax.
    */
    public void setHomeFax(MapiContactElectronicAddress value)
    {
        homeFax = value;
    }

    /**
     * In the vCard constructor, index 0 of this lookup selects business fax, 1 home fax and 2
     * primary fax. Any other index is ignored.
     */
    private static final PropertyKeyIndex faxTypeMap = new PropertyKeyIndex(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    /**
     * Every entry gets a fresh empty instance first, so none is null afterwards. A value is copied
     * only when its tag is present, and each value is read through toString.
     */
    public MapiContactElectronicAddressPropertySet(MapiPropertyCollection properties)
    {
        setEmail1(new MapiContactElectronicAddress());
        if (properties.contains(0x8083001EL))
        {
            // Reads back through getEmail1, which returns the instance just set because
            // useDefaultEmail is still false during construction. No address type is loaded in
            // this constructor.
            getEmail1().setEmailAddress(properties.get_Item(0x8083001EL).toString());
        }

        setEmail2(new MapiContactElectronicAddress());
        if (properties.contains(0x8093001EL))
        {
            getEmail2().setEmailAddress(properties.get_Item(0x8093001EL).toString());
        }

        setEmail3(new MapiContactElectronicAddress());
        if (properties.contains(0x80A3001EL))
        {
            getEmail3().setEmailAddress(properties.get_Item(0x80A3001EL).toString());
        }

        this.primaryFax = new MapiContactElectronicAddress();
        if (properties.contains(0x3A23001EL))
        {
            this.primaryFax.setFaxNumber(properties.get_Item(0x3A23001EL).toString());
        }

        this.businessFax = new MapiContactElectronicAddress();
        if (properties.contains(0x3A24001EL))
        {
            this.businessFax.setFaxNumber(properties.get_Item(0x3A24001EL).toString());
        }

        this.homeFax = new MapiContactElectronicAddress();
        if (properties.contains(0x3A25001EL))
        {
            this.homeFax.setFaxNumber(properties.get_Item(0x3A25001EL).toString());
        }
    }

    /**
     * Tags are resolved per named id with getNamedPropertyTag. For each e-mail, the address type
     * is assigned before the address, so setEmailAddress validates against the type just loaded. A
     * failed pattern check throws out of this constructor.
     */
    MapiContactElectronicAddressPropertySet(MapiMessage message)
    {
        setEmail1(new MapiContactElectronicAddress());
        getEmail1().setAddressType(message.tryGetPropertyString(message.getNamedPropertyTag(0x8082)));
        getEmail1().setEmailAddress(message.tryGetPropertyString(message.getNamedPropertyTag(0x8083)));
        getEmail1().setDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x8080)));
        getEmail1().setOriginalDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x8084)));

        setEmail2(new MapiContactElectronicAddress());
        getEmail2().setAddressType(message.tryGetPropertyString(message.getNamedPropertyTag(0x8092)));
        getEmail2().setEmailAddress(message.tryGetPropertyString(message.getNamedPropertyTag(0x8093)));
        getEmail2().setDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x8090)));
        getEmail2().setOriginalDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x8094)));

        setEmail3(new MapiContactElectronicAddress());
        getEmail3().setAddressType(message.tryGetPropertyString(message.getNamedPropertyTag(0x80A2)));
        getEmail3().setEmailAddress(message.tryGetPropertyString(message.getNamedPropertyTag(0x80A3)));
        getEmail3().setDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x80A0)));
        getEmail3().setOriginalDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x80A4)));

        // Fax numbers come from fixed tags, while type, address and original display name come
        // from named tags. No display name is loaded for fax entries.
        this.primaryFax = new MapiContactElectronicAddress();
        this.primaryFax.setFaxNumber(message.tryGetPropertyString(0x3A23001EL));
        this.primaryFax.setAddressType(message.tryGetPropertyString(message.getNamedPropertyTag(0x80B2)));
        this.primaryFax.setEmailAddress(message.tryGetPropertyString(message.getNamedPropertyTag(0x80B3)));
        this.primaryFax.setOriginalDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x80B4)));

        this.businessFax = new MapiContactElectronicAddress();
        this.businessFax.setFaxNumber(message.tryGetPropertyString(0x3A24001EL));
        this.businessFax.setAddressType(message.tryGetPropertyString(message.getNamedPropertyTag(0x80C2)));
        this.businessFax.setEmailAddress(message.tryGetPropertyString(message.getNamedPropertyTag(0x80C3)));
        this.businessFax.setOriginalDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x80C4)));

        this.homeFax = new MapiContactElectronicAddress();
        this.homeFax.setFaxNumber(message.tryGetPropertyString(0x3A25001EL));
        this.homeFax.setAddressType(message.tryGetPropertyString(message.getNamedPropertyTag(0x80D2)));
        this.homeFax.setEmailAddress(message.tryGetPropertyString(message.getNamedPropertyTag(0x80D3)));
        this.homeFax.setOriginalDisplayName(message.tryGetPropertyString(message.getNamedPropertyTag(0x80D4)));
    }

    /**
     * E-mail entries are created only for as many matching vCard properties as exist, up to three,
     * and extra ones are ignored. Fields with no match stay null, unlike with the
     * MapiPropertyCollection, MapiMessage and no-argument constructors.
     */
    MapiContactElectronicAddressPropertySet(ContactItemCollection vCardProperties)
    {
        // Load e-mail addresses
        VCardProperty[] emails = vCardProperties.getAllByName(StringDecoder.decode(new byte[]{}));
        if (emails.length > 0)
        {
            this.setEmail1(new MapiContactElectronicAddress());
            this.getEmail1().setEmailAddress(emails[0].getDecodedValue());

            if (emails.length > 1)
            {
                this.setEmail2(new MapiContactElectronicAddress());
                this.getEmail2().setEmailAddress(emails[1].getDecodedValue());

                if (emails.length > 2)
                {
                    this.setEmail3(new MapiContactElectronicAddress());
                    this.email3.setEmailAddress(emails[2].getDecodedValue());
                }
            }
        }

        // Load faxes
        VCardProperty[] faxCandidates = vCardProperties.getAllByName(StringDecoder.decode(new byte[]{}));
        // A null result ends loading here, leaving every fax field null.
        if (faxCandidates == null)
        {
            return;
        }
        // Each candidate's values are turned into tokens. A value starting with a decoded prefix
        // is cut after the first decoded separator and split on commas into several tokens; any
        // other non-empty value is one token. The candidate is a fax if any token contains the
        // decoded marker, and all its tokens are collected in list either way.
        for (VCardProperty prop : faxCandidates)
        {
            ArrayList list = new ArrayList();
            boolean isFax = false;
            for (String param : prop.getValues())
            {
                // Null or empty values are skipped and never become tokens.
                if (StringExtensions.isNullOrEmpty(param))
                {
                    continue;
                }

                if (StringExtensions.startsWithIgnoreCase(param, StringDecoder.decode(new byte[]{}), (short) 5))
                {
                    String parameterValue = StringExtensions.substring(param, StringExtensions.indexOf(param, StringDecoder.decode(new byte[]{})) + 1);
                    String[] tmm = StringExtensions.split(parameterValue, ',');
                    for (String tm : tmm)
                    {
                        if (StringExtensions.containsIgnoreCase(tm, StringDecoder.decode(new byte[]{}), (short) 5))
                        {
                            isFax = true;
                            // Breaking stops only the marker search; every token of this value is
                            // still added to list below.
                            break;
                        }
                    }

                    list.addRange(Array.boxing(tmm));
                    continue;
                }

                if (StringExtensions.containsIgnoreCase(param, StringDecoder.decode(new byte[]{}), (short) 5))
                {
                    isFax = true;
                }

                list.addItem(param);
            }

            // if TEL is FAX add in correct fax field
            if (isFax)
            {
                // Every collected token is normalized and looked up, not only the one holding the
                // marker. One property can therefore fill several fax slots, each with its own
                // instance holding the same number. A later candidate replaces an earlier one in
                // the same slot, and tokens with no mapped index are dropped.
                for (String typep : (Iterable<String>) list)
                {
                    MapiContactElectronicAddress fax = new MapiContactElectronicAddress();
                    fax.setFaxNumber(prop.getDecodedValue());

                    int id = faxTypeMap.getIndex(StringExtensions.normalize(typep));
                    switch (id)
                    {
                        case 0:
                            this.setBusinessFax(fax);
                            break;
                        case 1:
                            this.setHomeFax(fax);
                            break;
                        case 2:
                            this.setPrimaryFax(fax);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
    * Initializes a new instance of the MapiContactElectronicAddressPropertySet class.
    */
        public MapiContactElectronicAddressPropertySet()
        {
            MapiContactElectronicAddress tempVar = new MapiContactElectronicAddress();
            this.setEmail1(tempVar);
            MapiContactElectronicAddress tempVar2 = new MapiContactElectronicAddress();
            this.setEmail2(tempVar2);
            MapiContactElectronicAddress tempVar3 = new MapiContactElectronicAddress();
            this.setEmail3(tempVar3);

            this.primaryFax = new MapiContactElectronicAddress();
            this.businessFax = new MapiContactElectronicAddress();
            this.homeFax = new MapiContactElectronicAddress();

        }

    /**
    * Initializes a new instance of the MapiContactElectronicAddressPropertySet class.
    * @param emailAddress The email address.
    */
    MapiContactElectronicAddressPropertySet(String emailAddress)
    {
        // Only email1 is created and the other five fields stay null, which isEmpty and both save
        // methods tolerate.
        if (StringExtensions.isNullOrEmpty(emailAddress))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        email1 = new MapiContactElectronicAddress();
        email1.setEmailAddress(emailAddress);
    }

    /**
     * Appends vCard properties in a fixed order: business, home and primary fax, then e-mail 1 to
     * 3. Null entries, and entries whose number or address is null or empty, are skipped. Each
     * property has an empty values array and carries the number or address as its decoded value;
     * types and display names are not written.
     */
    void saveToContacts(ContactItemCollection vCardProperties)
    {
        if (businessFax != null && !StringExtensions.isNullOrEmpty(businessFax.getFaxNumber()))
        {
            VCardProperty fax = new VCardProperty();
            fax.setName(StringDecoder.decode(new byte[]{}));
            fax.setValues(new String[] { });
            fax.setDecodedValue(businessFax.getFaxNumber());
            vCardProperties.addItem(fax);
        }

        if (homeFax != null && !StringExtensions.isNullOrEmpty(homeFax.getFaxNumber()))
        {
            VCardProperty fax = new VCardProperty();
            fax.setName(StringDecoder.decode(new byte[]{}));
            fax.setValues(new String[] { });
            fax.setDecodedValue(homeFax.getFaxNumber());
            vCardProperties.addItem(fax);
        }

        if (primaryFax != null && !StringExtensions.isNullOrEmpty(primaryFax.getFaxNumber()))
        {
            VCardProperty fax = new VCardProperty();
            fax.setName(StringDecoder.decode(new byte[]{}));
            fax.setValues(new String[] { });
            fax.setDecodedValue(primaryFax.getFaxNumber());
            vCardProperties.addItem(fax);
        }

        if (email1 != null && !StringExtensions.isNullOrEmpty(email1.getEmailAddress()))
        {
            VCardProperty emaiProp = new VCardProperty();
            emaiProp.setName(StringDecoder.decode(new byte[]{}));
            emaiProp.setValues(new String[] { });
            emaiProp.setDecodedValue(this.email1.getEmailAddress());
            vCardProperties.addItem(emaiProp);
        }

        if (email2 != null && !StringExtensions.isNullOrEmpty(email2.getEmailAddress()))
        {
            VCardProperty emaiProp = new VCardProperty();
            emaiProp.setName(StringDecoder.decode(new byte[]{}));
            emaiProp.setValues(new String[] { });
            emaiProp.setDecodedValue(this.email2.getEmailAddress());
            vCardProperties.addItem(emaiProp);
        }
        if (email3 != null && !StringExtensions.isNullOrEmpty(email3.getEmailAddress()))
        {
            VCardProperty emaiProp = new VCardProperty();
            emaiProp.setName(StringDecoder.decode(new byte[]{}));
            emaiProp.setValues(new String[] { });
            emaiProp.setDecodedValue(this.email3.getEmailAddress());
            vCardProperties.addItem(emaiProp);
        }
    }

    void saveToMessage(MapiMessage message)
    {
        // When the store reports Unicode support, 1 is added to each fixed fax tag below, e.g.
        // 0x3A23001E becomes 0x3A23001F. Otherwise the tag is used unchanged.
        int cp = message.isStoreUnicodeOk() ? 1 : 0;
        String newDisplayName;
        // Each non-empty e-mail entry writes its type, address and display name, then
        // conditionally its original display name and a binary part, all as named contact
        // properties. The three blocks differ only in their named ids.
        if (email1 != null && !email1.isEmpty())
        {
            if (StringExtensions.isNullOrEmpty(email1.getAddressType()))
            {
                // An empty type is replaced by a decoded default in the message only. The entry
                // itself keeps its empty type, so the binary part at the end of this block is
                // skipped in that case.
                this.setStringProperty(StringDecoder.decode(new byte[]{}), 0x8082, message);
            }
            else
            {
                this.setStringProperty(email1.getAddressType(), 0x8082, message);
            }

            this.setStringProperty(email1.getEmailAddress(), 0x8083, message);

            // The combined name from buildDisplayName is stored, not the entry's raw display name.
            newDisplayName = buildDisplayName(email1);
            this.setStringProperty(newDisplayName, 0x8080, message);
            // Only a null original display name triggers a write, and the address is stored in its
            // place. A non-null one, even empty, writes nothing here.
            if (email1.getOriginalDisplayName() == null)
            {
                this.setStringProperty(email1.getEmailAddress(), 0x8084, message);
            }

            // The binary part is built only when address, type and combined display name are all
            // non-empty.
            if (!StringExtensions.isNullOrEmpty(email1.getEmailAddress()) && !StringExtensions.isNullOrEmpty(email1.getAddressType()) && !StringExtensions.isNullOrEmpty(newDisplayName))
            {
                this.setBinaryProperty(MailContentHelper.buildPart(email1.getEmailAddress(), newDisplayName, email1.getAddressType()), 0x8085, message);
            }
        }
        if (email2 != null && !email2.isEmpty())
        {
            if (StringExtensions.isNullOrEmpty(email2.getAddressType()))
            {
                this.setStringProperty(StringDecoder.decode(new byte[]{}), 0x8092, message);
            }
            else
            {
                this.setStringProperty(email2.getAddressType(), 0x8092, message);
            }

            this.setStringProperty(email2.getEmailAddress(), 0x8093, message);

            newDisplayName = buildDisplayName(email2);
            this.setStringProperty(newDisplayName, 0x8090, message);
            if (email2.getOriginalDisplayName() == null)
            {
                this.setStringProperty(email2.getEmailAddress(), 0x8094, message);
            }

            if (!StringExtensions.isNullOrEmpty(email2.getEmailAddress()) && !StringExtensions.isNullOrEmpty(email2.getAddressType()) && !StringExtensions.isNullOrEmpty(newDisplayName))
            {
                this.setBinaryProperty(MailContentHelper.buildPart(email2.getEmailAddress(), newDisplayName, email2.getAddressType()), 0x8095, message);
            }
        }

        if (email3 != null && !email3.isEmpty())
        {
            if (StringExtensions.isNullOrEmpty(email3.getAddressType()))
            {
                this.setStringProperty(StringDecoder.decode(new byte[]{}), 0x80A2, message);
            }
            else
            {
                this.setStringProperty(email3.getAddressType(), 0x80A2, message);
            }

            this.setStringProperty(email3.getEmailAddress(), 0x80A3, message);

            newDisplayName = buildDisplayName(email3);
            this.setStringProperty(newDisplayName, 0x80A0, message);
            if (email3.getOriginalDisplayName() == null)
            {
                this.setStringProperty(email3.getEmailAddress(), 0x80A4, message);
            }

            if (!StringExtensions.isNullOrEmpty(email3.getEmailAddress()) && !StringExtensions.isNullOrEmpty(email3.getAddressType()) && !StringExtensions.isNullOrEmpty(newDisplayName))
            {
                this.setBinaryProperty(MailContentHelper.buildPart(email3.getEmailAddress(), newDisplayName, email3.getAddressType()), 0x80A5, message);
            }
        }

        // set email1/2/3 fields
        IList lst = new ArrayList();
        lst.addItem(0x8080);
        lst.addItem(0x8090);
        lst.addItem(0x80A0);

        this.setIntListProperty(lst, 0x8027, message);

        IList types = new ArrayList();
        types.addItem(0);

        this.setIntListProperty(types, 0x8028, message);

        this.setLongProperty(0x00000001, 0x8029, message);

        // Fax entries are written whenever non-null, even with null or empty strings. The number
        // goes to a fixed tag adjusted by cp, and the other three values go to named tags.
        if (primaryFax != null)
        {
            MailContentHelper.setStringProperty((0x3A23001EL + cp), primaryFax.getFaxNumber(), message);
            this.setStringProperty(primaryFax.getAddressType(), 0x80B2, message);
            this.setStringProperty(primaryFax.getEmailAddress(), 0x80B3, message);
            this.setStringProperty(primaryFax.getOriginalDisplayName(), 0x80B4, message);
        }

        if (businessFax != null)
        {
            MailContentHelper.setStringProperty((0x3A24001EL + cp), businessFax.getFaxNumber(), message);
            this.setStringProperty(businessFax.getAddressType(), 0x80C2, message);
            this.setStringProperty(businessFax.getEmailAddress(), 0x80C3, message);
            this.setStringProperty(businessFax.getOriginalDisplayName(), 0x80C4, message);
        }

        if (homeFax != null)
        {
            MailContentHelper.setStringProperty((0x3A25001EL + cp), homeFax.getFaxNumber(), message);
            this.setStringProperty(homeFax.getAddressType(), 0x80D2, message);
            this.setStringProperty(homeFax.getEmailAddress(), 0x80D3, message);
            this.setStringProperty(homeFax.getOriginalDisplayName(), 0x80D4, message);
        }
    }

    /**
     * Yields null when display name and address are both null or empty, and the non-empty one when
     * only one is. Otherwise both go through a decoded format pattern, with display name as
     * argument 0 and address as argument 1.
     */
    private String buildDisplayName(MapiContactElectronicAddress email)
    {
        if (StringExtensions.isNullOrEmpty(email.getDisplayName()) && StringExtensions.isNullOrEmpty(email.getEmailAddress()))
        {
            return null;
        }
        else if (StringExtensions.isNullOrEmpty(email.getDisplayName()))
        {
            return email.getEmailAddress();
        }
        else if (StringExtensions.isNullOrEmpty(email.getEmailAddress()))
        {
            return email.getDisplayName();
        }
        else
        {
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{email.getDisplayName(), email.getEmailAddress()});
        }
    }

    /**
     * Every named property here is written in the CONTACT property set. ptag is the named id, not
     * a full property tag.
     */
    private void setStringProperty(String pval, int ptag, MapiMessage msg)
    {
        msg.setNamedStringProperty(pval, ptag, PropertySets.CONTACT.getId());
    }

    /**
     * A null array writes nothing.
     */
    private void setBinaryProperty(byte[] barray, int ptag, MapiMessage msg)
    {
        if ((barray != null))
        {
            msg.setNamedProperty(0x0102, barray, ptag, PropertySets.CONTACT.getId());
        }
    }

    /**
     * Each element must be an Integer; it is widened to long, converted by IntegerUtils.getBytes
     * and appended in list order. An empty list leaves resulted null, so nothing is written.
     */
    private void setIntListProperty(IList iList, int ptag, MapiMessage msg)
    {
        byte[] resulted = null;

        for (Object item : iList)
        {
            byte[] b = IntegerUtils.getBytes((long)((Integer)item).intValue());
            resulted = ByteArrayJoiner.join(resulted, b);
        }

        if (resulted != null)
        {
            msg.setNamedProperty(0x1003, resulted, ptag, PropertySets.CONTACT.getId());
        }
    }

    /**
     * The value is converted by IntegerUtils.getValueBytes and then stored as a named contact
     * property.
     */
    private void setLongProperty(long pval, int ptag, MapiMessage msg)
    {
        msg.setNamedProperty(0x0003, IntegerUtils.getValueBytes(pval), ptag, PropertySets.CONTACT.getId());
    }
}
