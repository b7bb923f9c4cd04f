package com.valrivo.colorwar2.utilidades;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The game's worker threads: each leaves the list when it ends, however many run at once. */
public class ThreadManagerTest {
    @Test
    public void cadaHiloSaleDeLaListaAlTerminar() throws Exception {
        ThreadManager manager = new ThreadManager();
        for (int i = 0; i < 500; i++) manager.nuevoThread(id -> { }, null);
        long fin = System.currentTimeMillis() + 10000;
        while (!manager.hilos.isEmpty() && System.currentTimeMillis() < fin) Thread.sleep(10);
        assertEquals(0, manager.hilos.size());
    }
}
