/*
 * Manages one POP3 connection. connect can run the attempt on a ConnectTask2 under the owner's
 * connect timeout, and connectWithFallback tries the allowed security modes in order.
 * connectSocket opens the channel and reads the greeting and the capability list. initialize turns
 * the capability tags into bits in flags, and these bits gate each authentication path.
 * authenticate then tries user/password, a bearer token built from the greeting kept in challenge,
 * and the registered authenticators, in that order. The message list cached under lock serves
 * unique-id lookups until clearMessages drops it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.runtime.aux_ObjectExtensions;
import com.aspose.email.system.NetworkCredential;

import java.util.Iterator;

class Pop3SessionHandler extends ProtocolSession
{
	Pop3SessionHandler(ConnectionManager parent, AuthMethod2[] authenticators, Logger_2 logger, int poolTimeout)
	{
		super(parent, authenticators, logger, poolTimeout);
		auxWorker = new Pop3Processor(this);
	}

	@Override
	protected String getProtocolName()
	{
		return HiddenStringDecoder.decode(new byte[]{});
	}

	/**
	 * Dropping the cache makes the next findSequenceNumber call fetch the list again.
	 */
	void clearMessages()
	{
		synchronized (lock)
		{
			messages = null;
		}
	}

	/**
	 * Returns -1 when the tag at table position 6 was not seen, when the session is closed, or
	 * when no message matches; the whole lookup, fetch included, holds lock.
	 */
	int findSequenceNumber(String uniqueId)
	{
		synchronized (lock)
		{
			if (!capaReceived)
			{
				return -1;
			}
			if (isClosed())
			{
				return -1;
			}

			// The first lookup runs a synchronous operation to fetch the message list, then caches
			// it.
			if (messages == null)
			{
				Pop3BeginOperation operation = new Pop3BeginOperation(this);
				operation.executeSynchronously();
				messages = operation.getMessageInfos();
			}

			// A linear scan; when unique ids repeat, the first match wins.
			for (Iterator<Pop3MessageInfo> it = messages.iterator(); it.hasNext(); )
			{
				Pop3MessageInfo info = it.next();
				if (StringUtil.equals(info.getUniqueId(), uniqueId))
				{
					return info.getSequenceNumber();
				}
			}

			return -1;
		}
	}

	@Override
	protected void initialize(String[] tags)
	{
		// Null tags leave flags and the pipelining setting unchanged.
		if (tags == null)
		{
			return;
		}

		// Each call starts with no flags and pipelining off, so only tags in the latest list
		// count.
		flags = 0;
		getOwner().setPipeliningSupported(false);

		for (int n = 0; n < tags.length; n++)
		{
			String tag = tags[n];
			if (tag == null)
			{
				tag = HiddenStringDecoder.decode(new byte[0]);
			}

			// Each tag is uppercased and split into words. The first word selects the case, and
			// for position 9 every following word can add a flag bit.
			String[] wordList = StringUtil.splitCharsFlags(StringUtil.toUpperInvariant(tag), new char[]{}, (short)1);
			if (wordList.length > 0)
			{
				// Of the bits set here, 8 enables tryUserPass and 64 enables tryBearerToken;
				// isAuthenticatorAllowed checks bits 4 and 1.
				switch (commandTable.indexOf(StringUtil.trim(wordList[0])))
				{
					case 5:
						getOwner().setPipeliningSupported(true);
						break;
					case 6:
						capaReceived = true;
						break;
					case 7:
						flags |= 64;
						break;
					case 8:
						flags |= 8;
						break;
					case 9:
						if (wordList.length > 1)
						{
							for (int k = 1; k < wordList.length; k++)
							{
								String str = StringUtil.trim(wordList[k]);
								switch (commandTable.indexOf(str))
								{
									case 10:
										flags |= 2;
										break;
									case 11:
										flags |= 4;
										break;
									case 12:
										flags |= 1;
										break;
									case 13:
										flags |= 32;
										break;
									case 14:
										flags |= 16;
										break;
									case 15:
										flags |= 128;
										break;
								}
							}
						}
						break;
				}
			}
		}

		// When no recognised tag set a bit, flag 8 alone is set so the user/password path is still
		// tried; after this, flags is never 0.
		if (flags == 0)
		{
			flags |= 8;
		}
	}

	@Override
	public void connect(String host, int port)
	{
		int timeout = getOwner().getConnectTimeout();
		// With a positive connect timeout, the attempt runs on a ConnectTask2 and the wait lasts
		// at most that long; otherwise connectWithFallback runs on the calling thread.
		if (timeout > 0)
		{
			RuntimeException[] errors = new RuntimeException[1];
			final StateHolder2 stateHolder = new StateHolder2();
			TaskAsyncResult task = new TaskAsyncResult(new ConnectTask2(this, host, port, errors), stateHolder.getView(), stateHolder.getView().duplicate(), 2);
			task.reset();
			boolean timedOut = !task.waitStep(timeout);
			// On timeout, the state holder is closed with any error ignored, and the logged
			// message is thrown as a TimeoutException.
			if (timedOut)
			{
				try
				{
					stateHolder.close();
				}
				catch (Throwable tmp)
				{
					//ignore
				}
				final String message = StringUtil.format(uk$xr.H(""), new Object[]{aux_ObjectExtensions.box(Integer.valueOf(timeout))});
				logMessage(message);
				throw new TimeoutException(message);
			}
			else if (errors[0] != null)
			{
				// An error captured by the task is rethrown inside an AsposeException with the
				// same message.
				throw new AsposeException(errors[0].getMessage(), errors[0]);
			}
		}
		else
		{
			connectWithFallback(host, port);
		}
	}

	final void connectWithFallback(String host, int port)
	{
		int[] sequence = new int[0];
		// firstConnectionType marks the attempt whose failure is reported.
		int firstConnectionType = getOwner().getSecurityOptions();
		// Options 0, 1 and 2 each try a single mode. Option 4 tries modes 1 and 2, and option 256
		// tries all three modes. On port 110 the order starts from the plain side; on other ports
		// it is reversed, so 256 on port 995 gives 2, 1, 0.
		switch (getOwner().getSecurityOptions())
		{
			case 0:
				sequence = new int[]{0};
				break;
			case 1:
				sequence = new int[]{1};
				break;
			case 2:
				sequence = new int[]{2};
				break;
			case 4:
				switch (port)
				{
					case 110:
						firstConnectionType = 1;
						sequence = new int[]{1, 2};
						break;
					default:
						firstConnectionType = 2;
						sequence = new int[]{2, 1};
						break;
				}
				break;
			case 256:
				switch (port)
				{
					case 110:
						firstConnectionType = 0;
						sequence = new int[]{0, 1, 2};
						break;
					default:
						firstConnectionType = 2;
						sequence = new int[]{2, 1, 0};
						break;
				}
				break;
		}

		RuntimeException lastError = null;
		int timeout = 0;
		// The connect timeout is split evenly across attempts: 10000 ms over three modes gives
		// 3333 ms each, and 2 ms over three gives 0, which is raised to 1. With no connect
		// timeout, each attempt gets 300000 ms.
		if (getOwner().getConnectTimeout() > 0)
		{
			timeout = getOwner().getConnectTimeout() / sequence.length;
			if (timeout == 0)
			{
				timeout = 1;
			}
		}
		else
		{
			timeout = 300000;
		}

		for (int tp : sequence)
		{
			try
			{
				// The previous channel is closed before each attempt, so a failed attempt leaves
				// nothing open.
				closeChannel();
				connectSocket(host, port, tp, timeout);
				if (getOwner().shouldAuthenticate())
				{
					authenticate(host, port, timeout);
				}
				// Stores the mode that worked in the owner, then switches the channel to the
				// operational timeout, which is 300000 ms when none is set.
				getOwner().setSecurityOptions(tp);
				int effectiveTimeout = getOwner().getTimeout() > 0 ? getOwner().getTimeout() : 300000;
				channel.setReadTimeout(effectiveTimeout);
				channel.setWriteTimeout(effectiveTimeout);
				return;
			}
			catch (RuntimeException exc)
			{
				closeChannel();
				// Only the first mode's error is kept, and later failures are dropped; if a later
				// mode succeeds, the method returns without throwing.
				if (tp == firstConnectionType)
				{
					lastError = exc;
				}
				// An SSPIException from the first mode stops all further fallbacks.
				if (aux_ObjectExtensions.isInstanceOf(lastError, SSPIException.class))
				{
					break;
				}
			}
		}
		if (lastError != null)
		{
			throw new AsposeException(lastError.getMessage(), lastError);
		}
	}

	private void connectSocket(String host, int port, int connectionType, int timeout)
	{
		// A non-positive timeout falls back to 300000 ms.
		int effectiveTimeout = timeout > 0 ? timeout : 300000;
		// With a proxy, the socket connects to the proxy, and setUpStream then tunnels it to the
		// real host and port.
		SocketConnector dnsHost = getOwner().getProxy() != null ? new SocketConnector(getOwner().getProxy().getAddress(), getOwner().getProxy().getPort()) : new SocketConnector(host, port);
		channel = openChannel(dnsHost, effectiveTimeout);

		if (getOwner().getProxy() != null)
		{
			getOwner().getProxy().setUpStream(channel, host, port);
		}

		channel.isResolveExpired();
		channel.setReadTimeout(effectiveTimeout);
		channel.setWriteTimeout(effectiveTimeout);

		// Mode 1 reads the greeting and sends one command over the plain channel, then falls into
		// mode 2's wrapping. Mode 2 wraps at once, and mode 0 stays unwrapped.
		switch (connectionType)
		{
			case 1:
				Pop3AutoStartCommand greeting = new Pop3AutoStartCommand(this);
				greeting.setTimeout(effectiveTimeout);
				greeting.executeSynchronously();
				challenge = greeting.getResponse() != null ? greeting.getResponse().getText() : null;

				PropertyStoreReader startTlsCommand = new PropertyStoreReader(this);
				startTlsCommand.setTimeout(effectiveTimeout);
				startTlsCommand.executeSynchronously();
				startTlsCommand.getResponse();

				// falls through to wrap the channel in the secure stream
			case 2:
				// The secure stream wraps the existing stream and is named for the connected
				// endpoint, which is the proxy when one is used; timeouts are then set again on
				// the wrapped channel.
				channel.createAdapter(new LazyConnectStream(dnsHost.getHost(), channel.getStream(), getOwner().getSslProtocols(), dnsHost, getOwner(), null, getOwner().getCertificateCallback()));

				channel.setReadTimeout(effectiveTimeout);
				channel.setWriteTimeout(effectiveTimeout);

				break;
		}

		// Modes 0 and 2 read the greeting here, after any wrapping, so challenge holds this
		// connection's greeting text, or null.
		if (connectionType != 1)
		{
			Pop3AutoStartCommand greeting = new Pop3AutoStartCommand(this);
			greeting.setTimeout(effectiveTimeout);
			greeting.executeSynchronously();
			challenge = greeting.getResponse() != null ? greeting.getResponse().getText() : null;
		}

		// The capability reply becomes the session tags, and initialize rebuilds flags from them
		// before authentication starts.
		Pop3UniqueIdListCommand capabilities = new Pop3UniqueIdListCommand(this);
		capabilities.setTimeout(effectiveTimeout);
		capabilities.executeSynchronously();
		setTags(capabilities.getUniqueIds());
		initialize(getTags());
	}

	private void authenticate(String host, int port, int timeout)
	{
		// The three paths are tried in order, and the first success ends authentication; if all
		// three fail, a Pop3Exception is thrown.
		if (flags != 0)
		{
			if (tryUserPass(host, port, timeout))
			{
				return;
			}
			else if (tryBearerToken(host, port, timeout))
			{
				return;
			}
			else if (tryAuthenticators(host, port, timeout))
			{
				return;
			}
			throw new Pop3Exception(dv$apf.S(""));
		}
	}

	/**
	 * Tries each registered handler that flags allow and that accepts the credential for its auth
	 * type, which is null when the owner has no credentials. A rejected handler moves the loop on
	 * to the next one, and the first OK reply returns true.
	 */
	private boolean tryAuthenticators(String host, int port, int timeout)
	{
		for (Iterator<AuthMethod2> it = getHandlers().getValues().iterator(); it.hasNext(); )
		{
			AuthMethod2 method = it.next();
			if (isAuthenticatorAllowed(method) && method.canAuthenticate(getOwner().getCredentials() == null ? null : getOwner().getCredentials().getCredential(host, port, method.getAuthType())))
			{
				Pop3AuthCommand auth = new Pop3AuthCommand(this, method);
				auth.setTimeout(timeout);
				auth.executeSynchronously();
				if (auth.getResponse().isOk())
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only the two authenticator classes can pass, each gated by its own capability bit.
	 */
	boolean isAuthenticatorAllowed(AuthMethod2 method)
	{
		if ((aux_ObjectExtensions.isInstanceOf(method, CachingCredentialAuthenticator.class)) && (flags & 4) > 0)
		{
			return true;
		}
		else if (aux_ObjectExtensions.isInstanceOf(method, StrippedLoginAuthenticator.class) && (flags & 1) > 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Needs flag 8 and a credential stored under literalSecond; the password command is sent only
	 * after the user command gets an OK reply.
	 */
	private boolean tryUserPass(String host, int port, int timeout)
	{
		if ((flags & 8) != 8)
		{
			return false;
		}

		NetworkCredential password = getOwner().getCredentials() == null ? null : getOwner().getCredentials().getCredential(host, port, ProtocolLiteralConstants.literalSecond);
		if (password != null)
		{
			Pop3ArgCommand user = new Pop3ArgCommand(this, password.getUserName());
			user.setTimeout(timeout);
			user.executeSynchronously();
			if (user.getResponse().isOk())
			{
				TextRecordWriter pass = new TextRecordWriter(this, password.getPassword());
				pass.setTimeout(timeout);
				pass.executeSynchronously();
				return pass.getResponse().isOk();
			}
		}
		return false;
	}

	/**
	 * Needs flag 64, owner credentials, a credential under literalFirst and a non-empty greeting.
	 */
	private boolean tryBearerToken(String host, int port, int timeout)
	{
		if ((flags & 64) != 64)
		{
			return false;
		}
		if (getOwner().getCredentials() == null)
		{
			return false;
		}

		NetworkCredential password = getOwner().getCredentials() == null ? null : getOwner().getCredentials().getCredential(host, port, ProtocolLiteralConstants.literalFirst);
		if (password == null)
		{
			return false;
		}

		if (StringUtil.isNullOrEmpty(challenge))
		{
			return false;
		}

		// the last word of the server greeting is used as the token
		String[] tokens = StringUtil.split(StringUtil.trim(challenge), ' ');
		String token = null;

		if (tokens != null && tokens.length > 0)
		{
			// For example, the greeting "a b c" gives the token "c".
			token = tokens[tokens.length - 1];
		}

		if (StringUtil.isNullOrEmpty(token))
		{
			return false;
		}

		// The token is sent with the user name and password in an ImapAuthenticateCommand, and its
		// reply decides the result.
		ImapAuthenticateCommand authcmd = new ImapAuthenticateCommand(this, password.getUserName(), password.getPassword(), token);
		authcmd.setTimeout(timeout);
		authcmd.executeSynchronously();

		return authcmd.getResponse().isOk();
	}

	/**
	 * Bit set rebuilt by initialize and read by authenticate and the try methods.
	 */
	private int flags = 0;
	/**
	 * Greeting text saved by connectSocket; null when the greeting had no response.
	 */
	private String challenge;
	/**
	 * Set only by initialize and never cleared; findSequenceNumber requires it.
	 */
	private boolean capaReceived = false;
	/**
	 * Cached message list, read and replaced only while holding lock.
	 */
	private Pop3MessageInfoCollection messages;
	private final Object lock = new Object();

	/**
	 * initialize reads positions 5 to 15; the words it looks up are trimmed and uppercased.
	 */
	private static final StringSwitchMap commandTable = new StringSwitchMap(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}));

	/** Sends a command line. */
	void send(byte[] line)
	{
		write(line);
	}

	/** Sends a command line, writing the given text to the log in its place. */
	void send(byte[] line, String logText)
	{
		writeLabeled(line, logText);
	}
}
