/*
 * Opens and authenticates a POP3 session over a plain, STLS-upgraded or direct TLS connection,
 * choosing the order of attempts from the parent options and the port. Each attempt reads the
 * greeting, requests capabilities and turns them into the authentication bit mask and UIDL flag.
 * Authentication then tries SASL mechanisms, then USER/PASS, then APOP, which uses the last word
 * of the greeting. Separately, a message list is loaded on first demand to map unique IDs to
 * sequence numbers, guarded by a private lock.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.threading.WorkerThread;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;

import java.util.Iterator;

class Pop3Connection extends ProtocolConnection {

	/**
	 * Bit mask rebuilt by applyNames from the capability reply. isMechanismEnabled reads bits 4
	 * and 1, and 8 is set when no other bit is.
	 */
	private int authFlags = 0;
	/**
	 * Text of the server greeting from the last session opened. tryApopLogin takes its last word
	 * as the APOP challenge.
	 */
	private String challenge;
	private boolean uidlEnabled = false;
	/**
	 * Cached message list, loaded lazily by findSequenceNumber and cleared by resetMessageInfos.
	 * Both access it only while holding lock.
	 */
	private Pop3MessageInfoCollection messageInfos;
	private final Object lock = new Object();

	/**
	 * Index lookup for capability tokens. Positions 5 to 9 are matched against the first word of a
	 * capability line, and positions 10 to 15 against the words that follow a position-9 line.
	 */
	private static final StringSwitchMap commandMap = new StringSwitchMap(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
			ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
			ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
			ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
			ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));

	Pop3Connection(ImapClientOptions parent, ImapAuthMechanism[] mechanisms, ClientLogger logger,
			int reconnectCount) {
		super(parent, mechanisms, logger, reconnectCount);
		this.cacheHandler = new Pop3ReceiveWorker(this);
	}

	// Label for logs
	@Override
	protected String getLabel() {
		return ByteArrayStrings.decodeString(new byte[]{});
	}

	void resetMessageInfos() {
		// Clearing the cache makes the next findSequenceNumber run the list command again.
		synchronized (lock) {
			messageInfos = null;
		}
	}

	// Gets message sequence number by given unique ID
	int findSequenceNumber(String uniqueId) {
		synchronized (lock) {
			// -1 is the "not found" result. It is also returned when the server announced no
			// UIDL-type capability or the connection is disposed, and no command is sent in those
			// cases.
			if (!uidlEnabled) {
				return -1;
			}
			if (isDisposed())
				return -1;

			// Load the message list once and cache it
			if (messageInfos == null) {
				// The listing runs once per cache lifetime. Later lookups scan the cached
				// collection until resetMessageInfos clears it.
				Pop3ListCommand2 listCommand = new Pop3ListCommand2(this);
				listCommand.execute();

				messageInfos = listCommand.getMessages();
			}

			Iterator iterator = messageInfos.iterator();
			while (iterator.hasNext()) {
				Pop3MessageInfo info = (Pop3MessageInfo) iterator.next();
				// The comparison is null-safe and the first matching entry wins, so with duplicate
				// IDs the earliest sequence number is returned.
				if (StringHelper.equalsNullSafe(info.getUniqueId(), uniqueId)) {
					return info.getSequenceNumber();
				}
			}

			return -1;
		}
	}

	// Parses server capabilities for POP3
	@Override
	protected void applyNames(String[] names) {
		// A null list leaves the previous flags, UIDL setting and parent capability flag
		// unchanged.
		if (names == null)
			return;

		// Flags are reset so the new capability list replaces, rather than adds to, what an
		// earlier session announced.
		authFlags = 0;

		getParent().setCapabilityFlag(false);

		for (String line : names) {
			// Upper-casing makes token matching case-insensitive, and a null line is replaced
			// before conversion so it cannot throw.
			line = StringHelper.toUpperInvariant(line != null ? line : ByteArrayStrings.decodeString(new byte[0]));

			String[] tokens = StringHelper.split(line, new char[] {}, (short) 1);
			if (tokens.length <= 0)
				continue;

			// Only the first token selects a case, and unrecognised capabilities are ignored.
			switch (commandMap.indexOf(StringHelper.trim(tokens[0]))) {

			case 5:
				getParent().setCapabilityFlag(true);
				break;
			case 6:
				uidlEnabled = true;
				break;
			case 7:
				authFlags |= 0x40;
				break;
			case 8:
				authFlags |= 8;
				break;

			// The remaining tokens are mechanism names, each adding its own bit. For example,
			// names at positions 10 and 12 give 2 | 1 = 3.
			case 9:
				if (tokens.length > 1) {
					for (int i = 1; i < tokens.length; i++) {
						String mechanismName = StringHelper.trim(tokens[i]);
						switch (commandMap.indexOf(mechanismName)) {
						case 10:
							authFlags |= 2;
							break;
						case 11:
							authFlags |= 4;
							break;
						case 12:
							authFlags |= 1;
							break;
						case 13:
							authFlags |= 0x20;
							break;
						case 14:
							authFlags |= 0x10;
							break;
						case 15:
							authFlags |= 0x80;
							break;
						}
					}
				}

				break;
			}
		}

		// When nothing recognised was announced, bit 8 is set so the mask is never zero after
		// parsing. For example, a list with only unknown lines ends with authFlags = 8.
		if (authFlags == 0)
			authFlags |= 8;
	}

	// Connects, limited by the user timeout if one is set
	@Override
	public void setOption(String host, int port) {
		// With a positive user timeout, the connection runs on a background worker, and the whole
		// attempt, including every fallback, is bounded by that timeout. A timeout of zero or less
		// connects on the calling thread.
		int userTimeoutMs = this.getParent().getTimeout();

		if (userTimeoutMs > 0) {
			RuntimeException[] ex = new RuntimeException[] { null };
			WorkerThread connect = new WorkerThread(new Pop3ConnectTask(this, host, port, ex));
			connect.setBackground(true);
			connect.start();

			// join returns false when the worker is still running after the timeout, which counts
			// as expiry.
			boolean timeExpired = !connect.join(userTimeoutMs);
			if (timeExpired) {
				try {
					// A failure while aborting is suppressed so the caller gets the
					// TimeoutException, not an abort error.
					connect.abort();
				} catch (Throwable suppress) {
				}

				String message = StringHelper.format(CipherStrings.decrypt(""),
						new Object[] { Operators.box(Integer.valueOf(userTimeoutMs)) });
				log(message);
				throw new TimeoutException(message);
			}

			// The connect task reports its failure through the shared one-slot array, which is
			// rethrown here wrapped in an AsposeException.
			if (ex[0] != null)
				throw new AsposeException(ex[0].getMessage(), ex[0]);
		} else {
			connectWithFallback(host, port);
		}
	}

	final void connectWithFallback(String host, int port) {
		// Determine security options to try from parent options
		int[] sslOptions = new int[0];
		// preferredSsl starts as the configured option, and for options 4 and 256 it is overridden
		// to the first entry of the try order. Its failure is the one reported if every attempt
		// fails.
		int preferredSsl = this.getParent().getSecurityOptions();

		switch (this.getParent().getSecurityOptions()) {

		case 0:
			sslOptions = new int[] { 0 };
			break;
		case 1:
			sslOptions = new int[] { 1 };
			break;

		case 2:
			sslOptions = new int[] { 2 };

			break;
		// Option 4 tries STLS and direct TLS only. Port 110, the plain POP3 port, starts with
		// STLS, and any other port starts with direct TLS.
		case 4:
			// Order depends on the port number
			switch (port) {
			case 110: {
				preferredSsl = 1;
				sslOptions = new int[] { 1, 2 };
				break;
			}
			default: {
				preferredSsl = 2;
				sslOptions = new int[] { 2, 1 };
			}
			}

			break;

		// Option 256 also allows an unencrypted session. On port 110 the order runs from plain to
		// TLS, and on other ports it is reversed.
		case 256:
			// Try all options
			switch (port) {
			case 110: {
				preferredSsl = 0;
				sslOptions = new int[] { 0, 1, 2 };
				break;
			}

			default: {
				preferredSsl = 2;
				sslOptions = new int[] { 2, 1, 0 };
			}
			}
			break;
		}

		RuntimeException preferredException = null;

		// Define effective user timeout
		int userTimeoutMs;
		if (getParent().getTimeout() > 0) {
			// The timeout is split evenly across attempts. For example, 10000 ms over 3 options
			// gives 3333 ms each. A result of 0 is raised to 1, because openSession would treat 0
			// as the 300000 ms default.
			userTimeoutMs = (getParent().getTimeout() / sslOptions.length);

			if (userTimeoutMs == 0)
				userTimeoutMs = 1;
		} else {
			userTimeoutMs = 300000;
		}

		for (int sslOption : sslOptions) {
			try {
				// Every attempt opens a new session and replaces buffer, so a failed attempt
				// leaves nothing used by the next one.
				this.openSession(host, port, sslOption, userTimeoutMs);

				if (getParent().shouldAuthenticate()) {
					this.authenticate(host, port, userTimeoutMs);
				}

				// If connection was established, return successfully
				getParent().setActiveSecurityOption(sslOption);
				// After success, the handshake timeout on the buffer is replaced by the read/write
				// timeout, or 300000 ms when none is set.
				int readWriteTimeout = getParent().getReadWriteTimeout() > 0 ? getParent().getReadWriteTimeout() : 300000;

				this.buffer.setReadTimeout(readWriteTimeout);
				this.buffer.setWriteTimeout(readWriteTimeout);
				return;
			} catch (RuntimeException e) {
				// Only the preferred option's failure is kept. Failures of other options are
				// dropped, and if a later option succeeds, the method returns normally.
				if (sslOption == preferredSsl) {
					preferredException = e;
				}

				// Stop trying further options after an SSPI failure
				if (Operators.isInstanceOf(preferredException, SSPIException.class)) {
					break;
				}
			}
		}

		// All security options failed, throw exception from preferred option
		if (preferredException != null) {
			throw new AsposeException(preferredException.getMessage(), preferredException);
		}
	}

	private void openSession(String host, int port, int sslOption, int timeoutMs) {
		// A timeout of zero or less falls back to 300000 ms.
		int effectiveTimeout = timeoutMs > 0 ? timeoutMs : 300000;

		// Create host connector and stream
		HostConnector connector;
		// Through a proxy, the socket goes to the proxy address, and the real host and port are
		// passed to setUpStream to reach the server.
		if (getParent().getProxy() != null) {
			connector = new HostConnector(getParent().getProxy().getAddress(), getParent().getProxy().getPort());
		} else {
			connector = new HostConnector(host, port);
		}

		this.buffer = this.createBuffer(connector, effectiveTimeout);

		// Set up the proxy connection if needed
		if (getParent().getProxy() != null) {
			getParent().getProxy().setUpStream(this.buffer, host, port);
		}

		this.buffer.open();
		this.buffer.setReadTimeout(effectiveTimeout);
		this.buffer.setWriteTimeout(effectiveTimeout);

		// Option 1 reads the greeting on the plain channel, sends STLS and falls into the
		// handshake. Option 2 performs the handshake immediately. Any other value stays
		// unencrypted.
		switch (sslOption) {
		case 1: {

			int handshakeTimeout = effectiveTimeout;

			Pop3GreetingCommand capaCom = new Pop3GreetingCommand(this);
			capaCom.setTimeout(handshakeTimeout);
			capaCom.execute();
			// The greeting is saved before the upgrade because it is not repeated on the encrypted
			// channel, and APOP needs it.
			this.challenge = capaCom.getResponse() != null ? capaCom.getResponse().getText() : null;

			Pop3StlsCommand stlsCommand = new Pop3StlsCommand(this);
			stlsCommand.setTimeout(handshakeTimeout);
			stlsCommand.execute();
			stlsCommand.getResponse();

			// falls through to the TLS handshake
		}
		case 2: {

			// The handshake handler is added to the buffer, so later reads and writes pass through
			// TLS, using the parent's protocols and certificate validator.
			this.buffer.addHandler(new ImapSslHandshake(connector.getHost(), this.buffer.getKind(),
					this.getParent().getSslProtocols(), connector, this.getParent(), null,
					this.getParent().getCertificateValidator()));

			this.buffer.setReadTimeout(effectiveTimeout);
			this.buffer.setWriteTimeout(effectiveTimeout);
			break;
		}
		default:
			break;
		}
		// Read the greeting unless it was read before the TLS upgrade
		if (sslOption != 1) {
			Pop3GreetingCommand capaCom = new Pop3GreetingCommand(this);
			capaCom.setTimeout(effectiveTimeout);
			capaCom.execute();
			this.challenge = capaCom.getResponse() != null ? capaCom.getResponse().getText() : null;
		}

		// Request and apply server capabilities
		Pop3CapabilityCommand listCom = new Pop3CapabilityCommand(this);
		listCom.setTimeout(effectiveTimeout);
		listCom.execute();

		// Capabilities are read only after any TLS upgrade. applyNames then sets authFlags and
		// uidlEnabled, which authenticate and findSequenceNumber depend on.
		setCapabilities(listCom.getResponse());
		applyNames(getCapabilities());
	}

	/**
	 * Methods are tried from SASL to USER/PASS to APOP, and the first that succeeds ends the
	 * attempt. If all three fail, a Pop3Exception is thrown, and connectWithFallback treats that
	 * like any other failed attempt.
	 */
	private void authenticate(String host, int port, int timeoutMs) {

		// Without credentials and without the default credentials option, skip authentication
		if (this.getParent().getCredentials() == null && !this.getParent().hasDefaultCredentials())
			return;

		// Try different authentication types starting from the most preferable
		if (trySaslAuth(host, port, timeoutMs)) {
			return;
		}

		// Try plain user/password authentication
		if (tryPlainLogin(host, port, timeoutMs)) {
			return;
		}

		// Try APOP authentication
		if (tryApopLogin(host, port, timeoutMs)) {
			return;
		}

		// if we are here, then all attempts are unsuccessful
		throw new Pop3Exception(StringTable.getString(""));
	}

	private boolean trySaslAuth(String host, int port, int timeoutMs) {
		// Mechanisms are tried in the order of the collection. A rejected response moves on to the
		// next mechanism instead of throwing.
		for (ImapAuthMechanism method : this.getAuthMechanisms().getValues()) {
			// Only mechanisms announced by the server
			if (this.isMechanismEnabled(method)) {

				// The credential is looked up per host, port and mechanism provider name, so each
				// mechanism can use a different account. It is null when the parent has no
				// credentials at all.
				NetworkCredential cred = getParent().getCredentials() == null ? null
						: getParent().getCredentials().getCredential(host, port, method.getProviderName());

				if (method.canAuthenticate(cred)) {
					AuthenticatedPop3Command authCom = new AuthenticatedPop3Command(this, method);
					authCom.setTimeout(timeoutMs);
					authCom.execute();

					if (authCom.getResponse().isSuccess())
						// authenticated
						return true;
				}
			}
		}

		return false;

	}

	/**
	 * Only two mechanism types can be enabled: the credential-cache provider needs bit 4
	 * (mechanism position 11), and NTLM needs bit 1 (position 12). Every other mechanism returns
	 * false and is never tried through SASL here.
	 */
	boolean isMechanismEnabled(ImapAuthMechanism method) {
		if (Operators.isInstanceOf(method, CredentialCacheKeyProvider.class)
				&& (this.authFlags & 4) > 0) {
			return true;
		}

		if (Operators.isInstanceOf(method, NtlmAuthMechanism.class) && (this.authFlags & 1) > 0) {
			return true;
		}

		return false;
	}

	private boolean tryPlainLogin(String host, int port, int timeoutMs) {
		NetworkCredential cred = getParent().getCredentials() == null ? null
				: getParent().getCredentials().getCredential(host, port, AuthMechanismNames.USER_PASS);

		if (cred != null) {
			Pop3UserCommand usCommand = new Pop3UserCommand(this, cred.getUserName());
			usCommand.setTimeout(timeoutMs);
			usCommand.execute();

			// PASS is sent only after USER is accepted, and a rejection at either step returns
			// false so APOP can still be tried.
			if (usCommand.getResponse().isSuccess()) {
				Pop3PassCommand paCommand = new Pop3PassCommand(this, cred.getPassword());
				paCommand.setTimeout(timeoutMs);
				paCommand.execute();

				if (paCommand.getResponse().isSuccess()) {
					return true;
				}
			}
		}

		return false;
	}

	private boolean tryApopLogin(String host, int port, int timeoutMs) {
		if (getParent().getCredentials() == null) {
			return false;
		}

		NetworkCredential cred = getParent().getCredentials() == null ? null
				: getParent().getCredentials().getCredential(host, port, AuthMechanismNames.APOP);

		if (cred == null) {
			return false;
		}

		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(this.challenge)) {
			return false;
		}

		// The challenge is the last word of the greeting
		String[] parts = StringHelper.split(com.aspose.email.internal.util.StringHelper.trim(challenge), ' ');
		String chal = null;
		if (parts != null && parts.length > 0) {
			chal = parts[parts.length - 1];
		}

		// Without a challenge word, APOP cannot be computed, so the method reports failure without
		// sending anything.
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(chal)) {
			return false;
		}

		Pop3ApopCommand apopCom = new Pop3ApopCommand(this, cred.getUserName(), cred.getPassword(), chal);

		apopCom.setTimeout(timeoutMs);
		apopCom.execute();

		if (apopCom.getResponse().isSuccess())
			return true;
		else
			return false;
	}

}
