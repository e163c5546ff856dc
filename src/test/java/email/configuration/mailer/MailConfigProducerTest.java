/*
 * Tests MailConfigProducer, which reads the user account and a mail.type from mail.properties and
 * then loads the server settings of the file for that type, named mail_<type>_config.properties.
 * Each test runs with a context class loader that sees only a temporary folder, so the test writes
 * every settings file itself and can change or delete one between calls. The loader is swapped
 * before each test and restored after it. The tests check the resulting SessionConfig, and that a
 * missing file, key or value, an unsupported type or a bad port stops with an exception.
 */
package email.configuration.mailer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.outjected.email.api.SessionConfig;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The context class loader finds only the settings files of a temporary folder.
 */
class MailConfigProducerTest {

	/**
	 * Ends with an empty mail.type, so each test appends the type it wants.
	 */
	private static final String USER = "mail.username=me@test.local\nmail.password=secret\nmail.type=";

	@TempDir
	Path folder;
	/**
	 * Captured when the test instance is created, before the setup swaps the loader, so the
	 * previous loader can be put back.
	 */
	private ClassLoader original = Thread.currentThread().getContextClassLoader();

	@BeforeEach
	void useOnlyTheTemporaryFolder() throws IOException {
		// A null parent means no delegation to the application class path, so the real settings in
		// src/test/resources cannot be found and only the files written here are seen.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { folder.toUri().toURL() }, null));
		// Gmail's SSL is written as "TRUE" but read back as true, which shows the flag is parsed
		// ignoring case.
		writeServer("gmail", "gmail.test", "2525", "TRUE", "false");
		writeServer("hotmail", "hotmail.test", "2526", "false", "true");
	}

	@AfterEach
	void restoreClassLoader() {
		Thread.currentThread().setContextClassLoader(original);
	}

	private void writeServer(String type, String host, String port, String ssl, String auth) throws IOException {
		Files.writeString(folder.resolve("mail_" + type + "_config.properties"), "mail.server.host=" + host
				+ "\nmail.server.port=" + port + "\nmail.enable.ssl=" + ssl + "\nmail.auth=" + auth);
	}

	/**
	 * Overwrites mail.properties and builds a new producer on each call, so one test can try
	 * several settings in turn.
	 */
	private SessionConfig configure(String userProperties) throws IOException {
		Files.writeString(folder.resolve("mail.properties"), userProperties);
		return new MailConfigProducer().getMailConfig();
	}

	@Test
	void gmailTypeTakesTheGmailServerAndTheUserAccount() throws IOException {
		SessionConfig config = configure(USER + "gmail");
		assertEquals("gmail.test:2525 true false me@test.local secret", config.getServerHost() + ":"
				+ config.getServerPort() + " " + config.isEnableSsl() + " " + config.isAuth() + " "
				+ config.getUsername() + " " + config.getPassword());
	}

	@Test
	void typeIsMatchedIgnoringCase() throws IOException {
		SessionConfig config = configure(USER + "HoTmAiL");
		assertEquals("hotmail.test:2526 false true", config.getServerHost() + ":" + config.getServerPort() + " "
				+ config.isEnableSsl() + " " + config.isAuth());
	}

	@Test
	void unsupportedTypeStops() {
		// There is no yahoo file either, yet the test expects FileSystemNotFoundException rather
		// than the IllegalStateException of a missing file, so the type is refused before any
		// server file is loaded.
		assertThrows(FileSystemNotFoundException.class, () -> configure(USER + "yahoo"));
	}

	@Test
	void missingFileOrMissingOrBlankKeyStops() throws IOException {
		assertStopsNaming("mail.password", "mail.username=me@test.local\nmail.type=gmail");
		// Only spaces after mail.type count as blank.
		assertStopsNaming("mail.type", USER + "  ");
		// Replaces the gmail file with a host of one space, which must be refused by name.
		writeServer("gmail", " ", "1", "true", "true");
		assertStopsNaming("mail.server.host", USER + "gmail");
		Files.delete(folder.resolve("mail_hotmail_config.properties"));
		// The error must come from the missing file itself, naming mail_hotmail_config.properties.
		assertStopsNaming("mail_hotmail_config.properties", USER + "hotmail");
	}

	private void assertStopsNaming(String name, String userProperties) {
		// RuntimeException is accepted, so the check rests only on the message naming the file or
		// key.
		String message = assertThrows(RuntimeException.class, () -> configure(userProperties)).getMessage();
		assertTrue(message.contains(name), message);
	}

	@Test
	void nonNumericPortStops() throws IOException {
		writeServer("gmail", "gmail.test", "smtp", "true", "true");
		assertThrows(NumberFormatException.class, () -> configure(USER + "gmail"));
	}
}
