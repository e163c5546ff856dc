/*
 * Loads the user properties file, checks that type, username and password are present, copies
 * username and password into the given SimpleMailConfig, and returns the loaded properties so the
 * server step can read mail.type from them.
 */
package email.configuration.Information;

import com.outjected.email.impl.SimpleMailConfig;

import java.util.Properties;

import loader.PropertiesLoader;

/**
 * Responsible for reading the user data and add its in its own place. 
 *
 */
public class ConfigureUserInformation {

	private PropertiesLoader loader = new PropertiesLoader();
	private SimpleMailConfig simpleMailConfig;
	private Properties userProperties;

	public Properties configure(SimpleMailConfig simpleMailConfig) {
		this.simpleMailConfig = simpleMailConfig;

		// mail.type is only verified here, not copied; ConfigureServerInformation later reads it
		// from these returned properties to choose the server file.
		userProperties = loader.getPropertiesFile(PropertiesInformation.USER_PROPERTIES);
		verifyIfAllUserInformationValuesExist();
		addUserInformationInSimpleMailConfig();
		return userProperties;
	}

	private void verifyIfAllUserInformationValuesExist() {
		loader.verifyIfValueExists(userProperties, PropertiesInformation.typeKey);
		loader.verifyIfValueExists(userProperties, PropertiesInformation.usernameKey);
		loader.verifyIfValueExists(userProperties, PropertiesInformation.passwordKey);
	}

	private void addUserInformationInSimpleMailConfig() {
		simpleMailConfig.setUsername(loader.getProperty(userProperties, PropertiesInformation.usernameKey));
		simpleMailConfig.setPassword(loader.getProperty(userProperties, PropertiesInformation.passwordKey));
	}

}
