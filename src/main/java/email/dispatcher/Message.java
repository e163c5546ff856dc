/*
 * Holds the address, subject and HTML body that EmailDispatcherImpl sends, rejecting blank
 * required fields at construction. There are no setters, so each field keeps the value it was
 * built with.
 */
package email.dispatcher;

import verifier.StringVerifier;

public class Message{

	private String sender;
	private String subject;
	private String htmlContent;
	
	public Message(String sender, String subject, String htmlContent) {
		// Checks run in this order, so with both sender and subject blank the error reports the
		// missing email first.
		if(StringVerifier.isBlanck(sender)){
			throw new IllegalArgumentException("Email is required.");
		}else if(StringVerifier.isBlanck(subject)){
			throw new IllegalArgumentException("The subject is required.");
		}else if(StringVerifier.isBlanck(htmlContent)){
			throw new IllegalArgumentException("The htmlContent is required.");
		}
		this.sender = sender;
		this.subject = subject;
		this.htmlContent = htmlContent;
	}
	
	public Message(String sender, String htmlContent){
		if(StringVerifier.isBlanck(sender)){
			throw new IllegalArgumentException("Email is required.");
		}else if(StringVerifier.isBlanck(htmlContent)){
			throw new IllegalArgumentException("The htmlContent is required.");
		}
		this.sender = sender;
		// An empty string rather than null, so getSubject always returns a string to the
		// dispatcher.
		this.subject = "";
		this.htmlContent = htmlContent;
	}
	
	public String getSender() {
		return sender.trim();
	}
	
	public String getSubject() {
		return subject;
	}
	
	public String getHtmlContent() {
		return htmlContent;
	}
	
}
