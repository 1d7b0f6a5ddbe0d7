package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Represents a full name.
 */
public final class VCardFullName {

    private String familyName;
    private String givenName;
    private String middleName;
    private String honorificPrefixes;
    private String honorificPostfixes;

    /**
     * Initializes a new instance of the {@link VCardFullName} class.
     */
    public VCardFullName() {
    }

    VCardFullName(VCardPropertyValue property) {
        if (property == null)
            return;
        String[] values = property.splitParameters(property.getDecodedValue());
        if (values.length > 0) {
            setFamilyName(values[0]);
            if (values.length > 1) {
                setGivenName(values[1]);
                if (values.length > 2) {
                    setMiddleName(values[2]);
                    if (values.length > 3) {
                        setHonorificPrefixes(values[3]);
                        if (values.length > 4)
                            setHonorificPostfixes(values[4]);
                    }
                }
            }
        }
    }

    /**
     * Gets the name of the family.
     */
    public String getFamilyName() {
        return familyName;
    }

    /**
     * Sets the name of the family.
     */
    public void setFamilyName(String value) {
        this.familyName = value;
    }

    /**
     * Gets the given name.
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * Sets the given name.
     */
    public void setGivenName(String value) {
        this.givenName = value;
    }

    /**
     * Gets the middle name.
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the middle name.
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    /**
     * Gets the honorific prefixes.
     */
    public String getHonorificPrefixes() {
        return honorificPrefixes;
    }

    /**
     * Sets the honorific prefixes.
     */
    public void setHonorificPrefixes(String value) {
        this.honorificPrefixes = value;
    }

    /**
     * Gets the honorific postfixes.
     */
    public String getHonorificPostfixes() {
        return honorificPostfixes;
    }

    /**
     * Sets the honorific postfixes.
     */
    public void setHonorificPostfixes(String value) {
        this.honorificPostfixes = value;
    }

    boolean isEmpty() {
        return StringUtil.isNullOrEmpty(familyName) && StringUtil.isNullOrEmpty(givenName) && StringUtil.isNullOrEmpty(middleName) && StringUtil.isNullOrEmpty(honorificPrefixes) && StringUtil.isNullOrEmpty(honorificPostfixes);
    }

    VCardPropertyValue toProperty() {
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(ResourceDecoder.decodeString(new byte[] { -1 }));
        property.setDecodedValue(VCardPropertyValue.joinValues(new String[] { getFamilyName(), getGivenName(), getMiddleName(), getHonorificPrefixes(), getHonorificPostfixes() }));
        return property;
    }

}
