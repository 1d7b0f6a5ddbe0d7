package com.aspose.email;

/**
 * An access control rule that pairs a scope with a role.
 */
public class AccessControlRule extends BaseDataObject
{
	private AclScope scope;
	private int role;
	public static final String ACCESS_CONTROL_RULE_KIND = ResourceDecoder.decodeString(new byte[] {});
	
	/**
	 * Creates a new instance of {@link AccessControlRule} class.
	 */
	public AccessControlRule()
	{
		super(ACCESS_CONTROL_RULE_KIND);
	}
	
	/**
	 * Creates a new instance of {@link AccessControlRule} class.
	 * 
	 * @param scope
	 *            The Scope object.
	 * @param role
	 *            The role.
	 */
	public AccessControlRule(AclScope scope, int role)
	{
		this(null, null, scope, role);
	}
	
	/**
	 * Creates a new instance of {@link AccessControlRule} class.
	 * 
	 * @param id
	 *            The rule's id.
	 * @param scope
	 *            The Scope object.
	 * @param role
	 *            The role.
	 */
	public AccessControlRule(String id, AclScope scope, int role)
	{
		this(id, null, scope, role);
	}
	
	/**
	 * Creates a new instance of {@link AccessControlRule} class.
	 * 
	 * @param id
	 *            The rule's id.
	 * @param etag
	 *            The ETag of the item.
	 * @param scope
	 *            The Scope object.
	 * @param role
	 *            The role.
	 */
	public AccessControlRule(String id, String etag, AclScope scope, int role)
	{
		super(ACCESS_CONTROL_RULE_KIND, id, etag);
		this.scope = scope;
		this.role = role;
	}
	
	/**
	 * Gets the Scope object.
	 * 
	 * @return The Scope object.
	 */
	public AclScope getScope()
	{
		return scope;
	}
	
	/**
	 * Sets the Scope object.
	 * 
	 * @param value
	 *            The Scope object.
	 */
	public void setScope(AclScope value)
	{
		scope = value;
	}
	
	/**
	 * Gets the role.
	 * 
	 * @return The role.
	 */
	public int getRole()
	{
		return role;
	}
	
	/**
	 * Sets the role.
	 * 
	 * @param value
	 *            The role.
	 */
	public void setRole(int value)
	{
		role = value;
	}
	
	/**
	 * Returns a string that represents this rule.
	 * 
	 * @return A string that represents this rule.
	 */
	@Override
	public String toString()
	{
		return new AclWriter().formatRule(this);
	}
}
