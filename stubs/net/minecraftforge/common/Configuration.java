// Stand-in for Forge 1.5's Configuration: settings kept as "category.key=value" lines in one file.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/**
 * Forge writes each category as a braced block of typed entries, but this stub reads and writes a
 * plain java.util.Properties file keyed category.key.
 */
public class Configuration
{
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		values.clear();
		if (file.isFile())
		{
			try (Reader in = new FileReader(file))
			{
				values.load(in);
			}
			catch (IOException e)
			{
				throw new RuntimeException("Cannot read " + file, e);
			}
		}
	}

	public void save()
	{
		if (file.getParentFile() != null)
		{
			file.getParentFile().mkdirs();
		}
		try (Writer out = new FileWriter(file))
		{
			values.store(out, null);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}

	public Property get(String category, String key, String defaultValue)
	{
		String name = category + "." + key;
		if (!values.containsKey(name))
		{
			values.setProperty(name, defaultValue);
		}
		return new Property(values, name);
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, Integer.toString(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, Boolean.toString(defaultValue));
	}
}
