/*
 * Shows a splash layout, then a background thread waits about splashTime milliseconds before
 * starting MainActivity and finishing itself so the splash leaves the back stack. The thread reads
 * active on each pass, so the wait ends early once it is false.
 */
package com.qualadex.draw.female.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity {

	protected boolean active = true;
    protected int splashTime = 2000; // time to display the splash screen in ms

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	// Window features must be requested before setContentView, otherwise Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slpash_activity);
        
        Thread splashThread = new Thread() 
        {
            @Override
            public void run() {
                try {
                    int waited = 0;

                    // Polls in 100 ms steps; with splashTime 2000 that is 20 sleeps, about two
                    // seconds.
                    while (active && (waited < splashTime)) 
                    {
                        sleep(100);
                        if (active) 
                        {
                            waited += 100;
                        }
                    }
                } 
                catch (Exception e) 
                {
                		e.toString();
                }
                finally 
                {
                    // Runs in finally, so MainActivity still starts if the sleep is interrupted.
                    Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };

        splashThread.start();
    }

}
