package email.example;

import email.dispatcher.EmailDispatcher;
import email.dispatcher.Message;

import javax.enterprise.context.control.RequestContextController;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

/**
 * Does the container's and a caller's part: boots Weld SE over the component's beans, activates the
 * request context as the container does around an EJB call, and sends a message made from the
 * arguments: recipient, subject and HTML body, or recipient and HTML body.
 */
public class SendMail {

	public static void main(String[] args) {
		Message message = args.length > 2 ? new Message(args[0], args[1], args[2]) : new Message(args[0], args[1]);
		try (WeldContainer container = new Weld().initialize()) {
			container.select(RequestContextController.class).get().activate();
			container.select(EmailDispatcher.class).get().send(message);
		}
		System.out.println("Sent \"" + message.getSubject() + "\" to " + message.getSender());
	}
}
