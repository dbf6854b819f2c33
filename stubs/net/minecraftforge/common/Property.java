// Stand-in for Forge 1.5's Property: one setting of a Configuration, read as text, int or boolean.
package net.minecraftforge.common;

import java.util.Properties;

public class Property
{
	private final Properties values;
	private final String name;

	Property(Properties values, String name)
	{
		this.values = values;
		this.name = name;
	}

	public String getString()
	{
		return values.getProperty(name);
	}

	public int getInt(int fallback)
	{
		try
		{
			return Integer.parseInt(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return fallback;
		}
	}

	public boolean getBoolean(boolean fallback)
	{
		String s = getString().trim();
		return s.equalsIgnoreCase("true") ? true : s.equalsIgnoreCase("false") ? false : fallback;
	}
}
