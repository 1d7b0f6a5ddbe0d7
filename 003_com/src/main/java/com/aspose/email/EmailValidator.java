package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.messaging.AsyncResult;
import com.aspose.email.internal.net.Dns;
import com.aspose.email.internal.net.IPAddress;
import com.aspose.email.internal.net.IPEndPoint;
import com.aspose.email.internal.sockets.Socket;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.util.StringValidator;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Event;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.FormatException;

public final class EmailValidator
{
	private String[] dnsServers;
	private int timeout;

	public final String[] getDnsServers()
	{
		return dnsServers;
	}

	public final void setDnsServers(String[] value)
	{
		dnsServers = value;
	}

	public final int getTimeout()
	{
		return timeout;
	}

	public final void setTimeout(int value)
	{
		timeout = value;
	}

	public EmailValidator()
	{
            resolver = new MailServerResolver();
	}

       SyntaxValidatingEventHandler syntaxValidatingHandler;

	/** 
	 Occurs when the current email address and its syntax is being validated.
	 
	*/
	public final Event<SyntaxValidatingEventHandler> SyntaxValidating = new SyntaxValidatingEvent(this);

	private void raiseSyntaxValidating(SyntaxValidatingEventArgs[] e)
	{
		if (syntaxValidatingHandler != null)
		{
			syntaxValidatingHandler.invoke(this, e[0]);
		}
	}

       DomainValidatingEventHandler domainValidatingHandler;

	/** 
	 Occurs when the domain of email address is being validated.
	 
	*/
	public final Event<DomainValidatingEventHandler> DomainValidating = new DomainValidatingEvent(this);

	private void raiseDomainValidating(DomainValidatingEventArgs[] e)
	{
		if (domainValidatingHandler != null)
		{
			domainValidatingHandler.invoke(this, e[0]);
		}
	}

       MailServerValidatingEventHandler mailServerValidatingHandler;

	/** 
	 Occurs when the mail server of the domain is being validated.
	 
	*/
	public final Event<MailServerValidatingEventHandler> MailServerValidating = new MailServerValidatingEvent(this);

	private void raiseMailServerValidating(MailServerValidatingEventArgs[] e)
	{
		if (mailServerValidatingHandler != null)
		{
			mailServerValidatingHandler.invoke(this, e[0]);
		}
	}

	private String localHostName;

    private MailServerResolver resolver;

	private String[] lookupHostsWithServers(String[] servers, String host, int timeout)
	{
		String[] hosts = resolver.resolve(servers, host, timeout);
		return hosts;
	}

	private String[] lookupHosts(String host, int timeout)
	{
		String[] hosts = resolver.resolve(host, timeout);
		return hosts;
	}

	// Checks a reply read from the mail server.
	private static boolean isValidDomain(String value)
	{
            return StringValidator.matches(value, StringDecoder.decode(new byte[]{}));
	}

	private IPAddress[] parseAddresses(String host)
	{
		try
		{
			IPAddress ep = IPAddress.parse(host);

			return new IPAddress[] { ep };
		}
		catch (FormatException ex)
		{
			return Dns.getHostEntry(host).getAddressList();
		}
	}

	private boolean probeMailServers(String mail, String[] servers, RuntimeException[] exception)
	{
		exception[0] = null;

		byte[] buffer = new byte[1024];

		for (String server : servers)
		{
			for (int port : new int[] { 25, 587 })
			{
				// IPv4 stream socket over TCP
				Socket stream = new Socket(2, 1, 6);

				try
				{
					// Timeout Handling (receive timeout at socket level)
					if (this.getTimeout() != 0)
						if (getTimeout() > 0)
							stream.setSocketOption(65535, 4102, this.getTimeout());

					IPAddress[] ep = parseAddresses(server);
                                        IPEndPoint endpoint = new IPEndPoint(ep[0], port);
					stream.connect(endpoint);

					if (localHostName == null)
					{
						localHostName = Dns.getHostName();
					}

					int r1 = stream.receive(buffer);
					String resp1 = Encoding.getAscii().getString(buffer, 0, r1);

					// Server is dead
					if (!isValidDomain(resp1))
						return false;

					if (!StringFormatter.startsWith(resp1, StringDecoder.decode(new byte[]{})))
						return false;

					stream.send(Encoding.getAscii().getBytes(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { localHostName })));

					// Ok?
					int r2 = stream.receive(buffer);

					if (!isValidDomain(Encoding.getAscii().getString(buffer, 0, r2)))
						return false;

					stream.send(Encoding.getAscii().getBytes(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {})));

					int r3 = stream.receive(buffer);

					if (!isValidDomain(Encoding.getAscii().getString(buffer, 0, r3)))
						return false;

					stream.send(Encoding.getAscii().getBytes(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { mail })));

					// Accepted?
					int r4 = stream.receive(buffer);

					if (!isValidDomain(Encoding.getAscii().getString(buffer, 0, r4)))
						return false;

					stream.send(Encoding.getAscii().getBytes(StringDecoder.decode(new byte[]{})));

					// If we managed to get this far, it's a valid address.
					exception[0] = null;
					  return true;
				}
				catch (RuntimeException ex)
				{
					exception[0] = ex;
				}
				finally
				{
					stream.close();
					stream = null;
				}
			}
		}

		return false;
	}

	private ValidationResult validateSyntax(String input, MailAddress[] address)
	{
		address[0] = null;

		try
		{
			SyntaxValidatingEventArgs args = new SyntaxValidatingEventArgs(input);
			address[0] = new MailAddress(input);
			SyntaxValidatingEventArgs[] tempVar = new SyntaxValidatingEventArgs[] { args };
			raiseSyntaxValidating(tempVar);
			args = tempVar[0];

			if (args.getSkip())
				return args.getResult();
			else
				return new ValidationResult(0);
		}
		catch (FormatException ex)
		{
			return new ValidationResult(-1);
		}
	}

	private ValidationResult validateDomain(String input, MailAddress address, String[][] servers)
	{
		servers[0] = null;

		try
		{
			DomainValidatingEventArgs args = new DomainValidatingEventArgs(input, address);
			DomainValidatingEventArgs[] tempVar = new DomainValidatingEventArgs[] { args };
			raiseDomainValidating(tempVar);
			args = tempVar[0];

			// Set the servers for quick lookup

			if (args.getSkip())
			{
				servers[0] = args.getMailServers();
				return args.getResult();
			}

			// Get DNS MX servers            
			if ((servers[0] == null) || (servers[0].length == 0))
			{
				if ((dnsServers != null) && (dnsServers.length > 0))
					servers[0] = lookupHostsWithServers(dnsServers, address.getHost(), timeout);
				else
					servers[0] = lookupHosts(address.getHost(), timeout);
			}

			if ((servers[0] != null) && (servers[0].length > 0))
				return new ValidationResult(0);
			else
				return new ValidationResult(-2,
						new com.aspose.email.system.exceptions.Exception(StringDecoder.decode(new byte[]{})));
		}
		catch (RuntimeException ex)
		{
			return new ValidationResult(-2, ex);
		}
	}

	private ValidationResult validateMailServer(String input, MailAddress address, String[] servers)
	{
		try
		{
			MailServerValidatingEventArgs args = new MailServerValidatingEventArgs(input, address, servers);
			MailServerValidatingEventArgs[] tempVar = new MailServerValidatingEventArgs[] { args };
			raiseMailServerValidating(tempVar);
			args = tempVar[0];

			if (args.getSkip())
			{
				return args.getResult();
			}

			if ((servers != null) && (servers.length > 0))
			{
				RuntimeException[] ex = new RuntimeException[] { null };

				boolean success = probeMailServers(input, servers, ex);
				RuntimeException exception = ex[0];

				if (!success)
				{
					return new ValidationResult(-3, exception);
				}
				else
				{
					return new ValidationResult(0);   // success
				}
			}
			else
			{
				return new ValidationResult(-3,
						new com.aspose.email.system.exceptions.Exception(StringDecoder.decode(new byte[]{})));
			}
		}
		catch (RuntimeException ex)
		{
			return new ValidationResult(-3, ex);
		}
	}

	/** 
	 Validates the specified email address to the desired depth and
	 stores a result indicating the outcome. This method may not work as expected if you are behind a firewall.
	 
	 @param emailAddress The email address to validate.
	 @param depth The validation depth.
	 @param result Receives the result of the validation.
	*/
	public void validate(String emailAddress, int depth, ValidationResult[] result)
	{
		MailAddress[] address = new MailAddress[] { null };

		// First step: Syntax
		result[0] = validateSyntax(emailAddress, address);
		MailAddress addr = address[0];

		if (0 == depth)
		{
			return;
		}

		if (result[0].getReturnCode() != 0)
		{
			return;
		}

		// Second step: Domain
		String[][] data = new String[][] { null };

		result[0] = validateDomain(emailAddress, addr, data);
		String[] servers = data[0];

		// If syntax or domain failed or Domain only is needed,
		// don't bother going on.
		if (result[0].getReturnCode() != 0)
		{
			return;
		}

		if (1 == depth)
		{
			return;
		}

		// Third step: Mailbox
		result[0] = validateMailServer(emailAddress, addr, servers);
	}

	/** 
	 Validates the syntax and the domain of the specified email address.
	 This method may not work as expected if you are behind a firewall.
	 
	 @param emailAddress The email address to validate.
	 @param result Receives the result of the validation.
	*/
	public void validate(String emailAddress, ValidationResult[] result)
	{
		validate(emailAddress, 1, result);
	}

	public IAsyncResult beginValidate(String emailAddress, int depth, ValidationResult[] result, AsyncCallback userCallback, Object stateObject)
	{
		ValidateDelegate method = new ValidateInvoker(this);

		return method.beginInvoke(emailAddress, depth, result, userCallback, stateObject);
	}

	public void endValidate(ValidationResult[] result, IAsyncResult asyncResult)
	{
		ValidateDelegate method = (ValidateDelegate) ((AsyncResult) asyncResult).getAsyncDelegate();

		method.endInvoke(result, asyncResult);
	}
}
