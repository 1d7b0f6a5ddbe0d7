/*
 * Signs, verifies, unsigns, decrypts and encrypts a mail message, always returning a new message
 * rather than altering the current one's parts. Signing serializes the message, signs it with CMS,
 * and wraps the result as the single attachment of a SignedMailMessage that copies the envelope
 * headers. Verification reads only the top-level headers with EmlReader and branches on the
 * lowered media type: two types reload the whole message and parse its first signature part, and a
 * third splits the body at its boundary and checks one segment against the next part.
 * removeSignature and decryptWith find the part holding CMS data by media type, name or parameter,
 * turn it into inner entity bytes, and parse those into a fresh MailMessage built from envelope.
 * These paths share the message's envelope, attachment and alternate view collections.
 */
package com.aspose.email;

import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.cms2.CmsSigner;
import com.aspose.email.internal.cms2.EncryptedContent;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.fileio.FileUtil;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringExtensions;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

public class MailMessage extends MessageBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage> {
    
    /**
     * Compared with both the top-level media type and each part's media type in decryptWith; a
     * match selects the part whose bytes are processed with CMS.
     */
    private static final String encryptedMediaType = HiddenStringDecoder.decode(new byte[]{});
    
    /**
     * Accepted alongside encryptedMediaType in both searches of decryptWith.
     */
    private static final String encryptedAltMediaType = HiddenStringDecoder.decode(new byte[]{});
    
    /**
     * Checked only against the top-level media type in decryptWith, not in its per-part fallback
     * search.
     */
    private static final String encryptedHeaderMediaType = HiddenStringDecoder.decode(new byte[]{});
    
    /**
     * Passed as the subtype to setSignatureHeaders, both when signing and when a decrypted message
     * is itself signed.
     */
    private static final String signatureTypeParameter = HiddenStringDecoder.decode(new byte[]{});
    
    /**
     * Header that setSignatureHeaders removes after the new content headers are added.
     */
    private static final String removedSignatureHeader = HiddenStringDecoder.decode(new byte[]{});
    
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    
    /**
     * Replaced by an empty collection on the signed copy in signMessage; removeSignature and
     * decryptWith search it for the part holding CMS data.
     */
    AttachmentCollection attachments = new AttachmentCollection();
    
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    
    String htmlBody = null;
    
    boolean hasHtmlBody = false;
    
    /**
     * Header source copied via setHeaderCollection into every message built by signMessage,
     * removeSignature and decryptWith.
     */
    MessageContext envelope;
    
    private String[] customHeaders;
    
    int deliveryNotificationOptions = 0;
    
    private MessageDetails details;
    
    boolean formatted = false;
    
    public void addAttachment(Attachment attachment) {
        // Null is rejected before the collection is touched, so no null entry can be added.
        if (attachment == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        getAttachments().addItem(attachment);
    }
    
    @Override
    public void dispose() {
        unregisterListeners();
        dispose(true);
    }
    
    // Returns false when the message holds no signature part.
    private boolean hasSignatureAttachment() {
        // The buffer holds the bytes of at most one part and is disposed in the finally block,
        // even when CMS parsing throws.
        MemoryStream ms;
        ms = new MemoryStream();
        try {
            // Parts are scanned in getAllParts order and the loop stops at the first one matching
            // either media type, so any later matching parts are never examined.
            for (AttachmentBase att : getAllParts()) {
                if (StringExtensions.equals(att.getContentType().getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) || StringExtensions.equals(att.getContentType().getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
                    att.writeTo(ms);
                    break;
                }
            }
            // A matching part that writes no bytes is treated the same as having no matching part
            // at all.
            if (ms.getLength() == 0) {
                return false;
            }
            // The returned content is discarded; only whether parsing throws matters, and a
            // CryptographicException propagates to the caller, where verifySignature turns it into
            // false.
            CmsProcessor.readSignedData(ms.toArray(), (EncryptedContent) null);
            return true;
        } finally {
            if (ms != null) {
                ms.dispose();
            }
        }
    }
    
    /**
     * Builds a certificate from the PFX bytes and password and returns the newly signed message
     * built by signMessage.
     */
    public MailMessage attachSignature(byte[] pfx, String password) {
        return attachSignatureWith(new Certificate(pfx, password));
    }
    
    MailMessage attachSignatureWith(Certificate certificate) {
        return signMessage(new CmsSigner(certificate));
    }
    
    MailMessage signMessage(CmsSigner options) {
        byte[] body;
        // The message is serialized, and the bytes are signed with the given signer options; the
        // CMS output becomes the body of the new message.
        body = CmsProcessor.sign(serialize(new Object[]{null}), options, false);
        MailMessage signedMessage;
        signedMessage = new SignedMailMessage();
        // The signed copy takes its headers from envelope, then setSignatureHeaders replaces its
        // content headers.
        signedMessage.setHeaderCollection(envelope);
        setSignatureHeaders(signedMessage, signatureTypeParameter);
        // A fresh collection ensures the signed copy carries exactly one attachment, the CMS
        // output, and nothing else.
        signedMessage.attachments = new AttachmentCollection();
        Attachment attach;
        attach = new Attachment(new MemoryStream(body), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        signedMessage.attachments.addItem(attach);
        return signedMessage;
    }
    
    private static void setSignatureHeaders(MailMessage message, String subtype) {
        // The subtype is formatted into a fixed template to build the new content type.
        ContentType contentType = new ContentType(StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {subtype}));
        // If the header already exists, the value is appended with addList; otherwise addObject
        // creates it, and the disposition below follows the same rule.
        if (message.getHeaders().contains(HiddenStringDecoder.decode(new byte[]{}))) {
            message.getHeaders().addList(HiddenStringDecoder.decode(new byte[]{}), contentType);
        } else {
            message.getHeaders().addObject(HiddenStringDecoder.decode(new byte[]{}), contentType);
        }
        ContentDisposition contentDisposition = new ContentDisposition(HiddenStringDecoder.decode(new byte[]{}));
        contentDisposition.setFileName(HiddenStringDecoder.decode(new byte[]{}));
        if (message.getHeaders().contains(HiddenStringDecoder.decode(new byte[]{}))) {
            message.getHeaders().addList(HiddenStringDecoder.decode(new byte[]{}), contentDisposition);
        } else {
            message.getHeaders().addObject(HiddenStringDecoder.decode(new byte[]{}), contentDisposition);
        }
        message.getHeaders().remove(removedSignatureHeader);
    }
    
    /**
     * Validates the path first: null or empty throws ArgumentException, and a missing file throws
     * FileNotFoundException. The file stream is disposed even if verification throws.
     */
    public static boolean checkSignature(String fileName) {
        if (StringExtensions.isNullOrEmpty(fileName)) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }
        if (!FileUtil.exists(fileName)) {
            throw new FileNotFoundException(HiddenStringDecoder.decode(new byte[]{}), fileName);
        }
        FileStream fs = FileUtil.openRead(fileName);
        try {
            return verifySignature(fs);
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }
    }
    
    static boolean verifySignature(Stream inputStream) {
        if (inputStream == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        EmlReader reader;
        reader = new EmlReader(inputStream);
        // safeCast yields null when the header value is not a ContentType, and that case is
        // handled the same as a missing header.
        ContentType contentType = ArrayHelper.safeCast(reader.getHeaders().getValue(PropertyNameTable.getName(8)), ContentType.class);
        if (contentType == null || StringExtensions.isNullOrEmpty(contentType.getMediaType())) {
            throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
        }
        // The media type is lowercased before lookup, so matching ignores case; any index other
        // than 6, 7 or 8 returns false without reading the body.
        switch (headerNames.lookupIndex(StringExtensions.toLower(contentType.getMediaType()))) {
            case 6: 
            case 7: 
                {
                    // EmlReader has already consumed the headers, so the stream is rewound before
                    // the whole message is reloaded; this path needs a seekable stream.
                    inputStream.seek(0L, 0);
                    MailMessage message;
                    message = MailMessage.loadFromStream(inputStream);
                    boolean retval = false;
                    try {
                        retval = message.hasSignatureAttachment();
                    } catch (CryptographicException ex) {
                        retval = false;
                    }
                    return retval;
                }
            case 8: 
                {
                    // An empty body cannot hold the boundary-separated parts read below, so it is
                    // rejected.
                    if (reader.getBodyReader().isAtEnd()) {
                        throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
                    }
                    // The protocol parameter is required; a missing or empty value throws instead
                    // of returning false.
                    String protocol = contentType.getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{}));
                    if (StringExtensions.isNullOrEmpty(protocol)) {
                        throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
                    }
                    // The protocol is lowercased and looked up; only indices 9 and 10 are handled,
                    // and any other protocol throws NotSupportedException naming it.
                    switch (headerNames.lookupIndex(StringExtensions.toLower(protocol))) {
                        case 9: 
                        case 10: 
                            {
                                // The boundary string is encoded as ASCII bytes so it can be
                                // matched against the raw body.
                                byte[] boundary = CodePage.getAscii().getBytes(contentType.getBoundary());
                                // The first read is discarded, skipping everything before the
                                // first boundary.
                                reader.getBodyReader().readToBoundary(boundary);
                                // Takes the bytes between the first and second boundary; the cast
                                // assumes the body reader returns a MemoryStream.
                                byte[] signatureBytes = ((MemoryStream)reader.getBodyReader().readToBoundary(boundary)).toArray();
                                // The part after the second boundary is read whole, and its
                                // content stream bytes are taken.
                                byte[] partData = ((MemoryStream)((MailPart)reader.readPart(boundary, null)).getContentStream()).toArray();
                                try {
                                    // The part's content is parsed as CMS data, with the earlier
                                    // segment supplied as its detached content; a
                                    // CryptographicException means the check fails and false is
                                    // returned.
                                    CmsProcessor.readSignedData(partData, new EncryptedContent(signatureBytes));
                                } catch (CryptographicException ex) {
                                    return false;
                                }
                                return true;
                            }
                        default: 
                            throw new NotSupportedException(StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {protocol}));
                    }
                }
            default: 
                return false;
        }
    }
    
    public static boolean checkSignature(InputStream inputStream) {
        // Wraps the Java stream and delegates; the same seek requirement applies for the reload
        // branches.
        return verifySignature(Stream.fromJava(inputStream));
    }
    
    public void checkSignature() {
        MemoryStream tmp;
        tmp = new MemoryStream();
        try {
            // Saves with the signed-content option enabled, then rewinds the buffer so
            // verifySignature reads from the start.
            EmlSaveOptions options = SaveOptions.getDefaultEml();
            options.setPreserveSignedContent(true);
            saveToStream(tmp, options);
            tmp.setPosition(0L);
            // Unlike the static overloads, a failed check throws InvalidOperationException;
            // success returns normally.
            if (!verifySignature(tmp)) {
                throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
            }
        } finally {
            if (tmp != null) {
                tmp.dispose();
            }
        }
    }
    
    public MailMessage removeSignature() {
        MemoryStream memoryStream;
        memoryStream = new MemoryStream();
        try {
            boolean signatureFound = false;
            // Parses the content type from the header when present, otherwise starts from an empty
            // ContentType.
            ContentType messageContentType = getHeaders().get_Item(HiddenStringDecoder.decode(new byte[]{})) != null ? new ContentType(getHeaders().get_Item(HiddenStringDecoder.decode(new byte[]{}))) : new ContentType();
            if (StringExtensions.equals(messageContentType.getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
                // Searches by index so that the same index can be removed from the reloaded copy;
                // this relies on the copy keeping the original attachment order.
                for (int i = 0; i < getAttachments().size(); i++) {
                    Attachment attachment = getAttachments().get_Item(i);
                    if ((StringExtensions.equals(attachment.getContentType().getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) || StringExtensions.equals(attachment.getContentType().getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) && StringExtensions.equals(attachment.getName(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
                        // The message is saved and reloaded as a copy; a new ContentType value is
                        // appended and the matching attachment removed, with no CMS parsing on
                        // this path.
                        saveAsEml(memoryStream);
                        MailMessage unsignedMessage = MailMessage.loadFromStream(memoryStream);
                        unsignedMessage.getHeaders().addList(HiddenStringDecoder.decode(new byte[]{}), new ContentType());
                        unsignedMessage.getAttachments().removeAt(i);
                        return unsignedMessage;
                    }
                }
            }
            // Fallback path: the first matching alternate view and then the first matching
            // attachment are both written to the same buffer if found.
            for (AlternateView av : getAlternateViews()) {
                if ((HiddenStringDecoder.decode(new byte[]{}).equals(av.getContentType().getMediaType()) || HiddenStringDecoder.decode(new byte[]{}).equals(av.getContentType().getMediaType())) && HiddenStringDecoder.decode(new byte[]{}).equals(av.getContentType().getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})))) {
                    av.writeTo(memoryStream);
                    signatureFound = true;
                    break;
                }
            }
            for (Attachment att : getAttachments()) {
                if ((HiddenStringDecoder.decode(new byte[]{}).equals(att.getContentType().getMediaType()) || HiddenStringDecoder.decode(new byte[]{}).equals(att.getContentType().getMediaType())) && HiddenStringDecoder.decode(new byte[]{}).equals(att.getContentType().getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})))) {
                    att.writeTo(memoryStream);
                    signatureFound = true;
                    break;
                }
            }
            // With no part found by either search, there is nothing to unwrap, so the call fails.
            if (!signatureFound) {
                throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
            }
            // With no detached content supplied, the bytes returned from the signed data are
            // parsed as the inner message entity.
            byte[] messageBody = CmsProcessor.readSignedData(memoryStream.toArray(), (EncryptedContent) null);
            MailMessage m;
            m = new MailMessage();
            // The new message gets the envelope headers plus an appended empty ContentType before
            // the inner entity is processed into it; the reader is disposed even if processing
            // throws.
            m.setHeaderCollection(envelope);
            m.getHeaders().addList(HiddenStringDecoder.decode(new byte[]{}), new ContentType());
            EmlReader reader;
            reader = new EmlReader(new MemoryStream(messageBody));
            try {
                m.processEntity(reader.readEntity());
            } finally {
                if (reader != null) {
                    reader.dispose();
                }
            }
            return m;
        } finally {
            if (memoryStream != null) {
                memoryStream.dispose();
            }
        }
    }
    
    public MailMessage decrypt() {
        // Passes no certificate to decryptWith; how decryption behaves without one is left to
        // CmsProcessor.decrypt.
        return decryptWith((Certificate) null);
    }
    
    public MailMessage decrypt(byte[] certificate, String password) {
        return decryptWith(new Certificate(certificate, password));
    }
    
    MailMessage decryptWith(Certificate certificate) {
        byte[] messageBody = null;
        MemoryStream memoryStream = new MemoryStream();
        try {
            ContentType messageContentType = getHeaders().get_Item(HiddenStringDecoder.decode(new byte[]{})) != null ? new ContentType(getHeaders().get_Item(HiddenStringDecoder.decode(new byte[]{}))) : new ContentType();
            // First path: when the top-level media type is one of the three, the first attachment
            // with the fixed name is written, and a message parameter picks the handling.
            if (encryptedMediaType.equals(messageContentType.getMediaType()) || encryptedAltMediaType.equals(messageContentType.getMediaType()) || encryptedHeaderMediaType.equals(messageContentType.getMediaType())) {
                for (Attachment att : getAttachments()) {
                    if (HiddenStringDecoder.decode(new byte[]{}).equals(att.getName())) {
                        att.writeTo(memoryStream);
                        // Index 11 reads signed data, index 12 decrypts with the certificate, and
                        // any other value leaves messageBody null; the loop still stops at the
                        // first named attachment.
                        switch (headerNames.lookupIndex(messageContentType.getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})))) {
                            case 11: 
                                messageBody = CmsProcessor.readSignedData(memoryStream.toArray(), (EncryptedContent) null);
                                break;
                            case 12: 
                                messageBody = CmsProcessor.decrypt(memoryStream.toArray(), certificate);
                                break;
                            default: 
                                break;
                        }
                        break;
                    }
                }
            }
            // Fallback path, used when the first path produced nothing: it scans every part for
            // the first one with either of two media types and dispatches on that part's own
            // parameter.
            if (messageBody == null) {
                for (AttachmentBase att : getAllParts()) {
                    if (encryptedMediaType.equals(att.getContentType().getMediaType()) || encryptedAltMediaType.equals(att.getContentType().getMediaType())) {
                        att.writeTo(memoryStream);
                        switch (headerNames.lookupIndex(att.getContentType().getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})))) {
                            case 11: 
                                messageBody = CmsProcessor.readSignedData(memoryStream.toArray(), (EncryptedContent) null);
                                break;
                            case 12: 
                                messageBody = CmsProcessor.decrypt(memoryStream.toArray(), certificate);
                                break;
                            default: 
                                break;
                        }
                        break;
                    }
                }
            }
            // Neither path yielded a body, so the call fails instead of returning an empty
            // message.
            if (messageBody == null) {
                throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
            }
            MailMessage m;
            m = new MailMessage();
            m.setHeaderCollection(envelope);
            // Envelope headers are copied, and one header is removed before the inner entity is
            // processed into the new message.
            m.getHeaders().remove(HiddenStringDecoder.decode(new byte[]{}));
            EmlReader reader;
            reader = new EmlReader(new MemoryStream(messageBody));
            try {
                m.processEntity(reader.readEntity());
            } finally {
                if (reader != null) {
                    reader.dispose();
                }
            }
            // If the decrypted content is itself signed, the signature content headers are rebuilt
            // on the result.
            if (m.isSigned()) {
                setSignatureHeaders(m, signatureTypeParameter);
            }
            return m;
        } finally {
            if (memoryStream != null) {
                memoryStream.dispose();
            }
        }
    }
    
    public MailMessage encrypt(byte[] certData, String certPass) {
        // Builds a certificate from the bytes and password and returns the message produced by
        // embedAsAttachment.
        return embedAsAttachment(new Certificate(certData, certPass));
    }
}
