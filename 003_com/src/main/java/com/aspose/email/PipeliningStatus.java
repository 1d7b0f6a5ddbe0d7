package com.aspose.email;

import com.aspose.email.internal.objects.ObjectExtensions;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Represents Pipelining status in server capabilities.
 * */
public class PipeliningStatus
{
    private int clientMode;
    private boolean supportedByServer;
    private Object lock = new Object();

    public boolean getSupportedByServer()
    {
        synchronized (lock)
        {
            return this.supportedByServer;
        }
    }

    void setSupportedByServer(boolean value)
    {
        synchronized (lock)
        {
            this.supportedByServer = value;
        }
    }

    /**
     * Define the need of pipelining. Should pipelining be enforced or disabled or use server capabilities value.
     * */
    public int getClientMode()
    {
        synchronized (lock)
        {
            return this.clientMode;
        }
    }

    public void setClientMode(int value)
    {
        synchronized (lock)
        {
            this.clientMode = value;
        }
    }

    /**
     * Gets flag indicating if pipelining "on" or "off" depending on
     * current setting of client mode and availability of pipelining
     * option in server capabilities.
     * */
    public boolean getPipeliningEnabled()
    {
        return this.to_Boolean();
    }

    PipeliningStatus()
    {
        this(false, 0);
    }

    PipeliningStatus(boolean capabilityValue)
    {
        this(capabilityValue, 0);
    }

    PipeliningStatus(int clientModeValue)
    {
        this(false, clientModeValue);
    }

    PipeliningStatus(boolean capabilityValue, int clientModeValue)
    {
        this.clientMode = clientModeValue;
        this.supportedByServer = capabilityValue;
    }

    public static PipeliningStatus to_PipeliningStatus(boolean clientModeValue)
    {
        return new PipeliningStatus(clientModeValue ? 1 : 2);
    }

    public static PipeliningStatus to_PipeliningStatus(int clientModeValue)
    {
        return new PipeliningStatus(clientModeValue);
    }

    public static boolean to_Boolean(PipeliningStatus pipeliningStatus)
    {
        if (pipeliningStatus == null) {
            throw new AsposeArgumentNullException();
        }

        // 0 follows the server capability, 1 forces pipelining on, anything else turns it off
        switch (pipeliningStatus.getClientMode())
        {
            case 0: return pipeliningStatus.getSupportedByServer();
            case 1: return true;
            default: return false;
        }
    }

    public boolean to_Boolean()
    {
        return to_Boolean(this);
    }

    public static int to_PipeliningMode(PipeliningStatus pipeliningStatus)
    {
        if (pipeliningStatus == null) {
            throw new AsposeArgumentNullException();
        }

        return pipeliningStatus.getClientMode();
    }

    @Override
    public String toString()
    {
        return StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}),
                new Object[]{ObjectExtensions.box(Boolean.valueOf(getSupportedByServer())),
                ObjectExtensions.box(Integer.valueOf(getClientMode()))});
    }
}
