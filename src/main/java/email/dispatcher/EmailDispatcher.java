/*
 * Contract for sending one Message; it is Serializable.
 */
package email.dispatcher;

import java.io.Serializable;

public interface EmailDispatcher extends Serializable {
	
	void send(Message message);

}
