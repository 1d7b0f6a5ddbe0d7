/*
 * Reads, decrypts and builds CMS enveloped-data messages for key-transport recipients. load parses
 * encoded bytes into an EnvelopedMessage and, through Bouncy Castle's EnvelopedData, fills the
 * content info, content-encryption parameters, recipient list and unprotected attributes.
 * decryptRecipient then matches recipient entries against certificates in the shared store and
 * replaces contentInfo with the decrypted payload. encrypt goes the other way: it hands a
 * recipient certificate to the generator and wraps the current content, so contentInfo holds
 * plaintext, still-encrypted or enveloped bytes depending on the last call. getContent and the
 * decrypt methods need envelopedData, which only load or encrypt set.
 */
package com.aspose.email.internal.envelope;

import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.internal.cryptography.AttributeCollection;
import com.aspose.email.internal.asn1.Asn1Node;
import com.aspose.email.internal.bridge.CryptoBridge;
import com.aspose.email.internal.certificates.CertificateList;
import com.aspose.email.internal.certificates.CertificateStore;
import com.aspose.email.internal.certificates.StoreCertificate;
import com.aspose.email.internal.cms.EnvelopeGenerator;
import com.aspose.email.internal.cms.EnvelopedMessage;
import com.aspose.email.internal.cms.RecipientEntry;
import com.aspose.email.internal.cryptography.Oid;
import com.aspose.email.internal.cryptography.OidEncoder;
import com.aspose.email.internal.crypto.Sha1Hash;
import com.aspose.email.internal.encoding.HexText;
import com.aspose.email.internal.x509.IssuerSerial;
import com.aspose.email.internal.pki.PkiCertificate;
import com.aspose.email.internal.primitives.ByteExtensions;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.pki.CertificateExtension;
import com.aspose.email.internal.x509.RawCertificate;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class EnvelopedDecryptor {
    private ContentInfo contentInfo;
    private EncryptionAlgorithm encryptionAlgorithm;
    private CertificateList certificates;
    private RecipientInfoList recipientInfos;
    private AttributeCollection unprotectedAttributes;
    /**
     * Kept as given, while envelopeVersion becomes 2 only when version is 2 and is otherwise 0;
     * load resets envelopeVersion to 0.
     */
    private int version;
    private int envelopeVersion;
    /**
     * Shared by decryptRecipient and findCertificate, which open and close it around each pass;
     * certificates from an extra list are added to it with addRange.
     */
    private CertificateStore store = new CertificateStore((short) 5, 1);
    /**
     * Null until load or generateEnvelope runs, and while it is null, decryptRecipient and
     * getContent throw InvalidOperationException.
     */
    private EnvelopedMessage envelopedData;
    /**
     * Created once per instance, so every encrypt call adds its recipient to this same generator.
     */
    private EnvelopeGenerator generator;

    public EnvelopedDecryptor() {
        this(1, new ContentInfo(new Oid(com.aspose.email.StringDecoder.decodeString("")), new byte[0]), new EncryptionAlgorithm(new Oid(com.aspose.email.StringDecoder.decodeString(""))));
    }

    public EnvelopedDecryptor(ContentInfo contentInfo) {
        this(1, contentInfo, new EncryptionAlgorithm(new Oid(com.aspose.email.StringDecoder.decodeString(""))));
    }

    /**
     * Throws ArgumentNullException when contentInfo, its content or the algorithm is null; the
     * passed algorithm object has its parameters reset to an empty array, so the caller's instance
     * is changed.
     */
    public EnvelopedDecryptor(int version, ContentInfo contentInfo, EncryptionAlgorithm encryptionAlgorithm) {
        if (contentInfo == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        }
        if (contentInfo.getContent() == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        }
        if (encryptionAlgorithm == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        }

        this.envelopeVersion = (version == 2) ? 2 : 0;
        this.version = version;
        this.contentInfo = contentInfo;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.encryptionAlgorithm.setParameters(new byte[0]);
        this.certificates = new CertificateList();
        this.unprotectedAttributes = new AttributeCollection();
        this.recipientInfos = new RecipientInfoList();
        this.generator = new EnvelopeGenerator();
    }

    /**
     * Returns the current content info, putting an empty-content one in place first if the field
     * is null.
     */
    public ContentInfo getContentInfo() {
        if (contentInfo == null) {
            Oid oid = new Oid(com.aspose.email.StringDecoder.decodeString(""));
            contentInfo = new ContentInfo(oid, new byte[0]);
        }

        return contentInfo;
    }

    /**
     * The serial number is the concatenation of each byte run through ByteExtensions.format, in
     * array order; the issuer name is stored exactly as given.
     */
    private IssuerSerial buildIssuerSerial(String name, byte[] str) {
        IssuerSerial issuerSerial = new IssuerSerial();
        issuerSerial.setIssuerName(name);
        TextBuilder serialText = new TextBuilder();
        for (byte value : str) {
            serialText.append(ByteExtensions.format(value, com.aspose.email.StringDecoder.decodeString("")));
        }
        issuerSerial.setSerialNumber(serialText.toString());
        return issuerSerial;
    }

    /**
     * Any failure while parsing, including Bouncy Castle errors, is rethrown as
     * CryptographicException carrying only the original message.
     */
    public void load(byte[] bytes) {
        if (bytes == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        }

        try {
            this.envelopedData = new EnvelopedMessage(bytes);
            // The Bouncy Castle view supplies the encrypted content and recipient infos, while the
            // content-encryption parameters are read from the EnvelopedMessage instead.
            EnvelopedData envData = EnvelopedData.getInstance(this.envelopedData.contentInfo.getContent());
            // contentInfo now holds the still-encrypted content under the inner content type OID;
            // it stays encrypted until decryptRecipient succeeds.
            this.contentInfo = new ContentInfo(new Oid(envData.getEncryptedContentInfo().getContentType().getId()), envData.getEncryptedContentInfo().getEncryptedContent().getOctets());
            this.encryptionAlgorithm.setParameters(this.envelopedData.getEncryptionAlgorithm().getParameters().toASN1Primitive().getEncoded());
            ASN1Set recipInfos = envData.getRecipientInfos();
            // Only key-transport recipient infos are turned into list entries; every other
            // recipient kind is skipped without error.
            for (int i = 0; i != recipInfos.size(); i++) {
                RecipientInfo recipInfo = RecipientInfo.getInstance(recipInfos.getObjectAt(i));
                if (Operators.isInstanceOf(recipInfo.getInfo(), KeyTransRecipientInfo.class)) {
                    int version = recipInfo.getVersion().getValue().intValue();
                    KeyTransRecipientInfo recInfo = (KeyTransRecipientInfo) recipInfo.getInfo();
                    byte[] encKeyOcts = recInfo.getEncryptedKey().getOctets();
                    EncryptionAlgorithm effectiveAlgorithm = new EncryptionAlgorithm(new Oid(recInfo.getKeyEncryptionAlgorithm().getObjectId().getId()));
                    // Key-encryption parameters are copied only when they are not an ASN.1 NULL;
                    // otherwise the new algorithm keeps whatever its constructor set.
                    if (!Operators.isInstanceOf(recInfo.getKeyEncryptionAlgorithm().getParameters(), ASN1Null.class)) {
                        effectiveAlgorithm.setParameters(recInfo.getKeyEncryptionAlgorithm().getParameters().toASN1Primitive().getEncoded());
                    }

                    RecipientIdentifier recipId = recInfo.getRecipientIdentifier();
                    SubjectIdentifier rid = null;
                    // An issuer-and-serial identifier becomes type 1 holding an IssuerSerial. Any
                    // other identifier is read as a subject key identifier of type 2, holding the
                    // upper-case hex of its octets, and it forces the stored recipient version to
                    // 2.
                    if (Operators.isInstanceOf(recipId.getId(), IssuerAndSerialNumber.class)) {
                        X500Name x500Name = ((IssuerAndSerialNumber) recipId.getId()).getName();
                        ASN1Integer serial = ((IssuerAndSerialNumber) recipId.getId()).getSerialNumber();
                        IssuerSerial name = buildIssuerSerial(x500Name.toString(), serial.getValue().toByteArray()).copy();
                        rid = new SubjectIdentifier(1, Operators.box(name));
                    } else {
                        rid = new SubjectIdentifier(2, StringHelper.toUpperInvariant(HexText.fromBytes(((ASN1OctetString) recipId.getId()).getOctets())));
                        version = 2;
                    }

                    KeyTransportRecipientInfo ri = new KeyTransportRecipientInfo(encKeyOcts, effectiveAlgorithm, rid, version);
                    this.recipientInfos.add(ri);
                }
            }
            // Reached only when every recipient parsed, so a partly read message never replaces
            // the attributes.
            this.unprotectedAttributes = CryptoBridge.toAttributeCollection(this.envelopedData.getUnprotectedAttributes());
            this.envelopeVersion = 0;
        } catch (Exception ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Certificates from extraStore are added to the store first, and an empty store throws. With a
     * recipientInfo, entries are matched by issuer and serial (type 1) or by key identifier, and
     * the method returns after the first match even if no certificate is found, leaving
     * contentInfo unchanged. With null, each entry is tried in order until one has a certificate
     * in the store.
     */
    public void decryptRecipient(EnvelopeRecipientInfo recipientInfo, CertificateList extraStore) {
        if (this.envelopedData == null) {
            throw new InvalidOperationException(com.aspose.email.StringDecoder.decodeString(""));
        }
        StoreCertificate ki = null;
        RecipientEntry ri = null;
        try {
            this.store.open(1);
            if (extraStore != null) {
                this.store.addRange(extraStore);
            }
            // For example, decrypt() on an instance whose store holds nothing gets a size of 0
            // here and throws before any entry is examined.
            if (this.store.getCertificates().size() == 0) {
                throw new CryptographicException(com.aspose.email.StringDecoder.decodeString(""));
            }
            this.store.close();
            for (RecipientEntry r : (ICollection<RecipientEntry>) this.envelopedData.getRecipientInfos().getRecipients()) {
                if (recipientInfo != null) {
                    if (recipientInfo.getRecipientIdentifier().getType() == 1) {
                        // The issuer is compared as plain strings, and the serial as upper-cased
                        // hex of the BigInteger's two's-complement bytes, so the IssuerSerial text
                        // must use the same spelling to match.
                        if (StringHelper.equalsNullSafe(Operators.asInstanceOf(recipientInfo.getRecipientIdentifier().getValue(), IssuerSerial.class).getIssuerName(), r.getRecipientId().getIssuer().toString())) {

                            if (StringHelper.equalsNullSafe(StringHelper.toUpperInvariant(Operators.asInstanceOf(recipientInfo.getRecipientIdentifier().getValue(), IssuerSerial.class).getSerialNumber()), StringHelper.toUpperInvariant(HexText.fromBytes(r.getRecipientId().getSerialNumber().toByteArray())))) {
                                ri = r;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (recipientInfo.getRecipientIdentifier().getValue() == r.getRecipientId().getSubjectKeyIdentifier()) {
                            ri = r;
                        } else {
                            continue;
                        }
                    }

                    ki = findCertificate(r);

                    if (ki != null) {
                        AsymmetricKeyParameter pk = CryptoBridge.toKeyPair(ki.getPrivateKey()).getPrivate();
                        this.contentInfo = new ContentInfo(ri.getContent(pk));

                    }
                    // Returns whether or not a certificate was found, so a matching entry without
                    // a stored key ends the search silently.
                    return;
                } else {
                    // Without a recipientInfo, every entry is a candidate and the loop keeps going
                    // until findCertificate returns a certificate.
                    ri = r;
                }

                ki = findCertificate(r);

                if (ki != null) {
                    AsymmetricKeyParameter pk = CryptoBridge.toKeyPair(ki.getPrivateKey()).getPrivate();
                    this.contentInfo = new ContentInfo(ri.getContent(pk));
                    return;
                }
            }
        } catch (RuntimeException ex) {
            throw new CryptographicException(ex.getMessage());
        }
        // Reached when the recipient list is empty, when no entry matches the given recipientInfo,
        // or when recipientInfo is null and no entry has a certificate in the store.
        throw new CryptographicException(com.aspose.email.StringDecoder.decodeString(""));
    }

    /**
     * Returns null when nothing matches. Entries carrying both issuer and serial are matched only
     * by X500Name-equal issuer and upper-case hex serial, and the key-identifier path is never
     * tried for them. Any other entry is matched by key identifier instead.
     */
    private StoreCertificate findCertificate(RecipientEntry r) {
        StoreCertificate ki = null;
        this.store.open(0);

        if (r.getRecipientId().getSerialNumber() != null && r.getRecipientId().getIssuer() != null) {
            for (StoreCertificate k : (Iterable<StoreCertificate>) this.store.getCertificates()) {
                if (X500Name.getInstance(k.getRawCertificate().getIssuerName().getRawData()).equals(X500Name.getInstance(r.getRecipientId().getIssuer()))
                        && StringHelper.equalsNullSafe(StringHelper.toUpperInvariant(k.getSerialNumber()), StringHelper.toUpperInvariant(HexText.fromBytes(r.getRecipientId().getSerialNumber().toByteArray())))) {

                    ki = k;
                    break;
                }
            }
            this.store.close();

            return ki;
        }

        byte[] riKeyBytes = r.getRecipientId().getSubjectKeyIdentifier();
        for (StoreCertificate k : (Iterable<StoreCertificate>) this.store.getCertificates()) {
            byte[] kiKeyBytes = getSubjectKeyIdentifier(k.getRawCertificate());
            // Accepts an exact byte match, or a recipient identifier two bytes longer whose tail
            // matches. For example, a 22-byte identifier and a 20-byte certificate identifier
            // compare recipient bytes 2 to 21 with certificate bytes 0 to 19.
            if ((riKeyBytes.length == kiKeyBytes.length && regionMatches(riKeyBytes, 0, kiKeyBytes, 0, kiKeyBytes.length))
                    || (riKeyBytes.length - 2 == kiKeyBytes.length && regionMatches(riKeyBytes, 2, kiKeyBytes, 0, kiKeyBytes.length))) {
                ki = k;
                break;
            }
        }
        this.store.close();

        return ki;
    }

    /**
     * Uses only the certificates already in the store and accepts any recipient entry that has a
     * certificate there.
     */
    public void decrypt() {
        decryptRecipient((EnvelopeRecipientInfo) null, (CertificateList) null);
    }

    /**
     * Checks len bytes starting at each offset and does no bounds checks, so callers must make
     * sure both ranges fit, as the length tests in findCertificate do.
     */
    private static boolean regionMatches(byte[] a, int toffset, byte[] b, int ooffset, int len) {
        for (int o1 = toffset, o2 = ooffset, x = 0; x < len; ++x, ++o1, ++o2) {
            if (a[o1] != b[o2]) {
                return false;
            }
        }
        return true;
    }

    // Takes the key identifier extension if present, otherwise hashes the encoded public key info with SHA-1.
    private static byte[] getSubjectKeyIdentifier(RawCertificate iss) {
        CertificateExtension keyValue = iss.getExtensions().get(com.aspose.email.StringDecoder.decodeString(""));
        if (keyValue != null) {
            // The extension value is itself DER, and only the inner node's value bytes are
            // returned, without tag or length.
            Asn1Node idObj = new Asn1Node(keyValue.getExtensionValue().getValue());
            return idObj.getValue();
        }

        // Tag 48 (0x30) is a DER SEQUENCE and tag 3 a BIT STRING, giving SEQUENCE { SEQUENCE {
        // algorithm OID, parameters }, BIT STRING public key }, the SubjectPublicKeyInfo layout.
        Asn1Node typeSeq = new Asn1Node((byte) 48);
        Asn1Node attrSeq = typeSeq.add(new Asn1Node((byte) 48));
        attrSeq.add(new Asn1Node(OidEncoder.encode(iss.getKeyAlgorithm())));
        attrSeq.add(new Asn1Node(iss.getKeyAlgorithmParameters()));

        byte[] uniqueID = iss.getPublicKey();
        // One byte longer than the key, so index 0 is left free for the BIT STRING unused-bits
        // count of zero; a 270-byte key gives 271 bytes.
        byte[] appendZeroByte = new byte[uniqueID.length + 1];
        Array.copy(Array.boxing(uniqueID), 0, Array.boxing(appendZeroByte), 1, uniqueID.length);
        typeSeq.add(new Asn1Node((byte) 3, appendZeroByte));
        // The SHA-1 digest is 20 bytes, the length that findCertificate compares against the
        // recipient identifier.
        return Sha1Hash.create().computeHash(typeSeq.getEncoded());
    }

    /**
     * Works like decrypt, but the null check makes sure a certificate list is always supplied to
     * the store.
     */
    public void decryptWithCertificates(CertificateList ki) {
        if (ki == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        }
        decryptRecipient((EnvelopeRecipientInfo) null, ki);
    }

    /**
     * After decryption this is the plaintext, after load alone the still-encrypted content, and
     * after encrypt the encoded envelope.
     */
    public byte[] getContent() {
        if (this.envelopedData == null) {
            throw new InvalidOperationException(com.aspose.email.StringDecoder.decodeString(""));
        }
        try {
            return this.contentInfo.getContent();
        } catch (RuntimeException ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Each call adds one recipient and regenerates the envelope from the current contentInfo;
     * failures are rethrown as CryptographicException.
     */
    public void encrypt(CmsRecipient context) {
        if (context == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        }
        try {
            PkiCertificate pk = CryptoBridge.toPkiCertificate(context.getCertificate());
            this.generator.addRecipient(pk);
            generateEnvelope();
        } catch (RuntimeException ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Replaces contentInfo with the encoded envelope, so a second call encrypts the previous
     * envelope rather than the original content.
     */
    private void generateEnvelope() {

        // Null or zero-length content cannot be enveloped and throws CryptographicException.
        if ((contentInfo == null) || (contentInfo.getContent() == null) || (contentInfo.getContent().length == 0)) {
            throw new CryptographicException(com.aspose.email.StringDecoder.decodeString(""));
        }
        ProcessableBytes encryptedKey = new ProcessableBytes(contentInfo.getContent());
        this.envelopedData = this.generator.generate(encryptedKey, this.encryptionAlgorithm.getOid().getValue());
        this.contentInfo = new ContentInfo(this.envelopedData.getEncoded());
    }
}
