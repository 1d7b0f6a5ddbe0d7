package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.util.ArrayUtil;

/// <summary>
/// Provides a base class for a programmatic key-based transformation of data from one form to another.
/// </summary>
public abstract class KeyedTransformBase extends CryptoTransformBase {
    /**
    * The key to use for the transform.
    */
    protected byte[] key;

    /**
    * Initializes the base class.
    */
    protected KeyedTransformBase() {
    }

    /**
    * Gets a copy of the key used by this transformation.
    */
    public byte[] getKey() {
        return key.clone();
    }

    /** 
    * Sets the key used by this transformation.
    */
    public void setKey(byte[] value) {
        if (state != 0) {
			throw new com.aspose.email.system.exceptions.CryptographicException(com.aspose.email.internal.cryptoutil.CryptoErrors.format(Localization.getString("")));
        }

        clearKey();
        key = value.clone();
    }

    /**
    * Clears the key and marks this transformation as disposed.
    **/
    @Override
    protected void setDisposed(boolean disposing) {
        clearKey();
        super.setDisposed(disposing);
    }

    private void clearKey() {
        if (key != null) {
            ArrayUtil.clear(key, 0, key.length);
        }
    }
}
