/*
 * Fills a MailMessage's header fields from a MapiMessage. Raw transport headers are parsed first.
 * The MAPI properties for subject, message id, submit time and sender then overwrite whatever the
 * parsed headers set, but only when they are present.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

class MapiMessageConverter2 extends MapiMessageConverter {
    @Override
    MapiMessageConverter createConverter() {
        return new MapiMessageConverter2();
    }

    @Override
    protected void copyHeaderProperties(MailMessage message, MapiMessage mapiMessage) {
        // Headers are loaded before the explicit properties below so that those properties take
        // precedence. The stream is disposed even if loading throws.
        byte[] data = getBodyBytes(mapiMessage);
        if (data != null) {
            MemoryStream stream = new MemoryStream(data);
            try{
            message.loadHeaders(stream);}
            finally{
                if (stream != null)
                    stream.dispose();                     
            }
        }

        if (mapiMessage.getSubject() != null) {
            message.setSubject(mapiMessage.getSubject());
        }
        if (mapiMessage.getInternetMessageId() != null) {
            message.setMessageId(mapiMessage.getInternetMessageId());
        }

        DateTime sentDate = DateTime.MinValue.Clone();
        // The one-element array acts as an out parameter. The date is copied back and applied only
        // when the property was found.
        DateTime[] sentDateRef = {sentDate};
        // 0x00390040: client submit time
        boolean found = mapiMessage.copyDateTimeProperty(3735616L, sentDateRef);
        sentDateRef[0].CloneTo(sentDate);
        if (found) {
            message.setDateTime(sentDate.Clone());
        }

        if (mapiMessage.getSenderEmailAddress() != null) {
            message.setFrom(new MailAddress(mapiMessage.getSenderEmailAddress(), mapiMessage.getSenderName(), true));
        } else if (mapiMessage.getSenderName() != null) {
            message.setFrom(new MailAddress(mapiMessage.getSenderName(), mapiMessage.getSenderName(), true));
        }
    }

    /**
     * Prefers the 8-bit headers property. The Unicode one is used only when the 8-bit one is
     * absent, and it is converted to ASCII so that loadHeaders receives single-byte data. Returns
     * null when neither property exists or the property map is null.
     */
    private byte[] getBodyBytes(MapiMessage mapiMessage) {
        byte[] data = null;
        // 0x007D001E: transport message headers (8-bit string)
        if (mapiMessage.getProperties() != null && mapiMessage.getProperties().containsKey(8192030L))
            data = mapiMessage.tryGetPropertyData(8192030L);
        // 0x007D001F: transport message headers (Unicode string)
        else if (mapiMessage.getProperties() != null && mapiMessage.getProperties().containsKey(8192031L))
        {
            data = mapiMessage.tryGetPropertyData(8192031L);
            if (data != null)
                data = Encoding.convert(Encoding.getUnicode(), Encoding.getAscii(), data);
        }
        return data;
    }
}
