package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Represents an Exchange Distribution List.
 */
public class ExchangeDistributionList {
	private String id;
	private String changeKey;
	private String displayName;

	/** 
	 Gets or sets name of distribution list. 
	*/
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String value) {
		displayName = value;
	}

	/**
	 * Gets or sets id of distribution list.
	 */
	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	/**
	 * Gets or sets changeKey of distribution List.
	 */
	public String getChangeKey() {
		return changeKey;
	}

	public void setChangeKey(String value) {
		changeKey = value;
	}

	/**
	 * Represents address.
	 * 
	 * @return Represents address.
	 *         <exbr><b>Details</b></exbr>
	 *         It returns an object of MailAddress class whose id is saved in the MailAddress.Id property.
	 */
	public MailAddress toMailAddress() {
		if (StringUtil.isNullOrEmpty(id)) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}

		MailAddress address = new MailAddress(ResourceDecoder.decodeString(new byte[] {}), true);

		address.getId().setEWSId(id);
		return address;
	}
}
