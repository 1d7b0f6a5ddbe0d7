/*
 * Holds a fixed set of eight SMTP authentication choices as singletons, each built once in the
 * static initializer from its own MapiGuid key and handed out by static getters. Equality and
 * hashing go through that key. toString chooses its text by reference identity against the eight
 * statics. The private constructor is called only from the static block, so no other instances
 * exist.
 */
package com.aspose.email;

@Deprecated
public final class SmtpAuthentication {
    /**
     * Each instance owns this key object; the constructor copies the argument into it with copyTo
     * rather than keeping the caller's reference.
     */
    private final com.aspose.email.internal.text.MapiGuid key = new com.aspose.email.internal.text.MapiGuid();

    private static SmtpAuthentication CRAM_MD5;
    private static SmtpAuthentication DIGEST_MD5;
    private static SmtpAuthentication PLAIN;
    private static SmtpAuthentication LOGIN;
    private static SmtpAuthentication NONE;
    private static SmtpAuthentication NTLM;
    private static SmtpAuthentication AUTO;
    private static SmtpAuthentication XOAUTH2;

    static {
        // The fields are not final, so they receive their values only here, when the class
        // initializes; the getters return whatever this block assigned.
        PLAIN = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(StringDecoder.decode(new byte[]{})));
        LOGIN = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(
                StringDecoder.decode(new byte[]{})));
        CRAM_MD5 = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(StringDecoder.decode(new byte[]{})));
        DIGEST_MD5 = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(
                StringDecoder.decode(new byte[]{})));
        NONE = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(
                StringDecoder.decode(new byte[]{})));
        NTLM = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(
                StringDecoder.decode(new byte[]{})));
        AUTO = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(
                StringDecoder.decode(new byte[]{})));
        XOAUTH2 = new SmtpAuthentication(new com.aspose.email.internal.text.MapiGuid(
                StringDecoder.decode(new byte[]{})));
    }

    private SmtpAuthentication(com.aspose.email.internal.text.MapiGuid k) {
        k.copyTo(this.key);
    }

    @Override
    public boolean equals(Object o) {
        // A null result from tryCast means o is not an SmtpAuthentication, so equals returns false
        // instead of comparing keys.
        SmtpAuthentication other = com.aspose.email.internal.runtime.ObjectConverter.tryCast(o, com.aspose.email.SmtpAuthentication.class);
        if (other == null) {
            return false;
        }

        // Keys are compared with MapiGuid.areEqual, not by reference, so equality rests on the key
        // contents.
        return com.aspose.email.internal.text.MapiGuid.areEqual(this.key, other.key);
    }

    @Override
    public int hashCode() {
        // Hashes the same key that equals compares.
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        // Reference comparison is enough here because only the eight static instances are ever
        // constructed.
        if (this == CRAM_MD5) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == DIGEST_MD5) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == PLAIN) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == LOGIN) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == NONE) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == NTLM) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == AUTO) {
            return StringDecoder.decode(new byte[]{});
        }
        if (this == XOAUTH2) {
            // XOAUTH2 takes its text from the shared SmtpMechanismNames constant rather than from
            // a decoded string.
            return SmtpMechanismNames.XOAUTH2;
        }

        // Fallback for an instance that matches none of the statics: concatenates an empty
        // argument array.
        return com.aspose.email.internal.text.StringFormatter.concat(new Object[]{});
    }

    /**
     SMTP authentication set to cram-md5.
     
    */
    public static SmtpAuthentication getCramMD5() {
        return CRAM_MD5;
    }

    /**
     SMTP authentication set to digest-md5.
     
    */
    public static SmtpAuthentication getDigestMD5() {
        return DIGEST_MD5;
    }

    /**
     SMTP authentication set to plain.
     
    */
    public static SmtpAuthentication getPlain() {
        return PLAIN;
    }

    /**
     SMTP authentication set to login.
     
    */
    public static SmtpAuthentication getLogin() {
        return LOGIN;
    }

    /**
     SMTP authentication set to none.
     
    */
    public static SmtpAuthentication getNone() {
        return NONE;
    }

    /**
     Indicates whether NTLM authenticate is available and will be used.
     
    */
    public static SmtpAuthentication getNtlm() {
        return NTLM;
    }

    /**
     Specifies that plain authentication is used if TLS is active, else according to available authentication mechanism.
     
    */
    public static SmtpAuthentication getAuto() {
        return AUTO;
    }

    /**
     Specifies that begin authenticate with XOAUTH2 Command.
     
    */
    public static SmtpAuthentication getXOAuth2() {
        // Each getter returns the same singleton on every call, so == and equals agree for these
        // values.
        return XOAUTH2;
    }
}
