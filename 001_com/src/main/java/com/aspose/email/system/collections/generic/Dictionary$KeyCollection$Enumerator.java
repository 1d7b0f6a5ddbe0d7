/*
 * Yields only the keys of a Dictionary by driving an inner Dictionary$Enumerator that holds a copy
 * of a fresh enumerator's state. hasNext, reset and dispose pass straight through, so the inner
 * enumerator's version snapshot and end handling apply unchanged. hasNext must be called before
 * each next. Cloning, equality and hashing are all defined by the inner enumerator.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.headers.HeaderKeyTable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.NotSupportedException;

public class Dictionary$KeyCollection$Enumerator<TKey, TValue> extends Struct<Dictionary$KeyCollection$Enumerator>
        implements IGenericEnumerator<TKey> {
    /**
     * Starts as an enumerator with no dictionary; the package constructor fills it through
     * CloneTo.
     */
    private Dictionary$Enumerator<TKey, TValue> enumerator = new Dictionary$Enumerator<TKey, TValue>();

    private static final HeaderKeyTable messages = new HeaderKeyTable(StringResourceD
            .get(""), StringResourceD.get(""),
            StringResourceD.get(""), StringResourceD.get(""));

    public Dictionary$KeyCollection$Enumerator() {
    }

    Dictionary$KeyCollection$Enumerator(Dictionary<TKey, TValue> dictionary) {
        // Copies the dictionary, index 0 and the current version into the inner enumerator. Any
        // change made to the dictionary after this point makes hasNext throw.
        dictionary.getEnumerator().CloneTo(this.enumerator);
    }

    @Override
    public void dispose() {
        // Clears the inner enumerator's dictionary reference, so later hasNext or reset calls
        // throw ObjectDisposedException.
        this.enumerator.dispose();
    }

    @Override
    public boolean hasNext() {
        return this.enumerator.hasNext();
    }

    @Override
    public TKey next() {
        // Reads the inner pair directly and skips its position and version checks. It returns
        // whichever key the last hasNext loaded.
        return this.enumerator.current.getKey();
    }

    @Override
    public void remove() {
        throw new NotSupportedException();
    }

    @Override
    public void reset() {
        this.enumerator.reset();
    }

    @Override
    public void CloneTo(Dictionary$KeyCollection$Enumerator result) {
        // Copies the inner state into the target's existing inner enumerator, so the two then
        // advance independently.
        this.enumerator.CloneTo(result.enumerator);
    }

    @Override
    public Dictionary$KeyCollection$Enumerator Clone() {
        Dictionary$KeyCollection$Enumerator result = new Dictionary$KeyCollection$Enumerator();
        this.CloneTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return Clone();
    }

    private boolean isEqualTo(Dictionary$KeyCollection$Enumerator obj) {
        return ObjectUtils.equals(obj.enumerator, this.enumerator);
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof Dictionary$KeyCollection$Enumerator)) {
            return false;
        }
        return isEqualTo((Dictionary$KeyCollection$Enumerator) obj);
    }

    public static boolean equals(Dictionary$KeyCollection$Enumerator left, Dictionary$KeyCollection$Enumerator right) {
        return left.equals(right);
    }

    @Override
    public int hashCode() {
        // Depends only on the inner enumerator, matching isEqualTo.
        return this.enumerator != null ? this.enumerator.hashCode() : 0;
    }
}
