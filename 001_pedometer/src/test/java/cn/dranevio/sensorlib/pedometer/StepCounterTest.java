/*
 * Sends two sensor events to a StepCounter. It then checks the callback value, the stored count
 * for today and that the ranged query returns one record.
 */
package cn.dranevio.sensorlib.pedometer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {
    @Test
    public void countsAndSavesEachStep() {
        int[] shown = new int[1];
        StepCounter counter = new StepCounter(RuntimeEnvironment.getApplication(), steps -> shown[0] = steps);
        // A null event is fine here because onSensorChanged never reads it.
        counter.onSensorChanged(null);
        counter.onSensorChanged(null);
        PedometerLib lib = PedometerLib.getInstance();
        assertEquals(2, shown[0]);
        assertEquals(2, lib.getDaySteps(new Date()));
        assertEquals(1, lib.getRangedSteps(new Date(), new Date()).size());
        counter.stop();
    }
}
