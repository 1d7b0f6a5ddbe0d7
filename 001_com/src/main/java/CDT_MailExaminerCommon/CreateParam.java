package CDT_MailExaminerCommon;

/**
 * Paths a reader factory creates its reader with.
 */
public class CreateParam {
	/**
	 * Both paths stay null until the caller sets them; nothing here checks them.
	 */
	public String m_strSourcePath = null;
	public String m_strDestinationPath = null;
}
