package com.aspose.email;

/**
 * Adds nothing to Base64CodecBase, so all of its behavior is inherited.
 */
public class IdentityCodec extends Base64CodecBase {

    public IdentityCodec() {
    }

}
