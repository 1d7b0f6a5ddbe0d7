package BelvoNia;

/**
 * The Class CommonConstant This class contains constant variable for common use.
 */
public class CommonConstant
{
	
}
