/*
 * Produces a DKIM-signed copy of a MailMessage using an RSA provider and the settings in
 * DKIMSignatureInfo. signMessage clones the message, replaces any existing signature header
 * through addSignatureHeader, and repackages the clone as a ReadOnlyMailMessage.
 * addSignatureHeader builds the tag template, which includes a body hash from computeBodyHash,
 * adds it as a header, canonicalizes the chosen headers with DkimCanonicalizer, signs them through
 * signHash and writes the template plus the base64 signature back. The hash algorithm setting
 * drives three places that must agree: the algorithm tag, the body digest and the hash name given
 * to the RSA provider.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.cryptography.DigestAlgorithm;
import com.aspose.email.internal.cryptography.Sha1Digest;
import com.aspose.email.internal.cryptography.Sha256Digest;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

class DkimSigner {

    public static final String signatureHeaderName = ResourceDecoder.decodeString(new byte[]{});
    /**
     * Only used by signHash; the provider must hold the private key that signData needs.
     */
    private RSACryptoServiceProvider rsaProvider;
    /**
     * Supplies the domain, selector, tag prefix, header list and the hash and canonicalization
     * settings for every template and digest.
     */
    private DKIMSignatureInfo signatureInfo;

    @SuppressWarnings("unused")
    private DkimSigner() {
    }

    public DkimSigner(RSACryptoServiceProvider rsaProvider, DKIMSignatureInfo signatureInfo) {
        this.rsaProvider = rsaProvider;
        this.signatureInfo = signatureInfo;
    }

    /**
     * The source message is left untouched because all edits happen on its deep clone.
     */
    public MailMessage signMessage(MailMessage src) {
        MailMessage msg = src.deepClone();
        msg.getHeaders().remove(signatureHeaderName);
        addSignatureHeader(msg);
        ReadOnlyMailMessage result = new ReadOnlyMailMessage();
        // The result shares the clone's header store, so the signature header added above is
        // carried over; views, attachments and linked resources are added as the same objects, not
        // copied again.
        result.setHeaderCollection(msg.contentStore);

        for (AlternateView view : msg.getAlternateViews())
            result.getAlternateViews().addItem(view);

        for (Attachment attachment : msg.getAttachments())
            result.getAttachments().addItem(attachment);

        for (LinkedResource resource : msg.getLinkedResources())
            result.getLinkedResources().addItem(resource);

        return result;
    }

    private void addSignatureHeader(MailMessage message) {
        final int placeholderLength = 78;
        final int trailerLength = 2;
        String signature = buildSignatureTemplate(message);
        // In mode 0 the header bytes are produced by MimeHeaderWriter, so the signature header is
        // first added with a run of 78 zero characters after the template, giving it the same form
        // it will have once the real value is known.
        if (signatureInfo.getHeaderCanonicalization() == 0) {
            String palceholder = StringUtil.concat(signature, StringUtil.repeatChar('0', placeholderLength));
            message.getHeaders().add(signatureHeaderName, palceholder);

            byte[] digestSrc = DkimCanonicalizer.toHeaderBytes(message.getHeaders(), signatureInfo.getHeaders());

            // The cut assumes the placeholder zeros are the last thing before two final bytes in
            // the serialized output; for 500 bytes of output, 500 - 78 - 2 = 420 bytes are signed.
            byte[] digestData = new byte[digestSrc.length - placeholderLength - 2];
            Array.copy(Array.boxing(digestSrc), Array.boxing(digestData), digestSrc.length - placeholderLength - 2);

            byte[] hash = signHash(digestData);
            // The final value keeps the template part of the placeholder string and replaces the
            // zeros with the base64 signature.
            signature = StringUtil.concatAll(new String[] {
                    StringUtil.substringLength(palceholder, 0, palceholder.length() - placeholderLength), ValueConverter.encodeBase64(hash) });
        } else {
            // In mode 1 the header holds only the template while the canonical string is built,
            // and that string is encoded with the message's text encoding before signing.
            message.getHeaders().add(signatureHeaderName, signature);

            String canonicalizedHeaders = DkimCanonicalizer.toCanonicalHeaderString(message.getHeaders(),
                    signatureInfo.getHeaders());
            byte[] header = message.getTextEncoding().getBytes(canonicalizedHeaders);
            byte[] hash = signHash(header);
            signature = StringUtil.concat(signature, ValueConverter.encodeBase64(hash));
        }

        // set replaces the temporary value added above, so exactly one signature header remains.
        message.getHeaders().set(signatureHeaderName, signature);
    }

    /**
     * The body is canonicalized with the body mode, encoded with the given charset and then hashed
     * with the configured digest, and the digest is returned as base64.
     */
    private String computeBodyHash(final String body, Encoding encoding) {
        return ValueConverter.encodeBase64(hashData(encoding.getBytes(DkimCanonicalizer.canonicalizeBody(body, signatureInfo.getBodyCanonicalization()))));
    }

    private String buildSignatureTemplate(MailMessage message) {
        // The timestamp is the number of whole seconds from a fixed UTC reference date to the
        // current UTC time.
        TimeSpan tsp = DateTime.op_Subtraction(DateTime.getNow().toUniversalTime(), DateTime.specifyKind(DateTime.parse(ResourceDecoder.decodeString(new byte[]{})).Clone(), 1L).Clone()).Clone();
        String ls = ResourceDecoder.decodeString(new byte[]{});
        AccessControlTarget sb = new AccessControlTarget();
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(signatureInfo.getTagPrefix());
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(getHashAlgorithmName());
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(StringUtil.toLower(EnumExtensions.toString(CanonicalizationType.class, signatureInfo.getHeaderCanonicalization())));
        sb.append('/');
        sb.append(StringUtil.toLower(EnumExtensions.toString(CanonicalizationType.class, signatureInfo.getBodyCanonicalization())));
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(signatureInfo.getDomain());
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        // Field names are trimmed and, in header mode 1, lowercased, to match what
        // toCanonicalHeaderString emits; each one is followed by a colon.
        for (String fieldName : signatureInfo.getHeaders()) {
            if (signatureInfo.getHeaderCanonicalization() == 1)
                sb.append(StringUtil.toLower(StringUtil.trim(fieldName)));
            else
                sb.append(StringUtil.trim(fieldName));
            sb.append(':');
        }

        // An empty list still gets one fixed name, so the list below is never empty.
        if (signatureInfo.getHeaders().size() == 0) {
            String emptyHeader = signatureInfo.getHeaderCanonicalization() == 1 ? ResourceDecoder
                    .decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{});
            sb.append(emptyHeader);
            sb.append(':');
        }

        // Removes the colon after the last name.
        sb.setLength(sb.length() - 1);
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(signatureInfo.getSelector());
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        sb.append(TypeCasts.castToLong(Double.valueOf(tsp.getTotalSeconds()), 14));
        sb.append(ls);
        sb.append(ResourceDecoder.decodeString(new byte[]{}));

        String bodyHtml = message.getBody() != null ? message.getBody() : StringUtil.EMPTY;
        // The HTML body replaces the plain body whenever the message is HTML or has HTML text; a
        // null result becomes empty output in canonicalizeBody.
        if (message.isBodyHtml() || message.htmlBody != null)
            bodyHtml = message.htmlBody;

        // The body charset takes precedence, and the text encoding is used only when no body
        // charset is set.
        Encoding encoding = message.getBodyCharset() != null ? message.getBodyCharset() : message.getTextEncoding();
        String hash = computeBodyHash(bodyHtml, encoding);
        sb.append(hash);
        sb.append(ls);
        // The template ends with this part, and the base64 signature is appended directly after
        // it.
        sb.append(ResourceDecoder.decodeString(new byte[]{}));
        return sb.toString();
    }

    private byte[] signHash(byte[] data) {
        if (data == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        // Hash algorithm 0 selects the first name; any other value selects the second, with no
        // error for unknown values.
        String hashName = signatureInfo.getHashAlgorithm() == 0 ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{});
        return rsaProvider.signData(data, hashName);
    }

    private byte[] hashData(byte[] data) {
        if (data == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        // The digest object is disposed even when computeHash throws.
        DigestAlgorithm alg = createHashAlgorithm();
        try {
            return alg.computeHash(data);
        }
        finally {
            if (alg != null)
                alg.dispose();
        }
    }

    /**
     * Gives the algorithm tag value; values other than 0 and 1 throw ArgumentException.
     */
    private String getHashAlgorithmName() {
        switch (signatureInfo.getHashAlgorithm()) {
            case 0:
                return ResourceDecoder.decodeString(new byte[]{});
            case 1:
                return ResourceDecoder.decodeString(new byte[]{});
            default:
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Maps 0 to SHA-1 and 1 to SHA-256, matching getHashAlgorithmName, and throws for any other
     * value.
     */
    private DigestAlgorithm createHashAlgorithm() {
        switch (signatureInfo.getHashAlgorithm()) {
            case 0:
                return new Sha1Digest();
            case 1:
                return new Sha256Digest();
            default:
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }
    }
}
