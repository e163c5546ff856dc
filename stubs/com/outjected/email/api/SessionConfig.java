// Stands in for the mail library com.outjected.email, which Maven Central does not serve.
package com.outjected.email.api;

/**
 * The SMTP account through which messages are sent.
 */
public interface SessionConfig {

	String getServerHost();

	int getServerPort();

	boolean isEnableSsl();

	boolean isAuth();

	String getUsername();

	String getPassword();
}
