/*
 * Holds a custodian's name, phone number, email and postal address as public strings.
 */
package TorsaTix;

public class CustodianDetails {

	public String Name;
	public String PhoneNumber;
	public String EmailAddress;
	public String Address;
}
