package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// The list of fields represents information about person job.
/// </summary>
public final class VCardOrganization
{
	private String title;
	private String role;
	private VCardPhoto logo;
	private VCardAgent agent;
	private String organization;
	private StringCollection departments = new StringCollection();

	/**
	 * Creates a new instance of VCardOrganization.
	 */
	public VCardOrganization()
	{
	}

	/**
	 * Initializes a new instance of the <see cref="VCardOrganization"/> class using a collection of vCard properties.
	 * @param properties The vCard properties.
	 */
	VCardOrganization(ContactItemCollection properties)
	{
		if (properties == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			title = properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			role = properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			logo = new VCardPhoto(properties.getItem(StringDecoder.decode(new byte[] {})));
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			agent = new VCardAgent(properties.getItem(StringDecoder.decode(new byte[] {})));
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			String[] tmpArr = VCardProperty.splitEscapedValues(
				properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue());
			if (tmpArr.length > 0)
			{
				organization = tmpArr[0];
				if (tmpArr.length > 1)
				{
					departments.addRange(tmpArr);
					departments.removeAt(0);
				}
			}

			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Returns job title.
	 * @return string value representing job title.
	 */
	public String getTitle()
	{
		return title;
	}
	
	/**
	 * Sets job title.
	 * @param value The job title.
	 */
	public void setTitle(String value)
	{
		title = value;
	}

	/**
	 * Returns person's role in the company.
	 * @return string value representing person role.
	 */
	public String getRole()
	{
		return role;
	}
	
	/**
	 * Sets person's role in the company.
	 * @param value The person role.
	 */
	public void setRole(String value)
	{
		role = value;
	}

	/**
	 * A graphic image(s) of a logo associated with the individual or the organization corresponding to the URL.
	 * @return Photo object.
	 */
	public VCardPhoto getLogo()
	{
		return logo;
	}
	
	/**
	 * A graphic image(s) of a logo associated with the individual or the organization corresponding to the URL.
	 * @param value Photo object.
	 */
	public void setLogo(VCardPhoto value)
	{
		logo = value;
	}

	/**
	 * Returns a vcard object representing a person's representative.
	 * @return VCardAgent object that represents person's representative.
	 */
	public VCardAgent getAgent()
	{
		return agent;
	}
	
	/**
	 * Sets a vcard object representing a person's representative.
	 * @param value VCardAgent object that represents person's representative.
	 */
	public void setAgent(VCardAgent value)
	{
		agent = value;
	}

	/**
	 * Get or set name of person's organization.
	 * @return Organization name.
	 */
	public String getOrganization()
	{
		return organization;
	}
	
	/**
	 * Get or set name of person's organization.
	 * @param value Organization name.
	 */
	public void setOrganization(String value)
	{
		organization = value;
	}

	/**
	 * Returns organization units.
	 * @return StringCollection that represents organization units.
	 */
	public StringCollection getDepartments()
	{
		return departments;
	}
	
	/**
	 * Sets organization units.
	 * @param value StringCollection that represents organization units.
	 */
	public void setDepartments(StringCollection value)
	{
		departments = value;
	}

	/**
	 * Writes properties of the object to the collection of vCard properties.
	 */
	void writeProperties(ContactItemCollection properties)
	{
		if (properties == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (!StringExtensions.isNullOrEmpty(title))
		{
			VCardProperty titlePr = new VCardProperty();
			titlePr.setName(StringDecoder.decode(new byte[] {}));
			titlePr.setDecodedValue(title);
			properties.setItem(StringDecoder.decode(new byte[] {}), titlePr);
		}

		if (!StringExtensions.isNullOrEmpty(role))
		{
			VCardProperty rolePr = new VCardProperty();
			rolePr.setName(StringDecoder.decode(new byte[] {}));
			rolePr.setDecodedValue(role);
			properties.setItem(StringDecoder.decode(new byte[] {}), rolePr);
		}

		if (agent != null)
		{
			properties.setItem(StringDecoder.decode(new byte[] {}), agent.toProperty());
		}

		ArrayList orgParts = new ArrayList();
		if (departments != null && departments.size() > 0)
		{
			orgParts.addRange(departments);
		}

		if (!StringExtensions.isNullOrEmpty(organization) || orgParts.size() > 0)
		{
			orgParts.insertItem(0, organization);

			VCardProperty org = new VCardProperty();
			org.setName(StringDecoder.decode(new byte[] {}));
			org.setDecodedValue(VCardProperty.joinValues((String[])(String[])Array
				.unboxing(orgParts.toArray(Operators.classOf(String.class)))));
			properties.setItem(StringDecoder.decode(new byte[] {}), org);
		}

		if (logo != null)
		{
			properties.setItem(StringDecoder.decode(new byte[] {}),
				logo.toProperty(StringDecoder.decode(new byte[] {})));
		}
	}

}
