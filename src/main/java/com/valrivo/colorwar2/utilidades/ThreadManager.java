package com.valrivo.colorwar2.utilidades;

import java.util.ArrayList;
import java.util.List;

public class ThreadManager {
	public List<Thread> hilos = new ArrayList<>();

    /**
     * The thread runs event with efidObject, then removes itself from hilos. It joins hilos only
     * after start.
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
    		thread.start();
    		hilos.add(thread);
    	}
    }
    
    /**
     * Threads are stopped one by one. Exceptions are ignored, and hilos keeps its entries.
     */
    public void pararThereads(){
    	for(int i=0; i<hilos.size(); i++){
    		try{
    			hilos.get(i).stop();
    		} catch(Exception e){}
    	}
    }
    
    public interface ITMevent{
    	void event(Object id);
    }
}
