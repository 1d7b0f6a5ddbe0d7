/*
 * Abstract factory whose CreateInstance builds a TorsaTix.IReader from a source string.
 */
package CyneVik;

public abstract class IReaderFactory
{
    
    public abstract TorsaTix.IReader CreateInstance(String a_strSource);
}
