package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.StringUtils;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Represents agent information in vCard.
 */
public final class VCardAgent {
    private int valueLocation;
    private String uri;
    private VCardContact agentCard;

    public VCardAgent() {
    }

    VCardAgent(VCardProperty record) {
        if (record == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        valueLocation = record.getValueLocation();
        if (record.getValueLocation() == 0) {
            String str = StringUtils.replace(StringUtils.replace(record.getDecodedValue(), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))
     , StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

            MemoryStream strm = new MemoryStream(Encoding.getReadEncoding().getBytes(str));
            VCardData data;
            try {
                data = VCardFile.read(strm, Encoding.getReadEncoding());
            } finally {
                if (strm != null) {
                    strm.dispose();
                }
            }
            agentCard = new VCardContact(data);
        } else {
            uri = record.getDecodedValue();
        }
    }

    /**
     * Gets if the value is a URI for the object, or contains the object inline.
     * @return The Value is a uri.
     */
    public int getValueLocation() {
        return valueLocation;
    }

    /**
     * Sets if the value is a URI for the object, or contains the object inline. 
     * @param value The Value is a uri location.
     */
    public void setValueLocation(int value) {
        valueLocation = value;
    }

    /**
     * Gets URI for a VCF document with the agent's information.
     * @return The uri string value.
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets URI for a VCF document with the agent's information.
     * @param value The uri string value.
     */
    public void setUri(String value) {
        uri = value;
    }

    /**
     * Gets information about a person who acts as an agent for 
     * the person represented by the vCard. VCard information may 
     * be: in-line or referenced by a URI.
     * @return The agent contact.
     */
    public VCardContact getAgentCard() {
        return agentCard;
    }

    /**
     * Sets information about a person who acts as an agent for 
     * the person represented by the vCard. VCard information may 
     * be: in-line or referenced by a URI.
     * @param value The agent contact.
     */
    public void setAgentCard(VCardContact value) {
        this.agentCard = value;
    }

    VCardProperty toRecord() {
        VCardProperty record = new VCardProperty();
        record.setName(StringDecoder.decode(new byte[] {}));
        record.setValueLocation(valueLocation);
        if (valueLocation == 0) {
            String str;
            MemoryStream strm = new MemoryStream();
            try {
                agentCard.writeDefault(strm);
                str = Encoding.getWriteEncoding().getString(strm.toArray());
            } finally {
                if (strm != null) {
                    strm.dispose();
                }
            }

            record.setDecodedValue(StringUtils.replace(StringUtils.replace(str, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))
     , StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})));
        } else {
            record.setDecodedValue(uri);
        }

        return record;
    }
}
