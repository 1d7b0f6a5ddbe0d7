/*
 * Collects a vCard's explanatory properties (categories, note, product id, revision time, sort
 * string, sound, uid, urls and version) and moves them between this object and an ItemCollection.
 * The package-private constructor pulls each known property out of the collection and removes it
 * once read, so the caller's collection is changed by the call. writeTo puts a subset back as
 * VCardPropertyValue items. Revision time is held as an internal DateTime, which getRevision and
 * setRevision convert to and from java.util.Date.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;
import java.util.Iterator;

/**
 * Groups together all explanatory information of a vCard.
 */
public final class VCardExplanatoryInfo {

    private StringCollection categories;
    private String note;
    private String prodId;
    private DateTime revisionTime;
    private String sortString;
    private VCardSound sound;
    private String uid;
    private VCardUrlCollection urls;
    private String version;

    /**
     * Initializes a new instance of the {@link VCardExplanatoryInfo} class.
     */
    public VCardExplanatoryInfo() {
        this.categories = new StringCollection();
        // revisionTime must exist up front because the constructor and setRevisionTime copy into
        // this object through CloneTo rather than replacing the reference.
        this.revisionTime = new DateTime();
        this.urls = new VCardUrlCollection();
    }

    VCardExplanatoryInfo(ItemCollection collection) {
        this.categories = new StringCollection();
        this.revisionTime = new DateTime();
        this.urls = new VCardUrlCollection();
        // The fields above are initialized before the null check, but a null collection still
        // throws.
        if (collection == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        // Each block follows one pattern: if the named property is present, read it, then remove
        // it from the collection, so a name is never handled twice by later readers of the same
        // collection.
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            // Categories arrive as one value that splitValues breaks into several strings, which
            // are appended to the list created above.
            categories.addRange(VCardPropertyValue.splitValues(collection.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue()));
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            note = collection.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            prodId = collection.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            // The one-element array serves as an out parameter for tryParseDate and is seeded with
            // the current revisionTime. Whatever it holds afterwards is copied into the field.
            DateTime[] dateTime = new DateTime[] { revisionTime };
            collection.get(ResourceDecoder.decodeString(new byte[] {})).tryParseDate(dateTime);
            dateTime[0].CloneTo(revisionTime);
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            sortString = collection.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            // Sound is built from the whole property, not just its decoded value.
            sound = new VCardSound(collection.get(ResourceDecoder.decodeString(new byte[] {})));
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            uid = collection.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
        // URLs may repeat, so every property with that name is fetched and each becomes a
        // VCardUrl. A null result means none were present; otherwise removeAll drops all of them
        // at once.
        VCardPropertyValue[] values = collection.getAllByName(ResourceDecoder.decodeString(new byte[] {}));
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                urls.addItem(new VCardUrl(values[i]));
            }
            collection.removeAll(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (collection.contains(ResourceDecoder.decodeString(new byte[] {}))) {
            version = collection.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue();
            collection.removeItem(ResourceDecoder.decodeString(new byte[] {}));
        }
    }

    /**
     * Gets the categories.
     */
    public StringCollection getCategories() {
        return categories;
    }

    /**
     * Sets the categories.
     */
    public void setCategories(StringCollection value) {
        this.categories = value;
    }

    /**
     * Gets the note text.
     */
    public String getNote() {
        return note;
    }

    /**
     * Sets the note text.
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * Gets the product identifier of vCard editor.
     */
    public String getProdId() {
        return prodId;
    }

    DateTime getRevisionTime() {
        // Returns the live field object, not a copy.
        return revisionTime;
    }

    /**
     * Gets the revision time.
     */
    public Date getRevision() {
        return DateTime.toJava(getRevisionTime());
    }

    void setRevisionTime(DateTime value) {
        // Copies value into the existing revisionTime through CloneTo instead of storing the
        // reference, so value must not be null.
        value.CloneTo(this.revisionTime);
    }

    /**
     * Sets the revision time.
     */
    public void setRevision(Date value) {
        setRevisionTime(DateTime.fromJava(value));
    }

    /**
     * Gets the sorting string.
     */
    public String getSortString() {
        return sortString;
    }

    /**
     * Sets the sorting string.
     */
    public void setSortString(String value) {
        this.sortString = value;
    }

    /**
     * Gets the sound data.
     */
    public VCardSound getSound() {
        return sound;
    }

    /**
     * Sets the sound data.
     */
    public void setSound(VCardSound value) {
        this.sound = value;
    }

    /**
     * Gets the global unique identifier.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets the global unique identifier.
     */
    public void setUid(String value) {
        this.uid = value;
    }

    /**
     * Gets the urls.
     */
    public VCardUrlCollection getUrls() {
        return urls;
    }

    /**
     * Sets the urls.
     */
    public void setUrls(VCardUrlCollection value) {
        this.urls = value;
    }

    /**
     * Gets the version of vCard format.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Writes only note, a revision stamp, uid, a constant-valued property, sound and urls.
     * Categories, prodId, sortString and the version field are not written.
     */
    void writeTo(ItemCollection collection) {
        if (collection == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        // Note and uid are written only when non-empty, each through set, keyed by a decoded name.
        if (!StringUtil.isNullOrEmpty(note)) {
            VCardPropertyValue value = new VCardPropertyValue();
            value.setName(ResourceDecoder.decodeString(new byte[] {}));
            value.setDecodedValue(note);
            collection.set(ResourceDecoder.decodeString(new byte[] {}), value);
        }
        VCardPropertyValue val = new VCardPropertyValue();
        val.setName(ResourceDecoder.decodeString(new byte[] {}));
        // The revision written is the current UTC time at the moment of writing, formatted with a
        // decoded pattern, not the stored revisionTime.
        val.setDecodedValue(DateTime.getUtcNow().toUniversalTime().toString(ResourceDecoder.decodeString(new byte[] {})));
        collection.set(ResourceDecoder.decodeString(new byte[] {}), val);
        if (!StringUtil.isNullOrEmpty(uid)) {
            VCardPropertyValue value2 = new VCardPropertyValue();
            value2.setName(ResourceDecoder.decodeString(new byte[] {}));
            value2.setDecodedValue(uid);
            collection.set(ResourceDecoder.decodeString(new byte[] {}), value2);
        }
        VCardPropertyValue value3 = new VCardPropertyValue();
        value3.setName(ResourceDecoder.decodeString(new byte[] {}));
        // This property's value is a decoded constant rather than the version field.
        value3.setDecodedValue(ResourceDecoder.decodeString(new byte[] {}));
        collection.set(ResourceDecoder.decodeString(new byte[] {}), value3);
        if (sound != null)
            collection.set(ResourceDecoder.decodeString(new byte[] {}), sound.toSoundProperty());
        // URLs are added with addItem, one property per entry, whereas the single-valued
        // properties above go through set by name.
        if (urls != null) {
            Iterator iterator = urls.iterator();
            while (iterator.hasNext()) {
                collection.addItem(((VCardUrl) iterator.next()).toProperty());
            }
        }
    }

}
