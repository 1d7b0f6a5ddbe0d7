/*
 * Adds a byte-array key to the transform base. It hands out and stores only copies, and zeroes the
 * held bytes before replacing them and on disposal.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.runtime.MessageFormatter;
import com.aspose.email.system.exceptions.CryptographicException;

public abstract class KeyedTransformBase extends CryptoTransformBase {

    protected byte[] key;

    protected KeyedTransformBase() {
    }

    /**
     * Returns a copy so callers cannot change the held key; throws NullPointerException if no key
     * has been set.
     */
    public byte[] getKey() {
        return key.clone();
    }

    public void setKey(byte[] value) {
        // Key changes are refused in the middle of a run, that is, while stage is nonzero.
        if (stage != 0)
            throw new CryptographicException(MessageFormatter.format(WordLiteralsD.decode("")));

        clearKey();
        key = value.clone();
    }

    @Override
    protected void markDisposed(boolean disposing) {
        clearKey();
        super.markDisposed(disposing);
    }

    private void clearKey() {
        if (key != null) {
            ArrayHelper.clear(key, 0, key.length);
        }
    }


}
