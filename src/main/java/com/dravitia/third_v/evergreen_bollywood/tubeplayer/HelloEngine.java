/*
 * Holds a single constant delay value of 3000 for use elsewhere.
 */
package com.dravitia.third_v.evergreen_bollywood.tubeplayer;

public class HelloEngine
{

	public static final int	GAME_THREAD_DELAY	= 3000;
}
