/*
 * Exposes UTF-7 as an Encoding whose counting and conversion methods each build a new encoder or
 * decoder and forward their arguments to it. Because of this, no conversion state survives between
 * calls. The allowOptional flag set at construction is passed to every encoder, and it also
 * separates instances in hashCode and equals. Size bounds are computed by formula without running
 * any conversion.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * UTF-7 code page (65000).
 */
public class Utf7Encoding extends Encoding {
    
    /**
     * Forwarded to every Utf7Encoder this class creates; the shown code never changes it after
     * construction.
     */
    private boolean allowOptional;
    
    public Utf7Encoding() {
        this(false);
    }
    
    public Utf7Encoding(boolean allowOptional) {
        super(65000);
        this.allowOptional = allowOptional;
        webName = CodePageStrings.decode("");
        headerName = CodePageStrings.decode("");
        bodyName = CodePageStrings.decode("");
        
        isSingleByte = true;
        isUnicode = true;

        displayName = CodePageStrings.decode("");
        windowsCodePage = 1200;

        this.setFallbacks(null, new Utf7EncoderFallback());
    }
    
    @Override 
    public int getByteCount(char[] chars, int index, int count) {
        return (new com.aspose.email.internal.encoding.Utf7Encoder(allowOptional, getDecoderFallback())).getByteCount(chars, index, count);
    }
    
    @Override 
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        return (new com.aspose.email.internal.encoding.Utf7Encoder(allowOptional, getDecoderFallback())).getBytes(chars, charIndex, charCount, bytes, byteIndex);
    }
    
    @Override 
    public int getCharCount(byte[] bytes, int index, int count) {
        return (new com.aspose.email.internal.decoding.Utf7Decoder(this.getEncoderFallback())).getCharCount(bytes, index, count);
    }
    
    @Override 
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return (new com.aspose.email.internal.decoding.Utf7Decoder(this.getEncoderFallback())).decodeAt(bytes, byteIndex, byteCount, chars, charIndex);
    }
    
    @Override 
    public Decoder getDecoder() {
        return new Utf7Decoder(this.getEncoderFallback());
    }
    
    @Override 
    public Encoder getEncoder() {
        return new Utf7Encoder(allowOptional, this.getEncoderFallback());
    }
    
    @Override 
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException(CodePageStrings.decode(""), CodePageStrings.decode(""));
        } else {
            // Allows three bytes per char plus two extra bytes, so 4 chars give 4 * 3 + 2 = 14
            // bytes.
            return charCount * 3 + 2;
        }
    }
    
    @Override 
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException(CodePageStrings.decode(""), CodePageStrings.decode(""));
        } else {
            // Allows at most one char per byte, but an empty input still reports room for 1 char.
            return byteCount == 0 ? 1 : byteCount;
        }
    }
        
    @Override 
    public int hashCode() {
        int utf7Hash = super.hashCode();
        // Negating keeps equal objects hashing alike while usually separating the two flag
        // settings. A base hash of zero stays zero for both settings.
        return allowOptional ? -utf7Hash : utf7Hash;
    }
    
    @Override 
    public boolean equals(Object obj) {
        Utf7Encoding other = obj instanceof Utf7Encoding ? (Utf7Encoding)obj : (Utf7Encoding)null;
        // True only for another Utf7Encoding with the same flag and equal decoder and encoder
        // fallbacks. A null argument or any other type fails the instanceof test and gives false.
        return other != null && this.allowOptional == other.allowOptional && this.getDecoderFallback().equals(other.getDecoderFallback()) && this.getEncoderFallback().equals(other.getEncoderFallback());
    }
}
