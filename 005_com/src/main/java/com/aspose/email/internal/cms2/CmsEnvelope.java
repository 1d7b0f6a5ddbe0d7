/*
 * Holds a CMS enveloped-data message, either decoded from bytes or built from content and a
 * key-encryption algorithm, and recovers its content with certificate private keys. parse decodes
 * the bytes with Bouncy Castle, fills the recipient list and content-encryption data, and keeps
 * the decoded Envelope; decrypt, decryptAll, decryptWithCertificates and getContent throw until
 * that Envelope is set. decrypt loads certificates into the shared random field, walks the
 * envelope's recipients and calls findKey to pick a certificate whose issuer and serial or subject
 * key identifier match; the bytes from extractContent then replace encryptedContent.
 * addDecryptOptions instead registers a key with the envelope reader and regenerates the envelope
 * from the current content.
 */
package com.aspose.email.internal.cms2;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.crypto4.Recipient;
import com.aspose.email.internal.crypto7.AlgorithmId;
import com.aspose.email.internal.arrays.RandomSource;
import com.aspose.email.internal.crypto4.CertificateCollection;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.envelope.Envelope;
import com.aspose.email.internal.envelope.EnvelopeInput;
import com.aspose.email.internal.envelope.EnvelopeReader;
import com.aspose.email.internal.cryptography.DerEncoder;
import com.aspose.email.internal.cryptography.IntegerCodec;
import com.aspose.email.internal.cryptography.CertificateStore;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.cms.CertificateInfo;
import com.aspose.email.internal.cms.CertificateExtension;
import com.aspose.email.internal.der.DerNode;
import com.aspose.email.internal.crypto2.CryptoConverter;
import com.aspose.email.internal.codec.ByteEncoder;
import com.aspose.email.internal.params.KeyParameter;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.internal.identity.DistinguishedName;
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

public final class CmsEnvelope {
    private EncryptedContent encryptedContent;
    private KeyEncryptionAlgorithm keyAlgorithm;
    private CertificateCollection certificates;
    private RecipientList recipients;
    private CertificateStore contentParameters;
    private int version;
    /**
     * Set to 2 when the object is built with version 2 and to 0 otherwise; parse sets it back to
     * 0.
     */
    private int mode;
    /**
     * Used as the certificate store for decryption: decrypt opens it in mode 1 to add
     * certificates, findKey opens it in mode 0 to search them, and each closes it afterwards.
     */
    private RandomSource random = new RandomSource((short) 5, 1);

    /**
     * Builds a version 1 envelope whose content data has zero length.
     */
    public CmsEnvelope() {
        this(1, new EncryptedContent(new AlgorithmId(StringLookupB.lookup("")),
                new byte[0]),
                new KeyEncryptionAlgorithm(new AlgorithmId(StringLookupB.lookup(""))));
    }

    public CmsEnvelope(EncryptedContent content) {
        this(1, content,
                new KeyEncryptionAlgorithm(new AlgorithmId(StringLookup.lookup(""))));
    }

    public CmsEnvelope(int version, EncryptedContent content,
                       KeyEncryptionAlgorithm algorithm) {
        if (content == null) {
            throw new ArgumentNullException(StringLookup.lookup(""));
        }
        if (content.getData() == null) {
            throw new ArgumentNullException(StringLookup.lookup(""));
        }
        if (algorithm == null) {
            throw new ArgumentNullException(StringLookup.lookup(""));
        }
        // Of the version numbers, 2 alone selects mode 2.
        mode = (version == 2) ? 2 : 0;
        this.version = version;
        this.encryptedContent = content;
        this.keyAlgorithm = algorithm;
        // Any parameters the caller set on the algorithm are dropped here; parse later fills them
        // from the decoded envelope.
        this.keyAlgorithm.setParameters(new byte[0]);
        certificates = new CertificateCollection();
        contentParameters = new CertificateStore();
        recipients = new RecipientList();
        envelopeReader = new EnvelopeReader();
    }

    /**
     * Recreates zero-length content when the field was cleared, so callers never get null.
     */
    public EncryptedContent getEncryptedContent2() {
        if (encryptedContent == null) {
            AlgorithmId id = new AlgorithmId(StringLookupB.lookup(""));
            encryptedContent = new EncryptedContent(id, new byte[0]);
        }
        return encryptedContent;
    }
    /**
     * Decoded message from parse or decryptContent; it stays null until one of them runs, and the
     * decrypt and content methods check it.
     */
    private Envelope envelope;
    /**
     * Packs an issuer name and serial into the value a type 1 RecipientEntry holds; each serial
     * byte is formatted on its own and appended in order, so any leading zero byte from
     * BigInteger.toByteArray is kept.
     */
    private DistinguishedName encodeIssuerSerial(String name, byte[] serial) {
        DistinguishedName distName = new DistinguishedName();
        distName.setName(name);
        TextBuilder serHex = new TextBuilder();
        for (byte c : serial) {
            serHex.append(ByteFormatter.format(c, StringLookup.lookup("")));
        }
        distName.setSerial(serHex.toString());
        return distName;
    }

    public void parse(byte[] envelope) {
        if (envelope == null) {
            throw new ArgumentNullException(StringLookup.lookup(""));
        }
        try {
            this.envelope = new Envelope(envelope);
            EnvelopedData data = EnvelopedData
                    .getInstance(this.envelope.contentInfo.getContent());
            encryptedContent = new EncryptedContent(
                    new AlgorithmId(data.getEncryptedContentInfo()
                            .getContentType().getId()),
                    data.getEncryptedContentInfo()
                            .getEncryptedContent().getOctets());
            // Key-encryption parameters are taken from the envelope's content-encryption
            // algorithm, not from a recipient.
            keyAlgorithm.setParameters(
                    this.envelope.getEncryptionAlgorithm().getParameters().toASN1Primitive()
                            .getEncoded());
            ASN1Set recipientInfos = data.getRecipientInfos();
            // Recipient infos that are not key transport are skipped without adding an entry.
            for (int i = 0; i != recipientInfos.size(); i++) {
                RecipientInfo recipientInfo = RecipientInfo.getInstance(recipientInfos.getObjectAt(i));
                if (TypeCasts.isInstance(recipientInfo.getInfo(), KeyTransRecipientInfo.class)) {
                    int recipientVersion = recipientInfo.getVersion().getValue().intValue();
                    KeyTransRecipientInfo ktrinfo = (KeyTransRecipientInfo) recipientInfo.getInfo();
                    byte[] key = ktrinfo.getEncryptedKey().getOctets();
                    KeyEncryptionAlgorithm algorithm = new KeyEncryptionAlgorithm(new AlgorithmId(ktrinfo.getKeyEncryptionAlgorithm().getObjectId().getId()));
                    // An explicit ASN.1 NULL parameter is treated as no parameters, leaving the
                    // algorithm's parameters as they are.
                    if (!TypeCasts.isInstance(ktrinfo.getKeyEncryptionAlgorithm().getParameters(), ASN1Null.class)) {
                        algorithm.setParameters(ktrinfo.getKeyEncryptionAlgorithm().getParameters().toASN1Primitive().getEncoded());
                    }
                    RecipientEntry id = null;
                    RecipientIdentifier ident = ktrinfo.getRecipientIdentifier();
                    if (TypeCasts.isInstance(ident.getId(), IssuerAndSerialNumber.class)) {
                        X500Name name = ((IssuerAndSerialNumber) ident.getId()).getName();
                        ASN1Integer issuerSerial = ((IssuerAndSerialNumber) ident.getId()).getSerialNumber();
                        DistinguishedName nameData = encodeIssuerSerial(name.toString(), issuerSerial.getValue().toByteArray()).copy();
                        id = new RecipientEntry(1, TypeCasts.asObject(nameData));
                    } else {
                        id = new RecipientEntry(2, StringHelper.toUpper(ByteEncoder.toHex(((ASN1OctetString) ident.getId()).getOctets())));
                        recipientVersion = 2;
                    }
                    RecipientInfo2 info = new RecipientInfo2(key, algorithm, id, recipientVersion);
                    // Appended to the list made by the constructor, so calling parse twice on one
                    // object accumulates entries.
                    recipients.add(info);
                }
            }
            contentParameters = CryptoConverter.toCertificateStore(this.envelope.getCertificateData());
            mode = 0;
        } catch (Exception e) {
            throw new CryptographicException(e.getMessage());
        }
    }

    /**
     * Requires parse to have run; with a null filter the first recipient for which findKey finds a
     * certificate is decrypted, and the method throws if none qualifies.
     */
    public void decrypt(RecipientFilter filter, CertificateCollection store) {
        if (envelope == null) {
            throw new InvalidOperationException(StringLookup.lookup(""));
        }
        AsymmetricKeyParameter key = null;
        try {
            // The size check fails when no certificates are in the store after adding, whether
            // store was null or empty.
            random.open(1);
            if (store != null) {
                random.addRange(store);
            }
            if (random.getCertificates().size() == 0) {
                throw new CryptographicException(StringLookup.lookup(""));
            }
            random.close();
            for (Recipient recipient : (ICollection<Recipient>) envelope.getRecipientStore().getAll()) {
                Recipient r = recipient;
                if (filter != null) {
                    // Type 1 filters match on issuer name text and on the serial taken from the
                    // recipient's two's-complement bytes; serial 255 yields bytes 00 FF, so the
                    // filter serial must match the text for both bytes, leading zero included.
                    if (filter.getIdentifier().getType() == 1) {
                        if (!StringHelper.equalsNullSafe(TypeCasts.cast(filter.getIdentifier().getValue(), DistinguishedName.class).getName(), recipient.getRecipientId().getIssuer().toString())) {
                            continue;
                        }
                        if (!StringHelper.equalsNullSafe(
                                StringHelper.toUpper(ArrayHelper
                                        .cast(filter.getIdentifier().getValue(), DistinguishedName.class)
                                        .getSerial()),
                                StringHelper.toUpper(ByteEncoder.toHex(recipient.getRecipientId().getSerialNumber().toByteArray())

                                ))) {
                            continue;
                        }
                    } else {
                        if (filter.getIdentifier().getValue() != recipient.getRecipientId().getSubjectKeyIdentifier()) {
                            continue;
                        }
                    }
                    // Once a recipient passes the filter the search ends here, whether or not
                    // findKey found a certificate; without one the content is left unchanged and
                    // the method returns normally.
                    Certificate k = findKey(r);
                    if (k != null) {
                        key = CryptoConverter.toKeyPair(k.getPrivateKey()).getPrivate();
                        encryptedContent = new EncryptedContent(r.extractContent(key));
                    }
                    return;
                }
                // Without a filter, recipients are tried in store order and the first with a
                // matching certificate ends the loop.
                Certificate k = findKey(r);
                if (k != null) {
                    key = CryptoConverter.toKeyPair(k.getPrivateKey()).getPrivate();
                    encryptedContent = new EncryptedContent(r.extractContent(key));
                    return;
                }
            }
        } catch (RuntimeException e1) {
            throw new CryptographicException(e1.getMessage());
        }
        // Reached when no recipient had a matching certificate.
        throw new CryptographicException(StringLookup.lookup(""));
    }

    private EnvelopeReader envelopeReader;

    /**
     * Returns the first certificate in the store matching the recipient, or null; issuer and
     * serial are used when both are present, otherwise the subject key identifier is compared with
     * the value from encodeCertificate.
     */
    private Certificate findKey(Recipient r) {
        Certificate key = null;
        byte[] id = null;
        random.open(0);
        if (r.getRecipientId().getSerialNumber() != null && r.getRecipientId().getIssuer() != null) {
            for (Certificate k : (Iterable<Certificate>) random.getCertificates()) {
                // Issuer names are compared as X500Name values built from the certificate's raw
                // issuer and the recipient's issuer.
                if (X500Name.getInstance(k.getCertificateInfo().getIssuerName().getRawData()).equals(X500Name.getInstance(r.getRecipientId().getIssuer()))) {
                    if (StringHelper.equalsNullSafe(StringHelper.toUpper(k.getSerialNumberString()), StringHelper.toUpper(ByteEncoder.toHex(r.getRecipientId().getSerialNumber().toByteArray())))) {
                        key = k;
                        break;
                    }
                }
            }
        } else {
            id = r.getRecipientId().getSubjectKeyIdentifier();
            for (Certificate certificate : (Iterable<Certificate>) random.getCertificates()) {
                byte[] ie = encodeCertificate(certificate.getCertificateInfo());
                // the identifier may match as is or after a two-byte prefix
                if (id.length == ie.length) {
                    if (regionMatches(id, 0, ie, 0, ie.length)) {
                        key = certificate;
                        break;
                    }
                } else if (id.length - 2 == ie.length) {
                    if (regionMatches(id, 2, ie, 0, ie.length)) {
                        key = certificate;
                        break;
                    }
                }
            }
        }
        random.close();
        return key;
    }

    /**
     * With no filter and no added certificates, this succeeds only if the store already holds
     * certificates when decrypt opens it.
     */
    public void decryptAll() {
        decrypt((RecipientFilter) null, (CertificateCollection) null);
    }

    /**
     * Does no bounds checks, so callers must make both ranges fit, which findKey does by comparing
     * lengths first.
     */
    private static boolean regionMatches(byte[] bytes1, int offset1,
                                         byte[] bytes2, int offset2, int length) {
        for (int i = 0; i < length; i++) {
            if (bytes1[offset1 + i] != bytes2[offset2 + i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Yields the bytes matched against a recipient's subject key identifier: the value of the
     * looked-up extension with one DER layer removed, or else a value built from the public key.
     */
    private static byte[] encodeCertificate(CertificateInfo info) {
        CertificateExtension ext = info.getExtensions().get(StringLookup.lookup(""));
        if (ext != null) {
            return new DerNode(ext.getEncodedValue().getRawValue()).getContents();
        }
        // Tag 48 is a DER SEQUENCE; the outer one holds the algorithm sequence and the key, in the
        // SubjectPublicKeyInfo layout.
        DerNode content3 = new DerNode((byte) 48);
        DerNode content4 = content3.add(new DerNode((byte) 48));
        content4.add(new DerNode(IntegerCodec.encode(info.getKeyAlgorithm())));
        content4.add(new DerNode(info.getKeyAlgorithmParameters()));
        byte[] key = info.getPublicKey();
        // The extra first byte stays zero and is the unused-bits count a DER BIT STRING, tag 3,
        // begins with.
        byte[] k = new byte[key.length + 1];
        Array.copy(Array.boxing(key), 0, Array.boxing(k), 1, key.length);
        content3.add(new DerNode((byte) 3, k));
        // The encoded structure goes through DerEncoder's process step, and that result is what
        // findKey compares.
        return DerEncoder.create().process(content3.getBytes());
    }

    /**
     * Same as decryptAll except that a certificate collection is required.
     */
    public void decryptWithCertificates(CertificateCollection store) {
        if (store == null) {
            throw new ArgumentNullException(StringLookupB.lookup(""));
        }
        decrypt((RecipientFilter) null, store);
    }

    /**
     * Before a successful decrypt this gives the encrypted bytes; afterwards it gives the
     * recovered content.
     */
    public byte[] getContent() {
        if (envelope == null) {
            throw new InvalidOperationException(StringLookup.lookup(""));
        }
        try {
            return encryptedContent.getData();
        } catch (RuntimeException e) {
            throw new CryptographicException(e.getMessage());
        }
    }

    /**
     * Converts the options' certificate to a key parameter, registers it with the shared envelope
     * reader and regenerates the envelope right away.
     */
    public void addDecryptOptions(DecryptOptions options) {
        if (options == null) {
            throw new ArgumentNullException(StringLookup.lookup(""));
        }
        try {
            KeyParameter key = CryptoConverter.toKeyParameter(options.getCertificate());
            envelopeReader.addRecipient(key);
            decryptContent();
        } catch (RuntimeException e) {
            throw new CryptographicException(e.getMessage());
        }
    }
    /**
     * Feeds the current content bytes to the reader with the key-encryption algorithm's OID; the
     * new envelope replaces the field and its encoding becomes the content, so a second call works
     * on the output of the first.
     */
    private void decryptContent() {
        if (encryptedContent == null || encryptedContent.getData() == null
                || encryptedContent.getData().length == 0) {
            // Null or zero-length content is rejected before the reader sees it.
            throw new CryptographicException(StringLookupB.lookup(""));
        }
        EnvelopeInput input = new EnvelopeInput(encryptedContent.getData());
        envelope = envelopeReader.generate(input, keyAlgorithm.getAlgorithmId().getOid());
        encryptedContent = new EncryptedContent(envelope.getEncoded());
    }


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringLookup {
        static String lookup(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringLookupB {
        static String lookup(String value) {
            return value;
        }
    }
}
