package loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import verifier.StringVerifier;

/**
 * Responsible for loading the properties files from the classpath and reading their values.
 *
 */
public class PropertiesLoader {

	/**
	 * Loads the file through the thread's context class loader, which gives an application its own
	 * resources.
	 */
	public Properties getPropertiesFile(String fileName) {
		try (InputStream input = Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName)) {
			if (input == null) {
				throw new IllegalStateException("The file " + fileName + " was not found.");
			}
			Properties properties = new Properties();
			properties.load(input);
			return properties;
		} catch (IOException e) {
			throw new UncheckedIOException("The file " + fileName + " could not be read.", e);
		}
	}

	public void verifyIfValueExists(Properties properties, String key) {
		if (StringVerifier.isBlanck(getProperty(properties, key))) {
			throw new IllegalStateException("The value of " + key + " is required.");
		}
	}

	public String getProperty(Properties properties, String key) {
		return properties.getProperty(key);
	}
}
