package com.aspose.email.internal.hashing;

import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Подбор простых чисел для емкости хеш-таблиц
*/
public class HashPrimes
{

	static final int[] primes = new int[] {};

	/**
	 * Наименьшее простое число, не меньшее заданного
	 * 
	 * @param minimum - нижняя граница
	 * 
	 * @return - найденное простое число либо {@code minimum}, если его нет
	*/
	public static int nextPrime(int minimum)
	{
		if (minimum < 0)
		{
			throw new ArgumentException(Messages.decode(""));
		}
		for (int i = 0; i < Array.boxing(primes).getLength(); i++)
		{
			int num = primes[i];
			if (num >= minimum)
			{
				return num;
			}
		}
		int counter = minimum | 1;
		while (counter < Integer.MAX_VALUE)
		{
			if (isPrime(counter))
			{
				return counter;
			}
			counter += 2;
		}
		return minimum;
	}

	/**
	 * Проверка числа на простоту перебором нечетных делителей
	 * 
	 * @param num - проверяемое число
	 * 
	 * @return - признак простоты
	*/
	static boolean isPrime(int num)
	{
		if ((num & 1) == 0)
			return (num == 2);
		int sqrt = (int) MathUtil.sqrt(num);
		for (int i = 3; i <= sqrt; i += 2)
		{
			if ((num % i) == 0)
			{
				return false;
			}
		}
		return true;
	}

}
