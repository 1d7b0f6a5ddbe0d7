/*
 * Adds a constructed (sequence) flag to the name and raw bytes that EncodedValue holds. It also
 * offers a hex formatter that subclasses such as AttributeSet use to show raw data they could not
 * decode.
 */
package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.crypto5.EncodedValue;
import com.aspose.email.internal.encoding.AccessControlTarget;

/**
 * <p>Base ASN.1 BER value.</p>
 */
public class BerValue extends EncodedValue {
    protected BerValue() {
    }

    public BerValue(String name, byte[] rawData, boolean sequenceValue) {
        // The flag is set after the super constructor has stored the name and bytes.
        super(name, rawData);
        constructed = sequenceValue;
    }
    private boolean constructed;

    /**
     * Gets a value indicating whether this {@link BerValue} is a sequence value.
     */
    public boolean getConstructed() {
        return constructed;
    }

    /**
     * Sets the constructed.
     */
    public void setConstructed(boolean sequenceValue) {
        constructed = sequenceValue;
    }

    /**
     * Uses only its argument, not this object's bytes. Null or empty input gives an empty string.
     * Each byte goes through NumberParser.formatByte with the same format string, and nothing is
     * added between bytes.
     */
    public String toHex(byte[] raw) {
        if (raw == null || raw.length == 0)
            return StringUtil.EMPTY;

        AccessControlTarget sb = new AccessControlTarget();
        for (int i = 0; i < raw.length; i++)
            sb.append(NumberParser.formatByte(raw[i], StringDecryptor.decrypt("")));

        return sb.toString();
    }
}
