/*
 * Holds one shared constant: a delay value of 3000.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

public class HelloEngine {

	public static final int GAME_THREAD_DELAY = 3000;

}
