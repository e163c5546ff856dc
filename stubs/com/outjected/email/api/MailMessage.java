// Stands in for the mail library com.outjected.email, which Maven Central does not serve.
package com.outjected.email.api;

/**
 * A message filled step by step, then sent.
 */
public interface MailMessage {

	MailMessage to(String... addresses);

	MailMessage subject(String subject);

	MailMessage bodyHtml(String html);

	void send();
}
