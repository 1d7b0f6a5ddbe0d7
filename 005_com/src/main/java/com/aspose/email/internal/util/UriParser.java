package com.aspose.email.internal.util;

import com.aspose.email.internal.text.FolderPathSplitter;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.UriFormatException;

public class UriParser
{
	static Object lock = new Object();
	static Hashtable schemes;
	String schemeName;
	private int port;
	static FolderPathSplitter defaultParser;
	static FolderPathSplitter emptyParser;

	static
	{
		defaultParser = new FolderPathSplitter(ExceptionMessages.decryptString(""), 0);
		emptyParser = new FolderPathSplitter(ExceptionMessages.decryptString(""));
	}

	protected UriParser()
	{
	}

	void validate(UriComponent component, UriFormatException[] error)
	{
		if ((!StringHelper.equalsNullSafe(component.getName(), schemeName)) &&
			(!ExceptionMessagesN.decryptString("").equals(schemeName)))
		{
			error[0] = new UriFormatException(ExceptionMessagesN.decryptString(""));
		}
		else
		{
			error[0] = null;
		}
	}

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


	private static void initSchemes()
	{
		if (schemes != null)
			return;
		Hashtable table = new Hashtable();
		register(table, new GenericUriParser(), UriComponent.unknown, -1);
		register(table, new GenericUriParser(), UriComponent.ftp, 21);
		register(table, new GenericUriParser(), UriComponent.gopher, 70);
		register(table, new GenericUriParser(), UriComponent.http, 80);
		register(table, new GenericUriParser(), UriComponent.https, 443);
		register(table, new GenericUriParser(), UriComponent.mailto, 25);
		register(table, new GenericUriParser(), UriComponent.file, -1);
		register(table, new GenericUriParser(), UriComponent.netPipe, -1);
		register(table, new GenericUriParser(), UriComponent.netTcp, -1);
		register(table, new GenericUriParser(), UriComponent.news, 119);
		register(table, new GenericUriParser(), ExceptionMessagesN.decryptString(""), 389);
		synchronized(lock)
		{
			if (schemes == null)
				schemes = table;
			else
				table = null;
		}
	}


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
