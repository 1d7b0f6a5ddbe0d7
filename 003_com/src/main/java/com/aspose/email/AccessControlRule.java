package com.aspose.email;

/**
 *  Represents information about an access rule that is used to grant access.
 */
public class AccessControlRule extends BaseDataObject
{
	private AclScope m_Scope;
	private int m_Role;

	public static final String ACCESS_CONTROL_RULE_KIND = StringDecoder.decode(new byte[]{});
	
	public AccessControlRule()
	{
		super(ACCESS_CONTROL_RULE_KIND);
	}

	/**
	 *  Initializes a new rule for the given grantee and rights.
	 * @param scope - the grantee which this rule applies to.
	 * @param rights -  the access rights that are granted to the grantee. 
	 */	
	public AccessControlRule(AclScope scope, int rights)
	{
		this(null, null, scope, rights);
	}

	/**
	 *  Initializes a new rule for the given grantee and rights.
	 * @param kind - can be any string or null.
	 * @param scope - the grantee which this rule applies to. 
	 * @param rights -  the access rights that are granted to the grantee.
	 */	
	public AccessControlRule(String kind, AclScope scope, int rights)
	{
		this(kind, null, scope, rights);
	}
	
	/**
	 *  Initializes a new rule for the given grantee and rights.
	 * @param kind - can be any string or null.
	 * @param dxKey - can be string or null.
	 * @param scope - the grantee which this rule applies to. 
	 * @param rights -  the access rights that are granted to the grantee. 
	 */	
	public AccessControlRule(String kind, String dxKey, AclScope scope, int rights)
	{
		super(ACCESS_CONTROL_RULE_KIND, kind, dxKey);
		m_Scope = scope;
		m_Role = rights;
	}
	
	/**
	 *  Contains the grantee which this rule applies to.
	 */
	public AclScope getScope()
	{
		return m_Scope;
	}

	public void setScope(AclScope scope)
	{
		m_Scope = scope;
	}
	
	/**
	 *  Rights which are granted to the grantee.
	 */
	public int getRole()
	{
		return m_Role;
	}

	public void setRole(int role)
	{
		m_Role = role;
	}

	/**
	 *  Converting the rule to string.
	 */
	@Override
	public String toString()
	{
		ObjectFormatter formatter = new ObjectFormatter();
		return formatter.format(this);
	}
}
