/*
 * Maps an integer transfer-encoding code to a codec. createCodec returns decoders and
 * createCodecForStream returns encoders. Only codes 0, 1, 5 and 6 are handled, and any other code
 * returns null, which callers must check for.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class TransferDecoderFactory
{
    private static final char[] EMPTY_CHARS = new char[] {};
    
    // Methods
    static Base64CodecBase createCodec(int encoding)
    {
        // For example, code 6 gives a Base64Decoder2 built with true, while code 1 gives a plain
        // Base64Decoder.
        switch (encoding)
        {
            case 0:
                
                return new TextDecoder();
                
            case 1:
                {
                    
                    return new Base64Decoder();
                }
                
            case 5:
                {
                    
                    return new UuDecoder();
                }
                
            case 6:
                {
                    return new Base64Decoder2(true);
                }
            default:
                {
                    
                    break;
                }
        }
        return null;
    }
    
    static Base64CodecBase createCodecForStream(Stream stream,
            int encoding)
    {
        // Codes 1 and 6 both produce a Base64Encoder, code 0 passes data through with
        // IdentityCodec, and code 5 gives a UuEncoder.
        switch (encoding)
        {
            case 0:
                {
                    
                    return new IdentityCodec();
                }
                
            case 1:
                {
                    
                    return new Base64Encoder();
                }
                
            case 5:
                {
                    
                    final UuEncoder codec = new UuEncoder();
                    
                    return codec;
                }
                
            case 6:
                {
                    
                    return new Base64Encoder();
                }
            default:
                {
                    break;
                }
        }
        return null;
    }
    
}
