/*
 * Abstract base for symmetric algorithms that keeps the key size and its legal ranges and routes
 * dispose and clear into one dispose(boolean) hook. setKeySize accepts a size only when
 * KeySizes.isLegalSize approves it against LegalKeySizesValue, so subclasses must set that array
 * before sizes are assigned. The create methods build an instance from an algorithm name through
 * IntegerCodec. extractBetween pulls Base64 text out from between an opening and a closing marker
 * built around a tag.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.common.StringResources;
import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.cryptography.KeySizes;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.CryptographicException;

public abstract class SymmetricAlgorithm2 implements IDisposable {

    protected int KeySizeValue;
    protected KeySizes[] LegalKeySizesValue;

    protected SymmetricAlgorithm2() {
    }

    public abstract String getKeyExchangeAlgorithm();

    public int getKeySize() {
        return KeySizeValue;
    }

    public void setKeySize(int size) {
        // On a rejected size KeySizeValue keeps its old value and a CryptographicException is
        // thrown with a message from StringResources.
        if (!KeySizes.isLegalSize(LegalKeySizesValue, size)) {
            throw new CryptographicException(StringResources.get(Localization.decode("")));
        }
        KeySizeValue = size;
    }

    public KeySizes[] getLegalKeySizes() {
        return LegalKeySizesValue;
    }

    public abstract String getSignatureAlgorithm();

    @Override
    public void dispose() {
        // dispose passes true and then suppresses finalization, while clear passes false and
        // leaves finalization as it is.
        this.dispose(true);
        GcHelper.suppressFinalize(this);
    }

    public void clear() {
        this.dispose(false);
    }

    protected abstract void dispose(boolean disposing);

    public abstract void fromXmlString(String xmlString);

    public abstract String toXmlString(boolean includeMetadata);

    public static SymmetricAlgorithm2 create() {
        // Decodes a default algorithm name and hands it to create(String).
        return create(CipherTables.decrypt(""));
    }

    public static SymmetricAlgorithm2 create(String algName) {
        // The cast throws ClassCastException if createFromName returns anything other than a
        // SymmetricAlgorithm2.
        return (SymmetricAlgorithm2) IntegerCodec.createFromName(algName);
    }

    static byte[] extractBetween(String xml, String tag) {
        String openCb = CipherTables.decrypt("") + tag + CipherTables.decrypt("");
        int start = xml.indexOf(openCb);
        // Returns null when the opening marker is absent, when the closing marker is absent, or
        // when the closing marker comes first.
        if (start == -1) return null;

        String closeCb = CipherTables.decrypt("") + tag + CipherTables.decrypt("");
        int end = xml.indexOf(closeCb);
        if (end != -1 && end > start) {
            int contentStart = start + openCb.length();
            // contentStart + (end - contentStart) equals end, so the decoded text runs from just
            // after the opening marker up to the closing marker.
            return ValueConverter.decodeBase64(xml.substring(contentStart, contentStart + (end - contentStart)));
        }
        return null;
    }

    @Override
    public String toString() {
        String v = ObjectUtils.typeOf(this).getFullName();
        v = v.substring(v.lastIndexOf('.') + 1);
        return Localization.decode("") + v;
    }
}
