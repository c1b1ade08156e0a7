package cheddar.aadl;

/**
 *	generate id numbers
 */
public class Cheddar_Id_Generator
{
	/**
	 * last id number
	 */
	Integer Cheddar_Id = 0;

	/**
	 * increment and return ID number
	 * @return id number
	 */
	public String getAndIncrement()
	{
		// The counter is bumped before it is read, so the first id returned is "1" and "0" is
		// never returned.
		Cheddar_Id++;
		return Integer.toString(Cheddar_Id);
	}
}
