/*
 * Turns byte arrays into strings by XORing each byte with a 20-byte key, reused from its start
 * every 20 bytes, then decoding with a fixed charset. The key is read once, when the class loads,
 * from a resource.
 */
package com.aspose.email;

import java.io.InputStream;
import java.nio.charset.Charset;

class XorResourceDecoder {

    private static final Charset charset = Charset.forName(CustomAttachmentStorage$StringTable.decode(""));

    private static final byte[] key = loadKeyFromResource();

    static String decode(byte[] input){
        // The caller's array is changed in place; byte 25 is XORed with key byte 5.
        xorWithKey(input);
        return new String(input, charset);
    }

    // Reads a 20-byte key from a fixed offset of the resource.
    private static byte[] loadKeyFromResource() {
        byte[] tail = new byte[20];
        try {
            InputStream stream = XorResourceDecoder.class.getResourceAsStream(new String(new byte[] {}, charset));
            try{
                stream.skip(227336);
                stream.read(tail);
            }
            finally {
                stream.close();
            }
            return tail;
        } catch (Exception e) {
            // Any failure reading the key surfaces as an IllegalAccessError while the class loads.
            throw new IllegalAccessError();
        }

    }

    private static void xorWithKey(byte[] input) {
        for (int i = 0; i < input.length; i++) {
            input[i] = (byte) (input[i] ^ key[i % key.length]);
        }
    }
}
