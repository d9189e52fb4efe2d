/*
 * Runs on a Timer thread and posts launch.sliderTask to launch.handler, so the page change itself
 * runs on that handler's thread.
 */
package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.Launch;

import java.util.TimerTask;

public class LaunchSlideTimerTask extends TimerTask {

    public final Launch launch;

    public LaunchSlideTimerTask(Launch launch)
    {
        this.launch = launch;
    }


    @Override
    public void run() {
        launch.handler.post(launch.sliderTask);
    }

}
