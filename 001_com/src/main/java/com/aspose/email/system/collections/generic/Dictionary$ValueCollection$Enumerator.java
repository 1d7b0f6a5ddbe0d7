/*
 * Yields only the values of a Dictionary by driving an inner Dictionary$Enumerator that holds a
 * copy of a fresh enumerator's state. hasNext, reset and dispose forward to it, so its version
 * check applies and mutation of the dictionary makes hasNext throw. hasNext must come before each
 * next. Cloning, equality and hashing delegate entirely to the inner enumerator.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.headers.HeaderKeyTable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.NotSupportedException;

public class Dictionary$ValueCollection$Enumerator<TKey, TValue> extends Struct<Dictionary$ValueCollection$Enumerator>
        implements IGenericEnumerator<TValue> {
    /**
     * Starts as an enumerator with no dictionary; the package constructor fills it through
     * CloneTo.
     */
    private Dictionary$Enumerator<TKey, TValue> enumerator = new Dictionary$Enumerator<TKey, TValue>();

    private static final HeaderKeyTable messages = new HeaderKeyTable(StringResourceB
            .get(""), StringResourceB.get(""),
            StringResourceB.get(""), StringResourceB.get(""));

    public Dictionary$ValueCollection$Enumerator() {
    }

    Dictionary$ValueCollection$Enumerator(Dictionary<TKey, TValue> dictionary) {
        // Seeds the inner enumerator with the dictionary, index 0 and the version at this moment.
        dictionary.getEnumerator().CloneTo(this.enumerator);
    }

    @Override
    public void dispose() {
        // After this, hasNext and reset throw ObjectDisposedException.
        this.enumerator.dispose();
    }

    @Override
    public boolean hasNext() {
        return this.enumerator.hasNext();
    }

    @Override
    public TValue next() {
        // Reads the inner pair directly and bypasses its position and version checks. It returns
        // the value that the last hasNext loaded.
        return this.enumerator.current.getValue();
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
    public void CloneTo(Dictionary$ValueCollection$Enumerator result) {
        // Copies the inner state into the target's own inner enumerator, so the copies advance
        // independently.
        this.enumerator.CloneTo(result.enumerator);
    }

    @Override
    public Dictionary$ValueCollection$Enumerator Clone() {
        Dictionary$ValueCollection$Enumerator result = new Dictionary$ValueCollection$Enumerator();
        this.CloneTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return Clone();
    }

    private boolean isEqualTo(Dictionary$ValueCollection$Enumerator obj) {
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
        if (!(obj instanceof Dictionary$ValueCollection$Enumerator)) {
            return false;
        }
        return isEqualTo((Dictionary$ValueCollection$Enumerator) obj);
    }

    public static boolean equals(
            Dictionary$ValueCollection$Enumerator leftOperand,
            Dictionary$ValueCollection$Enumerator rightOperand) {
        return leftOperand.equals(rightOperand);
    }

    @Override
    public int hashCode() {
        // Hashes only the inner enumerator, which matches the equality test.
        return this.enumerator != null ? this.enumerator.hashCode() : 0;
    }
}
