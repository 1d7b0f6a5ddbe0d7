/*
 * Base for hash transforms with block size 128; both factories look up a name and cast the result,
 * createDefault using a fixed name.
 */
package com.aspose.email.internal.crypto7;

public abstract class HashTransformBase extends CryptoTransformBase {

    protected HashTransformBase() {
        this.blockSize = 128;
    }

    public static HashTransformBase createDefault() {
		return create2(Localization.getString(""));
	}

    public static HashTransformBase create2(String hashId) {
		return (HashTransformBase) IntegerCodec.createFromName(hashId);
	}

}
