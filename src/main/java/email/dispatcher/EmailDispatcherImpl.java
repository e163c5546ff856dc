/*
 * Stateless EJB that turns a Message into a mail and sends it, starting from a fresh message
 * obtained from the injected Mailer.
 */
package email.dispatcher;

import com.outjected.email.api.MailMessage;

import email.configuration.mailer.Mailer;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class EmailDispatcherImpl implements EmailDispatcher{
	
	private static final long serialVersionUID = -73733075856472012L;
	@Inject
	private Mailer mailer;

	@Override
	public void send(Message message) {
		if(message == null){
			throw new IllegalArgumentException("The message can not be null.");
		}
		
		MailMessage mailMessage = mailer.newMessage();
		// The Message's sender field is used as the recipient address, trimmed by getSender; the
		// subject may be the empty string.
		mailMessage.to(message.getSender()).subject(message.getSubject())
				.bodyHtml(message.getHtmlContent()).send();
		
	}

}
