/*
 * Tests the checks and normalising of Message's two constructors, the full one with sender,
 * subject and HTML and the short one without a subject. A sender that is null, a subject that is
 * blank or HTML that is empty is refused with an IllegalArgumentException that names the field.
 * The short form gets an empty subject and a trimmed sender.
 */
package email.dispatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class MessageTest {

	@Test
	void eachConstructorRefusesABlankRequiredFieldWithItsOwnMessage() {
		assertRefused("Email is required.", () -> new Message(null, "Subject", "<p>Hi</p>"));
		assertRefused("The subject is required.", () -> new Message("a@test.local", " ", "<p>Hi</p>"));
		assertRefused("The htmlContent is required.", () -> new Message("a@test.local", "Subject", ""));
		// A tab alone is blank, so the short form refuses it like null.
		assertRefused("Email is required.", () -> new Message("\t", "<p>Hi</p>"));
		assertRefused("The htmlContent is required.", () -> new Message("a@test.local", null));
	}

	private void assertRefused(String message, Executable construction) {
		assertEquals(message, assertThrows(IllegalArgumentException.class, construction).getMessage());
	}

	@Test
	void twoArgumentFormHasAnEmptySubjectAndTheSenderIsTrimmed() {
		// Two leading spaces and one trailing space are removed.
		Message message = new Message("  a@test.local ", "<p>Hi</p>");
		assertEquals("a@test.local", message.getSender());
		assertEquals("", message.getSubject());
		assertEquals("<p>Hi</p>", message.getHtmlContent());
	}
}
