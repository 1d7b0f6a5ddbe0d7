package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * <p>Contains values that correspond to SMTP protocol status codes.</p> 
 */
public final class SmtpStatusCode extends Enum
{

    /**
     * Number assigned when SMTP client is unable to contact SMTP server.
     */
	public static final int NotDefined = 0;
	
	/**
	 * Number assigned to fail SMTP transactions, where actual number depends on errors detected by SMTP server 
	 */
	public static final int GeneralFailure = -1;

    /**
     * Can also express a mile stone of mail transaction
     */
	public static final int SystemStatus = 211;

    /**
     * Contains help message
     */
	public static final int HelpMessage = 214;

    /**
     * When SMTP client connected to the server successfully.
     */
	public static final int ServiceReady = 220;

	/**
	 * Used to indicate end of mail transaction.
	 */
	public static final int ServiceClosingTransmissionChannel = 221;

	public static final int AuthenticationSucceeded = 235;

    /**
     * Generally indicate successful authentication or mail transactions. Command sent from SMTP client was executed successfully.
     */
	public static final int Ok = 250;

	public static final int UserNotLocalWillForward = 251;

	public static final int CannotVerifyUserWillAttemptDelivery = 252;

	public static final int Base64Response = 334;

    /**
     * Used during DATA command section. Data written on it, must end with &lt;CRLF&gt;.&lt;CRLF&gt;
     */
	public static final int StartMailInput = 354;

    /**
     * Service is not available, closing transmission channel.
     */
	public static final int ServiceNotAvailable = 421;

	public static final int PasswordTransitionNeeded = 432;

    /**
     * Mailbox on remote mail server is busy currently
     */
	public static final int MailboxBusy = 450;

	public static final int LocalErrorInProcessing = 451;

	public static final int InsufficientStorage = 452;
	
	public static final int ClientNotPermitted = 454;

    /**
     * Request used command that did not recognized by SMTP server
     */
	public static final int CommandUnrecognized = 500;

	public static final int SyntaxError = 501;

    /**
     * SMTP service (mail server) does not support the command issued by client currently
     */
	public static final int CommandNotImplemented = 502;

    /**
     * MailMessage rejected because wrong sequence of SMTP transaction steps defined by RFC were used
     */
	public static final int CommandNotPermitted = 503;

	/**
	 * Non recognized authentication type
	 */
    public static final int UnrecognizedAuthenticationType = 504;

	public static final int AuthenticationRequired = 530;

	public static final int AuthenticationMechanismIsToWeak = 534;
	
	public static final int CredentialsInvalid = 535;

	public static final int EncryptionRequiredRequestedMechanism = 538;

    /**
     * Could not find the requested mail box on remote mail server
     */
	public static final int MailboxUnavailable = 550;

	public static final int UserNotLocalTryAlternatePath = 551;

    /**
     * Mail box space (if any) excided by message
     */
	public static final int ExceededStorageAllocation = 552;

	public static final int MailboxNameNotAllowed = 553;

	public static final int TransactionFailed = 554;
	
	static
	{
		Enum.register(new SmtpStatusCodes(SmtpStatusCode.class, Integer.class));
	}

	private SmtpStatusCode()
	{
	}	
	
}
