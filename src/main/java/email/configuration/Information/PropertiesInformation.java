/*
 * Shared constants: the three properties file names, the keys looked up inside those files, and
 * the two provider names that the mail.type value is compared against.
 */
package email.configuration.Information;

/**
 * Interface responsible to store the values: keys, name of the files, type of servers.
 *
 */
public interface PropertiesInformation {

	public static final String SERVER_PROPERTIES_GMAIL = "mail_gmail_config.properties";
	public static final String SERVER_PROPERTIES_HOTMAIL = "mail_hotmail_config.properties";
	public static final String USER_PROPERTIES = "mail.properties";
	
	public static final String hostKey = "mail.server.host";
	public static final String portKey = "mail.server.port";
	public static final String sslKey = "mail.enable.ssl";
	public static final String authKey = "mail.auth";
	
	public static final String usernameKey = "mail.username";
	public static final String passwordKey = "mail.password";
	public static final String typeKey = "mail.type";
	
	/**
	 * Compared with equalsIgnoreCase, so the properties file may write "Gmail" or "HOTMAIL" and
	 * still match.
	 */
	public static final String GMAIL = "gmail";
	public static final String HOTMAIL = "hotmail";
}
