// Stand-in for the host framework's settings: read from quicksdk_config.properties on the classpath.
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
	private static AppConfig instance;
	private final Properties values = new Properties();

	public static synchronized AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	private AppConfig() {
		try (InputStream in = AppConfig.class.getResourceAsStream("/quicksdk_config.properties")) {
			values.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getConfigValue(String key) {
		return values.getProperty(key);
	}
}
