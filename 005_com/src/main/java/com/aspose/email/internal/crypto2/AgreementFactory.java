/*
 * Builds a key-agreement object from an algorithm name or object identifier. Both overloads reach
 * the string version. It upper-cases the name, maps it through the aliases table, and returns a
 * StandardAgreement or CofactorAgreement around an ECDH key-encryption-key generator over SHA-1.
 * Any other name raises AgreementException.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.agreement.CofactorAgreement;
import com.aspose.email.internal.agreement.StandardAgreement;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.IDictionary;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.agreement.kdf.ECDHKEKGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;

public final class AgreementFactory {
    private static final IDictionary aliases = new com.aspose.email.system.collections.Hashtable();

    static {
        // CipherStrings.decryptString seeds its output on its calling class and method, so these
        // calls must stay in this static initializer to keep producing the same names.
        aliases.set_Item(X9ObjectIdentifiers.dhSinglePass_stdDH_sha1kdf_scheme.getId(), CipherStrings.decryptString(""));
        aliases.set_Item(X9ObjectIdentifiers.mqvSinglePass_sha1kdf_scheme.getId(), CipherStrings.decryptString(""));
    }

    public static BasicAgreement createAgreement(ASN1ObjectIdentifier oid, String provider) {
        return createAgreement(oid.getId(), provider);
    }

    public static BasicAgreement createAgreement(String algorithm, String provider) {
        String alg = StringHelper.toUpper(algorithm, CultureInfo.getInvariant());
        // Keys are dotted OID strings, which upper-casing leaves unchanged; a name with no alias
        // is compared as it stands.
        String resolved = (String) aliases.get_Item(alg);
        if (resolved == null) {
            resolved = alg;
        }
        if (LookupStrings.lookup("").equals(resolved) || LookupStrings.lookup("").equals(resolved)) {
            return new StandardAgreement(provider, new ECDHKEKGenerator(new SHA1Digest()));
        }
        if (LookupStrings.lookup("").equals(resolved)) {
            return new CofactorAgreement(provider, new ECDHKEKGenerator(new SHA1Digest()));
        }
        // The message embeds the caller's original algorithm string, not the upper-cased form.
        throw new AgreementException(StringHelper.concat(new String[]{LookupStrings.lookup(""), algorithm, LookupStrings.lookup("")}));
    }
}
