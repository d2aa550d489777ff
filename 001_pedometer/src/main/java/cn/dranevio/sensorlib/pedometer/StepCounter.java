/*
 * Counts steps from the step-detector sensor. Each sensor event reads today's total through
 * PedometerLib, adds one, saves it and passes the new total to the callback. The constructor
 * registers the listener, and stop() unregisters it and releases the library reference.
 */
package cn.dranevio.sensorlib.pedometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Date;

public class StepCounter implements SensorEventListener {
    private final SensorManager sensorManager;
    private final UpdateUiCallBack callBack;
    private final PedometerLib lib = PedometerLib.getInstance();

    public StepCounter(Context context, UpdateUiCallBack callBack) {
        this.callBack = callBack;
        lib.initContext(context);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Date now = new Date();
        // The event is never read, so every call counts exactly one step.
        int count = lib.getDaySteps(now) + 1;
        lib.saveDaySteps(now, count);
        callBack.updateUi(count);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void stop() {
        sensorManager.unregisterListener(this);
        lib.releaseReference();
    }
}
