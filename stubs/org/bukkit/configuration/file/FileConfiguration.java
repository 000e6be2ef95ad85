// Bukkit API stand-in: a dotted path reaches into YAML sections.
package org.bukkit.configuration.file;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	Map<String, Object> root;

	public FileConfiguration(URL url) throws IOException
	{
		try (InputStream in = url.openStream())
		{
			root = new Yaml().load(in);
		}
	}
	public FileConfiguration options()
	{
		return this;
	}
	/**
	 * Ignored here. In Bukkit this copies default values into saved files.
	 */
	public void copyDefaults(boolean value)
	{
	}
	Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
		{
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}
	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}
	/**
	 * A missing path throws here, where Bukkit returns 0.
	 */
	public long getLong(String path)
	{
		return ((Number) get(path)).longValue();
	}
	public int getInt(String path)
	{
		return ((Number) get(path)).intValue();
	}
	public void set(String path, Object value)
	{
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
		{
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}
	public String saveToString()
	{
		return new Yaml().dump(root);
	}
}
