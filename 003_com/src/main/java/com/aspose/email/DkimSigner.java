/*
 * Produces a signed, read-only copy of a mail message. sign deep-clones the message and removes
 * any earlier signature header. computeSignature then gets the header text from
 * buildSignatureHeader: settings from signatureInfo, a timestamp and a hash of the canonicalized
 * body. It inserts that text into the headers, signs the selected headers with the RSA provider
 * and stores the text followed by the Base64 signature. The clone's content, alternate views,
 * attachments and linked resources are then added to a ReadOnlyMailMessage.
 */
package com.aspose.email;

import com.aspose.email.internal.common.Base64Converter;
import com.aspose.email.internal.common.StringHelper;
import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.crypto.HashAlgorithm;
import com.aspose.email.internal.crypto.Sha1HashAlgorithm;
import com.aspose.email.internal.crypto.Sha256HashAlgorithm;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.util.Iterator;

class DkimSigner {
    /**
     * Name of the header that carries the signature; sign removes it from the clone first, so an
     * existing signature is replaced rather than signed over.
     */
    public static final String signatureHeaderName = StringDecoder.decode(new byte[] {});
    private RSACryptoServiceProvider rsaProvider;
    /**
     * Supplies the version, domain, selector, header list, canonicalization modes and hash
     * algorithm read below.
     */
    private DKIMSignatureInfo signatureInfo;

    private DkimSigner() {
    }

    public DkimSigner(RSACryptoServiceProvider rsaProvider, DKIMSignatureInfo signatureInfo) {
        this.rsaProvider = rsaProvider;
        this.signatureInfo = signatureInfo;
    }

    /**
     * The caller's message is left untouched: all header changes happen on the deep clone, and the
     * returned message receives the clone's own view, attachment and resource objects.
     */
    public MailMessage sign(MailMessage message) {
        MailMessage copy = message.deepClone();
        copy.getHeaders().remove(signatureHeaderName);
        this.computeSignature(copy);
        ReadOnlyMailMessage signed = new ReadOnlyMailMessage();
        signed.setInternalContent(copy.getInternalContent());
        Iterator viewIterator = copy.getAlternateViews().iterator();

        AlternateView view;
        while(viewIterator.hasNext()) {
            view = (AlternateView) viewIterator.next();
            signed.getAlternateViews().addItem(view);
        }


        Attachment attachment;
        for(Iterator attachmentIterator = copy.getAttachments().iterator(); attachmentIterator.hasNext(); signed.getAttachments().addItem(attachment)) {
            attachment = (Attachment)attachmentIterator.next();
        }

        Iterator resourceIterator = copy.getLinkedResources().iterator();

        while(resourceIterator.hasNext()) {
            LinkedResource resource = (LinkedResource)resourceIterator.next();
            signed.getLinkedResources().addItem(resource);
        }

        return signed;
    }

    /**
     * Takes one of two paths by header canonicalization mode. Mode 0 signs the raw serialized
     * header bytes; any other mode signs the string from toHeaderString, encoded with the
     * message's default encoding. Both end by replacing the inserted header with its text plus the
     * Base64 signature.
     */
    private void computeSignature(MailMessage message) {
        String header = buildSignatureHeader(message);
        String signatureValue;
        if (this.signatureInfo.getHeaderCanonicalization() == 0) {
            // A placeholder of 78 zeros reserves room for the signature; it and the two trailing bytes are cut off before signing.
            signatureValue = StringHelper.concat(header, StringHelper.repeat('0', 78));
            message.getHeaders().insert(signatureHeaderName, signatureValue);
            byte[] serialized = HeaderSerializer.serializeHeaders(message.getHeaders(), this.signatureInfo.getHeaders());
            // Example: if the serialized headers are 500 bytes, the first 420 are signed, leaving
            // out the 78 placeholder bytes and the 2 bytes after them.
            byte[] signedPart = new byte[serialized.length - 78 - 2];
            Array.copy(Array.boxing(serialized), Array.boxing(signedPart), serialized.length - 78 - 2);
            byte[] signature = this.signData(signedPart);
            // Keeps the header text by cutting the 78 placeholder characters back off, then
            // appends the Base64 signature in their place.
            signatureValue = StringHelper.concatAll(new String[] {StringHelper.substring(signatureValue, 0, signatureValue.length() - 78), Base64Converter.toBase64String(signature)});
        } else {
            // Here the header is inserted without a placeholder; the signature is appended to the
            // header text afterwards.
            message.getHeaders().insert(signatureHeaderName, header);
            String headerText = HeaderSerializer.toHeaderString(message.getHeaders(), this.signatureInfo.getHeaders());
            byte[] signature = this.signData(message.getDefaultEncodingInternal().getBytes(headerText));
            signatureValue = StringHelper.concat(header, Base64Converter.toBase64String(signature));
        }

        message.getHeaders().set(signatureHeaderName, signatureValue);
    }

    /**
     * Canonicalizes the body with the configured body mode, encodes it, hashes the bytes with the
     * configured algorithm and returns the hash as Base64.
     */
    private String computeBodyHash(String body, Encoding encoding) {
        byte[] hash = this.hashData(encoding.getBytes(HeaderSerializer.formatLines(body, this.signatureInfo.getBodyCanonicalization())));
        return Base64Converter.toBase64String(hash);
    }

    /**
     * Builds the header text as constant labels each followed by a value and the separator:
     * version, hash algorithm name, header/body canonicalization names, domain, signed header
     * names, a further constant, selector, timestamp and body hash. It ends with one last constant
     * and no value, so computeSignature can append the signature right after it.
     */
    private String buildSignatureHeader(MailMessage message) {
        // Seconds between the current UTC time and a fixed reference date parsed from a constant;
        // converted to a 64-bit integer below for the timestamp value.
        TimeSpan elapsed = DateTime.op_Subtraction(DateTime.getNow().toUniversalTime(), DateTime.specifyKind(DateTime.parse(StringDecoder.decode(new byte[] {})).Clone(), 1L)).Clone();
        String separator = StringDecoder.decode(new byte[] {});
        TextBuilder builder = new TextBuilder();
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.append(this.signatureInfo.getVersion());
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.append(this.getHashAlgorithmName());
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        // The two mode names are lowercased and joined by '/', header mode first.
        builder.append(StringHelper.toLower(EnumExtensions.toString(CanonicalizationType.class, this.signatureInfo.getHeaderCanonicalization())));
        builder.appendChar('/');
        builder.append(StringHelper.toLower(EnumExtensions.toString(CanonicalizationType.class, this.signatureInfo.getBodyCanonicalization())));
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.append(this.signatureInfo.getDomain());
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        Iterator headerIterator = this.signatureInfo.getHeaders().iterator();

        String headerName;
        while(headerIterator.hasNext()) {
            headerName = (String) headerIterator.next();
            // Mode 1 lowercases each trimmed name and other modes keep its case; each name gets a
            // trailing ':', so under mode 0 "From" and " To " give "From:To:" before the last
            // colon is cut.
            if (this.signatureInfo.getHeaderCanonicalization() == 1)
                builder.append(StringHelper.toLower(StringHelper.trim(headerName)));
            else {
                builder.append(StringHelper.trim(headerName));
            }

            builder.appendChar(':');
        }

        // An empty header list still yields one name, chosen by mode, so cutting the trailing ':'
        // never eats into the preceding separator.
        if (this.signatureInfo.getHeaders().size() == 0) {
            builder.append(this.signatureInfo.getHeaderCanonicalization() == 1 ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {}));
            builder.appendChar(':');
        }

        // Drop the trailing ':' after the last header name.
        builder.setLength(builder.getLength() - 1);
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.append(this.signatureInfo.getSelector());
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.appendValue(ObjectConverter.toInt64(Double.valueOf(elapsed.getTotalSeconds()), 14));
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        String plainText = message.bodyText;
        if (plainText == null) {
            plainText = StringHelper.EMPTY;
        }

        // HTML text is used when the message is flagged as HTML or has any HTML text; otherwise
        // the plain text is used, with null replaced by empty.
        String body = message.isBodyHtml() || message.htmlBodyText != null ? message.htmlBodyText : plainText;
        Encoding encoding = message.getBodyEncodingInternal();
        if (encoding == null) {
            encoding = message.getDefaultEncodingInternal();
        }

        builder.append(this.computeBodyHash(body, encoding));
        builder.append(separator);
        builder.append(StringDecoder.decode(new byte[] {}));
        return builder.toString();
    }

    /**
     * Signs through the RSA provider; hash setting 0 selects one algorithm name and any other
     * value the second. Values other than 0 and 1 never get here, because buildSignatureHeader
     * runs first and throws for them.
     */
    private byte[] signData(byte[] data) {
        if (null == data) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        } else {
            String algorithmName;
            if (this.signatureInfo.getHashAlgorithm() == 0) {
                algorithmName = StringDecoder.decode(new byte[] {});
            } else {
                algorithmName = StringDecoder.decode(new byte[] {});
            }

            return this.rsaProvider.signData(data, algorithmName);
        }
    }

    /**
     * The hash object is disposed in the finally block, so it is released even when computeHash
     * throws.
     */
    private byte[] hashData(byte[] data) {
        if (null == data) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        } else {
            HashAlgorithm algorithm = this.createHashAlgorithm();

            byte[] hash;
            try {
                hash = algorithm.computeHash(data);
            } finally {
                if (algorithm != null) {
                    algorithm.dispose();
                }

            }

            return hash;
        }
    }

    /**
     * Name written into the header for the hash setting; only 0 and 1 are accepted.
     */
    private String getHashAlgorithmName() {
        switch(this.signatureInfo.getHashAlgorithm()) {
        case 0:
            return StringDecoder.decode(new byte[] {});
        case 1:
            return StringDecoder.decode(new byte[] {});
        default:
            throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Setting 0 maps to SHA-1 and 1 to SHA-256, matching getHashAlgorithmName; other values throw.
     */
    private HashAlgorithm createHashAlgorithm() {
        switch(this.signatureInfo.getHashAlgorithm()) {
        case 0:
            return new Sha1HashAlgorithm();
        case 1:
            return new Sha256HashAlgorithm();
        default:
            throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }
}
