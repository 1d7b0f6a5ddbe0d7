/*
 * Holds a contact's personal details as plain fields and moves them between three representations.
 * Three constructors fill the fields from a MapiMessage, from a raw MapiPropertyCollection, or
 * from vCard items. writeToMessage and writeToItems push the fields back out to a message or to
 * vCard items. Reading from a message resolves three named properties through the message, while
 * the collection constructor looks the same three up by fixed tag values. Setters overwrite
 * without checks, so in the vCard constructor a later match replaces an earlier one. writeToItems
 * and the named properties in writeToMessage skip null or empty strings.
 */
package com.aspose.email;

import com.aspose.email.internal.core.Environment;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.helpers.PropertyKeyIndex;
import com.aspose.email.internal.text.Encoding;

/**
 * This class represents the representation of MAPI personal information properties of a contact.
 */
public final class MapiContactPersonalInfoPropertySet {
    private String hobbies;
    private String spouseName;
    private String language;
    private String personalHomePage;
    private String notes;
    /**
     * Selects which body form was copied into notes: 0 plain text, 1 HTML, 2 RTF, as the
     * MapiMessage constructor reads it. The other two constructors leave it at 0.
     */
    private int bodyType = 0;
    private String location;
    private String instantMessagingAddress;
    private String organizationalIdNumber;
    private String customerId;
    private String governmentIdNumber;
    private String freeBusyLocation;
    private String account;
    private String html;
    private String businessHomePage;
    private String ftpSite;
    private String computerNetworkName;
    /**
     * 0 means unknown. readGender and writeToMessage treat only 1 and 2 as set values, and the
     * vCard constructor sets 2 on a case-insensitive match and 1 otherwise.
     */
    private int gender;
    private String referredByName;
    /**
     * Stays null unless the source held a non-empty multi-valued list, so an empty list is never
     * stored as an empty array.
     */
    private String[] children;

    /**
     * Initializes a new instance of the MapiContactPersonalInfoPropertySet class.
     */
    public MapiContactPersonalInfoPropertySet() { }
    /**
     * Initializes a new instance of the MapiContactPersonalInfoPropertySet class from MapiMessage.
     */
    /*package*/MapiContactPersonalInfoPropertySet(MapiMessage msg) {
        // Each field takes whatever tryGetPropertyString returns for its tag. writeToMessage
        // writes to the same base tags, raised by the Unicode offset.
        hobbies = msg.tryGetPropertyString(977469470L);
        spouseName = msg.tryGetPropertyString(977797150L);
        language = msg.tryGetPropertyString(973864990L);
        personalHomePage = msg.tryGetPropertyString(978321438L);
        // notes is copied from the body form named by the message's body type, so any value other
        // than 0, 1 or 2 leaves notes null.
        bodyType = msg.getBodyType();
        switch (bodyType) {
            case 0:
                notes = msg.getBody();
                break;
            case 1:
                notes = msg.getBodyHtml();
                break;
            case 2:
                notes = msg.getBodyRtf();
                break;
        }

        location = msg.tryGetPropertyString(973930526L);
        // Named properties are resolved to the message's own tag through getNamedPropertyTag, so
        // the ids 32866, 32984 and 32811 here match the ids writeToMessage passes to
        // setNamedProperty.
        instantMessagingAddress = msg.tryGetPropertyString(msg.getNamedPropertyTag(32866));
        organizationalIdNumber = msg.tryGetPropertyString(974127134L);
        customerId = msg.tryGetPropertyString(977928222L);
        governmentIdNumber = msg.tryGetPropertyString(973537310L);
        freeBusyLocation = msg.tryGetPropertyString(msg.getNamedPropertyTag(32984));
        account = msg.tryGetPropertyString(973078558L);
        html = msg.tryGetPropertyString(msg.getNamedPropertyTag(32811));
        businessHomePage = msg.tryGetPropertyString(978386974L);
        ftpSite = msg.tryGetPropertyString(978059294L);
        computerNetworkName = msg.tryGetPropertyString(977862686L);
        // readGender normalises the stored value, so only 0, 1 or 2 reach the field.
        gender = readGender(msg);
        referredByName = msg.tryGetPropertyString(977731614L);
        // The multi-valued property may be missing, so prop is null-checked before its entries are
        // counted. Each entry is converted with toString into the array in its original order.
        MapiProperty prop = msg.getProperties().get_Item(978849822L);
        if (prop != null && prop.getMVEntries().size() > 0) {
            children = new String[prop.getMVEntries().size()];

            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                children[i] = prop.getMVEntries().get_Item(i).toString();
            }
        }
    }
    /**
     * Initializes a new instance of the MapiContactPersonalInfoPropertySet class from MapiPropertyCollection.
     */
    public MapiContactPersonalInfoPropertySet(MapiPropertyCollection properties) {
        // Each field is filled only when its tag is present, so absent tags leave the field null.
        // Unlike the MapiMessage constructor, notes and bodyType are not read here, so bodyType
        // stays 0.
        if (properties.contains(977469470L)) {
            hobbies = properties.get_Item(977469470L).toString();
        }
        if (properties.contains(977797150L)) {
            spouseName = properties.get_Item(977797150L).toString();
        }
        if (properties.contains(973864990L)) {
            language = properties.get_Item(973864990L).toString();
        }
        if (properties.contains(978321438L)) {
            personalHomePage = properties.get_Item(978321438L).toString();
        }

        if (properties.contains(973930526L)) {
            location = properties.get_Item(973930526L).toString();
        }
        // The three named properties are looked up here by fixed tag values rather than through
        // getNamedPropertyTag.
        if (properties.contains(2153906206L)) {
            instantMessagingAddress = properties.get_Item(2153906206L).toString();
        }
        if (properties.contains(974127134L)) {
            organizationalIdNumber = properties.get_Item(974127134L).toString();
        }
        if (properties.contains(977928222L)) {
            customerId = properties.get_Item(977928222L).toString();
        }
        if (properties.contains(973537310L)) {
            governmentIdNumber = properties.get_Item(973537310L).toString();
        }
        if (properties.contains(2161639454L)) {
            freeBusyLocation = properties.get_Item(2161639454L).toString();
        }
        if (properties.contains(973078558L)) {
            account = properties.get_Item(973078558L).toString();
        }
        if (properties.contains(2150301726L)) {
            html = properties.get_Item(2150301726L).toString();
        }
        if (properties.contains(978386974L)) {
            businessHomePage = properties.get_Item(978386974L).toString();
        }
        if (properties.contains(978059294L)) {
            ftpSite = properties.get_Item(978059294L).toString();
        }
        if (properties.contains(977862686L)) {
            computerNetworkName = properties.get_Item(977862686L).toString();
        }
        // The short value is copied without narrowing to 1 or 2, so any stored number reaches the
        // field.
        if (properties.contains(978124802L)) {
            gender = properties.get_Item(978124802L).getShort();
        }
        if (properties.contains(977731614L)) {
            referredByName = properties.get_Item(977731614L).toString();
        }
        // Children are read as in the MapiMessage constructor: nothing is stored unless the
        // property exists and holds at least one entry.
        MapiProperty prop = properties.get_Item(978849822L);
        if (prop != null && prop.getMVEntries().size() > 0) {
            children = new String[prop.getMVEntries().size()];

            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                children[i] = prop.getMVEntries().get_Item(i).toString();
            }
        }
    }
    /**
     * Initializes a new instance of the MapiContactPersonalInfoPropertySet class from ContactItemCollection.
     */
    /*package*/MapiContactPersonalInfoPropertySet(com.aspose.email.ContactItemCollection items) {
        // Matching vCard items are applied through the setters in order, so when several checks
        // match the same field the last one wins. For example, if both hobby checks match, the
        // second value is kept.
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setHobbies(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setHobbies(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setSpouseName(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setSpouseName(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setSpouseName(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setSpouseName(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        // The notes value passes through six replacements applied innermost first. The first
        // deletes a sequence (its replacement is empty), the second turns one into the platform
        // newline, and the remaining four substitute one string for another.
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setNotes(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue(), EncodedStrings.decode(new byte[]{}), StringExtensions.Empty),
                    EncodedStrings.decode(new byte[]{}), Environment.getNewLine()), EncodedStrings.decode(new byte[]{}),
                    EncodedStrings.decode(new byte[]{})), EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{})),
                    EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{})), EncodedStrings.decode(new byte[]{}),
                    EncodedStrings.decode(new byte[]{})));
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setInstantMessagingAddress(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            setInstantMessagingAddress(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue());
        }
        // Gender becomes 2 when the item's value equals the compared string ignoring case, and 1
        // for any other value.
        if (items.contains(EncodedStrings.decode(new byte[]{}))) {
            // 5: ordinal comparison, ignoring case
            if (StringExtensions.equals(items.getItem(EncodedStrings.decode(new byte[]{})).getDecodedValue(), EncodedStrings.decode(new byte[]{}), (short) 5)) {
                setGender(2);
            } else {
                setGender(1);
            }
        }

        // urls may be null when no matching items exist, which this check guards. Each URL is then
        // classified by its type parameters.
        VCardProperty[] urls = items.getItems(EncodedStrings.decode(new byte[]{}));
        if (urls != null) {
            for (VCardProperty url : urls) {
                if (url.getValues() != null) {
                    boolean business = false, personal = false;

                    for (String type : url.getValues()) {
                        if (!StringExtensions.isNullOrEmpty(type)) {
                            String[] types;

                            // A type value that starts with the prefix, ignoring case, is cut
                            // after the first separator and split on commas, so one value can
                            // carry several types. Any other value is treated as a single type.
                            if (StringExtensions.startsWith(type, EncodedStrings.decode(new byte[]{}), (short) 5)) {
                                types = StringExtensions.split(StringExtensions.substring(type, StringExtensions.indexOf(type, EncodedStrings.decode(new byte[]{})) + 1), ',');
                            } else {
                                types = new String[] { type };
                            }

                            for (String t : types) {
                                // Tokens are upper-cased before lookup. Index 0 marks a business
                                // page and index 1 a personal page, and any other result leaves
                                // both flags unchanged.
                                switch (homePageKeywords.indexOf(StringExtensions.toUpper(t))) {
                                    case 0:
                                        business = true;
                                        break;
                                    case 1:
                                        personal = true;
                                        break;
                                }
                            }
                        }
                    }

                    // A URL tagged both ways is stored as both the personal and the business home
                    // page.
                    if (personal) {
                        setPersonalHomePage(url.getDecodedValue());
                    }

                    if (business) {
                        setBusinessHomePage(url.getDecodedValue());
                    }

                    // An untyped URL fills the business page first and the personal page after
                    // that. With three untyped URLs, the first becomes business, the second
                    // personal, and the third overwrites the personal one.
                    if (!business && !personal) {
                        if (StringExtensions.isNullOrEmpty(getBusinessHomePage())) {
                            setBusinessHomePage(url.getDecodedValue());
                        } else {
                            setPersonalHomePage(url.getDecodedValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets or sets name of the contact's spouse/partner.
     */
    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String value) {
        spouseName = value;
    }

    /**
     * Gets or sets contact's personal home page.
     */
    public String getPersonalHomePage() {
        return personalHomePage;
    }

    public void setPersonalHomePage(String value) {
        personalHomePage = value;
    }

    /**
     * Gets or sets locale matching standards identifier for the language for the associated contact.
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        language = value;
    }

    /**
     * Gets or sets notes about the contact.
     */
    public String getNotes() {
        return notes;
    }

    public void setNotes(String value) {
        notes = value;
    }

    /*package*/int getBodyType() {
        return bodyType;
    }

    /*package*/void setBodyType(int value) {
        bodyType = value;
    }

    /**
     * Gets or sets hobbies of the contact.
     */
    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String value) {
        hobbies = value;
    }

    /**
     * Gets or sets location of the contact.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        location = value;
    }

    /**
     * Gets or sets the instant messaging address.
     */
    public String getInstantMessagingAddress() {
        return instantMessagingAddress;
    }

    public void setInstantMessagingAddress(String value) {
        instantMessagingAddress = value;
    }

    /**
     * Gets or sets numerical identifier for the contact that is maintained by the contact's organization.
     */
    public String getOrganizationalIdNumber() {
        return organizationalIdNumber;
    }

    public void setOrganizationalIdNumber(String value) {
        organizationalIdNumber = value;
    }

    /**
     * Gets or sets text determined by the organization serving the contact.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String value) {
        customerId = value;
    }

    /**
     * Gets or sets contact's alphanumeric identifier assigned by a government or national authority.
     */
    public String getGovernmentIdNumber() {
        return governmentIdNumber;
    }

    public void setGovernmentIdNumber(String value) {
        governmentIdNumber = value;
    }

    /**
     * Gets or sets the location of the user's free/busy calendar.
     */
    public String getFreeBusyLocation() {
        return freeBusyLocation;
    }

    public void setFreeBusyLocation(String value) {
        freeBusyLocation = value;
    }

    /**
     * Gets or sets choice of internet accounts the contact has.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String value) {
        account = value;
    }

    /**
     * Gets or sets the HTML property of the contact.
     */
    public String getHtml() {
        return html;
    }

    public void setHtml(String value) {
        html = value;
    }

    /**
     * Gets or sets URL of the contact's business home page.
     */
    public String getBusinessHomePage() {
        return businessHomePage;
    }

    public void setBusinessHomePage(String value) {
        businessHomePage = value;
    }

    /**
     * Gets or sets URL of the contact's File Transfer Protocol site.
     */
    public String getFtpSite() {
        return ftpSite;
    }

    public void setFtpSite(String value) {
        ftpSite = value;
    }

    /**
     * Gets or sets text describing the network name of the contact's computer.
     */
    public String getComputerNetworkName() {
        return computerNetworkName;
    }

    public void setComputerNetworkName(String value) {
        computerNetworkName = value;
    }

    /**
     * Gets or sets the gender of the contact.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int value) {
        gender = value;
    }

    /**
     * Gets or sets name of the individual responsible for referring this contact.
     */
    public String getReferredByName() {
        return referredByName;
    }

    public void setReferredByName(String value) {
        referredByName = value;
    }

    /**
     * Gets or sets the children of the contact.
     */
    public String[] getChildren() {
        return children;
    }

    public void setChildren(String[] value) {
        children = value;
    }

    /**
     * Maps an upper-cased URL type token to position 0 for business or 1 for personal in the vCard
     * constructor, so its order must match that switch.
     */
    private static final PropertyKeyIndex homePageKeywords = new PropertyKeyIndex(EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}));

    /*package*/void writeToItems(com.aspose.email.ContactItemCollection items) {
        // Only four fields are written to vCard items, each only when non-empty: personal and
        // business home pages, spouse name and hobbies. The URL and spouse items get an empty
        // values array, while the hobby item has no values set.
        if (!StringExtensions.isNullOrEmpty(getPersonalHomePage())) {
            VCardProperty url = new VCardProperty();
            url.setName(EncodedStrings.decode(new byte[]{}));
            url.setValues(new String[]{});
            url.setDecodedValue(getPersonalHomePage());
            items.addItem(url);
        }
        if (!StringExtensions.isNullOrEmpty(getBusinessHomePage())) {
            VCardProperty url = new VCardProperty();
            url.setName(EncodedStrings.decode(new byte[]{}));
            url.setValues(new String[]{});
            url.setDecodedValue(getBusinessHomePage());
            items.addItem(url);
        }
        if (!StringExtensions.isNullOrEmpty(getSpouseName())) {
            VCardProperty spouse = new VCardProperty();
            spouse.setName(EncodedStrings.decode(new byte[]{}));
            spouse.setValues(new String[]{});
            spouse.setDecodedValue(getSpouseName());
            items.addItem(spouse);
        }
        if (!StringExtensions.isNullOrEmpty(getHobbies())) {
            VCardProperty hobby = new VCardProperty();
            hobby.setName(EncodedStrings.decode(new byte[]{}));
            hobby.setDecodedValue(getHobbies());
            items.addItem(hobby);
        }
    }

    /*package*/void writeToMessage(MapiMessage msg) {
        // The message encoding supplies the byte form of the named string properties below. The
        // Unicode flag picks both the tag offset and the named property type. Notes and bodyType
        // are not written here.
        Encoding enc = msg.getEncoding();
        boolean unicode = msg.isStoreUnicodeOk();
        // Adding 1 turns a PT_STRING8 tag into its PT_UNICODE form.
        int unicodeOffset = unicode ? 1 : 0;

        int type = unicode ? 31 : 30; // PT_(UNICODE|STRING8)

        // With Unicode storage each base tag is raised by one, so 977469470 becomes 977469471.
        // Without Unicode storage the base tag is written as is.
        MailContentHelper.setStringProperty(977469470L + unicodeOffset, hobbies, msg);

        MailContentHelper.setStringProperty(977797150L + unicodeOffset, spouseName, msg);

        MailContentHelper.setStringProperty(973864990L + unicodeOffset, language, msg);

        MailContentHelper.setStringProperty(978321438L + unicodeOffset, personalHomePage, msg);

        MailContentHelper.setStringProperty(973930526L + unicodeOffset, location, msg);

        MailContentHelper.setStringProperty(977862686L + unicodeOffset, computerNetworkName, msg);

        MailContentHelper.setStringProperty(973078558L + unicodeOffset, account, msg);

        MailContentHelper.setStringProperty(978386974L + unicodeOffset, businessHomePage, msg);

        MailContentHelper.setStringProperty(978059294L + unicodeOffset, ftpSite, msg);

        MailContentHelper.setStringProperty(977731614L + unicodeOffset, referredByName, msg);

        MailContentHelper.setStringProperty(974127134L + unicodeOffset, organizationalIdNumber, msg);

        MailContentHelper.setStringProperty(977928222L + unicodeOffset, customerId, msg);

        MailContentHelper.setStringProperty(973537310L + unicodeOffset, governmentIdNumber, msg);

        // Named properties are written only when non-empty, as bytes in the message encoding,
        // tagged with type 31 or 30 and the address property set.
        if (!StringExtensions.isNullOrEmpty(instantMessagingAddress)) {
            msg.setNamedProperty(type, enc.getBytes(instantMessagingAddress), 32866L, KnownPropertySets.address.copy());
        }

        if (!StringExtensions.isNullOrEmpty(freeBusyLocation)) {
            msg.setNamedProperty(type, enc.getBytes(freeBusyLocation), 32984L, KnownPropertySets.address.copy());
        }

        if (!StringExtensions.isNullOrEmpty(html)) {
            msg.setNamedProperty(type, enc.getBytes(html), 32811L, KnownPropertySets.address.copy());
        }

        // Only genders 1 and 2 are written. For 0 or any other value nothing is set, so any gender
        // property already on the message stays as it was.
        if (gender == 2) {
            msg.setProperty(MapiProperty.fromLong(978124802L, 2L));
        } else if (gender == 1) {
            msg.setProperty(MapiProperty.fromLong(978124802L, 1L));
        }

        // Children are copied into a list and written as one multi-valued property at the
        // Unicode-offset tag. A null or empty array writes nothing.
        if (children != null && children.length > 0) {
            com.aspose.email.system.collections.IList values = new com.aspose.email.system.collections.ArrayList();
            for (String child : children) {
                values.addItem(child);
            }
            MapiProperty childrenNames = new MapiProperty(978849822L + unicodeOffset, values);
            msg.setProperty(childrenNames);
        }
    }

    /**
     * genderval is a one-element out parameter for tryGetPropertyInt32. The result is 0 when the
     * read fails or the value is neither 1 nor 2, so a stored 3 reads back as 0.
     */
    private int readGender(MapiMessage msg) {
        int[] genderval = { 0 };
        boolean success = msg.tryGetPropertyInt32(978124802L, genderval);
        int val = genderval[0];
        if (success) {
            if (val == 1) {
                return 1;
            } else if (val == 2) {
                return 2;
            }
        }
        return 0;
    }
}
