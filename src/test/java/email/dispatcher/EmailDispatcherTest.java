/*
 * Tests EmailDispatcher and Mailer end to end. One Weld SE container serves the whole class. Each
 * test gets a fresh GreenMail SMTP server and its own active request context, both stopped after
 * the test. The tests then read back what GreenMail received.
 */
package email.dispatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import email.configuration.mailer.Mailer;

import javax.enterprise.context.control.RequestContextController;
import javax.mail.Message.RecipientType;
import javax.mail.internet.MimeMessage;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the beans in Weld SE, as the example does, against GreenMail on the port and with the account
 * of the local settings in src/test/resources.
 */
class EmailDispatcherTest {

	/**
	 * Static, so the container is booted once for all tests and closed after the last one.
	 */
	private static WeldContainer container;
	/**
	 * An instance field, so each test starts with a new server that has received nothing; the
	 * checks on count and on index 0 rely on this.
	 */
	private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
	private RequestContextController requestContext;

	@BeforeAll
	static void startContainer() {
		container = new Weld().initialize();
	}

	@AfterAll
	static void stopContainer() {
		container.close();
	}

	@BeforeEach
	void startServerAndRequest() {
		// Matches the account in the local settings, so an authenticated send is accepted.
		greenMail.setUser("back-end@localhost", "back-end@localhost", "secret");
		greenMail.start();
		requestContext = container.select(RequestContextController.class).get();
		// Activated around each test, as SendMail does for a caller, and deactivated in the
		// teardown.
		requestContext.activate();
	}

	@AfterEach
	void stopServerAndRequest() {
		requestContext.deactivate();
		greenMail.stop();
	}

	@Test
	void sendDeliversTheHtmlMessageToTheTrimmedSender() throws Exception {
		EmailDispatcher dispatcher = container.select(EmailDispatcher.class).get();
		// The sender with spaces becomes the TO address without them.
		dispatcher.send(new Message(" to@test.local ", "Hello", "<b>Hi</b>"));
		// The two-argument form, whose subject arrives empty.
		dispatcher.send(new Message("to@test.local", "<i>Bye</i>"));
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(2, received.length);
		assertEquals("to@test.local", received[0].getRecipients(RecipientType.TO)[0].toString());
		assertEquals("Hello", received[0].getSubject());
		assertTrue(received[0].getContentType().startsWith("text/html"), received[0].getContentType());
		assertEquals("<b>Hi</b>", GreenMailUtil.getBody(received[0]));
		assertEquals("", received[1].getSubject());
	}

	@Test
	void nullMessageIsRefusedAndNothingIsDelivered() {
		assertThrows(IllegalArgumentException.class, () -> container.select(EmailDispatcher.class).get().send(null));
		// The refusal happens before anything reaches the server.
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	void mailerGivesANewMessageOnEachCallThatArrivesWhenSent() throws Exception {
		Mailer mailer = container.select(Mailer.class).get();
		// Each call gives a distinct message, so recipients or a subject set on one are not
		// carried into the next.
		assertNotSame(mailer.newMessage(), mailer.newMessage());
		mailer.newMessage().to("to@test.local").subject("Direct").bodyHtml("<p>x</p>").send();
		assertEquals("Direct", greenMail.getReceivedMessages()[0].getSubject());
	}
}
