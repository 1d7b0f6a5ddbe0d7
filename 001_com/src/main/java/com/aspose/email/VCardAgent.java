package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/** 
 Holds information about an agent associated with a contact.
*/
public final class VCardAgent
{
    private int valueLocation;
    private String uri;
    private VCardContact agentCard;

    /** 
     Initializes a new instance of the VCardAgent class.
    */
    public VCardAgent()
    {
    }

    VCardAgent(VCardPropertyValue value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.setValueLocation(value.getValueLocation());
        if (value.getValueLocation() == 0)
        {
            String data = StringUtil.replaceAll(StringUtil.replaceAll(value.getDecodedValue(), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
            MemoryStream stream = new MemoryStream(Encoding.getDefault().getBytes(data));
            ItemCollection properties;
            try
            {
                properties = VCardIO.loadStream(stream, Encoding.getDefault());
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }
            }

            this.setAgentCard(new VCardContact(properties));
        }
        else
        {
            this.setUri(value.getDecodedValue());
        }
    }

    /** 
     Gets the location of the value.
    */
    public int getValueLocation()
    {
        return valueLocation;
    }

    /** 
     Sets the location of the value.
     
     @param value The value.
    */
    public void setValueLocation(int value)
    {
        this.valueLocation = value;
    }

    /** 
     Gets the URL address of the contact specified by an AGENT.
    */
    public String getUri()
    {
        return uri;
    }

    /** 
     Sets the URL address of the contact specified by an AGENT.
     
     @param value The value.
    */
    public void setUri(String value)
    {
        this.uri = value;
    }

    /** 
     Gets a VCardContact entry of the contact specified by an AGENT.
    */
    public VCardContact getAgentCard()
    {
        return agentCard;
    }

    /** 
     Sets a VCardContact entry of the contact specified by an AGENT.
     
     @param value The value.
    */
    public void setAgentCard(VCardContact value)
    {
        this.agentCard = value;
    }

    VCardPropertyValue toProperty()
    {
        VCardPropertyValue value = new VCardPropertyValue();
        value.setName(ResourceDecoder.decodeString(new byte[]{}));
        value.setValueLocation(this.getValueLocation());
        if (this.getValueLocation() == 0)
        {
            MemoryStream stream = new MemoryStream();
            String data;
            try
            {
                this.getAgentCard().writeTo(stream);
                data = Encoding.getUtf8().getString(stream.toArray());
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }
            }

            value.setDecodedValue(StringUtil.replaceAll(StringUtil.replaceAll(data, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})));
        }
        else
        {
            value.setDecodedValue(this.getUri());
        }

        return value;
    }
}
