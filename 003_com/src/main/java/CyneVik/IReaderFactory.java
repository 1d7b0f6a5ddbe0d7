package CyneVik;

public abstract class IReaderFactory
{
    
}
