/*
 * CDI producer that builds the application-scoped SessionConfig injected into Mailer, filling it
 * first with user credentials and then with the chosen provider's server settings.
 */
package email.configuration.mailer;

import com.outjected.email.api.SessionConfig;
import com.outjected.email.impl.SimpleMailConfig;

import email.configuration.Information.ConfigureServerInformation;
import email.configuration.Information.ConfigureUserInformation;

import java.util.Properties;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

public class MailConfigProducer {

	@Produces
	@ApplicationScoped
	public SessionConfig getMailConfig() {
		SimpleMailConfig simpleMailConfig = createSimpleMailConfig();
		ConfigureUserInformation configureUser = new ConfigureUserInformation();
		// The user step must run first, because it returns the properties whose mail.type the
		// server step needs to pick the provider file.
		Properties userProperties = configureUser.configure(simpleMailConfig);
		ConfigureServerInformation configureServer = new ConfigureServerInformation();
		configureServer.configure(userProperties, simpleMailConfig);
		return simpleMailConfig;
	}
	
	private SimpleMailConfig createSimpleMailConfig() {
		return new SimpleMailConfig();
	}

}
