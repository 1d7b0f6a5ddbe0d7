/*
 * Handles CMS enveloped data in both directions. parse decodes an encoded envelope into encrypted
 * content, content-encryption parameters, key-transport recipient entries and unprotected
 * attributes. decryptWith and its two wrappers then find a recipient whose certificate is in the
 * certificate store and replace content with the decrypted bytes. encodeSubjectKey instead
 * registers a recipient certificate with the generator and replaces content with the new
 * envelope's encoding. The content field therefore holds plaintext, ciphertext or an envelope
 * depending on which call ran last, and envelopedData must be set by parse or encryption before
 * any decryption or getContentBytes call.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.agreement.CmsConverter;
import com.aspose.email.internal.agreement.CryptoConverter;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.asn.AsnNode;
import com.aspose.email.internal.certificates.ParsedCertificate;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.crypto4.CertificateCollection;
import com.aspose.email.internal.crypto4.CryptoStore;
import com.aspose.email.internal.cryptography.AttributeCollection;
import com.aspose.email.internal.cryptography.HashFunction;
import com.aspose.email.internal.cryptography.Oid;
import com.aspose.email.internal.cryptography.OidEncoder;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.envelope.EnvelopedMessage;
import com.aspose.email.internal.envelope.EnvelopedMessageGenerator;
import com.aspose.email.internal.envelope.ProcessableBytes;
import com.aspose.email.internal.envelope.RecipientData;
import com.aspose.email.internal.pki.CertificateExtension;
import com.aspose.email.internal.pki.CertificateInfo;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.text.HexConverter;
import com.aspose.email.internal.x509.IssuerSerial;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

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

public final class EnvelopeDecryptor {
    private ContentInfo content;
    private KeyAlgorithm contentEncryptionAlgorithm;
    private CertificateCollection certificates;
    private com.aspose.email.internal.envelope.RecipientInfoList recipientList;
    private AttributeCollection unprotectedAttributes;
    private int version;
    private int state;
    private CryptoStore certificateStore = new CryptoStore((short) 5, 1);
    private EnvelopedMessage envelopedData;
    private EnvelopedMessageGenerator generator;

    public EnvelopeDecryptor() {
        this(1, new ContentInfo(new Oid(ExceptionMessages.get("")),
                new byte[0]),
                new KeyAlgorithm(new Oid(ExceptionMessages.get(""))));
    }

    public EnvelopeDecryptor(ContentInfo contentInfo) {
        this(1, contentInfo,
                new KeyAlgorithm(new Oid(ExceptionMessages.get(""))));
    }

    public EnvelopeDecryptor(int version, ContentInfo content, KeyAlgorithm keyAlgorithm) {
        if (content == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        if (content.getContent() == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        if (keyAlgorithm == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        state = version == 2 ? 2 : 0;
        this.version = version;
        this.content = content;
        contentEncryptionAlgorithm = keyAlgorithm;
        // Any parameters already on the supplied algorithm are overwritten with an empty array;
        // parse later fills them from the decoded envelope, and encryption uses only the OID.
        contentEncryptionAlgorithm.setParameters(new byte[0]);
        certificates = new CertificateCollection();
        unprotectedAttributes = new AttributeCollection();
        recipientList = new com.aspose.email.internal.envelope.RecipientInfoList();
        generator = new EnvelopedMessageGenerator();
    }

    /**
     * Returns content as it stands: encrypted octets after parse, plaintext after a successful
     * decryption, or the envelope encoding after encodeSubjectKey.
     */
    public ContentInfo getContent() {
        if (content == null) {
            Oid oid = new Oid(ExceptionMessages.get(""));
            content = new ContentInfo(oid, new byte[0]);
        }
        return content;
    }

    /**
     * Each serial byte is formatted on its own with one format string, and the results are
     * concatenated in order, so a zero-length serial gives an empty string. Bytes from
     * BigInteger.toByteArray can carry a leading sign byte: serial 128 arrives as {0x00, 0x80},
     * and both bytes are formatted.
     */
    private IssuerSerial createIssuerSerial(String issuerName, byte[] serialNumber) {
        IssuerSerial issuerSerial = new IssuerSerial();
        issuerSerial.setIssuerName(issuerName);
        TextBuilder serialText = new TextBuilder();
        byte[] bytes = serialNumber;
        for (byte value : bytes) {
            serialText.appendString(NumberParser.format(value, EncodedStrings.get("")));
        }
        issuerSerial.setSerialNumber(serialText.toString());
        return issuerSerial;
    }

    /**
     * The null check sits outside the try, so it surfaces as ArgumentNullException. Every failure
     * inside the try is rethrown as CryptographicException carrying the original message.
     */
    public void parse(byte[] encoded) {
        if (encoded == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        try {
            this.envelopedData = new EnvelopedMessage(encoded);
            EnvelopedData instance = EnvelopedData.getInstance(this.envelopedData.contentInfo.getContent());
            // From here content holds the still-encrypted octets, not plaintext, until a decrypt
            // call replaces it.
            content = new ContentInfo(new Oid(instance.getEncryptedContentInfo().getContentType().getId()),
                    instance.getEncryptedContentInfo().getEncryptedContent().getOctets());
            // The DER encoding of the envelope's content-encryption parameters replaces the empty
            // array set in the constructor.
            contentEncryptionAlgorithm.setParameters(this.envelopedData.getEncryptionAlgorithm().getParameters().toASN1Primitive().getEncoded());
            ASN1Set recipientInfos = instance.getRecipientInfos();
            // Only key-transport recipients are recorded; recipient infos of any other kind are
            // passed over without error.
            for (int i = 0; i != recipientInfos.size(); i++) {
                RecipientInfo recipientInfo = RecipientInfo.getInstance(recipientInfos.getObjectAt(i));
                if (TypeCasts.isInstance(recipientInfo.getInfo(), KeyTransRecipientInfo.class)) {
                    int intValue = recipientInfo.getVersion().getValue().intValue();
                    KeyTransRecipientInfo info = (KeyTransRecipientInfo) recipientInfo.getInfo();
                    byte[] octets = info.getEncryptedKey().getOctets();
                    KeyAlgorithm keyEncryptionAlgorithm = new KeyAlgorithm(new Oid(info.getKeyEncryptionAlgorithm().getAlgorithm().getId()));
                    // When the encoded parameters are an ASN.1 NULL, the key-encryption algorithm
                    // keeps the defaults of a freshly built KeyAlgorithm.
                    if (!TypeCasts.isInstance(info.getKeyEncryptionAlgorithm().getParameters(),
                            ASN1Null.class)) {
                        keyEncryptionAlgorithm.setParameters(info.getKeyEncryptionAlgorithm().getParameters().toASN1Primitive().getEncoded());
                    }
                    RecipientIdentifier recipientIdentifier = info.getRecipientIdentifier();
                    Object o = null;
                    CertificateId certificateId;
                    // Issuer-and-serial identifiers become CertificateId type 1 wrapping an
                    // IssuerSerial. Any other identifier is read as a subject key identifier,
                    // stored as type 2 with lower-case hex, and its recipient version is forced to
                    // 2 whatever value was encoded.
                    if (TypeCasts.isInstance(recipientIdentifier.getId(), IssuerAndSerialNumber.class)) {
                        X500Name name = ((IssuerAndSerialNumber) recipientIdentifier.getId()).getName();
                        ASN1Integer serialNumber = ((IssuerAndSerialNumber) recipientIdentifier.getId())
                                .getSerialNumber();
                        IssuerSerial issuerSerial = createIssuerSerial(name.toString(), serialNumber.getValue().toByteArray()).copy();
                        certificateId = new CertificateId(1, TypeCasts.asObject(issuerSerial));
                    } else {
                        certificateId = new CertificateId(2,
                                StringUtil.toLowerInvariant(HexConverter.toHexString(((ASN1OctetString) recipientIdentifier.getId())
                                .getOctets())));
                        intValue = 2;
                    }
                    RecipientEntry entry = new RecipientEntry(octets, keyEncryptionAlgorithm, certificateId, intValue);
                    // The list is never cleared, so a second parse appends its recipients after
                    // those of the first.
                    recipientList.add(entry);
                }
            }
            unprotectedAttributes = CryptoConverter.toAttributes(this.envelopedData.getUnprotectedAttributes());
            state = 0;
            return;
        } catch (java.lang.Exception ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Needs envelopedData from parse or encryption. Certificates from extraStore are added to the
     * shared store, and an empty store fails before any recipient is examined. Recipients are
     * taken from the decoded envelope, not from recipientList.
     */
    public void decryptWith(RecipientSelector recipientInfo, CertificateCollection extraStore) {
        if (envelopedData == null) {
            throw new InvalidOperationException(ExceptionMessages.get(""));
        }
        Object o = null;
        Object other = null;
        try {
            certificateStore.open(1);
            if (extraStore != null) {
                certificateStore.addRange(extraStore);
            }
            if (certificateStore.getCertificates().size() == 0) {
                throw new CryptographicException(ExceptionMessages.get(""));
            }
            certificateStore.close();
            // With a selector, only a recipient matching its identifier is considered, and the
            // method returns at that first match. Without one, recipients are tried in order until
            // one has a certificate in the store.
            for (RecipientData recipient : (ICollection<RecipientData>) envelopedData.getRecipientInfos().getRecipients()) {
                if (recipientInfo != null) {
                    RecipientData matched;
                    // Type 1 compares the issuer name as a string, and the serial after
                    // normalizing both sides: the selector's serial built by createIssuerSerial
                    // and the recipient's serial as hex.
                    if (recipientInfo.getRecipientIdentifier().getType() == 1) {
                        if (!StringUtil.equals(TypeCasts.tryCast(recipientInfo.getRecipientIdentifier().getValue(), IssuerSerial.class).getIssuerName(),
                                recipient.getRecipientId().getIssuer().toString()) || !StringUtil.equals(StringUtil.normalize(TypeCasts.tryCast(recipientInfo.getRecipientIdentifier().getValue(),
                                IssuerSerial.class).getSerialNumber()),
                                StringUtil.normalize(HexConverter.toHexString(recipient.getRecipientId().getSerialNumber().toByteArray())))) {
                            continue;
                        }
                        matched = recipient;
                    } else {
                        if (recipientInfo.getRecipientIdentifier().getValue() != recipient.getRecipientId().getSubjectKeyIdentifier()) {
                            continue;
                        }
                        matched = recipient;
                    }
                    Certificate certificate = findCertificate(recipient);
                    if (certificate != null) {
                        // The certificate's private key is converted to a key pair, and its
                        // private half is handed to the recipient to recover and decrypt the
                        // content.
                        AsymmetricKeyParameter parameter = CmsConverter.toKeyPair(certificate.getPrivateKey()).getPrivate();
                        content = new ContentInfo(matched.getContent(parameter));
                    }
                    return;
                }
                RecipientData matched = recipient;
                Certificate certificate = findCertificate(recipient);
                if (certificate != null) {
                    AsymmetricKeyParameter parameter = CmsConverter.toKeyPair(certificate.getPrivateKey()).getPrivate();
                    content = new ContentInfo(matched.getContent(parameter));
                    return;
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw new CryptographicException(ex.getMessage());
        }
        // Reached only when no recipient produced decrypted content, for example when none of the
        // stored certificates belongs to any recipient.
        throw new CryptographicException(ExceptionMessages.get(""));
    }

    /**
     * Returns null when nothing matches. The store is closed on every exit path, including the
     * early return inside the loop.
     */
    private Certificate findCertificate(RecipientData recipient) {
        Certificate found = null;
        certificateStore.open(0);
        // Issuer-and-serial recipients match on an equal X500Name, built from the candidate's
        // encoded issuer, and on an equal serial: the candidate's serial in lower case against the
        // recipient's serial as normalized hex.
        if (recipient.getRecipientId().getSerialNumber() != null && recipient.getRecipientId().getIssuer() != null) {
            Iterator iterator = certificateStore.getCertificates().iterator();
            Certificate candidate;
            // The do-while stops at the first candidate that satisfies both tests; running out of
            // candidates returns null.
            do {
                if (!iterator.hasNext()) {
                    certificateStore.close();
                    return found;
                }
                candidate = (Certificate) iterator.next();
            } while (!X500Name.getInstance(candidate.getCertificateInfo().getIssuer().getEncoded()).equals(X500Name.getInstance(recipient.getRecipientId().getIssuer()))
                    || !StringUtil.equals(StringUtil.toLowerInvariant(candidate.getSerialNumber()), StringUtil.normalize(HexConverter.toHexString(recipient.getRecipientId().getSerialNumber().toByteArray()))));
            found = candidate;
        } else {
            // Recipients without issuer and serial are matched by subject key identifier, computed
            // from each candidate in turn. A 22-byte identifier tested against a 20-byte computed
            // one compares its bytes 2 through 21.
            byte[] keyId = recipient.getRecipientId().getSubjectKeyIdentifier();
            for (Certificate candidate : (Iterable<Certificate>) certificateStore.getCertificates()) {
                byte[] candidateKeyId = computeSubjectKeyId(candidate.getCertificateInfo());
                // Match the whole identifier, or the part after its first two bytes
                if (keyId.length == candidateKeyId.length && regionMatches(keyId, 0, candidateKeyId, 0, candidateKeyId.length)
                        || keyId.length - 2 == candidateKeyId.length && regionMatches(keyId, 2, candidateKeyId, 0, candidateKeyId.length)) {
                    found = candidate;
                    break;
                }
            }
        }
        certificateStore.close();
        return found;
    }

    /**
     * Uses no selector and adds no certificates, so it relies on certificates already in the store
     * and takes the first recipient that one of them can open.
     */
    public void decryptAuto() {
        decryptWith((RecipientSelector) null, (CertificateCollection) null);
    }

    /**
     * Performs no bounds checks; callers compare lengths first, so every index stays in range. A
     * length of zero returns true.
     */
    private static boolean regionMatches(byte[] left, int leftOffset, byte[] right, int rightOffset, int length) {
        for (int index = 0; index < length; index++) {
            if (left[leftOffset + index] != right[rightOffset + index]) {
                return false;
            }
        }
        return true;
    }

    // Reads the key identifier from an extension when present, otherwise hashes the encoded public key info.
    private static byte[] computeSubjectKeyId(CertificateInfo info) {
        CertificateExtension extension = info.getExtensions().find(EncodedStrings.get(""));
        if (extension != null) {
            // Parses the extension's raw bytes as one ASN.1 node and returns its inner value
            // without the outer tag and length.
            return new AsnNode(extension.getValue().getRawData()).getValue();
        }
        // Tag 48 is a DER SEQUENCE. Together with the inner algorithm SEQUENCE and the BIT STRING
        // (tag 3), this rebuilds the certificate's public key info structure for hashing.
        AsnNode sequence = new AsnNode((byte) 48);
        AsnNode algorithmSequence = sequence.add(new AsnNode((byte) 48));
        algorithmSequence.add(new AsnNode(OidEncoder.encode(info.getAlgorithm())));
        algorithmSequence.add(new AsnNode(info.getParameters()));
        byte[] publicKey = info.getPublicKey();
        // The extra leading byte stays zero and serves as the BIT STRING's unused-bits count, so a
        // 270-byte key yields a 271-byte BIT STRING body.
        byte[] bitString = new byte[publicKey.length + 1];
        Array.copy(Array.boxing(publicKey), 0, Array.boxing(bitString), 1, publicKey.length);
        sequence.add(new AsnNode((byte) 3, bitString));
        // The identifier is the hash of the whole encoded structure, so it matches a recipient's
        // identifier only when the same hash and encoding were used to produce it.
        return HashFunction.getInstance().computeHash(sequence.getBytes());
    }

    /**
     * Unlike decryptWith, this overload rejects a null store up front, then decrypts against the
     * first recipient whose certificate is found.
     */
    public void decrypt(CertificateCollection extraStore) {
        if (extraStore == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        decryptWith(null, extraStore);
    }

    /**
     * Fails with InvalidOperationException before parse or encryption. A RuntimeException raised
     * while reading the content is rethrown as CryptographicException.
     */
    public byte[] getContentBytes() {
        if (envelopedData == null) {
            throw new InvalidOperationException(EncodedStrings.get(""));
        }
        try {
            return content.getContent();
        } catch (java.lang.RuntimeException ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Encryption happens immediately after the recipient is added. A second call therefore
     * encrypts the envelope produced by the first, with both recipients registered on the shared
     * generator.
     */
    public void encodeSubjectKey(KeySource recipient) {
        if (recipient == null) {
            throw new ArgumentNullException(ExceptionMessages.get(""));
        }
        try {
            ParsedCertificate certificate = CryptoConverter.toCertificate(recipient.getCertificate());
            generator.addKeyTransRecipient(certificate);
            encryptContent();
            return;
        } catch (java.lang.RuntimeException ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Empty or missing content throws. On success both envelopedData and content are replaced,
     * which enables getContentBytes and makes content hold the envelope rather than the plaintext.
     */
    private void encryptContent() {
        if (content != null && content.getContent() != null && content.getContent().length != 0) {
            ProcessableBytes data = new ProcessableBytes(content.getContent());
            // The generator receives only the content-encryption OID's value; the algorithm's
            // parameter bytes are not passed.
            envelopedData = generator.generate(data, contentEncryptionAlgorithm.getOid().getValue());
            content = new ContentInfo(envelopedData.getContent());
            return;
        }
        throw new CryptographicException(ExceptionMessages.get(""));
    }
}
