package com.obroren.efcm.util.threadpool;

/**
 * Defines static values that can be used by implementers of thread pool interfaces.
 * Conventions for thread priority are that larger numbers have more, "higher",
 * priority.
 **/
public interface TPC
{
	/**
	 * Thread is in the CLOSED state, meaning it will not execute any work.
	 **/
	public static final int CLOSED = -1;
	
	/**
	 * Thread is in a priority state that should give it the greatest execution priority.
	 **/
	public static final int HIGHEST_PRIORITY = 5;
	
	/**
	 * Thread is in a priority state that should give it high execution priority.
	 **/
	public static final int HIGH_PRIORITY = 4;
	
	/**
	 * Thread is in a priority state that should give it normal execution priority.
	 **/
	public static final int NORMAL_PRIORITY = 3;
	
	/**
	 * Thread is in a priority state that should give it low execution priority.
	 **/
	public static final int LOW_PRIORITY = 2;
	
	/** 
	 * Thread is in a priority state that should give it the lowest execution priority.
	 **/
	public static final int LOWEST_PRIORITY = 1;
	
	/**
	 * Suffix used for identifying threads currently waiting in the cache, or "idle".
	 **/
	public static final String IDLE_SUFFIX = "Idle";
	
}
