/*
 * Static helpers for signed and enveloped CMS byte arrays. Each call builds its own SignedMessage
 * or EnvelopedDecryptor, so calls share no state.
 */
package com.aspose.email;

import com.aspose.email.internal.envelope.EnvelopedDecryptor;

class CmsUtils {
    /**
     * Wraps the raw bytes in MessageContent and passes the encoded flag unchanged to the
     * SignedMessage constructor.
     */
    public static com.aspose.email.internal.cms.SignedMessage createParser(byte[] data, boolean encoded) {
        com.aspose.email.internal.cms.MessageContent input = new com.aspose.email.internal.cms.MessageContent(data);
        return new com.aspose.email.internal.cms.SignedMessage(input, encoded);
    }

    /**
     * Parses data with createParser, computes a signature with the given MessageSigner, and
     * returns the re-encoded message bytes.
     */
    public static byte[] transformBytes(byte[] data, com.aspose.email.internal.cms.MessageSigner transform, boolean encodedMessage) {
        com.aspose.email.internal.cms.SignedMessage parser = createParser(data, encodedMessage);
        parser.computeSignature(transform);
        return parser.encode();
    }

    public static byte[] encodeBytes(byte[] data, com.aspose.email.internal.cms.MessageContent encryptor) {
        // A null encryptor gives a default SignedMessage; otherwise the message is built around
        // the given content with the flag set to true.
        com.aspose.email.internal.cms.SignedMessage generator = (encryptor == null) ? new com.aspose.email.internal.cms.SignedMessage() : new com.aspose.email.internal.cms.SignedMessage(encryptor, true);

        generator.decode(data);
        // The check runs on the decoded message before its inner content is returned.
        generator.checkSignature(true);

        return generator.getContentInfo().getContent();
    }

    public static byte[] decryptEnveloped(byte[] content, com.aspose.email.internal.x509.Certificate key) {
        EnvelopedDecryptor transform = new EnvelopedDecryptor();

        transform.load(content);

        // A null key makes the decryptor try any available key; otherwise only this one
        // certificate is offered, wrapped in a collection.
        if (key == null) {
            transform.decryptWithAnyKey();
        } else {
            transform.decryptWithCertificates(new com.aspose.email.internal.x509.CertificateCollection(key));
        }

        return transform.getContentInfo().getContent();
    }

    public static byte[] decryptContent(byte[] content, com.aspose.email.internal.x509.Certificate key) {
        com.aspose.email.internal.cms.MessageContent contentInfo = new com.aspose.email.internal.cms.MessageContent(content);
        EnvelopedDecryptor decryptor = new EnvelopedDecryptor(contentInfo);

        // The recipient built from key is passed to encrypt, and the bytes from encode are
        // returned.
        com.aspose.email.internal.cms.MessageRecipient keyTransInfo = new com.aspose.email.internal.cms.MessageRecipient(key);

        decryptor.encrypt(keyTransInfo);

        return decryptor.encode();
    }
}
