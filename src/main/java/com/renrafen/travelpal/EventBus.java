/*
 * Process-wide event queue whose constructor starts a background thread. That thread takes queued
 * EventMessages and passes each one to the handler registered for its exact class.
 */
package com.renrafen.travelpal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class EventBus implements MessageHandler2<EventMessage> {
	
	public static EventBus mDispatcherInstance=null;
	
	private Map<Class<? extends TelnenorMessage>, MessageHandler> telnenorHandlers = new HashMap<>();
	/**
	 * Unbounded, so offer in handleMessage always accepts the event.
	 */
	private BlockingQueue<TelnenorMessage> telnenorEvents = new LinkedBlockingQueue<TelnenorMessage>();
	
	public static EventBus getInstance() {
		if(mDispatcherInstance==null)
			mDispatcherInstance = new EventBus();
        return mDispatcherInstance;
    }
	
	public EventBus() {
		eventLoop();
	}
	
	@Override
	public void registerHandler(Class dataType, MessageHandler handler) {
		((Map) telnenorHandlers).put(dataType, (SecurityMessageHandler) handler);
	}
	
	private void eventLoop(){
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				while(true){
					try {					  
						if (!telnenorEvents.isEmpty()) {
							EventMessage event = (EventMessage) telnenorEvents.poll();
							if (event != null)
								((SecurityMessageHandler) telnenorHandlers.get(event.getClass())).handle(event);
							// The pause follows only a dequeued event; an empty queue is checked
							// again at once.
							Thread.sleep(10);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}					
				}
			}
		});
		
		t.start();
	}

	@Override
	public synchronized void handleMessage(EventMessage event) {
		((BlockingQueue) telnenorEvents).offer(event);
	}	
}
