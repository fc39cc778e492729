package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server's API: a plug-in's YAML file, read when created, in which a dotted
 * path such as Prefixes.Prefix names nested maps. A path missing from the file reads its default.
 */
public class FileConfiguration {
	
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;
	
	public FileConfiguration(File file) {
		this.file = file;
		Map<String, Object> read = null;
		try {
			if (file.exists())
				read = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		values = read == null ? new LinkedHashMap<>() : read;
	}
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	public String getString(String path) {
		Object value = get(path);
		if (value == null)
			value = defaults.get(path);
		return value == null ? null : value.toString();
	}
	
	private Object get(String path) {
		Object node = values;
		for (String key : path.split("\\."))
			node = node instanceof Map<?, ?> map ? map.get(key) : null;
		return node;
	}
	
	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = values;
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}
	
	/** The options are kept on the configuration itself. */
	public FileConfiguration options() {
		return this;
	}
	
	/** When true, save writes each default whose path the file lacks; edited values stay. */
	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}
	
	public void save() {
		if (copyDefaults)
			defaults.forEach((path, value) -> {
				if (get(path) == null)
					set(path, value);
			});
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml(options).dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
