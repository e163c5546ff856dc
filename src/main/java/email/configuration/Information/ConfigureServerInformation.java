/*
 * Fills a SimpleMailConfig with the server host, port, SSL flag and auth flag, read from a
 * provider-specific properties file chosen by the mail.type value in the user's properties.
 * configure stores the target config, loads the server file through getServerInformation, checks
 * that all four keys are present, then converts and copies them. The order matters because
 * verification and copying both read the serverInformation field that getServerInformation sets.
 * An unsupported type stops the process before anything is copied.
 */
package email.configuration.Information;

import com.outjected.email.impl.SimpleMailConfig;

import java.nio.file.FileSystemNotFoundException;
import java.util.Properties;

import loader.PropertiesLoader;

/**
 * Responsible for reading the specific server data and add its in its own place. 
 *
 */
public class ConfigureServerInformation {

	private PropertiesLoader loader = new PropertiesLoader();
	private SimpleMailConfig simpleMailConfig;
	/**
	 * Starts null; once a file is loaded it is kept, so a later configure call on the same
	 * instance reuses the first provider's file whatever the new type is.
	 */
	private Properties serverInformation = null;

	public void configure(Properties userProperties, SimpleMailConfig simpleMailConfig) {
		this.simpleMailConfig = simpleMailConfig;
		
		this.serverInformation = getServerInformation(userProperties);
		verifyIfAllServerInformationValuesExist();
		addServerInformationInSimpleMailConfig();
	}

	private void verifyIfAllServerInformationValuesExist() {
		loader.verifyIfValueExists(serverInformation, PropertiesInformation.hostKey);
		loader.verifyIfValueExists(serverInformation, PropertiesInformation.portKey);
		loader.verifyIfValueExists(serverInformation, PropertiesInformation.sslKey);
		loader.verifyIfValueExists(serverInformation, PropertiesInformation.authKey);
	}

	private void addServerInformationInSimpleMailConfig() {
		simpleMailConfig.setServerHost(loader.getProperty(serverInformation, PropertiesInformation.hostKey));
		// Integer.parseInt turns "587" into 587 and throws NumberFormatException for text that is
		// not a decimal integer.
		simpleMailConfig.setServerPort(Integer.parseInt(loader
				.getProperty(serverInformation, PropertiesInformation.portKey)));
		// Boolean.parseBoolean gives true only for "true" in any case; any other text, such as
		// "yes", quietly gives false.
		simpleMailConfig.setEnableSsl(Boolean.parseBoolean(loader.getProperty(serverInformation,
				PropertiesInformation.sslKey)));
		simpleMailConfig.setAuth(Boolean.parseBoolean(loader.getProperty(serverInformation,
				PropertiesInformation.authKey)));
	}
	
	/**
	 * <p>
	 * This method responsible for getting the values of the server information, as the server host, the server port, ssl
	 * enable and auth, based on the server that the user informed.
	 * </p>
	 * 
	 * @return Properties.
	 */
	private Properties getServerInformation(Properties userProperties) {
		if (serverInformation == null) {
			// The match ignores case, so "Gmail" or "GMAIL" selects the Gmail file; any other type
			// falls through to the exception.
			if (typeIsEquals(userProperties, PropertiesInformation.GMAIL)) {
				serverInformation = loader.getPropertiesFile(PropertiesInformation.SERVER_PROPERTIES_GMAIL);
			} else if (typeIsEquals(userProperties, PropertiesInformation.HOTMAIL)) {
				serverInformation = loader.getPropertiesFile(PropertiesInformation.SERVER_PROPERTIES_HOTMAIL);
			} else {
				throw new FileSystemNotFoundException("This informed email provider is not supported.");
			}
		}
		return serverInformation;
	}

	private boolean typeIsEquals(Properties userProperties, String value) {
		return loader.getProperty(userProperties, PropertiesInformation.typeKey).equalsIgnoreCase(value);
	}

}
