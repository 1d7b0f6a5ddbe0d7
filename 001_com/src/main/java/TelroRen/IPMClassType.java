/*
 * Empty class in the TelroRen package that declares no members.
 */
package TelroRen;

public class IPMClassType 
{
}
