package gov.nih.cit.soccer;

public class RunTimer {

	long t0;
	/**
	 * -1 marks a running timer; stop() replaces it once, so later reads return a fixed span.
	 */
	long tf = -1;
	
	public RunTimer(){
		t0 = System.currentTimeMillis();
	}

	/**
	 * Returns time elapsed in ms. 
	 * The timer does NOT need to be stopped to 
	 * run this.
	 * 
	 * @return Time elapsed in ms.
	 */
	public long elapsedTimeMillis() {
		if(tf == -1)
			return System.currentTimeMillis()-t0;
		
		return tf - t0;
	}
	
	/**
	 * Returns time elapsed in seconds. 
	 * The timer does NOT need to be stopped to 
	 * run this.
	 * 
	 * @return Time elapsed in seconds.
	 */
	public float elapsedTime() {
		if(tf == -1)
			return (System.currentTimeMillis()-t0)/1000.0f;
		
		// Milliseconds to seconds, e.g. 1500 ms gives 1.5.
		return (tf-t0)/1000.0f;
	}
	
	/**
	 * Stops the timer.
	 */
	public void stop() {
		// currentTime only matters the first time
		// this is run
		if(tf == -1)
			tf = System.currentTimeMillis();
	}
}
