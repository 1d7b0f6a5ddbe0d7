/*
 * Holds a person's identification details (structured full name, display name, nickname, birthday
 * and photo) and moves them between this object and an ItemCollection. The package-private
 * constructor reads each known property, hands structured ones to VCardFullName and VCardPhoto,
 * and removes what it read from the collection. writeTo writes back the full name, display name,
 * birthday and photo. The birthday is stored as an internal DateTime and exposed as java.util.Date
 * through getBirthday and setBirthday.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/**
 * Represents identification information about person.
 */
public final class VCardIdentificationInfo {

    private VCardFullName fullName;
    private String displayName;
    private String nickname;
    private DateTime birthdayTime;
    private VCardPhoto photo;

    /**
     * Initializes a new instance of the {@link VCardIdentificationInfo} class.
     */
    public VCardIdentificationInfo() {
        this.birthdayTime = new DateTime();
        // Both constructors leave fullName non-null, so callers can read its parts without a null
        // check unless setFullName is later given null.
        this.fullName = new VCardFullName();
    }

    VCardIdentificationInfo(ItemCollection collection) {
        this.birthdayTime = new DateTime();
        if (collection == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        // Each block reads a property when present and then removes it from the caller's
        // collection.
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            this.fullName = new VCardFullName(collection.get(ResourceDecoder.decodeString(new byte[] {})));
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }else {
            this.fullName = new VCardFullName();
        }
        
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            // Display name and nickname are read with getValue, while the explanatory and e-mail
            // readers use getDecodedValue.
            displayName = collection.get(ResourceDecoder.decodeString(new byte[] {})).getValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            nickname = collection.get(ResourceDecoder.decodeString(new byte[] {})).getValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            // The one-element array is an out parameter for tryParseDate, seeded with the current
            // birthdayTime. Its final element is copied into the field.
            DateTime[] dateTime = new DateTime[] { birthdayTime };
            collection.get(ResourceDecoder.decodeString(new byte[] {})).tryParseDate(dateTime);
            dateTime[0].CloneTo(birthdayTime);
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            photo = new VCardPhoto(collection.get(ResourceDecoder.decodeString(new byte[] {})));
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
    }

    /**
     * Gets the full name.
     */
    public VCardFullName getFullName() {
        return fullName;
    }

    /**
     * Sets the full name.
     */
    public void setFullName(VCardFullName value) {
        this.fullName = value;
    }

    /**
     * Gets the display name.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the display name.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the nickname.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Sets the nickname.
     */
    public void setNickname(String value) {
        this.nickname = value;
    }

    DateTime getBirthdayTime() {
        return birthdayTime;
    }

    /**
     * Gets person's birthday.
     */
    public Date getBirthday() {
        return DateTime.toJava(getBirthdayTime());
    }

    void setBirthdayTime(DateTime value) {
        // Copies value into the existing birthdayTime through CloneTo rather than replacing the
        // reference, so value must not be null.
        value.CloneTo(this.birthdayTime);
    }

    /**
     * Sets person's birthday.
     */
    public void setBirthday(Date value) {
        setBirthdayTime(DateTime.fromJava(value));
    }

    /**
     * Gets the photo.
     */
    public VCardPhoto getPhoto() {
        return photo;
    }

    /**
     * Sets the photo.
     */
    public void setPhoto(VCardPhoto value) {
        this.photo = value;
    }

    /**
     * Nickname is not written here; the other four fields are written only when they hold
     * something.
     */
    void writeTo(ItemCollection collection) {
        if (collection == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        // A full name whose five parts are all null or empty is skipped, so a default
        // VCardFullName adds no property.
        if (fullName != null && !fullName.isEmpty())
            collection.set(ResourceDecoder.decodeString(new byte[] {}), fullName.toProperty());
        if (!StringUtil.isNullOrEmpty(displayName)) {
            VCardPropertyValue val = new VCardPropertyValue();
            val.setName(ResourceDecoder.decodeString(new byte[] {}));
            val.setDecodedValue(displayName);
            collection.set(ResourceDecoder.decodeString(new byte[] {}), val);
        }
        // Birthday is written only when it differs from DateTime.MinValue, formatted with a
        // decoded pattern.
        if (DateTime.op_Inequality(birthdayTime, DateTime.MinValue)) {
            VCardPropertyValue val = new VCardPropertyValue();
            val.setName(ResourceDecoder.decodeString(new byte[] {}));
            val.setDecodedValue(birthdayTime.toString(ResourceDecoder.decodeString(new byte[] {})));
            collection.set(ResourceDecoder.decodeString(new byte[] {}), val);
        }
        // Photo serialization is delegated to VCardPhoto.toPhotoProperty, which is given a decoded
        // name.
        if (photo != null)
            collection.set(ResourceDecoder.decodeString(new byte[] {}), photo.toPhotoProperty(ResourceDecoder.decodeString(new byte[] {})));
    }

}
