/*
 * Request-scoped factory for outgoing messages, each built on the injected SessionConfig produced
 * by MailConfigProducer.
 */
package email.configuration.mailer;

import com.outjected.email.api.MailMessage;
import com.outjected.email.api.SessionConfig;
import com.outjected.email.impl.MailMessageImpl;

import java.io.Serializable;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

@RequestScoped
public class Mailer implements Serializable {

	private static final long serialVersionUID = -5737903279605415078L;
	@Inject
	private SessionConfig config;

	public MailMessage newMessage() {
		return new MailMessageImpl(config);
	}
}
