/*
 * Builds a BouncyCastle Wrapper for a key-wrap algorithm given as an OID or a name. createWrapper
 * upper-cases the input and looks it up in the oidAliases table, which is filled once at class
 * load. It then parses the alias, or the input itself if there is no alias, as a WrapAlgorithm
 * constant to choose a dedicated wrap engine. Input that fails to parse, or parses outside 0 to 7,
 * falls through to a BufferedCipherWrapper built from AlgorithmOids.getCipher and exposed through
 * WrapperAdapter.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.exceptions.ArgumentException;

import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.crypto.Wrapper;
import org.bouncycastle.crypto.engines.AESFastEngine;
import org.bouncycastle.crypto.engines.AESWrapEngine;
import org.bouncycastle.crypto.engines.CamelliaEngine;
import org.bouncycastle.crypto.engines.CamelliaWrapEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.DESedeWrapEngine;
import org.bouncycastle.crypto.engines.RC2WrapEngine;
import org.bouncycastle.crypto.engines.RFC3211WrapEngine;
import org.bouncycastle.crypto.engines.SEEDWrapEngine;

/**
 * Wrapper factory.
 */
public final class WrapperFactory {

    /**
     * Keys are dotted OID strings for the AES, Camellia, triple-DES, RC2 and SEED wrap algorithms;
     * the values are alias names from ResourceStrings, and createWrapper treats a null lookup
     * result as no alias.
     */
    private static final IDictionary oidAliases = new com.aspose.email.system.collections.Hashtable();

    static {
        oidAliases.set_Item(NISTObjectIdentifiers.id_aes128_wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(NISTObjectIdentifiers.id_aes192_wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(NISTObjectIdentifiers.id_aes256_wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(NTTObjectIdentifiers.id_camellia128_wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(NTTObjectIdentifiers.id_camellia192_wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(NTTObjectIdentifiers.id_camellia256_wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(PKCSObjectIdentifiers.id_alg_CMS3DESwrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(PKCSObjectIdentifiers.id_alg_CMSRC2wrap.getId(), ResourceStrings.getString(""));
        oidAliases.set_Item(KISAObjectIdentifiers.id_npki_app_cmsSeed_wrap.getId(), ResourceStrings.getString(""));
    }

    public static Wrapper createWrapper(String wrapAlgorithmOid) {
        // Upper-casing lets names match regardless of case; dotted OIDs hold only digits and dots,
        // so they pass through unchanged and still match the table keys.
        String wrapAlgorithm = StringHelper.toUpper(wrapAlgorithmOid, CultureInfo.getCurrentCulture());
        String alias = (String) oidAliases.get_Item(wrapAlgorithm);
        if (alias == null)
            alias = wrapAlgorithm;

        try {
            switch ((int) Enum.parse(WrapAlgorithm.class, alias))
            {
                case 0:
                    return new AESWrapEngine();
                case 1:
                    return new CamelliaWrapEngine();
                case 2:
                    return new DESedeWrapEngine();
                case 3:
                    return new RC2WrapEngine();
                case 4:
                    return new SEEDWrapEngine();
                // Cases 5 to 7 wrap a full block cipher in the RFC 3211 scheme, while cases 0 to 4
                // use engines built for one wrap algorithm.
                case 5:
                    return new RFC3211WrapEngine(new DESedeEngine());
                case 6:
                    return new RFC3211WrapEngine(new AESFastEngine());
                case 7:
                    return new RFC3211WrapEngine(new CamelliaEngine());
                default:
                    break;
            }
        } catch (ArgumentException ex) {
        	// not a known wrap algorithm name; fall back to a cipher-based wrapper
        }

        // The cipher is looked up with the caller's original string, not the upper-cased one used
        // for the alias and enum match.
        final BufferedCipherWrapper wrapper = new BufferedCipherWrapper(AlgorithmOids.getCipher(wrapAlgorithmOid));
        
        if (wrapper != null) {
        	return new WrapperAdapter(wrapper);
        }
            

        // The message puts the requested OID between two resource strings.
        throw new AgreementException(StringHelper.concat(new String[]{Resources.getString(""), wrapAlgorithmOid, Resources.getString("")}));
    }

}
