// Stands in for the mail library com.outjected.email, which Maven Central does not serve.
package com.outjected.email.impl;

import com.outjected.email.api.MailMessage;
import com.outjected.email.api.SessionConfig;

import java.util.Properties;

import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends the message over SMTP through JavaMail, with the account of its session config. SSL is
 * taken as STARTTLS, which both providers' submission port 587 requires.
 */
public class MailMessageImpl implements MailMessage {

	private final SessionConfig config;
	private String[] addresses = {};
	private String subject;
	private String html;

	public MailMessageImpl(SessionConfig config) {
		this.config = config;
	}

	public MailMessage to(String... addresses) {
		this.addresses = addresses;
		return this;
	}

	public MailMessage subject(String subject) {
		this.subject = subject;
		return this;
	}

	public MailMessage bodyHtml(String html) {
		this.html = html;
		return this;
	}

	public void send() {
		Properties properties = new Properties();
		properties.put("mail.smtp.host", config.getServerHost());
		properties.put("mail.smtp.port", String.valueOf(config.getServerPort()));
		properties.put("mail.smtp.auth", String.valueOf(config.isAuth()));
		properties.put("mail.smtp.starttls.enable", String.valueOf(config.isEnableSsl()));
		properties.put("mail.smtp.starttls.required", String.valueOf(config.isEnableSsl()));
		try {
			MimeMessage message = new MimeMessage(Session.getInstance(properties));
			message.setFrom(new InternetAddress(config.getUsername()));
			message.setRecipients(RecipientType.TO, InternetAddress.parse(String.join(",", addresses)));
			message.setSubject(subject, "UTF-8");
			message.setContent(html, "text/html; charset=UTF-8");
			if (config.isAuth()) {
				Transport.send(message, config.getUsername(), config.getPassword());
			} else {
				Transport.send(message);
			}
		} catch (MessagingException e) {
			throw new IllegalStateException("The message could not be sent.", e);
		}
	}
}
