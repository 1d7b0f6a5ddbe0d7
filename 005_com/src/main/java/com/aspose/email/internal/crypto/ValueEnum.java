/*
 * Registers a fixed table of named constants whose values are 32-bit codes, each packing four
 * characters, by calling the base enum's addConstant once per entry inside the constructor. Every
 * name is obtained through the nested StringResources.Resources.getString, which returns its
 * argument as is, so each constant's name is whatever string is passed at that call. The class is
 * package-private and final. The table exists only once the constructor has run, after forwarding
 * its type and base type to the superclass.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

/*package*/ final class ValueEnum extends Enum$SimpleEnum
{

    // Values are four-character signature codes, shown in the trailing comments.
    ValueEnum(Class type, Class baseType) {
        // The type and base type go straight to the superclass, and Java requires this call to
        // come before any addConstant registration.
        super(type, baseType);
        // Each code puts its first character in the highest byte: 'A2B0' becomes 0x41 'A', 0x32
        // '2', 0x42 'B', 0x30 '0', giving 0x41324230. The next two entries differ only in the last
        // byte, 0x31 and 0x32.
        addConstant(StringResources.Resources.getString(""), 0x41324230L); // 'A2B0'
        addConstant(StringResources.Resources.getString(""), 0x41324231L); // 'A2B1'
        addConstant(StringResources.Resources.getString(""), 0x41324232L); // 'A2B2'
        addConstant(StringResources.Resources.getString(""), 0x6258595AL); // 'bXYZ'
        // The value 0x6258595A is registered a second time here, so two constants carry the same
        // code; the same repeat occurs for 'gXYZ' and 'rXYZ' further down.
        addConstant(StringResources.Resources.getString(""), 0x6258595AL); // 'bXYZ'
        addConstant(StringResources.Resources.getString(""), 0x62545243L); // 'bTRC'
        addConstant(StringResources.Resources.getString(""), 0x42324130L); // 'B2A0'
        addConstant(StringResources.Resources.getString(""), 0x42324131L); // 'B2A1'
        addConstant(StringResources.Resources.getString(""), 0x42324132L); // 'B2A2'
        addConstant(StringResources.Resources.getString(""), 0x63616C74L); // 'calt'
        addConstant(StringResources.Resources.getString(""), 0x74617267L); // 'targ'
        addConstant(StringResources.Resources.getString(""), 0x63686164L); // 'chad'
        addConstant(StringResources.Resources.getString(""), 0x6368726DL); // 'chrm'
        addConstant(StringResources.Resources.getString(""), 0x636C726FL); // 'clro'
        addConstant(StringResources.Resources.getString(""), 0x636C7274L); // 'clrt'
        addConstant(StringResources.Resources.getString(""), 0x636C6F74L); // 'clot'
        addConstant(StringResources.Resources.getString(""), 0x63696973L); // 'ciis'
        addConstant(StringResources.Resources.getString(""), 0x63707274L); // 'cprt'
        addConstant(StringResources.Resources.getString(""), 0x63726469L); // 'crdi'
        addConstant(StringResources.Resources.getString(""), 0x64617461L); // 'data'
        addConstant(StringResources.Resources.getString(""), 0x6474696DL); // 'dtim'
        addConstant(StringResources.Resources.getString(""), 0x646D6E64L); // 'dmnd'
        addConstant(StringResources.Resources.getString(""), 0x646D6464L); // 'dmdd'
        addConstant(StringResources.Resources.getString(""), 0x64657673L); // 'devs'
        // The D2B and B2D series run from 0 to 3, one entry longer than the A2B and B2A series
        // above, which stop at 2.
        addConstant(StringResources.Resources.getString(""), 0x44324230L); // 'D2B0'
        addConstant(StringResources.Resources.getString(""), 0x44324231L); // 'D2B1'
        addConstant(StringResources.Resources.getString(""), 0x44324232L); // 'D2B2'
        addConstant(StringResources.Resources.getString(""), 0x44324233L); // 'D2B3'
        addConstant(StringResources.Resources.getString(""), 0x42324430L); // 'B2D0'
        addConstant(StringResources.Resources.getString(""), 0x42324431L); // 'B2D1'
        addConstant(StringResources.Resources.getString(""), 0x42324432L); // 'B2D2'
        addConstant(StringResources.Resources.getString(""), 0x42324433L); // 'B2D3'
        addConstant(StringResources.Resources.getString(""), 0x67616D74L); // 'gamt'
        addConstant(StringResources.Resources.getString(""), 0x6B545243L); // 'kTRC'
        addConstant(StringResources.Resources.getString(""), 0x6758595AL); // 'gXYZ'
        addConstant(StringResources.Resources.getString(""), 0x6758595AL); // 'gXYZ'
        addConstant(StringResources.Resources.getString(""), 0x67545243L); // 'gTRC'
        addConstant(StringResources.Resources.getString(""), 0x6C756D69L); // 'lumi'
        addConstant(StringResources.Resources.getString(""), 0x6D656173L); // 'meas'
        addConstant(StringResources.Resources.getString(""), 0x626B7074L); // 'bkpt'
        addConstant(StringResources.Resources.getString(""), 0x77747074L); // 'wtpt'
        addConstant(StringResources.Resources.getString(""), 0x6E636C32L); // 'ncl2'
        addConstant(StringResources.Resources.getString(""), 0x72657370L); // 'resp'
        addConstant(StringResources.Resources.getString(""), 0x72696730L); // 'rig0'
        addConstant(StringResources.Resources.getString(""), 0x70726530L); // 'pre0'
        addConstant(StringResources.Resources.getString(""), 0x70726531L); // 'pre1'
        addConstant(StringResources.Resources.getString(""), 0x70726532L); // 'pre2'
        addConstant(StringResources.Resources.getString(""), 0x7074636EL); // 'ptcn'
        addConstant(StringResources.Resources.getString(""), 0x64657363L); // 'desc'
        addConstant(StringResources.Resources.getString(""), 0x70736571L); // 'pseq'
        addConstant(StringResources.Resources.getString(""), 0x70736964L); // 'psid'
        // psd0 to psd3 differ only in the final byte, 0x30 through 0x33, following the same
        // digit-suffix numbering as the other series.
        addConstant(StringResources.Resources.getString(""), 0x70736430L); // 'psd0'
        addConstant(StringResources.Resources.getString(""), 0x70736431L); // 'psd1'
        addConstant(StringResources.Resources.getString(""), 0x70736432L); // 'psd2'
        addConstant(StringResources.Resources.getString(""), 0x70736433L); // 'psd3'
        addConstant(StringResources.Resources.getString(""), 0x70733273L); // 'ps2s'
        addConstant(StringResources.Resources.getString(""), 0x70733269L); // 'ps2i'
        addConstant(StringResources.Resources.getString(""), 0x7258595AL); // 'rXYZ'
        addConstant(StringResources.Resources.getString(""), 0x7258595AL); // 'rXYZ'
        addConstant(StringResources.Resources.getString(""), 0x72545243L); // 'rTRC'
        addConstant(StringResources.Resources.getString(""), 0x72696732L); // 'rig2'
        addConstant(StringResources.Resources.getString(""), 0x73637264L); // 'scrd'
        addConstant(StringResources.Resources.getString(""), 0x7363726EL); // 'scrn'
        addConstant(StringResources.Resources.getString(""), 0x74656368L); // 'tech'
        // The fourth character here is a space, 0x20, so this three-letter code still fills all
        // four bytes.
        addConstant(StringResources.Resources.getString(""), 0x62666420L); // 'bfd '
        addConstant(StringResources.Resources.getString(""), 0x76756564L); // 'vued'
        // This is the last registration; a code not listed above has no constant in this table.
        addConstant(StringResources.Resources.getString(""), 0x76696577L); // 'view'
    }


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringResources {
        static final class Resources {
            /**
             * Returns the very reference passed in, with no lookup or copy, so a null argument
             * comes back as null.
             */
            static String getString(String value) {
                return value;
            }
        }
    }
}
