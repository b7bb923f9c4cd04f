package com.valrivo.colorwar2.utilidades;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThreadManager {
	// The threads add and remove themselves from many threads at once, so the list is locked.
	public List<Thread> hilos = Collections.synchronizedList(new ArrayList<Thread>());

    /**
     * The thread runs event with efidObject, then removes itself from hilos. It joins hilos
     * before start, so a short event cannot remove it before it is added.
     */
    public void nuevoThread(final ITMevent event, final Object efidObject){
    	Thread thread = null;
    	try{
	    	thread = new Thread(){
	    		 @Override
	    		 public void run() {
	    			 event.event(efidObject);
	    			 hilos.remove(this);
	    		 }
	    	};
    	} catch(Exception e){}
    	
    	if(thread != null){
    		hilos.add(thread);
    		thread.start();
    	}
    }
    
    /**
     * Threads are interrupted one by one, since Thread.stop is not supported; the long-running
     * events return when their sleep is interrupted, the short animations just end. The lock holds
     * the threads' own removals until the walk ends. Exceptions are ignored.
     */
    public void pararThereads(){
    	synchronized(hilos){
	    	for(int i=0; i<hilos.size(); i++){
	    		try{
	    			hilos.get(i).interrupt();
	    		} catch(Exception e){}
	    	}
    	}
    }
    
    public interface ITMevent{
    	void event(Object id);
    }
}
