/*
 * Adds to IReaderFactory a CreateInstance that takes a CreateParam and a session ID and returns
 * IReader2, plus InitialiseSession. A concrete subclass must also implement the inherited
 * CreateInstance that takes a string.
 */
package MivaTor;

import CDT_MailExaminerCommon.CreateParam;

import CyneVik.IReaderFactory;

public abstract class IReaderFactory2 extends IReaderFactory
{
    /**
     * Protected, so only subclasses can construct it.
     */
    protected IReaderFactory2()
    {

    }

    public abstract IReader2 CreateInstance(CreateParam a_CreateParam, String a_SessionID);

    public abstract Object InitialiseSession();

}
