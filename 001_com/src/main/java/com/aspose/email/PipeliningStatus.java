package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.arrays.StringUtil;

/**
 * Holds SMTP Pipelining support server capabilities information and user-indicated pipelining usage behavior.
 */
public class PipeliningStatus {
    private int clientMode;
    private boolean supportedByServer;
    // lock for thread safety
    private Object lock = new Object();

    PipeliningStatus() {
        this(false, PipeliningMode.Auto);
	}

    PipeliningStatus(boolean supportedByServer) {
        this(supportedByServer, PipeliningMode.Auto);
	}

    PipeliningStatus(int clientMode) {
        this(false, clientMode);
	}

    /**
     * Initializes a new instance of the PipeliningStatus class.
     *
     * @param supportedByServer Flag indicating whether pipelining is supported by the SMTP server or not.
     * @param clientMode The client SMTP Pipelining usage behavior.
     */
    PipeliningStatus(boolean supportedByServer, int clientMode) {
        this.clientMode = clientMode;
        this.supportedByServer = supportedByServer;
	}

    /**
     * Gets the flag indicating whether SMTP Pipelining is supported by the server the user is connected to.
     */
    public boolean getSupportedByServer() {
        synchronized (lock) {
            return supportedByServer;
		}
	}

    /**
     * Sets the flag indicating whether SMTP Pipelining is supported by the server the user is connected to.
     *
     * @param supportedByServer The flag value.
     */
    void setSupportedByServer(boolean supportedByServer) {
        synchronized (lock) {
            this.supportedByServer = supportedByServer;
		}
	}

    /**
     * Gets the client pipelining usage behavior. The default value is Auto, which instructs to implicitly detect if the SMTP server supports pipelining and use it accordingly. Explicitly using the Enabled instructs to enable pipelining usage regardless of whether the server supports it or not. Setting this property to Disabled allows to disable pipelining usage regardless of whether it is supported by the server or not.
     */
    public int getClientMode() {
        synchronized (lock) {
            return clientMode;
		}
	}

    /**
     * Sets the client pipelining usage behavior. The default value is Auto, which instructs to implicitly detect if the SMTP server supports pipelining and use it accordingly. Explicitly using the Enabled instructs to enable pipelining usage regardless of whether the server supports it or not. Setting this property to Disabled allows to disable pipelining usage regardless of whether it is supported by the server or not.
     *
     * @param clientMode The client pipelining usage behavior.
     */
    public void setClientMode(int clientMode) {
        synchronized (lock) {
            this.clientMode = clientMode;
		}
	}

    /**
     * Checks whether pipelining usage is allowed by the class. If the client mode is set to Enabled then true is returned no matter if it's supported by the server or not. If it's set to Disabled then false is returned. If it's set to Auto then the return value indicates if it's supported by the server or not.
     */
    public boolean getPipeliningEnabled() {
        return PipeliningStatus.to_Boolean(this);
	}

    /**
     * Implicitly converts boolean value to a PipeliningStatus class instance that instructs to either enable pipelining in any case (<c>true</c>) or disable it (<c>false</c>).
     *
     * @param mode The pipelining usage mode.
     */
    public static PipeliningStatus to_PipeliningStatus(boolean mode) {
        return new PipeliningStatus(mode ? PipeliningMode.Enabled : PipeliningMode.Disabled);
	}

    /**
     * Implicitly converts PipeliningMode enumeration member to a PipeliningStatus class instance.
     *
     * @param mode The pipelining usage mode.
     */
    public static PipeliningStatus to_PipeliningStatus(int mode) {
        return new PipeliningStatus(mode);
	}

    /**
     * Cast the PipeliningStatus object to boolean value. If the client mode is set to Enabled, true is returned; if Disabled then false. If it is set to Auto then the returned value is the same as the SupportedByServer property's value.
     *
     * @param status The pipelining status info object.
     */
    public static boolean to_Boolean(PipeliningStatus status) {
        if (status == null) {
            throw new AsposeArgumentNullException();
		}

        switch (status.getClientMode()) {
            case PipeliningMode.Auto:
                return status.getSupportedByServer();
            case PipeliningMode.Enabled:
                return true;
            case PipeliningMode.Disabled:
            default:
                return false;
		}
	}

    /**
     * Cast the PipeliningStatus object to boolean value. If the client mode is set to Enabled, true is returned; if Disabled then false. If it is set to Auto then the returned value is the same as the SupportedByServer property's value.
     */
    public boolean to_Boolean() {
        return PipeliningStatus.to_Boolean(this);
	}

    /**
     * Cast the PipeliningStatus object to PipeliningMode enumeration member that represents the pipelining usage mode.
     *
     * @param status The pipelining status info object.
     */
    public static int to_PipeliningMode(PipeliningStatus status) {
        if (status == null) {
            throw new AsposeArgumentNullException();
		}

        return status.getClientMode();
	}

    @Override
    public String toString() {
        return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                      Operators.boxing(getSupportedByServer()),
                      Operators.boxing(getClientMode()));
	}
}
