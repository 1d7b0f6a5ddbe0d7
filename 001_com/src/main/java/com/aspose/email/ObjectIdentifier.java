/*
 * Maps identifier kinds to identifier strings for one object, exposing kind-specific getters and
 * package-level setters. All reads and writes after construction go through getValue and setValue
 * under a private lock. setValue treats a null, empty or whitespace-only value as a removal, so
 * the map holds only non-blank entries written through it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.Dictionary;

public class ObjectIdentifier {
    private final Dictionary<String, String> values = new Dictionary<String, String>();
    private final Object lock = new Object();

    public ObjectIdentifier() {
    }

    /**
     * Adds directly, without the blank check or the lock, since no other thread can see the object
     * yet.
     */
    ObjectIdentifier(String type, String value) {
        values.addItem(type, value);
    }

    /**
     * Returns null when the kind has no entry, the same result a removed entry gives.
     */
    String getValue(String type) {
        synchronized (lock) {
            return values.containsKey(type) ? values.get_Item(type) : null;
        }
    }

    /**
     * For example, setValue(EWS, "  ") on a present key deletes it, while on an absent key it adds
     * nothing; a non-blank value replaces or inserts.
     */
    void setValue(String type, String value) {
        synchronized (lock) {
            if (values.containsKey(type)) {
                // Use null as empty to make possible remove element by using setValue method
                if (StringUtil.equals(StringUtil.trim((value != null) ? value : StringUtil.EMPTY), StringUtil.EMPTY)) {
                    values.removeItemByKey(type);
                } else {
                    values.set_Item(type, value);
                }
            } else {
                // A blank value for an absent kind is ignored rather than stored, keeping the
                // invariant that no blank entries exist.
                if (!StringUtil.equals(StringUtil.trim((value != null) ? value : StringUtil.EMPTY), StringUtil.EMPTY)) {
                    values.addItem(type, value);
                }
            }
        }
    }

    public String getEWSId() {
        return getValue(IdentifierKinds.EWS);
    }

    void setEWSId(String value) {
        setValue(IdentifierKinds.EWS, value);
    }

    public String getWebDavId() {
        return getValue(IdentifierKinds.WEB_DAV);
    }

    void setWebDavId(String value) {
        setValue(IdentifierKinds.WEB_DAV, value);
    }

    public String getGoogleId() {
        return getValue(IdentifierKinds.GOOGLE);
    }

    void setGoogleId(String value) {
        setValue(IdentifierKinds.GOOGLE, value);
    }
}
