/*
 * Serializable type with no fields, held by Mail through its m_objMail_ID accessors.
 */
package TorsaTix.TelroRen;

import java.io.Serializable;

public class MailId implements Serializable
{
}
