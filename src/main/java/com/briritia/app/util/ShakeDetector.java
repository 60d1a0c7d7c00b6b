/*
 * Sensor listener whose onSensorChanged and onAccuracyChanged bodies are empty, so readings and
 * accuracy changes are ignored. It also nests an OnShakeListener interface that declares no
 * methods.
 */
package com.briritia.app.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
    }
}
