package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.internal.crypto4.EncryptionKey;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.io.InputStream;

public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable,
        IGenericEnumerable<MailMessage> {
    private static final String headerTextOne = ResourceDecoder.decodeString(new byte[]{});
    private static final String headerTextTwo = ResourceDecoder.decodeString(new byte[]{});
    private static final String headerTextThree = ResourceDecoder.decodeString(new byte[]{});
    private static final String headerTextFour = ResourceDecoder.decodeString(new byte[]{});
    private static final String encryptedMediaType = ResourceDecoder.decodeString(new byte[]{});
    private static final String removedHeaderName = ResourceDecoder.decodeString(new byte[]{});
    private Object loadState = new ChecksummedEntry();
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    String htmlBody = null;
    boolean bodyIsHtml = false;
    MessageProperties contentStore;
    int charsetId = 0;
    private AlternateView mainView;
    List<String> boundaries = new List<>();
    Stream sourceStream;
    boolean hasChanged = false;

    private static void applySignatureHeaders(MailMessage message, String mediaType) {
        ContentType signatureType = new ContentType(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{mediaType}));

        if (message.getHeaders().contains(ResourceDecoder.decodeString(new byte[]{}))) {
            message.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), signatureType);
        } else {
            message.getHeaders().addNewKey(ResourceDecoder.decodeString(new byte[]{}), signatureType);
        }

        ContentDisposition signatureDisposition = new ContentDisposition(ResourceDecoder.decodeString(new byte[]{}));
        signatureDisposition.setFileName(ResourceDecoder.decodeString(new byte[]{}));

        if (message.getHeaders().contains(ResourceDecoder.decodeString(new byte[]{}))) {
            message.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), signatureDisposition);
        } else {
            message.getHeaders().addNewKey(ResourceDecoder.decodeString(new byte[]{}), signatureDisposition);
        }

        message.getHeaders().remove(removedHeaderName);
    }

    public static boolean checkSignature(String fileName) {
        if (StringUtil.isNullOrEmpty(fileName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        if (!FileHelper.fileExists(fileName)) {
            throw new FileNotFoundException(ResourceDecoder.decodeString(new byte[]{}), fileName);
        }

        FileStream stream = FileHelper.openRead(fileName);
        try {
            return checkSignatureStream(stream);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    static boolean checkSignatureStream(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MimeParser parser = new MimeParser(stream);
        ContentType contentType = TypeCasts.cast(parser.readHeaders().getFirstValue(CharsetTable.nameAt(8)), ContentType.class);

        if (contentType == null || StringUtil.isNullOrEmpty(contentType.getMediaType())) {
            throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
        }

        switch (headerTemplate.indexOf(StringUtil.toLower(contentType.getMediaType()))) {
            case 6:
            case 7: {
                stream.seek(0L, 0);
                MailMessage message = loadStream(stream);
                try {
                    return message.hasSignature();
                } catch (CryptographicException ex) {
                    return false;
                }
            }
            case 8: {
                if (parser.getReader().isAtEnd()) {
                    throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
                }

                String protocol = contentType.getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{}));
                if (StringUtil.isNullOrEmpty(protocol)) {
                    throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
                }

        switch (headerTemplate.indexOf(StringUtil.toLower(protocol))) {
                    case 9:
                    case 10: {
                        byte[] separator = Encoding.getAscii().getBytes(contentType.getBoundary());
                        parser.getReader().openStream(separator);
                        byte[] signatureBytes = ((MemoryStream) parser.getReader().openStream(separator)).toArray();
                        AttachmentHandle entity = (AttachmentHandle) parser.parseEntity(separator, null);
                        byte[] content = ((MemoryStream) entity.getContent()).toArray();
                        try {
                            ByteCodec.encodeWithSource(content, new ContentInfo(signatureBytes));
                            return true;
                        } catch (CryptographicException ex) {
                            return false;
                        }
                    }
                    default:
                        throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{protocol}));
                }
            }
            default:
                return false;
        }
    }

    public static boolean checkSignature(InputStream stream) {
        return checkSignatureStream(Stream.fromJava(stream));
    }

    public void checkSignature() {
        MemoryStream stream = new MemoryStream();
        try {
            EmlSaveOptions options = SaveOptions.getDefaultEml();
            options.setPreserveSignedContent(true);
            saveTo(stream, options);
            if (!checkSignatureStream(stream)) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    public MailMessage removeSignature() {
        boolean found = false;
        MemoryStream payloadStream = new MemoryStream();

        try {
            ContentType rootType = getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})) != null
                    ? new ContentType(getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})))
                    : new ContentType();

            if (StringUtil.equalsOptions(rootType.getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                for (int i = 0; i < getAttachments().size(); i++) {
                    Attachment attachment = getAttachments().get_Item(i);
                    if (StringUtil.equalsOptions(attachment.getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)
                            || StringUtil.equalsOptions(attachment.getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                        if (StringUtil.equalsOptions(attachment.getName(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                            saveEml(payloadStream);
                            MailMessage result = loadStream((Stream) payloadStream);
                            result.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), new ContentType());
                            result.getAttachments().removeAt(i);
                            return result;
                        }
                    }
                }
            }

            for (AlternateView alternateView : getAlternateViews()) {
                if (ResourceDecoder.decodeString(new byte[]{}).equals(alternateView.getContentType().getMediaType())
                        || ResourceDecoder.decodeString(new byte[]{}).equals(alternateView.getContentType().getMediaType())) {
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(alternateView.getContentType().getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                        alternateView.writeTo(payloadStream);
                        found = true;
                        break;
                    }
                }
            }

            for (Attachment attachment : getAttachments()) {
                if (ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getContentType().getMediaType())
                        || ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getContentType().getMediaType())) {
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getContentType().getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                        attachment.writeTo(payloadStream);
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            }

            byte[] encryptedBytes = ByteCodec.encodeWithSource((byte[]) payloadStream.toArray(), (ContentInfo) null);
            MailMessage result = new MailMessage();
            result.setHeaderCollection(contentStore);
            result.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), new ContentType());

            MimeParser parser = new MimeParser(new MemoryStream(encryptedBytes));
            try {
                result.processTopLevel((MultipartEntity) parser.getMessage());
            } finally {
                if (parser != null) {
                    parser.dispose();
                }
            }

            return result;
        } finally {
            if (payloadStream != null) {
                payloadStream.dispose();
            }
        }
    }

    public MailMessage decrypt() {
        return decryptWithKey((EncryptionKey) null);
    }

    public MailMessage decrypt(byte[] key, String password) {
        return decryptWithKey(new EncryptionKey(key, password));
    }

    MailMessage decryptWithKey(EncryptionKey key) {
        byte[] content = null;
        MemoryStream output = new MemoryStream();
        try {
            ContentType rootType = getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})) != null
                    ? new ContentType(getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})))
                    : new ContentType();

            if (headerTextOne.equals(rootType.getMediaType())
                    || headerTextTwo.equals(rootType.getMediaType())
                    || headerTextThree.equals(rootType.getMediaType())) {
                for (Attachment attachment : getAttachments()) {
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getName())) {
                        attachment.writeTo(output);
                        switch (headerTemplate.indexOf(rootType.getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                            case 11:
                                content = ByteCodec.encodeWithSource((byte[]) output.toArray(), (ContentInfo) null);
                                break;
                            case 12:
                                content = ByteCodec.encode(output.toArray(), key);
                                break;
                        }
                        break;
                    }
                }
            }

            if (content == null) {
                for (AttachmentBase attachment : getAttachmentBases()) {
                    if (headerTextOne.equals(attachment.getContentType().getMediaType())
                            || headerTextTwo.equals(attachment.getContentType().getMediaType())) {
                        attachment.writeTo(output);
                        switch (headerTemplate.indexOf(attachment.getContentType().getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                            case 11:
                                content = ByteCodec.encodeWithSource((byte[]) output.toArray(), (ContentInfo) null);
                                break;
                            case 12:
                                content = ByteCodec.encode(output.toArray(), key);
                                break;
                        }
                        break;
                    }
                }
            }

            if (content == null) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            }

            MailMessage result = new MailMessage();
            result.setHeaderCollection(contentStore);
            result.getHeaders().remove(ResourceDecoder.decodeString(new byte[]{}));

            MimeParser parser = new MimeParser(new MemoryStream(content));
            try {
                result.processTopLevel((MultipartEntity) parser.getMessage());
            } finally {
                if (parser != null) {
                    parser.dispose();
                }
            }

            if (result.isSigned()) {
                applySignatureHeaders(result, headerTextFour);
            }

            return result;
        } finally {
            if (output != null) {
                output.dispose();
            }
        }
    }

    public MailMessage encrypt(byte[] key, String password) {
        return encryptWithKey(new EncryptionKey(key, password));
    }

    MailMessage encryptWithKey(EncryptionKey key) {
        if (key == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        Object[] holder = {null};
        byte[] plainBytes = toBytes(holder);
        List attachments = (List) holder[0];
        byte[] encryptedContent = ByteCodec.decode(plainBytes, key);

        ReadOnlyMailMessage result = new ReadOnlyMailMessage();
        result.setHeaderCollection(contentStore);
        applySignatureHeaders(result, encryptedMediaType);
        result.attachments = new AttachmentCollection();
        Attachment attachment = new Attachment(
                new MemoryStream(encryptedContent),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        result.attachments.addItem(attachment);
        return result;
    }

    public MailMessage dKIMSign(RSACryptoServiceProvider rsaProvider, DKIMSignatureInfo signatureInfo) {
        DkimSigner signer = new DkimSigner(rsaProvider, signatureInfo);
        return signer.signMessage(this);
    }

    public BounceResult checkBounced() {
        return new BounceDetector().analyze(this);
    }

    @Override
    public IGenericEnumerator<MailMessage> iterator() {
        return new MailMessageEnumerator(this);
    }

    void setHeaderCollection(MessageProperties messageProperties) {
        contentStore.copyFrom(messageProperties);
    }

    void loadHeaders(Stream stream) {
        MimeParser parser = new MimeParser(stream);
        MimeMessage message = parser.getMessage();
        contentStore = new MessageProperties(message != null ? message.getHeaderCollection() : new HeaderCollection());
    }

    String toEmlString() {
        BufferedMemoryStream stream = new BufferedMemoryStream();

        try {
            MimeHeaderWriter writer = new MimeHeaderWriter(stream);
            writer.writeHeaders(contentStore.getTransportHeaders());
            writer.flushBuffer();
            writer.run();
            return stream.toString();
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    void clearState() {
    }

    void writeTo(ResponseWriterBase writer) {
        prepareContent();
        writer.setResponseData(getTextEncoding());
        contentStore.writeTo(writer);
    }

    String getFlagsString() {
        if (charsetId != 0) {
            AccessControlTarget flags = new AccessControlTarget(ResourceDecoder.decodeString(new byte[]{}));
            boolean hasFlag = false;

        if (charsetId == 134217728) {
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
                return flags.toString();
            }

            if ((charsetId & 1) > 0) {
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
                hasFlag = true;
            }

            if ((charsetId & 2) > 0) {
                if (hasFlag) {
                    flags.append(ResourceDecoder.decodeString(new byte[]{}));
                }
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
                hasFlag = true;
            }

            if ((charsetId & 4) > 0) {
                if (hasFlag) {
                    flags.append(ResourceDecoder.decodeString(new byte[]{}));
                }
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
            }

            return flags.toString();
        }

        return StringUtil.EMPTY;
    }

    void setLoadState(Object state) {
        loadState = state;
        applyMimeData();
    }

}
