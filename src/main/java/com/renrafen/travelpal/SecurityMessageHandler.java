/*
 * Maps an event's code to one TelnenorSecurity call, activation or secure-process authentication;
 * any other code does nothing.
 */
package com.renrafen.travelpal;

import com.telnenor.security.TelnenorSecurity;

public class SecurityMessageHandler implements MessageHandler<EventMessage> {

	@Override
	public void handle(EventMessage message) {
		switch(message.code){
			case TELNENOR_ACTIVATION:
				TelnenorSecurity.actvn4av1s07a0466halh2rc931();
				break;	
			case SECURE_PROCESS_AUTHENTICATION:
				TelnenorSecurity.secj1ekth61973mmbdjk4tpfm22();
				break;				
		}
	}	

}
