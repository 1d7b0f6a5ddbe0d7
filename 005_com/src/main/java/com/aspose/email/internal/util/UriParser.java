/*
 * Maps URI scheme names to parser objects, each holding a scheme name and a default port. The
 * table is built lazily on the first getParser call and published under a lock, so concurrent
 * first calls end up sharing one table. Lookups lowercase the scheme with the invariant culture
 * before searching. validate reports a scheme mismatch by storing an exception in its array
 * argument instead of throwing.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.UriFormatException;

public class UriParser
{
	static Object lock = new Object();
	static Hashtable schemes;
	String schemeName;
	private int port;
	static Regex defaultParser;
	static Regex emptyParser;

	static
	{
		defaultParser = new Regex(ExceptionMessages.decryptString(""), 0);
		emptyParser = new Regex(ExceptionMessages.decryptString(""));
	}

	protected UriParser()
	{
	}

	/**
	 * error acts as an out parameter and must have at least one slot. It receives an exception
	 * when the component's scheme differs from schemeName, unless schemeName is one exempt value;
	 * otherwise it is set to null.
	 */
	void validate(UriComponents component, UriFormatException[] error)
	{
		if ((!StringHelper.equalsNullSafe(component.getScheme(), schemeName)) &&
			(!ExceptionMessagesN.decryptString("").equals(schemeName)))
		{
			error[0] = new UriFormatException(ExceptionMessagesN.decryptString(""));
		}
		else
		{
			error[0] = null;
		}
	}

	/**
	 * Hook called after registration; this base version does nothing.
	 */
	protected void onRegister(String schemeName, int defaultPort)
	{
	}

	void setSchemeName(String value)
	{
		schemeName = value;
	}


	int getPort()
	{
		return port;
	}


	void setPort(int value)
	{
		port = value;
	}


	/**
	 * The table is filled outside the lock. If another thread published its table first, this one
	 * is discarded and the existing table is kept.
	 */
	private static void initSchemes()
	{
		if (schemes != null)
			return;
		Hashtable table = new Hashtable();
		register(table, new GenericUriParser(), UriComponents.unknown, -1);
		register(table, new GenericUriParser(), UriComponents.ftp, 21);
		register(table, new GenericUriParser(), UriComponents.gopher, 70);
		register(table, new GenericUriParser(), UriComponents.http, 80);
		register(table, new GenericUriParser(), UriComponents.https, 443);
		register(table, new GenericUriParser(), UriComponents.mailto, 25);
		register(table, new GenericUriParser(), UriComponents.file, -1);
		register(table, new GenericUriParser(), UriComponents.netPipe, -1);
		register(table, new GenericUriParser(), UriComponents.netTcp, -1);
		register(table, new GenericUriParser(), UriComponents.news, 119);
		register(table, new GenericUriParser(), ExceptionMessagesN.decryptString(""), 389);
		synchronized(lock)
		{
			if (schemes == null)
				schemes = table;
			else
				table = null;
		}
	}


	/**
	 * Stores either the given parser or a fresh GenericUriParser with the same name and port.
	 * onRegister is then called on the parser that was passed in.
	 */
	private static void register(Hashtable table, UriParser uriParser, String schemeName, int port)
	{
		uriParser.setSchemeName(schemeName);
		uriParser.setPort(port);
		if (uriParser instanceof HttpUriParser)
			table.addItem(schemeName, uriParser);
		else
		{
			// other parsers are stored as a generic copy
			GenericUriParser genericParser = new GenericUriParser();
			genericParser.setSchemeName(schemeName);
			genericParser.setPort(port);
			table.addItem(schemeName, genericParser);
		}
		uriParser.onRegister(schemeName, port);
	}


	static UriParser getParser(String scheme)
	{
		// A null scheme returns null without building the table.
		if (scheme == null)
		{
			return null;
		}
		else
		{
			initSchemes();
			scheme = StringHelper.toLower(scheme, CultureInfo.getInvariant());
			return (UriParser)schemes.get_Item(scheme); 
		}
	}
}
