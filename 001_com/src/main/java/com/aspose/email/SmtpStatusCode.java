package com.aspose.email;

/**
 * 
 * This class represents the SMTP status code that are used to define the status
 * of the result of SMTP operations.
 */
public final class SmtpStatusCode extends com.aspose.email.system.Enum {
    
    /**
     * Not defined.
     */
    public static final int NotDefined = 0;

    /**
     * General failure.
     */
    public static final int GeneralFailure = -1;

    /**
     * System Status.
     */
    public static final int SystemStatus = 211;

    /**
     * HelpMessage.
     */
    public static final int HelpMessage = 214;

    /**
     * Service Ready.
     */
    public static final int ServiceReady = 220;

    /**
     * Service closing transmission channel.
     */
    public static final int ServiceClosingTransmissionChannel = 221;

    /**
     * Authentication succeeded.
     */
    public static final int AuthenticationSucceeded = 235;

    /**
     * Requested mail action ok.
     */
    public static final int Ok = 250;

    /**
     * User not local will forward.
     */
    public static final int UserNotLocalWillForward = 251;

    /**
     * Cannot verify user will attempt delivery.
     */
    public static final int CannotVerifyUserWillAttemptDelivery = 252;

    /**
     * Base64 response.
     */
    public static final int Base64Response = 334;

    /**
     * Start mail input.
     */
    public static final int StartMailInput = 354;

    /**
     * Service not available.
     */
    public static final int ServiceNotAvailable = 421;

    /**
     * Password transition needed.
     */
    public static final int PasswordTransitionNeeded = 432;

    /**
     * Mailbox busy.
     */
    public static final int MailboxBusy = 450;

    /**
     * Local error in processing.
     */
    public static final int LocalErrorInProcessing = 451;

    /**
     * Insufficient storage.
     */
    public static final int InsufficientStorage = 452;

    /**
     * Client not permitted.
     */
    public static final int ClientNotPermitted = 454;

    /**
     * Command unrecognized.
     */
    public static final int CommandUnrecognized = 500;

    /**
     * Syntax error.
     */
    public static final int SyntaxError = 501;

    /**
     * Command not implemented.
     */
    public static final int CommandNotImplemented = 502;

    /**
     * Command not permitted.
     */
    public static final int CommandNotPermitted = 503;

    /**
     * Unrecognized Authentication Type.
     */
    public static final int UnrecognizedAuthenticationType = 504;

    /**
     * Authentication required.
     */
    public static final int AuthenticationRequired = 530;

    /**
     * Authentication mechanism is to weak.
     */
    public static final int AuthenticationMechanismIsToWeak = 534;

    /**
     * Credentials invalid.
     */
    public static final int CredentialsInvalid = 535;

    /**
     * Encryption required for requested mechanism.
     */
    public static final int EncryptionRequiredRequestedMechanism = 538;

    /**
     * Mailbox unavailable.
     */
    public static final int MailboxUnavailable = 550;

    /**
     * User not local try alternate path.
     */
    public static final int UserNotLocalTryAlternatePath = 551;

    /**
     * Exceeded storage allocation.
     */
    public static final int ExceededStorageAllocation = 552;

    /**
     * Mailbox name not allowed.
     */
    public static final int MailboxNameNotAllowed = 553;

    /**
     * Transaction failed.
     */
    public static final int TransactionFailed = 554;

    static {
        com.aspose.email.system.Enum.register(
                new SmtpStatusCodeEnumInfo(SmtpStatusCode.class, Integer.class));
    }

    private SmtpStatusCode() {}
}
