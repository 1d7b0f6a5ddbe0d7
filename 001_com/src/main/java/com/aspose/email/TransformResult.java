package com.aspose.email;

final class TransformResult
{
	private int first;
	private int second;
	private boolean flag;

	/**
	 * Gets the first value.
	 *
	 * @return The first int value.
	 */
	public int getFirst()
    {
        return first;
    }


	/**
	 * Sets the first value.
	 *
	 * @param value
	 *            The value to set.
	 */
	public void setFirst( int value )
    {
        first = value;
    }


	/**
	 * Gets the second value.
	 *
	 * @return The second int value.
	 */
	public int getSecond()
    {
        return second;
    }


	/**
	 * Sets the second value.
	 *
	 * @param value
	 *            The value to set.
	 */
	public void setSecond( int value )
    {
        second = value;
    }


	/**
	 * Gets the flag.
	 *
	 * @return true if the flag is set.
	 */
	public boolean isFlag()
    {
        return flag;
    }


	/**
	 * Sets the flag.
	 *
	 * @param value
	 *            The value to set.
	 */
	public void setFlag( boolean value )
    {
        flag = value;
    }
}
