/*
 * Holds one email address as separate String parts (address, display name, host, id, user and
 * orignalStringAddressing). Each accessor stores or returns its part unchanged. Nothing splits the
 * address into host and user or rebuilds it from them, so callers must keep the parts consistent.
 */
package TorsaTix.TelroRen;

import java.io.Serializable;

public class MailAddress implements Serializable
{
	private String _address;
	private String _displayName;
	private String _host;
	private String _id;
	private String _user;
	private String _orignalStringAddressing;

	public String getAddress()
	{
		return _address;
	}

	public void setAddress(String value)
	{
		_address = value;
	}

	public String getDisplayName()
	{
		return _displayName;
	}

	public void setDisplayName(String value)
	{
		_displayName = value;
	}

	public String getHost()
	{
		return _host;
	}

	public void setHost(String value)
	{
		_host = value;
	}

	public String getId()
	{
		return _id;
	}

	public void setId(String value)
	{
		_id = value;
	}

	public String getUser()
	{
		return _user;
	}

	public void setUser(String value)
	{
		_user = value;
	}

	public String getOrignalStringAddressing()
	{
		return _orignalStringAddressing;
	}

	public void setOrignalStringAddressing(String value)
	{
		_orignalStringAddressing = value;
	}

	public MailAddress()
	{
	}

	/**
	 * Fills only address and display name; host, id, user and orignalStringAddressing stay null
	 * until set.
	 */
	public MailAddress(String address, String displayName)
	{
		_address = address;
		_displayName = displayName;
	}
}
